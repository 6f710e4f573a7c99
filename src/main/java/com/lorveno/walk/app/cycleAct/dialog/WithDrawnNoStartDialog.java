/*
 * Dialog type whose public view fields are filled and cleared by
 * WithDrawnNoStartDialog_ViewBinding. The binding routes close and sure taps to viewClick and ad
 * taps to setAdPerforClick.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WithDrawnNoStartDialog extends Dialog {
  public RelativeLayout adContainer;
  public TextView closeTv;
  public TextView checkAdTv;
  public ProgressBar progressBar;

  public void viewClick(View view){
    throw null;
  }

  public void setAdPerforClick() {
    throw null;
  }

  protected WithDrawnNoStartDialog() {
    super(null);
  }
}
