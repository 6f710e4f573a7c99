/*
 * Binds a TurntableGetLotteryCountDialog to its layout. It stores the ad container and the two
 * button groups in the dialog's fields. It attaches a debounced listener to each of four clickable
 * views, all forwarding to the dialog's viewClick, which tells them apart by id. unbind clears the
 * fields, removes all four listeners and can run only once per binding.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableGetLotteryCountDialog_ViewBinding implements Unbinder {
    public TurntableGetLotteryCountDialog target;

    public View viewVideoGetIv;
    public View viewCoinGetIv;
    public View viewAwardVideoGetLotteryIv;
    public View viewGetLotteryCancelIv;

    @UiThread
    public TurntableGetLotteryCountDialog_ViewBinding(TurntableGetLotteryCountDialog target,
            View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has another type, so the
        // layout must define all seven ids used here.
        target.getLotteryAdContainer = Utils.findRequiredViewAsType(source, R.id.get_lottery_ad_container, fh4.a(""),
                RelativeLayout.class);
        target.videoAndCoinGroup = Utils.findRequiredViewAsType(source, R.id.video_and_coin_group, fh4.a(""),
                Group.class);
        target.onlyAwardVideoGroup = Utils.findRequiredViewAsType(source, R.id.only_award_video_group, fh4.a(""),
                Group.class);

        // The local view is reused for each button; the per-button field keeps its own reference
        // so unbind can detach that listener later.
        view = Utils.findRequiredView(source, R.id.video_get_iv, fh4.a(""));
        viewVideoGetIv = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable step it posts
        // to the main thread has run, which limits double taps on the earn buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.coin_get_iv, fh4.a(""));
        viewCoinGetIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.award_video_get_lottery_iv, fh4.a(""));
        viewAwardVideoGetLotteryIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.get_lottery_cancel_iv, fh4.a(""));
        viewGetLotteryCancelIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurntableGetLotteryCountDialog target = this.target;
        // Clearing target first makes a second unbind throw here rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.getLotteryAdContainer = null;
        target.videoAndCoinGroup = null;
        target.onlyAwardVideoGroup = null;

        viewVideoGetIv.setOnClickListener(null);
        viewVideoGetIv = null;
        viewCoinGetIv.setOnClickListener(null);
        viewCoinGetIv = null;
        viewAwardVideoGetLotteryIv.setOnClickListener(null);
        viewAwardVideoGetLotteryIv = null;
        viewGetLotteryCancelIv.setOnClickListener(null);
        viewGetLotteryCancelIv = null;
    }
}
