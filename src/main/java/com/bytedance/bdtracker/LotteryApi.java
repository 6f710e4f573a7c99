package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import app.response.BaseResponse;

/**
 * The turntables of the activities list, from the server.
 */
public class LotteryApi {
    public static final LotteryApi INSTANCE = new LotteryApi();

    public static LotteryApi getInstance() {
        return INSTANCE;
    }

    /**
     * error is null on success, else the server's msg; results[0] is the List of TurntableInfo
     * not yet ended, of the kinds given (all when kinds is empty), page (from 0) of 20. The
     * key-based ones among them go to LotteryStore first.
     */
    public void requestTurntables(Context context, ArrayList<String> kinds, int page, final Callback callback) {
        EarnApiClient.getInstance().post("turntable/list", new EarnApiClient.Reply<ListResponse>(new ApiCallback<ListResponse>() {
            @Override
            public void onSuccess(ListResponse response) {
                List<LotteryInfo> lotteries = new ArrayList<>();
                for (TurntableInfo info : response.data.turntables) {
                    if (!TextUtils.isEmpty(info.lottery)) {
                        lotteries.add(new LotteryInfo(info.lottery, info.beginTime));
                    }
                }
                LotteryStore.getInstance().save(lotteries);
                callback.onResult(null, response.data.turntables);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResult(msg);
            }
        }) {
        }, "kinds", TextUtils.join(",", kinds), "page", page);
    }

    public interface Callback {
        void onResult(String error, Object... results);
    }

    public static class ListResponse extends BaseResponse {
        @SerializedName("data")
        public Data data;
    }

    public static class Data {
        @SerializedName("turntables")
        public List<TurntableInfo> turntables;
    }
}
