/*
 * Wires a GoldPigDialog to its layout. The constructor finds the remaining-count label, six box
 * images, six light images and six optional box labels. Clicks on every box and on the close image
 * all go to the dialog's single viewClick handler. Each view is searched for in the given source
 * view, and ButterKnife throws if a required one is missing, so the layout must contain every box,
 * light and close id. unbind undoes this once, clearing the dialog's fields and removing the
 * stored listeners.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

/**
 * Keeps the dialog and each clickable view so that unbind can later remove their listeners.
 */
public class GoldPigDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null here means the binding was already released.
   */
  public GoldPigDialog target;

  public View box1View;

  public View box2View;

  public View box3View;

  public View box4View;

  public View box5View;

  public View box6View;

  public View closeView;

  /**
   * Must run on the main thread. The first missing required view stops binding with an exception,
   * and every field assigned after that point stays unset.
   */
  @UiThread
  public GoldPigDialog_ViewBinding(GoldPigDialog target, View source) {
    this.target = target;

    View view;
    target.boxLeftTv = Utils.findRequiredViewAsType(source, R.id.box_left_times, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.box_1_iv, fh4.a(""));
    this.box1View = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share viewClick, which has to tell them apart by the view's
        // id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_2_iv, fh4.a(""));
    this.box2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_3_iv, fh4.a(""));
    this.box3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_4_iv, fh4.a(""));
    this.box4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_5_iv, fh4.a(""));
    this.box5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_6_iv, fh4.a(""));
    this.box6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, fh4.a(""));
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The array follows ids 1 to 6, so index 0 holds light 1, and these lists line up index by
    // index with the box lists below.
    target.lightIvList = Utils.arrayOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.light_1_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.light_2_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.light_3_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.light_4_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.light_5_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.light_6_iv, fh4.a(""), ImageView.class)});
    // The box images are looked up again here, so the same views are both in boxIvList and in the
    // box fields that carry click listeners.
    target.boxIvList = Utils.arrayOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.box_1_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.box_2_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.box_3_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.box_4_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.box_5_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.box_6_iv, fh4.a(""), ImageView.class)});
    // Box labels are optional: a layout without one of these ids gives null for it instead of
    // throwing.
    target.boxTvList = Utils.arrayOf(new TextView[]{Utils.findOptionalViewAsType(source, R.id.box_1_tv, fh4.a(""), TextView.class), Utils.findOptionalViewAsType(source, R.id.box_2_tv, fh4.a(""), TextView.class), Utils.findOptionalViewAsType(source, R.id.box_3_tv, fh4.a(""), TextView.class), Utils.findOptionalViewAsType(source, R.id.box_4_tv, fh4.a(""), TextView.class), Utils.findOptionalViewAsType(source, R.id.box_5_tv, fh4.a(""), TextView.class), Utils.findOptionalViewAsType(source, R.id.box_6_tv, fh4.a(""), TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldPigDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.boxLeftTv = null;
    target.lightIvList = null;
    target.boxIvList = null;
    target.boxTvList = null;

    // Clearing each listener drops its reference to the dialog.
    this.box1View.setOnClickListener(null);
    this.box1View = null;
    this.box2View.setOnClickListener(null);
    this.box2View = null;
    this.box3View.setOnClickListener(null);
    this.box3View = null;
    this.box4View.setOnClickListener(null);
    this.box4View = null;
    this.box5View.setOnClickListener(null);
    this.box5View = null;
    this.box6View.setOnClickListener(null);
    this.box6View = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
