/*
 * Shows a two-tab account history, points and cash, under a header that switches between a point
 * summary and a cash summary. start puts the first tab's index in the intent. onCreate reads it,
 * fills the header with the point summary from mn4.c, builds a pager over PointRecordFragment and
 * CashRecordFragment, and then selects the requested tab. Selecting position 1 shows the cash
 * summary from mn4.d and hides the icon; any other position brings back the point summary.
 */
package com.lorveno.walk.app.cycleAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.op4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.cycleAct.actfragment.CashRecordFragment;
import com.lorveno.walk.app.cycleAct.actfragment.PointRecordFragment;

import java.util.ArrayList;
import java.util.Locale;

public class ScratchCardAccountDetailsActivity extends _BaseActivity {
    public TextView headPointTxtTv;
    public TextView headPointTv;
    public TextView headPointDescIv;
    public ImageView headPointIv;
    public ConstraintLayout headPointLayout;
    public TabLayout bodyTabLayout;
    public ViewPager bodyViewPager;
    //保存所有Fragment
    public ArrayList<op4> fragments = new ArrayList<>();
    //标题
    public String titles[] = {fh4.a(""),fh4.a("")};
    //填充Pager
    public PagerAdapter pagerAdapter;


    /**
     * Key shared by start, which writes it, and readIntent, which reads it.
     */
    public static final String EXTRA_TAB = fh4.a("");
    /**
     * Stays 0 when the intent lacks the extra.
     */
    public int initialTab;

    public static void start(Context mContext, int initTab) {
        Intent intent = new Intent(mContext, ScratchCardAccountDetailsActivity.class);
        intent.putExtra(EXTRA_TAB, initTab);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_card_account_detail_layout);
        ButterKnife.bind(this);
        readIntent();
        initHeader();
        setupPager();
        // Runs after setupPager, because the adapter and listener must be attached first. A start
        // tab of 1 differs from the current 0, so the listener fires and switches the header to
        // cash; with 0 nothing fires and initHeader's point summary stays.
        bodyViewPager.setCurrentItem(initialTab);
    }

    public final void readIntent(){
        Intent intent = getIntent();
        if(intent != null){
            initialTab = intent.getIntExtra(EXTRA_TAB,0);
        }
    }

    /**初始化顶部简要信息*/
    public final void initHeader() {
        headPointTxtTv.setText(fh4.a(""));
        // mn4.c is read once here, so the header shows its value at creation.
        headPointTv.setText(String.format(Locale.getDefault(),fh4.a(""),mn4.c));
        headPointIv.setVisibility(View.VISIBLE);
        headPointDescIv.setText(fh4.a(""));
    }

    public final void setupPager() {
        fragments.add(new PointRecordFragment());
        fragments.add(new CashRecordFragment());

        // getItem returns the stored instances instead of creating new ones each time.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        bodyViewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the TabLayout builds its tabs from getPageTitle.
        bodyTabLayout.setupWithViewPager(bodyViewPager);
        bodyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 1 is cash. Both branches set the same four views, so moving back
                // and forth fully restores each summary.
                if(position == 1){
                    headPointTxtTv.setText(fh4.a(""));
                    headPointTv.setText(String.format(Locale.getDefault(),fh4.a(""),mn4.d));
                    headPointIv.setVisibility(View.GONE);
                    headPointDescIv.setText(fh4.a(""));
                }else{
                    headPointTxtTv.setText(fh4.a(""));
                    headPointTv.setText(String.format(Locale.getDefault(),fh4.a(""),mn4.c));
                    headPointIv.setVisibility(View.VISIBLE);
                    headPointDescIv.setText(fh4.a(""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Wired only to the back view by the binding.
     */
    public void onViewClicked() {
        finish();
    }

}
