package com.we.sdk.core.api.ad.nativeinteraction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The older names of interaction.InteractionChecker: clicks and the impression go through it.
 */
public class InteractionChecker extends com.we.sdk.core.api.ad.interaction.InteractionChecker {

    public InteractionChecker(Context context) {
        super(context);
    }

    public void registerForClick(View trigger, List<View> others, View.OnClickListener listener) {
        checkClick(trigger, others, listener);
    }

    public void registerForImpression(final ViewGroup group, final ImpressionListener listener) {
        checkImpression(group, new com.we.sdk.core.api.ad.interaction.SimpleImpressionListener() {
            @Override
            public void onHiden() {
                listener.onHide();
            }

            @Override
            public void onImpression() {
                listener.onImpression(group.hasWindowFocus());
            }
        });
    }
}
