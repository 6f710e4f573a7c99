package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorveno.walk.app.view.dialog.AwardCoinDialog;
import com.lorveno.walk.app.view.dialog.MessageDialog;
import com.lorveno.walk.app.view.dialog.SignTipDialog;
import com.lorveno.walk.app.view.dialog.TipMessageDialog;
import com.step.by.step.gold.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.prize.draw.PrizeRouter;
import app.prize.draw.PrizeType;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    public static UserInfo saveUser(String id, int coin) {
        UserInfo user = new UserInfo();
        user.id = id;
        user.coin = coin;
        UserInfoStore.saveUserInfo(user);
        return user;
    }

    @Test
    public void aDrawTimeKeepsItsSlotWhenTheBalanceChanges() {
        saveUser("42", 0);
        for (int coin : new int[]{0, 60000, 120000, 200000}) {
            for (int draw = 4; draw <= 6; draw++) {
                PrizeType prize = PrizeRouter.routePrize(coin, 2, draw, null, false);
                UserInfoStore.updateCoinAndCash(coin + draw * 777, 0);
                assertEquals(prize, PrizeRouter.routePrize(coin, 2, draw, null, false));
            }
        }
        Set<PrizeType> band = new HashSet<>();
        for (int draw = 4; draw <= 6; draw++) {
            band.add(PrizeRouter.routePrize(0, 2, draw, null, false));
        }
        assertEquals(3, band.size());
    }

    @Test
    public void drawsOutsideTheActivityFallBackToTheLuckyBox() {
        saveUser("42", 0);
        assertEquals(PrizeType.LUCKY_BOX, PrizeRouter.routePrize(0, 6, 1, null, false));
        assertEquals(PrizeType.LUCKY_BOX, PrizeRouter.routePrize(0, 1, 13, null, false));
        assertEquals("d", PrizeRouter.pickFromArray(5, 1, 3, 0, "d", "a", "b", "c"));
        assertEquals("d", PrizeRouter.pickFromArray(1, 1, 4, 0, "d", "a", "b", "c"));
        assertEquals("b", PrizeRouter.pickFromArray(3, 1, 3, 2, "d", "a", "b", "c"));
    }

    @Test
    public void dialogsOpenWithTheirViewsBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        AwardCoinDialog award = new AwardCoinDialog(activity, 30);
        award.show();
        assertEquals("恭喜获得30金币", award.watchAwardTv.getText().toString());
        Host.click(award.cancelIv);
        assertFalse(award.isShowing());

        MessageDialog message = new MessageDialog(activity).setTitleText("t").setContentText("c");
        message.show();
        assertEquals("c", message.contentText.getText().toString());
        message.doneBtn.performClick();
        assertFalse(message.isShowing());

        TipMessageDialog tip = new TipMessageDialog(activity).setTitleText("t");
        tip.show();
        Host.click(tip.sureBtTv);
        assertFalse(tip.isShowing());

        boolean[] confirmed = {false};
        SignTipDialog sign = new SignTipDialog(activity);
        sign.setListener(new SignTipDialog.SignTipCallback() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void cancel() {
            }
        });
        sign.show();
        Host.click(sign.openSignTipTv);
        assertTrue(confirmed[0]);
    }
}
