package d.walk.app.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.dialogNoBg);
        setContentView(R.layout.dialog_loading_layout);
        ((TextView) findViewById(R.id.loading_msg_tv)).setText(msg);
        setCancelable(false);
    }

    public static LoadingDialog create(Context context, String msg) {
        return new LoadingDialog(context, msg);
    }
}
