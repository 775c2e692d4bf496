// Stand-in for android-pdf-viewer (not served by Maven Central): only the members this app calls.
// The real view renders pages with native pdfium (JNI .so files), which cannot run here; this one
// reads the document into memory and draws a plain placeholder: "PDF", the page count and size.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile byte[] document;
    private volatile int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null) {
            return;
        }
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawText("PDF", x, y - paint.getTextSize(), paint);
        String info = (pageCount > 0 ? pageCount + " pages, " : "") + (document.length / 1024) + " KB";
        canvas.drawText(info, x, y + paint.getTextSize(), paint);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Reads the whole stream (any thread) and redraws the view. */
        public void load() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                // The whole stream is read on the calling thread before load() returns. The
                // library's load() hands decoding to a background task and returns at once, so
                // calling this stub from the main thread blocks it for the whole read.
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read PDF stream", e);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            byte[] bytes = out.toByteArray();
            Matcher m = PAGE.matcher(new String(bytes, Charset.forName("ISO-8859-1")));
            int pages = 0;
            while (m.find()) {
                pages++;
            }
            pageCount = pages;
            document = bytes;
            postInvalidate();
        }
    }
}
