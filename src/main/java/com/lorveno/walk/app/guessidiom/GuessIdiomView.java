package com.lorveno.walk.app.guessidiom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.kq4;
import com.step.by.step.gold.app.R;

import java.util.ArrayList;
import java.util.List;

public class GuessIdiomView
        extends LinearLayout {
    public RecyclerView recyclerView;
    public kq4 adapter;
    public TextView answer1, answer2, answer3, answer4, answer5, answer6, answer7, answer8;
    public String currentAnswer;
    public OnAnswerListener listener;
    public List<kq4.a_2> blankDatas;



    public final float dpToPx(Resources resources, float dp) {
        float scale = resources.getDisplayMetrics().density;
        return (dp * scale + 0.5f);
    }

    private List<kq4.a_2> getBlankDatas() {
        if (blankDatas == null) {
            blankDatas = new ArrayList<>();
            for (int i = 0; i < 16; i++) {
                blankDatas.add(new kq4.a_2("", 0));
            }
        }
        return blankDatas;
    }

    public void setListener(OnAnswerListener listener) {
        this.listener = listener;
    }


    public GuessIdiomView(@NonNull Context context) {
        this(context, null);
    }

    public GuessIdiomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuessIdiomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView (Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.guessidiomview_layout, this, false);
        recyclerView = root.findViewById(R.id.list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                final int leftPadding = Math.round(dpToPx(context.getResources(), 10));
                final int topPadding = Math.round(dpToPx(context.getResources(), 8));
                outRect.set(itemPosition % 4 == 0 ? 0 : leftPadding,
                        itemPosition < 4 ? 0 : topPadding, 0, 0);
            }
        });
        adapter = new kq4(context, getBlankDatas());
        recyclerView.setAdapter(adapter);

        answer1 = root.findViewById(R.id.tv_anwser1);
        answer2 = root.findViewById(R.id.tv_anwser2);
        answer3 = root.findViewById(R.id.tv_anwser3);
        answer4 = root.findViewById(R.id.tv_anwser4);
        answer5 = root.findViewById(R.id.tv_anwser5);
        answer6 = root.findViewById(R.id.tv_anwser6);
        answer7 = root.findViewById(R.id.tv_anwser7);
        answer8 = root.findViewById(R.id.tv_anwser8);
        answer1.setOnClickListener(this::onAnswerClick);
        answer2.setOnClickListener(this::onAnswerClick);
        answer3.setOnClickListener(this::onAnswerClick);
        answer4.setOnClickListener(this::onAnswerClick);
        answer5.setOnClickListener(this::onAnswerClick);
        answer6.setOnClickListener(this::onAnswerClick);
        answer7.setOnClickListener(this::onAnswerClick);
        answer8.setOnClickListener(this::onAnswerClick);
        answer1.setClickable(false);
        answer2.setClickable(false);
        answer3.setClickable(false);
        answer4.setClickable(false);
        answer5.setClickable(false);
        answer6.setClickable(false);
        answer7.setClickable(false);
        answer8.setClickable(false);
        addView(root);
    }

    public final void onAnswerClick(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String answer = textView.getText().toString().trim();
            if (listener != null) {
                listener.onAnswer(answer, currentAnswer);
            }
        }
    }

    // Lays out a 4x4 grid: secondWords runs down column f_idx, firstWrods runs across row s_idx,
    // and the shared character's cell is left as the blank to be guessed.
    public final List<kq4.a_2> buildCells(@NonNull List<String> guessTextlist, String answer) {
        String firstWrods = guessTextlist.get(1);
        String secondWords = guessTextlist.get(0);

        final int f_idx = firstWrods.indexOf(answer);
        final int s_idx = secondWords.indexOf(answer);
        if (f_idx == -1 || s_idx == -1) {
            Log.d(fh4.a(""), fh4.a(""));
            return null;
        }
        List<kq4.a_2> cells = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            if (i == s_idx * 4 + f_idx) {
                cells.add(new kq4.a_2("", 2));
                continue;
            }
            boolean isLine4 = false;
            for (int j = 0; j < secondWords.length(); j++) {
                if (i == j * 4 + f_idx) {
                    char c = secondWords.charAt(j);
                    cells.add(new kq4.a_2(String.valueOf(c), 1));
                    isLine4 = true;
                    break;
                }
            }
            if (isLine4) continue;
            boolean isRow = false;
            for (int j = 0; j < firstWrods.length(); j++) {
                if (i == s_idx * 4 + j) {
                    char c = firstWrods.charAt(j);
                    cells.add(new kq4.a_2(String.valueOf(c), 1));
                    isRow = true;
                    break;
                }
            }
            if (isRow) continue;
            cells.add(new kq4.a_2("", 0));
        }
        return cells;
    }

    public void showQuestion (List<String> guessTextlist, List<String> anwsers, String answer) {
        if (guessTextlist == null || guessTextlist.size() < 2
                || anwsers == null || anwsers.size() < 8
                || TextUtils.isEmpty(answer) || !anwsers.contains(answer)) {
            Log.d(fh4.a(""), fh4.a(""));
        } else {
            final List<kq4.a_2> cells = buildCells(guessTextlist, answer);
            if (cells != null) {
                adapter.a(cells);
                answer1.setText(anwsers.get(0));
                answer2.setText(anwsers.get(1));
                answer3.setText(anwsers.get(2));
                answer4.setText(anwsers.get(3));
                answer5.setText(anwsers.get(4));
                answer6.setText(anwsers.get(5));
                answer7.setText(anwsers.get(6));
                answer8.setText(anwsers.get(7));
                answer1.setClickable(true);
                answer2.setClickable(true);
                answer3.setClickable(true);
                answer4.setClickable(true);
                answer5.setClickable(true);
                answer6.setClickable(true);
                answer7.setClickable(true);
                answer8.setClickable(true);
                currentAnswer = answer;
            } else {
                adapter.a(getBlankDatas());
                answer1.setText("");
                answer2.setText("");
                answer3.setText("");
                answer4.setText("");
                answer5.setText("");
                answer6.setText("");
                answer7.setText("");
                answer8.setText("");
                answer1.setClickable(false);
                answer2.setClickable(false);
                answer3.setClickable(false);
                answer4.setClickable(false);
                answer5.setClickable(false);
                answer6.setClickable(false);
                answer7.setClickable(false);
                answer8.setClickable(false);
                currentAnswer = "";
            }
        }
    }

    public void setAnswer (String answer) {
        adapter.a(answer);
    }

    public interface OnAnswerListener {
        void onAnswer(String answer, String correct);
    }


}
