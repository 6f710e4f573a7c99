package com.bytedance.bdtracker;

import android.app.Dialog;
import android.widget.TextView;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.step.by.step.gold.app.R;

/**
 * The add-times dialog: a reward video adds tries; when the video closes, b runs.
 */
public class mq4 extends Dialog {
    public final GuessIdiomActivity a;
    public final Runnable b;

    public mq4(GuessIdiomActivity activity, Runnable rewarded) {
        super(activity, R.style.dialogNoBg_dark);
        this.a = activity;
        this.b = rewarded;
        setContentView(R.layout.guessidiom_add_times_dialog_layout);
        ((TextView) findViewById(R.id.add_times_content_tv)).setText(activity.getString(R.string.guess_idiom_add_times, lq4.h().b()));
        findViewById(R.id.add_times_video_tv).setOnClickListener(v -> c());
        findViewById(R.id.add_times_close_tv).setOnClickListener(v -> dismiss());
        gr4.a(nq4.a(), activity);
    }

    public final void c() {
        boolean shown = gr4.a(nq4.a(), a, new gr4.e() {
            @Override
            public void d() {
                dismiss();
                b.run();
            }
        });
        if (!shown) {
            gr4.a(nq4.a(), a);
        }
    }
}
