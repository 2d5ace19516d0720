/*
 * Draws an EditText whose left drawable and text are centered together horizontally: before the
 * normal drawing, the canvas is shifted so the block of icon, padding and text sits in the middle.
 * Without a left drawable it draws like a plain AppCompatEditText.
 */
package com.xm.shared.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // 取drawableLeft, 将图标和文字整体水平居中
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth;
                if (getText().toString().isEmpty()) {
                    // With empty text the hint width is used; a null hint counts as empty.
                    textWidth = getPaint().measureText(getHint() == null ? "" : getHint().toString());
                } else {
                    textWidth = getPaint().measureText(getText().toString());
                }
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // For example, with a view width of 300, text 100, icon 24 and padding 8, the body
                // is 132 and the shift is (300-132)/2 = 84 px to the right; a body wider than the
                // view gives a negative shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

}
