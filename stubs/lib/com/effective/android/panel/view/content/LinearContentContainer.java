/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: the content
 * part above the panels; its input field is the view named by app:edit_view, else its first EditText.
 */
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    private int editViewId = NO_ID;

    public LinearContentContainer(Context context) {
        super(context);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attributes are matched by name alone and only as written on the tag, so an edit_view
            // given through a style is missed, unlike the library's styled attributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("edit_view".equals(attrs.getAttributeName(i))) {
                    editViewId = attrs.getAttributeResourceValue(i, NO_ID);
                }
            }
        }
    }

    public EditText getEditText() {
        View named = editViewId == NO_ID ? null : findViewById(editViewId);
        return named instanceof EditText ? (EditText) named : firstEditText(this);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
