/*
 * A form screen that reads a number and two ids, passes them with a callback to kj4.a().a, and
 * writes the callback's key/count pairs into the title view. onViewClicked runs from the run
 * button wired by the binding class. Parse failures and other exceptions thrown inside it are
 * reported through wu4.a and the log.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.kj4;
import com.bytedance.bdtracker.pj4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;

import java.util.Map;
import java.util.Set;

public class TurntableLotteryTestOfActivity extends _BaseActivity {

    public EditText etCoin;
    public EditText etTestTimes;
    public EditText etTestActid;
    public EditText etTestActperiodid;
    public TextView title;
    public TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turntable_activity_lottery_test);

        ButterKnife.bind(this);

        // Fields are prefilled before any click, so the first run already has input in these two
        // boxes.
        etCoin.setText(fh4.a(""));
        etTestTimes.setText(fh4.a(""));
    }

    public void onViewClicked() {
        try{
            // Blank or non-numeric text makes parseInt throw a NumberFormatException, which lands
            // in the catch block below.
            int seekNum= Integer.parseInt(etCoin.getText().toString().trim());
            String actid= etTestActid.getText().toString().trim();
            String actperiodid= etTestActperiodid.getText().toString().trim();
            // Only negatives are refused; zero passes through to the call.
            if(seekNum < 0){
                wu4.a(fh4.a(""));
                return;
            }
            kj4.a().a(this, seekNum, actid, actperiodid, new pj4() {
                StringBuffer buffer = null;
                @Override
                public void a(String error, Object... results) {
                    // A non-empty error is shown and the title keeps its previous text.
                    if(!TextUtils.isEmpty(error)){
                        wu4.a(error);
                        return;
                    }
                    // Expects the first result to be a map from key to count; for example, {x=2,
                    // y=5} becomes two lines, "x 2" and "y 5", in the map's key-set order.
                    Map<String, Integer> map = (Map) results[0];
                    buffer = new StringBuffer();
                    Set<String> keys = map.keySet();
                    for (String key : keys){
                        Integer num = map.get(key);

                        buffer.append(key+" "+num+"\n");
                    }
                    // The title is overwritten on each successful callback, not appended to.
                    title.setText(buffer.toString());
                }
            });
        }catch (Exception e){
            wu4.a(fh4.a("")+e.getLocalizedMessage());
            Log.d(fh4.a(""),fh4.a("")+e.getLocalizedMessage());
        }
    }
}
