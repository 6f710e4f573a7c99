/*
 * Connects an InvitedFriendActivity to its layout. The constructor fills the activity's three
 * TextView fields and makes four more views forward taps to the activity's back, share,
 * friend-list and copy handlers. Those four views are held here only so unbind can remove their
 * listeners. unbind also clears the activity fields, and because it nulls target first it can be
 * called only once.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class InvitedFriendActivity_ViewBinding implements Unbinder {
    public InvitedFriendActivity target;

    public View backView;

    public View shareWechatView;

    public View friendListView;

    public View copyInviteView;

    @UiThread
    public InvitedFriendActivity_ViewBinding(final InvitedFriendActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so the
        // activity's fields are non-null once the constructor returns.
        target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.invite_code_tv, TextDecoder.decode(""), TextView.class);
        target.inviteFriendAwardTv = Utils.findRequiredViewAsType(source, R.id.invite_friend_award_tv, TextDecoder.decode(""), TextView.class);
        target.inviteFriendAwardBottomTv = Utils.findRequiredViewAsType(source, R.id.invite_friend_award_bottom_tv, TextDecoder.decode(""), TextView.class);

        View view;
        // The back view routes to onViewClicked, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.back, TextDecoder.decode(""));
        backView = view;
        // Debouncing ignores a repeated tap until the current one is handled, so one double tap
        // cannot trigger two share or copy actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_to_wechat_iv, TextDecoder.decode(""));
        shareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareWechatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.review_friend_list_tv, TextDecoder.decode(""));
        friendListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFriendListClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_invite_code_tv, TextDecoder.decode(""));
        copyInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyInviteClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitedFriendActivity target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException(TextDecoder.decode(""));
        this.target = null;

        target.inviteCodeTv = null;
        target.inviteFriendAwardTv = null;
        target.inviteFriendAwardBottomTv = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        friendListView.setOnClickListener(null);
        friendListView = null;
        copyInviteView.setOnClickListener(null);
        copyInviteView = null;
    }
}
