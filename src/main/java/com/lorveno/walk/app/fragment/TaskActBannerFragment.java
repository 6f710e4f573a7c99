/*
 * Shows a row of task banners: three fixed entries that open the scratch-card, turntable and idiom
 * screens, plus a download-ad task and a watch-video task whose visibility, remaining-count text
 * and click handlers are rebuilt by updateBannerViews. Each rebuild gives a task card a new
 * listener object holding the counts, reward and multiplier read during that rebuild. That
 * listener starts an ad, and the callback classes chain through ad and dialog events until
 * requestDownloadReward or requestWatchReward calls dr4.a. On success the stored count for that
 * task rises by one and the banners are rebuilt, so the next click sees the new count. The
 * watchRewardPending flag is shared by the watch click listener, which clears it, and
 * WatchAdCallback, which sets it and later reads it to decide on the multiplier.
 */
package com.lorveno.walk.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.hu4;
import com.bytedance.bdtracker.mr4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.op4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.uu4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.bytedance.bdtracker.zq4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.LotteryTurntableActivity;
import com.lorveno.walk.app.cycleAct.ScratchCardHomeActivity;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields below are filled by TaskActBannerFragment_ViewBinding when onCreateView binds,
 * and set back to null when the view is destroyed.
 */
public class TaskActBannerFragment extends op4 {

    /**
     * Keys passed to tu4.a and tu4.b for the download task's count and its date string; the two
     * watch keys form the matching pair for the video task.
     */
    public static final String downloadCountKey = fh4.a("");
    public static final String downloadDateKey = fh4.a("");
    public static final String watchCountKey = fh4.a("");
    public static final String watchDateKey = fh4.a("");

    public Group watchTaskGroup;
    public ImageView watchTaskCard;

    public TextView watchTaskText;
 
    public Group downloadTaskGroup;
    public ImageView downloadTaskCard;
 
    public TextView downloadTaskText;

