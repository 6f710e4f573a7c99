/*
 * Builds the activities screen: a scratch-card cover with the next start time, a list of
 * turntables fetched from LotteryApi, and entry points to other games. onCreateView binds the
 * views, registers with EventCenter and calls loadActs, whose callback fills the RecyclerView
 * through showActs. Tapping a turntable inside its period preloads an ad into pendingDialog and
 * opens a turntable screen for a result with request code 1. onActivityResult shows that ad only
 * for result code 3 and then clears the field. onDestroyView unregisters and unbinds, so the bound
 * views must not be used after it.
 */
package com.lorveno.walk.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.AdKeys;
import com.bytedance.bdtracker.AdManager;
import com.bytedance.bdtracker.AppClock;
import com.bytedance.bdtracker.BaseFragment;
import org.greenrobot.eventbus.Subscribe;
import com.bytedance.bdtracker.CardAct;
import com.bytedance.bdtracker.CardActState;
import com.bytedance.bdtracker.CardActSyncEvent;
import com.bytedance.bdtracker.DateFormatter;
import com.bytedance.bdtracker.DateParser;
import com.bytedance.bdtracker.EventCenter;
import com.bytedance.bdtracker.InfoEncoder;
import com.bytedance.bdtracker.LotteryApi;
import com.bytedance.bdtracker.LotteryInfo;
import com.bytedance.bdtracker.LotteryStore;
import com.bytedance.bdtracker.ServerTime;
import com.bytedance.bdtracker.StatReporter;
import com.bytedance.bdtracker.TextDecoder;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.Tracker;
import com.bytedance.bdtracker.TurntableAdapter;
import com.bytedance.bdtracker.TurntableInfo;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.StepChallengeActivity;
import com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity;
import com.lorveno.walk.app.cycleAct.ScratchCardHomeActivity;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Its view fields are filled by ActsFragment_ViewBinding and set back to null on unbind.
 */
public class ActsFragment extends BaseFragment {

