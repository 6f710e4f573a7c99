package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bytedance.bdtracker.fh4;
import com.lorveno.walk.app.fragment.ActsFragment;
import com.lorveno.walk.app.fragment.MainFragment;
import com.lorveno.walk.app.fragment.MineFragment;
import com.lorveno.walk.app.fragment.TaskFragment;
import com.lorveno.walk.app.view.dialog.PrivacyDialog;
import com.step.by.step.gold.app.R;

import ad.reward.ApiCallback;
import ad.reward.UserFacade;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;

/**
 * The launcher: the tabs over one container, showing the selected tab's fragment, made when its
 * tab is first selected. An int extra picks the tab, on start and on a new intent.
 */
public class MainActivity extends _BaseActivity {

    public TabLayout tabLayout;
    public Fragment[] fragments = new Fragment[4];
    public int current = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_layout);
        tabLayout = findViewById(R.id.main_tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : new String[]{"首页", "活动", "任务", "我的"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        selectTab(getIntent());
        // Shown on every start until the user agrees.
        if (!PreferenceUtils.getBoolean("sp_is_agree_privacy", false)) {
            showDialog(new PrivacyDialog(this, R.style.dialogNoBg));
        }
        // A first start has no saved user: log in as a visitor, which saves the user.
        if (UserInfoStore.getUserInfo() == null) {
            UserFacade.login(this, 1, 0, true, new ApiCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }

    public final void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[position] == null) {
            fragments[position] = position == 0 ? new MainFragment() : position == 1 ? new ActsFragment()
                    : position == 2 ? new TaskFragment() : new MineFragment();
            transaction.add(R.id.main_container, fragments[position]);
        }
        transaction.show(fragments[position]);
        current = position;
        transaction.commitNow();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    public final void selectTab(Intent intent) {
        tabLayout.getTabAt(intent.getIntExtra(fh4.a(""), current)).select();
    }
}
