/*
 * "My" page showing the user's name, avatar, total and today's coins and the app version, with
 * rows leading to a coin guide, feedback, the about screen and an update check. refreshUserInfo
 * runs at view creation and each time the fragment becomes visible. It reads the user from
 * UserInfoStore and falls back to a login prompt with blank coin labels when there is none.
 * MineFragment_ViewBinding attaches the click handlers.
 */
package com.lorveno.walk.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.tencent.bugly.beta.Beta;
import com.lorveno.walk.app.activity.AboutActivity;
import com.lorveno.walk.app.activity.CommonWebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import lib.feedback.sdk.core.client.ui.FeedbackHelper;
import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.ui.LoadingFragment;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.DateUtil;
import app.util.ToastUtil;

public class MineFragment extends LoadingFragment {

    public ImageView mainMineAvatarImg;
    public TextView mainMineNameText;
    public TextView mainMineTodayCoin;
    public TextView mainMineAllCoin;
    public TextView updateVersionText;
    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mine_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must follow bind, since both methods write to the bound views.
        refreshUserInfo();
        showAppVersion();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onMainMineGotoCoinRlClicked() {
        CommonWebActivity.start(getContext(),"金币攻略","http://www.stepapp.example/walkfun/remoteconf_files/bbyb/coin_strategy.html");
    }

    /**
     * The user id is attached only when logged in, and feedback opens either way. The contact row
     * behaves identically.
     */
    public void onMainMineGotoProblemRlClicked() {
        UserInfo userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            FeedbackHelper.setUserId(userInfo.id);
        }
        FeedbackHelper.open();
    }

    public void onMainMineGotoContactRlClicked() {
        UserInfo userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            FeedbackHelper.setUserId(userInfo.id);
        }
        FeedbackHelper.open();
    }

    public void onMainMineGotoAboutRlClicked() {
        AboutActivity.start(getContext());
    }

    public void onMainMineGotoUpdateRlClicked() {
        // The update check runs only when Beta reports a version code above 1, the code shown by
        // showAppVersion. No info, or a code of 1 or less, gives the already-latest toast.
        if(Beta.getUpgradeInfo()!=null&&Beta.getUpgradeInfo().versionCode>1) {
            Beta.checkUpgrade(true, false);
        } else ToastUtil.show("已经是最新版本了");
    }

    public void onTodayCoinLayoutClicked() {
    }

    public void onAllCoinLayoutClicked() {
        ToastUtil.show("提现功能即将开放...");
    }


    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        UserInfo userInfo = UserInfoStore.getUserInfo();
        // Name text and listener are reset first, so a refresh after logout or a user change
        // leaves nothing stale.
        mainMineNameText.setText("");
        mainMineNameText.setOnClickListener(null);
        if (userInfo == null) {
            mainMineNameText.setText("立即登录");
            mainMineAvatarImg.setImageResource(R.drawable.app_logo_large);
            // When logged out, the coin labels are cleared.
            mainMineTodayCoin.setText("");
            mainMineAllCoin.setText("");
            return;
        }
        mainMineNameText.setText(userInfo.name);

        // The large app logo shows while the avatar loads and if loading fails.
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(userInfo.avatar);
        // The same drawable is passed to both calls on the RequestOptions.
        builder.apply(new RequestOptions()
                .placeholder(R.drawable.app_logo_large)
                .error(R.drawable.app_logo_large));
        builder.into(mainMineAvatarImg);

        // The total comes from UserInfoStore, while today's figure comes from CoinRepository's sum
        // for today's date in DateUtil.DATE_FORMAT, so the two have separate sources.
        int allCoin = UserInfoStore.getCoin();
        mainMineAllCoin.setText(allCoin + "");

        String today = DateUtil.format(DateUtil.now(), DateUtil.DATE_FORMAT);
        int todayCoin = CoinRepository.getInstance().sumAmountByDatePrefix(today, true);
        mainMineTodayCoin.setText(todayCoin + "");
    }

    public final void showAppVersion(){
        // A fixed string, not read from the installed package.
        updateVersionText.setText("1.0(1)");
    }
}
