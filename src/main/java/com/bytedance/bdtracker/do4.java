package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.step.by.step.gold.app.R;

/**
 * Asks whether to draw a new batch of cards: b.b() on yes, b.a() on no.
 */
public class do4 extends Dialog {
    public b a;

    public do4(Context context) {
        super(context, R.style.dialogNoBg);
        setContentView(R.layout.dialog_new_cards_layout);
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.a();
            }
        });
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.b();
            }
        });
    }

    public void a(b listener) {
        a = listener;
    }

    public interface b {
        void a();

        void b();
    }
}
