package app.ui.dialog;

import android.content.Context;

import d.walk.app.core.widget.dialog.LoadingDialog;

public class DialogFactory extends LoadingDialog {

    public DialogFactory(Context context, String msg) {
        super(context, msg);
    }

    public static DialogFactory createLoadingDialog(Context context, String msg) {
        return new DialogFactory(context, msg);
    }
}
