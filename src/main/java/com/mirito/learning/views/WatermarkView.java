/*
 * Overlay that lets touches pass through and tiles one text string over the canvas, rotated, in
 * translucent light-grey bold. setText must run before the view first draws, because onDraw
 * measures the text directly; setText turns null into a fixed default. onTouchEvent returns false,
 * so touches reach the views below.
 */
package com.mirito.learning.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mirito.common.session.LoginPrefs;

public class WatermarkView extends View {
    private String text;
    private Paint paint;

    public WatermarkView(Context context) {
        super(context);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LoginPrefs.getUserInfo(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Paint is built on the first draw and reused after that. It has an 18dp text size and
        // alpha 100 out of 255.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.parseColor("#EDEDED"));
            paint.setAlpha(100);
            paint.setAntiAlias(true);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics()));
            paint.setFakeBoldText(true);
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Log.i("info", "画布宽高：" + width + "," + height);
        float textWidth = paint.measureText(text);
        // Gap between copies. With width 1080 and a 200 px text, the gap is (1080-400)/1.5 ≈ 453.
        // Column j starts at j*textWidth + (j+1)*gap, so column 0 is at ≈453 and column 1 at
        // ≈1107.
        float textDistance = (width - textWidth * 2) / (float) 1.5;
        // Rotates 310 degrees, which is -50, around the centre. Rows and columns start at -4 so
        // the rotated grid still covers the corners.
        canvas.rotate(310, width / 2, height / 2);
        // Column count grows with height: 1920 gives 9, so j runs from -4 to 8, while rows i run
        // from -4 to 19 at 200 px apart.
        int col = height / 200;
        for (int i = -4; i < 20; i++) {
            for (int j = -4; j < col; j++)
                canvas.drawText(text, j * textWidth + (j + 1) * textDistance, i * 200, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it falls through to views underneath.
        return false;
    }

    public void setText(String text) {
        // Setting the text redraws the view; null is replaced with the default.
        this.text = text;
        if (this.text == null) {
            this.text = "内部保密";
        }
        invalidate();
    }
}
