/*
 * Shows scratch cards in a RecyclerView topped by a header and a balance banner, and sends clicks
 * to the detail, exchange, rule, draw and card page screens. onCreate finds the list, requests the
 * config (balances go into mn4.c and mn4.d, then the banner is refreshed) and builds the views. It
 * then runs the daily and period checks and starts an ad load whose completion reloads the cards
 * so showCards can add the ad row. onResume rebuilds the period text and reloads the cards, and a
 * finished countdown reloads them again. pickCount spaces rewarded videos between card opens.
 */
package com.lorveno.walk.app.cycleAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.do4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.fu4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.gu4;
import com.bytedance.bdtracker.hu4;
import com.bytedance.bdtracker.jq0;
import com.bytedance.bdtracker.km4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.ts4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.uu4;
import com.bytedance.bdtracker.uv4;
import com.bytedance.bdtracker.wq4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.cycleAct.dialog.LeftCardDialog;
import com.lorveno.walk.app.cycleAct.dialog.LeftChanceOverDialog;
import com.lorveno.walk.app.cycleAct.dialog.NewActDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScratchCardHomeActivity extends _BaseActivity {
    /**
     * Log tag used by showCards.
     */
    public static final String TAG = fh4.a("");

    /**
     * Holds km4.d nodes built by showCards; countUnscratched and onItemClick read the current list
     * from it, and initViews attaches the header and banner.
     */
    public km4 adapter;
    public RecyclerView recyclerView;

    /**
     * Found inside the banner in initViews; they stay null if adapter.d() returns null, which is
     * why updateBalanceViews checks adapter.d() first.
     */
    public TextView cashTv, pointTv;
    public TextView timeTv;
    public TextView countDownTv;

    /**
     * At most one timer is kept: startCountDown cancels the previous one, and onDestroy cancels it
     * so no tick or reload runs after the activity is gone.
     */
    public CountDownTimer countDownTimer;

    {
        // result is unused
        fh4.a("");
    }

    /**
     * Rebuilt in onResume and written to timeTv by updateBalanceViews.
     */
    public String timeText=fh4.a("");

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScratchCardHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * adLoader is the request in progress; adItem is set to it only on completion, and showCards
     * adds an ad row only when adItem is non-null.
     */
    public fr4.c adLoader=null;
    public fr4.c adItem = null;
    /**
     * Counts card opens from onItemClick; from the fourth open on, a rewarded video is tried
     * first.
     */
    public int pickCount=0;

    /**
     * Cards are requested from loadAd's completion callback and again in onResume, which runs
     * after onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scratch_card_layout);
        recyclerView = findViewById(R.id.scratch_card_RecyclerView);
        loadConfig();
        initViews();
        checkDailyReset();
        showNewActDialogIfNeeded();
        preloadRewardVideo();
        loadAd();


        HashMap<String,String> paramsI = new HashMap<>();
        paramsI.put(fh4.a(""),fh4.a(""));
        xt4.b().a(fh4.a(""),paramsI);
    }

    /**
     * The second listener's a() calls loadAd again, which builds a new request and replaces
     * adLoader.
     */
    public final void loadAd() {
        String slot = nm4.a.c();
        adLoader = fr4.a().a(this, slot, er4.g(this, slot));
        adLoader.a(new fr4.e() {
            @Override
            public void onComplete(boolean completed) {
                if (completed) {
                    // The completed loader is kept before reloading so that showCards finds adItem
                    // set.
                    adItem = adLoader;
                    loadCards();
                }
            }
        });
        adLoader.a(new fr4.d() {
            @Override
            public void a() {
                loadAd();
            }
        });
    }

    /**
     * Uses the same slot as onItemClick, so a video can be ready by the fourth card open.
     */
    public final void preloadRewardVideo() {
        gr4.a(nm4.a.f(), this);
    }

    /**
     * On success data.c.a becomes mn4.c (shown as points) and data.c.b becomes mn4.d (formatted as
     * money) before the banner is redrawn; on failure the message goes to wu4.a.
     */
    public final void loadConfig() {

        dr4.a(this, mn4.a.a, mn4.a.b, new br4<ts4>() {
            @Override
            public void b(ts4 data) {
                mn4.c = data.c.a;
                mn4.d = data.c.b;
                updateBalanceViews();
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
    }

    /**
     * A non-null time string is parsed by hu4.b and gu4.c() is subtracted; the difference is used
     * as milliseconds, so a difference of 90000 starts a 90-second countdown ticking once per
     * second.
     */
    public final void loadCards() {
        wq4.a(this, mn4.a.a, mn4.a.b, new wq4.f() {
            @Override
            public void a(List<wq4.e> cards, String time) {

                Log.d(fh4.a(""),fh4.a(""));
                for (int i = 0; i < cards.size(); i++) {
                    Log.d(fh4.a(""),fh4.a("")+i+fh4.a("")+cards.get(i));
                }

                // A null time, or one already past, leaves any running timer unchanged.
                if(time!=null)
                {
                    long startTimers = hu4.b(time)-gu4.c();
                    if (startTimers>0)
                    {
                        startCountDown(startTimers);
                    }
                }

                // The list is refreshed whether or not a countdown started.
                showCards(cards);
            }

            @Override
            public void a(int code, String msg) {
                wu4.a(msg);

            }
        });
    }

    /**
     * The adapter starts with no data; the header goes in via b and the banner via a with position
     * 1, and the LinearLayout returned by adapter.d() is searched for the banner's ids.
     */
    public final void initViews() {
        adapter = new km4(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.a((jq0.f) this::onItemClick);
        adapter.b(createHeaderView());
        adapter.a(createBannerView(), 1);

        LinearLayout bannerView = adapter.d();
        if (bannerView != null) {
            cashTv = bannerView.findViewById(R.id.banner_my_cash_num_tv);
            pointTv = bannerView.findViewById(R.id.banner_my_point_num_tv);
            timeTv = bannerView.findViewById(R.id.card_home_time_tv);
            countDownTv = bannerView.findViewById(R.id.actCountDown_TV);
            cashTv.setOnClickListener(this::onCashDetailClick);
            pointTv.setOnClickListener(this::onPointDetailClick);
        }
    }

    /**
     * Inflated without a parent; initViews hands it to the adapter.
     */
    public final View createBannerView() {
        View bannerView = LayoutInflater.from(this).inflate(R.layout.scratch_card_head_banner_view_layout, null);
        return bannerView;
    }

    /**
     * Wires the exchange, increase-chance and rule buttons to their handlers.
     */
    public final View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.scratch_card_head_view_layout, null);

        headerView.findViewById(R.id.card_exchange_iv).setOnClickListener(this::onExchangeClick);
        headerView.findViewById(R.id.card_increase_chance_ic).setOnClickListener(this::onIncreaseChanceClick);
        headerView.findViewById(R.id.card_rule_iv).setOnClickListener(this::onRuleClick);

        return headerView;
    }

    /**
     * Argument 1 opens cash details and 0 point details, matching which balance was tapped.
     */
    public final void onCashDetailClick(View v) {
        ScratchCardAccountDetailsActivity.start(this, 1);
    }

    public final void onPointDetailClick(View v) {
        ScratchCardAccountDetailsActivity.start(this, 0);
    }

    /**
     * The exchange screen opens only while gu4.a() lies strictly inside (f, g) or (h, i) of mn4.a;
     * the bounds are exclusive, so a time equal to timeStamp1 falls to the message branch.
     */
    public final void onExchangeClick(View v) {
        xt4.b().a(fh4.a(""));
        long time = gu4.a().getTime();
        long timeStamp1 = fu4.a(mn4.a.f).getTime();
        long timeStamp2 = fu4.a(mn4.a.g).getTime();

        long timeStamp3 = fu4.a(mn4.a.h).getTime();
        long timeStamp4 = fu4.a(mn4.a.i).getTime();

        if (time > timeStamp1 && time < timeStamp2) {
            ScratchExchangeActivity.start(this);
        } else if (time > timeStamp3 && time < timeStamp4) {
            ScratchExchangeActivity.start(this);
        } else {
            // Depending on uu4.a(mn4.a.f), shows either a fixed message or one that starts with
            // mn4.a.f formatted by hu4.a with hu4.b.
            if (uu4.a(mn4.a.f)) {
                wu4.a(fh4.a(""));
            } else {
                wu4.a(hu4.a(fu4.a(mn4.a.f), hu4.b) + fh4.a(""));
            }
        }

    }

    /**
     * The view is not read, so onActivityResult can pass null.
     */
    public final void onIncreaseChanceClick(View v) {
        int count = countUnscratched();
        if (count > 0) {
            LeftCardDialog dialog = new LeftCardDialog(this, count, wq4.b());
            dialog.show();

            Map<String,String> params = new HashMap<>();
            params.put(fh4.a(""),fh4.a(""));
            xt4.b().a(fh4.a(""),params);
        } else {
            // With no unscratched cards left, a do4 dialog is shown: a() only dismisses and
            // reports, while b() dismisses, reports and requests a new draw.
            do4 dialog1 = new do4(this);
            dialog1.a(new do4.b() {
                @Override
                public void a() {
                    dialog1.dismiss();

                    Map<String,String> paramsI = new HashMap<>();
                    paramsI.put(fh4.a(""),fh4.a(""));
                    xt4.b().a(fh4.a(""),paramsI);
                }

                @Override
                public void b() {
                    dialog1.dismiss();
                    requestDraw();


                    Map<String,String> paramsI = new HashMap<>();
                    paramsI.put(fh4.a(""),fh4.a(""));
                    xt4.b().a(fh4.a(""),paramsI);
                }
            });
            dialog1.show();
        }
    }

    public final void onRuleClick(View v) {
        uv4 dialog = new uv4(this, getResources().getString(R.string.card_rule_txt));
        dialog.show();
    }

    /**
     * Nodes whose b() is null are skipped; the rest count when card.a.f is false. With five nodes,
     * one without a card and two with a.f true, the result is 2.
     */
    public final int countUnscratched() {
        int count = 0;
        List<km4.d> datas = adapter.a();
        for (km4.d data : datas) {
            wq4.e card = data.b();
            if (card == null) continue;
            if (!card.a.f) {
                count++;
            }
        }
        return count;
    }

    /**
     * Code -81 reports an event and shows LeftChanceOverDialog, other failures pass the message to
     * wu4.a, and success reloads the cards so the drawn card appears and is counted.
     */
    public final void requestDraw() {
        wq4.a(this, mn4.a.a, mn4.a.b, new wq4.i() {
            @Override
            public void a(int code, String msg) {
                if (code == -81) {
                    Map<String,String> paramsI = new HashMap<>();
                    paramsI.put(fh4.a(""),fh4.a(""));
                    xt4.b().a(fh4.a(""),paramsI);
                    new LeftChanceOverDialog(ScratchCardHomeActivity.this).show();
                } else {
                    wu4.a(msg);
                }
            }

            @Override
            public void onSuccess() {
                loadCards();
            }
        });
    }

    /**
     * When the stored date differs from today's hu4.c format, the old day is reported before the
     * counter is zeroed, so the report still reads the old value; on first run the stored date is
     * empty, reportDailyStats returns early and both keys are set.
     */
    public final void checkDailyReset() {
        // 检查是否是新的一天
        String lastDate = tu4.a(fh4.a(""), "");
        if (!lastDate.equals(hu4.a(hu4.c))) {
            // 上报昨日统计
            reportDailyStats(lastDate);
            // 重置计数器
            tu4.b(fh4.a(""), hu4.a(hu4.c));
            tu4.b(fh4.a(""), 0);
        }
    }

    /**
     * The branch depends on whether pt4.b() is below 86400000 (24 hours in milliseconds); each
     * branch reads a stored int, defaulting to 0, and reports it as a string.
     */
    public final void reportDailyStats(String date) {
        if (TextUtils.isEmpty(date)) return;

        long todayTime = pt4.b();
        if (todayTime < 24 * 60 * 60 * 1000) {
            int times = tu4.a(fh4.a(""), 0);

            Map<String,String> params = new HashMap<>();
            params.put(fh4.a(""),String.valueOf(times));
            xt4.b().a(fh4.a(""),params);


        } else {
            int times = tu4.a(fh4.a(""), 0);

            Map<String,String> params = new HashMap<>();
            params.put(fh4.a(""),String.valueOf(times));
            xt4.b().a(fh4.a(""),params);
        }
    }

    /**
     * Requires initViews to have run, since adapter is dereferenced; mn4.d is formatted with the
     * default locale and mn4.c is shown as a plain number.
     */
    public final void updateBalanceViews() {
        if (adapter.d() != null) {
            String moneyStr = String.format(Locale.getDefault(), fh4.a(""), mn4.d);
            String pointStr = String.valueOf(mn4.c);
            cashTv.setText(moneyStr);
            pointTv.setText(pointStr);

            timeTv.setText(timeText);
        }
    }

    /**
     * The dialog shows only when a stored period exists and differs from mn4.a.b; every branch
     * then stores mn4.a.b, so it shows once per new period and never on the very first run.
     */
    public final void showNewActDialogIfNeeded() {
        String downtime = tu4.a(fh4.a(""), "");
        if (!TextUtils.isEmpty(downtime)) {
            if (!downtime.equals(mn4.a.b)) {
                NewActDialog dialog = new NewActDialog(this);
                dialog.show();
                tu4.b(fh4.a(""), mn4.a.b);
            } else {
                //更新期数
                tu4.b(fh4.a(""), mn4.a.b);
            }
        } else {
            //系统初始化期数
            tu4.b(fh4.a(""), mn4.a.b);
        }
    }


    /**
     * Checks run in order: no card, a.f set with i() equal to 0, a start time still ahead of the
     * device clock, then gu4.a() past mn4.a.e; any of these shows a message and stops before
     * pickCount changes. The card page opens with request code 1000, which onActivityResult
     * checks.
     */
    public final void onItemClick(jq0 q, View view, int position) {
        km4.d data = adapter.getItem(position);
        wq4.e card = (data == null) ? null : data.b();
        if (card == null) {
            wu4.a(fh4.a(""));
            return;
        }

        if (card.a.f) {
            if (card.i() == 0) {
                wu4.a(fh4.a(""));
                return;
            }
        }

        Date startTime = card.g();
        if (startTime != null) {
            if (System.currentTimeMillis() < startTime.getTime()) {
                wu4.a(fh4.a(""));
                return;
            }
        }

        if (gu4.a().getTime() > fu4.a(mn4.a.e).getTime()) {
            wu4.a(fh4.a(""));
            return;
        }

        // With pickCount at 0, 1 and 2 the page opens directly; at 3 or more a video is tried, and
        // its d() callback opens the page and sets pickCount to 0.
        if(pickCount>=3)
        {
            gr4.a(fh4.a(""));
            boolean shown = gr4.a(nm4.a.f(), this, new gr4.e() {
                @Override
                public void d() {
                    ScratchCardPageActivity.start(ScratchCardHomeActivity.this, 1000, card.c(), card.j());
                    pickCount=0;
                }
            });
            // Loads the next video right after the show attempt.
            gr4.a(nm4.a.f(),this);

            if (shown) {
                gr4.b(fh4.a(""));
            }else
            {
                ScratchCardPageActivity.start(this, 1000, card.c(), card.j());
            }
        }else
        {
            ScratchCardPageActivity.start(this, 1000, card.c(), card.j());
        }
        pickCount++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 100 from the card page with no unscratched card left goes straight to the
        // increase-chance flow.
        if (requestCode == 1000 && resultCode == 100) {
            int count = countUnscratched();
            if (count == 0) {
                onIncreaseChanceClick(null);
            }
        }
    }

    /**
     * The ad row goes at index 1 when there are 18 or more cards, else at index 0: 20 cards put it
     * second of 21, 5 cards put it first. The adapter's list is then replaced.
     */
    public final void showCards(List<wq4.e> data) {

        List<km4.d> nodes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Log.d(TAG,fh4.a("")+i+fh4.a("")+data.get(i));

            km4.d item = km4.d.a(data.get(i));
            nodes.add(item);
        }
        //补充项
        if(adItem!=null)
        {
            if (nodes.size()>=18)
            {
                km4.d item = km4.d.a(adItem);
                nodes.add(1,item);
            }else
            {
                km4.d item = km4.d.a(adItem);
                nodes.add(0,item);
            }
        }

        adapter.a(nodes);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * timeText combines mn4.a.b with the date hu4.a derives from mn4.a.d, -1L and 1000, formatted
     * with hu4.c.
     */
    @Override
    public void onResume() {
        super.onResume();

        //设置时间
        Date endDate = fu4.a(mn4.a.c);
        String openTime = String.format(Locale.getDefault(), fh4.a(""), mn4.a.b, hu4.b(endDate));
        Date startDate = fu4.a(mn4.a.d);
        Date calendar = hu4.a(startDate, -1L, 1000);
        timeText = String.format(Locale.getDefault(), fh4.a(""), mn4.a.b, hu4.a(calendar, hu4.c));
        updateBalanceViews();

        //更新卡牌
        loadCards();
    }


    /**
     * Ticks every 1000 ms with the remaining time formatted by hu4.d; onFinish sets the final text
     * and reloads the cards, which may start a new countdown if a later time is returned.
     */
    public final void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = hu4.d(millisUntilFinished);
                countDownTv.setText(String.format(fh4.a(""), time));
            }

            @Override
            public void onFinish() {
                if(countDownTv!=null)
                {
                    countDownTv.setText(fh4.a(""));
                }
                loadCards();
            }
        }.start();
    }
}
