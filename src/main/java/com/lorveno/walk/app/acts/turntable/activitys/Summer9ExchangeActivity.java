/*
 * Runs the exchange screen of a prize event: it reads the exchange window and a preselected prize
 * from the launch intent, moves that prize up the list, and sets each of seven prize buttons from
 * a server-side cache and the lottery award counts. A tap passes date, coin, WeChat binding and
 * stock checks, then submits a coin-spending task; physical prizes go on to an address dialog
 * prefilled from the same cache, while the coin pack completes in place. EventBus stays registered
 * for the screen's lifetime so a WeChat auth code can arrive through onWXLoginCodeRetrieved. The
 * loading dialog shown before the stock check is dismissed on every later path.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.step.by.step.gold.app.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9WeChatNotBindDialog;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import app.analytics.AnalyticsManager;
import app.lottery.LotteryHelper;
import app.param.TextHolder;
import app.prize.cache.ExchangeCache;
import app.prize.dialog.ExchangeDialogs;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerKeys;
import app.response.CoinChangeResponse;
import app.response.RecordListResponse;
import app.response.model.RestCountInfo;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public class Summer9ExchangeActivity extends _BaseActivity {
  /**
   * NOT disables a button, FISRT enables it with the exchange image, and MODIFY enables it with
   * the modify-info image, except for the coin pack.
   */
  public enum AwardStatus { NOT, FISRT, MODIFY }
  /**
   * Shared by launch, which writes the extras, and onCreate, which parses them, so both sides
   * agree on the pattern.
   */
  public static final DateFormat intentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  /**
   * The start is shown with its date and the end as a time only, so the period reads as one day.
   */
  public SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
  public SimpleDateFormat timeOnlyFormat = new SimpleDateFormat("HH:mm");
  /**
   * Day-only pattern used to compare the current day with the start day.
   */
  public Format compactDateFormat = new SimpleDateFormat("yyyyMMdd");

  static {
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  }

  /**
   * Both become null when the extras fail to parse, and checkExchangeDate then rejects every tap.
   */
  public Date startDate;
  public Date endDate;

  public ImageView ivEx1;
  public ImageView ivEx2;
  public ImageView ivEx3;
  public ImageView ivEx4;
  public ImageView ivEx5;
  public ImageView ivEx6;
  public ImageView ivEx7;
  public ConstraintLayout cl1;
  public ConstraintLayout cl2;
  public ConstraintLayout cl3;
  public ConstraintLayout cl4;
  public ConstraintLayout cl5;
  public ConstraintLayout cl6;
  public ConstraintLayout cl7;
  public TextView tvActivityDate;
  public LinearLayout llAwards;

  public PrizeType selectedAward;

  /**
   * Called by the address dialog when a prize is completed; it refreshes that prize's button from
   * the cache and appends to the win record.
   */
  public ExchangeDialogs.OnAwardListener awardCallback = new ExchangeDialogs.OnAwardListener() {
    @Override
    public void onAward(PrizeType award) {
      Summer9ExchangeActivity.this.updateAwards(award);

      postWinRecord(Summer9ExchangeActivity.this);
    }
  };

  /**
   * One-shot receiver for the next WeChat auth code; it is set by requestWeChatLogin and cleared
   * after delivery.
   */
  public WeChatCodeListener wxLoginListener = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registered before super.onCreate so the subscriber exists for the whole life of the screen,
    // until onDestroy unregisters it.
    EventBus.getDefault().register(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.summer9_activity_exchange);
    ButterKnife.bind(this);
    // An address form rebuilt with this screen reports its award here.
    ExchangeDialogs.AddressDialog form = (ExchangeDialogs.AddressDialog) getSupportFragmentManager().findFragmentByTag("exchange_address");
    if (form != null) form.listener = awardCallback;

    // If launch found no dates, it stored placeholder text that parse rejects, so both dates end
    // up null and the method returns before the date text and button states are set. An absent or
    // unknown award name makes valueOf throw, and that also nulls dates that had parsed.
    try{
      startDate = intentDateFormat.parse(getIntent().getStringExtra("STARTDATE"));
      endDate = intentDateFormat.parse(getIntent().getStringExtra("ENDDATE"));
      selectedAward = PrizeType.valueOf(getIntent().getStringExtra("AWARD_NAME"));
    }
    catch (Exception e){
      e.printStackTrace();
      startDate = null;
      endDate = null;
      return;
    }

    String activityPeriod = "兑换时间：" + displayDateFormat.format(startDate) + "-" + timeOnlyFormat.format(endDate);
    tvActivityDate.setText(activityPeriod);

    // All seven buttons share a single cache fetch instead of one request per prize.
    updateAwards(PrizeType.HAWEI_MATE, PrizeType.CAR, PrizeType.ROASTER, PrizeType.ELECTRONIC_WEIGHER, PrizeType.CUP, PrizeType.SOCKS, PrizeType.COIN_9999);

    // selectedAward came from valueOf, so exactly one of these seven calls moves a container.
    setAwardVisible(cl1, PrizeType.HAWEI_MATE == selectedAward);
    setAwardVisible(cl2, PrizeType.CAR == selectedAward);
    setAwardVisible(cl3, PrizeType.ROASTER == selectedAward);
    setAwardVisible(cl4, PrizeType.ELECTRONIC_WEIGHER == selectedAward);
    setAwardVisible(cl5, PrizeType.CUP == selectedAward);
    setAwardVisible(cl6, PrizeType.SOCKS == selectedAward);
    setAwardVisible(cl7, PrizeType.COIN_9999 == selectedAward);
  }

  public final void setAwardVisible(View awardView, boolean isSelected) {
    if(isSelected){
      // 将选中的奖品移到索引 1 的位置
      llAwards.removeView(awardView);
      llAwards.addView(awardView, 1);
    }
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Checks run in a fixed order: exchange day, tapped prize, coin balance, WeChat binding, then
   * remaining stock. Each failure shows a toast or dialog and stops.
   */
  public void onViewClicked(View view) {
    if (!checkExchangeDate()) {
      return;
    }

    // 首先检查参数是否正确
    PrizeType award = null;
    // Ids not listed here leave award null and end in the parameter-error toast.
    switch (view.getId()){
      case R.id.iv_ex_1:
        award = PrizeType.HAWEI_MATE;
        break;
      case R.id.iv_ex_2:
        award = PrizeType.CAR;
        break;
      case R.id.iv_ex_3:
        award = PrizeType.ROASTER;
        break;
      case R.id.iv_ex_4:
        award = PrizeType.ELECTRONIC_WEIGHER;
        break;
      case R.id.iv_ex_5:
        award = PrizeType.CUP;
        break;
      case R.id.iv_ex_6:
        award = PrizeType.SOCKS;
        break;
      case R.id.iv_ex_7:
        award = PrizeType.COIN_9999;
        break;
    }

    if(award == null){
      ToastUtil.show("参数错误");
      return;
    }

    // 首先查看金币是否够
    if(!hasEnoughCoins(award)) {
      final PrizeType inner = award;
      String exchangeId = SummerKeys.getExchangeKey(award);
      if(TextUtils.isEmpty(exchangeId)){
        ToastUtil.show("活动太火爆了,奖品已经兑换完了~");
        return;
      }

      EarnApiClient.getInstance().queryMission(this, exchangeId, 1, new ApiCallback<RecordListResponse>() {
        @Override
        public void onSuccess(RecordListResponse response) {
          if(response.data.records.size() > 0){
            if (inner == PrizeType.COIN_9999) {
              ToastUtil.show("您已经兑换过该奖品,无法重复兑换");
            }
            else
              startExchange(inner);
          }
          else{
            ToastUtil.show("您的金币余额不足无法兑换奖励");
          }
        }

        @Override
        public void onError(int code, String message) {
          ToastUtil.show(message);
        }
      });

      // Returns right away; the rest of the flow happens only in the callback above.
      return;
    }

    // 检查是否有绑定微信
    if(!checkWeChatBound()){
      return;
    }

    // 执行兑换
    int coinCount = getAwardCost(award);
    if(coinCount < 0){
      ToastUtil.show("未知的奖品类型");
      return;
    }

    // 执行兑换动作
    showLoading2("加载中");

    // 检查兑换数量是否满足
    String exchangeKey = SummerKeys.getPrizeKey(award);
    if(!TextUtils.isEmpty(exchangeKey)){
      final PrizeType awardPrize = award;
      EarnApiClient.getInstance().getPrizeStatus(this, exchangeKey, new ApiCallback<RestCountInfo>() {
        @Override
        public void onSuccess(RestCountInfo restCountInfo) {
          // Only a positive rest count passes this check.
          if(restCountInfo.restClaimNumber > 0){
            redeemAward(awardPrize, coinCount, exchangeKey);
          }
          else{
            dismissLoading();
            ToastUtil.show("活动太火爆了，奖品都兑换完了");
          }
        }

        @Override
        public void onError(int code, String message) {
          dismissLoading();
          ToastUtil.show(message);
        }
      });
    }
    else{
      redeemAward(award, coinCount, null);
    }
  }

  /**
   * ThreadMode.MAIN delivers on the main thread, where the listener is set and read. An empty code
   * leaves the listener in place for a later event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWXLoginCodeRetrieved(TextHolder textHolder){
    if(StringUtils.isEmpty(textHolder.text)){
      ToastUtil.show("未授权");

      return;
    }

    if(wxLoginListener != null){
      wxLoginListener.onCode(textHolder.text);
      // Cleared after one use, so each login request handles at most one code.
      wxLoginListener = null;
    }
  }

  public final boolean checkWeChatBound() {
    UserInfo user = UserInfoStore.getUserInfo();
    // A missing user counts as unbound, just like an empty openid.
    if(user == null || StringUtils.isEmpty(user.wechatOpenid)){
      // 弹框提示绑定微信
      Summer9WeChatNotBindDialog dailog = new Summer9WeChatNotBindDialog(this);
      dailog.setClickListener(v -> requestWeChatLogin());
      dailog.show();

      return false;
    }

    return true;
  }

  /**
   * Only the calendar day matters. With a start at 20:00 on day D, a tap at 09:00 on D passes, and
   * any tap on another day fails. The end date plays no part here.
   */
  public final boolean checkExchangeDate() {
    Date date = DateUtils.now();
    String currentDateStr = compactDateFormat.format(date);
    if (startDate == null) {
      ToastUtil.show("兑换时间还没到");
      return false;
    }
    String startDateStr = compactDateFormat.format(startDate);

    if (!startDateStr.equals(currentDateStr)) {
      ToastUtil.show("兑换时间还没到");
      return false;
    }

    return true;
  }

  public final int getAwardCost(PrizeType award) {
    // -1 is the sentinel that onViewClicked rejects as an unknown prize type.
    if(award == null)
      return -1;

    return award.getCoinCost();
  }

  public final void startExchange(final PrizeType prizeType){
    // The four cached fields prefill the address dialog; a fetch error or a null parse opens the
    // dialog blank. Loading is dismissed before either dialog appears.
    EarnApiClient.getInstance().retrieveData(this, SummerKeys.getExchangeCacheKey(), new ApiCallback<String>() {
      @Override
      public void onSuccess(String value) {
        Log.d("=exchange=", "onSuccess: exchange cache value=" + value);

        ExchangeCache cache = JsonUtils.fromJson(value, ExchangeCache.class);

        Summer9ExchangeActivity.this.dismissLoading();

        if (cache == null) {
          // 不显示用户信息
          ExchangeDialogs.show(Summer9ExchangeActivity.this, prizeType, getSupportFragmentManager(), null, null, null, null, awardCallback);
        }
        else {
          // 显示用户信息
          ExchangeDialogs.show(Summer9ExchangeActivity.this, prizeType, getSupportFragmentManager(), cache.first, cache.second, cache.third, cache.fourth, awardCallback);
        }
      }

      @Override
      public void onError(int code, String message) {
        Summer9ExchangeActivity.this.dismissLoading();
        ExchangeDialogs.show(Summer9ExchangeActivity.this, prizeType, getSupportFragmentManager(), null, null, null, null, awardCallback);
      }
    });
  }

  public interface CacheListener {
    void onResult(String cache, String error);
  }

  /**
   * Each result carries either the cache string with a null error, or a null cache with the error
   * message.
   */
  public final void fetchCacheValue(CacheListener listener) {
    if(listener == null){
      Log.d("=exchange=", "(Summer9ExchangeActivity.getCacheFromServer): error= 'listener == null' ");

      return;
    }

    EarnApiClient.getInstance().retrieveData(this, SummerKeys.getExchangeCacheKey(), new ApiCallback<String>() {
      @Override
      public void onSuccess(String value) {
        listener.onResult(value, null);
      }

      @Override
      public void onError(int code, String message) {
        Log.d("=exchange=", "(Summer9ExchangeActivity.getCacheFromServer) onFailed: msg=" + message + " code=" + code);

        listener.onResult(null, message);
      }
    });
  }

  public final void updateAwards(PrizeType... awards) {
    if(awards == null || awards.length <= 0)
      return;

    // 获取缓存的值
    fetchCacheValue(new CacheListener() {
      @Override
      public void onResult(String cache, String error) {
        // The first matching rule wins. A fetch error or a lottery count below 10 gives NOT, an
        // empty cache gives FISRT, and anything else gives MODIFY. For example, a count of 12 with
        // a non-empty cache gives MODIFY.
        for (PrizeType prize: awards) {
          if(!TextUtils.isEmpty(error)) {
            setBtnStatus(prize, AwardStatus.NOT);
          }
          else if (LotteryHelper.getInstance().getAwardCount(prize) < 10) {
            // 奖品数目少于 10
            setBtnStatus(prize, AwardStatus.NOT);
          }
          else if(TextUtils.isEmpty(cache)){
            // 未兑换状态
            setBtnStatus(prize, AwardStatus.FISRT);
          }
          else{
            setBtnStatus(prize, AwardStatus.MODIFY);
          }
        }
      }
    });
  }

  public final void setBtnStatus(PrizeType awards, AwardStatus status) {
    ImageView btn = null;

    // Maps each prize to its button; the order matches the ids in onViewClicked.
    switch (awards) {
      case HAWEI_MATE:
        btn = ivEx1;
        break;
      case CAR:
        btn = ivEx2;
        break;
      case ROASTER:
        btn = ivEx3;
        break;
      case ELECTRONIC_WEIGHER:
        btn = ivEx4;
        break;
      case CUP:
        btn = ivEx5;
        break;
      case SOCKS:
        btn = ivEx6;
        break;
      case COIN_9999:
        btn = ivEx7;
        break;
    }

    Log.d("=exchange=", "(Summer9ExchangeActivity.setBtnStatus): awards=" + awards.getDisplayName() + " status=" + status);

    if(btn != null){
      if(status == AwardStatus.NOT){
        btn.setClickable(false);
        btn.setImageDrawable(getResources().getDrawable(R.mipmap.summer_ex_no));
      }
      else if(status == AwardStatus.FISRT){
        btn.setClickable(true);
        btn.setImageDrawable(getResources().getDrawable(R.mipmap.summer_ex_yes));
      }
      else if(status == AwardStatus.MODIFY && (awards == PrizeType.COIN_9999)){
        btn.setClickable(false);
        btn.setImageDrawable(getResources().getDrawable(R.mipmap.summer_ex_no));
      }
      else if(status == AwardStatus.MODIFY) {
        btn.setClickable(true);
        btn.setImageDrawable(getResources().getDrawable(R.mipmap.summer_ex_modify_info));
      }
    }
  }

  public final boolean hasEnoughCoins(PrizeType awards) {
    int userCoins = UserInfoStore.getCoin();
    // Equal counts pass: 500 coins for a 500-coin prize returns true.
    return userCoins >= awards.getCoinCost();
  }

  /**
   * Submits the coin-spending task for the prize's exchange key. callbackKey is non-null only when
   * the stock check ran, and on success it is reported as a claimed prize.
   */
  public final void redeemAward(final PrizeType awardPrize, final int coinCount, final String callbackKey){
    final String missionId = SummerKeys.getExchangeKey(awardPrize);
    if(TextUtils.isEmpty(missionId)){
      dismissLoading();
      ToastUtil.show("活动太火爆了,奖品已经兑换完了~");
      return;
    }

    int count = 0;
    // Only the coin pack sends a non-zero count; other prizes pass 0 together with their coin
    // cost.
    if(awardPrize == PrizeType.COIN_9999)
      count = 9999;

    EarnApiClient.getInstance().submitTask(this, missionId,
        count, coinCount, new ApiCallback<CoinChangeResponse>() {
      @Override
      public void onSuccess(CoinChangeResponse coinChangeResponse) {
        if(!TextUtils.isEmpty(callbackKey)){
          EarnApiClient.getInstance().reportClaimPrize(App.getApplicationInstance(), callbackKey, null);
        }

        // 更新用户金币
        CoinChangeResponse.CoinChangeData data = coinChangeResponse.data;
        // The local coin and cash store is replaced with the server's totals from the response.
        UserInfoStore.updateCoinAndCash(data.currentCoin, data.currentCash);

        AnalyticsManager.getInstance(Summer9ExchangeActivity.this).trackEventWithEntryPoint("summer_ex_reduce_cion", "summer_ex",
            "success coin=" + coinCount + " award=" + awardPrize.name());

        // 显示兑换弹框
        if(awardPrize != PrizeType.COIN_9999)
          startExchange(awardPrize);
        else{
          dismissLoading();
          ToastUtil.show("您已成功兑换9999金币大礼包!");

          postWinRecord(Summer9ExchangeActivity.this);

          // 清空数据， 并更新按钮状态
          ExchangeCache cache = new ExchangeCache();
          cache.first = "";
          cache.second = "";
          cache.third = "";
          cache.fourth = "";

          String awardName = awardPrize.getDisplayName();

          EarnApiClient.getInstance().storeData(Summer9ExchangeActivity.this,
              SummerKeys.getExchangeCacheKey(), JsonUtils.toJson(cache), null);

          setBtnStatus(awardPrize, AwardStatus.NOT);
        }
      }

      @Override
      public void onError(int code, String message) {
        // On code -7, the coin pack gets a toast while other prizes go on to the address dialog.
        // Other errors are shown and tracked with the code and message.
        if(code == -7 && awardPrize == PrizeType.COIN_9999) {
          dismissLoading();
          ToastUtil.show("您已经兑换过该奖品,无法重复兑换");
        }
        else if(code == -7) {
          startExchange(awardPrize);
        }
        else{
          dismissLoading();
          ToastUtil.show(message);

          AnalyticsManager.getInstance(Summer9ExchangeActivity.this).trackEventWithEntryPoint("summer_ex_reduce_cion", "summer_ex",
              "onFailed coin=" + coinCount + " award=" + awardPrize.name() + " msg=" +code+ " " + message);
        }
      }
    });
  }

  /**
   * Sends a WeChat auth request asking for the snsapi_userinfo scope, then arms the one-shot
   * listener for the code that comes back through EventBus.
   */
  public final void requestWeChatLogin() {
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "wechat_sdk_demo_test";
    App.getWxApiInstance().sendReq(req);

    wxLoginListener = Summer9ExchangeActivity.this::handleWeChatCode;
  }

  public final void handleWeChatCode(String code) {
    // 授权码在此处不使用
  }

  public final void postWinRecord(Context context) {
    // Read-append-write on a comma-separated list: a stored "x" becomes "x,<tag>", and an empty
    // value becomes just the tag. A failed read appends nothing.
    EarnApiClient.getInstance().retrieveData(context, "com_act_user_win_a_prize", new ApiCallback<String>() {
      @Override
      public void onSuccess(String value) {
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(value))
          sb.append(value).append(",");

        sb.append("转盘抽奖9");

        EarnApiClient.getInstance().storeData(context, "com_act_user_win_a_prize", sb.toString(), null);
      }

      @Override
      public void onError(int code, String message) {

      }
    });
  }

  /**
   * Writes the extras onCreate parses. A null prize omits the name, and missing dates are written
   * as placeholder text that the parser rejects.
   */
  public static final void launch(Context context, PrizeType selectedAward){
    Intent intent = new Intent(context, Summer9ExchangeActivity.class);
    if(selectedAward != null)
      intent.putExtra("AWARD_NAME", selectedAward.name());
    Date startActivityTime = LotteryHelper.getInstance().getExchangeStartDate();
    intent.putExtra("STARTDATE", startActivityTime == null ? "未知" : intentDateFormat.format(startActivityTime));

    Date endActivityTime = LotteryHelper.getInstance().getExchangeEndDate();
    intent.putExtra("ENDDATE", endActivityTime == null ? "未知" : intentDateFormat.format(endActivityTime));
    context.startActivity(intent);
  }

  /**
   * Receives one WeChat auth code through wxLoginListener.
   */
  public static interface WeChatCodeListener{
    void onCode(String code);
  }
}
