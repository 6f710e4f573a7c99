package app.prize.cache;

/**
 * The receiver's info of the last exchange (name, phone, address, remark), kept on the server as
 * JSON.
 */
public class ExchangeCache {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
