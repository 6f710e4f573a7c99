package com.bytedance.bdtracker;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import app.shared.core.common.text.LinkSpan;

public class su4 {
    public static SpannableStringBuilder a(String text, int color, String word) {
        return a(text, color, 1f, null, new String[]{word});
    }

    /**
     * The first place of each word in the text gets the colour and the size scale; with a click
     * listener it also becomes a tappable link.
     */
    public static SpannableStringBuilder a(String text, int color, float scale, final View.OnClickListener listener, String[] words) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String word : words) {
            int start = text.indexOf(word);
            if (start < 0) {
                continue;
            }
            int end = start + word.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                builder.setSpan(new LinkSpan(color) {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
