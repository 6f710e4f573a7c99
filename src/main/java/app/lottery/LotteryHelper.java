/*
 * Runs a day-based lottery activity. It reads the activity settings once from a cloud config at
 * construction, keeps per-day draw counters and per-prize win counters in preferences, and talks
 * to the server through EarnApiClient. A draw has two phases. getAwardOfLottery syncs the day's
 * counter, checks the daily limit, asks the server, routes a prize and passes it through risk
 * control. drawAward then commits the prize by submitting the task, raising both counters and
 * reporting the prize. Results reach listeners either at once or later from a server callback,
 * depending on the path taken.
 */
package app.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorveno.walk.app.App;

import app.prize.draw.PrizeRouter;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerCloudConfig;
import app.prize.draw.SummerKeys;

import ad.reward.ApiCallback;
import ad.reward.CloudConfig;
import ad.reward.EarnApiClient;

import app.response.CoinChangeResponse;
import app.response.RecordListResponse;
import app.response.model.RestCountInfo;
import app.response.model.UserInfoStore;

import app.lottery.report.AwardReporter;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.PreferenceUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class LotteryHelper {

    /**
     * Created eagerly when the class loads, so the cloud config is parsed on first use; the
     * constructor is public, so other instances can exist with their own config snapshot.
     */
    public static final LotteryHelper instance = new LotteryHelper();
    /**
     * Parsed once in the constructor and not refreshed; the getters below treat null as no
     * activity configured.
     */
    public SummerCloudConfig cloudConfig;

    public static LotteryHelper getInstance() {
        return instance;
    }

    public LotteryHelper() {
        cloudConfig = JsonUtils.fromJson(CloudConfig.getInstance().getCloudConfig2("summer_remote_config_9"), SummerCloudConfig.class);
        Log.d("=devlog=", "(Summer9Helper.Summer9Helper): 活动云端配置=" + cloudConfig);
    }

    public int getIntervalMillis() {
        // Without a config the cooldown falls back to 10 * 60 * 1000 = 600000 ms, ten minutes.
        return cloudConfig == null ? (10 * 60 * 1000) : cloudConfig.getLotteryCoolingTime();
    }

    public final int getDailyLimit(int day) {
        // Returns 12 whatever the day passed in.
        return 12;
    }

    public final int getCurrentLotteryDay() {
        // No config gives -1, which getAwardOfLottery and drawAward read as the activity not being
        // open.
        if (cloudConfig == null) {
            Log.d("=devlog=", "(Summer9Helper.getCurLotteryDayIndex): 当前是抽奖的第几天=-1 错误信息='cloudConfig == null'");
            return -1;
        }
        Date date = DateUtils.getCurrentDate();
        // Otherwise the day number comes from the config's own date lookup for the current date.
        int day = cloudConfig.findLotteryDay(date);
        Log.d("=devlog=", "(Summer9Helper.getCurLotteryDayIndex): 当前是抽奖的第几天=" + day);
        return day;
    }

    public final int getTodayDrawCount() {
        // With no config the day is -1, and the key for day -1 is read, giving 0 unless something
        // is stored under it.
        String key = SummerKeys.getDayTimesKey(getCurrentLotteryDay());
        return PreferenceUtils.getInt(key, 0);
    }

    public Date getExchangeEndDate() {
        return cloudConfig == null ? null : cloudConfig.getExchangeEndDate();
    }

    public Date getExchangeStartDate() {
        return cloudConfig == null ? null : cloudConfig.getExchangeStartDate();
    }

    public Date getLotteryEndDate() {
        return cloudConfig == null ? null : cloudConfig.getLotteryEndDate();
    }

    public Date getLotteryStartDate() {
        return cloudConfig == null ? null : cloudConfig.getLotteryStartDate();
    }

    public int getAwardCount(PrizeType type) {
        return PreferenceUtils.getInt(SummerKeys.getChipsCountKey(type), 0);
    }

    public final void incrementAwardCount(PrizeType type) {
        // Reads and then writes the per-prize counter; a prize never won reads as 0, so its first
        // win stores 1.
        int count = PreferenceUtils.getInt(SummerKeys.getChipsCountKey(type), 0);
        PreferenceUtils.putInt(SummerKeys.getChipsCountKey(type), count + 1);
    }

    /**
     * Only these eight types are read; a type not listed here is absent from the map rather than
     * mapped to 0.
     */
    public Map<PrizeType, Integer> getAwardCounts() {
        HashMap<PrizeType, Integer> result = new HashMap<>();
        result.put(PrizeType.SOCKS, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.SOCKS), 0));
        result.put(PrizeType.CUP, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.CUP), 0));
        result.put(PrizeType.ELECTRONIC_WEIGHER, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.ELECTRONIC_WEIGHER), 0));
        result.put(PrizeType.ROASTER, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.ROASTER), 0));
        result.put(PrizeType.CAR, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.CAR), 0));
        result.put(PrizeType.HAWEI_MATE, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.HAWEI_MATE), 0));
        result.put(PrizeType.LUCKY_BOX, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.LUCKY_BOX),0));
        result.put(PrizeType.COIN_9999, PreferenceUtils.getInt(SummerKeys.getChipsCountKey(PrizeType.COIN_9999),0));
        return result;
    }

    public boolean isCloudEnabled() {
        return cloudConfig == null ? false : cloudConfig.isNeedNotLookVideoAndConsumeCoin();
    }

    public final void getAwardOfLottery(Context context, AwardCallback listener) {
        // A null listener ends the call silently, since there is nowhere to send a result.
        if (listener == null) {
            Log.d("=devlog=", "Summer9Helper.getAwardOfLottery: params error: listener == null");
            return;
        }
        final int day = getCurrentLotteryDay();
        if (day == -1) {
            listener.onResult(null, "活动暂未开启");
            return;
        }
        // Syncs first so the day's counter is in preferences before it is read. A null or empty
        // message means the counter is ready; any other message goes to the listener as the
        // failure.
        syncLotteryTimes(day, message -> {
            if (TextUtils.isEmpty(message)) {
                int times = PreferenceUtils.getInt(SummerKeys.getDayTimesKey(day), 0);
                if (times == -1) {
                    listener.onResult(null, "参数错误: day == -1 || times == -1");
                    return;
                }
                int dailyLimit = getDailyLimit(day);
                // With the limit at 12, draws are allowed while 0 to 11 are used; at 12 the user
                // is told none remain. Example: 3 used gives times 3, and the callback receives 4
                // as this draw's number.
                if (times >= dailyLimit) {
                    listener.onResult(null, "您今天已无抽奖次数");
                    return;
                }
                int coin = UserInfoStore.getCoin();
                // The day counter is not raised here; drawAward raises it once the prize is
                // committed.
                EarnApiClient.getInstance().retrieveData(context, "com_act_user_win_a_prize", new LotteryAwardCallback(this, listener, coin, day, times + 1));
            } else {
                listener.onResult(null, message);
            }
        });
    }

    /**
     * These static forwards are called by LotteryAwardCallback and by drawAward's anonymous
     * callback, each with the helper it holds.
     */
    public static void recordAward(LotteryHelper helper, PrizeType type) {
        helper.incrementAwardCount(type);
    }

    public static SummerCloudConfig getCloudConfig(LotteryHelper helper) {
        return helper.cloudConfig;
    }

    public static void reportAward(LotteryHelper helper, PrizeType type, int count) {
        helper.reportAwardToServer(type, count);
    }

    public static void runAwardFromConfig(LotteryHelper helper, AwardCallback listener, int coin, int day, int times, boolean hasAward, SummerCloudConfig config) {
        helper.doGetAwardFromConfig(listener, coin, day, times, hasAward, config);
    }

    public final void syncLotteryTimes(int day, SyncCallback listener) {
        final String key = SummerKeys.getDayTimesKey(day);
        // -1 is the sentinel for not yet fetched. Only in that case is the server asked, and its
        // record count for the day is stored as the number of draws used.
        int times = PreferenceUtils.getInt(key, -1);
        if (times == -1) {
            EarnApiClient.getInstance().queryMission(App.getApplicationInstance(), key, 1, new ApiCallback<RecordListResponse>() {
                @Override
                public void onSuccess(RecordListResponse response) {
                    Log.d("=devlog=", "Summer9Helper.onSuccess: 更新活动第" + day + "天已抽奖的次数=" + response.data.records.size());
                    PreferenceUtils.putInt(key, response.data.records.size());
                    // The fetched count is stored before the listener runs, so the caller's read
                    // of the key sees it.
                    listener.onResult(null);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    listener.onResult(errorMsg);
                }
            });
        } else {
            Log.d("=devlog=", "(Summer9Helper.lotteryTimesSyncCheck): 获取第" + day + "天已抽奖的次数=" + times);
            // The counter is already stored, so the listener is answered at once with no network
            // call.
            listener.onResult(null);
        }
    }

    public final void doGetAwardFromConfig(AwardCallback listener, final int coin, final int day, final int times, boolean hasResult, SummerCloudConfig cloudConfig) {
        Log.d("=devlog=", "(Summer9Helper.doGetAwardFromConfig): 执行抽奖 isWin=" + hasResult
                + " cloudConfig.bt=" + cloudConfig.getBtProbabilityWin()
                + " cloudConfig.EyeGlass=" + cloudConfig.getEyeGlassProbabilityWin()
                + " cloudConfig.TeethClean=" + cloudConfig.getTeethCleanProbabilityWin()
                + " cloudConfig.Coin9999=" + cloudConfig.getCoin9999ProbabilityWin());
        // routePrize picks the prize from the balance, day, draw number, config and win flag; risk
        // control may then swap it.
        PrizeType prize = PrizeRouter.routePrize(coin, day, times, cloudConfig, hasResult);
        // A non-empty message becomes a failure with no prize; otherwise the prize, possibly
        // swapped, is delivered.
        applyRiskControl(prize, (checkedPrize, message) -> {
            if (TextUtils.isEmpty(message)) {
                listener.onResult(checkedPrize, null);
            } else {
                listener.onResult(null, message);
            }
        });
    }

    /**
     * A null message means the day's counter is ready in preferences; otherwise the message
     * describes the failure.
     */
    public interface SyncCallback {
        void onResult(String message);
    }

    public final void applyRiskControl(PrizeType prize,RiskCallback listener) {
        // Counts the wins of this prize stored so far; at 9 or more, this draw would be the tenth
        // or later.
        int currRiskCount = getAwardCount(prize);
        // For SOCKS, CUP and ELECTRONIC_WEIGHER at that count, the server's remaining stock
        // decides: more than 0 keeps the prize, 0 or a null response gives LUCKY_BOX, and a
        // request error fails with its message.
        if ((currRiskCount >= 9) && (prize == PrizeType.SOCKS || prize == PrizeType.CUP || prize == PrizeType.ELECTRONIC_WEIGHER)) {
            // 调用请求服务器接口, 查询当前的奖品余量
            final String prizeKey = SummerKeys.getPrizeKey(prize);
            EarnApiClient.getInstance().getPrizeStatus(App.getApplicationInstance(), prizeKey, new ApiCallback<RestCountInfo>() {

                @Override
                public void onSuccess(RestCountInfo response) {
                    if (response != null && response.restCollectNumber > 0) {
                        Log.d("=devlog=", "Summer9Helper.startGetPrizeStatus.onSuccess: 抽到第10个" + prize.getDisplayName() + ",查询服务器余量=" + response.restCollectNumber);
                        listener.onResult(prize, null);
                    } else {
                        Log.d("=devlog=", "Summer9Helper.riskControlInterceptor: 抽到第10个" + prize.getDisplayName() + ",查询服务器余量=0");
                        listener.onResult(PrizeType.LUCKY_BOX, null);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    listener.onResult(null, errorMsg);
                }
            });
        } else if ((currRiskCount >= 9) && (prize == PrizeType.ROASTER || prize == PrizeType.CAR || prize == PrizeType.HAWEI_MATE)) {
            Log.d("=devlog=", "(Summer9Helper.riskControlInterceptor): " + prize.getDisplayName() + "即将超过10个,转换成为" + PrizeType.LUCKY_BOX.getDisplayName());
            listener.onResult(PrizeType.LUCKY_BOX, null);
        } else {
            // 不作拦截
            Log.d("=devlog=", "(Summer9Helper.riskControlInterceptor): " + prize.getDisplayName() + "不作风险控制");
            // Any prize held fewer than 9 times passes unchanged; LUCKY_BOX and COIN_9999 match
            // neither branch above and always pass.
            listener.onResult(prize, null);
        }
    }

    public final void drawAward(final PrizeType prize, final MessageCallback callback) {
        // Commits a prize chosen earlier, failing with the not-open message when no activity day
        // applies.
        final int day = getCurrentLotteryDay();
        if (day == -1) {
            if (callback != null) callback.onResult("活动暂未开启");
            return;
        }
        final String key = SummerKeys.getDayTimesKey(day);
        // The default 13 applies only if the counter was never stored; after getAwardOfLottery's
        // sync the key holds the real count. With the default, 14 would be stored, above the daily
        // limit of 12.
        int count = PreferenceUtils.getInt(key, 13);
        EarnApiClient.getInstance().submitTask(App.getApplicationInstance(), key, 0, 0, new ApiCallback<CoinChangeResponse>() {
            @Override
            public void onSuccess(CoinChangeResponse response) {
                // Counters change only after the server accepts the task, so an error leaves both
                // the day count and the prize count as they were.
                AwardReporter.getInstance().reportLottery(day, count + 1, prize.getLabel(), 2);

                PreferenceUtils.putInt(key, count + 1);
                // The prize count is raised before reportAward, so reportAwardToServer sees the
                // new total; a win that takes the count from 9 to 10 reads 10 there.
                recordAward(LotteryHelper.this, prize);
                reportAward(LotteryHelper.this, prize, 1);
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onResult(errorMsg);
            }
        });
    }

    public final void reportAwardToServer(PrizeType prize, int count) {
        int localCount = getAwardCount(prize);
        // Uses exactly 10, so the completion report for SOCKS, CUP, ELECTRONIC_WEIGHER and
        // COIN_9999 is sent only on the win that brings the stored count to 10, not on later wins.
        if (localCount == 10 && (prize == PrizeType.SOCKS || prize == PrizeType.CUP || prize == PrizeType.ELECTRONIC_WEIGHER || prize == PrizeType.COIN_9999)) {
            // 上报完成的任务
            final String prizeKey = SummerKeys.getReportKey(prize);
            EarnApiClient.getInstance().reportCollectPrize(App.getApplicationInstance(), prizeKey, null);
        }
        // Every call reports the collected prize under its prize key, whatever the count.
        EarnApiClient.getInstance().reportCollectPrize(App.getApplicationInstance(), SummerKeys.getPrizeKey(prize), null);
        // 上报抽到的奖励
        final String key = SummerKeys.getReportKey(prize);
        // The submit runs only for a prize with a non-empty report key; its outcome is only
        // logged, so no caller learns of a failure.
        if (!TextUtils.isEmpty(key)) {
            EarnApiClient.getInstance().submitTask(App.getApplicationInstance(), key, count, count, new ApiCallback<CoinChangeResponse>() {
                @Override
                public void onSuccess(CoinChangeResponse response) {
                    Log.d("=devlog=", "to server onSuccess: award=" + prize.name() + " count=" + count);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Log.d("=devlog=", "to server onFailed: award=" + prize.name() + " count=" + count + " msg=" + errorMsg);
                }
            });
        }
    }

    /**
     * Simulates a schedule with no config and no win flag. Days 1 to 5 times draws 1 to 12 gives
     * 60 routings, so the counts in the returned map always add up to 60. cycle is passed in the
     * coin position.
     */
    public Map<PrizeType, Integer> getAwardDistribution(int cycle) {
        Map<PrizeType, Integer> result = new HashMap<>();
        PrizeType prize;
        Integer value;
        for (int day = 1; day < 6; day++) {
            for (int times = 1; times < 13; times++) {
                prize = PrizeRouter.routePrize(cycle, day, times, null, false);
                value = result.get(prize);
                // The first time a prize appears, its count starts from 0.
                if (value == null) value = 0;
                result.put(prize, value + 1);
            }
        }
        return result;
    }

    /**
     * RiskCallback and AwardCallback both report success as a prize with a null message, and
     * failure as a null prize with a message.
     */
    public interface RiskCallback {
        void onResult(PrizeType prize, String message);
    }

    /**
     * A null message means the commit succeeded; otherwise it carries the reason for failure.
     */
    public interface MessageCallback {
        void onResult(String message);
    }

    public interface AwardCallback {
        void onResult(PrizeType prize, String message);
    }
}
