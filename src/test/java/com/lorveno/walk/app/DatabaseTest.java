package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import app.lottery.report.AwardReporter;
import app.util.DateUtil;
import d.r.a.a.db.entity.CoinEntity;
import d.r.a.a.db.entity.PushInfoEntity;
import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.db.repo.PushInfoRepository;
import d.walk.app.core.feature.award.entity.AwardRecordEntity;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void newDatabase() {
        Host.newDatabase();
    }

    @Test
    public void todaysCoinsAreSummedFromTheLedger() {
        CoinRepository coins = CoinRepository.getInstance();
        coins.insertCoin(100, 1);
        coins.insertCoin(-30, 0);
        String yesterday = DateUtil.format(new Date(System.currentTimeMillis() - 86400000L), DateUtil.DEFAULT_PATTERN);
        coins.coinDao.insert(new CoinEntity(null, 1, 500, yesterday));

        String today = DateUtil.format(DateUtil.now(), DateUtil.DATE_FORMAT);
        assertEquals(100, coins.sumAmountByDatePrefix(today, true));
        assertEquals(70, coins.sumAmountByDate(today, false));
    }

    @Test
    public void pushedMessagesAreStored() {
        String message = "{\"content\":\"hi\",\"start_time\":\"2024-01-01\",\"end_time\":\"2024-01-02\",\"isShow\":true}";
        send(message);
        send("not json");

        List<PushInfoEntity> rows = PushInfoRepository.getInstance().pushInfoDao.loadAll();
        assertEquals(1, rows.size());
        assertEquals("hi", rows.get(0).getContent());
        assertEquals("2024-01-02", rows.get(0).getEndTime());
        assertTrue(rows.get(0).isEnabled());
    }

    public static void send(String content) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(XGPushBaseReceiver.ACTION_TEXT_MESSAGE).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void awardsAreReportedAndReadBackNewestFirst() {
        AwardReporter.getInstance().reportLottery(3, 1, "A", 2);
        AwardReporter.getInstance().reportLottery(3, 2, "B", 2);

        List<AwardRecordEntity> records = AwardReporter.getInstance().getRecords();
        assertEquals(2, records.size());
        assertEquals("B", records.get(0).getName());
        assertEquals(2, records.get(0).times);
    }
}
