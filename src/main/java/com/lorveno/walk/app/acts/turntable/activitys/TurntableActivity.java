/*
 * Runs a nine-slot prize wheel screen. onCreate binds the views, fills the wheel with eight icons
 * and a prize-to-slot map, starts a horizontally auto-scrolling list of names, and shows the
 * activity dates. A tap on the go button passes a rapid-click guard, then branches on today's draw
 * count from LotteryHelper: it either refuses, checks a cooldown, goes through the count dialog,
 * or draws at once. drawPrize requests an award, spins the wheel to that prize's slot, records it,
 * and refreshes the seven fragment-progress rows. The time of each draw request is stored in
 * preferences, and the cooldown check reads it back.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.step.by.step.gold.app.R;
import com.web.CircleNineWheel.CircleLuckyMonkeyPanelView;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9ActivityRuleDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9AwardChipDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9CoolingDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9GetLotteryCountDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9PrizeRecordDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9TurnRedpacketDialog;

import ad.reward.RewardVideoManager;
import app.analytics.AnalyticsManager;
import app.lottery.LotteryHelper;
import summer.ui.adapter.LuckyUserAdapter;
import core.shared.app.base.acts.summer.dialog.ActivityTimeDialog;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerKeys;
import app.util.DateUtil;
import app.util.DateUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TurntableActivity extends _BaseActivity {
    @BindView(R.id.circle_lucky_monkey_panel)
    public CircleLuckyMonkeyPanelView CircleLuckyMonkeyPanelView;
    /**
     * Holds 199 entries. getLuckyUserNames wraps this array as a fixed-size list for the
     * horizontal name strip.
     */
    public static final String[] luckyUserNames = new String[]{
            "玩家001", "玩家002", "玩家003", "玩家004", "玩家005", "玩家006", "玩家007", "玩家008", "玩家009", "玩家010",
            "玩家011", "玩家012", "玩家013", "玩家014", "玩家015", "玩家016", "玩家017", "玩家018", "玩家019", "玩家020",
            "玩家021", "玩家022", "玩家023", "玩家024", "玩家025", "玩家026", "玩家027", "玩家028", "玩家029", "玩家030",
            "玩家031", "玩家032", "玩家033", "玩家034", "玩家035", "玩家036", "玩家037", "玩家038", "玩家039", "玩家040",
            "玩家041", "玩家042", "玩家043", "玩家044", "玩家045", "玩家046", "玩家047", "玩家048", "玩家049", "玩家050",
            "玩家051", "玩家052", "玩家053", "玩家054", "玩家055", "玩家056", "玩家057", "玩家058", "玩家059", "玩家060",
            "玩家061", "玩家062", "玩家063", "玩家064", "玩家065", "玩家066", "玩家067", "玩家068", "玩家069", "玩家070",
            "玩家071", "玩家072", "玩家073", "玩家074", "玩家075", "玩家076", "玩家077", "玩家078", "玩家079", "玩家080",
            "玩家081", "玩家082", "玩家083", "玩家084", "玩家085", "玩家086", "玩家087", "玩家088", "玩家089", "玩家090",
            "玩家091", "玩家092", "玩家093", "玩家094", "玩家095", "玩家096", "玩家097", "玩家098", "玩家099", "玩家100",
            "玩家101", "玩家102", "玩家103", "玩家104", "玩家105", "玩家106", "玩家107", "玩家108", "玩家109", "玩家110",
            "玩家111", "玩家112", "玩家113", "玩家114", "玩家115", "玩家116", "玩家117", "玩家118", "玩家119", "玩家120",
            "玩家121", "玩家122", "玩家123", "玩家124", "玩家125", "玩家126", "玩家127", "玩家128", "玩家129", "玩家130",
            "玩家131", "玩家132", "玩家133", "玩家134", "玩家135", "玩家136", "玩家137", "玩家138", "玩家139", "玩家140",
            "玩家141", "玩家142", "玩家143", "玩家144", "玩家145", "玩家146", "玩家147", "玩家148", "玩家149", "玩家150",
            "玩家151", "玩家152", "玩家153", "玩家154", "玩家155", "玩家156", "玩家157", "玩家158", "玩家159", "玩家160",
            "玩家161", "玩家162", "玩家163", "玩家164", "玩家165", "玩家166", "玩家167", "玩家168", "玩家169", "玩家170",
            "玩家171", "玩家172", "玩家173", "玩家174", "玩家175", "玩家176", "玩家177", "玩家178", "玩家179", "玩家180",
            "玩家181", "玩家182", "玩家183", "玩家184", "玩家185", "玩家186", "玩家187", "玩家188", "玩家189", "玩家190",
            "玩家191", "玩家192", "玩家193", "玩家194", "玩家195", "玩家196", "玩家197", "玩家198", "玩家199"};
    // 奖品在转盘上的位置
    public Map<PrizeType, Integer> prizeIndexMap;
    @BindView(R.id.summer_start_time)
    public TextView startTimeTextView;
    @BindView(R.id.summer_exchange_time)
    public TextView exchangeTimeTextView;
    @BindView(R.id.summer_lottery_chance)
    public TextView summerLotteryChanceTextView;
    /**
     * Each of the seven prize rows has a Group (progress bar plus count text) and an exchange
     * text. updateExchangeProgress shows exactly one of the two per row, depending on whether the
     * count reached 10.
     */
    @BindView(R.id.group_1)
    public Group Group1;
    @BindView(R.id.summer_exchange_1)
    public TextView summerExchange1TextView;
    @BindView(R.id.summer_progress_1)
    public TextView summerProgress1TextView;
    @BindView(R.id.summer_progress_1_bar)
    public ProgressBar summerProgress1ProgressBar;
    @BindView(R.id.group_2)
    public Group Group2;
    @BindView(R.id.summer_exchange_2)
    public TextView summerExchange2TextView;
    @BindView(R.id.summer_progress_2)
    public TextView summerProgress2TextView;
    @BindView(R.id.summer_progress_2_bar)
    public ProgressBar summerProgress2ProgressBar;
    @BindView(R.id.group_3)
    public Group Group3;
    @BindView(R.id.summer_exchange_3)
    public TextView summerExchange3TextView;
    @BindView(R.id.summer_progress_3)
    public TextView summerProgress3TextView;
    @BindView(R.id.summer_progress_3_bar)
    public ProgressBar summerProgress3ProgressBar;
    @BindView(R.id.group_4)
    public Group Group4;
    @BindView(R.id.summer_exchange_4)
    public TextView summerExchange4TextView;
    @BindView(R.id.summer_progress_4)
    public TextView summerProgress4TextView;
    @BindView(R.id.summer_progress_4_bar)
    public ProgressBar summerProgress4ProgressBar;
    @BindView(R.id.group_5)
    public Group Group5;
    @BindView(R.id.summer_exchange_5)
    public TextView summerExchange5TextView;
    @BindView(R.id.summer_progress_5)
    public TextView summerProgress5TextView;
    @BindView(R.id.summer_progress_5_bar)
    public ProgressBar summerProgress5ProgressBar;
    @BindView(R.id.group_6)
    public Group Group6;
    @BindView(R.id.summer_exchange_6)
    public TextView summerExchange6TextView;
    @BindView(R.id.summer_progress_6)
    public TextView summerProgress6TextView;
    @BindView(R.id.summer_progress_6_bar)
    public ProgressBar summerProgress6ProgressBar;
    @BindView(R.id.group_7)
    public Group Group7;
    @BindView(R.id.summer_exchange_7)
    public TextView summerExchange7TextView;
    @BindView(R.id.summer_progress_7)
    public TextView summerProgress7TextView;
    @BindView(R.id.summer_progress_7_bar)
    public ProgressBar summerProgress7ProgressBar;
    @BindView(R.id.lucky_user_scroll_RecyclerView)
    public RecyclerView luckyUserRecyclerView;
    /**
     * Reposts itself every 4 seconds once started. It is kept in a field so onDestroy can cancel
     * it.
     */
    public Runnable scrollRunnable;
    /**
     * Stays 0 until the first global layout reports the list width, so a scroll that runs before
     * layout moves nothing.
     */
    public int scrollDistance = 0;

    /**
     * Puts the id and kind extras on the intent and starts this screen from a fragment. The
     * fragment later receives the result code set in finish.
     */
    public static void startForResult(Fragment fragment, String id, String kind, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TurntableActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("kind", kind);
        fragment.startActivityForResult(intent, requestCode);
    }

    public int getLayoutId() {
        return R.layout.turntable_activity_layout;
    }

    public void initViews() {
        initPrizeData();
        luckyUserRecyclerView = findViewById(R.id.lucky_user_scroll_RecyclerView);
        initLuckyUserScroll();
        // The go button is wired here by method reference rather than through the @OnClick
        // annotation used for the reward and rule buttons.
        findViewById(R.id.nine_wheel_go).setOnClickListener(this::onNineWheelClick);
    }

    /**
     * This is static, so every instance shares it. -1 makes the first click's gap huge, so that
     * click is never treated as rapid.
     */
    public static long lastClickTime = -1;//上次点击时间,判断快速点击
    @OnClick({R.id.summer_reward, R.id.summer_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.summer_reward:
                new Summer9PrizeRecordDialog(this).showDialog();
                break;
            case R.id.summer_rule:
                new Summer9ActivityRuleDialog(this).showDialog();
                break;
        }

    }

    /**
     * The stamp is updated even when the click is rejected, so taps every 400 ms keep being
     * blocked. For example, clicks at 1000 and 1400 give 400 ≤ 500, which is rapid.
     */
    public boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        boolean isRapidClick = (curClickTime - lastClickTime) <= 500;
        lastClickTime = curClickTime;
        return isRapidClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must run before initViews, because initPrizeData uses the bound wheel view and
        // updateActivityTimes uses the bound text views.
        ButterKnife.bind(this);
        initViews();
        updateActivityTimes();
    }

    /**
     * Sets a horizontal layout manager and the name adapter, captures the list width after layout,
     * and schedules the first scroll 2.2 seconds later.
     */
    public final void initLuckyUserScroll() {
        LuckyUserAdapter adapter = new LuckyUserAdapter(getLuckyUserNames());
        luckyUserRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        luckyUserRecyclerView.setAdapter(adapter);
        // 布局完成后获取宽度
        luckyUserRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the width is read once, from
                // the first layout.
                luckyUserRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Each scroll moves one full list width, so one page of names slides in every 4
                // seconds.
                scrollDistance = luckyUserRecyclerView.getWidth();
            }
        });

        // 定时器：每隔4秒自动滚动
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 滑动自定义距离
                luckyUserRecyclerView.smoothScrollBy(scrollDistance, 0, new AccelerateInterpolator());
                luckyUserRecyclerView.postDelayed(this, 4000); // 4秒后再滚动
            }
        };

        // 2.2秒后开始第一次带加速动画滑动
        luckyUserRecyclerView.postDelayed(scrollRunnable, 2200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback stops the self-reposting runnable from scrolling a view
        // after the screen is destroyed.
        if (scrollRunnable != null && luckyUserRecyclerView != null) {
            luckyUserRecyclerView.removeCallbacks(scrollRunnable);
        }
    }

    // 获取名单
    public final List<String> getLuckyUserNames() {
        // Arrays.asList returns a fixed-size view backed by the static array, not a copy.
        return Arrays.asList(luckyUserNames);
    }

    public final void initPrizeData() {
        // Eight icons go to the wheel in this order, and the map below gives eight distinct slot
        // numbers from 0 to 7.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.summer9_card_4);
        icons.add(R.mipmap.summer9_card_1);
        icons.add(R.mipmap.summer9_card_2);
        icons.add(R.mipmap.summer9_card_5);
        icons.add(R.mipmap.summer9_card_6);
        icons.add(R.mipmap.summer9_card_7);
        icons.add(R.mipmap.summer9_card_8);
        icons.add(R.mipmap.summer9_card_3);
        CircleLuckyMonkeyPanelView.setData(icons);
        // rollTo is called with these numbers, so a PrizeType is tied to whichever slot number it
        // maps to here.
        prizeIndexMap = new HashMap<>();
        prizeIndexMap.put(PrizeType.LUCKY_BOX,1);
        prizeIndexMap.put(PrizeType.CAR,2);
        prizeIndexMap.put(PrizeType.COIN_9999,3);
        prizeIndexMap.put(PrizeType.HAWEI_MATE,4);
        prizeIndexMap.put(PrizeType.ELECTRONIC_WEIGHER,5);
        prizeIndexMap.put(PrizeType.ROASTER,6);
        prizeIndexMap.put(PrizeType.CUP,7);
        // SOCKS takes slot 0, which puts the first icon added above at that number.
        prizeIndexMap.put(PrizeType.SOCKS,0);
    }

    public final void onNineWheelClick(View view) {
        // Runs before the rolling check, so even a tap ignored while rolling resets the
        // rapid-click stamp.
        if (isRapidClick()) {
            return;
        }
        if (CircleLuckyMonkeyPanelView.isRolling())
            return;
        AnalyticsManager.getInstance(this).trackEvent("late_summer_nine_wheel_click");
        int todayCount = LotteryHelper.getInstance().getTodayDrawCount();
        // Two count values are markers here. 12 means the daily cap was reached and 13 means the
        // activity is not open. Counts 0 to 2 draw without any dialog or cooldown.
        if (todayCount == 12) {
            ToastUtil.show("今日抽奖次数已达上限,您不能再抽奖了");
        } else if (todayCount == 13) {
            ToastUtil.show("活动还未开启!");
        } else if (todayCount < 3) {
            drawPrize();
        } else if (todayCount == 6 || todayCount == 9) {
            // Counts 6 and 9 are cooldown checkpoints. The stored time is written by drawPrize on
            // every request.
            Long prePlayTime = PreferenceUtils.getLong("prePlayNineWheelTime", 0L);
            // diff is the cooldown still left. For example, with an interval of 600000 ms and a
            // last play 200000 ms ago, diff is 400000 and the cooling dialog opens. Only a
            // negative diff lets the draw go ahead, so diff == 0 still shows the dialog.
            long diff = LotteryHelper.getInstance().getIntervalMillis() - (DateUtil.getCurrentTime() - prePlayTime);
            if (diff < 0) drawOrShowCountDialog(true);
            else new Summer9CoolingDialog(this, diff).showAndLoadAd();
        } else if (todayCount == 3) {
            // Count 3 passes false to the dialog. Counts 4, 5, 7, 8, 10, 11 and anything from 14
            // up take the branch below with true.
            drawOrShowCountDialog(false);
        } else {
            drawOrShowCountDialog(true);
        }
    }

    public final void drawOrShowCountDialog(boolean isShow) {
        // When cloud is enabled, the count dialog is skipped and the draw starts at once.
        if (LotteryHelper.getInstance().isCloudEnabled()) drawPrize();
        else {
            // onFailed is empty, so a failed count request leaves the wheel idle. Only onSuccess
            // leads to a draw.
            Summer9GetLotteryCountDialog countDialog = new Summer9GetLotteryCountDialog(this);
            countDialog.setCallback(new Summer9GetLotteryCountDialog.LotteryCountListener() {
                @Override
                public void onFailed() {
                }

                @Override
                public void onSuccess() {
                    drawPrize();
                }
            });
            countDialog.showFor(isShow, TurntableActivity.this);
        }
    }

    public final void drawPrize() {
        // Shows the remaining chances minus the draw about to happen. For example, count 4 gives
        // 8, shown as 7. Counts of 12 or more show 0.
        int remain = 12 - LotteryHelper.getInstance().getTodayDrawCount();
        if (remain <= 0) remain = 0;
        else remain--;

        // updateExchangeProgress later overwrites this with 12 minus the refreshed count, without
        // the minus one.
        summerLotteryChanceTextView.setText(String.valueOf(remain));

        showLoading2("正在加载中...");
        // The callback gets either a prize type or, when type is null, a message to show. The
        // loading indicator is dismissed in both cases.
        LotteryHelper.getInstance().getAwardOfLottery(this, (type, msg) -> {
            dismissLoading();
            if (type != null) {
                // The wheel spins to the slot from prizeIndexMap, and the award is recorded only
                // after the spin callback fires.
                CircleLuckyMonkeyPanelView.rollTo(prizeIndexMap.get(type), () -> {
                    // drawAward reports an empty errorMsg on success. Progress rows are refreshed
                    // before any toast or dialog in both outcomes.
                    LotteryHelper.getInstance().drawAward(type, errorMsg -> {
                        updateExchangeProgress();
                        // A non-empty errorMsg is an error text. It is logged under the same event name
                        // as a success, with an errorMsg property instead of award.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.show(errorMsg);
                            Map<String, String> properties = new HashMap<>();
                            properties.put("errorMsg", errorMsg);
                            AnalyticsManager.getInstance(this).trackEventWithMap("late_summer_lottery_ok", properties);
                        } else {
                            // LUCKY_BOX opens the red-packet dialog. Every other prize opens the
                            // chip dialog for that type.
                            if (type.equals(PrizeType.LUCKY_BOX))
                                new Summer9TurnRedpacketDialog(this).showWithCountdown();
                            else new Summer9AwardChipDialog(this, type).showAndLoadAd();
                            Map<String, String> properties = new HashMap<>();
                            properties.put("award", type.getLabel());
                            AnalyticsManager.getInstance(this).trackEventWithMap("late_summer_lottery_ok", properties);
                        }
                    });
                });
            } else {
                // Refreshes the remaining count and rows even when no prize came back, so the
                // display matches the helper's state.
                updateExchangeProgress();
                ToastUtil.show(msg);
            }
        });
        // Runs right after the request is sent, not in its callback, so the time is stored whether
        // or not an award arrives. The 6 and 9 cooldown checks measure from this time.
        PreferenceUtils.putLong("prePlayNineWheelTime", DateUtil.getCurrentTime());
    }

    //更新活动时间
    public void updateActivityTimes() {
        Date lotteryStartDate = LotteryHelper.getInstance().getLotteryStartDate();
        Date lotteryEndDate = LotteryHelper.getInstance().getLotteryEndDate();
        Date exchangeStartDate = LotteryHelper.getInstance().getExchangeStartDate();
        Date exchangeEndDate = LotteryHelper.getInstance().getExchangeEndDate();

        // Only the lottery start date is null-checked. The other three dates are dereferenced right
        // after, so they must be non-null whenever it is.
        if (lotteryStartDate == null) return;

        long lotteryStart = lotteryStartDate.getTime();
        long lotteryEnd = lotteryEndDate.getTime();
        long exchangeStart = exchangeStartDate.getTime();
        long exchangeEnd = exchangeEndDate.getTime();

        // The lottery period shows its start to its end, and the exchange line shows the
        // exchange start.
        String timeRange = String.format("抽奖时间：%1$s-%2$s",
                DateUtil.formatTime(lotteryStart, DateUtil.DATE_FORMAT),
                DateUtil.formatTime(lotteryEnd, DateUtil.DATE_FORMAT));

        startTimeTextView.setText(timeRange);
        exchangeTimeTextView.setText(String.format("兑奖时间%1$s",
                DateUtil.formatTime(exchangeStart, DateUtil.DATE_FORMAT)));

        // now is taken from DateUtils' current date and converted to milliseconds, then compared
        // with the four timestamps above.
        long now = DateUtil.toMillis(DateUtils.getCurrentDate());
        // The wheel is treated as running when now lies in [lotteryStart, exchangeEnd], inclusive
        // at both ends. The shown lottery range ends at the lottery end, not the exchange end.
        if (lotteryStart <= now && exchangeEnd >= now) {
            // Progress rows and the reward-video load are set up only inside the window. Outside
            // it, those rows are not refreshed at creation.
            luckyUserRecyclerView.setVisibility(View.VISIBLE);
            updateExchangeProgress();
            openLotteryActivity();
        } else {
            // Outside the window, a dialog shows the lottery range. INVISIBLE keeps the name
            // strip's layout space while hiding it.
            ActivityTimeDialog dialog = new ActivityTimeDialog(this);
            dialog.setMessage(timeRange);
            dialog.show();
            luckyUserRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    public final void openLotteryActivity() {
        // Asks the reward-video manager keyed by SummerKeys.getActivityId() to load for the
        // LOTTERY_ACT scene, with this activity as context.
        RewardVideoManager.getManager(SummerKeys.getActivityId()).loadIfNecessary(this, RewardVideoManager.AdScene.LOTTERY_ACT);
    }

    public final void updateExchangeProgress() {
        // Counts above 12 are clamped to 0. Unlike drawPrize, there is no minus one here.
        int remain = 12 - LotteryHelper.getInstance().getTodayDrawCount();
        if (remain < 0) {
            remain = 0;
        }
        summerLotteryChanceTextView.setText(String.valueOf(remain));
        // Each of the seven rows below is read with a map lookup that unboxes to int. LUCKY_BOX
        // has no row.
        Map<PrizeType, Integer> countMap = LotteryHelper.getInstance().getAwardCounts();

        // Socks
        int socks = countMap.get(PrizeType.SOCKS);
        // 10 is the exchange threshold. For example, socks = 7 keeps the row visible with progress
        // 7 and text "7/10", while socks = 10 hides it and shows the exchange text.
        if (socks >= 10) {
            Group1.setVisibility(View.GONE);
            summerExchange1TextView.setVisibility(View.VISIBLE);
            // Listeners are set again on every refresh, replacing the previous ones on the same
            // view.
            summerExchange1TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.SOCKS));
        } else {
            Group1.setVisibility(View.VISIBLE);
            summerExchange1TextView.setVisibility(View.GONE);
            summerProgress1ProgressBar.setProgress(socks);
            summerProgress1TextView.setText(String.format(Locale.getDefault(), "%d/10", socks));
            // Below the threshold, a tap on the bar only shows a toast, and the exchange text
            // stays GONE.
            summerProgress1ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // Cup
        int cup = countMap.get(PrizeType.CUP);
        // The next six blocks repeat the socks rule with threshold 10, each for its own Group,
        // bar, count text and exchange view.
        if (cup >= 10) {
            Group2.setVisibility(View.GONE);
            summerExchange2TextView.setVisibility(View.VISIBLE);
            summerExchange2TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.CUP));
        } else {
            Group2.setVisibility(View.VISIBLE);
            summerExchange2TextView.setVisibility(View.GONE);
            summerProgress2ProgressBar.setProgress(cup);
            summerProgress2TextView.setText(String.format(Locale.getDefault(), "%d/10", cup));
            summerProgress2ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // 电子秤
        int weigher = countMap.get(PrizeType.ELECTRONIC_WEIGHER);
        if (weigher >= 10) {
            Group3.setVisibility(View.GONE);
            summerExchange3TextView.setVisibility(View.VISIBLE);
            summerExchange3TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.ELECTRONIC_WEIGHER));
        } else {
            Group3.setVisibility(View.VISIBLE);
            summerExchange3TextView.setVisibility(View.GONE);
            summerProgress3ProgressBar.setProgress(weigher);
            summerProgress3TextView.setText(String.format(Locale.getDefault(), "%d/10", weigher));
            summerProgress3ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // 烤面包机
        int roaster = countMap.get(PrizeType.ROASTER);
        if (roaster >= 10) {
            Group4.setVisibility(View.GONE);
            summerExchange4TextView.setVisibility(View.VISIBLE);
            summerExchange4TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.ROASTER));
        } else {
            Group4.setVisibility(View.VISIBLE);
            summerExchange4TextView.setVisibility(View.GONE);
            summerProgress4ProgressBar.setProgress(roaster);
            summerProgress4TextView.setText(String.format(Locale.getDefault(), "%d/10", roaster));
            summerProgress4ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // 汽车
        int car = countMap.get(PrizeType.CAR);
        if (car >= 10) {
            Group5.setVisibility(View.GONE);
            summerExchange5TextView.setVisibility(View.VISIBLE);
            summerExchange5TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.CAR));
        } else {
            Group5.setVisibility(View.VISIBLE);
            summerExchange5TextView.setVisibility(View.GONE);
            summerProgress5ProgressBar.setProgress(car);
            summerProgress5TextView.setText(String.format(Locale.getDefault(), "%d/10", car));
            summerProgress5ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // 华为
        int huawei = countMap.get(PrizeType.HAWEI_MATE);
        if (huawei >= 10) {
            Group6.setVisibility(View.GONE);
            summerExchange6TextView.setVisibility(View.VISIBLE);
            summerExchange6TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.HAWEI_MATE));
        } else {
            Group6.setVisibility(View.VISIBLE);
            summerExchange6TextView.setVisibility(View.GONE);
            summerProgress6ProgressBar.setProgress(huawei);
            summerProgress6TextView.setText(String.format(Locale.getDefault(), "%d/10", huawei));
            summerProgress6ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }

        // 金币
        int coin = countMap.get(PrizeType.COIN_9999);
        if (coin >= 10) {
            Group7.setVisibility(View.GONE);
            summerExchange7TextView.setVisibility(View.VISIBLE);
            summerExchange7TextView.setOnClickListener(v -> Summer9ExchangeActivity.launch(this, PrizeType.COIN_9999));
        } else {
            Group7.setVisibility(View.VISIBLE);
            summerExchange7TextView.setVisibility(View.GONE);
            summerProgress7ProgressBar.setProgress(coin);
            summerProgress7TextView.setText(String.format(Locale.getDefault(), "%d/10", coin));
            summerProgress7ProgressBar.setOnClickListener(v -> ToastUtil.show("碎片还没集齐,加油吧"));
        }
    }

    @Override
    public void finish() {
        // Result code 3 is set in finish itself, so it is returned to the caller whenever this
        // screen finishes through finish().
        setResult(3);
        super.finish();
    }
}
