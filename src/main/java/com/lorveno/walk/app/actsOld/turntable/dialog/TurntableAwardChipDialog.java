/*
 * Non-cancelable dialog that shows one awarded chip and an ad. The constructor inflates and binds
 * the layout, then fills images and the name from the pl4 config for awardKey and from the xk4
 * passed in. showAndLoadAd shows the dialog, then requests an ad by a key that ql4.d derives from
 * awardKey, revealing the container when the loader reports success. A click on sure_tv runs
 * claimChip. When hosted by a TurntableActivity, claimChip calls gr4.a with the activity and a
 * callback, passes a one-entry result map to xt4.b().a and dismisses the dialog, which unbinds the
 * views.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.Group;
import android.view.View;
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
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.pl4;
import com.bytedance.bdtracker.ql4;
import com.bytedance.bdtracker.wk4;
import com.bytedance.bdtracker.xk4;
import com.bytedance.bdtracker.xl4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity;

import java.util.HashMap;
import java.util.Map;

public class TurntableAwardChipDialog extends Dialog {

    public Activity activity;
    public String awardKey;
    public Unbinder unbinder;

    public ImageView chipIv;
    public TextView chipNameTv;
    public TextView chipCountTv;
    public Group chipContainerGroup;
    public RelativeLayout adContainer;
    public ScrollView scrollView;
    public ImageView getChipHeaderIv;
    /**
     * Kept as a field so the load callback can attach the loaded ad to adContainer after the
     * request returns.
     */
    public fr4.c adLoader;

    public ImageView ivChipForeground;

    public TurntableAwardChipDialog(Activity activity, xk4 chip, String awardKey) {
        // The short constructor uses the dialogNoBg style.
        this(activity, R.style.dialogNoBg,chip, awardKey);
    }

    public TurntableAwardChipDialog(Activity activity, int themeResId, xk4 chip, String awardKey) {
        super(activity, themeResId);
        this.activity = activity;
        this.awardKey = awardKey;
        // awardKey is stored before setupView because bindChip and later calls read it.
        setupView(activity, chip);
    }

    public final void setupView(Context context, xk4 chip) {
        View root = View.inflate(context, R.layout.turntable_award_clip_dialog_layout, null);
        unbinder = ButterKnife.bind(this, root);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1, -2);
        // Combined with the empty onBackPressed, this leaves neither an outside tap nor the back
        // key able to close the dialog.
        setCanceledOnTouchOutside(false);
        bindChip(chip, awardKey);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
    }

    public final void bindChip(xk4 chip, String awardKey) {
        pl4 config = wk4.b().a(awardKey, pl4.class);
        // A missing config or a null chip returns before anything loads, leaving the views as the
        // layout defines them.
        if (config == null) return;
        if(chip == null) return;
        Glide.with(getChipHeaderIv).load(config.d).into(getChipHeaderIv);
        Glide.with(chipIv).load(config.c).into(chipIv);
        Glide.with(ivChipForeground).load(chip.j).into(ivChipForeground);
        chipNameTv.setText(chip.b);
        // The count text is always "1", whatever chip is passed.
        chipCountTv.setText(String.valueOf(1));
    }

    public void showAndLoadAd() {
        // The ad request starts only after the dialog has been shown.
        super.show();
        loadAd();
    }

    public final void loadAd() {
        final String adKey = ql4.d(awardKey);
        adLoader = fr4.a().a(activity, adKey, er4.a(activity, adKey));
        adLoader.a(loaded -> {
            // Nothing is shown when the load fails or adContainer is null.
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adLoader.a(adContainer);
                // Animates a property of adContainer from 0 to 1 over 300 ms; the xl4 task is
                // posted 400 ms later, after the animation has ended.
                ObjectAnimator adAnimator = ObjectAnimator.ofFloat(adContainer, fh4.a(""), 0, 1).setDuration(300);
                adAnimator.start();
                scrollView.postDelayed(new xl4(this), 400);
            }
        });
    }

    public void viewClick(View view) {
        // Only sure_tv is handled here; clicks from any other id are ignored.
        if (view.getId() == R.id.sure_tv) {
            claimChip();
            xt4.b().a(fh4.a(""));
        }
    }

    public final void claimChip() {
        // Outside a TurntableActivity, a click does nothing beyond the xt4 call in viewClick.
        if (activity instanceof TurntableActivity) {
            gr4.a(fh4.a(""));
            // When gr4.a returns true, closing is left to the callback d, which reports success
            // and dismisses; when it returns false, failure is reported and the dialog closes at
            // once.
            boolean shown = gr4.a(ql4.c(awardKey), ((TurntableActivity) activity), new gr4.e() {
                @Override
                public void d() {
                    reportResult(true);
                    if (activity != null && activity instanceof Activity) {
                        gr4.a(ql4.c(awardKey), activity);
                    }
                    dismiss();
                }
            });
            if (shown)
                gr4.b(fh4.a(""));
            // This call runs in both outcomes, and again inside d when that callback fires.
            gr4.a(ql4.c(awardKey), activity);
            if (!shown) {
                reportResult(false);
                dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    public final void reportResult(boolean success) {
        // Any exception while building or sending the report is swallowed, so the claim flow still
        // reaches dismiss.
        try {
        Map<String, String> map = new HashMap<>();
        if (success) {
            map.put(fh4.a(""), fh4.a(""));
        } else {
            map.put(fh4.a(""), fh4.a(""));
        }
            xt4.b().a(fh4.a(""), map);
        }catch (Exception e){
        }
    }
}
