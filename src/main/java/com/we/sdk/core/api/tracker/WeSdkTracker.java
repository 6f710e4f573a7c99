package com.we.sdk.core.api.tracker;

import com.we.sdk.core.api.model.ILineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide fan-out of line item events to every registered TrackerListener, in registration
 * order.
 */
public class WeSdkTracker {


    public static volatile WeSdkTracker instance;

    public List<TrackerListener> listeners = new ArrayList<>();

    /**
     * Double-checked so that only the first calls take the class lock.
     */
    public static WeSdkTracker getInstance() {
        if (instance == null) {
            synchronized (WeSdkTracker.class) {
                if (instance == null) {
                    instance = new WeSdkTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Method to register a TrackerListener.
     *
     * @param listener listener instance to register
     */
    public synchronized void registerListener(TrackerListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * Method to track when ad called to show.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdCallShow(ILineItem lineItem) {
        // With no listeners the line item is never converted, so a mismatched ILineItem goes
        // unnoticed.
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                // A fresh TrackerInfo per listener, so one listener changing its public fields
                // cannot affect another.
                listener.onAdCallShow(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when user tapped on a displayed lineitem.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdClicked(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdClicked(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a displayed lineitem is closed.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdClosed(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdClosed(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a lineitem failed to load.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdFailedToLoad(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdFailedToLoad(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a lineitem successfully loaded.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdLoaded(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdLoaded(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when an ad is requested for a lineitem.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdRequest(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdRequest(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a lineitem is shown.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackAdShown(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onAdShown(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a reward failed.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackRewardFailed(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onRewardFailed(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a reward is provided.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackRewarded(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onRewarded(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when a video ad is completed.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackVideoCompleted(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onVideoCompleted(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to track when video playback is started for a lineitem.
     *
     * @param lineItem information about lineitem
     */
    public synchronized void trackVideoStarted(ILineItem lineItem) {
        if (!this.listeners.isEmpty()) {
            for (TrackerListener listener : this.listeners) {
                listener.onVideoStarted(TrackerInfo.fromLineItem(lineItem));
            }
        }
    }

    /**
     * Method to un-register a TrackerListener.
     *
     * @param listener listener instance to unregister
     */
    public synchronized void unRegisterListener(TrackerListener listener) {
        if (listener != null) {
            // Removes only the first occurrence of a listener registered more than once.
            this.listeners.remove(listener);
        }
    }
}
