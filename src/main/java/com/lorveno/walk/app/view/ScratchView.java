package com.lorveno.walk.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover that the finger wipes off. The wiped share is counted on a 20 x 20 grid; at the
 * maximum percent the cover goes and the listener hears onCompleted once.
 */
public class ScratchView extends View {
    public static final int GRID = 20;

    public EraseStatusListener listener;
    public Drawable watermark;
    public float eraserSize = 60;
    public int maxPercent = 65;
    public boolean[] erased = new boolean[GRID * GRID];
    public boolean completed;
    public Path path = new Path();
    public Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.listener = listener;
    }

    public void setWatermark(int resId) {
        watermark = getResources().getDrawable(resId);
        invalidate();
    }

    public void setEraserSize(float size) {
        eraserSize = size;
    }

    public void setMaxPercent(int percent) {
        maxPercent = percent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (completed) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (watermark != null) {
            watermark.setBounds(0, 0, getWidth(), getHeight());
            watermark.draw(canvas);
        } else {
            canvas.drawColor(Color.LTGRAY);
        }
        eraser.setStrokeWidth(eraserSize);
        canvas.drawPath(path, eraser);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (completed || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
        erase(x, y);
        invalidate();
        return true;
    }

    /**
     * Marks the cells whose centre lies under the eraser at (x, y) and reports the wiped share.
     */
    public void erase(float x, float y) {
        float cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID, r = eraserSize / 2;
        int count = 0;
        for (int i = 0; i < erased.length; i++) {
            float dx = (i % GRID + 0.5f) * cw - x, dy = (i / GRID + 0.5f) * ch - y;
            if (dx * dx + dy * dy <= r * r) {
                erased[i] = true;
            }
            if (erased[i]) {
                count++;
            }
        }
        int percent = count * 100 / erased.length;
        if (listener != null) {
            listener.onProgress(percent);
        }
        if (percent >= maxPercent) {
            completed = true;
            if (listener != null) {
                listener.onCompleted(this);
            }
        }
    }

    public interface EraseStatusListener {
        void onProgress(int percent);

        void onCompleted(View view);
    }
}
