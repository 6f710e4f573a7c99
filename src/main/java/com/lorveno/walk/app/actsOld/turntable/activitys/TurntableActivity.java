package com.lorveno.walk.app.actsOld.turntable.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.dl4;
import com.bytedance.bdtracker.pl4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.rl4;
import com.bytedance.bdtracker.sl4;
import com.bytedance.bdtracker.wk4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xk4;
import com.step.by.step.gold.app.R;
import com.web.CircleNineWheel.CircleLuckyMonkeyPanelView;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableActivityRuleDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableAwardChipDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableCoolingDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableGetLotteryCountDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntablePrizeRecordDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableTurnRedpacketDialog;

import app.util.DateUtil;
import app.util.DateUtils;
import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A turntable configured by its placement id (pl4): the wheel with the chips of the config, the
 * chips collected so far, 12 draws a day with the same count rules as the summer turntable.
 */
public class TurntableActivity extends _BaseActivity {
    public RecyclerView recyclerView;
    public ImageView nineWheelBg;
    public ImageView summerTitle;
    public View vCover;
    public TextView startTimeTextView;
    public TextView exchangeTimeTextView;
    public TextView summerLotteryChanceTextView;
    public CircleLuckyMonkeyPanelView CircleLuckyMonkeyPanelView;
    public ImageView ivActBg;
    public ImageView collectTitleIV;
    public String placementId;
    public pl4 config;
    public long lastClickTime = -1;

    public static void startForResult(Fragment fragment, String placementId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TurntableActivity.class);
        intent.putExtra("placementId", placementId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turntable_old_activity_layout);
        ButterKnife.bind(this);
        placementId = getIntent().getStringExtra("placementId");
        config = wk4.b().a(placementId, pl4.class);
        if (config != null) {
            Glide.with(this).load(config.f).into(ivActBg);
            Glide.with(this).load(config.g).into(summerTitle);
            Glide.with(this).load(config.h).into(nineWheelBg);
            Glide.with(this).load(config.i).into(collectTitleIV);
        }
        findViewById(R.id.nine_wheel_go).setOnClickListener(this::onNineWheelClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        updateTimes();
        updateChips();
    }

    public void startLoading(String msg) {
        showLoading2(msg);
    }

    public void stopLoading() {
        dismissLoading();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.summer_rule:
                new TurntableActivityRuleDialog(this, placementId).showDialog();
                break;
            case R.id.summer_reward:
                new TurntablePrizeRecordDialog(this, placementId).showDialog();
                break;
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The caller shows its ad when a turntable returns 3.
     */
    @Override
    public void finish() {
        setResult(3);
        super.finish();
    }

    /**
     * The cover stays over the wheel outside the lottery time.
     */
    public final void updateTimes() {
        Date start = dl4.g(placementId);
        Date end = dl4.f(placementId);
        Date exchange = dl4.e(placementId);
        Date now = DateUtils.getCurrentDate();
        if (start != null && end != null) {
            startTimeTextView.setText("抽奖时间：" + DateUtil.format(start, DateUtil.DATE_FORMAT) + "-" + DateUtil.format(end, DateUtil.DATE_FORMAT));
        }
        if (exchange != null) {
            exchangeTimeTextView.setText("兑奖时间" + DateUtil.format(exchange, DateUtil.DATE_FORMAT));
        }
        vCover.setVisibility(start == null || end == null || now.before(start) || now.after(end) ? View.VISIBLE : View.GONE);
    }

    /**
     * Chances left today and the chips to collect (the lucky box is not collected).
     */
    public final void updateChips() {
        summerLotteryChanceTextView.setText(String.valueOf(Math.max(0, 12 - getTodayCount())));
        List<xk4> chips = new ArrayList<>();
        if (config != null && config.r != null) {
            for (xk4 chip : config.r) {
                if (chip.g > 0) chips.add(chip);
            }
        }
        recyclerView.setAdapter(new ChipAdapter(chips));
    }

    public final String todayKey() {
        return placementId + "_times_" + DateUtil.getCurrentDate();
    }

    public final String chipKey(xk4 chip) {
        return placementId + "_chip_" + chip.a;
    }

    public final int getTodayCount() {
        return PreferenceUtils.getInt(todayKey(), 0);
    }

    /**
     * Draws 1 to 3 of a day are free; draw 4 offers coins or a video, later ones a video only;
     * after draws 6 and 9 the wheel cools down first.
     */
    public final void onNineWheelClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= 500 || CircleLuckyMonkeyPanelView.isRolling()) {
            return;
        }
        lastClickTime = now;
        int count = getTodayCount();
        if (vCover.getVisibility() == View.VISIBLE) {
            wu4.a("活动还未开启!");
        } else if (count >= 12) {
            wu4.a("今日抽奖次数已达上限,您不能再抽奖了");
        } else if (count < 3) {
            drawPrize();
        } else if (count == 6 || count == 9) {
            long diff = dl4.c(placementId) - (now - PreferenceUtils.getLong(placementId + "_pre_play_time", 0L));
            if (diff < 0) showCountDialog(true);
            else new TurntableCoolingDialog(this, diff, placementId).showDialog();
        } else {
            showCountDialog(count != 3);
        }
    }

    public final void showCountDialog(boolean onlyVideo) {
        TurntableGetLotteryCountDialog dialog = new TurntableGetLotteryCountDialog(this, placementId);
        dialog.setCallback(new TurntableGetLotteryCountDialog.LotteryCountCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                drawPrize();
            }
        });
        dialog.showDialog(onlyVideo, this);
    }

    /**
     * Rolls to the drawn chip, counts it and shows it: a red packet for the lucky box, otherwise
     * the chip; then keeps the record.
     */
    public final void drawPrize() {
        int count = getTodayCount() + 1;
        int day = dl4.d(placementId);
        int slot = dl4.a(pt4.a(), day, count, placementId);
        if (slot < 0) {
            wu4.a("活动暂未开启");
            return;
        }
        xk4 chip = config.r.get(slot);
        PreferenceUtils.putLong(placementId + "_pre_play_time", System.currentTimeMillis());
        CircleLuckyMonkeyPanelView.rollTo(slot, () -> {
            PreferenceUtils.putInt(todayKey(), count);
            PreferenceUtils.putInt(chipKey(chip), PreferenceUtils.getInt(chipKey(chip), 0) + 1);
            updateChips();
            if (chip.g == 0) new TurntableTurnRedpacketDialog(this, placementId).showAndStartTimer();
            else new TurntableAwardChipDialog(this, chip, placementId).showAndLoadAd();
            sl4.a().a(new rl4(null, System.currentTimeMillis(), day, count, chip.b, 2, placementId));
        });
    }

    public class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<xk4> chips;

        public ChipAdapter(List<xk4> chips) {
            this.chips = chips;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.turntable_chip_item_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            xk4 chip = chips.get(position);
            ((TextView) holder.itemView.findViewById(R.id.chip_name_tv)).setText(chip.b);
            ((TextView) holder.itemView.findViewById(R.id.chip_progress_tv)).setText(PreferenceUtils.getInt(chipKey(chip), 0) + "/" + chip.g);
        }

        @Override
        public int getItemCount() {
            return chips.size();
        }
    }
}
