/*
 * Shows a full-screen dialog of six tappable boxes, or red packets when boxMode is false, with
 * rotating lights behind them, and closes itself once five have been opened. The constructor picks
 * selectCount lucky box ids, binds the views and paints them. Each tap reaches viewClick, which
 * either requests coins through openReward or shows GuessIdiomOpenRedPacketDialog2, and both paths
 * end in hideBox followed by consumeBox. boxLeftCount, awarded and loadingDialog are the state
 * these methods share.
 */
package com.lorveno.walk.app.guessidiom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.eu4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.jr0;
import com.bytedance.bdtracker.kr0;
import com.bytedance.bdtracker.lq4;
import com.bytedance.bdtracker.nq4;
import com.bytedance.bdtracker.oi4;
import com.bytedance.bdtracker.su4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.github.ybq.android.spinkit.SpinKitView;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuessIdiomLuckyBoxDialog extends Dialog {

    public TextView boxLeftTv;
    public ImageView headerIv;
    /**
     * Both arrays follow the order box_1 to box_6, so index i matches what indexOfBox returns. The
     * binding fills them in during ButterKnife.bind.
     */
    public ImageView[] lightIvList;
    public ImageView[] boxIvList;

    /**
     * Starts one below the six boxes, so after five opened boxes consumeBox reaches 0 and
     * dismisses, leaving one box unopened.
     */
    public int boxLeftCount = 5;
    /**
     * Set only in openReward's success callback; once it is true, every later tap takes the plain
     * red-packet path.
     */
    public boolean awarded = false;
    public boolean boxMode = true;//宝箱模式 or 红包模式

    public int selectCount = 0;
    public List<Integer> luckyBoxIds;

    public Activity activity;
    public Unbinder unbinder;

    public LoadingDialog loadingDialog;

    public GuessIdiomLuckyBoxDialog(@NonNull Activity context, int selectCount, boolean boxMode) {
        this(context, R.style.dialogNoBg_dark, selectCount, boxMode);
    }

    public GuessIdiomLuckyBoxDialog(@NonNull Activity context, int theme, int selectCount, boolean boxMode) {
        super(context, theme);

        Map<String, String> params = new HashMap<>();
        params.put(fh4.a(""), fh4.a(boxMode ? "" : ""));
        xt4.b().a(fh4.a(""), params);
        this.boxMode = boxMode;

        this.selectCount = selectCount;
        luckyBoxIds = pickBoxIds(this.selectCount);
        this.activity = context;

        View view = View.inflate(context, R.layout.guessidiomluckyboxdialog_layout, null);
        // Binding must come before the three calls below, because they read boxLeftTv, headerIv,
        // lightIvList and boxIvList, which the binding assigns.
        unbinder = ButterKnife.bind(this, view);

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        startLightAnimation();
        updateLeftText(boxLeftCount);
        updateImages(this.boxMode);
    }

    /**
     * Returns distinct box ids: none for zero or less, all six for six or more. Otherwise each id
     * that oi4.a returns is removed before the next draw; for selectCount 2 the loop runs twice
     * and boxIds shrinks from 6 to 4.
     */
    public final List<Integer> pickBoxIds(int selectCount) {
        List<Integer> ids = new ArrayList<>();

        if(selectCount <= 0) {
            return ids;
        }

        List<Integer> boxIds = new ArrayList<Integer>() {{
            add(R.id.box_1_iv);
            add(R.id.box_2_iv);
            add(R.id.box_3_iv);
            add(R.id.box_4_iv);
            add(R.id.box_5_iv);
            add(R.id.box_6_iv);
        }};

        if(selectCount >= boxIds.size()) {
            ids.add(R.id.box_1_iv);
            ids.add(R.id.box_2_iv);
            ids.add(R.id.box_3_iv);
            ids.add(R.id.box_4_iv);
            ids.add(R.id.box_5_iv);
            ids.add(R.id.box_6_iv);

            return ids;
        }


        for(int i=0; i<selectCount; i++) {
            Integer id = oi4.a(boxIds);
            ids.add(id);
            // id is an Integer, so this calls remove(Object) and removes by value, not remove(int)
            // by index.
            boxIds.remove(id);
        }

        return ids;
    }

    public final void startLightAnimation() {
        // One Animation instance is loaded and started on all six lights.
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        for(int i=0; i<lightIvList.length; i++) {
            lightIvList[i].startAnimation(rotateAnim);
        }
    }

    /**
     * Red-packet mode uses a different wording template. The count's digits are passed to su4.a
     * separately, together with a parsed colour.
     */
    public final void updateLeftText(int count) {
        String content = fh4.a("") + count + fh4.a("");

        if(!boxMode) {
            content = fh4.a("") + count + fh4.a("");
        }

        SpannableStringBuilder ssb = su4.a(content
                , Color.parseColor(fh4.a("")),
                count + "");

        boxLeftTv.setText(ssb);
    }

    public final void updateImages(boolean boxMode) {
        headerIv.setImageDrawable(activity.getResources().getDrawable(boxMode?R.drawable.box_title_ic:R.drawable.redpacket_title_ic));

        int[] resList = new int[] {
                R.mipmap.guess_idioms_pig1,
                R.mipmap.guess_idioms_pig2,
                R.mipmap.guess_idioms_pig3,
                R.mipmap.guess_idioms_pig4,
                R.mipmap.guess_idioms_pig5,
                R.mipmap.guess_idioms_pig6
        };
        for(int i=0; i<boxIvList.length; i++) {
            // Box mode gives every slot the same image; otherwise slot i gets the i-th pig image,
            // which relies on resList and boxIvList both having six entries.
            int resId = boxMode ? R.mipmap.guessidiom_box : resList[i];
            boxIvList[i].setImageDrawable(activity.getResources().getDrawable(resId));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The binding's unbind throws IllegalStateException on a second call, so this dialog must
        // be dismissed only once.
        unbinder.unbind();
    }

    /**
     * The close icon dismisses at once. A box tap records an event and shows the loading overlay.
     * On the reward path the overlay stays until openReward's callback; the other two paths
     * dismiss it straight away and consume the box without a coin reward.
     */
    public void viewClick(View view) {
        if (view.getId() == R.id.close_iv) {
            dismiss();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(fh4.a(""), fh4.a(boxMode ? "" : ""));
        xt4.b().a(fh4.a(""), params);


        boolean firstTime = tu4.a(fh4.a(""), true);

        showLoading(fh4.a(""));

        if (awarded) {//已奖励
            dismissLoading();
            GuessIdiomOpenRedPacketDialog2 openRedPacketDialog = new GuessIdiomOpenRedPacketDialog2(activity);
            openRedPacketDialog.setAdCode(boxMode ? nq4.c() : nq4.g());
            openRedPacketDialog.show();
            hideBox(indexOfBox(view.getId()));
            consumeBox();
        } else if (firstTime || luckyBoxIds.contains(view.getId()) || (boxLeftCount == 1 && !awarded)) {
            //第一次，幸运箱，或者最后一次,领取奖励
            tu4.b(fh4.a(""), false);
            // The box is hidden and consumed only in the success callback, so a failed request
            // leaves it tappable.
            openReward(indexOfBox(view.getId()));
        } else {
            dismissLoading();
            GuessIdiomOpenRedPacketDialog2 openRedPacketDialog = new GuessIdiomOpenRedPacketDialog2(activity);
            openRedPacketDialog.setAdCode(boxMode ? nq4.c() : nq4.g());
            openRedPacketDialog.show();
            hideBox(indexOfBox(view.getId()));
            consumeBox();
        }
    }

    public final int indexOfBox(int id) {
        if(id == R.id.box_1_iv) {
            return 0;
        } else if(id == R.id.box_2_iv) {
            return 1;
        } else if(id == R.id.box_3_iv) {
            return 2;
        } else if(id == R.id.box_4_iv) {
            return 3;
        } else if(id == R.id.box_5_iv) {
            return 4;
        } else {
            return 5;
        }
    }

    public final void hideBox(int which) {
        if(which > 5){
            return;
        }

        if(lightIvList[which].getAnimation() != null) {        lightIvList[which].getAnimation().cancel();
        }

        lightIvList[which].setVisibility(View.INVISIBLE);
        boxIvList[which].setVisibility(View.INVISIBLE);


        boxIvList[which].setClickable(false);
    }

    /**
     * Each opened box lowers the count and refreshes the label. Reaching 0 dismisses the dialog,
     * which also unbinds its views.
     */
    public final void consumeBox() {
        boxLeftCount--;

        updateLeftText(boxLeftCount);

        if(boxLeftCount == 0) {
            dismiss();
        }
    }

    /**
     * Acts only when the host is a GuessIdiomActivity. The coin amount is read once and reused in
     * the award dialog's title. On success, consumeBox may already dismiss this dialog before the
     * award dialog appears. On failure only the overlay closes, and errorDesc and state go to
     * wu4.a.
     */
    public final void openReward(int boxpos) {
        if (activity instanceof GuessIdiomActivity) {
            int coin = lq4.h().d();
            dr4.a((GuessIdiomActivity) activity, fh4.a(""), coin, 0, fh4.a(""), new br4<ct4>() {
                @Override
                public void b(ct4 withdrawResultModel) {
                    awarded = true;
                    hideBox(boxpos);
                    consumeBox();
                    dismissLoading();
                    AwardCoinDarkDialog award = new AwardCoinDarkDialog(GuessIdiomLuckyBoxDialog.this.getContext());
                    award.setAdCode(nq4.b());
                    award.setTitleText(fh4.a(""), new Object[]{coin});
                    award.showAward(activity);
                }

                @Override
                public void b(int state, String errorDesc) {
                    dismissLoading();
                    wu4.a(fh4.a("") + errorDesc + "  " + state);
                }
            });
        }
    }

    /**
     * Replaces any current overlay with a white spinner above the text, centred on a black panel
     * at 0x80 alpha inside a transparent rounded CardView.
     */
    public void showLoading(String content) {
        //如果当前已经存在一个loadingdialog实例则直接将之前的停掉,然后用下面的逻辑重新将新的dialog显示出来
        if (loadingDialog != null) {
            dismissLoading();
        }

        LinearLayout ll = new LinearLayout(activity);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        SpinKitView pb = new SpinKitView(activity);
        pb.setIndeterminateDrawable(jr0.a(kr0.CUBE_GRID));
        pb.setColor(Color.WHITE);
        ll.addView(pb);
        TextView tv = new TextView(activity);
        tv.setText(content);
        tv.setTextColor(Color.WHITE);
        // Adding tv first gives it LinearLayout.LayoutParams, which the next line casts. The same
        // applies to ll after it is added to frameLayout.
        ll.addView(tv);
        ((LinearLayout.LayoutParams) tv.getLayoutParams()).setMargins(0, eu4.a(activity, 16.0F), 0, 0);

        RelativeLayout frameLayout = new RelativeLayout(activity);
        frameLayout.addView(ll);
        frameLayout.setBackgroundColor(0x80000000);
        ((RelativeLayout.LayoutParams) ll.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        CardView cardView = new CardView(activity);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setCardElevation(0);
        cardView.setRadius(eu4.a(activity, 4.0F));
        cardView.addView(frameLayout);

        // These params exist only after frameLayout is added to cardView. They fill the parent
        // before show and are set to 150 by 150 through eu4.a after it.
        ViewGroup.LayoutParams lp1 = frameLayout.getLayoutParams();
        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;


        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setContent(cardView);

        //对话框显示
        showSafely(loadingDialog);

        lp1.width = eu4.a(activity, 150.0F);
        lp1.height = eu4.a(activity, 150.0F);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showSafely(LoadingDialog dlg) {
        // Showing a dialog for a finishing activity can fail with a window error, so the overlay
        // is skipped and a warning is logged instead.
        if (activity.isFinishing()) {
            Log.w(fh4.a(""), fh4.a(""));
            return;
        }
        dlg.show();
    }


    public class LoadingDialog extends Dialog {
        public LoadingDialog(@NonNull Context context) {
            super(context);
        }

        public void setContent(View view) {
            // requestWindowFeature has to come before setContentView, so setContent must be called
            // before show. The overlay ignores back presses and outside touches, so only
            // dismissLoading closes it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(view);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }
}
