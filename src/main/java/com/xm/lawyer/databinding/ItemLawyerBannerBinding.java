/*
 * Exposes the hint and title TextViews and the picture ImageView of the item_lawyer_banner layout,
 * together with its ConstraintLayout root. Callers get an instance from inflate or bind. bind
 * finds the three children in the order hint, picture, title and throws on the first one absent,
 * so a returned binding has every field set.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final TextView title;

    /**
     * Stores the views unchecked; hint and title are both TextViews, so swapping them in a direct
     * call compiles and binds them the wrong way round.
     */
    public ItemLawyerBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
            @NonNull ImageView picture, @NonNull TextView title) {
        this.rootView = rootView;
        this.hint = hint;
        this.picture = picture;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLawyerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLawyerBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root to parent only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_lawyer_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLawyerBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hint;
            TextView hint = (TextView) rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = (ImageView) rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only if all three were found. If picture is missing, id still holds
            // R.id.picture at the break, title is never searched, and the message below names
            // picture.
            return new ItemLawyerBannerBinding((ConstraintLayout) rootView, hint, picture, title);
        }
        // getResourceName maps the id to its package:type/entry form and throws
        // Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
