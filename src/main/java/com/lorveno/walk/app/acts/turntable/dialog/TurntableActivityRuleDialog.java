/*
 * Shows the rule dialog for a turntable event. Construction inflates the layout, binds its views
 * through ButterKnife, and fills them from activityInfo: a start–end period line and a scrollable
 * rule text. The rule text is activityInfo.f0 with one line added for each chip that qualifies.
 * Clicking either bound control calls viewClick, which closes the dialog, and dismiss then unbinds
 * so the binding clears the view fields and listeners.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fu4;
import com.bytedance.bdtracker.gk4;
import com.bytedance.bdtracker.ri4;
import com.step.by.step.gold.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TurntableActivityRuleDialog extends Dialog {
    public TextView timeTv;
    public TextView ruleContentTv;
    public ImageView ruleSureIv;
    /**
     * Two formatters are kept per dialog: the first is used for the period line and the second for
     * the rule date.
     */
    public final DateFormat dateFormat=new SimpleDateFormat(fh4.a(""));
    public final DateFormat ruleDateFormat=new SimpleDateFormat(fh4.a(""));
    public Unbinder unbinder;
    public gk4 activityInfo =null;
    public TurntableActivityRuleDialog(Context context, gk4 activityInfo) {
        // A theme id of 0 makes Dialog use the default dialog theme of the context.
        this(context,0,activityInfo);
    }
    public TurntableActivityRuleDialog(Context context, int themeResId, gk4 activityInfo) {
        super(context,themeResId);
        // The field is assigned before initView runs, because initView reads its fields straight
        // away.
        this.activityInfo= activityInfo;
        initView(context);

    }

    @SuppressLint("")
    public final void initView(Context context) {
        View view= View.inflate(context, R.layout.turntable_late_rule_layout,null);
        // The view fields stay null until this bind call fills them, so it must run before any
        // setText below.
        unbinder= ButterKnife.bind(this,view);
        setContentView(view);
        // The transparent window background lets the layout's own shape show, and setLayout after
        // setContentView makes the dialog full width with its height following the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String startTime =fh4.a("");
        try{
            // When parsing or formatting fails, the default from the line above is kept and the
            // failure is only logged, so a bad date never stops the dialog from opening.
            Date startDate= fu4.a(activityInfo.c);
            startTime= dateFormat.format(startDate);
        }catch (Exception e){
            Log.d(fh4.a(""),fh4.a("")+e.getLocalizedMessage());
        }
        String endTime=fh4.a("");
        try{
            Date endDate=fu4.a(activityInfo.e);
            endTime= dateFormat.format(endDate);
        }catch (Exception e){
            Log.d(fh4.a(""),fh4.a("")+e.getLocalizedMessage());
        }
        // The period line is set only when both parts are non-empty, so timeTv keeps its layout
        // text if either part is missing.
        if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            timeTv.setText(startTime+fh4.a("")+endTime);
        }
        String ruleTime= fh4.a("");
        try{
            Date ruleDate=fu4.a(activityInfo.f);
            ruleTime= ruleDateFormat.format(ruleDate);
        }catch (Exception e){
            Log.d(fh4.a(""),fh4.a("")+e.getLocalizedMessage());
        }
        // The scrolling movement method lets long rule text scroll inside the TextView's fixed
        // area.
        ruleContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(ruleTime)){
            String ruleText = activityInfo.f0;
            StringBuffer ruleBuffer=new StringBuffer(ruleText);
            List<ri4> chips= activityInfo.b0;
            if(chips!=null){
                // append one line per chip that carries a positive amount
                for(ri4 chip:chips){
                    // A chip adds a line only when g is above zero and a does not contain the
                    // marker. For example, b "X" with g 3 adds "X", four spaces, "3" and the
                    // suffix.
                    if(chip.g>0){
                        if(!chip.a.contains(fh4.a(""))){
                            ruleBuffer.append(chip.b+"    "+chip.g+fh4.a(""));
                        }
                    }
                }
            }
            ruleContentTv.setText(ruleBuffer.toString());
        }
    }

    /**
     * Both the confirm and the cancel views route here, so any bound click closes the dialog.
     */
    public void viewClick(View view) {
        dismiss();
    }

    public void showDialog(){
        super.show();
    }

    @Override
    public void dismiss() {
        // The dialog is hidden first, then unbound, which nulls the view fields and detaches the
        // click listeners.
        super.dismiss();
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
