/*
 * Shows a cash balance and a list of withdrawal records. After binding views, onCreate runs
 * showCashAmount, which stores qo4.d().a(2) in cashAmount and writes it formatted into the header,
 * and then setupRecordList, which fills the RecyclerView from qo4.d().b(). Both are read once in
 * onCreate, so nothing refreshes while the screen stays open.
 */
package com.lorveno.walk.app.cycleAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.io4;
import com.bytedance.bdtracker.jq0;
import com.bytedance.bdtracker.kq0;
import com.bytedance.bdtracker.qo4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;

import java.util.List;
import java.util.Locale;

/**
 * 提现记录
 */
public class CardWithDrawRecordActivity extends _BaseActivity {
    public TextView cardWithdrawCashTv;
    public RecyclerView RecyclerView;

    /**
     * Holds the value from the last showCashAmount call.
     */
    public double cashAmount;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CardWithDrawRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_card_with_record_layout);
        ButterKnife.bind(this);
        showCashAmount();
        setupRecordList();
    }

    public final void showCashAmount(){
        //读取现金余额
        cashAmount = qo4.d().a(2);
        // Formatted under the device's default locale.
        cardWithdrawCashTv.setText(String.format(Locale.getDefault(),fh4.a(""),cashAmount));
    }

    public final void setupRecordList(){
        RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<io4> records = qo4.d().b();
        // For each io4, c, b and e go to the cash_tv, time_tv and issue_tv ids, each through a
        // pattern. The issue line passes no Locale, so it uses the default format locale.
        jq0<io4, kq0> adapter = new jq0<io4, kq0>(R.layout.item_card_with_draw_record_layout,records){
            @Override
            public void a(@NonNull kq0 viewHolder, io4 item) {
                viewHolder.a(R.id.cash_tv,String.format(Locale.getDefault(),fh4.a(""),item.c));
                viewHolder.a(R.id.time_tv,String.format(Locale.getDefault(),fh4.a(""),item.b));
                viewHolder.a(R.id.issue_tv,String.format(fh4.a(""),item.e));
            }
        };
        RecyclerView.setAdapter(adapter);
    }

    /**
     * Takes no view because back is the only click the binding routes here.
     */
    public void onViewClicked() {
        finish();
    }
}
