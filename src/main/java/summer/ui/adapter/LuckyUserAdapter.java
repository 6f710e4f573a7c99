/*
 * Shows a list of user strings in a RecyclerView, each row paired with a prize-fragment line. The
 * constructor shuffles the users. It then expands a fixed JSON table of prize counts into a pool
 * where each prize line repeats as many times as its count. Every bind draws a random line from
 * that pool, so a prize's count sets its relative chance of being shown.
 */
package summer.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyUserAdapter extends RecyclerView.Adapter<LuckyUserAdapter.LuckyUserViewHolder> {
    /**
     * Counts per prize name; together they build a pool of 93 lines (20+4+4+20+5+15+5+20).
     */
    public String prizeCountsJson = "{\"幸运大礼包\":20,\"保温杯\":4,\"9999金币大礼包\":4,\"华为Mate30 Pro\":20,\"平衡车\":5,\"烘焙全自动烤箱\":15,\"智能电子体重秤\":5,\"秋冬加绒毛巾袜\":20}";
    public ArrayList<String> prizeFragments = new ArrayList<>();
    public List<String> users;

    /**
     * Collections.shuffle reorders the caller's own list in place, and the adapter keeps that same
     * list. Names are read from the JSON in a fixed order. If a read fails, the lines added so far
     * are still copied into prizeFragments in the catch block, so the pool can be partial but is
     * never left unfilled by an error.
     */
    public LuckyUserAdapter(List<String> users) {
        Collections.shuffle(users);
        this.users = users;
        List<String> prizeList = new LinkedList<>();
        try {
            JSONObject jsonObject=new JSONObject(prizeCountsJson);
            int lucky = jsonObject.getInt("幸运大礼包");
            // Adds the line lucky times; a count of zero or less adds nothing.
            for (int i=0;i<lucky;i++){
                prizeList.add("获得 幸运大礼包 碎片");
            }
            int mug = jsonObject.getInt("保温杯");
            for (int i=0;i<mug;i++){
                prizeList.add("获得 保温杯 碎片");
            }
            int lucky9999 = jsonObject.getInt("9999金币大礼包");
            for (int i=0;i<lucky9999;i++){
                prizeList.add("获得 9999金币大礼包 碎片");
            }
            int huawei = jsonObject.getInt("华为Mate30 Pro");
            for (int i=0;i<huawei;i++){
                prizeList.add("获得 华为Mate30 Pro 碎片");
            }
            int car = jsonObject.getInt("平衡车");
            for (int i=0;i<car;i++){
                prizeList.add("获得 平衡车 碎片");
            }
            int roasting = jsonObject.getInt("烘焙全自动烤箱");
            for (int i=0;i<roasting;i++){
                prizeList.add("获得 烘焙全自动烤箱 碎片");
            }
            int weigher = jsonObject.getInt("智能电子体重秤");
            for (int i=0;i<weigher;i++){
                prizeList.add("获得 智能电子体重秤 碎片");
            }
            int sock = jsonObject.getInt("秋冬加绒毛巾袜");
            for (int i=0;i<sock;i++){
                prizeList.add("获得 秋冬加绒毛巾袜 碎片");
            }
            prizeFragments.addAll(prizeList);
        } catch (JSONException e) {
            prizeFragments.addAll(prizeList);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public LuckyUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_user, parent, false);
        return new LuckyUserViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull LuckyUserViewHolder holder, int position) {
        // The row's first text always comes from users at this position.
        LuckyUserViewHolder.getPhoneNumText(holder).setText(users.get(position));
        // With an empty pool the prize text is left unchanged, so a recycled row may keep the text
        // from its last bind.
        if (prizeFragments!=null&&prizeFragments.size()>0){
            // A new random pick is made on every bind, so scrolling a row away and back can show a
            // different prize. Example: LUCKY_BOX's line fills 20 of 93 slots, about 21.5% of
            // picks.
            LuckyUserViewHolder.getPrizeText(holder).setText(prizeFragments.get(new Random().nextInt(prizeFragments.size())));
        }
    }

    @Override
    public int getItemCount() {
        // A null users list shows no rows.
        return users != null ? users.size() : 0;
    }

    public static class LuckyUserViewHolder extends RecyclerView.ViewHolder {
        public final TextView phoneNumText;
        public final TextView prizeText;

        public LuckyUserViewHolder(@NonNull View itemView) {
            super(itemView);
            phoneNumText = itemView.findViewById(R.id.item_phone_num);
            prizeText = itemView.findViewById(R.id.item_phone_prize);

        }
        public static TextView getPhoneNumText(LuckyUserViewHolder holder){
            return holder.phoneNumText;
        }
        public static TextView getPrizeText(LuckyUserViewHolder holder){
            return holder.prizeText;
        }
    }
}
