/*
 * Screen for inviting friends. On creation it fills the invite code and today's award amounts from
 * the current user and AwardRules. Its click handlers copy the code, share a rendered image, open
 * the friend list or close the screen. Copy and share both need the inviteCode and inviteLink
 * loaded by refreshInviteInfo, and while either is empty they show a BindInviteDialog instead. The
 * share image is built off-screen from a separate layout, filled with the code and stored step
 * data, then captured to a Bitmap.
 */
package com.lorveno.walk.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.AwardRules;
import com.bytedance.bdtracker.BindInviteDialog;
import com.bytedance.bdtracker.SpUtils;
import com.bytedance.bdtracker.StepUtils;
import com.bytedance.bdtracker.TextDecoder;
import com.bytedance.bdtracker.ShareUtils;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.Tracker;
import com.bytedance.bdtracker.UserManager;
import com.bytedance.bdtracker.ViewCapture;
import com.step.by.step.gold.app.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InvitedFriendActivity extends _BaseActivity {

    public TextView inviteCodeTv;
    public TextView inviteFriendAwardTv;
    public TextView inviteFriendAwardBottomTv;

    /**
     * Both start empty and are replaced only by non-empty user values, so empty here means the
     * user had no code or link at the last refresh.
     */
    public String inviteCode = "";
    public String inviteLink = "";

    public static void start(Context context, String from) {
        // Tracking is wrapped so that an exception there is printed and the activity still starts.
        try {

            Map<String, String> properties = new HashMap<>();
            properties.put(TextDecoder.decode(""), from);
            Tracker.getInstance().track(TextDecoder.decode(""), properties);
        } catch (Exception e) {

            e.printStackTrace();
        }
        context.startActivity(new Intent(context, InvitedFriendActivity.class));
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite_friend_layout);
        // Binding must come before refreshInviteInfo, which writes to the TextViews the binding
        // fills.
        ButterKnife.bind(this);

        refreshInviteInfo();
    }



    public void onViewClicked() {
        finish();
    }

    public void onCopyInviteClicked() {
        copyInviteCode();
    }

    public final void copyInviteCode() {

        // Both values are required even though only the code is copied; with either missing, the
        // dialog's bind button opens MainActivity with an int extra of 3.
        if (TextUtils.isEmpty(inviteCode) || TextUtils.isEmpty(inviteLink)) {
            BindInviteDialog dialog = new BindInviteDialog(this);
            dialog.setOnBindClickListener(v -> {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(TextDecoder.decode(""), 3);
                this.startActivity(intent);
            });
            dialog.show();
        } else {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(TextDecoder.decode(""));
            ClipData clipData = ClipData.newPlainText(TextDecoder.decode(""), inviteCode);
            clipboard.setPrimaryClip(clipData);
            ToastUtils.show(String.format(Locale.getDefault(), TextDecoder.decode(""), inviteCode));
        }
    }


    public void onShareWechatClicked() {
        if (TextUtils.isEmpty(inviteCode) || TextUtils.isEmpty(inviteLink)) {
            BindInviteDialog dialog = new BindInviteDialog(this);
            dialog.setOnBindClickListener(v -> {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(TextDecoder.decode(""), 3);
                this.startActivity(intent);
            });
            dialog.show();
        } else {
            shareToWechat();
        }
    }

    public void onFriendListClicked() {
        FriendListActivity.start(this);
    }


    public final void refreshInviteInfo() {
        // The user is checked on each read; when it is null or the value is empty, the previous
        // field value and TextView text stay unchanged.
        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUser().inviteCode)) {
            inviteCode = UserManager.getUser().inviteCode;
            inviteCodeTv.setText(inviteCode);
        }

        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUser().inviteLink)) {
            inviteLink = UserManager.getUser().inviteLink;
        }

        // The award labels are set on every call, whether or not a user is present.
        inviteFriendAwardTv.setText(String.valueOf(AwardRules.getTodayAward()));
        inviteFriendAwardBottomTv.setText(String.format(Locale.getDefault(), TextDecoder.decode(""), AwardRules.getTodayAward()));
    }

    public final void shareToWechat() {
        ShareUtils.shareToWechat("", createShareBitmap());
    }

    public final Bitmap createShareBitmap() {
        // Inflated with no parent, the layout is never shown on screen and exists only to be
        // rendered into the share bitmap.
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null, false);


        TextView codeTv = view.findViewById(R.id.invited_code_tv);
        codeTv.setText(inviteCode);

        TextView stepCount = view.findViewById(R.id.step_count_tv);
        TextView mileage = view.findViewById(R.id.milage_tv);

        String stepData = SpUtils.getString(TextDecoder.decode(""), "");
        // With no stored step data, both step and distance labels get fixed text instead of
        // computed values.
        if (TextUtils.isEmpty(stepData)) {
            stepCount.setText(TextDecoder.decode(""));
            mileage.setText(TextDecoder.decode(""));
        } else {
            stepCount.setText(String.valueOf(StepUtils.getStepCount(stepData)));

            // 0.6 m per step, shown in km
            float raw = StepUtils.getMileageRaw(stepData) * 0.6f;
            // For example, a raw reading of 5000 gives 3000 m, shown as 3.0 km.
            raw = raw / 1000;
            mileage.setText(String.format(Locale.getDefault(), TextDecoder.decode(""), raw));
        }
        // The filled, detached view is rendered into the Bitmap that goes to the share helper.
        return ViewCapture.capture(view);
    }

}
