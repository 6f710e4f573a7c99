/*
 * Binds the views of a Summer9ExchangeActivity layout into the activity's fields and routes taps
 * on seven image views to the activity's onViewClicked, then undoes all of this on unbind. The
 * constructor looks up each view by resource id under source. It also keeps the seven clickable
 * views in its own fields, so unbind can still reach them after it has cleared the activity's
 * fields. The constructor runs once and unbind once; a second unbind throws.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.step.by.step.gold.app.R;

public class Summer9ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null means the binding has already been
   * released.
   */
  public Summer9ExchangeActivity target;

  /**
   * The clickable views are held here, apart from target's fields, because unbind nulls target's
   * fields before it removes these listeners.
   */
  public View ivEx1View;

  public View ivEx2View;

  public View ivEx3View;

  public View ivEx4View;

  public View ivEx5View;

  public View ivEx6View;

  public View ivEx7View;

  @UiThread
  public Summer9ExchangeActivity_ViewBinding(final Summer9ExchangeActivity target, View source) {
    this.target = target;

    // Reused for each of the seven clickable views: each is found once as a plain View for the
    // listener, then type-checked for the ImageView field.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted description names the field in that error.
    target.tvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, "field 'tvActivityDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ex_1, "field 'ivEx1' and method 'onViewClicked'");
    target.ivEx1 = Utils.findRequiredViewAsType(view, R.id.iv_ex_1, "field 'ivEx1'", ImageView.class);
    ivEx1View = view;
    // The debouncing listener drops a tap that arrives while another tap is still being handled.
    // All seven views share the same handler, which receives the tapped view so the activity can
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_2, "field 'ivEx2' and method 'onViewClicked'");
    target.ivEx2 = Utils.findRequiredViewAsType(view, R.id.iv_ex_2, "field 'ivEx2'", ImageView.class);
    ivEx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_3, "field 'ivEx3' and method 'onViewClicked'");
    target.ivEx3 = Utils.findRequiredViewAsType(view, R.id.iv_ex_3, "field 'ivEx3'", ImageView.class);
    ivEx3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_4, "field 'ivEx4' and method 'onViewClicked'");
    target.ivEx4 = Utils.findRequiredViewAsType(view, R.id.iv_ex_4, "field 'ivEx4'", ImageView.class);
    ivEx4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_5, "field 'ivEx5' and method 'onViewClicked'");
    target.ivEx5 = Utils.findRequiredViewAsType(view, R.id.iv_ex_5, "field 'ivEx5'", ImageView.class);
    ivEx5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_6, "field 'ivEx6' and method 'onViewClicked'");
    target.ivEx6 = Utils.findRequiredViewAsType(view, R.id.iv_ex_6, "field 'ivEx6'", ImageView.class);
    ivEx6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ex_7, "field 'ivEx7' and method 'onViewClicked'");
    target.ivEx7 = Utils.findRequiredViewAsType(view, R.id.iv_ex_7, "field 'ivEx7'", ImageView.class);
    ivEx7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The award list and the seven layouts are bound as fields only, with no listeners, so unbind
    // only has to null them.
    target.llAwards = Utils.findRequiredViewAsType(source, R.id.ll_awards, "field 'llAwards'", LinearLayout.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
    target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
    target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
    target.cl7 = Utils.findRequiredViewAsType(source, R.id.cl_7, "field 'cl7'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Summer9ExchangeActivity target = this.target;
    // Guards against a second unbind; the check and the clearing of this.target both happen before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityDate = null;
    target.ivEx1 = null;
    target.ivEx2 = null;
    target.ivEx3 = null;
    target.ivEx4 = null;
    target.ivEx5 = null;
    target.ivEx6 = null;
    target.ivEx7 = null;
    target.llAwards = null;
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.cl4 = null;
    target.cl5 = null;
    target.cl6 = null;
    target.cl7 = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener, which refers to target.
    ivEx1View.setOnClickListener(null);
    ivEx1View = null;
    ivEx2View.setOnClickListener(null);
    ivEx2View = null;
    ivEx3View.setOnClickListener(null);
    ivEx3View = null;
    ivEx4View.setOnClickListener(null);
    ivEx4View = null;
    ivEx5View.setOnClickListener(null);
    ivEx5View = null;
    ivEx6View.setOnClickListener(null);
    ivEx6View = null;
    ivEx7View.setOnClickListener(null);
    ivEx7View = null;
  }
}
