package com.bytedance.bdtracker;

import com.lorveno.walk.app.cycleAct.CardExchangeRecordActivity;
import com.lorveno.walk.app.cycleAct.dialog.InputAddressDialog;

/**
 * The answer to a changed delivery address: the record head shows the new one.
 */
public class nn4 extends br4<ws4> {
    public CardExchangeRecordActivity a;
    public InputAddressDialog b;
    public String c, d, e;

    public nn4(CardExchangeRecordActivity activity, InputAddressDialog dialog, String address, String phone, String name) {
        a = activity;
        b = dialog;
        c = address;
        d = phone;
        e = name;
    }

    @Override
    public void b(ws4 data) {
        b.dismiss();
        a.awardAddressTv.setText(c);
        a.awardContactTv.setText(e + " " + d);
        wu4.a("修改成功");
    }

    @Override
    public void b(int code, String msg) {
        wu4.a(msg);
    }
}
