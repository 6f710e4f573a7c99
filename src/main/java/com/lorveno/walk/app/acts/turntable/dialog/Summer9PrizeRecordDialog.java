/*
 * Shows the award records from AwardReporter in a vertical RecyclerView. The records are read
 * once, during construction, so records added later appear only in a new instance. Both bound
 * buttons close the dialog, and dismiss releases the bindings.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

import d.walk.app.core.feature.award.entity.AwardRecordEntity;
import app.lottery.report.AwardReporter;
import summer.ui.adapter.PrizeRecordAdapter;

import java.util.List;

public class Summer9PrizeRecordDialog extends Dialog {
    public RecyclerView prizeRecordRecycler;

    public Unbinder unbinder;

    public Summer9PrizeRecordDialog(Context context) {
        this(context, 0);
    }

    public Summer9PrizeRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.summer_act_prize_record_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Must run after ButterKnife.bind, because it uses the bound recycler.
        loadRecords();
    }

    public void showDialog() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Nulling the unbinder keeps a repeated dismiss from unbinding twice, which the binding
        // rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Both the cancel and confirm buttons route here and simply close the dialog.
     */
    public void viewClick(View view) {
        dismiss();
    }

    public final void loadRecords() {
        List<AwardRecordEntity> list = AwardReporter.getInstance().getRecords();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        PrizeRecordAdapter adapter = new PrizeRecordAdapter(getContext(), list);
        prizeRecordRecycler.setLayoutManager(linearLayoutManager);
        prizeRecordRecycler.setAdapter(adapter);
    }
}
