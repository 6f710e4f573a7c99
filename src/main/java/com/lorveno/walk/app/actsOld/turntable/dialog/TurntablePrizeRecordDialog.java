/*
 * Shows the prize records for one placement id in a vertical RecyclerView. The records are read
 * and the adapter is set once, during construction, so the list reflects the data at that moment;
 * showDialog only shows the window. Any bound tap dismisses the dialog, and dismiss also unbinds
 * the views.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.ol4;
import com.bytedance.bdtracker.rl4;
import com.bytedance.bdtracker.sl4;
import com.step.by.step.gold.app.R;

import java.util.List;

public class TurntablePrizeRecordDialog extends Dialog {

    public Unbinder unbinder;
    public RecyclerView prizeRecordRecycler;
    public String placementId;

    public TurntablePrizeRecordDialog(Context context, String placementId) {
        this(context, 0, placementId);
    }

    public TurntablePrizeRecordDialog(Context context, int theme, String placementId) {
        super(context, theme);
        this.placementId = placementId;
        this.initView(context);
    }

    public final void initView(Context context) {
        View rootView = View.inflate(context, R.layout.turntable_act_prize_record_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        setContentView(rootView);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must follow ButterKnife.bind, because prizeRecordRecycler is null until binding fills
        // it.
        loadRecords();
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Both bound buttons lead here, and the id is not checked, so either one closes the dialog.
     */
    public void viewClick(View view) {
        dismiss();
    }

    public final void loadRecords() {
        // placementId is assigned in the constructor before initView runs, so it is already set
        // when this runs during construction.
        List<rl4> recordList = sl4.a().b(placementId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ol4 adapter = new ol4(getContext(), recordList);
        prizeRecordRecycler.setLayoutManager(layoutManager);
        prizeRecordRecycler.setAdapter(adapter);
    }
}
