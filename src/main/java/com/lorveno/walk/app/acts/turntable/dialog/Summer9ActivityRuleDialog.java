/*
 * Shows the lottery rule popup: on construction it inflates the rule layout, binds its views
 * through the binding class, and fills the time range and rule text from the dates LotteryHelper
 * reports. Each date lookup is wrapped on its own, so one failing lookup leaves its fallback text
 * in place without blocking the others. Both close icons route through viewClick to dismiss, which
 * also releases the bindings.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

import app.lottery.LotteryHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 说明：活动规则说明弹窗
 */
public class Summer9ActivityRuleDialog extends Dialog {


    public TextView timeTv;
    public TextView ruleContentTv;


    public Unbinder unbinder;

    public Summer9ActivityRuleDialog(Context context) {
        this(context, 0);
    }


    public Summer9ActivityRuleDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    public void showDialog() {
        super.show();
    }


    /**
     * Field initializers run before the constructor body, so both formats exist by the time
     * initView uses them; SimpleDateFormat uses the default locale and is not thread-safe, so
     * these are used only from the dialog's own calls.
     */
    public final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public final DateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    @SuppressLint("SetTextI18n")
    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.summer_late_rule_layout, null);
        // ButterKnife finds Summer9ActivityRuleDialog_ViewBinding and assigns timeTv and
        // ruleContentTv; both are null until this call returns.
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        // Color 0 is fully transparent ARGB, so only the layout's own background is drawn;
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen width.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Any exception thrown while fetching or formatting is logged under the =devlog= tag and
        // the fallback text stays.
        String start = "未知";
        try {
            Date openDate = LotteryHelper.getInstance().getLotteryStartDate();
            start = dateTimeFormat.format(openDate);
        } catch (Exception re) {
            Log.d("=devlog=", "(Summer9ActivityRuleDialog.initView): 获取抽奖开始时间失败=" + re.getLocalizedMessage());
        }
        String end = "未知";
        try {
            Date closeDate = LotteryHelper.getInstance().getLotteryEndDate();
            end = dateTimeFormat.format(closeDate);
        } catch (Exception re) {
            Log.d("=devlog=", "(Summer9ActivityRuleDialog.initView): 获取抽奖结束时间失败=" + re.getLocalizedMessage());
        }
        // The label joins the two texts with a dash, so a failed lookup still shows the other date
        // next to the fallback text.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            timeTv.setText(start + "—" + end);
        }


        // The exchange date uses the shorter MM月dd日 form and becomes the first format argument of
        // the summer_late_rule string resource.
        String exchange = "未知";
        try {
            Date endDate = LotteryHelper.getInstance().getExchangeStartDate();
            exchange = dateFormat.format(endDate);
        } catch (Exception re) {
            Log.d("=devlog=", "(Summer9ActivityRuleDialog.initView): 获取兑奖开始时间失败=" + re.getLocalizedMessage());
        }

        if (!TextUtils.isEmpty(exchange)) {
            String rule = getContext().getString(R.string.summer_late_rule, exchange);
            ruleContentTv.setText(rule);
        }
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, then unbind clears the bound fields and click listeners; the
        // binding's unbind throws IllegalStateException if it has already run.
        super.dismiss();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * The binding wires both the cancel icon and the confirm icon here, so either one just closes
     * the dialog.
     */
    public void viewClick(View view) {
        dismiss();
    }


}