    public Unbinder binding;
    public TextView tvTitle;
    public RecyclerView list;
    public ImageView ivCover;
    public TextView scratchCardBeginTime;
    public TextView comeSoonTv;
    /**
     * Holds the last ad passed to showDialog, whether or not it was ready to show.
     */
    public AdManager.PreparedAd dialog;
    /**
     * Holds an ad preloaded on a turntable tap. It is reused until it reports isUsed, and it is
     * cleared once a matching result shows it.
     */
    public AdManager.PreparedAd pendingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_acts, container, false);
        // Binding must come before loadActs, because refreshCountdown reads ivCover, comeSoonTv
        // and scratchCardBeginTime, which bind assigns.
        binding = ButterKnife.bind(this, v);
        // Registration lets syncCardActSucc receive CardActSyncEvent; onDestroyView removes it.
        EventCenter.getDefault().register(this);

        loadActs();
        return v;
    }

    public final void loadActs() {
        refreshCountdown();
        // A non-empty error string is shown as a toast and the list is left untouched; otherwise
        // the first result element is cast to the turntable list.
        LotteryApi.getInstance().requestTurntables(getContext(), new ArrayList<>(), 0, (error, results) -> {
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(error);
                return;
            }
            showActs((List<TurntableInfo>) results[0]);
        });
    }

    /**
     * Resets the three views to GONE first, so each call starts from the same state. If the
     * current card act is missing or not ongoing, the cover and the coming-soon text appear. The
     * begin time appears only when the next act has a non-empty beginTime. An ongoing act leaves
     * all three hidden.
     */
    public final void refreshCountdown() {
        ivCover.setVisibility(View.GONE);
        comeSoonTv.setVisibility(View.GONE);
        scratchCardBeginTime.setVisibility(View.GONE);
        CardAct nowAct = CardActState.current;
        if (nowAct == null || !nowAct.ongoing) {
            ivCover.setVisibility(View.VISIBLE);
            comeSoonTv.setVisibility(View.VISIBLE);
            CardAct nextAct = CardActState.next;
            if (nextAct != null && !TextUtils.isEmpty(nextAct.beginTime)) {
                Date nextActBeginTime = DateParser.parse(CardActState.next.beginTime);
                scratchCardBeginTime.setVisibility(View.VISIBLE);
                scratchCardBeginTime.setText(DateFormatter.format(nextActBeginTime) + TextDecoder.decode(""));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventCenter.getDefault().unregister(this);
        binding.unbind();
    }

    /**
     * Receives debounced clicks forwarded by the view binding; an id without a case does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_challenge:
                Intent intent = new Intent(getActivity(), StepChallengeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_idiom:
                Map<String, String> paramsTrack = new HashMap<>();
                paramsTrack.put(TextDecoder.decode(""), TextDecoder.decode(""));
                Tracker.getInstance().trackEvent(
                        TextDecoder.decode(""),
                        paramsTrack);
                GuessIdiomActivity.start(getActivity());
                break;
            case R.id.scratch_card_iv:
                ScratchCardHomeActivity.start(getContext());
                Map<String, String> map = new HashMap<>();
                map.put(TextDecoder.decode(""), TextDecoder.decode(""));
                // Sends one of two events depending on whether less than a day (86,400,000 ms) has
                // passed since first launch; for example, 3 hours in selects the first event and 2
                // days selects the second.
                if (AppClock.sinceFirstLaunch() < DateUtils.DAY_IN_MILLIS) {
                    Tracker.getInstance().trackEvent(
                            TextDecoder.decode(""),
                            map);
                } else {
                    Tracker.getInstance().trackEvent(
                            TextDecoder.decode(""),
                            map);
                }
                break;
            case R.id.iv_cover:
                ToastUtils.show(TextDecoder.decode(""));
                break;
        }
    }

    /**
     * MAIN thread mode makes refreshCountdown touch views on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncCardActSucc(CardActSyncEvent event) {
        refreshCountdown();
    }

    /**
     * Each call creates a new layout manager and adapter, replacing whatever list was shown
     * before.
     */
    public final void showActs(List<TurntableInfo> acts) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Nested scrolling is turned off so the list scrolls with its parent, and a fixed size
        // skips re-measuring when items change.
        list.setNestedScrollingEnabled(false);
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);
        TurntableAdapter adapter = new TurntableAdapter(getContext(), acts, new TurntableAdapter.OnTurnTableClickListener() {
            @Override
            public void onTurnTableClickListener(View itemView, TurntableInfo turntableInfo) {
                Date now = ServerTime.now();
                Date beginTime = DateParser.parse(turntableInfo.beginTime);
                Date endTime = DateParser.parse(turntableInfo.endTime);
                // A stored lottery found for the begin date selects the older turntable screen
                // keyed by lotteryInfo.id; otherwise the newer screen, keyed by the turntable's id
                // and kind, is used.
                LotteryInfo lotteryInfo = LotteryStore.getInstance().findByDate(beginTime);

                // only open while the current time lies within the turntable's period
                if (beginTime == null || endTime == null || now.before(beginTime) || now.after(endTime)) {
                    StatReporter.report(TextDecoder.decode(""));
                    ToastUtils.show(TextDecoder.decode(""));
                    return;
                }
                StatReporter.report(TextDecoder.decode(""));
                if (lotteryInfo != null) {
                    // A new ad is loaded only when none is pending or the pending one was used, so
                    // repeated taps reuse one preloaded ad.
                    if (pendingDialog == null || pendingDialog.isUsed()) {
                        pendingDialog = AdManager.getInstance().load(getActivity(), AdKeys.forLottery(lotteryInfo.id), AdManager.AdScene.ACTIVITY_RESULT);
                    }
                    HashMap<String, String> paramsTrack = new HashMap<>();
                    paramsTrack.put(TextDecoder.decode(""), TextDecoder.decode(""));
                    StatReporter.report(TextDecoder.decode(""));
                    Tracker.getInstance().trackEvent(
                            TextDecoder.decode(""),
                            paramsTrack);
                    Tracker.getInstance().trackLabel(TextDecoder.decode(""),
                            TextDecoder.decode(""), TextDecoder.decode("") + lotteryInfo.id);
                    // Request code 1 is the value onActivityResult checks before showing
                    // pendingDialog.
                    TurntableActivity.startForResult(ActsFragment.this, lotteryInfo.id, 1);
                } else {
                    if (pendingDialog == null || pendingDialog.isUsed()) {
                        pendingDialog = AdManager.getInstance().load(getActivity(), InfoEncoder.encode(turntableInfo), AdManager.AdScene.ACTIVITY_RESULT);
                    }
                    HashMap<String, String> paramsTrack = new HashMap<>();
                    paramsTrack.put(TextDecoder.decode(""), TextDecoder.decode(""));
                    StatReporter.report(TextDecoder.decode(""));
                    Tracker.getInstance().trackEvent(
                            TextDecoder.decode(""),
                            paramsTrack);
                    Tracker.getInstance().trackLabel(TextDecoder.decode(""),
                            TextDecoder.decode(""), TextDecoder.decode("") + turntableInfo.id);
                    com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity.startForResult(ActsFragment.this, turntableInfo.id, turntableInfo.kind, 1);
                }
            }
        });
        list.setAdapter(adapter);
    }

    /**
     * Nothing is shown while the activity is finishing. An ad that is not ready is still stored in
     * dialog but not shown.
     */
    public final void showDialog(AdManager.PreparedAd dialog) {
        if (getActivity().isFinishing())
            return;
        this.dialog = dialog;
        if (this.dialog != null && this.dialog.isReady())
            this.dialog.show(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves pendingDialog in place for the next tap to
        // reuse. Clearing it after showing makes the next tap load a fresh ad.
        if (requestCode == 1 && resultCode == 3) {
            showDialog(pendingDialog);
            pendingDialog = null;
        }
    }
}
