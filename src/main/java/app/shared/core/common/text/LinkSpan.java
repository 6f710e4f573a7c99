package app.shared.core.common.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable span drawn in one colour, without underline.
 */
public abstract class LinkSpan extends ClickableSpan {
    public int color;

    public LinkSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
