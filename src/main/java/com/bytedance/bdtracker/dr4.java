package com.bytedance.bdtracker;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import ad.reward.HttpClient;
import ad.reward.UserFacade;
import app.response.model.UserInfoStore;
import app.util.DateUtil;
import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.reward.RewardTypeChecker;

/**
 * The screens' server calls (friends, step challenge, awards, withdraw records) on
 * EarnApiClient. Each shows the loading view z while it runs, unless show is false.
 */
public class dr4 {

    public interface z extends UserFacade.LoadingView {
    }

    /**
     * The friends the user invited, those invited on or after since when it is not null.
     */
    public static void a(z view, boolean show, Date since, br4<ns4> cb) {
        EarnApiClient.getInstance().post("friend/list", new EarnApiClient.Reply<ns4>(loading(view, show, cb)) {
        }, "since", since == null ? null : DateUtil.format(since, DateUtil.DATE_FORMAT));
    }

    /**
     * Joins today's step challenge; a join pays the entry fee (-2 without enough coins).
     */
    public static void a(z view, String steps, br4<ls4> cb) {
        EarnApiClient.getInstance().post("challenge/sync", stored("challenge/sync", new EarnApiClient.Reply<ls4>(loading(view, true, cb)) {
        }), "steps", steps);
    }

    /**
     * Today's step challenge.
     */
    public static void a(z view, br4<ls4> cb) {
        EarnApiClient.getInstance().post("challenge/info", new EarnApiClient.Reply<ls4>(loading(view, true, cb)) {
        });
    }

    /**
     * Yesterday's step challenge.
     */
    public static void b(z view, boolean show, br4<ls4> cb) {
        EarnApiClient.getInstance().post("challenge/last", new EarnApiClient.Reply<ls4>(loading(view, show, cb)) {
        });
    }

    /**
     * Marks the user, when joined, as having reached today's steps.
     */
    public static void c(z view, String steps, br4<ls4> cb) {
        EarnApiClient.getInstance().post("challenge/check", new EarnApiClient.Reply<ls4>(loading(view, true, cb)) {
        }, "steps", steps);
    }

    public static void a(z view, String task, int coin, int type, String from, br4<ct4> cb) {
        award(task, coin, type, from, new EarnApiClient.Reply<ct4>(loading(view, true, cb)) {
        });
    }

    /**
     * Gives coin coins for task and answers the order key. A task that is a past challenge period
     * claims that period's share instead (-8 when claimed already).
     */
    public static void award(String task, int coin, int type, String from, EarnApiClient.Reply reply) {
        EarnApiClient.getInstance().post("award/request", stored(task, reply), "task", task, "coin", coin, "type", type, "from", from);
    }

    public static void a(z view, String task, String order, int type, String from, br4<ss4> cb) {
        confirm(task, order, type, from, new EarnApiClient.Reply<ss4>(loading(view, true, cb)) {
        });
    }

    /**
     * Multiplies the order's coins by type (2 doubles them), once per order.
     */
    public static void confirm(String task, String order, int type, String from, EarnApiClient.Reply reply) {
        EarnApiClient.getInstance().post("award/double", stored(task, reply), "task", task, "order", order, "type", type, "from", from);
    }

    public static void b(z view, br4<et4> cb) {
        EarnApiClient.getInstance().post("withdraw/records", new EarnApiClient.Reply<et4>(loading(view, true, cb)) {
        });
    }

    /**
     * The scratch-card account (points, cash) of the period per of activity act.
     */
    public static void a(Context context, String act, String per, br4<ts4> cb) {
        EarnApiClient.getInstance().post("scratch/account", new EarnApiClient.Reply<ts4>(cb) {
        }, "act_id", act, "period_id", per);
    }

    /**
     * The cards that points exchange for.
     */
    public static void c(Context context, String act, String per, br4<ys4> cb) {
        EarnApiClient.getInstance().post("scratch/exchanges", new EarnApiClient.Reply<ys4>(cb) {
        }, "act_id", act, "period_id", per);
    }

    /**
     * Exchanges points for a card delivered to the address; -2 without enough points.
     */
    public static void a(Context context, String act, String per, String exchangeId, String name, String phone, String address, String mail, br4<ws4> cb) {
        EarnApiClient.getInstance().post("scratch/exchange", new EarnApiClient.Reply<ws4>(cb) {
        }, "act_id", act, "period_id", per, "exchange_id", exchangeId, "name", name, "phone", phone, "address", address, "mail", mail);
    }

    public static void b(Context context, String act, String per, br4<xs4> cb) {
        EarnApiClient.getInstance().post("scratch/exchange_records", new EarnApiClient.Reply<xs4>(cb) {
        }, "act_id", act, "period_id", per);
    }

    /**
     * Changes the delivery address of an exchanged award.
     */
    public static void c(Context context, String act, String per, String awardId, String name, String phone, String address, String remark, br4<ws4> cb) {
        EarnApiClient.getInstance().post("scratch/modify", new EarnApiClient.Reply<ws4>(cb) {
        }, "act_id", act, "period_id", per, "award_id", awardId, "name", name, "phone", phone, "address", address, "remark", remark);
    }

    /**
     * Withdraws the period's cash; -7 when it was withdrawn already.
     */
    public static void b(Context context, String act, String per, String name, String idNumber, String phone, String desc, String remark, br4<ws4> cb) {
        EarnApiClient.getInstance().post("scratch/withdraw", new EarnApiClient.Reply<ws4>(cb) {
        }, "act_id", act, "period_id", per, "real_name", name, "id_number", idNumber, "phone", phone, "desc", desc, "remark", remark);
    }

    /**
     * Where the answer carries the user's coins and cash, they are stored and its coin change
     * (data.coin) becomes a coin record, as UserFacade.fetchData does, before reply reads it, so
     * the reward is recorded even if the screen has closed.
     */
    public static HttpClient.JsonCallback<JsonObject> stored(final String task, final EarnApiClient.Reply reply) {
        return new HttpClient.JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(boolean success, JsonObject answer) {
                JsonElement data = answer == null ? null : answer.get("data");
                if (data != null && data.isJsonObject() && data.getAsJsonObject().has("current_coin")) {
                    JsonObject balance = data.getAsJsonObject();
                    UserInfoStore.updateCoinAndCash(balance.get("current_coin").getAsInt(), balance.get("current_cash").getAsFloat());
                    CoinRepository.getInstance().insertCoin(balance.get("coin").getAsInt(), RewardTypeChecker.isDailyStepExchange(task));
                }
                reply.notifySuccess(HttpClient.getInstance().handler, null, success, String.valueOf(answer));
            }

            @Override
            public void onFailure2(Exception e) {
                reply.onFailure2(e);
            }
        };
    }

    /**
     * The answer hides the loading view and reaches cb, unless the screen has finished.
     */
    public static <T> ApiCallback<T> loading(final z view, final boolean show, final ApiCallback<T> cb) {
        if (show) {
            view.showLoading("加载中...");
        }
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (view.isFinished()) {
                    return;
                }
                if (show) {
                    view.hideLoading();
                }
                cb.onSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isFinished()) {
                    return;
                }
                if (show) {
                    view.hideLoading();
                }
                cb.onError(code, msg);
            }
        };
    }
}
