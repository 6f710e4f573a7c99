/*
 * ButterKnife binder for MineFragment. It looks up five display views and seven clickable rows,
 * assigns the display views to the fragment, and connects each row to its own handler. Row views
 * stay in fields so unbind can detach their listeners, and unbind works only once per binding.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second call throw.
   */
  public MineFragment target;

  /**
   * Row views held only for unbind. None of them is assigned to a fragment field.
   */
  public View coinView;

  public View problemView;

  public View contactView;

  public View aboutView;

  public View updateView;

  public View todayCoinView;

  public View allCoinView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws IllegalStateException with the quoted
    // description, so onCreateView fails at ButterKnife.bind.
    target.mainMineAvatarImg = Utils.findRequiredViewAsType(source, R.id.main_mine_avatar_img, "field 'mainMineAvatarImg'", ImageView.class);
    target.mainMineNameText = Utils.findRequiredViewAsType(source, R.id.main_mine_name_text, "field 'mainMineNameText'", TextView.class);
    target.mainMineTodayCoin = Utils.findRequiredViewAsType(source, R.id.main_mine_today_coin, "field 'mainMineTodayCoin'", TextView.class);
    target.mainMineAllCoin = Utils.findRequiredViewAsType(source, R.id.main_mine_all_coin, "field 'mainMineAllCoin'", TextView.class);
    target.updateVersionText = Utils.findRequiredViewAsType(source, R.id.main_mine_goto_update_version_text, "field 'updateVersionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_mine_goto_coin_rl, "method 'onMainMineGotoCoinRlClicked'");
    coinView = view;
    // Unlike the home binding, each row calls a dedicated no-argument handler. The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainMineGotoCoinRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_goto_problem_rl, "method 'onMainMineGotoProblemRlClicked'");
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainMineGotoProblemRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_goto_contact_rl, "method 'onMainMineGotoContactRlClicked'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainMineGotoContactRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_goto_about_rl, "method 'onMainMineGotoAboutRlClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainMineGotoAboutRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_goto_update_rl, "method 'onMainMineGotoUpdateRlClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainMineGotoUpdateRlClicked();
      }
    });
    // The two coin rows use ids separate from the coin TextViews bound above.
    view = Utils.findRequiredView(source, R.id.main_mine_today_coin_ll, "method 'onTodayCoinLayoutClicked'");
    todayCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTodayCoinLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_all_coin_ll, "method 'onAllCoinLayoutClicked'");
    allCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllCoinLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Same once-only guard as the home binding. The fragment fields are then nulled so the
    // fragment keeps no views after onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainMineAvatarImg = null;
    target.mainMineNameText = null;
    target.mainMineTodayCoin = null;
    target.mainMineAllCoin = null;
    target.updateVersionText = null;

    // Clearing each listener releases the anonymous listener and the fragment it captured.
    coinView.setOnClickListener(null);
    coinView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    todayCoinView.setOnClickListener(null);
    todayCoinView = null;
    allCoinView.setOnClickListener(null);
    allCoinView = null;
  }
}
