package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.CoinEntityDao;

import app.util.DateUtil;
import app.util.DateUtils;
import d.r.a.a.db.entity.CoinEntity;
import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.reward.RewardTypeChecker;

import java.util.List;

/**
 * CoinRepository under its short name.
 */
public class uo4 {

    public static final uo4 a = new uo4();

    public static uo4 a() {
        return a;
    }

    /**
     * The coin records of the last days (today counts as one), the newest first.
     */
    public List<CoinEntity> a(int days) {
        String from = DateUtil.formatTime(System.currentTimeMillis() - (days - 1) * DateUtils.DAY_MILLIS, DateUtil.DATE_FORMAT);
        return CoinRepository.getInstance().coinDao.queryBuilder()
                .where(CoinEntityDao.Properties.CreateTime.ge(from))
                .orderDesc(CoinEntityDao.Properties.Key).list();
    }

    public int a(String date, boolean onlyPositive) {
        return CoinRepository.getInstance().sumAmountByDate(date, onlyPositive);
    }

    /**
     * Records a coin change; the type comes from the task key as in UserFacade.
     */
    public void a(int amount, String key, String desc) {
        CoinRepository.getInstance().insertCoin(amount, RewardTypeChecker.isDailyStepExchange(key));
    }
}
