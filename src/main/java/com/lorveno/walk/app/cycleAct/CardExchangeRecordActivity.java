/*
 * Shows the user's latest prize redemption in a header, lists redemption records below it, and
 * lets the user change the delivery address for that prize. onCreate binds the views, then
 * loadRecords passes mn4.a.a and mn4.a.b to dr4.b with a callback. On success the callback runs
 * bindRecord, which fills the header from the first award and stores its id in awardId; on failure
 * it hides the header. showModifyDialog later sends that awardId with the edited address through
 * dr4.c. setupAwardList fills the list from ro4.b().a() and does not wait for that reply.
 */
package com.lorveno.walk.app.cycleAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.br4;
import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.dr4;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.bdtracker.fh4;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.bdtracker.jo4;
import com.bytedance.bdtracker.jq0;
import com.bytedance.bdtracker.kq0;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.nn4;
import com.bytedance.bdtracker.ro4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xs4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.cycleAct.dialog.InputAddressDialog;

import java.util.List;
import java.util.Locale;

/**
 * 兑奖记录
 */
public class CardExchangeRecordActivity extends _BaseActivity {

    /**
     * These view fields are written by CardExchangeRecordActivity_ViewBinding and are null before
     * ButterKnife.bind and after unbind.
     */
    public TextView awardNameTv;
    public TextView awardAddressTv;
    public TextView awardContactTv;
    public TextView issueTv;
    public RecyclerView awardRecycleView;
    public ImageView iv;
    public ConstraintLayout headLayout;

    /**
     * Set only by bindRecord from the first award; it stays null if no award was bound and is then
     * passed as is to dr4.c.
     */
    public String awardId; //保存兑奖ID
    /**
     * Starts as "" so it is never null before a record is bound.
     */
    public String awardName = "";//保存当前中奖的奖品

    /**
     * Puts no extras in the intent, so the screen gets all its data in onCreate.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CardExchangeRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exchange_record_layout);
        // Must run after setContentView, because the binding looks up views in the content just
        // set, and before the two calls below, which use those fields.
        ButterKnife.bind(this);
        loadRecords();
        setupAwardList();
    }

    public final void loadRecords() {
        //查询兑奖记录
        dr4.b(this,
                mn4.a.a,
                mn4.a.b,
                new br4<xs4>() {
                    @Override
                    public void b(xs4 result) {
                        // Success path: all header filling happens in bindRecord.
                        bindRecord(result);
                    }

                    @Override
                    public void b(int code, String msg) {
                        // On failure the header is hidden so its empty fields never show, and the
                        // message is handed to wu4.a.
                        headLayout.setVisibility(View.GONE);
                        wu4.a(msg);
                    }
                });
    }

    public final void setupAwardList() {
        awardRecycleView.setLayoutManager(new LinearLayoutManager(this));
        List<jo4> records = ro4.b().a();
        // For each jo4, its c, b, d and e are passed to viewHolder.a with the award_name_tv,
        // issue_tv, addr_tv and phone_tv ids; b first goes through the pattern from fh4.a.
        jq0<jo4, kq0> adapter = new jq0<jo4, kq0>(R.layout.item_exchange_award_recore_layout, records) {
            @Override
            public void a(@NonNull kq0 viewHolder, jo4 item) {
                viewHolder.a(R.id.award_name_tv, item.c);
                viewHolder.a(R.id.issue_tv, String.format(fh4.a(""), item.b));
                viewHolder.a(R.id.addr_tv, item.d);
                viewHolder.a(R.id.phone_tv, item.e);
            }
        };
        awardRecycleView.setAdapter(adapter);
    }

    public final void bindRecord(xs4 result) {
        //显示兑奖记录的布局和绑定奖品的信息
        List<xs4.a> awards = result.c;
        // A null list, an empty list or a null first entry all hide the header and return, leaving
        // awardId and awardName unchanged. Only index 0 is shown, so with three awards the other
        // two never reach the header.
        if (awards == null || awards.size() <= 0 || awards.get(0) == null) {
            headLayout.setVisibility(View.GONE);
            return;
        }
        headLayout.setVisibility(View.VISIBLE);
        xs4.a award = awards.get(0);
        // The request gets the card_award_default_ic placeholder, and into(iv) starts it.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load("");
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.card_award_default_ic);
        drawableRequestBuilder.apply(requestOptions);
        //把图片放入到中奖图片中
        drawableRequestBuilder.into(iv);
        awardName = award.c;
        awardNameTv.setText(awardName);
        awardAddressTv.setText(award.f);
        // The contact line formats e and then d, in that order, under the default locale.
        awardContactTv.setText(String.format(Locale.getDefault(), fh4.a(""), award.e, award.d));
        // The issue text comes from mn4.a.b, the same value sent to dr4.b, not from the award.
        issueTv.setText(String.format(Locale.getDefault(), fh4.a(""), mn4.a.b));
        awardId = award.a;
    }

    /**
     * Called by the binding's listeners; ids other than back and award_modify_tv fall through and
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.award_modify_tv:
                showModifyDialog();
                break;
        }
    }

    public final void showModifyDialog() {
        InputAddressDialog dialog = new InputAddressDialog(this);
        dialog.setSubmitListener((name, phone, province, city, district, street, addressDetail, remark) -> {
            // The parts are joined with no separator, so city "A", district "B", street "C" and
            // detail "D" give "ABCD".
            String address = city + district + street + addressDetail;
            //提交修改后的收货地址
            dr4.c(this,
                    mn4.a.a,
                    mn4.a.b,
                    this.awardId,
                    name, phone,
                    address,
                    remark,
                    new nn4(this, dialog, address, phone, name));
        });
        // The listener is set before show, so any submit reaches it.
        dialog.show();
    }

}
