/*
 * Holds five public view fields matching those of GuessIdiomOpenRedPacketDialog2, and has no
 * methods besides a protected constructor that hands Dialog a null context.
 */
package com.lorveno.walk.app.guessidiom;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GuessIdiomOpenRedPacketDialog extends Dialog {

    public ImageView countDownCloseBtn;
    public TextView countDownTimeTv;
    public RelativeLayout flContainer;
    public ProgressBar flLoadingPb;
    public ImageView getBtn;

    protected GuessIdiomOpenRedPacketDialog() {
        super(null);
    }
}
