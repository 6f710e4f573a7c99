package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.bytedance.bdtracker.fh4;
import com.lorveno.walk.app.fragment.ActsFragment;
import com.lorveno.walk.app.fragment.MainFragment;
import com.lorveno.walk.app.fragment.MineFragment;
import com.lorveno.walk.app.fragment.TaskFragment;
import com.lorveno.walk.app.view.dialog.PrivacyDialog;
import com.step.by.step.gold.app.R;

import java.util.ArrayList;
import java.util.List;

import ad.reward.ApiCallback;
import ad.reward.UserFacade;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;

/**
 * The launcher: the tabs in a ViewPager. An int extra picks the tab, on start and on a new intent.
 */
public class MainActivity extends _BaseActivity {

    public ViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_layout);
        addTab(new MainFragment(), "首页");
        addTab(new ActsFragment(), "活动");
        addTab(new TaskFragment(), "任务");
        addTab(new MineFragment(), "我的");
        viewPager = findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.main_tab_layout)).setupWithViewPager(viewPager);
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

    public final void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    public final void selectTab(Intent intent) {
        viewPager.setCurrentItem(intent.getIntExtra(fh4.a(""), viewPager.getCurrentItem()));
    }
}
