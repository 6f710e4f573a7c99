package app.lottery.report;

import com.lorveno.walk.app.db.greendao.Summer9AwardRecord7Dao;

import d.r.a.a.db.StepDatabase;
import d.walk.app.core.feature.award.entity.AwardRecordEntity;

import java.util.List;

/**
 * Local log of the awards won in the summer activity (table of Summer9AwardRecord7Dao).
 */
public class AwardReporter {

    public static volatile AwardReporter instance;

    public Summer9AwardRecord7Dao awardDao = StepDatabase.getInstance().getDaoSession().getAwardRecordDao();

    public static AwardReporter getInstance() {
        if (instance == null) {
            synchronized (AwardReporter.class) {
                if (instance == null) {
                    instance = new AwardReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Records an award: activity day, the how-many-th draw of that day, prize name, prize type.
     */
    public void reportLottery(int day, int times, String name, int type) {
        awardDao.insert(new AwardRecordEntity(null, System.currentTimeMillis(), day, times, name, type));
    }

    /**
     * All records, the newest first.
     */
    public List<AwardRecordEntity> getRecords() {
        return awardDao.queryBuilder().orderDesc(Summer9AwardRecord7Dao.Properties.Id).list();
    }
}
