/*
 * Detects when an ad container first becomes visible on screen, and attaches click listeners
 * across view trees. checkImpression records the container and listener, then inserts a zero-size
 * probe view whose window-visibility callbacks drive the check. Each VISIBLE callback posts
 * message 4096 to a main-looper handler. The handler calls isVisibleOnScreen and retries every 100
 * ms until it passes, then fires onImpression once. A hidden window cancels pending checks. The
 * fields trackedView, impressionListener, impressed and destroyed are shared between the probe
 * callback and the handler.
 */
package com.we.sdk.core.api.ad.interaction;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class InteractionChecker {

    public Context context;
    public Handler handler;
    /**
     * Set only by destroy; once true, the handler neither checks visibility nor reschedules,
     * ending any retry loop.
     */
    public boolean destroyed;
    public ViewGroup trackedView;
    /**
     * Reset by every checkImpression call and set by the handler just before onImpression, so the
     * impression fires at most once per tracked container.
     */
    public boolean impressed;
    public ImpressionListener impressionListener;

    public InteractionChecker(Context context) {
        this.context = context;
        // The handler runs on the main looper and holds this checker weakly, so queued retries do
        // not keep it alive.
        handler = new InnerHandler(this);
    }

    @Deprecated
    public void checkClick(View triger, List<View> others, final View.OnClickListener listener) {
        // The trigger view is wired first; a null or empty others list leaves only the trigger
        // wired.
        checkClick(triger, listener);
        if(others == null || others.isEmpty()) {
            return;
        }
        Iterator<View> it = others.iterator();
        while(it.hasNext()) {
            View view = it.next();
            checkClick(view, listener);
        }
    }

    public void checkClick(List<View> views, final View.OnClickListener listener) {
        if(views == null || views.isEmpty()) {
            return;
        }
        Iterator<View> it = views.iterator();
        while(it.hasNext()) {
            View view = it.next();
            checkClick(view, listener);
        }
    }

    /**
     * Sets the same listener on the view and, for a ViewGroup, recursively on every descendant,
     * replacing any listeners they had, so a tap anywhere in the tree reaches it; a null view or
     * listener does nothing.
     */
    public void checkClick(View view, final View.OnClickListener listener) {
        if(view == null || listener == null) {
            return ;
        }
        if(view instanceof ViewGroup){
            view.setOnClickListener(listener);
            ViewGroup group = (ViewGroup)view;
            int count = group.getChildCount();
            View children = null;
            for(int i = 0; i< count; i++){
                children = group.getChildAt(i);
                checkClick(children, listener);
            }
        }else{
            view.setOnClickListener(listener);
        }
    }

    public void checkImpression(final ViewGroup viewWindowToken, final ImpressionListener listener) {
        if(viewWindowToken == null || listener == null) {
            return;
        }
        // Resetting these fields retargets the checker to the new container and allows a fresh
        // impression.
        this.impressed = false;
        this.trackedView = viewWindowToken;
        this.impressionListener = listener;

        View view = new CheckWindowVisibilityView(viewWindowToken.getContext(), new WindowVisibilityListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {
                if(visibility == View.VISIBLE) {
                    if(handler != null) {
                        // Removing before sending keeps at most one pending check; the zero delay
                        // runs it after the current callback returns.
                        handler.removeMessages(4096);
                        handler.sendEmptyMessageDelayed(4096, 0);
                    }
                    if(impressionListener != null) {
                        impressionListener.onVisible();
                    }
                } else {
                    if(handler != null) {
                        // Hiding the window stops the 100 ms retry loop until the next VISIBLE
                        // callback restarts it.
                        handler.removeMessages(4096);
                    }
                    if(impressionListener != null) {
                        impressionListener.onHiden();
                    }
                }
            }
        });

        // Removes an earlier probe so repeated calls on the same container do not stack probes;
        // only the first one found is removed.
        int childCount = viewWindowToken.getChildCount();
        View child = null;
        View oldProbe = null;
        for(int i = 0; i< childCount; i ++){
            child = viewWindowToken.getChildAt(i);
            if(child instanceof CheckWindowVisibilityView) {
                oldProbe = child;
                break;
            }
        }
        if(oldProbe != null) {
            viewWindowToken.removeView(oldProbe);
        }

        // Zero width and height keep the probe from taking layout space while still attaching it
        // to the window so it receives visibility callbacks.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);
        viewWindowToken.addView(view, params);
    }

    public void destroy() {
        this.destroyed = true;
    }

    /**
     * Returns true only if the tracked view is attached, VISIBLE, nearly opaque, fully inside the
     * screen width, at most 99% off the top or bottom edge, and the device is interactive.
     */
    public final boolean isVisibleOnScreen() {
        if (context == null) {
            return false;
        }
        if (trackedView == null) {
            return false;
        }

        // not attached to a parent
        if (trackedView.getParent() == null) {
            return false;
        }

        if (trackedView.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            float endAlpha = trackedView.getAlpha();
            if (endAlpha < 0.90f) {
                return false;
            }
        }

        int width = trackedView.getWidth();
        int height = trackedView.getHeight();
        int[] screenLoc = new int[2];
        try {
            trackedView.getLocationOnScreen(screenLoc);
        } catch (NullPointerException e) {
            return false;
        }

        DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();

        // The whole width must fit, e.g. screen 1080, x 100, width 1000: 1080 - 100 = 980 < 1000,
        // so not visible.
        if (screenLoc[0] < 0 || screenMetrics.widthPixels - screenLoc[0] < width) {
            return false;
        }

        // if 99/100 offscreen
        int offset = (int) (height * 99.0 / 100.0);
        if (screenLoc[1] < 0 && Math.abs(screenLoc[1]) > offset) {
            return false;
        }

        // The bottom overhang is limited the same way, e.g. y 1900, height 200, screen 1920 gives
        // 180, which is within 198.
        if (screenLoc[1] + height - screenMetrics.heightPixels > offset) {
            return false;
        }

        return isInteractive();
    }

    /**
     * True when the screen is on and the keyguard is not restricting input; a missing service
     * leaves the default true.
     */
    public final boolean isInteractive() {
        boolean isInteractive = true;

        try {
            PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (manager != null) {
                isInteractive = manager.isScreenOn();
            }

            if (!isInteractive) {
                return false;
            }

            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                isInteractive = !keyguardManager.inKeyguardRestrictedInputMode();
            }

            return isInteractive;
        } catch (Exception t) {
        } catch (Error t) {
        }

        // a failing system service counts as not interactive
        return false;
    }

    public static class InnerHandler extends Handler {

        public WeakReference<InteractionChecker> checkerRef;

        public InnerHandler(InteractionChecker interactionChecker) {
            super(Looper.getMainLooper());
            checkerRef = new WeakReference<InteractionChecker>(interactionChecker);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InteractionChecker checker = checkerRef.get();
            if(checker == null) {
                return;
            }

            if(msg.what == 4096) {
                if(checker.destroyed) {
                    return;
                }

                boolean visible = checker.isVisibleOnScreen();
                if(visible) {
                    if(!checker.impressed) {
                        checker.impressed = true;
                        if(checker.impressionListener != null) {
                            checker.impressionListener.onImpression();
                        }
                    }
                } else {
                    // Not visible yet: poll again in 100 ms until an impression, destroy, a hidden
                    // window or collection of the checker ends the loop.
                    sendEmptyMessageDelayed(4096, 100);
                }
            }
        }
    }

    /**
     * Non-static so it belongs to a checker; it only forwards its own window-visibility changes to
     * the listener.
     */
    public class CheckWindowVisibilityView extends View {

        public WindowVisibilityListener listener;

        public CheckWindowVisibilityView(Context context, WindowVisibilityListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        public void onWindowVisibilityChanged(int visibility) {
            super.onWindowVisibilityChanged(visibility);
            if(listener != null) {
                listener.onWindowVisibilityChanged(visibility);
            }
        }
    }

    public interface WindowVisibilityListener {
        void onWindowVisibilityChanged(int visibility);
    }
}
