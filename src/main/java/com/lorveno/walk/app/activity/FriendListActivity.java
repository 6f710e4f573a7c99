package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.gm4;
import com.bytedance.bdtracker.kt4;
import com.bytedance.bdtracker.mm4;
import com.bytedance.bdtracker.ns4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;

import java.util.List;

public class FriendListActivity extends _BaseActivity {

    public TextView countTv;
    public TextView coinTotalTv;
    public ConstraintLayout friendListHeadLayout;
    public RecyclerView recyclerView;

    public gm4 adapter;

    /**
     * 好友列表
     */
    public final void loadFriendList() {
        dr4.a(this, true, null, new br4<ns4>() {
            @Override
            public void b(ns4 data) {
                int count = data.c.a;
                countTv.setText(String.valueOf(count));
                tu4.b(mm4.d, count);

                List<kt4> list = data.c.b;
                int totalCoins = 0;
                for (kt4 entity : list) {
                    totalCoins = totalCoins + entity.c;
                }
                coinTotalTv.setText(String.valueOf(totalCoins));
                adapter.a(list);
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new gm4();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_friend_layout);
        ButterKnife.bind(this);
        loadFriendList();
        setupRecyclerView();
    }

    public void onViewClicked() {
        finish();
    }

    public void onGotoInviteClicked() {
        InvitedFriendActivity.start(this, fh4.a(""));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FriendListActivity.class));
    }
}
