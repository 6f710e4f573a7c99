/*
 * Gson-mapped response for a coin change. Its data carries the resulting coin count and cash plus
 * the coin_delta amount, with code and message inherited from BaseResponse.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class CoinChangeResponse extends BaseResponse {
    @SerializedName("data")
    public CoinChangeData data;

    public static class CoinChangeData {

        @SerializedName("current_coin")
        public int currentCoin;


        @SerializedName("current_cash")
        public float currentCash;

        @SerializedName("coin_delta")
        public int coinDelta;
    }
}
