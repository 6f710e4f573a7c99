/*
 * Binds the red-packet dialog's layout views to its fields and routes clicks on the cancel button
 * and the six packet images to ViewClick. ButterKnife.bind finds this class by its name and calls
 * the constructor with the inflated view. Each required lookup fails straight away if its id is
 * missing or has the wrong type. unbind reverses everything once: it nulls the dialog's fields,
 * removes the listeners and drops its own references.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableTurnRedpacketDialog_ViewBinding implements Unbinder {
  /**
   * Nulled first thing in unbind, which is how a second unbind is detected.
   */
  public TurntableTurnRedpacketDialog target;

  /**
   * References kept only so unbind can remove the click listeners it set.
   */
  public View cancelView;
  public View gongxiFacaiView;
  public View dajiDaliView;
  public View zhaocaiJinbaoView;
  public View caiyunHengtongView;
  public View bafangLaicaiView;
  public View fuguiYouyuView;

  @UiThread
  public TurntableTurnRedpacketDialog_ViewBinding(final TurntableTurnRedpacketDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is absent or of a different class; the third argument is
    // the description used in that failure message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, fh4.a(""), ConstraintLayout.class);
    target.turnRedPacketTimesTv = Utils.findRequiredViewAsType(source, R.id.turn_redPacket_times_tv, fh4.a(""), TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, fh4.a(""), TextView.class);
    // Views that are both stored and clickable are found untyped first, then cast, so the same
    // view can keep the listener.
    view = Utils.findRequiredView(source, R.id.turn_redPacket_cancel_iv, fh4.a(""));
    target.cancelIv = Utils.castView(view, R.id.turn_redPacket_cancel_iv, fh4.a(""), ImageView.class);
    cancelView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, limiting rapid double taps on a packet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    // The header image is only stored, never clickable, so it has no listener field.
    target.turnRedPacketHeaderIv = Utils.findRequiredViewAsType(source, R.id.turn_redPacket_header_iv, fh4.a(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.gongxi_facai_iv, fh4.a(""));
    target.gongxiFacaiIv = Utils.castView(view, R.id.gongxi_facai_iv, fh4.a(""), ImageView.class);
    gongxiFacaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daji_dali_iv, fh4.a(""));
    target.dajiDaliIv = Utils.castView(view, R.id.daji_dali_iv, fh4.a(""), ImageView.class);
    dajiDaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaocai_jinbao_iv, fh4.a(""));
    target.zhaocaiJinbaoIv = Utils.castView(view, R.id.zhaocai_jinbao_iv, fh4.a(""), ImageView.class);
    zhaocaiJinbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.caiyun_hengtong_iv, fh4.a(""));
    target.caiyunHengtongIv = Utils.castView(view, R.id.caiyun_hengtong_iv, fh4.a(""), ImageView.class);
    caiyunHengtongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bafang_laicai_iv, fh4.a(""));
    target.bafangLaicaiIv = Utils.castView(view, R.id.bafang_laicai_iv, fh4.a(""), ImageView.class);
    bafangLaicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fugui_youyu_iv, fh4.a(""));
    target.fuguiYouyuIv = Utils.castView(view, R.id.fugui_youyu_iv, fh4.a(""), ImageView.class);
    fuguiYouyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewClick(v);
      }
    });
    // The scroll view's id comes from the support design library's resources, not the app's.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, fh4.a(""), ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableTurnRedpacketDialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    // Clearing the fields leaves any dialog code that reads them afterwards with null, which the
    // dialog's null checks depend on.
    target.rootLayout = null;
    target.turnRedPacketTimesTv = null;
    target.countDownTv = null;
    target.cancelIv = null;
    target.turnRedPacketHeaderIv = null;
    target.gongxiFacaiIv = null;
    target.dajiDaliIv = null;
    target.zhaocaiJinbaoIv = null;
    target.caiyunHengtongIv = null;
    target.bafangLaicaiIv = null;
    target.fuguiYouyuIv = null;
    target.scrollView = null;


    // Removing the listeners stops clicks on views that are still alive from reaching an unbound
    // dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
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

  }
}
