/*
 * Wraps one network line item's ad behind a common load, show, click, close and destroy flow, and
 * holds the load state, tracking, consume rules and popup display shared by every concrete
 * wrapper. innerLoadAd marks the status as loading and posts the subclass's loadAd to the
 * main-thread MessageHandler, which also runs a 30-second timeout. Network callbacks come in
 * through mAdListener and go to the private notify methods, which update AdStatus, fire trackers
 * and events, and forward to the AdDisplayCallback set by setAdListener. Consumption is scheduled
 * through the same handler, after a show limit or a click when the line item has a consume rule,
 * and at once when it has none. The showUnity, hideUnity and setPositionUnity methods place
 * getAdView in a PopupWindow anchored to the activity's root view, so they need mContext to be an
 * Activity.
 */
package com.we.sdk.core.internal.base;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.ImpressionListener;
import com.we.sdk.core.api.listener.VisibilityChangeListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.model.Network;
import com.we.sdk.core.api.tracker.WeSdkTracker;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.internal.config.model.InternalLineItem;
import com.we.sdk.core.internal.event.EventBuilder;
import com.we.sdk.core.internal.event.EventReporter;
import com.we.sdk.core.internal.lifecycle.LifecycleManager;
import com.we.sdk.core.internal.listener.AdDisplayCallback;
import com.we.sdk.core.internal.tracker.AdTracker;
import com.we.sdk.core.internal.view.ViewShownListener;
import com.we.sdk.core.internal.view.ViewShownTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class BaseAdWrapper extends AdObject {
  /**
   * Message codes for MessageHandler: a repeating impression poll, a delayed consume, and the load
   * timeout.
   */
  public static final int MSG_AD_CHECK_IMP = 4096;
  public static final int MSG_SET_CONSUMED = 4097;
  public static final int MSG_SET_FAILED = 4098;
  /**
   * Delay in milliseconds before MSG_SET_FAILED reports a load that never finished as a TIMEOUT
   * failure.
   */
  public static final int MAX_LOAD_TIME = 30000;//adwrapper推广广告load超时时间,30s
  /**
   * 广告可见的百分比
   */
  public static final int MIN_VIEWABILITY_PERCENTAGE = 1;
  public Context mContext;
  public InternalLineItem mLineItem;
  public AdStatus mStatus;
  /**
   * Set on the main thread only after destroy() has run; MessageHandler stops impression polling
   * once it is true.
   */
  public boolean mIsDestroyed;
  public AdListener mAdListener;
  /**
   * 这个listener是ad和lineitem的内部中介
   */
  public AdDisplayCallback mInnerAdListener;
  public LifecycleListener mLifecycleListener;
  /**
   * 记录Impression事件的handler
   */
  public Handler mUIHandler;
  public ViewGroup mRegisterImpViewGroup;
  /**
   * Set once the deprecated polling sees a qualifying impression; later window visibility changes
   * then skip polling.
   */
  public boolean mIsImpressed;
  /**
   * These three flags are cleared on each successful load, so shown, click and close tracking fire
   * at most once per loaded ad.
   */
  public boolean mHasTrackShown;
  public boolean mHasTrackClick;
  public boolean mHasTrackClose;
  public final String TAG = getClass().getSimpleName();
  /**
   * 获取屏幕宽
   */
  public int SIZE_MATCH_PARENT;
  /**
   * For Unity
   */
  public ViewGroup mContainer;
  public NetworkConfigs mNetworkConfigs;
  /**
   * for setConsumed
   */
  public Object mCurrentObject;
  /**
   * Shows counted for the current load; compared against the consume rule's show limit and reset
   * to 0 on each load.
   */
  public int mShownNum;
  /**
   * Holds the mCurrentObject tokens whose consume is already scheduled, so one load schedules at
   * most one MSG_SET_CONSUMED; cleared on each load.
   */
  public final ArrayList<Object> mSetResumedList = new ArrayList<Object>();
  /**
   * For show position
   */
  public PopupWindow mPopupWindow;
  /**
   * -1 means the popup is placed at mPositionX and mPositionY in dp; any other value is a code
   * passed to PositionUtil.
   */
  public int mPositionCode = -1;
  public int mPositionX = 0;
  public int mPositionY = 0;
  /**
   * impression listener
   */
  public ImpressionListener mImpressionListener;
  /**
   * 可见性变更监听
   */
  public VisibilityChangeListener mVisibilityChangeListener;

  /**
   * lineItem must be an InternalLineItem, because the cast fails otherwise; the expiry, load
   * timeout, retry interval and status flag are copied into a new AdStatus.
   */
  public BaseAdWrapper(Context context, ILineItem lineItem) {
    mContext = context;
    mLineItem = (InternalLineItem) lineItem;
    mStatus = new AdStatus(mLineItem.getExpireTime(), mLineItem.getLoadTimeout(),
        mLineItem.getRetryInterval());
    mStatus.setStatusFlag(((InternalLineItem) lineItem).getStatusFlag());
    // The handler holds this wrapper only weakly, so pending delayed messages do not keep a
    // discarded wrapper reachable.
    mUIHandler = new MessageHandler(this);
    //WE-TAG:获取屏幕宽
    DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
    // Screen width in pixels at construction, used by getWidth as the full-width size.
    SIZE_MATCH_PARENT = displayMetrics.widthPixels;
    LogUtil.d(TAG, "LineItem is " + mLineItem.getDescription());
    // Subclasses report network events through this listener; each callback only forwards to the
    // matching private notify method.
    mAdListener = new AdListener() {
      @Override
      public void onAdLoaded() {
        notifyAdLoaded();
      }

      @Override
      public void onAdShown() {
        notifyAdShown();
      }

      @Override
      public void onAdFailedToLoad(AdError error) {
        notifyAdLoadFailed(error);
      }

      @Override
      public void onAdClicked() {
        notifyAdClicked();
      }

      @Override
      public void onAdClosed() {
        notifyAdClosed();
      }
    };
  }

  private boolean canLoad() {
    return getStatus().isLoadable();
  }

  @Override
  public boolean innerCanLoad() {
    return canLoad();
  }

  /**
   * Returns false without side effects when the status is not loadable; otherwise the load goes
   * ahead asynchronously and true only means it was accepted.
   */
  @Override
  public boolean innerLoadAd() {
    if (canLoad()) {
      LogUtil.d(TAG, "loadAd");
      // The status becomes loading at once, before the post runs, so a second innerLoadAd in
      // between is refused if the status reports a loading ad as not loadable.
      notifyAdLoading();
      mUIHandler.post(new Runnable() {
        @Override
        public void run() {
          try {
            // The lifecycle listener is fetched lazily on the first load and kept; a failure here
            // is logged and does not stop loadAd.
            if (mLifecycleListener == null) {
              mLifecycleListener = getLifecycleListener();
            }
            if (mLifecycleListener != null) {
              LifecycleManager.getInstance().register(mLifecycleListener);
            }
          } catch (Exception | Error e) {
            e.printStackTrace();
          }
          try {//would call loadAD, method which will be overrided by each Wrapper subclass.
            // The timeout is queued before loadAd, so if loadAd reports loaded or failed
            // synchronously, notifyAdLoaded or notifyAdLoadFailed can still remove it.
            mUIHandler.sendEmptyMessageDelayed(MSG_SET_FAILED, MAX_LOAD_TIME);
            loadAd();
          } catch (Exception | Error e) {
            e.printStackTrace();
          }
        }
      });
      return true;
    }
    return false;
  }

  public boolean isReady() {
    return true;
  }

  /**
   * Ready needs both the status's readiness and the subclass's isReady, which defaults to true.
   */
  @Override
  public boolean innerIsReady() {
    boolean networkIsReady;
    try {
      networkIsReady = isReady();
    } catch (Exception | Error e) {
      e.printStackTrace();
      // An exception from the network's own readiness check does not block showing; only the
      // status decides then.
      networkIsReady = true;
    }
    return getStatus().isReady() && networkIsReady;
  }

  /**
   * WE-TAG: 老版公式。
   */
  @Deprecated
  private boolean checkImpression() {
    // Deprecated impression test: true only when the registered view is attached, VISIBLE, at
    // least 90% opaque, within the screen horizontally, mostly on screen vertically, and the
    // screen is on and unlocked.
    if (mContext == null) {
      return false;
    }

    if (mRegisterImpViewGroup == null) {
      return false;
    }

    View topView = mRegisterImpViewGroup;
    if (topView.getParent() == null) {
      return false;
    }

    int visibility = mRegisterImpViewGroup.getVisibility();
    if (visibility != View.VISIBLE) {
      return false;
    }

    // Alpha is only checked on API 11 and later, where View.getAlpha exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      float alpha = mRegisterImpViewGroup.getAlpha();
      //最小90%的alpha
      if (alpha < 0.9f) {
        return false;
      }
    }

    int width = topView.getWidth();
    int height = topView.getHeight();

    int[] location = new int[2];
    try {
      mRegisterImpViewGroup.getLocationOnScreen(location);
    } catch (NullPointerException e) {
      return false;
    }//获取在整个Location在整个屏幕的坐标
    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int screenWidth = dm.widthPixels;
    int screenHeight = dm.heightPixels;
    double minAvailablePercentage = MIN_VIEWABILITY_PERCENTAGE;
    // Vertical slack lets all but MIN_VIEWABILITY_PERCENTAGE percent of the height leave the
    // screen; for a 200 px tall view, (200 * 99) / 100 = 198 px may hang off the top or the
    // bottom.
    int allowedHearMargin = (int) (height * (100 - minAvailablePercentage) / 100);
    // With zero horizontal slack the view must fit entirely: on a 1080 px wide screen, a 300 px
    // view at x = 900 fails because 1080 - 900 = 180 is less than 300.
    int allowedWidthMargin = 0;

    //判断单位在屏幕的可用性的粗略算法,最左边宽 + 宽 < 屏幕宽
    if (location[0] < allowedWidthMargin //marginLeft
        || screenWidth - location[0] < width - allowedWidthMargin) {
      return false;
    }

    //margin不能相差太大，最大竖向偏差
    if (location[1] < 0 && Math.abs(location[1]) > allowedHearMargin) {
      return false;
    } else if (location[1] + height - screenHeight > allowedHearMargin) {
      return false;
    }

    return checkScreenStatus();
  }

  /**
   * Returns true only when the power service reports the screen on and the keyguard is not
   * restricting input; a missing service or any thrown error gives false.
   */
  @Deprecated
  private boolean checkScreenStatus() {
    boolean isAllow = false;
    try {
      PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
      if (pm == null || !pm.isScreenOn()) {
        return false;
      }
      KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
      if (km == null || km.inKeyguardRestrictedInputMode()) {
        return false;
      }

      isAllow = true;
    } catch (Exception | Error e) {
      isAllow = false;
    }
    return isAllow;
  }

  private void notifyAdLoading() {
    LogUtil.d(TAG, "ad loading");
    getStatus().markLoading();
  }

  private void notifyAdLoaded() {
    // A load result arrived, so the pending 30-second timeout must not also report a failure.
    mUIHandler.removeMessages(MSG_SET_FAILED);
    mHasTrackShown = false;
    mHasTrackClick = false;
    mHasTrackClose = false;
    // Request trackers, the request SDK event and the request and fill events are only sent when
    // the status does not report auto-request; otherwise the status is just marked loaded.
    if (!getStatus().isAutoRequest()) {
      LogUtil.d(TAG, "ad auto request loaded");
      getStatus().markAutoLoaded();
      AdTracker.trackUrls(mLineItem.getRequestTrackers());
      WeSdkTracker.getInstance().trackAdRequest(mLineItem);
      EventReporter.report(EventBuilder.create("request", mLineItem).build());
      EventReporter.report(EventBuilder.createWithParams("arequest", mLineItem.getReportParams())
          .build());
      EventReporter.report(EventBuilder.createWithParams("afill", mLineItem.getReportParams())
          .build());
    } else {
      LogUtil.d(TAG, "ad loaded");
      getStatus().markLoaded();
    }
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdLoaded(mLineItem.getLineItemKey());
    }
    // A fresh token identifies this load in mSetResumedList, so consume scheduling from an earlier
    // load does not block this one.
    mCurrentObject = new Object();
    mShownNum = 0;
    mSetResumedList.clear();
    // 弹窗已显示时直接统计，否则等广告view显示后再统计
    if (mPopupWindow != null && mPopupWindow.isShowing()) {
      WeSdkTracker.getInstance().trackAdCallShow(mLineItem);
    } else {
      // The call-show event is tracked now if the popup is already showing; otherwise a
      // ViewShownTracker reports it when the ad view is shown.
      View adView = getAdView();
      if (adView != null) {
        ViewShownTracker viewShownTracker = new ViewShownTracker(mContext);
        viewShownTracker.track(adView, new ViewShownListener() {
          @Override
          public void onViewShown(View v) {
            WeSdkTracker.getInstance().trackAdCallShow(mLineItem);
          }
        });
      }
    }
  }

  private void notifyAdShown() {
    // Only the first shown callback per load runs the consume rule and reaches mInnerAdListener;
    // repeats are just logged.
    if (!mHasTrackShown) {
      mHasTrackShown = true;
      LogUtil.d(TAG, "ad shown");
      setShown();
      if (mInnerAdListener != null) {
        mInnerAdListener.onAdShown(mLineItem.getLineItemKey());
      }
    } else {
      LogUtil.d(TAG, "ad shown again");
    }
  }

  private void setShown() {
    // With a consume rule, consume is delayed by getConsumeDelay once mShownNum equals a positive
    // show limit; with a limit of 1, the first show schedules it. A limit of 0 or less never
    // consumes on show.
    if (mLineItem.getConsumeRule() != null) {
      mShownNum++;
      if (mLineItem.getConsumeRule().getShowLimit() > 0) {
        if (mShownNum == mLineItem.getConsumeRule().getShowLimit()) {
          // A click may already have scheduled consume for this load token; the same load is not
          // consumed twice.
          if (mSetResumedList.contains(mCurrentObject)) {
            return;
          }
          LogUtil.d(TAG, "need setConsumed");
          mSetResumedList.add(mCurrentObject);
          mUIHandler.sendEmptyMessageDelayed(MSG_SET_CONSUMED,
              mLineItem.getConsumeRule().getConsumeDelay());
        }
      }
    } else {
      // Without a consume rule the ad is marked consumed as soon as it is shown.
      setConsumed();
    }
  }

  private void notifyAdClicked() {
    // Click trackers and the SDK click event fire only on the first click of a load.
    if (!mHasTrackClick) {
      mHasTrackClick = true;
      LogUtil.d(TAG, "ad clicked");
      setClicked();
      AdTracker.trackUrls(mLineItem.getClickTrackers());
      WeSdkTracker.getInstance().trackAdClicked(mLineItem);
    } else {
      LogUtil.d(TAG, "ad clicked again");
    }
    // Unlike shown and closed, every click is forwarded to the inner listener, not just the first.
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdClicked(mLineItem.getLineItemKey());
    }
  }

  /**
   * notify adunit clicked.
   */
  private void setClicked() {
    // A click schedules consume after the rule's delay whatever the show count is, sharing the
    // same once-per-load token check as setShown.
    if (mLineItem.getConsumeRule() != null) {
      if (mSetResumedList.contains(mCurrentObject)) {
        return;
      }
      LogUtil.d(TAG, "need setConsumed");
      mSetResumedList.add(mCurrentObject);
      mUIHandler.sendEmptyMessageDelayed(MSG_SET_CONSUMED,
          mLineItem.getConsumeRule().getConsumeDelay());
    } else {
      setConsumed();
    }
  }

  private void notifyAdClosed() {
    // Only the first close per load is forwarded to the inner listener.
    if (!mHasTrackClose) {
      mHasTrackClose = true;
      LogUtil.d(TAG, "ad closed");
      if (mInnerAdListener != null) {
        mInnerAdListener.onAdClosed(mLineItem.getLineItemKey());
      }
    } else {
      LogUtil.d(TAG, "ad closed again");
    }
  }

  private void notifyAdLoadFailed(AdError error) {
    // Cancels the timeout so that a real failure is not followed by a second TIMEOUT failure.
    mUIHandler.removeMessages(MSG_SET_FAILED);
    if (!getStatus().isAutoRequest()) {
      LogUtil.d(TAG, "ad auto request failed");
      AdTracker.trackUrls(mLineItem.getRequestTrackers());
      WeSdkTracker.getInstance().trackAdRequest(mLineItem);
    } else {
      LogUtil.d(TAG, "ad failed");
    }
    // The error is annotated with this line item's network, ad unit id, ad unit name and line item
    // params before it is recorded and forwarded.
    error
        .innerNetwork(mLineItem.getNetwork())
        .innerAdUnitId(mLineItem.getAdUnitId())
        .innerAdUnitName(mLineItem.getAdUnitName())
        .innerLineItemParams(mLineItem.getLineItemParams());
    LogUtil.d(TAG, "ad load failed, error is:\n" + error);
    getStatus().recordError(error);
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdLoadFailed(mLineItem.getLineItemKey(), error);
    }
  }

  @Override
  public void innerDestroy() {
    LogUtil.d(TAG, "destroy");
    // The lifecycle listener is unregistered at once, while the popup dismissal and the subclass's
    // destroy run later on the main thread.
    LifecycleManager.getInstance().unregister(mLifecycleListener);
    mUIHandler.post(new Runnable() {
      @Override
      public void run() {
        if (mPopupWindow != null) {
          mPopupWindow.dismiss();
        }
        try {
          destroy();
        } catch (Exception | Error e) {
          e.printStackTrace();
        }
        // The flag is set even if destroy throws, so impression polling still stops.
        mIsDestroyed = true;
      }
    });
  }

  @Override
  public ILineItem getReadyLineItem() {
    return mLineItem;
  }


  @Override
  public AdStatus getStatus() {
    return mStatus;
  }

  @Override
  public void setAdListener(AdDisplayCallback adListener) {
    this.mInnerAdListener = adListener;
  }

  @Override
  public void updateLineItem(ILineItem readyLineItem) {
    // A different line item updates the existing mLineItem in place, so the AdStatus and handler
    // tied to this wrapper stay the same.
    if (!mLineItem.equals(readyLineItem)) {
      LogUtil.d(TAG, "updateLineItem: " + readyLineItem.toString());
      mLineItem.update((InternalLineItem) readyLineItem);
    }
  }

  /**
   * Subclasses start the network request here on the main thread and report the result through
   * mAdListener before MAX_LOAD_TIME runs out.
   */
  public abstract void loadAd();

  public abstract void destroy();

  /**
   * Default of null means no lifecycle registration; subclasses override it to receive lifecycle
   * events.
   */
  public LifecycleListener getLifecycleListener() {
    return null;
  }

  public abstract View getAdView();

  public abstract String getHtml();
  //********************for unity start*********************//

  /**
   * The network Id.
   *
   * @return The network Id
   */
  public int getNetworkId() {
    return mLineItem.getNetwork().getNetworkId();
  }

  /**
   * The width of the Ad view.
   *
   * @return The width
   */
  public int getWidth() {
    // Fixed banner sizes convert their dp width to pixels; smart, unknown, and the 320 and 300
    // wide sizes on the special-cased network use the full screen width.
    int width = SIZE_MATCH_PARENT;
    switch (mLineItem.getBannerAdSize()) {
      case BANNER_320_50:
      case BANNER_320_100:
        if (mLineItem.getNetwork() == Network.FACEBOOK) {
          width = SIZE_MATCH_PARENT;
        } else {
          width = ScreenUtil.dip2px(mContext, 320);
        }
        break;
      case BANNER_300_250:
        if (mLineItem.getNetwork() == Network.FACEBOOK) {
          width = SIZE_MATCH_PARENT;
        } else {
          width = ScreenUtil.dip2px(mContext, 300);
        }
        break;
      case BANNER_468_60:
        width = ScreenUtil.dip2px(mContext, 468);
        break;
      case BANNER_728_90:
        width = ScreenUtil.dip2px(mContext, 728);
        break;
      case SMART_BANNER:
        width = SIZE_MATCH_PARENT;
        break;
      default:
        width = SIZE_MATCH_PARENT;
        break;
    }
    return width;
  }

  /**
   * The height of the Ad view.
   *
   * @return The height
   */
  public int getHeight() {
    // Height defaults to 50 dp; for BANNER_320_100 the special-cased network gets 90 dp instead of
    // 100, and a smart banner asks getSmartBannerHeight.
    int height = ScreenUtil.dip2px(mContext, 50);
    switch (mLineItem.getBannerAdSize()) {
      case BANNER_320_50:
        height = ScreenUtil.dip2px(mContext, 50);
        break;
      case BANNER_320_100:
        if (mLineItem.getNetwork() == Network.FACEBOOK) {
          height = ScreenUtil.dip2px(mContext, 90);
        } else {
          height = ScreenUtil.dip2px(mContext, 100);
        }
        break;
      case BANNER_300_250:
        height = ScreenUtil.dip2px(mContext, 250);
        break;
      case BANNER_468_60:
        height = ScreenUtil.dip2px(mContext, 60);
        break;
      case BANNER_728_90:
        height = ScreenUtil.dip2px(mContext, 90);
        break;
      case SMART_BANNER:
        height = getSmartBannerHeight(mContext);
        break;
      default:
        break;
    }
    return height;
  }

  /**
   * get smart banner height
   */
  public int getSmartBannerHeight(Context context) {
    // Returns 50 dp in pixels; subclasses may override it for their network's smart banner height.
    return ScreenUtil.dip2px(context, 50);
  }

  public <C> C getNetworkConfigOrGlobal(Class<C> configClass) {
    // Without per-wrapper configs, the global config for the class is returned instead.
    return mNetworkConfigs != null ? mNetworkConfigs.getNetworkConfigOrGlobal(configClass)
        : NetworkConfigs.getGlobalNetworkConfig(configClass);
  }

  public <C> C getNetworkConfig(Class<C> configClass) {
    // Unlike getNetworkConfigOrGlobal, this returns null when no configs were set.
    return mNetworkConfigs != null ? mNetworkConfigs.getNetworkConfig(configClass) : null;
  }

  public NetworkConfigs getNetworkConfigs() {
    return mNetworkConfigs;
  }

  /**
   * Check whether the Ad view is shown.
   *
   * @return {@code true} if the Ad view is shown
   */
  public boolean isUnityShown() {
    // True while the popup exists and is showing, including after hideUnity, which only hides its
    // content.
    return mPopupWindow != null && mPopupWindow.isShowing();
  }

  public void setContainer(ViewGroup container) {
    this.mContainer = container;
  }

  public void setNetworkConfigs(NetworkConfigs networkConfigs) {
    this.mNetworkConfigs = networkConfigs;
  }

  /**
   * hide the unity.
   */
  public void hideUnity() {
    LogUtil.d(TAG, "hide Unity");
    mUIHandler.post(new Runnable() {
      @Override
      public void run() {
        if (isUnityShown()) {
          // The popup stays open but its content view is GONE and it stops taking touches, then
          // the subclass's pause is called.
          getAdView().setVisibility(View.GONE);
          mPopupWindow.setTouchable(false);
          mPopupWindow.update();
          pause();
        }
      }
    });
  }

  /**
   * 设置unity显示位置
   *
   * @param positionCode 显示位置
   */
  public void setPositionUnity(int positionCode) {
    mPositionCode = positionCode;
    updatePosition();
  }

  /**
   * 设置unity显示位置
   *
   * @param x the x coordinate of the anchored view
   * @param y the y coordinate of the anchored view
   */
  public void setPositionUnity(int x, int y) {
    // Setting explicit coordinates turns off any position code; x and y are in dp and are
    // converted in getPositionInPixels.
    mPositionCode = -1;
    mPositionX = x;
    mPositionY = y;
    updatePosition();
  }

  /**
   * 注册点击
   *
   * @param view     view
   * @param listener listener
   */
  @Deprecated
  public void registerForClick(View view, View.OnClickListener listener) {
    // The same listener is set on every view in the tree, ViewGroups included, by recursing into
    // each child.
    if (view == null || listener == null) {
      return;
    }
    if (view instanceof ViewGroup) {
      view.setOnClickListener(listener);
      ViewGroup group = (ViewGroup) view;
      int count = group.getChildCount();
      for (int i = 0; i < count; i++) {
        registerForClick(group.getChildAt(i), listener);
      }
    } else {
      view.setOnClickListener(listener);
    }
  }

  /**
   * 注册展示事件
   *
   * @param group                be use to register
   * @param impressionListener   impression listener
   */
  @Deprecated
  public void registerForImpression(ViewGroup group, ImpressionListener impressionListener) {
    if (group == null || impressionListener == null) {
      return;
    }
    // The listener is kept for MessageHandler, which calls onImpression once the polling check
    // passes.
    mImpressionListener = impressionListener;
    registerForImpression(group);
  }

  /**
   * WE-TAG 注册可见性变更事件
   *
   * @param vg                view group that be use to register
   * @param visibilityChangeListener  visibility change listener
   */
  @Deprecated
  public void registerVisibilityChangeListener(ViewGroup vg, VisibilityChangeListener visibilityChangeListener) {
    if (vg == null || visibilityChangeListener == null) {
      return;
    }
    mVisibilityChangeListener = visibilityChangeListener;
    registerForImpression(vg);
  }

  /**
   * imp监测方式
   *
   * @param group
   */
  @Deprecated
  private void registerForImpression(ViewGroup group) {
    // Restarts impression tracking: the flag is cleared and a zero-size probe view is added to the
    // group so window visibility changes arrive through its callback.
    mIsImpressed = false;
    mRegisterImpViewGroup = group;

    WindowVisibilityView topView =
        new WindowVisibilityView(group.getContext(), new ImpressionVisibilityListener() {
          @Override
          public void onVisibilityChanged(int visibility) {
            //WE-TAG:可见view visibility变换通知，上报到业务逻辑中
            if (mVisibilityChangeListener != null) {
              // The visibility listener hears every change, even after an impression, because it
              // runs before the mIsImpressed check.
              if (visibility == View.VISIBLE) {
                mVisibilityChangeListener.onVisibilityChange(true);
              } else {
                mVisibilityChangeListener.onVisibilityChange(false);
              }
            }
            //mIsImpressed是否上报impressioned
            if (mIsImpressed){
              return;
            }
            //WE-TAG：老版本，监测IMP方法
            if (visibility == View.GONE) {
              // GONE cancels the polling; INVISIBLE matches neither branch and leaves any pending
              // check in place.
              if (mUIHandler != null) {
                mUIHandler.removeMessages(MSG_AD_CHECK_IMP);
                LogUtil.d(TAG, "window is gone, stop check ad imp");
              }
            } else if (visibility == View.VISIBLE) {
              if (mUIHandler != null) {
                mUIHandler.removeMessages(MSG_AD_CHECK_IMP);
                // Any pending check is replaced by one 500 ms later, so repeated VISIBLE events do
                // not stack polls.
                mUIHandler.sendEmptyMessageDelayed(MSG_AD_CHECK_IMP, 500);
                LogUtil.d(TAG, "window is visible, resume check ad imp");
              }
            }
          }
        });

    // 移除之前添加的WindowVisibilityView，再添加新的
    int childCount = mRegisterImpViewGroup.getChildCount();
    View topViewCache = null;
    // Only the first probe view found is removed, so registering the same group again keeps one
    // probe.
    for (int i = 0; i < childCount; i++) {
      View child = mRegisterImpViewGroup.getChildAt(i);
      if (child instanceof WindowVisibilityView) {
        topViewCache = child;
        break;
      }
    }
    if (topViewCache != null) {
      mRegisterImpViewGroup.removeView(topViewCache);
    }
    // A 0 by 0 size keeps the probe from affecting the layout while it still gets window
    // visibility callbacks.
    mRegisterImpViewGroup.addView(topView, new ViewGroup.LayoutParams(0, 0));
  }

  @Deprecated
  public interface ImpressionVisibilityListener {
    void onVisibilityChanged(int visibility);
  }

  /**
   * Runs on the main looper, so timeout, consume and impression work happens on the UI thread
   * whatever thread sent the message.
   */
  public static class MessageHandler extends Handler {
    public WeakReference<BaseAdWrapper> wrapperRef;

    public MessageHandler(BaseAdWrapper wrapper) {
      super(Looper.getMainLooper());
      wrapperRef = new WeakReference<BaseAdWrapper>(wrapper);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // If the wrapper has been garbage-collected, the message is dropped.
      BaseAdWrapper mWrapper = wrapperRef.get();
      if (mWrapper == null) {
        return;
      }
      switch (msg.what) {
        case MSG_AD_CHECK_IMP:
          if (!mWrapper.mIsDestroyed) {
            LogUtil.d(mWrapper.TAG, "check ad impression");
            // On failure the check repeats every 1000 ms until it passes or the wrapper is
            // destroyed; GONE visibility also cancels it.
            boolean isImpressed = mWrapper.checkImpression();
            if (isImpressed) {
              LogUtil.d(mWrapper.TAG, "ad impressed");
              mWrapper.mIsImpressed = true;
              if (mWrapper.mImpressionListener != null) {
                mWrapper.mImpressionListener.onImpression();
              }
            } else {
              sendEmptyMessageDelayed(MSG_AD_CHECK_IMP, 1000);
            }
          }
          break;
        case MSG_SET_CONSUMED:
          mWrapper.setConsumed();
          break;
        case MSG_SET_FAILED:
          // The timeout goes through the normal failure path, so it is recorded on the status and
          // forwarded like any other load error.
          mWrapper.notifyAdLoadFailed(AdError.TIMEOUT()
              .appendError("TimeOut After MaxLoadTime: " + MAX_LOAD_TIME));
          //转移到UI线程中调用
          break;
        default:
          break;
      }
    }
  }

  /**
   * Zero-size probe view whose only job is to pass its window visibility changes to the listener.
   */
  @Deprecated
  public class WindowVisibilityView extends View {
    public ImpressionVisibilityListener listener;

    public WindowVisibilityView(Context context, ImpressionVisibilityListener listener) {
      super(context);
      this.listener = listener;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
      LogUtil.d(TAG, "visibility Changed: " + visibility);
      super.onWindowVisibilityChanged(visibility);
      if (listener != null) {
        listener.onVisibilityChanged(visibility);
      }
    }
  }

  private void setConsumed() {
    LogUtil.d(TAG, "setConsumed");
    getStatus().markConsumed();
  }

  /**
   * Update position.
   */
  private void updatePosition() {
    mUIHandler.post(new Runnable() {
      @Override
      public void run() {
        // Position changes take effect only while the popup is showing; otherwise the stored
        // values are used at the next showUnity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
          View anchor =
              ((Activity) mContext).getWindow().getDecorView().getRootView();
          Point point = getPositionInPixels(anchor);
          mPopupWindow.update(anchor, point.x, point.y,
              mPopupWindow.getWidth(), mPopupWindow.getHeight());
        }
      }
    });
  }

  /**
   * Set the PopupWindow.
   */
  private void setPopupWindow() {
    if (mPopupWindow == null) {
      // The popup is created once and reused; each call resets its size, content view and
      // touchability.
      mPopupWindow = new PopupWindow();
    }
    mPopupWindow.setWidth(getWidth());
    mPopupWindow.setHeight(getHeight());
    mPopupWindow.setContentView(getAdView());
    int systemUiVisibility =
        ((Activity) mContext).getWindow().getDecorView().getSystemUiVisibility();
    // The popup's content copies the activity decor view's system UI visibility flags.
    mPopupWindow.getContentView().setSystemUiVisibility(systemUiVisibility);
    PositionUtil.setWindowType(mPopupWindow, WindowManager.LayoutParams
        .TYPE_APPLICATION_SUB_PANEL);
    // Undoes hideUnity, which left the view GONE and the popup untouchable.
    getAdView().setVisibility(View.VISIBLE);
    mPopupWindow.setTouchable(true);
    mPopupWindow.update();
  }

  private Point getPositionInPixels(View anchor) {
    // showAsDropDown offsets start at the anchor's bottom-left corner, and the anchor is the root
    // view, so subtracting its height measures y from the top: at density 2 on a 1920 px root, y =
    // 10 gives 20 - 1920 = -1900.
    if (mPositionCode == -1) {
      int x = ScreenUtil.dip2px(mContext, mPositionX);
      int y = ScreenUtil.dip2px(mContext, mPositionY) - anchor.getHeight();
      return new Point(x, y);
    }
    int unityWidth = this.getWidth();
    int unityHeight = this.getHeight();
    int anchorWidth = anchor.getWidth();
    int anchorHeight = anchor.getHeight();

    // A position code is turned into offsets from the ad's and anchor's sizes by PositionUtil.
    int x = PositionUtil.computeX(mPositionCode, unityWidth, anchorWidth);
    int y = PositionUtil.computeY(mPositionCode, unityHeight, anchorHeight);
    return new Point(x, y);
  }

  /**
   * Show the unity.
   */
  public void showUnity() {
    LogUtil.d(TAG, "showUnity");
    mUIHandler.post(new Runnable() {
      @Override
      public void run() {
        // Showing again while already shown, or before the ad is ready, does nothing.
        if (isUnityShown()) {
          return;
        }
        if (!innerIsReady()) {
          return;
        }
        // The popup must be configured with size and content before showAsDropDown, and resume
        // runs only after it is on screen.
        setPopupWindow();
        showPopupWindow();
        resume();
      }
    });
  }

  /**
   * Show the Ad view above an anchor view.
   */
  private void showPopupWindow() {
    View anchor =
        ((Activity) mContext).getWindow().getDecorView().getRootView();
    Point point = getPositionInPixels(anchor);
    // The anchor is the activity's root view, so mContext must be an Activity.
    mPopupWindow.showAsDropDown(anchor, point.x, point.y);
  }

  /**
   * Resume the Ad.
   */
  public void resume() {//for unity
    // Default only logs; subclasses override resume and pause to react to showUnity and hideUnity.
    LogUtil.d(TAG, "resume Unity");
  }

  /**
   * Pause the Ad.
   */
  public void pause() {//for unity
    LogUtil.d(TAG, "pause Unity");
  }
  //*********************for unity end**********************//
}
