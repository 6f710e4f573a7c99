/*
 * Runs the idiom guessing screen: it shows a question, takes the player's pick, and keeps daily
 * counters and a list of answered entries through tu4. Each pick is debounced, shown, reported,
 * and then handed to a chain of seven pq4 tasks that receive this activity. Those tasks call back
 * through the static helpers at the bottom to save counters, record answers, load the next
 * question or open award and error dialogs. refreshDailyDate runs before the counters are read or
 * written, so a stale day's values are reset before use. The add-times button and the rule link
 * arrive through onViewClicked, which the view binding wires up.
 */
package com.lorveno.walk.app.guessidiom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.bq4;
import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.cq4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.dq4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.eq4;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fq4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gq4;
import com.bytedance.bdtracker.gu4;
import com.bytedance.bdtracker.hq4;
import com.bytedance.bdtracker.jq4;
import com.bytedance.bdtracker.lq4;
import com.bytedance.bdtracker.nq4;
import com.bytedance.bdtracker.pq4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.uv4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GuessIdiomActivity extends _BaseActivity {

    /**
     * Static, so the debounce window is shared by every instance of this screen. The starting
     * value of -1 makes the first click pass, because any real time minus -1 is far above 500.
     */
    public static long lastClickTime = -1;
    public ImageView btnAddTimes;
    public GuessIdiomView guessIdiomView;
    public TextView tvLeave1;
    public TextView tvLeave2;
    public TextView tvContinueCorrectTimes;
    public RelativeLayout bottomAdContainer;
    public LinearLayout llAd;

    /**
     * Both fields are read and written only through the static accessors at the end of this class.
     */
    public boolean adShown = false;
    public String currentIdiom = "";
    public fr4.c bannerAd;

    public static final void start(Context context) {
        Intent starter = new Intent(context, GuessIdiomActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before setupGame, because setupGame writes to
        // tvContinueCorrectTimes and installs a listener on guessIdiomView, and both are null
        // until they are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_idiom);
        ButterKnife.bind(this);
        setupGame();
        loadBannerAd();

        Map<String, String> params = new HashMap<>();
        params.put(fh4.a(""), fh4.a(""));
        xt4.b().a(fh4.a(""), params);
    }

    public final void loadBannerAd() {
        // The banner is requested with the same key, nq4.b(), that the award and error dialogs use
        // for their banners.
        bannerAd = fr4.a().a(
                this,
                nq4.b(),
                er4.c(this, nq4.b())
        );

        // Only a successful load makes llAd visible and attaches the banner. A property of
        // bottomAdContainer is then animated from 0 to 1 over 300 ms. On failure the layout is
        // left as it was.
        bannerAd.a(success -> {
            if (success) {
                llAd.setVisibility(View.VISIBLE);
                bannerAd.a(bottomAdContainer);
                ObjectAnimator.ofFloat(bottomAdContainer, fh4.a(""), 0f, 1f)
                        .setDuration(300)
                        .start();
            }
        });
    }

    public final void setupGame() {
        updateLeaveView();
        // Uses the remaining-times counter as the start index. For example, with 7 left, the
        // streak counts answered indexes starting at 7.
        int times = countCorrectAnswers(tu4.a(fh4.a(""), lq4.h().g()));
        tvContinueCorrectTimes.setText(fh4.a("") + times + fh4.a(""));
        guessIdiomView.setListener((selectAnswer, answer) -> {

            // Taps within 500 ms of the previous one are logged and dropped before any result or
            // task runs.
            if (isDoubleClick()) {
                Log.d(fh4.a(""), fh4.a(""));
                return;
            }

            // The pick is shown and a loading indicator appears before the tasks start. The tasks
            // receive both strings and decide what follows.
            showResult(selectAnswer);
            showLoading(fh4.a(""));

            Map<String, String> params = new HashMap<>();
            if (TextUtils.equals(selectAnswer, answer)) {
                params.put(fh4.a(""), fh4.a(""));
            } else {
                params.put(fh4.a(""), fh4.a(""));
            }

            xt4.b().a(fh4.a(""), params);

            // The seven tasks are added in this fixed order and then started by the argument-less
            // tasks.a(). gq4 gets (selectAnswer, answer), while eq4 gets them in the opposite
            // order.
            pq4 tasks = pq4.b();
            tasks.a(new hq4(GuessIdiomActivity.this));
            tasks.a(new gq4(GuessIdiomActivity.this, selectAnswer, answer));
            tasks.a(new fq4(GuessIdiomActivity.this));
            tasks.a(new eq4(GuessIdiomActivity.this, answer, selectAnswer));
            tasks.a(new dq4(GuessIdiomActivity.this));
            tasks.a(new cq4(GuessIdiomActivity.this));
            tasks.a(new bq4(GuessIdiomActivity.this));
            tasks.a();

        });
        loadIdiomData();
    }

    /**
     * Returns true when no more than 500 ms have passed since the last call. lastClickTime is
     * updated on every call, including rejected ones. So taps at 0, 400 and 800 ms reject the last
     * two, because each gap is measured from the tap just before it.
     */
    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean doubleClick;

        if (currentTime - lastClickTime <= 500) {
            doubleClick = true;
        } else {
            doubleClick = false;
        }

        lastClickTime = currentTime;
        return doubleClick;
    }

    /**
     * Returns early when the screen is finishing or after unbind has cleared guessIdiomView.
     */
    public final void showResult(String answer) {
        if (isFinishing() || guessIdiomView == null) {
            Log.e(fh4.a(""), fh4.a(""));
            return;
        }
        guessIdiomView.setAnswer(answer);
    }

    /**
     * The default passed to tu4.a, lq4.h().g(), is also the value refreshDailyDate writes to this
     * counter at the start of a day.
     */
    public final int getRemainingTimes() {
        return tu4.a(fh4.a(""), lq4.h().g());
    }

    /**
     * Counts how many consecutive indexes, starting at startTimes and stopping below lq4.h().g(),
     * appear in the stored answered list. It stops at the first index that is missing. For
     * example, with pieces "3","4","6", startTimes 3 and a total of 10, it finds 3 and 4, misses 5
     * and returns 2. An empty list, or startTimes ≥ total, returns 0.
     */
    public final int countCorrectAnswers(int startTimes) {
        String answered = tu4.a(fh4.a(""), "");
        if (!TextUtils.isEmpty(answered)) {
            String[] indexes = answered.split(fh4.a(""));
            int total = lq4.h().g();
            int count = 0;
            for (int i = startTimes; i < total; i++) {
                boolean allMatched = true;
                for (String value : indexes) {
                    if (TextUtils.equals("" + i, value)) {
                        allMatched = false;
                        count++;
                        break;
                    }
                }

                // allMatched stays true only when index i was not found, so this break ends the
                // run at the first gap.
                if (allMatched) {
                    break;
                }
            }

            return count;
        }

        return 0;
    }

    /**
     * Takes the answer, the idiom lines and the candidate characters from jq4. When any check
     * fails, it shows a built-in question instead.
     */
    public final void loadIdiomData() {
        boolean requestSuccess = true;

        String answer = jq4.a().b(this);
        List<String> idiom = jq4.a().a(this, answer);
        List<String> chars = jq4.a().a(answer, this);

        // Fails when the answer is empty, there are fewer than 2 idiom entries, there are fewer
        // than 8 characters, or the first two idiom entries are equal.
        if (TextUtils.isEmpty(answer)
                || idiom == null || idiom.size() < 2
                || chars == null || chars.size() < 8
                || (idiom.size() >= 2 && TextUtils.equals(idiom.get(0), idiom.get(1)))) {
            requestSuccess = false;
        }

        if (!requestSuccess) {
            idiom = new ArrayList<>();
            idiom.add(fh4.a(""));
            idiom.add(fh4.a(""));
            answer = fh4.a("");
            chars = new ArrayList<>();
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            chars.add(fh4.a(""));
            // Inserts the answer at a random index from 0 to 6 among the seven fixed characters,
            // giving 8 choices. Since nextInt(7) never returns 7, the answer never ends up in the
            // last slot.
            chars.add(new Random().nextInt(7), answer);
        }

        guessIdiomView.showQuestion(idiom, chars, answer);
    }

    /**
     * Calls refreshDailyDate first, so a new day's reset values are shown instead of yesterday's.
     */
    public final void updateLeaveView() {
        refreshDailyDate();
        int times = getRemainingTimes();
        Log.d(fh4.a(""), fh4.a("") + times);

        if (tvLeave1 == null || tvLeave2 == null) {
            return;
        }

        // Splits the count into tens and units. For example, 23 becomes "2" and "3", and 7 becomes
        // "0" and "7".
        tvLeave1.setText(times / 10 + "");
        tvLeave2.setText(times % 10 + "");
    }

    /**
     * Resets the daily state unless gu4.b matches the current date from gu4.a against the stored
     * timestamp. A reset writes two counters with the lq4.h().g() and lq4.h().a() defaults, clears
     * the answered list and stores the current time in milliseconds.
     */
    public final void refreshDailyDate() {
        Date date = gu4.a();
        String storedDayInMillis = tu4.a(fh4.a(""), "");
        // Stays -1 when the stored value is missing or cannot be parsed, and -1 always forces a
        // reset.
        long storedDate = -1;
        try {
            storedDate = Long.parseLong(storedDayInMillis);
        } catch (NumberFormatException e) {
            // not a stored timestamp, treated as missing
        }
        boolean needToRefresh = true;
        if (!TextUtils.isEmpty(storedDayInMillis) && storedDate != -1) {
            if (gu4.b(date, new Date(storedDate))) {
                needToRefresh = false;
            }
        }

        if (needToRefresh) {
            tu4.b(fh4.a(""), lq4.h().g());
            tu4.b(fh4.a(""), lq4.h().a());
            tu4.b(fh4.a(""), "");
            tu4.b(fh4.a(""), date.getTime() + "");
        }
    }

    /**
     * For the add-times button, the remaining and add counters are both read with their daily
     * defaults. Either one at or below zero shows an error dialog instead of the award flow.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_times:

                xt4.b().a(fh4.a(""));

                int leave = tu4.a(fh4.a(""), lq4.h().g());

                int addTimes = tu4.a(fh4.a(""), lq4.h().a());

                if (leave <= 0) {
                    showErrorDialog(fh4.a(""));
                    return;
                }

                if (addTimes <= 0) {
                    showErrorDialog(fh4.a(""));
                    return;
                }

                // A true directShow makes AwardTask use the mq4 dialog. A null errorMsg means a -8
                // failure code shows the generic message.
                showAwardDialog(true, null);

                break;
            case R.id.tv_rule:
                uv4 ruleDialog = new uv4(this, fh4.a(""));
                ruleDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * The back button is bound to this overload, which closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Queues AwardTask first and then a step that makes the dr4.a request, so the request can only
     * happen after the award dialog forwards its arguments.
     */
    public final void showAwardDialog(boolean isDirectShow, final String errorMsg) {
        pq4 tasks = pq4.b();
        tasks.a(new AwardTask(this, isDirectShow));
        tasks.a(new pq4() {
            @Override
            public void a(Object... args) {
                dr4.a(
                        GuessIdiomActivity.this,
                        fh4.a(""),
                        0,
                        0,
                        null,
                        new br4<ct4>() {
                            @Override
                            public void b(ct4 response) {
                                wu4.a(fh4.a(""));

                                // A response without its c payload only gets the wu4.a call and
                                // leaves the counters unchanged.
                                if (response == null || response.c == null) {
                                    return;
                                }

                                ct4.a_2 info = response.c;
                                // Passing -1 as the first argument leaves the remaining counter
                                // untouched and stores only info.e as the add counter.
                                saveTimes(-1, info.e);
                            }

                            @Override
                            public void b(int code, String message) {
                                // A custom errorMsg replaces the server message only for code -8.
                                // Every other failure shows a fixed prefix plus the message.
                                if (!TextUtils.isEmpty(errorMsg) && code == -8) {
                                    wu4.a(errorMsg);
                                } else {
                                    wu4.a(fh4.a("") + message);
                                }
                            }
                        });
            }
        });
        tasks.a();
    }

    /**
     * -1 means "keep the stored value" for either counter. refreshDailyDate runs first so that, on
     * a new day, the reset happens before these writes and cannot overwrite them. For example,
     * saveTimes(-1, 3) writes only the add counter and then refreshes the digits.
     */
    public final void saveTimes(int leaveTimes, int addTimes) {
        refreshDailyDate();

        if (leaveTimes != -1) {
            tu4.b(fh4.a(""), leaveTimes);
        }

        if (addTimes != -1) {
            tu4.b(fh4.a(""), addTimes);
        }

        updateLeaveView();
    }

    /**
     * Appends the answer to the stored list with a separator, but only if no piece already equals
     * it exactly. An empty list stores the answer alone, with no leading separator.
     */
    public final void saveAnswered(String answer) {
        String answered = tu4.a(fh4.a(""), "");
        StringBuilder builder;
        if (!TextUtils.isEmpty(answered)) {
            builder = new StringBuilder(answered);

            String[] indexes = answered.split(fh4.a(""));
            boolean contains = false;
            for (String value : indexes) {
                if (!answer.equals(value)) {
                    continue;
                }

                contains = true;
                break;
            }

            if (!contains) {
                builder.append(fh4.a(""));
                builder.append(answer);
            }
        } else {
            builder = new StringBuilder();
            builder.append(answer);
        }
        tu4.b(fh4.a(""), builder.toString());
    }

    /**
     * The dialog reuses the banner key nq4.b(). Its extra action does nothing but dismiss, so the
     * error flow never goes on to another task.
     */
    public final void showErrorDialog(String errorMsg) {

        xt4.b().a(fh4.a(""));
        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(this);
        dialog.setBannerAdKey(nq4.b());
        dialog.setTitleText(errorMsg);
        dialog.setExtAction(fh4.a(""), (DialogInterface dialogInterface, int which) -> {
            dialog.dismiss();
        });

        dialog.showAward(this);
    }

    // Static entry points used by the answer-flow task classes.

    public static void saveTimes$(GuessIdiomActivity activity, int leaveTimes, int addTimes) {
        activity.saveTimes(leaveTimes, addTimes);
    }

    public static void loadIdiomData$(GuessIdiomActivity activity) {
        activity.loadIdiomData();
    }

    public static String getCurrentIdiom(GuessIdiomActivity activity) {
        return activity.currentIdiom;
    }

    public static void showErrorDialog$(GuessIdiomActivity activity, String errorMsg) {
        activity.showErrorDialog(errorMsg);
    }

    public static boolean isAdShown(GuessIdiomActivity activity) {
        return activity.adShown;
    }

    /**
     * Returns the value it stores, so callers can assign and use it in one expression. setAdShown
     * does the same.
     */
    public static String setCurrentIdiom(GuessIdiomActivity activity, String currentIdiom) {
        activity.currentIdiom = currentIdiom;
        return currentIdiom;
    }

    public static void saveAnswered$(GuessIdiomActivity activity, String answer) {
        activity.saveAnswered(answer);
    }

    public static boolean setAdShown(GuessIdiomActivity activity, boolean adShown) {
        activity.adShown = adShown;
        return adShown;
    }

    public static void showResult$(GuessIdiomActivity activity, String answer) {
        activity.showResult(answer);
    }

    public static int countCorrectAnswers$(GuessIdiomActivity activity, int startTimes) {
        return activity.countCorrectAnswers(startTimes);
    }

    public static void showAwardDialog$(GuessIdiomActivity activity, boolean isDirectShow, String errorMsg) {
        activity.showAwardDialog(isDirectShow, errorMsg);
    }
}
