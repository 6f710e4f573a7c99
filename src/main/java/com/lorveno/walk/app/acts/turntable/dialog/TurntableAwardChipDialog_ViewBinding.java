/*
 * Connects the chip reward dialog to its inflated layout. The constructor assigns eight required
 * views to the dialog's public fields and gives the sure_tv view a debounced listener that calls
 * viewClick. unbind clears those fields and the listener and throws if it runs twice.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableAwardChipDialog_ViewBinding implements Unbinder {
  public TurntableAwardChipDialog target;

  public View viewSure;

  @UiThread
  public TurntableAwardChipDialog_ViewBinding(TurntableAwardChipDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if its id is missing or the view has another type, so all
    // eight views must exist in the layout.
    target.chipIv = Utils.findRequiredViewAsType(source,R.id.chip_iv, fh4.a(""), ImageView.class);
    target.chipNameTv = Utils.findRequiredViewAsType(source,R.id.chip_name_tv, fh4.a(""), TextView.class);
    target.chipCountTv = Utils.findRequiredViewAsType(source,R.id.chip_count_tv, fh4.a(""), TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source,R.id.award_chip_ad_container, fh4.a(""), RelativeLayout.class);
    // chipContainerGroup is a ConstraintLayout Group; the binding only assigns it.
    target.chipContainerGroup = Utils.findRequiredViewAsType(source,R.id.chip_container_group, fh4.a(""), Group.class);
    target.getChipHeaderIv = Utils.findRequiredViewAsType(source,R.id.get_chip_header_iv, fh4.a(""), ImageView.class);
    target.ivChipForeground = Utils.findRequiredViewAsType(source,R.id.iv_chip_foreground, fh4.a(""), ImageView.class);
    // scrollView is the view that showDialog's ad callback later posts its delayed task to.
    target.scrollView = Utils.findRequiredViewAsType(source,R.id.scrollView, fh4.a(""), ScrollView.class);
    // Only the confirm view gets a listener, so viewClick sees no other ids from this binding.
    view = Utils.findRequiredView(source,R.id.sure_tv, fh4.a(""));
    viewSure = view;
    // Debouncing drops quick repeat taps, so claimAward is not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableAwardChipDialog target = this.target;
    // target is null after the first unbind, so a second call fails here.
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

    // Detaching the listener stops taps on a released dialog from reaching viewClick.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
