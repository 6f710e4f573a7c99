package com.bytedance.bdtracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.lorveno.walk.app.activity.WechatLoginActivity;
import com.step.by.step.gold.app.R;

import app.response.model.UserInfoStore;

/**
 * Asks before logging out. Logging out forgets the saved user and opens the login choice in place
 * of the screen that asked.
 */
public class pv4 extends Dialog {
    public Context a;

    public pv4(Context context) {
        super(context, R.style.dialogNoBg);
        a = context;
        View view = View.inflate(context, R.layout.dialog_logout_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.logout_cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.logout_sure_tv).setOnClickListener(v -> a());
    }

    public void a() {
        // Gson writes null as "null", which UserInfoStore reads back as no user.
        UserInfoStore.saveUserInfo(null);
        dismiss();
        a.startActivity(new Intent(a, WechatLoginActivity.class));
        if (a instanceof Activity) {
            ((Activity) a).finish();
        }
    }
}
