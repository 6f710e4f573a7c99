/*
 * Reads a coin value, a repeat count and an id from three text fields, then calls dl4.a that many
 * times with the coin value and id. For each call it counts, per key, whether the returned map
 * holds a value of at least 10, and writes the tally into title, one line per key.
 * ButterKnife.bind in onCreate fills the views, and the binding's run button calls onViewClicked.
 */
package com.lorveno.walk.app.actsOld.turntable.activitys;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.dl4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class TurntableLotteryTestOfActivity extends _BaseActivity {
    public EditText etCoin;
    public EditText etTestTimes;
    public EditText etTestActid;
    public TextView title;
    public TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turntable_activity_lottery_test);
        ButterKnife.bind(this);
        etCoin.setText(fh4.a(""));
        etTestTimes.setText(fh4.a(""));
    }

    public void onViewClicked() {
        try {
            // A blank or non-numeric field makes parseInt throw NumberFormatException; the catch
            // below passes its message to wu4.a and logs it.
            int coin = Integer.parseInt(etCoin.getText().toString().trim());
            int probability = Integer.parseInt(etTestTimes.getText().toString().trim());
            String actid = etTestActid.getText().toString().trim();
            // Zero coins are accepted but the repeat count must be at least 1: coin 0 with count 5
            // goes ahead, while count 0 stops here.
            if (coin < 0 || probability <= 0) {
                wu4.a(fh4.a(""));
                return;
            }
            Map<String, Integer> allprize = new HashMap<>();
            for (int i = 0; i < probability; i++) {
                Map<String, Integer> distribution = dl4.a(coin, actid);
                for (String key : distribution.keySet()) {
                    Integer integer = distribution.get(key);
                    // A key is counted only when its value is 10 or more, and a null value counts
                    // as 0, so a result {x=12, y=null} adds 1 to x only.
                    if ((integer == null ? 0 : integer) >= 10) {
                        integer = allprize.get(key);
                        allprize.put(key, (integer == null ? 0 : integer) + 1);
                    }
                }
            }
            StringBuffer sb = new StringBuffer();
            // HashMap iteration gives no fixed line order, and keys that never reached 10 do not
            // appear.
            for (String key : allprize.keySet()) {
                sb.append(key + " " + allprize.get(key) + fh4.a("") + probability + "\n");
            }
            title.setText(sb.toString());
        } catch (Exception e) {
            wu4.a(fh4.a("") + e.getLocalizedMessage());
            Log.d(fh4.a(""), fh4.a("")+e.getLocalizedMessage());
        }
    }
}
