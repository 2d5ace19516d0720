/*
 * Replacement for com.ctetin.expandabletextviewlibrary.ExpandableTextView, not served by the registry:
 * a text view that shows setContent()'s text cut to a few lines; a tap opens the whole text and a second
 * tap folds it again.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /** Shows the text folded. */
    public void setContent(String content) {
        // Plain text only, unlike the library's view, which also turns links and mentions in the
        // content into clickable spans and shows an expand label.
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(content);
    }
}
