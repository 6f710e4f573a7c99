package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.bdtracker.bq4;
import com.bytedance.bdtracker.cq4;
import com.bytedance.bdtracker.dq4;
import com.bytedance.bdtracker.eq4;
import com.bytedance.bdtracker.fq4;
import com.bytedance.bdtracker.gq4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.hq4;
import com.bytedance.bdtracker.jq4;
import com.bytedance.bdtracker.kq4;
import com.bytedance.bdtracker.mq4;
import com.bytedance.bdtracker.nq4;
import com.bytedance.bdtracker.pq4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.uv4;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.guessidiom.GuessIdiomOpenRedPacketDialog2;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;
import com.step.by.step.gold.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ad.reward.EarnApiClient;
import ad.reward.RewardVideoManager;
import app.response.model.UserInfoStore;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuessIdiomTest {
    @Rule
    public Host.Server server = new Host.Server();
    public GuessIdiomActivity quiz;

    /**
     * The quiz as start opens it. Its hidden preference keys are all "": onCreate stores the day's
     * tries and then the day under the one key "" and reads the tries back as a number, which
     * throws after the views are bound and before the puzzle, the answer listener and the banner.
     * The test carries the screen on through its lifecycle to reach the jobs behind that.
     */
    @Before
    public void openTheQuiz() throws Exception {
        jq4.a.c = -1;
        EarnApiClient.getInstance().loginVisitor(RuntimeEnvironment.getApplication(), 1, 0, true, null);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        GuessIdiomActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(GuessIdiomActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GuessIdiomActivity> controller = Robolectric.buildActivity(GuessIdiomActivity.class, intent);
        assertThrows(ClassCastException.class, controller::create);
        quiz = controller.start().resume().visible().get();
    }

    public String grid() {
        StringBuilder cells = new StringBuilder();
        for (kq4.a_2 cell : quiz.guessIdiomView.adapter.b) {
            cells.append(cell.b == 0 ? "." : cell.b == 2 ? "[" + cell.a + "]" : cell.a);
        }
        return cells.toString();
    }

    public String options() {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.tv_anwser1, R.id.tv_anwser2, R.id.tv_anwser3, R.id.tv_anwser4,
                R.id.tv_anwser5, R.id.tv_anwser6, R.id.tv_anwser7, R.id.tv_anwser8}) {
            texts.append(((TextView) quiz.guessIdiomView.findViewById(id)).getText());
        }
        return texts.toString();
    }

    public int coins() {
        return StubServer.users.get(UserInfoStore.getUserInfo().id).coin;
    }

    /**
     * The bank's puzzles come in turn: the first runs 一心一意 down and 心花怒放 across with the
     * blank where they cross, and eight options. An option reports itself and the answer. The
     * rule text opens in a dialog; back closes the screen.
     */
    @Test
    public void aPuzzleFromTheBankOnTheGrid() {
        quiz.loadIdiomData();
        assertEquals("一...[]花怒放一...意...", grid());
        assertEquals("意花手心口天地月", options());

        String[] answered = new String[2];
        quiz.guessIdiomView.setListener((select, answer) -> {
            answered[0] = select;
            answered[1] = answer;
        });
        Host.click(quiz.guessIdiomView.findViewById(R.id.tv_anwser2));
        assertEquals("花", answered[0]);
        assertEquals("心", answered[1]);

        quiz.loadIdiomData();
        assertEquals("一步登[]...长...地...久", grid());

        Host.click(quiz.findViewById(R.id.tv_rule));
        assertTrue(ShadowDialog.getLatestDialog() instanceof uv4);
        Host.click(quiz.findViewById(R.id.iv_back));
        assertTrue(quiz.isFinishing());
    }

    /**
     * The steps the answer listener chains, from the given step on; a last step ends the chain.
     */
    public static void run(pq4... steps) {
        pq4 tasks = pq4.b();
        for (pq4 step : steps) {
            tasks.a(step);
        }
        tasks.a(new pq4() {
            @Override
            public void a(Object... args) {
            }
        });
        tasks.a();
    }

    /**
     * A right answer: the chain stops at its first step, the tries, which read the hidden key "".
     * The steps after it: the award puts the puzzle's coins on the server once and shows them,
     * the next puzzle comes. The lucky box, due after a streak, throws on its hidden text colour.
     */
    @Test
    public void aRightAnswerIsPaidOnceAndTheNextPuzzleComes() throws Exception {
        quiz.loadIdiomData();
        assertThrows(ClassCastException.class, () -> run(new hq4(quiz), new gq4(quiz, "心", "心"), new fq4(quiz),
                new eq4(quiz, "心", "心"), new dq4(quiz), new cq4(quiz), new bq4(quiz)));

        run(new eq4(quiz, "心", "心"), new dq4(quiz));
        Host.await(() -> coins() == 50);
        // The server pays before it answers; the award dialog comes with the answer.
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof AwardCoinDarkDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("一步登[]...长...地...久", grid());
        assertNull(quiz.loadingDialog);

        run(new eq4(quiz, "心", "心"));
        assertEquals(1, StubServer.orders.size());
        assertEquals(50, coins());

        assertThrows(StringIndexOutOfBoundsException.class, () -> new bq4(quiz).a(5));
    }

    /**
     * A wrong answer shows the right character in the blank, the error dialog and the next puzzle;
     * nothing goes to the server. The streak step reads the hidden key "" and throws.
     */
    @Test
    public void aWrongAnswerShowsTheAnswerAndEarnsNothing() throws Exception {
        quiz.loadIdiomData();
        String[] shown = new String[1];
        run(new gq4(quiz, "花", "心"), new pq4() {
            @Override
            public void a(Object... args) {
                shown[0] = grid();
                a.a(args);
            }
        }, new eq4(quiz, "心", "花"), new dq4(quiz));
        assertEquals("一...[心]花怒放一...意...", shown[0]);
        AwardCoinDarkDialog error = (AwardCoinDarkDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, error.extActionTv.getVisibility());
        assertEquals("一步登[]...长...地...久", grid());
        assertTrue(StubServer.orders.isEmpty());

        assertThrows(ClassCastException.class, () -> run(new fq4(quiz)));
    }

    /**
     * With no tries left (0 under the key "" the screen reads), the add-times button shows the
     * error dialog, and an answer asks for the add-times video. The video's reward goes to the
     * server; storing the times it answers then reads "" as text and throws. With tries left the
     * button opens the add-times dialog, whose video goes the same way.
     */
    @Test
    public void withNoTriesLeftAnAnswerAsksForTheVideo() throws Exception {
        gr4.a(nq4.a(), quiz);
        Host.await(() -> RewardVideoManager.getManager(nq4.a()).hasReadyVideo());
        tu4.b("", 0);
        Host.click(quiz.findViewById(R.id.btn_add_times));
        AwardCoinDarkDialog error = (AwardCoinDarkDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, error.watchAdTv.getVisibility());
        error.dismiss();

        run(new hq4(quiz));
        AwardCoinDarkDialog ask = (AwardCoinDarkDialog) ShadowDialog.getLatestDialog();
        assertSame(nq4.a(), ask.watchAdKey);
        assertThrows(ClassCastException.class, () -> {
            Host.click(ask.watchAdTv);
            Host.await(() -> false);
        });
        assertEquals(1, StubServer.orders.size());

        tu4.b("", 5);
        Host.click(quiz.findViewById(R.id.btn_add_times));
        mq4 add = (mq4) ShadowDialog.getLatestDialog();
        assertEquals("看视频增加5次答题机会", ((TextView) add.findViewById(R.id.add_times_content_tv)).getText().toString());
        Host.await(() -> RewardVideoManager.getManager(nq4.a()).hasReadyVideo());
        assertThrows(ClassCastException.class, () -> {
            Host.click(add.findViewById(R.id.add_times_video_tv));
            Host.await(() -> false);
        });
        assertEquals(2, StubServer.orders.size());
    }

    /**
     * The red packet without an ad code loads no ad, still shows and closes on its button.
     */
    @Test
    public void theRedPacketWithoutAnAdCodeStillShows() {
        GuessIdiomOpenRedPacketDialog2 packet = new GuessIdiomOpenRedPacketDialog2(quiz);
        packet.show();
        assertTrue(packet.isShowing());
        packet.getBtn.performClick();
        assertFalse(packet.isShowing());
    }
}
