package com.we.sdk.core.internal.view;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells once when a view is first drawn on screen.
 */
public class ViewShownTracker {
    public Context context;

    public ViewShownTracker(Context context) {
        this.context = context;
    }

    public void track(final View view, final ViewShownListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (view.isShown()) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    listener.onViewShown(view);
                }
                return true;
            }
        });
    }
}
