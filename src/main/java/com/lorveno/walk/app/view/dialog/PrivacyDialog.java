/*
 * Shows a full-screen privacy consent dialog whose body text turns two bracketed titles from a
 * string resource into clickable links that open web pages in CommonWebActivity. The constructor
 * binds views through ButterKnife before setupPrivacyText, because contentTv is null until bound.
 * Agreeing stores a true flag under sp_is_agree_privacy and dismisses; declining dismisses and
 * ends the process. dismiss always unbinds.
 */
package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.CommonWebActivity;

import app.util.PreferenceUtils;
import app.shared.core.common.text.LinkSpan;

public class PrivacyDialog extends Dialog {

    public Unbinder unbinder;
    /**
     * Kept for loading the policy text resource in setupPrivacyText.
     */
    public Context context;
    public TextView contentTv;

    public PrivacyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        View view = View.inflate(context, R.layout.privacy_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupPrivacyText();
    }

    public final void setupPrivacyText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String content = context.getResources().getString(R.string.policy_content);
        // indexOf returns -1 when a title is absent, and setSpan rejects a negative start, so the
        // resource must contain both exact titles.
        int userPrivacyIndex = content.indexOf("《用户协议》");
        int agreementIndex = content.indexOf("《隐私政策》");
        spannableStringBuilder.append(content);
        LinkSpan userSpan = new LinkSpan(Color.parseColor("#50D8A6")) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.start(getContext(), "服务协议", "http://www.stepapp.example/conf/policy/user_service.html");
            }
        };
        LinkSpan privacySpan = new LinkSpan(Color.parseColor("#50D8A6")) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.start(getContext(), "隐私协议", "http://www.stepapp.example/conf/policy/user_privacy.html");
            }
        };
        // Each bracketed title is six characters long
        spannableStringBuilder.setSpan(userSpan, userPrivacyIndex, userPrivacyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, agreementIndex, agreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps on the text to the spans' onClick; without it the colored
        // titles would not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableStringBuilder);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
    }

    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.agree_tv) {
            // Consent is recorded only on this path; declining leaves the stored flag untouched.
            PreferenceUtils.putBoolean("sp_is_agree_privacy", true);
            dismiss();
        } else if (id == R.id.disagree_tv) {
            dismiss();
            // Dismissing first unbinds the views; exit(0) then ends the whole process rather than
            // just closing the dialog.
            System.exit(0);
        }
    }
}
