/*
 * Gson-mapped response whose data holds the current integer coin count and float cash amount, with
 * code and message inherited.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class CoinBalanceResponse extends BaseResponse {
    @SerializedName("data")
    public CoinBalanceData data;

    public static class CoinBalanceData {

        @SerializedName("current_coin")
        public int currentCoin;


        @SerializedName("current_cash")
        public float currentCash;
    }
}
