// Stand-in for the CircleNineWheel nine-grid lottery panel: eight icons (or none, over a drawn background) round a 3x3 grid, one lit, rolling to a given slot.
package com.web.CircleNineWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CircleLuckyMonkeyPanelView extends View {
    // slot i sits at cell CELLS[i] of the 3x3 grid (row * 3 + column), clockwise from the top left
    public static final int[] CELLS = {0, 1, 2, 5, 8, 7, 6, 3};
    public List<Drawable> icons = new ArrayList<>();
    public Paint paint = new Paint();
    public int lit = 0;
    public boolean rolling = false;

    public CircleLuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Integer> iconRes) {
        icons.clear();
        for (Integer res : iconRes) {
            icons.add(getResources().getDrawable(res));
        }
        invalidate();
    }

    public boolean isRolling() {
        return rolling;
    }

    /**
     * Lights slot after slot for two laps, slower towards the end, stops on index and then runs
     * onEnd.
     */
    public void rollTo(int index, Runnable onEnd) {
        rolling = true;
        int steps = 16 + (index - lit + 8) % 8;
        step(steps, onEnd);
    }

    public void step(int left, Runnable onEnd) {
        if (left == 0) {
            rolling = false;
            onEnd.run();
            return;
        }
        lit = (lit + 1) % 8;
        invalidate();
        postDelayed(() -> step(left - 1, onEnd), left < 5 ? 200 : 60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = Math.min(getWidth(), getHeight()) / 3;
        for (int i = 0; i < CELLS.length; i++) {
            int x = CELLS[i] % 3 * cell, y = CELLS[i] / 3 * cell;
            if (i == lit) {
                paint.setColor(0x80FFD700);
                canvas.drawRect(x + 4, y + 4, x + cell - 4, y + cell - 4, paint);
            }
            if (i < icons.size()) {
                icons.get(i).setBounds(x + 12, y + 12, x + cell - 12, y + cell - 12);
                icons.get(i).draw(canvas);
            }
        }
    }
}
