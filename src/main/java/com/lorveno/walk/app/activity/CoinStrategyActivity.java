package com.lorveno.walk.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.su4;
import com.step.by.step.gold.app.R;

public class CoinStrategyActivity extends _BaseActivity {

    public TextView secondContentTv;
    public TextView thirdContentTv;
    public TextView fourthContentTv;
    public TextView fifthContentTv;

    public Unbinder unbinder;

    public final void showStrategyContent() {
        SpannableStringBuilder secondSpan = su4.a(
                getString(R.string.strategy_first_content), Color.parseColor(fh4.a("")), fh4.a(""));
        SpannableStringBuilder thirdSpan = su4.a(
                getString(R.string.strategy_second_content), Color.parseColor(fh4.a("")), fh4.a(""));
        SpannableStringBuilder fourSpan = su4.a(
                getString(R.string.strategy_third_content), Color.parseColor(fh4.a("")), fh4.a(""));
        SpannableStringBuilder fifthSpan = su4.a(
                getString(R.string.strategy_fourth_content), Color.parseColor(fh4.a("")), fh4.a(""));
        secondContentTv.setText(secondSpan);
        thirdContentTv.setText(thirdSpan);
        fourthContentTv.setText(fourSpan);
        fifthContentTv.setText(fifthSpan);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_strategy_coin_layout);
        unbinder = ButterKnife.bind(this);
        showStrategyContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }
}
