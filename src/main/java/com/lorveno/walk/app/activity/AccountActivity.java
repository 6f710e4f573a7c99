package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.ot4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.pv4;
import com.step.by.step.gold.app.R;

public class AccountActivity extends _BaseActivity {

    public ImageView accountAvatarIv;
    public TextView accountNameTv;
    public TextView accountInviteCodeTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    public final void loadAccountInfo() {
        ot4 user = pt4.c();
        if (user != null) {
            try {
                Glide.with(this)
                        .load(user.c)
                        .into(accountAvatarIv);
                accountInviteCodeTv.setText(user.j);
                accountNameTv.setText(user.b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_account_layout);
        ButterKnife.bind(this);
        loadAccountInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.account_logout_tv:
                pv4 dialog = new pv4(this);
                dialog.show();
                break;
        }
    }
}
