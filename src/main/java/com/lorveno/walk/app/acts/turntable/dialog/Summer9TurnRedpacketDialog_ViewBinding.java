/*
 * Connects the red-packet dialog's layout to six of its fields, one of which, cancelIv, is also a
 * click target. Eight views get debouncing listeners that all call ViewClick, which tells them
 * apart by id. unbind nulls the dialog's fields, detaches every listener and rejects a second
 * call.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9TurnRedpacketDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  public Summer9TurnRedpacketDialog target;

  /**
   * This field and the ones below keep each clickable view so unbind can detach its listener.
   */
  public View cancelIvView;

  public View gongxiFacaiView;

  public View dajiDaliView;

  public View zhaocaiJinbaoView;

  public View caiyunHengtongView;

  public View bafangLaicaiView;

  public View fuguiYouyuView;

  public View redpackCancelView;

  @UiThread
  public Summer9TurnRedpacketDialog_ViewBinding(Summer9TurnRedpacketDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field or method when the id is absent,
    // so the layout must contain all thirteen ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", ConstraintLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", FrameLayout.class);
    target.adsRootLayout = Utils.findRequiredViewAsType(source, R.id.ad_root, "field 'adsRootLayout'", RelativeLayout.class);
    target.turnRedPacketTimesTv = Utils.findRequiredViewAsType(source, R.id.turn_redPacket_times_tv, "field 'turnRedPacketTimesTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    // This one view is cast into the cancelIv field, which the countdown reveals, and also acts as
    // a click target that dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.turn_redPacket_cancel_iv, "field 'cancelIv' and method 'ViewClick'");
    target.cancelIv = Utils.castView(view, R.id.turn_redPacket_cancel_iv, "field 'cancelIv'", ImageView.class);
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // This view and the next five are packets. None has its own case in ViewClick, so each falls
    // to the default branch that starts a feed ad.
    view = Utils.findRequiredView(source, R.id.gongxi_facai_iv, "method 'ViewClick'");
    gongxiFacaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daji_dali_iv, "method 'ViewClick'");
    dajiDaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaocai_jinbao_iv, "method 'ViewClick'");
    zhaocaiJinbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caiyun_hengtong_iv, "method 'ViewClick'");
    caiyunHengtongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bafang_laicai_iv, "method 'ViewClick'");
    bafangLaicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fugui_youyu_iv, "method 'ViewClick'");
    fuguiYouyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // Closes the shown feed ad; its branch in ViewClick restores the packet layout and uses up one
    // chance.
    view = Utils.findRequiredView(source, R.id.turn_redpack_cancel_imageView, "method 'ViewClick'");
    redpackCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Summer9TurnRedpacketDialog target = this.target;
    // A second call throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's timer and ad callback see null views, which their null checks and
    // try block handle.
    target.rootLayout = null;
    target.adsLayout = null;
    target.adsRootLayout = null;
    target.turnRedPacketTimesTv = null;
    target.countDownTv = null;
    target.cancelIv = null;

    // Detaching the listeners stops taps on views that are still attached from reaching a
    // dismissed dialog.
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    gongxiFacaiView.setOnClickListener(null);
    gongxiFacaiView = null;
    dajiDaliView.setOnClickListener(null);
    dajiDaliView = null;
    zhaocaiJinbaoView.setOnClickListener(null);
    zhaocaiJinbaoView = null;
    caiyunHengtongView.setOnClickListener(null);
    caiyunHengtongView = null;
    bafangLaicaiView.setOnClickListener(null);
    bafangLaicaiView = null;
    fuguiYouyuView.setOnClickListener(null);
    fuguiYouyuView = null;
    redpackCancelView.setOnClickListener(null);
    redpackCancelView = null;
  }
}