    /**
     * Cleared when the watch card is clicked and set by WatchAdCallback.a or b; WatchAdCallback.d
     * applies the multiplier only while it is true.
     */
    public boolean watchRewardPending = false;

    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task_act_banner_layout , container, false);
        // Binding runs the generated binding class, which fills the view fields; onViewCreated
        // needs them set before updateBannerViews touches them.
        unbinder = ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and updateBannerViews dereferences them, so rebuilding
        // the banners needs a bound view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBanners();
    }

    /**
     * Reached through the debouncing listeners the binding class attaches; only the three game
     * banners have cases, and any other id does nothing. The watch and download cards lose this
     * route once updateBannerViews gives them their own listeners.
     */
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.scratch_card_banner_iv://进入刮刮卡
                reportScratchCardClick();
                ScratchCardHomeActivity.start(getContext());
                break;
            case R.id.turntable_banner_iv://进入幸运转盘
                LotteryTurntableActivity.start(getContext());
                break;
            case R.id.idiom_banner_iv://进入猜成语游戏
                GuessIdiomActivity.start(getActivity());
                break;
        }
    }

    /**
     * Both branches send the same params; the event name is chosen by whether pt4.b() is below one
     * day in milliseconds (24*60*60*1000 = 86,400,000), so a value of 3,600,000 takes the first
     * branch.
     */
    public final void reportScratchCardClick(){
        Map<String ,String> params = new HashMap<>();
        params.put(fh4.a(""), fh4.a(""));
        if (pt4.b() < 24L * 60 * 60 * 1000){
            xt4.b().a(fh4.a(""),params);
        }else {
            xt4.b().a(fh4.a(""),params);
        }
    }

    public final void initBanners(){
        updateBannerViews();
    }

    /**
     * Both task groups are hidden first, so each stays hidden unless its config is non-null; when
     * zq4.E().h() is true both stay hidden and nothing else runs.
     */
    public final void updateBannerViews(){
        downloadTaskGroup.setVisibility(View.GONE);
        watchTaskGroup.setVisibility(View.GONE);
        if (zq4.E().h()){
            return;
        }

        // When uu4.a returns false for the stored date string and the one from hu4.a, the new
        // string is stored and the count reset to zero; a missing stored value is read as an empty
        // string.
        String dateString = hu4.a(hu4.c);
        String localDateString = tu4.a(downloadDateKey , "");
        if (!uu4.a(localDateString ,dateString)){
            tu4.b(downloadDateKey , dateString);
            tu4.b(downloadCountKey , 0);
        }
        // The watch task has its own date and count, so resetting one task never touches the
        // other's count.
        localDateString = tu4.a(watchDateKey , "");
        if (!uu4.a(localDateString ,dateString)){
            tu4.b(watchDateKey , dateString);
            tu4.b(watchCountKey , 0);
        }

        // 处理广告下载
        mr4.a_2 downloadConfig = zq4.E().c();
        if (downloadConfig != null){
            downloadTaskGroup.setVisibility(View.VISIBLE);
            // The text gets remaining and total; with b = 5 and a stored count of 2 the format
            // receives 3 and 5. The difference is not clamped, so a count of 6 against 5 gives -1.
            int needDownloadCount = downloadConfig.b;
            int downloadedCount = tu4.a(downloadCountKey , 0);
            downloadTaskText.setText(String.format(fh4.a("") , needDownloadCount - downloadedCount , needDownloadCount));
            int downloadCoin = downloadConfig.c;
            int adMultiplier = downloadConfig.d;
            // The listener keeps the values as of this call; each rebuild replaces it, which is
            // how counts stay current after a reward.
            downloadTaskCard.setOnClickListener(new DownloadBannerClickListener(this , downloadedCount, needDownloadCount, downloadCoin, adMultiplier));
        }

        // 处理激励视频
        mr4.a_2 watchConfig = zq4.E().d();
        if (watchConfig != null){
            watchTaskGroup.setVisibility(View.VISIBLE);
            int needWatchCount = watchConfig.b;
            int watchedCount = tu4.a(watchCountKey , 0);
            watchTaskText.setText(String.format(fh4.a("") , needWatchCount - watchedCount , needWatchCount));
            int watchCoin = watchConfig.c;
            int adMultiplier = watchConfig.d;
            watchTaskCard.setOnClickListener(new WatchBannerClickListener(this, watchedCount, needWatchCount, watchCoin, adMultiplier));
            // With an activity present, gr4.a is called with a null callback as soon as the watch
            // task is shown, before any click.
            if (getActivity() != null) {
                gr4.a(nm4.a.D() , getActivity(), false, (gr4.f) null);
            }
        }

    }

    /**
     * Carries the download task's count, total, coin reward and multiplier from the last rebuild
     * down to DownloadAdCompleteCallback and from there to AdDismissListener.
     */
    public static class DownloadBannerClickListener implements View.OnClickListener{

        public final TaskActBannerFragment fragment;
        public final int downloadedCount;
        public final int totalCount;
        public final int coinReward;
        public final int multiplier;

        public DownloadBannerClickListener(TaskActBannerFragment fragment,
                int downloadedCount, int totalCount, int coinReward,int multiplier) {
            this.fragment = fragment;
            this.downloadedCount = downloadedCount;
            this.totalCount = totalCount;
            this.coinReward = coinReward;
            this.multiplier = multiplier;
        }

        @Override
        public void onClick(View v) {
            xt4.b().a(fh4.a(""));

            FragmentActivity context = fragment.getActivity();
            // fragment.b runs here and fragment.g at the start of
            // DownloadAdCompleteCallback.onComplete, so the two bracket the ad request.
            fragment.b(fh4.a(""));
            String adKey = nm4.a.C();
            // The slot is final so the completion callback can keep it and hand it to the dialog.
            final fr4.c slot = fr4.a().a(context,
                    adKey, er4.b(context, adKey));
            slot.a(new DownloadAdCompleteCallback(this, slot));
        }

    }

    public static class DownloadAdCompleteCallback implements fr4.e{

        public final DownloadBannerClickListener clickListener;
        public final fr4.c adSlot;

        public DownloadAdCompleteCallback(DownloadBannerClickListener clickListener, fr4.c adSlot) {
            this.clickListener = clickListener;
            this.adSlot = adSlot;
        }

        /**
         * g is called on both outcomes, pairing with the b call in onClick; a false result only
         * calls wu4.a and returns.
         */
        @Override
        public void onComplete(boolean success) {
            clickListener.fragment.g();
            if (!success) {
                wu4.a(fh4.a(""));
                return;
            }

            // The dialog gets a 10,000 ms countdown, the ad slot, and an AdCloseCheckListener that
            // can refuse dismissal.
            final FullFLAdDialog fullAdDialog = new FullFLAdDialog(clickListener.fragment.getContext());
            fullAdDialog.setCountDownMillis(10000L);
            fullAdDialog.setAd(adSlot);
            fullAdDialog.setCloseChecker(new AdCloseCheckListener(this));
            // When the count already reaches the total, such as 5 of 5, the method returns before
            // the dismiss listener is attached, so this dialog leads to no reward request.
            if (clickListener.downloadedCount >= clickListener.totalCount) {
                wu4.a(fh4.a(""));
                return;
            }

            fullAdDialog.setOnDismissListener(new AdDismissListener(this, fullAdDialog));
        }

    }

    /**
     * Runs when the full-screen ad dialog closes: rebuilds the banners, then requests the download
     * reward.
     */
    public static class AdDismissListener implements DialogInterface.OnDismissListener{

        public final DownloadAdCompleteCallback callback;
        public final FullFLAdDialog fullAdDialog;

        public AdDismissListener(DownloadAdCompleteCallback callback, FullFLAdDialog fullAdDialog) {
            this.callback = callback;
            this.fullAdDialog = fullAdDialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            refreshBannerViews(callback.clickListener.fragment);
            int requestReward = callback.clickListener.coinReward;

            xt4.b().a(fh4.a(""));
            // The multiplier applies only if the dialog reports the ad shown or closed, and a zero
            // multiplier keeps the base reward; base 20 with multiplier 3 requests 60, while with
            // neither flag set it stays 20.
            if (fullAdDialog.adShown || fullAdDialog.adClosed) {
                if (callback.clickListener.multiplier != 0){
                    requestReward = requestReward * callback.clickListener.multiplier;
                    xt4.b().a(fh4.a(""));
                }
            }

            requestDownloadReward(callback.clickListener.fragment, requestReward);
        }

    }

    /**
     * Refuses dismissal while neither adClosed nor adShown is set on the dialog, and lets it close
     * otherwise.
     */
    public static class AdCloseCheckListener implements FullFLAdDialog.CloseChecker{
        public final DownloadAdCompleteCallback callback;
        public AdCloseCheckListener(DownloadAdCompleteCallback callback){
            this.callback = callback;
        }

        @Override
        public boolean canDismiss(final FullFLAdDialog dialog) {
            // Shows an alert whose negative button dismisses the ad dialog and whose positive
            // button calls clickCallToAction; returning false keeps the ad dialog open behind the
            // alert.
            if ((!dialog.adClosed) && (!dialog.adShown)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(callback.clickListener.fragment.getContext());
                builder.setTitle(fh4.a(""));
                builder.setMessage(fh4.a(""));
                builder.setNegativeButton(fh4.a(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(fh4.a(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.clickCallToAction();
                    }
                });
                // Not cancelable, so the alert closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds the same kinds of values as the download listener, but the watch flow goes through gr4
     * and WatchAdCallback instead of a dialog.
     */
    public static class WatchBannerClickListener implements View.OnClickListener{

        public final TaskActBannerFragment fragment;
        public final int watchedCount;
        public final int totalCount;
        public final int coinReward;
        public final int multiplier;

        public WatchBannerClickListener(TaskActBannerFragment fragment, int watchedCount, int totalCount, int coinReward,int multiplier) {
            this.fragment = fragment;
            this.watchedCount = watchedCount;
            this.totalCount = totalCount;
            this.coinReward = coinReward;
            this.multiplier = multiplier;
        }

        @Override
        public void onClick(View v) {
            xt4.b().a(fh4.a(""));

            FragmentActivity context = fragment.getActivity();
            // Without an activity it returns before the pending flag or any ad call is touched.
            if (context == null){
                return;
            }

            // Clearing the flag here means only an a or b callback after this click can raise this
            // ad's reward.
            setWatchRewardPending(fragment , false);
            gr4.a(fh4.a(""));
            // When gr4.a returns false for the D key, wu4.a is called, otherwise the second string
            // call to gr4.a runs; either way gr4.a is called again afterwards with a null
            // callback.
            if (!gr4.a(nm4.a.D() , context, false, new WatchAdCallback(this))){
                wu4.a(fh4.a(""));
            }else {
                gr4.a(fh4.a(""));
            }
            if (fragment.getActivity() != null) {
                gr4.a(nm4.a.D() , fragment.getActivity(), false, (gr4.f) null);
            }
        }
    }

    /**
     * Callback given to gr4.a: a and b set the pending flag, d checks the count and requests the
     * reward, f calls wu4.b.
     */
    public static class WatchAdCallback extends gr4.e{
        public final WatchBannerClickListener clickListener;

        public WatchAdCallback(WatchBannerClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void a() {
            super.a();
            setWatchRewardPending(clickListener.fragment , true);
        }

        @Override
        public void b() {
            super.b();
            setWatchRewardPending(clickListener.fragment , true);
        }

        @Override
        public void d() {
            super.d();
            // Checked before any reward; watched 5 of 5 returns at once without a request.
            if (clickListener.watchedCount >= clickListener.totalCount){
                wu4.a(fh4.a(""));
                return;
            }

            int requestReward = clickListener.coinReward;
            xt4.b().a(fh4.a(""));
            // The multiplier applies only if a or b ran since the click; base 10 with multiplier 2
            // requests 20, otherwise 10.
            if (isWatchRewardPending(clickListener.fragment)){
                if (clickListener.multiplier != 0){
                    requestReward = requestReward * clickListener.multiplier;
                    xt4.b().a(fh4.a(""));
                }
            }

            requestWatchReward(clickListener.fragment , requestReward);
        }

        @Override
        public void f() {
            super.f();
            wu4.b(fh4.a(""));
        }
    }

    /**
     * The static helpers give the nested listener and callback classes access to the fragment's
     * members.
     */
    public static void refreshBannerViews(TaskActBannerFragment fragment) {
        fragment.updateBannerViews();
    }

    public static boolean isWatchRewardPending(TaskActBannerFragment fragment) {
        return fragment.watchRewardPending;
    }

    public static void requestWatchReward(TaskActBannerFragment fragment , int requestReward) {
        fragment.requestWatchReward(requestReward);
    }

    public static void requestDownloadReward(TaskActBannerFragment fragment, int requestReward) {
        fragment.requestDownloadReward(requestReward);
    }

    /**
     * Returns the value it stores.
     */
    public static boolean setWatchRewardPending(TaskActBannerFragment fragment, boolean pending) {
        fragment.watchRewardPending = pending;
        return pending;
    }

    /**
     * Passes the reward and 0 to dr4.a; on success the br4 callback raises the stored count by
     * one, rebuilds the banners so the new listeners carry the new count, and shows the award
     * dialog with rewardResult.c.b rather than the requested amount.
     */
    public final void requestWatchReward(int requestReward) {
        dr4.a(this, fh4.a(""), requestReward, 0,
                fh4.a(""), new br4<ct4>() {
                    @Override
                    public void b(ct4 rewardResult) {
                        int watchedCount = tu4.a(fh4.a(""), 0);
                        tu4.b(fh4.a(""), watchedCount + 1);
                        refreshBannerViews(TaskActBannerFragment.this);
                        int requestCoin = rewardResult.c.b;
                        // 成功
                        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(getContext());
                        dialog.setTitleText(fh4.a("") , new Object[]{requestCoin});
                        dialog.setBannerAdKey(nm4.a.g());
                        dialog.setFullAdKey(nm4.a.h());
                        dialog.showAward(getActivity());
                    }

                    @Override
                    public void b(int errorCode, String errorMsg) {
                        // A failure only passes the code and message to wu4.a; the stored count
                        // and the banners stay as they were.
                        wu4.a(fh4.a("") + errorCode + (" ") + errorMsg);
                    }
                });
    }

    /**
     * Same flow as requestWatchReward, except the award dialog gets no banner or full ad keys.
     */
    public final void requestDownloadReward(int requestReward) {
        dr4.a(this, fh4.a(""), requestReward, 0,
                fh4.a(""), new br4<ct4>() {
                    @Override
                    public void b(ct4 rewardResult) {
                        int downloadedCount = tu4.a(fh4.a(""), 0);
                        tu4.b(fh4.a(""), downloadedCount + 1);
                        refreshBannerViews(TaskActBannerFragment.this);
                        int requestCoin = rewardResult.c.b;
                        // 成功
                        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(getContext());
                        dialog.setTitleText(fh4.a("") , new Object[]{requestCoin});
                        dialog.showAward(getActivity());
                    }

                    @Override
                    public void b(int errorCode, String errorMsg) {
                        wu4.a(fh4.a("") + errorCode + (" ") + errorMsg);
                    }
                });
    }
}
