/*
 * Shows a login screen with two choices and a policy line in which two phrases open web pages when
 * tapped. onCreate sets the layout and binds the views, which fills the fields and the click
 * handlers, and then builds the policy text, which needs loginPolicyAgreeTextView to be bound
 * already. The guest choice calls xt4 and closes the screen. The other choice creates an hr4
 * helper, starts it and registers callbacks, and every callback except the empty a() opens
 * MainActivity with an int extra of 2 and closes this screen. The helper is kept in a field so
 * onDestroy can call its b().
 */
package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.bv4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.hr4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;

public class WechatLoginActivity extends _BaseActivity {

    public TextView loginPolicyAgreeTextView;
    public LinearLayout loginWechat;
    public TextView loginTourist;

    /**
     * Stays null until the second login choice is tapped, which is why onDestroy checks it before
     * calling b().
     */
    public hr4 wechatLoginHelper;

    public final void setupPolicyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = fh4.a("");
        String part1 = fh4.a("");
        // Each span is placed by searching the full text for its phrase; indexOf returns -1 when
        // the phrase is absent, and setSpan throws on a negative start, so both phrases must occur
        // in text. For a phrase of length 4 found at index 5, the span covers 5 to 9, end
        // exclusive.
        int start = text.indexOf(part1);
        int end = start + part1.length();
        String part2 = fh4.a("");
        int startB = text.indexOf(part2);
        int endB = startB + part2.length();
        builder.append(text);
        // Color.parseColor throws on a string it cannot parse; each bv4 subclass opens
        // CommonWebActivity with its own pair of strings when its span is tapped.
        bv4 spannableActivity = new bv4(Color.parseColor(fh4.a(""))) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.start(WechatLoginActivity.this, fh4.a(""), fh4.a(""));
            }
        };
        bv4 spannableActivityB = new bv4(Color.parseColor(fh4.a(""))) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.start(WechatLoginActivity.this, fh4.a(""), fh4.a(""));
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a phrase outside the
        // clickable range.
        builder.setSpan(spannableActivity, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(spannableActivityB, startB, endB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        loginPolicyAgreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        loginPolicyAgreeTextView.setText(builder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_layout);
        // Binding must happen before setupPolicyText, which dereferences loginPolicyAgreeTextView.
        ButterKnife.bind(this);
        setupPolicyText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wechatLoginHelper != null) {
            wechatLoginHelper.b();
        }
    }

    public void onLoginTouristClicked() {
        xt4.b().a(fh4.a(""));
        finish();
    }

    public void onLoginWechatClicked() {
        xt4.b().a(fh4.a(""));
        // Created anew on each tap and stored, so onDestroy reaches the most recent helper.
        wechatLoginHelper = new hr4(this, fh4.a(""));
        wechatLoginHelper.a();
        wechatLoginHelper.a(this, new hr4.c() {
            @Override
            public void a() {

            }

            @Override
            public void a(String message) {
                // Shows the message through wu4, then leaves for MainActivity with the same extra
                // used by the other callbacks.
                wu4.a(message);
                Intent intent = new Intent(WechatLoginActivity.this, MainActivity.class);
                intent.putExtra(fh4.a(""), 2);
                // Finishing after startActivity removes the login screen from the back stack, so
                // Back from MainActivity does not return here.
                startActivity(intent);
                finish();
            }

            @Override
            public void b() {
                // Only this callback passes true to tu4.b, and it and c(String) are the only
                // callbacks that call xt4 after navigating.
                tu4.b(fh4.a(""), true);
                Intent intent = new Intent(WechatLoginActivity.this, MainActivity.class);
                intent.putExtra(fh4.a(""), 2);
                startActivity(intent);
                xt4.b().a(fh4.a(""));
                finish();
            }

            @Override
            public void b(String message) {
                wu4.a(message);
                Intent intent = new Intent(WechatLoginActivity.this, MainActivity.class);
                intent.putExtra(fh4.a(""), 2);
                startActivity(intent);
                finish();
            }

            @Override
            public void c(String message) {
                wu4.a(message);
                Intent intent = new Intent(WechatLoginActivity.this, MainActivity.class);
                intent.putExtra(fh4.a(""), 2);
                startActivity(intent);
                xt4.b().a(fh4.a(""));
                finish();
            }
        });
    }
}
