/*
 * Runs a scratch-card screen whose card id and unlock flag arrive through static fields set by
 * start, so start must run before the activity is created. onCreate binds views, makes the scroll
 * container yield to scratch gestures, shows the stored balances, configures both scratch layers
 * and fetches the card's award data. That data fills the six prize images and the two bottom and
 * title cards. When both layers report completion, the award is claimed, balances are stored and
 * refreshed, and a chain of dialogs usually ends in finish. Back navigation is refused until both
 * layers are erased.
 */
package com.lorveno.walk.app.cycleAct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.gt4;
import com.bytedance.bdtracker.js4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.on4;
import com.bytedance.bdtracker.qo4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.wq4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.cycleAct.dialog.GoldPigDialog;
import com.lorveno.walk.app.cycleAct.dialog.ScratchCreditsAndCashDialog;
import com.lorveno.walk.app.cycleAct.dialog.ScratchCreditsDialog;
import com.lorveno.walk.app.cycleAct.dialog.UnLockCardDialog;
import com.lorveno.walk.app.view.ScratchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 刮刮乐页
 */

public class ScratchCardPageActivity extends _BaseActivity {
    /**
     * Static rather than an Intent extra: start writes it, then requestCardInfo and the claim
     * dialog read it, so a later start call replaces it for any instance still running.
     */
    public static String cardId; //卡片id
    public static boolean needUnlock; //是否需要解锁

    static {
        fh4.a("");
    }

    /**
     * Award type fields are compared with these keys. Most branches test against cashTypeKey and
     * treat any other value as credits, while reportAwardToStore tests the top award against
     * creditsTypeKey and treats anything else as cash.
     */
    public static final String cashTypeKey = fh4.a("");
    public static final String creditsTypeKey = fh4.a("");
    public ScratchView topScratchView;
    public ScratchView bottomScratchView;
    public NestedScrollView scrollView;

    //当前拥有
    public TextView currCashTv;
    public TextView currCreditsTv;
    public TextView awardCashTitleTv;
    //标题下刮刮卡
    public ImageView scratchTitleIv;
    //底部奖品刮刮卡
    public Group bottomCreditsGroup;
    public Group bottomCashGroup;
    public TextView bottomCashTv;
    public TextView bottomCreditsTv;
    //中间6张刮刮卡
    public ImageView[] scratchIvArray;
    //6张灰色刮刮卡图片
    public int[] greyScratchIcons = new int[]{//刮刮卡背后没中奖的灰色图片
            R.drawable.scratch_grey_1_ic, R.drawable.scratch_grey_2_ic,
            R.drawable.scratch_grey_3_ic, R.drawable.scratch_grey_4_ic,
            R.drawable.scratch_grey_5_ic, R.drawable.scratch_grey_6_ic
    };
    //奖品图片
    public int[] scratchIcons = new int[]{
            R.drawable.scratch_1, R.drawable.scratch_2,
            R.drawable.scratch_3, R.drawable.scratch_4,
            R.drawable.scratch_5, R.drawable.scratch_6,
            R.drawable.scratch_7, R.drawable.scratch_8,
            R.drawable.scratch_9, R.drawable.scratch_10
    };

    /**
     * Each flag is set by its layer's completion callback and is also read by the touch listeners.
     * Whichever flag turns true second triggers requestAward, and back navigation needs both.
     */
    public boolean topErased = false;
    public boolean bottomErased = false;
    public Unbinder unbinder;
    /**
     * Assigned only when requestCardInfo succeeds; reportAwardToStore and showAwardDialog read it
     * without a null check, so it must be loaded before both layers finish.
     */
    public gt4 awardInfo;
    /**
     * Counts failed unlock taps within the unlock dialog; the third failure closes the dialog.
     */
    public int unlockAttempts = 0;

