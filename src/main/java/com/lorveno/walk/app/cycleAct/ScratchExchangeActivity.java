/*
 * Shows the exchangeable cards two to a row, below a header and two banners, and lets the user
 * exchange a card or open the withdraw and record screens. onCreate builds the RecyclerView before
 * loadExchangeData, so the adapter already exists when the asynchronous response reaches
 * updateCardRows, which refills the shared cardRows list in place. exchangeCard checks a time
 * range taken from mn4.a and compares mn4.c with the card's needScore. If mn4.c is too low it
 * opens ExchangeCreditsDialog; otherwise InputAddressDialog collects the details and dr4.a submits
 * the exchange. updateHeaderTexts rewrites the header views from static mn4 values on every
 * onResume and whenever a credits dialog is dismissed.
 */
package com.lorveno.walk.app.cycleAct;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fu4;
import com.bytedance.bdtracker.gu4;
import com.bytedance.bdtracker.hu4;
import com.bytedance.bdtracker.jm4;
import com.bytedance.bdtracker.lt4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.pn4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.bytedance.bdtracker.ys4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.cycleAct.dialog.ExchangeCreditsDialog;
import com.lorveno.walk.app.cycleAct.dialog.InputAddressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScratchExchangeActivity extends _BaseActivity {
    public RecyclerView recyclerView;
    public jm4 adapter;
    /**
     * Each inner list holds exactly two cards. The adapter is built over this same list object, so
     * it must be cleared and refilled, never reassigned, or the adapter would keep showing the old
     * list.
     */
    public List<ArrayList<ys4.a_2>> cardRows = new ArrayList<>();

    /**
     * These header views are looked up in initRecyclerView from the container returned by
     * adapter.d(). If that container is null they stay null, and updateHeaderTexts returns early
     * on the same check.
     */
    public TextView homeTimeText;

    public TextView cashNumText;

    public TextView withDrawTimeText;

    public TextView bannerTimeText;

    public TextView bannerPointNumText;

    /**
     * updateHeaderTexts sets these before its header null check, so they are current even when no
     * header views exist.
     */
    public String cashText = fh4.a("");
    public String pointText = fh4.a("");


    /**
     * Passes no extras; the screen reads everything it needs from static mn4 state and the
     * network.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ScratchExchangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_exchange_layout);
        recyclerView = findViewById(R.id.scratch_exchange_RecyclerView);
        // Must run before loadExchangeData, because the success path calls
        // adapter.notifyDataSetChanged through updateCardRows.
        initRecyclerView();
        loadExchangeData();
    }

    public final void loadExchangeData() {
        lt4 credentials = mn4.a;
        // On success the response goes through the static setCardData bridge to updateCardRows. On
        // failure only the message is shown through wu4.a, and the current rows stay as they are.
        dr4.c(this, credentials.a,
                credentials.b, new br4<ys4>() {
                    @Override
                    public void b(ys4 exchangeListResponse) {
                        setCardData(ScratchExchangeActivity.this, exchangeListResponse);
                    }

                    @Override
                    public void b(int code, String msg) {
                        wu4.a(msg);
                    }
                });
    }

    public static void setCardData(ScratchExchangeActivity activity, ys4 response) {
        activity.updateCardRows(response);
    }

    public static jm4 getAdapter(ScratchExchangeActivity activity) {
        return activity.adapter;
    }

    public final void initRecyclerView() {
        adapter = new jm4(R.layout.item_scratch_exchange_card_layout, cardRows);
        // The method reference fits the three-argument callback, so every card click arrives at
        // exchangeCard with its exchange id, required score and card amount.
        adapter.a((jm4.a_2) this::exchangeCard); // リスト点击事件
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.b(createHeadView());
        // All three views are added before adapter.d() is read below, so the lookups search a
        // container that already holds them.
        adapter.a(createExchangeBanner(), 1);
        adapter.a(createPointBanner(), 2);

        LinearLayout headContainer = adapter.d();
        if(headContainer!= null) {
            homeTimeText = headContainer.findViewById(R.id.card_home_time_tv);
            homeTimeText.setVisibility(View.GONE); // 隐藏文字

            cashNumText = headContainer.findViewById(R.id.card_with_draw_cash_num_tv);

            withDrawTimeText = headContainer.findViewById(R.id.with_draw_time_tv);

            bannerTimeText = headContainer.findViewById(R.id.card_banner_time_tv);

            bannerPointNumText = headContainer.findViewById(R.id.banner_point_num_tv);
        }
    }

    public final View createHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.scratch_card_head_view_layout, null);
        // The shared head layout is reused here. The rule icon is hidden, and the two icon slots
        // get new images and open the withdraw record and exchange record screens.
        headView.findViewById(R.id.card_rule_iv).setVisibility(View.GONE);
        ImageView bg = headView.findViewById(R.id.bg);
        bg.setImageResource(R.drawable.scratch_card_excahnge_head_bg);
        ImageView withDrawRecordIv = headView.findViewById(R.id.card_exchange_iv);
        withDrawRecordIv.setImageResource(R.drawable.card_withdraw_recore_ic);
        withDrawRecordIv.setOnClickListener(this::onWithDrawRecordClick);

        ImageView exchangeRecordIv = headView.findViewById(R.id.card_increase_chance_ic);
        exchangeRecordIv.setImageResource(R.drawable.card_exchange_record_ic);
        exchangeRecordIv.setOnClickListener(this::onCardExchangeRecordClick);

        return headView;
    }

    public final View createExchangeBanner() {
        View banner = LayoutInflater.from(this).inflate(R.layout.item_exchange_banner_layout, null);
        View btn = banner.findViewById(R.id.card_with_draw_btn);
        btn.setOnClickListener((view) -> onWithDrawClick());
        return banner;
    }

    public final View createPointBanner() {
        View banner = LayoutInflater.from(this).inflate(R.layout.item_exchange_banner_layout_2,
                null);
        View btn = banner.findViewById(R.id.card_banner_get_more_point_btn);
        btn.setOnClickListener((view) -> {
            Dialog dialog = new ExchangeCreditsDialog(this);
            // Dismissing the dialog refreshes the header, so it shows whatever the static mn4
            // values are after the dialog closes.
            dialog.setOnDismissListener((d) -> updateHeaderTexts());
            dialog.show();
        });
        return banner;
    }

    public final void onWithDrawClick() {
        long now = gu4.a().getTime();
        long start = fu4.a(mn4.a.h).getTime();
        long end = fu4.a(mn4.a.i).getTime();
        // Both bounds are inclusive. For example, with start 1000 and end 2000, a now of 2000
        // opens the withdraw screen and 2001 shows the toast. The amount passed on is mn4.d.
        if (now >= start && now <= end) {
            WithDrawCheckCardActivity.start(this, mn4.d);
        } else {
            wu4.a(fh4.a(""));
        }
    }

    public final void onWithDrawRecordClick(View view) {
        // The event is logged through xt4 before the record screen starts; the same order is used
        // for the exchange record below.
        xt4.b()
                .a(fh4.a(""));
        CardWithDrawRecordActivity.start(this);
    }

    public final void onCardExchangeRecordClick(View view) {
        xt4.b()
                .a(fh4.a(""));
        CardExchangeRecordActivity.start(this);
    }

    public final void updateCardRows(ys4 response) {
        List<ys4.a_2> list = response.c;
        // With fewer than two cards the method returns before clearing, so the previous rows and
        // the adapter are left untouched.
        if (list == null || list.size() < 2) {
            return;
        }
        cardRows.clear();
        // 每行两张卡，落单的最后一张不显示
        for (int i = 0; i + 1 < response.c.size(); i += 2) {
            ArrayList<ys4.a_2> item = new ArrayList<>();
            item.add(response.c.get(i));
            item.add(response.c.get(i + 1));
            cardRows.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    public final void exchangeCard(String exchangeId, int needScore, String cardAmount) {
        // 兑换的时间
        long now = gu4.a().getTime();
        long start = fu4.a(mn4.a.f).getTime(); // 兑换开始时间
        long end = fu4.a(mn4.a.g).getTime(); // 兑换结束时间
        // This window uses mn4.a.f and g, not the h and i pair that onWithDrawClick checks.
        if (now < start || now > end) {
            wu4.a(fh4.a(""));
            return;
        }
        // Having exactly needScore is enough. When short, the card amount is logged and the
        // credits dialog opens instead of the address dialog.
        if (mn4.c < needScore) {
            wu4.a(fh4.a(""));
            Map<String, String> map = new HashMap<>();
            map.put(fh4.a(""), cardAmount);
            xt4.b()
                    .a(fh4.a(""), map);
            Dialog dialog = new ExchangeCreditsDialog(this);
            dialog.setOnDismissListener((d) -> updateHeaderTexts());
            dialog.show();
            return;
        }
        InputAddressDialog dialog = new InputAddressDialog(this);
        dialog.setSubmitListener((name, phone, province, city, district, street, company,
                                  mail) -> {
            // The parts are joined with no separator, and the same string is passed both to dr4.a
            // and to pn4.
            String addr = city + district + street + company;
            // 进行兑换
            lt4 credentials = mn4.a;
            // pn4 gets the dialog, amount, address and phone, so the result of the exchange is
            // handled there rather than in this class.
            dr4.a(this, credentials.a,
                    credentials.b, exchangeId, name, phone, addr, mail,
                    new pn4(this, cardAmount, addr, phone, dialog));
        });
        dialog.show();
    }

    public final void updateHeaderTexts() {
        cashText = String.format(Locale.getDefault(), fh4.a(""), mn4.d);
        pointText = String.valueOf(mn4.c);

        // UIが空の場合は処理を返す。
        if (adapter.d() == null) {
            return;
        }

        // withDrawTimeText shows the f–g pair and bannerTimeText the h–i pair. Each start is
        // formatted with hu4.e and each end with hu4.f.
        String cashStart = hu4.a(fu4.a(mn4.a.f), hu4.e);
        String cashEnd = hu4.a(fu4.a(mn4.a.g), hu4.f);
        String cashTexts = String.format(Locale.getDefault(), fh4.a(""), cashStart, cashEnd);
        cashNumText.setText(cashText);
        withDrawTimeText.setText(cashTexts);
        String creditsTitle = String.format(Locale.getDefault(), fh4.a(""),
                hu4.a(fu4.a(mn4.a.h), hu4.e),
                hu4.a(fu4.a(mn4.a.i), hu4.f));
        bannerTimeText.setText(creditsTitle);
        bannerPointNumText.setText(pointText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to this screen, so values written to mn4.d and mn4.c elsewhere
        // (for example by WithDrawCheckCardActivity after a withdrawal) show up here.
        updateHeaderTexts();
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

}
