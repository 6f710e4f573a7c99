package com.bytedance.bdtracker;

import ad.reward.EarnApiClient;

/**
 * dr4's award calls under readable names, answering AwardResponse and ConfirmResponse.
 */
public class WithdrawApi {
    public static void requestAward(dr4.z view, String task, int coin, int type, String from, ResultCallback<AwardResponse> cb) {
        dr4.award(task, coin, type, from, new EarnApiClient.Reply<AwardResponse>(dr4.loading(view, true, cb)) {
        });
    }

    public static void requestAward(dr4.z view, String task, String order, int type, String from, ResultCallback<ConfirmResponse> cb) {
        dr4.confirm(task, order, type, from, new EarnApiClient.Reply<ConfirmResponse>(dr4.loading(view, true, cb)) {
        });
    }
}
