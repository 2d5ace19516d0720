/*
 * Wraps the item_consultation_info layout and exposes its ConstraintLayout root and seven child
 * views, six TextViews and one ImageView, as final fields. An instance comes from inflate, which
 * creates the tree and delegates to bind, or from bind on an existing tree. bind either finds
 * every child or throws, so the fields of a returned object are never null.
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

public final class ItemConsultationInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView extraContent;

    @NonNull
    public final TextView extraTitle;

    @NonNull
    public final TextView rewardValue;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    /**
     * Assigns the views without checks; all seven parameters but the last are TextViews, so a
     * positional swap would compile and silently bind the wrong view.
     */
    public ItemConsultationInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView extraContent, @NonNull TextView extraTitle,
            @NonNull TextView rewardValue, @NonNull TextView time, @NonNull TextView title,
            @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.content = content;
        this.extraContent = extraContent;
        this.extraTitle = extraTitle;
        this.rewardValue = rewardValue;
        this.time = time;
        this.title = title;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand when attachToParent is true; a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_consultation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsultationInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order content, extraContent, extraTitle, rewardValue, time,
            // title, titleImage, and the first one missing decides which id the error reports.
            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.extra_content;
            TextView extraContent = (TextView) rootView.findViewById(id);
            if (extraContent == null) {
                break missingId;
            }

            id = R.id.extra_title;
            TextView extraTitle = (TextView) rootView.findViewById(id);
            if (extraTitle == null) {
                break missingId;
            }

            id = R.id.reward_value;
            TextView rewardValue = (TextView) rootView.findViewById(id);
            if (rewardValue == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // R.id.title is a generic id that other layouts can also use; the lookup searches only
            // under rootView, so another layout's title view is never picked up here.
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = (ImageView) rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException before the object is built.
            return new ItemConsultationInfoBinding((ConstraintLayout) rootView, content, extraContent,
                    extraTitle, rewardValue, time, title, titleImage);
        }
        // For a tree lacking reward_value, id still holds R.id.reward_value here and the message
        // names that entry; time, title and titleImage are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
