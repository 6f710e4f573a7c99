package ad.reward;

/**
 * Answer of a server call, on the main thread: onSuccess with the data, or onError with the
 * server's code and msg (-1 when the server could not be reached).
 */
public abstract class ApiCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(int code, String msg);
}
