/*
 * Shows the reward dialog for one chip won on the turntable. Construction inflates and binds the
 * views, stops outside touches from cancelling, and loads the header, chip and foreground images
 * with Glide, plus the chip name and a count of 1. showDialog shows the window and then requests
 * an ad keyed from activityInfo; when the slot reports it is open, the ad container fades in and a
 * follow-up task is posted to the scroll view. The confirm click runs claimAward, and the dialog
 * closes either from the ad callback or at once when loading fails. The back key is ignored.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gk4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.hk4;
import com.bytedance.bdtracker.qk4;
import com.bytedance.bdtracker.ri4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;

import java.util.HashMap;
import java.util.Map;

public class TurntableAwardChipDialog extends Dialog {
    public ImageView chipIv;
    public TextView chipNameTv;
    public TextView chipCountTv;
    public RelativeLayout adContainer;
    public Group chipContainerGroup;
    public ImageView getChipHeaderIv;
    public ImageView ivChipForeground;
    public ScrollView scrollView;
    public gk4 activityInfo =null;
    public Activity activity;
    public Unbinder unbinder;
    /**
     * The slot is held in a field because the open callback uses it to attach its content to the
     * container.
     */
    public fr4.c adSlot;


    /**
     * The chip may be null; bindData then skips all binding and the views keep their layout
     * defaults.
     */
    public TurntableAwardChipDialog(Activity activity, ri4 chip, @NonNull gk4 activityInfo) {
        this(activity,0,chip, activityInfo);
    }

    public TurntableAwardChipDialog(Activity activity, int themeResId, ri4 chip, gk4 activityInfo) {
        super(activity,themeResId);
        this.activity = activity;
        this.activityInfo= activityInfo;

        // The chip is not stored; it is only used here to fill the views.
        initView(activity,chip);
    }

    public final void initView(Context context,ri4 clip) {
        View view= View.inflate(context, R.layout.turntable_award_clip_dialog_layout,null);
        unbinder= ButterKnife.bind(this,view);

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the empty onBackPressed, this leaves the confirm flow and its dismiss
        // calls as the only ways to close the dialog.
        setCanceledOnTouchOutside(false);
        bindData(clip,activityInfo);
    }

    public final void bindData(ri4 clip, gk4 activityInfo) {

        if(activityInfo==null||clip==null){
            return;
        }
        // The header and chip images come from activityInfo.x and w, and the foreground comes from
        // the chip's n.
        Glide.with(getChipHeaderIv).load(activityInfo.x).into(getChipHeaderIv);
        Glide.with(chipIv).load(activityInfo.w).into(chipIv);
        Glide.with(ivChipForeground).load(clip.n).into(ivChipForeground);
        chipNameTv.setText(clip.b);
        chipCountTv.setText(String.valueOf( 1));
    }

    public void showDialog(){
        super.show();
        loadAd();
    }

    public final void loadAd() {
        // The same key is used both to look up the slot and to build its er4 argument.
        String adKey = hk4.b(activityInfo);
        adSlot = fr4.a().a(activity,adKey, er4.a(activity,adKey));
        adSlot.a(adOpen -> {
            // adContainer can be null if the dialog was dismissed, and so unbound, before the ad
            // callback arrived.
            if(adOpen && adContainer != null){
                adContainer.setVisibility(View.VISIBLE);
                adSlot.a(adContainer);
                ObjectAnimator animator = ObjectAnimator.ofFloat(adContainer, fh4.a(""),0,1);
                animator.setDuration(300);
                animator.start();
                // The 400 ms delay starts qk4 100 ms after the 300 ms fade-in has finished.
                scrollView.postDelayed(new qk4(this), 400);
            }
        });
    }

    public void viewClick(View view) {
        // Only the sure_tv view is handled: the claim is made first, then the tracking event is
        // sent.
        if (view.getId()==R.id.sure_tv){
            claimAward();
            xt4.b().a(fh4.a(""));
        }
    }

    public final void claimAward() {
        // Outside a TurntableActivity nothing happens and the dialog stays open.
        if(activity instanceof TurntableActivity){
            gr4.a(fh4.a(""));
            // load is the result of the gr4 call. When it is false, the failure branch below
            // reports false and dismisses; when it is true, closing is left to the callback d.
            boolean load = gr4.a(hk4.a(activityInfo),(TurntableActivity) activity,new gr4.e() {
                @Override
                public void d() {
                    // On callback the success is reported, gr4.a is called again with the
                    // activity, and the dialog is dismissed.
                    reportResult(true);
                    if (TurntableAwardChipDialog.this.activity != null && TurntableAwardChipDialog.this.activity instanceof Activity) {
                        gr4.a(hk4.a(TurntableAwardChipDialog.this.activityInfo),TurntableAwardChipDialog.this.activity);
                    }
                    TurntableAwardChipDialog.this.dismiss();
                }
            });
            if(load){
                gr4.b(fh4.a(""));
            }
            // This call runs whether or not loading succeeded.
            gr4.a(hk4.a(activityInfo),activity);
            if(!load){
                reportResult(false);
                dismiss();
            }

        }
    }

    /**
     * Sends one tracking event whose parameter depends on success. Any exception is swallowed so
     * that reporting cannot break the claim flow.
     */
    public final void reportResult(boolean success){
        try{
            Map<String,String> params=new HashMap<>();
            if(success){
                params.put(fh4.a(""),fh4.a(""));
            }else{
                params.put(fh4.a(""),fh4.a(""));
            }
            xt4.b().a(fh4.a(""),params);
        }catch (Exception e){
            // tracking failures are ignored
        }
    }

    @Override
    public void onBackPressed() {
        // the back key does not close this dialog
    }

    @Override
    public void dismiss() {
        // After hiding, unbinding nulls every view field, which is why later callbacks check
        // adContainer for null.
        super.dismiss();
        unbinder.unbind();
    }


}
