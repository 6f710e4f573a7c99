package core.shared.app.base.acts.summer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * 说明：不在活动时间内的提示弹窗
 */
public class ActivityTimeDialog extends Dialog {
    public TextView messageTv;

    public ActivityTimeDialog(Context context) {
        super(context, 0);
        View view = View.inflate(context, R.layout.summer_activity_time_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        messageTv = view.findViewById(R.id.activity_time_message_tv);
        view.findViewById(R.id.activity_time_sure_tv).setOnClickListener(v -> dismiss());
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }
}
