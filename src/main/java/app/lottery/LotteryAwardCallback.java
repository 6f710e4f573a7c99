/*
 * Carries a draw from the server request back into LotteryHelper. It holds the coin balance,
 * activity day and draw number captured before the request, and both outcomes end in
 * runAwardFromConfig, differing only in the win flag.
 */
package app.lottery;

import android.text.TextUtils;

import ad.reward.ApiCallback;

public class LotteryAwardCallback extends ApiCallback<String> {

    public final LotteryHelper helper;
    public final LotteryHelper.AwardCallback listener;
    /**
     * times is the number of the draw being made, one more than the draws already used that day.
     */
    public final int coin, day, times;

    public LotteryAwardCallback(LotteryHelper helper, LotteryHelper.AwardCallback listener, int coin, int day, int times) {
        super();
        this.helper = helper;
        this.listener = listener;
        this.coin = coin;
        this.day = day;
        this.times = times;
    }

    @Override
    public void onSuccess(String response) {
        // The win flag needs a non-empty response and a loaded cloud config; an empty string gives
        // false even though the request succeeded.
        boolean hasResult = !TextUtils.isEmpty(response);
        // 最后执行抽奖
        LotteryHelper.runAwardFromConfig(helper, listener, coin, day, times, hasResult &&
                LotteryHelper.getCloudConfig(helper) != null, LotteryHelper.getCloudConfig(helper));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // 最后执行抽奖
        LotteryHelper.runAwardFromConfig(helper, listener, coin, day, times, false,
                LotteryHelper.getCloudConfig(helper));
    }
}
