/*
 * RoundedImageView subclass that adds nothing of its own: each constructor forwards to the
 * matching super constructor, so corners and borders come from the library's attributes.
 */
package com.xm.shared.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RoundedImageView used by the layouts for avatars and pictures with rounded corners.
 */
public class CompatRoundedImageView extends RoundedImageView {

    public CompatRoundedImageView(Context context) {
        super(context);
    }

    public CompatRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
