package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class TurntableAwardChipDialog_ViewBinding implements Unbinder {
  public TurntableAwardChipDialog target;

  public View viewSure;

  @UiThread
  public TurntableAwardChipDialog_ViewBinding(TurntableAwardChipDialog target, View source) {
    this.target = target;

    View view;
    target.chipIv = he.c(source,R.id.chip_iv, fh4.a(""), ImageView.class);
    target.chipNameTv = he.c(source,R.id.chip_name_tv, fh4.a(""), TextView.class);
    target.chipCountTv = he.c(source,R.id.chip_count_tv, fh4.a(""), TextView.class);
    target.adContainer = he.c(source,R.id.award_chip_ad_container, fh4.a(""), RelativeLayout.class);
    target.chipContainerGroup = he.c(source,R.id.chip_container_group, fh4.a(""), Group.class);
    target.getChipHeaderIv = he.c(source,R.id.get_chip_header_iv, fh4.a(""), ImageView.class);
    target.ivChipForeground = he.c(source,R.id.iv_chip_foreground, fh4.a(""), ImageView.class);
    target.scrollView = he.c(source,R.id.scrollView, fh4.a(""), ScrollView.class);
    view = he.a(source,R.id.sure_tv, fh4.a(""));
    viewSure = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableAwardChipDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.chipIv = null;
    target.chipNameTv = null;
    target.chipCountTv = null;
    target.adContainer = null;
    target.chipContainerGroup = null;
    target.getChipHeaderIv = null;
    target.ivChipForeground = null;
    target.scrollView = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
