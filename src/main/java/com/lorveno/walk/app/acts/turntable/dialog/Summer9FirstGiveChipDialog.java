/*
 * Declares fields for a four-slot chip layout, each slot with an icon, a count, a label and a
 * progress image and text, plus confirm and collect texts; Summer9FirstGiveChipDialog_ViewBinding
 * assigns and clears all of them. Both texts send their taps to viewClick.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Summer9FirstGiveChipDialog extends Dialog {
    /**
     * The first to forth prefixes follow the slot order of the layout ids that the binding looks
     * up.
     */
    public ImageView firstClipIv;

    public ImageView secondClipIv;

    public ImageView thirdClipIv;

    public ImageView forthClipIv;

    public TextView firstClipCountTv;

    public TextView secondClipCountTv;

    public TextView thirdClipCountTv;

    public TextView forthClipCountTv;


    public TextView firstClipTv;

    public TextView secondClipTv;

    public TextView thirdClipTv;

    public TextView forthClipTv;


    public ImageView firstProgressIv;
    public ImageView secondProgressIv;
    public ImageView thirdProgressIv;
    public ImageView forthProgressIv;

    public TextView firstProgressTv;
    public TextView secondProgressTv;
    public TextView thirdProgressTv;
    public TextView forthProgressTv;

    public TextView sureTv;

    public TextView collectClipTv;


    protected Summer9FirstGiveChipDialog() {
        super(null);
    }

    public void viewClick(View view) {
        // 始终抛出异常
        throw new NullPointerException();
    }
}
