/*
 * An ImageSpan that draws its drawable centred on the text line instead of on the baseline, and
 * sets line metrics so the line makes room for it. During layout getSize writes the font metrics
 * from the drawable bounds and returns the width, and draw then shifts the canvas so the drawable
 * sits halfway between ascent and descent.
 */
package app.emoji.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class DrawableImageSpan extends ImageSpan {

    public DrawableImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        int transY;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        transY = (int) ((y + fm.descent + y + fm.ascent - b.getBounds().bottom) * 0.5f);
        // transY is the midpoint of ascent and descent minus half the drawable height: with y=100,
        // ascent=-40, descent=10 and a 20px-high drawable, (100+10+100-40-20)/2 = 75, so the
        // drawable spans 75 to 95. save and restore keep the translation out of later drawing.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Metrics are written only when the caller passes an fm object; otherwise only the width
        // is returned.
        if (fm != null) {
            Paint.FontMetricsInt paintFM = paint.getFontMetricsInt();
            int fontHeight = paintFM.bottom - paintFM.top;
            int drHeight = rect.bottom - rect.top;
            int drHeightHalf = drHeight / 2;
            int fontHeightQuarter = fontHeight / 4;
            // A 60px drawable with a 40px font gives topY 20 and bottomY 40, so ascent and top
            // become -40 and descent and bottom 20.
            int topY = drHeightHalf - fontHeightQuarter;
            int bottomY = drHeightHalf + fontHeightQuarter;
            fm.ascent = -bottomY;
            fm.top = -bottomY;
            fm.bottom = topY;
            fm.descent = topY;
        }
        // The right edge counts as the width because EmojiSpanParser sets the bounds to start at
        // 0.
        return rect.right;
    }
}
