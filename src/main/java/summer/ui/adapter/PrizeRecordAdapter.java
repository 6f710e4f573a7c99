/*
 * Shows award records as rows that hold a name and a formatted time. The row backgrounds alternate
 * by position. The list and the Context are supplied through the constructor. Rows are inflated
 * with the stored Context and bound from records by position.
 */
package summer.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

import d.walk.app.core.feature.award.entity.AwardRecordEntity;
import app.util.DateUtil;

import java.util.List;

public class PrizeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AwardRecordEntity> records;
    public Context context;

    public PrizeRecordAdapter(Context context, List<AwardRecordEntity> awardRecords) {
        this.records = awardRecords;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size read on each call, so the adapter reflects the list's
        // current state without copying it.
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PrizeRecordViewHolder.
        PrizeRecordViewHolder recordViewHolder = (PrizeRecordViewHolder) holder;
        recordViewHolder.prizeNameText.setText(records.get(position).getName());
        recordViewHolder.prizeTimeText.setText(DateUtil.formatTime(records.get(position).getTime()));
        // Odd positions get "#F9BE41" and even ones white. Both branches set a color because
        // holders are recycled; otherwise a reused row would keep the color of its last position.
        if (position%2 ==1){
            recordViewHolder.itemView.setBackgroundColor(Color.parseColor("#F9BE41"));
        }else {
            recordViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context passed to the constructor rather than the parent's, and does
        // not attach to parent, as RecyclerView requires.
        View itemView = LayoutInflater.from(context).inflate(R.layout.summer_prize_record_item_layout, parent, false);
        return new PrizeRecordViewHolder(itemView);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class PrizeRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView prizeNameText;
        public TextView prizeTimeText;

        public PrizeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            prizeNameText = itemView.findViewById(R.id.prize_chip_name_tv);
            prizeTimeText = itemView.findViewById(R.id.prize_chip_time_tv);
        }
    }
}
