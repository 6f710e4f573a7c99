/*
 * Shows a scrolling list of records that is requested once, when the screen is created. onCreate
 * binds the views and then calls loadRecordList, which installs RecordsAdapter and starts the
 * request through dr4.b. On success, the response's nested list goes through updateRecords into
 * the adapter. On failure, a MessageDialog appears whose done button closes the screen. The
 * adapter shows one placeholder row until it holds a record, and tapping a record's status label
 * can open WithdrawStatusDialog with that record's reason text.
 */
package com.lorveno.walk.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.et4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.qt4;
import com.bytedance.bdtracker.uu4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.dialog.MessageDialog;

import java.util.ArrayList;

public class WithdrawRecordsActivity extends _BaseActivity {

    public RecyclerView withdrawRecordListView;

    public RecordsAdapter recordAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withdraw_record_layout);
        // Binding must come before loadRecordList, because withdrawRecordListView is only assigned
        // by the generated binding and would still be null otherwise.
        ButterKnife.bind(this);
        loadRecordList();
    }

    public void loadRecordList() {
        // The adapter is attached before the request starts, so its null record list already
        // yields the placeholder row while the screen waits for the callback.
        withdrawRecordListView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordsAdapter(this);
        withdrawRecordListView.setAdapter(recordAdapter);
        dr4.b(this, new br4<et4>() {
            @Override
            public void b(et4 withdrawBalanceResponse) {
                // Replaces the adapter's whole list with the response's nested list; nothing is
                // merged with earlier results.
                updateRecords(withdrawBalanceResponse.c.a);
            }

            @Override
            public void b(int errorCode, String message) {
                MessageDialog dialog = new MessageDialog(WithdrawRecordsActivity.this);
                dialog.setTitleText(fh4.a(""));
                dialog.setContentText(fh4.a(""));
                dialog.setDoneButtonText(fh4.a(""));
                dialog.setDoneClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Called by the back view's listener set up in WithdrawRecordsActivity_ViewBinding.
     */
    public void onNavBackClicked() {
        finish();
    }

    /**
     * Static so it holds no implicit activity reference; it keeps the activity only through the
     * context passed in, which also inflates rows and opens the status dialog.
     */
    public static class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<qt4> records;

        public Context context;

        public RecordsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list object and redraws every row; a null or empty list switches back
         * to the single placeholder row.
         */
        public void setRecords(ArrayList<qt4> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        // Without records a single empty placeholder row (view type 1) is shown.
        @Override
        public int getItemCount() {
            // Null is the state before any response arrives; an empty list gives the same count,
            // so both show one row.
            if (records == null || records.size() == 0) {
                return 1;
            }
            return records.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Must match getItemCount: if position 0 of an empty list were typed 0, a
            // RecordViewHolder would be bound and records.get(0) would throw. Real records fall
            // back to the default type 0.
            if (records == null || records.size() == 0) {
                return 1;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The placeholder holder fails this check, so binding it never touches the list.
            if (holder instanceof RecordViewHolder) {
                qt4 record = records.get(position);
                ((RecordViewHolder) holder).titleView.
                        setText(fh4.a("")
                                + String.format(fh4.a(""), record.a));
                ((RecordViewHolder) holder).timeView.setText(record.b);
                ((RecordViewHolder) holder).statusView.setText(record.b());
                ((RecordViewHolder) holder).statusView.setBackgroundColor(record.a());
                ((RecordViewHolder) holder).statusView.setOnClickListener(v -> {
                    // Only status 3 or 5 opens the dialog, and only when uu4.a rejects record.d.
                    // setReason applies the same test to show or hide the reason row.
                    int status = record.c;
                    if (status == 5 || status == 3) {
                        if (!uu4.a(record.d)) {
                            WithdrawStatusDialog dialog = new WithdrawStatusDialog(context);
                            dialog.setReason(record.d).show();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 is the placeholder; every other type inflates a record row.
            if (viewType == 1) {
                View v = LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false);
                return new EmptyViewHolder(v);
            }
            View v = LayoutInflater.from(context).inflate(R.layout.withdraw_record_item_layout, parent, false);
            return new RecordViewHolder(v);
        }

        public class RecordViewHolder extends RecyclerView.ViewHolder {

            public View itemView;

            public TextView titleView;

            public TextView timeView;

            public TextView statusView;

            public RecordViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleView = this.itemView.findViewById(R.id.withdraw_record_item_title);
                timeView = this.itemView.findViewById(R.id.withdraw_record_item_time);
                statusView = this.itemView.findViewById(R.id.withdraw_record_item_status);
            }
        }

        public class EmptyViewHolder extends RecyclerView.ViewHolder {

            public EmptyViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * A full-screen dialog with a transparent window that can only be closed by its own button;
     * setReason fills in the optional reason row.
     */
    public static class WithdrawStatusDialog extends Dialog {

        public ViewGroup reasonLayout;
        public TextView reasonText;

        public WithdrawStatusDialog(@NonNull Context context) {
            this(context, R.style.dialogNoBg);
        }

        public WithdrawStatusDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
            // Views are inflated in the constructor, so setReason can be chained right after
            // construction as the adapter does.
            initViews(context);
        }

        public void initViews(Context context) {
            View v = LayoutInflater.from(context).inflate(R.layout.alert_withdraw_status_info_dialog, null);
            this.setContentView(v);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent, match-parent window lets the inflated layout draw the whole visible
            // dialog, including any dimmed area.
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ButterKnife.bind(this, v);
            this.setCanceledOnTouchOutside(false);
            // Outside touches and the back key are both ignored; the click listener below is the
            // only dismissal path.
            this.setCancelable(false);
            reasonLayout = v.findViewById(R.id.alert_withdraw_status_info_my_reason_layout);
            reasonText = v.findViewById(R.id.alert_withdraw_status_info_my_reason_tv);
            v.findViewById(R.id.alert_withdraw_status_info_iknow_tv)
                    .setOnClickListener(vv -> {
                        this.dismiss();
                    });
        }

        /**
         * Returns this so show() can be chained. When uu4.a accepts the reason, the row is hidden
         * rather than left showing the previous text.
         */
        public WithdrawStatusDialog setReason(String reason) {
            if (!uu4.a(reason)) {
                reasonText.setText(reason);
                reasonLayout.setVisibility(View.VISIBLE);
            } else {
                reasonLayout.setVisibility(View.GONE);
            }
            return this;
        }
    }

    /**
     * Entry point used by the success callback; it relies on recordAdapter having been created in
     * loadRecordList.
     */
    public final void updateRecords(ArrayList<qt4> records) {
        recordAdapter.setRecords(records);
    }
}
