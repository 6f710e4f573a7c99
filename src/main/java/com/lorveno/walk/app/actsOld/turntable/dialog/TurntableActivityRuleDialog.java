/*
 * Dialog that shows an event's date range and rule text for the key passed in. The constructor
 * inflates the layout, binds views into the fields through ButterKnife and fills them at once.
 * Start and end dates come from dl4.g and dl4.f and an exchange date from dl4.e, each formatted
 * separately, and the rule text is field E of the pl4 object that wk4.b().a returns for the key. A
 * date that fails to load keeps its initial value, and either bound button closes the dialog,
 * which also unbinds the views.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.dl4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.pl4;
import com.bytedance.bdtracker.wk4;
import com.step.by.step.gold.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TurntableActivityRuleDialog extends Dialog {

    /**
     * dateFormat formats the start and end shown in timeTv; timeFormat formats only the exchange
     * date that decides whether the rule text appears.
     */
    public final DateFormat dateFormat = new SimpleDateFormat(fh4.a(""));
    public final DateFormat timeFormat = new SimpleDateFormat(fh4.a(""));
    public TextView timeTv;
    public TextView ruleContentTv;
    public ImageView ruleSureIv;
    public String key;
    public Unbinder unbinder;


    public TurntableActivityRuleDialog(Context context, String key) {
        // A theme id of 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0, key);
    }

    public TurntableActivityRuleDialog(Context context, int themeResId, String key) {
        super(context, themeResId);
        this.key = key;
        // setupViews reads this.key, so the key must be assigned before this call.
        setupViews(context);
    }

    @SuppressLint("")
    public final void setupViews(Context context) {
        View root = View.inflate(context, R.layout.turntable_late_rule_layout, null);
        unbinder = ButterKnife.bind(this, root);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitting the
        // content.
        getWindow().setLayout(-1, -2);
        //开始时间
        String startTime = fh4.a("");
        // Each date is read in its own try block, so a failure for one is only logged and leaves
        // the others unaffected.
        try {
            Date startDate = dl4.g(key);
            startTime = dateFormat.format(startDate);
        } catch (Exception e) {
            Log.d(fh4.a(""), fh4.a("")+e.getLocalizedMessage());
        }
        //结束时间
        String endTime = fh4.a("");
        try {
            Date endDate = dl4.f(key);
            endTime = dateFormat.format(endDate);
        } catch (Exception e) {
            Log.d(fh4.a(""), fh4.a("")+e.getLocalizedMessage());
        }
        //判断时间
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            timeTv.setText(startTime + fh4.a("") + endTime);
        }

        //规则内容
        String exchangeTime = fh4.a("");
        try {
            Date exchangeDate = dl4.e(key);
            exchangeTime = timeFormat.format(exchangeDate);
        } catch (Exception e) {
            Log.d(fh4.a(""), fh4.a("")+e.getLocalizedMessage());
        }
        pl4 config = wk4.b().a(key,pl4.class);
        // The scrolling movement method lets a long rule scroll inside the TextView.
        ruleContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The rule text is set only when the exchange date string is non-empty, and the formatted
        // exchange date itself is not displayed.
        if (!TextUtils.isEmpty(exchangeTime)) {
            String rule = config.E;
            ruleContentTv.setText(rule);

        }

    }

    @Override
    public void dismiss() {
        // The views are unbound after super.dismiss, and the null check skips the unbind when no
        // binder was stored.
        super.dismiss();
        if (unbinder != null)
            unbinder.unbind();
    }

    public void viewClick(View v) {
        dismiss();
    }

    public void showDialog() {
        super.show();
    }
}
