package com.bytedance.bdtracker;

import com.lorveno.walk.app.cycleAct.ScratchExchangeActivity;
import com.lorveno.walk.app.cycleAct.dialog.InputAddressDialog;

/**
 * The answer to an exchange: the new balances show, and the award's delivery address is kept.
 */
public class pn4 extends br4<ws4> {
    public ScratchExchangeActivity a;
    public String b, c, d;
    public InputAddressDialog e;

    public pn4(ScratchExchangeActivity activity, String amount, String address, String phone, InputAddressDialog dialog) {
        a = activity;
        b = amount;
        c = address;
        d = phone;
        e = dialog;
    }

    @Override
    public void b(ws4 data) {
        mn4.c = data.c.a;
        mn4.d = data.c.b;
        e.dismiss();
        a.updateHeaderTexts();
        ScratchExchangeActivity.getAdapter(a).notifyDataSetChanged();
        wu4.a("兑换成功");
        ro4.b().a(new jo4(null, mn4.a.b, b, c, d));
    }

    @Override
    public void b(int code, String msg) {
        wu4.a(msg);
    }
}
