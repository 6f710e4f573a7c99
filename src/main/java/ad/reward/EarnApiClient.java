package ad.reward;

import android.content.Context;

import com.lorveno.walk.app.App;
import com.step.by.step.gold.app.R;

import java.util.HashMap;

import app.response.BaseResponse;
import app.response.CoinBalanceResponse;
import app.response.CoinChangeResponse;
import app.response.CollectStatusResponse;
import app.response.RecordListResponse;
import app.response.UserRefreshResponse;
import app.response.UserResponse;
import app.response.ValueResponse;
import app.response.model.RestCountInfo;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

/**
 * The earn server's client. Every call posts a form to api_base_url + path, carrying the user id
 * as user_id. Callbacks may be null.
 */
public class EarnApiClient {
    public static EarnApiClient instance;
    public String userId;

    public static EarnApiClient getInstance() {
        if (instance == null) {
            instance = new EarnApiClient();
        }
        return instance;
    }

    /**
     * Used for later calls instead of the stored user's id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The user the server answers is stored in UserInfoStore before the callback runs.
     */
    public void loginVisitor(Context context, int appId, long userId, boolean isNewUser, ApiCallback<UserInfo> callback) {
        post("user/visitor_login", new Reply<UserResponse>(callback) {
            @Override
            public Object data(UserResponse response) {
                UserInfoStore.saveUserInfo(response.data);
                return response.data;
            }
        }, "app_id", appId, "visitor_id", userId, "new_user", isNewUser);
    }

    public void getUserInfo(Context context, ApiCallback<UserInfo> callback) {
        post("user/info", new Reply<UserRefreshResponse>(callback) {
            @Override
            public Object data(UserRefreshResponse response) {
                UserInfoStore.saveUserInfo(response.data);
                return response.data;
            }
        });
    }

    /**
     * The mission adds amount and takes coinCost coins.
     */
    public void submitTask(Context context, String missionKey, int amount, int coinCost, ApiCallback<CoinChangeResponse> callback) {
        post("task/submit", new Reply<CoinChangeResponse>(callback) {
        }, "key", missionKey, "amount", amount, "cost", coinCost);
    }

    /**
     * Error -7: this task was already withdrawn.
     */
    public void requestWithdraw(Context context, String taskId, String realName, String idNumber, String phone, String desc, ApiCallback<CoinBalanceResponse> callback) {
        post("withdraw/apply", new Reply<CoinBalanceResponse>(callback) {
        }, "task_id", taskId, "real_name", realName, "id_number", idNumber, "phone", phone, "desc", desc);
    }

    /**
     * The value stored under key, "" when there is none.
     */
    public void retrieveData(Context context, String key, ApiCallback<String> callback) {
        post("data/get", new Reply<ValueResponse>(callback) {
            @Override
            public Object data(ValueResponse response) {
                return response.data.value;
            }
        }, "key", key);
    }

    public void storeData(Context context, String key, String value, ApiCallback<ValueResponse> callback) {
        post("data/set", new Reply<ValueResponse>(callback) {
        }, "key", key, "value", value);
    }

    /**
     * The records of missionKey's missions, in pages of 100 from page 1.
     */
    public void queryMission(Context context, String missionKey, int page, ApiCallback<RecordListResponse> callback) {
        post("task/records", new Reply<RecordListResponse>(callback) {
        }, "key", missionKey, "page", page);
    }

    public void getPrizeStatus(Context context, String prizeKey, ApiCallback<RestCountInfo> callback) {
        prize("prize/status", prizeKey, callback);
    }

    public void reportCollectPrize(Context context, String prizeKey, ApiCallback<RestCountInfo> callback) {
        prize("prize/collect", prizeKey, callback);
    }

    public void reportClaimPrize(Context context, String prizeKey, ApiCallback<RestCountInfo> callback) {
        prize("prize/claim", prizeKey, callback);
    }

    public void prize(String path, String prizeKey, ApiCallback<RestCountInfo> callback) {
        post(path, new Reply<CollectStatusResponse>(callback) {
            @Override
            public Object data(CollectStatusResponse response) {
                return response.data;
            }
        }, "key", prizeKey);
    }

    /**
     * params are name, value pairs; a null value is not sent.
     */
    public void post(String path, HttpClient.JsonCallback reply, Object... params) {
        HashMap<String, String> map = new HashMap<>();
        UserInfo user = UserInfoStore.getUserInfo();
        map.put("user_id", userId == null && user != null ? user.id : userId);
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], params[i + 1] == null ? null : String.valueOf(params[i + 1]));
        }
        HttpClient.getInstance().request(App.getApplicationInstance().getString(R.string.api_base_url) + path, map, reply);
    }

    /**
     * Parses the answer into R (HttpClient takes R from the subclass) and hands data(R) to the
     * callback when code is 0, else the code and msg. An answer that cannot be read gives -999; a
     * failed connection -1.
     */
    public abstract static class Reply<R extends BaseResponse> extends HttpClient.JsonCallback<R> {
        public ApiCallback callback;

        public Reply(ApiCallback callback) {
            this.callback = callback;
        }

        public Object data(R response) {
            return response;
        }

        @Override
        public void onSuccess(boolean success, R response) {
            if (!BaseResponse.isSuccess(response)) {
                if (callback != null) {
                    callback.onError(BaseResponse.getCode(response), BaseResponse.getMessage(response));
                }
                return;
            }
            Object data = data(response);
            if (callback != null) {
                callback.onSuccess(data);
            }
        }

        @Override
        public void onFailure2(Exception e) {
            if (callback != null) {
                callback.onError(-1, "网络错误");
            }
        }
    }
}
