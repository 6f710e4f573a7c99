package com.bytedance.bdtracker;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import app.response.BaseResponse;

/**
 * The scratch cards' server calls for the period (act, per): the card list, a new batch, a
 * card's prizes, its settlement and the doubling of its points.
 */
public class wq4 {
    public static int j;

    /**
     * The cards of the last list.
     */
    public static int b() {
        return j;
    }

    public static void a(Context context, String act, String per, final f cb) {
        EarnApiClient.getInstance().post("scratch/cards", new EarnApiClient.Reply<a<b>>(new ApiCallback<b>() {
            @Override
            public void onSuccess(b data) {
                List<e> cards = new ArrayList<>();
                for (d card : data.a) {
                    cards.add(new e(card));
                }
                j = cards.size();
                cb.a(cards, data.b);
            }

            @Override
            public void onError(int code, String msg) {
                cb.a(code, msg);
            }
        }) {
            @Override
            public Object data(a<b> response) {
                return response.c;
            }
        }, "act_id", act, "period_id", per);
    }

    /**
     * Draws a new batch of cards; -81 when none is left today.
     */
    public static void a(Context context, String act, String per, final i cb) {
        EarnApiClient.getInstance().post("scratch/draw", new EarnApiClient.Reply<BaseResponse>(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                cb.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                cb.a(code, msg);
            }
        }) {
        }, "act_id", act, "period_id", per);
    }

    public static void a(Context context, String act, String per, String cardId, final h cb) {
        EarnApiClient.getInstance().post("scratch/card", new EarnApiClient.Reply<a<gt4>>(new ApiCallback<gt4>() {
            @Override
            public void onSuccess(gt4 data) {
                cb.a(data);
            }

            @Override
            public void onError(int code, String msg) {
                cb.a(code, msg);
            }
        }) {
            @Override
            public Object data(a<gt4> response) {
                return response.c;
            }
        }, "act_id", act, "period_id", per, "card_id", cardId);
    }

    public static void a(Context context, String act, String per, String cardId, g cb) {
        k("scratch/settle", act, per, cardId, null, cb);
    }

    /**
     * Doubles the points that the card's settlement task gave, once.
     */
    public static void a(Context context, String act, String per, String cardId, String taskId, g cb) {
        k("scratch/double", act, per, cardId, taskId, cb);
    }

    public static void k(String path, String act, String per, String cardId, String taskId, final g cb) {
        EarnApiClient.getInstance().post(path, new EarnApiClient.Reply<a<js4>>(new ApiCallback<js4>() {
            @Override
            public void onSuccess(js4 data) {
                cb.a(data);
            }

            @Override
            public void onError(int code, String msg) {
                cb.a(code, msg);
            }
        }) {
            @Override
            public Object data(a<js4> response) {
                return response.c;
            }
        }, "act_id", act, "period_id", per, "card_id", cardId, "task_id", taskId);
    }

    public static class a<T> extends BaseResponse {
        @SerializedName("data")
        public T c;
    }

    /**
     * The card list: a the cards, b when the next batch can be drawn (null when now).
     */
    public static class b {
        @SerializedName("cards")
        public List<d> a;

        @SerializedName("next_time")
        public String b;
    }

    /**
     * A card: a its id, b when it can be opened, c how often it can still be opened, d whether
     * it must be unlocked by a video, f whether it was opened.
     */
    public static class d {
        @SerializedName("id")
        public String a;

        @SerializedName("start")
        public String b;

        @SerializedName("left")
        public int c;

        @SerializedName("unlock")
        public boolean d;

        @SerializedName("opened")
        public boolean f;
    }

    public static class e {
        public d a;

        public e(d card) {
            this.a = card;
        }

        public String c() {
            return a.a;
        }

        public Date g() {
            return a.b == null ? null : fu4.a(a.b);
        }

        public int i() {
            return a.c;
        }

        public boolean j() {
            return a.d;
        }
    }

    public interface f {
        void a(List<e> cards, String time);

        void a(int code, String msg);
    }

    public interface g {
        void a(js4 result);

        void a(int code, String msg);
    }

    public interface h {
        void a(gt4 awardInfo);

        void a(int code, String msg);
    }

    public interface i {
        void a(int code, String msg);

        void onSuccess();
    }
}
