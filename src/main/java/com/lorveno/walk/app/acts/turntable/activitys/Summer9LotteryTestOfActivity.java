/*
 * Runs a lottery distribution test from two input fields and shows, for each prize type, in how
 * many runs it came up at least ten times. onCreate binds the views and pre-fills the inputs. A
 * tap on the run button calls onViewClicked, which calls LotteryHelper's getAwardDistribution once
 * per run for the given coin amount and writes the tally into title.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;

import app.lottery.LotteryHelper;
import app.prize.draw.PrizeType;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class Summer9LotteryTestOfActivity extends _BaseActivity {
    public EditText etCoin;
    public EditText etTestTimes;
    public TextView title;
    public TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.summer_activity_lottery_test);
        ButterKnife.bind(this);

        // The defaults, coin 5000 and one run, let a test start without typing anything.
        etCoin.setText("5000");
        etTestTimes.setText("1");
    }

    public void onViewClicked() {
        try {
            // Text that is not an integer throws NumberFormatException, which the catch below
            // turns into a toast and a debug log.
            int coin = Integer.parseInt(etCoin.getText().toString().trim());
            int times = Integer.parseInt(etTestTimes.getText().toString().trim());
            // A coin value of zero is accepted; zero or negative runs are rejected before any
            // draw.
            if (coin < 0 || times <= 0) {
                ToastUtil.show("params error");
                return;
            }
            // counts, per prize type, the runs in which that prize came up at least 10 times
            Map<PrizeType, Integer> totalTemp = new HashMap<>();
            for (int i = 0; i < times; i++) {
                Map<PrizeType, Integer> map = LotteryHelper.getInstance().getAwardDistribution(coin);
                for (PrizeType key : map.keySet()) {
                    Integer count = map.get(key);
                    // A missing count is treated as zero. Example: with times 3 and a prize
                    // reaching 12, 4 and 10 in the three runs, its total ends at 2.
                    if ((count == null ? 0 : count) >= 10) {
                        Integer total = totalTemp.get(key);
                        int newCount = (total == null ? 0 : total) + 1;
                        totalTemp.put(key, newCount);
                    }
                }
            }

            StringBuffer sb = new StringBuffer();
            // HashMap order is unspecified, so the order of lines can vary, and a prize that never
            // reaches 10 gets no line. For the example above the line reads "<name> 2 / 3".
            for (PrizeType key : totalTemp.keySet()) {
                Integer count = totalTemp.get(key);
                sb.append(key.getDisplayName() + " " + count + " / " + times + "\n");
            }
            title.setText(sb.toString());

        } catch (Exception e) {
            ToastUtil.show("exception=" + e.getLocalizedMessage());
            Log.d("=devlog=", "(Summer9LotteryTestOfActivity.onViewClicked): exception=" + e.getLocalizedMessage());
        }
    }
}
