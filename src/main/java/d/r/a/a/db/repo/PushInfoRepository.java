/*
 * Stores push messages in the push info table through the shared DAO session; insert and
 * insertPushInfo do the same thing.
 */
package d.r.a.a.db.repo;

import com.lorveno.walk.app.db.greendao.PushInfoEntityDao;

import d.r.a.a.db.StepDatabase;
import d.r.a.a.db.dao.DaoSession;
import d.r.a.a.db.entity.PushInfoEntity;

/**
 * desc: 推送信息仓库
 */

public class PushInfoRepository {


    public static volatile PushInfoRepository instance;

    public DaoSession session = StepDatabase.getInstance().getDaoSession();
    /**
     * Bound once in the constructor, so every insert goes through the session that StepDatabase
     * created.
     */
    public PushInfoEntityDao pushInfoDao = session.getPushInfoDao();

    public static PushInfoRepository getInstance() {
        if (instance == null) {
            synchronized (PushInfoRepository.class) {
                if (instance == null) {
                    instance = new PushInfoRepository();
                }
            }
        }
        return instance;
    }

    public void insertPushInfo(PushInfoEntity pushInfoEntity) {
        this.pushInfoDao.insert(pushInfoEntity);
    }

    public void insert(PushInfoEntity pushInfoEntity) {
        insertPushInfo(pushInfoEntity);
    }

}