    /**
     * Fills the statics before launching, because onCreate reads them; the caller later receives
     * result code 100 from the finish override.
     */
    public static void start(Activity activity, int reqCode, String cardId, boolean needUnlock) {
        ScratchCardPageActivity.cardId = cardId;
        ScratchCardPageActivity.needUnlock = needUnlock;
        Log.d(fh4.a(""), fh4.a("") + needUnlock);
        activity.startActivityForResult(new Intent(activity, ScratchCardPageActivity.class), reqCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scratch_card_page_layout);
        // Binding must come first: every setup call below dereferences fields that ButterKnife
        // fills here.
        unbinder = ButterKnife.bind(this);

        setupTouchListeners();
        // Shows the locally stored balances straight away, before the network fetch returns.
        refreshBalanceViews();
        setupScratchViews();
        requestCardInfo();

        if (needUnlock) { //需要解锁卡片
            gr4.a(nm4.a.f(), this);
            showUnlockCardDialog();
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind every bound view field is null.
        unbinder.unbind();
    }

    public void viewClick(View v) {
        //返回逻辑
        switch (v.getId()) {
            case R.id.back_iv:
                // Uses the same rule as onBackPressed: closing is allowed only after both layers
                // are erased.
                if (topErased && bottomErased) {
                    finish();
                } else {
                    wu4.a(fh4.a(""));
                }
                break;
        }
    }

    /**
     * 获取刮刮卡奖品信息
     */
    public final void requestCardInfo() {
        showLoading(fh4.a(""));
        // An empty or null card id closes the screen.
        if (TextUtils.isEmpty(cardId)) {
            finish();
        }
        wq4.a(this, mn4.a.a, mn4.a.b, cardId, new wq4.h() {
            @Override
            public void a(gt4 awardInfo) {
                hideLoading(); //关闭loading框
                ScratchCardPageActivity.this.awardInfo = awardInfo;
                // The field is assigned before fillScratchCards runs, because fillScratchCards
                // reads this.awardInfo for the title card.
                fillScratchCards(awardInfo.b, awardInfo);
            }

            @Override
            public void a(int statusCode, String errorMsg) {
                hideLoading(); //关闭loading框
                // A Handler created here posts to the current thread's looper, so finish runs 500
                // ms later, while the error text and status code go to wu4.a at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                wu4.a(errorMsg + "  " + statusCode);

            }
        });
    }

    /**
     * 请求结算奖励
     *
     */
    public final void requestAward() {
        //显示领取奖励loading框
        showLoading(fh4.a(""));
        wq4.a(this, mn4.a.a, mn4.a.b, cardId, new wq4.g() {
            @Override
            public void a(js4 result) {
                hideLoading(); //关闭loading框
                // Reports from the loaded awardInfo before the local balances are overwritten.
                reportAwardToStore();

                //设置存本地数值
                mn4.d = result.e;
                mn4.c = result.d;
                //展示奖励
                showAwardDialog(result.c.h);
                refreshBalanceViews();
            }

            @Override
            public void a(int statusCode, String errorMsg) {
                hideLoading(); //关闭loading框
                wu4.a(errorMsg + "  " + statusCode);
            }
        });
    }

    /**
     * 填充刮刮卡上的奖励信息
     */
    @SuppressLint("")
    public final void fillScratchCards(boolean isHasAward, gt4 awardInfo) {
        // Builds the six images from one randomly chosen prize icon (index 0 to 9). A win adds it
        // three times. A loss adds it twice when nextInt(100) is below 50, otherwise once. The
        // list is then padded with distinct grey icons and shuffled. Example: a loss with two
        // copies needs four distinct grey icons drawn from the six available.
        List<Integer> temp = new ArrayList<>(); //乱序显示刮刮卡奖品
        //生成10随机数
        int result = new Random().nextInt(10);

        // The same icon goes on scratchTitleIv, so the title card matches the icon repeated in the
        // grid.
        int iconAward = scratchIcons[result];
        if (isHasAward) { //中奖，放3张奖品图
            temp.add(iconAward);
            temp.add(iconAward);
            temp.add(iconAward);
        } else { //未中奖，随机放1或2张奖品图
            int num = new Random().nextInt(100);
            boolean isOdd = num < 50; //true时放2张
            if (isOdd) {
                temp.add(iconAward);
                temp.add(iconAward);
            } else {
                temp.add(iconAward);
            }
        }

        // Terminates because at most five grey icons are needed and six distinct ones exist;
        // duplicates are redrawn. Entries are added one at a time until there are exactly six, so
        // the size check below holds.
        while (temp.size() < 6) {
            int index = new Random().nextInt(6);
            int num = greyScratchIcons[index];
            if (!temp.contains(num)) {
                temp.add(num);
            }
        }

        //打乱顺序，随机排列数字顺序
        Collections.shuffle(temp);
        //随机设置图片
        if (temp.size() == 6) {
            for (int i = 0; i < 6; i++) {
                scratchIvArray[i].setImageResource(temp.get(i));
            }
        }

        //底部刮刮卡
        if (awardInfo.e.equals(cashTypeKey)) {
            bottomCashGroup.setVisibility(View.VISIBLE);
            bottomCashTv.setText(fh4.a("") + awardInfo.f);
        } else {
            bottomCreditsGroup.setVisibility(View.VISIBLE);
            bottomCreditsTv.setText(fh4.a("") + (int) awardInfo.f);
        }

        //标题下的刮刮卡
        scratchTitleIv.setImageResource(iconAward);
        // Reads the field rather than the parameter; on the requestCardInfo path they are the same
        // object.
        if (this.awardInfo.c.equals(cashTypeKey)) { //当前中奖奖励是现金
            awardCashTitleTv.setText(fh4.a("") + this.awardInfo.d + fh4.a(""));
        } else {//金币
            awardCashTitleTv.setText(fh4.a("") + (int) this.awardInfo.d + fh4.a(""));
        }
    }

    /**
     * 刷新当前拥有量UI
     *
     */
    public final void refreshBalanceViews() {
        currCashTv.setText(String.valueOf(mn4.d));
        currCreditsTv.setText(String.valueOf(mn4.c));
    }

    //设置刮刮乐刮开回调
    public final void setupScratchViews() {
        //设置刮刮乐
        topScratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onCompleted(View view) {
                // Both listeners follow the same pattern: mark own layer done, and claim only if
                // the other layer is already done.
                topErased = true;
                if (bottomErased) { //两个刮刮卡均刮开
                    requestAward();
                }
            }

            @Override
            public void onProgress(int percent) {

            }
        });
        topScratchView.setWatermark(R.drawable.top_masking_ic);
        topScratchView.setEraserSize(200);
        topScratchView.setMaxPercent(65);


        bottomScratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onCompleted(View view) {
                bottomErased = true;
                if (topErased) {
                    requestAward();
                }
            }

            @Override
            public void onProgress(int percent) {

            }
        });
        bottomScratchView.setWatermark(R.drawable.bottom_masking_ic);
        bottomScratchView.setEraserSize(200);
        bottomScratchView.setMaxPercent(65);
    }

    /**
     * 上报奖励
     */
    public final void reportAwardToStore() {
        // The top award is reported only when awardInfo.b is set, and the bottom one always is. In
        // both cases flag 0 goes with credits and flag 1 with cash.
        if (awardInfo.b) {
            if (awardInfo.c.equals(creditsTypeKey)) { //奖励金币
                qo4.d().a(awardInfo.d, 0);
            } else {
                qo4.d().a(awardInfo.d, 1);
            }
        }

        if (awardInfo.e.equals(cashTypeKey)) {
            qo4.d().a(awardInfo.f, 1);
        } else {
            qo4.d().a(awardInfo.f, 0);
        }
    }

    /**
     * 显示刮刮乐结果弹窗
     */
    public final void showResultDialog() {
        // Maps the stored count through on4.a. A result of 0 finishes at once; 1, 2 and 3 open
        // GoldPigDialog with modes 0, 2 and 1 respectively. Any other value shows nothing and
        // leaves the screen open.
        int awardTime = on4.a(tu4.a(fh4.a(""), 0));
        Dialog dialog = null;
        switch (awardTime) {
            case 0:
                finish();
                break;
            case 1:
                dialog = new GoldPigDialog(this, 0);
                break;
            case 2:
                dialog = new GoldPigDialog(this, 2);
                break;
            case 3:
                dialog = new GoldPigDialog(this, 1);
                break;
            default:
                break;
        }

        if (dialog != null) {
            dialog.show();
            // The listener is attached after show, and dismissing closes the screen.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * 显示刮刮卡结果
     *
     * @param taskId 结算接口返回的id，传给翻倍弹窗
     */
    public final void showAwardDialog(String taskId) {
        //领取次数+1
        int count = tu4.a(fh4.a(""), 0);
        // Increments the stored counter and writes it back before any dialog opens.
        count++;
        tu4.b(fh4.a(""), count);
        tu4.b(fh4.a(""), count);

        // Sums the top and bottom awards by type. Compound assignment narrows into the int total,
        // so fractions are dropped. Example: top cash 0.5 plus bottom credits 100 gives top_cash
        // 0.5 and top_credits 100, which selects the combined dialog.
        int top_credits = 0;
        double top_cash = 0;
        if (awardInfo.b) { //顶部奖励不为空
            //顶部刮刮乐奖励
            if (awardInfo.c.equals(cashTypeKey)) { //现金
                top_cash += awardInfo.d;
            } else { //金币
                top_credits += awardInfo.d;
            }
        }

        //底部刮刮乐奖励
        if (awardInfo.e.equals(cashTypeKey)) { //现金
            top_cash += awardInfo.f;
        } else {
            top_credits += awardInfo.f;
        }

        // When awardInfo.g is set, a credits dialog with the task ids is shown regardless of the
        // cash total. Otherwise the dialog is chosen by the sums, and two zero totals fall through
        // to a credits dialog showing 0.
        if (awardInfo.g) {
            ScratchCreditsDialog dialog = new ScratchCreditsDialog(this, 0, top_credits, true);
            dialog.setTaskIds(ScratchCardPageActivity.cardId, taskId);
            dialog.show();
            showResultOnDismiss(dialog);
        } else {
            Dialog dialog = null;
            //既有现金又有金币，展示ScratchCreditsAndCashDialog
            if (top_cash > 0 && top_credits > 0) {
                dialog = new ScratchCreditsAndCashDialog(this, top_cash, top_credits);
                dialog.show();
            } else if (top_cash > 0) { //奖励全是现金
                dialog = new ScratchCreditsDialog(this, 1, top_cash, false);
                dialog.show();
            } else { //纯金币
                dialog = new ScratchCreditsDialog(this, 0, top_credits, false);
                dialog.show();
            }
            showResultOnDismiss(dialog);
        }
    }

    /**
     * Sets the dismiss listener, replacing any listener set earlier, so that closing an award
     * dialog leads into showResultDialog.
     */
    public final void showResultOnDismiss(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showResultDialog();
            }
        });
    }

    public final void showUnlockCardDialog() {
        if (needUnlock) { //需要解锁
            UnLockCardDialog dialog = new UnLockCardDialog(this);
            dialog.setListener(new UnLockCardDialog.UnLockCardListener() {
                @Override
                public void onUnlock() { //用户点击解锁按钮
                    // A successful unlock closes the dialog. A failure increments unlockAttempts,
                    // and on the third failure the dialog closes anyway, leaving the page open;
                    // cancel closes both the dialog and the page.
                    boolean unlocked = tryUnlockCard();
                    if (unlocked) { //解锁成功
                        dialog.dismiss();
                    } else { //未解锁
                        unlockAttempts++;
                        if (unlockAttempts >= 3) {
                            dialog.dismiss();
                        } else {
                            wu4.a(fh4.a(""));
                        }

                    }
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns whether gr4.a reported success. When it did not, wu4.a is called and the same
     * two-argument gr4.a call made in onCreate is repeated.
     */
    public final boolean tryUnlockCard() {
        String jitId = nm4.a.f();
        gr4.a(fh4.a(""));
        boolean isShowed = gr4.a(jitId, this, new gr4.e() {
            @Override
            public void d() {

            }
        });
        if (isShowed) {
            gr4.b(fh4.a(""));
        }

        if (!isShowed) {
            wu4.a(fh4.a(""));
            gr4.a(jitId, this);
        }

        return isShowed;
    }

    @Override
    public void finish() {
        // Every exit path, including load failures and cancelled unlocks, reports result code 100.
        setResult(100);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (topErased && bottomErased) {
            super.onBackPressed();
        } else {
            wu4.a(fh4.a(""));
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListeners() {
        //设置topScratchView和scrollView冲突
        //用户点击topScratchView时候，scrollView不进行拦截
        topScratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (scrollView == null) {
                    return false;
                }

                //topScratchView未被刮开 && 未抬起手指时，scrollView不拦截事件
                if (!topErased && event.getAction() != MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        bottomScratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!bottomErased && event.getAction() != MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }
}
