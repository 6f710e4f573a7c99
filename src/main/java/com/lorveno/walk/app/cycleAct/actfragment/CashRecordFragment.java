/*
 * Shows the cash record list inside a fragment. onCreateView inflates the layout and binds views,
 * which fills cashRecycleView. onViewCreated then gives the list a vertical layout and an adapter
 * over the cash records held by the RecordManager singleton. onDestroyView unbinds, so the view
 * fields are valid only between these callbacks.
 */
package com.lorveno.walk.app.cycleAct.actfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.BaseFragment;
import com.bytedance.bdtracker.ItemListAdapter;
import com.bytedance.bdtracker.ItemViewHolder;
import com.bytedance.bdtracker.RecordItem;
import com.bytedance.bdtracker.RecordManager;
import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

import java.util.List;
import java.util.Locale;

public class CashRecordFragment extends BaseFragment {

    public Unbinder unbinder;

    public RecyclerView cashRecycleView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cash_record_layout, container, false);
        // Must run before onViewCreated, because initRecyclerView uses cashRecycleView, which is
        // null until this bind.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls cashRecycleView; unbinding twice without a new onCreateView throws from
        // the binder.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
    }

    public final void initRecyclerView(View view) {
        cashRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Records are read once per view creation; the adapter shows this list from then on.
        List<RecordItem> cashList = RecordManager.getInstance().getCashRecords();
        cashRecycleView.setAdapter(new ItemListAdapter<RecordItem, ItemViewHolder>(R.layout.item_cash_record_layout, cashList) {
            @Override
            public void convert(@NonNull ItemViewHolder helper, RecordItem item) {
                // Zero counts as non-negative. Both branches write the time unchanged and format
                // the amount into the description.
                if(item.amount >= 0) {
                    helper.setText(R.id.time_tv, item.time);
                    // Formatting uses the device's default locale, so separators in the number
                    // follow the user's settings.
                    helper.setText(R.id.desc_tv, String.format(Locale.getDefault(),TextDecoder.decode(""), item.amount));
                } else {
                    helper.setText(R.id.time_tv, item.time);
                    helper.setText(R.id.desc_tv, String.format(Locale.getDefault(),TextDecoder.decode(""), item.amount));
                }
            }
        });
    }
}
