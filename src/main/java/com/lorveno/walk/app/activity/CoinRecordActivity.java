package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.hu4;
import com.bytedance.bdtracker.im4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.uo4;
import com.step.by.step.gold.app.R;

public class CoinRecordActivity extends _BaseActivity {

    public TextView recordTotalCoinTv;
    public TextView recordTodayCoinTv;
    public ConstraintLayout recordHeadLayout;
    public ImageView recordListHeadIv;
    public RecyclerView recordRecycleView;

    public final void setupRecordList() {
        im4 adapter = new im4();
        recordRecycleView.setLayoutManager(new LinearLayoutManager(this));
        recordRecycleView.setAdapter(adapter);

        adapter.a(uo4.a().a(7));
    }

    public final void loadCoinTotals() {
        int coins = pt4.a();
        recordTotalCoinTv.setText(String.valueOf(coins));

        int todayGold = uo4.a().a(hu4.a(hu4.c), false);
        recordTodayCoinTv.setText(String.valueOf(todayGold));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_coin_record_layout);
        ButterKnife.bind(this);
        loadCoinTotals();
        setupRecordList();
    }

    public void onViewClicked() {
        finish();
    }

    public void onWithDrawClicked() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    public void onWithDrawRecordClicked() {
        startActivity(new Intent(this, WithdrawRecordsActivity.class));
    }
}
