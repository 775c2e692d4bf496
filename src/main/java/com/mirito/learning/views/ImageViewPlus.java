/*
 * Draws the view's drawable as a filled circle when it can be turned into a bitmap, and as a
 * normal ImageView otherwise. onDraw gets a bitmap from toBitmap, keeps one BitmapShader built on
 * the last bitmap seen, scales it so the whole bitmap fills the circle's square, and paints the
 * circle against the top-left corner. The shader, its bitmap and the matrix are fields reused
 * across draws.
 */
package com.mirito.learning.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewPlus extends ImageView {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader shader;
    private Bitmap cachedBitmap;
    private Matrix matrix = new Matrix();

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A BitmapDrawable gives its own bitmap. A ColorDrawable is painted into a new ARGB_8888
     * bitmap the size of its bounds. Any other drawable, or null, gives null, which makes onDraw
     * fall back to the superclass.
     */
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap != null) {
            // The circle's diameter is the shorter side. For a 200x300 view it is 200, so the
            // circle has radius 100 and is centred at (100,100), in the top-left square.
            int destSize = Math.min(getWidth(), getHeight());
            float destScale = destSize;
            // The shader is rebuilt only when there is none yet or the bitmap differs from
            // cachedBitmap, so repeated draws of the same image reuse it.
            if (shader == null || !bitmap.equals(cachedBitmap)) {
                cachedBitmap = bitmap;
                shader = new BitmapShader(cachedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            if (shader != null) {
                // scale the bitmap to the size of the drawn circle
                matrix.setScale(destScale / bitmap.getWidth(), destScale /bitmap.getHeight());
                // X and Y are scaled separately, so the image is stretched rather than cropped. A
                // 400x200 bitmap in a 200 circle gets x scale 0.5 and y scale 1.0.
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            float radius = destSize / 2.0F;
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            // Drawables that toBitmap cannot convert are drawn the usual ImageView way.
            super.onDraw(canvas);
        }

    }
}
