/*
 * Records and totals coin changes in the COIN_ENTITY table through the shared DAO session.
 * insertCoin writes one timestamped row and reports the change to analytics. sumAmountByDate adds
 * up the amounts whose creation time begins with a given prefix, and sumAmountByDatePrefix is a
 * second name for the same query.
 */
package d.r.a.a.db.repo;

import android.database.Cursor;

import com.lorveno.walk.app.App;
import com.lorveno.walk.app.db.greendao.CoinEntityDao;

import app.analytics.AnalyticsManager;
import app.analytics.EmbedTracker;
import d.r.a.a.db.StepDatabase;
import d.r.a.a.db.dao.DaoSession;
import d.r.a.a.db.entity.CoinEntity;
import d.r.a.a.reward.RewardTypeNames;
import app.util.DateUtils;

import java.util.HashMap;

/**
 * desc: 金币资产仓库
 */
public class CoinRepository {

    public static volatile CoinRepository instance;

    /**
     * Set when the singleton is built, which opens the database through StepDatabase on first use.
     */
    public DaoSession session = StepDatabase.getInstance().getDaoSession();
    public CoinEntityDao coinDao = session.getCoinDao();

    public static CoinRepository getInstance() {
        if (instance == null) {
            synchronized (CoinRepository.class) {
                if (instance == null) {
                    instance = new CoinRepository();
                }
            }
        }
        return instance;
    }

    /**
     * desc: 已知某个日期，去算出有多少金币的方法
     * onlyPositive 为 true 时只统计正数金额
     */
    public int sumAmountByDate(String date, boolean onlyPositive) {

        // The trailing % turns the date into a prefix match: a date D matches every CREATE_TIME
        // that begins with D, and any % or _ inside date also acts as a LIKE wildcard.
        String where = date + "%";
        String strSql = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like ?";

        if (onlyPositive) {
            // The AMOUNT > 0 filter drops spending rows, giving coins earned rather than the net
            // change.
            strSql = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like ?" + " AND " + "AMOUNT" + " > 0";
        }

        Cursor cursor = null;
        int sumCoin = 0;
        try {
            cursor = this.coinDao.getDatabase().rawQuery(strSql, new String[]{where});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A query that throws returns 0, the same as a date with no coins.
                    sumCoin = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return sumCoin;
    }

    /**
     * 同 sumAmountByDate：datePrefix 是 CREATE_TIME 的开头，如 yyyy-MM-dd
     */
    public int sumAmountByDatePrefix(String datePrefix, boolean onlyPositive) {
        return sumAmountByDate(datePrefix, onlyPositive);
    }


    /**
     * 增加金币
     */
    public void insertCoin(int amount, int type) {
        // 增加金币的代码
        CoinEntity coinEntity = new CoinEntity();
        coinEntity.setAmount(amount);
        coinEntity.setCreateTime(DateUtils.getCurrentTime());
        coinEntity.setType(type);

        // The row is written on the calling thread and completes before any report is sent.
        coinDao.insertOrReplace(coinEntity);


        // 需要做增加金币的统计
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");

        // An amount of 0 falls into the spending branch and is reported as used with value 0;
        // negative amounts are negated so the report carries a positive count, for example -50 is
        // sent as 50.
        if (amount > 0) {
            /** 统计封装 */
            EmbedTracker.reportCoinAcquired(
                    App.getApplicationInstance(), RewardTypeNames.getTypeName(type), amount + "", type + "");

        } else {
            /** 统计封装 */
            EmbedTracker.reportCoinUsed(
                    App.getApplicationInstance(), RewardTypeNames.getTypeName(type), -amount + "", type + "");
        }

        // Sent for every change with the signed amount, so a spend of 50 adds -50 to
        // get_total_coin.
        AnalyticsManager.trackEventValue(App.getApplicationInstance(), "get_total_coin", map, amount);
    }
}
