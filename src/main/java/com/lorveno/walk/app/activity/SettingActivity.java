/*
 * Settings screen that shows or hides the account row depending on the current user, fills the
 * version text, and handles the account, about, update and back clicks that its view binder
 * forwards. The fields are filled by ButterKnife.bind before onCreate uses them.
 */
package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ot4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;
import com.tencent.bugly.beta.Beta;

public class SettingActivity extends _BaseActivity {
  public RelativeLayout mainMineAccountRl;
  public TextView versionText;

  public static void start(Context ctx) {
    ctx.startActivity(new Intent(ctx, SettingActivity.class));
  }

  public void onAccountRlClicked() {
    AccountActivity.start(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_setting_layout);
    ButterKnife.bind(this);

    ot4 user = pt4.c();
    // The account row appears only when a user object exists and its e field is non-null; if
    // either is null the row is hidden.
    if (user == null || user.e == null) {
      mainMineAccountRl.setVisibility(View.GONE);
    } else {
      mainMineAccountRl.setVisibility(View.VISIBLE);
    }

    versionText.setText(fh4.a(""));
  }

  public void onViewClicked() {
    finish();
  }

  public void onMainMineGotoAboutRlClicked() {
    AboutActivity.start(this);
  }

  public void onMainMineGotoUpdateRlClicked() {
    // An upgrade check (manual, not silent) runs only when upgrade info is present with
    // versionCode above 10104. For example, 10105 triggers it, while 10104 or missing info falls
    // through to wu4.a with a message.
    if (Beta.getUpgradeInfo() != null && Beta.getUpgradeInfo().versionCode > 10104) {
      Beta.checkUpgrade(true, false);
    } else {
      wu4.a(fh4.a(""));
    }
  }
}
