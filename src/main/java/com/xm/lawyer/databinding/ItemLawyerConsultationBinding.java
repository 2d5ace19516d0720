/*
 * Holds typed references to the thirteen child views of the item_lawyer_consultation layout plus
 * its ConstraintLayout root. inflate produces the tree and delegates to bind; bind may also be
 * called on an existing tree. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing id, so every field of a returned instance is set.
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

public final class ItemLawyerConsultationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView acceptPicture;

    @NonNull
    public final TextView acceptTitle;

    @NonNull
    public final TextView answerHint;

    /**
     * Each of the three avatar ImageViews must be present in the layout; bind fails if any one of
     * them is missing.
     */
    @NonNull
    public final ImageView avatarOne;

    @NonNull
    public final ImageView avatarThree;

    @NonNull
    public final ImageView avatarTwo;

    @NonNull
    public final TextView content;

    /**
     * Held as a plain View, so its lookup has no cast and any widget type under R.id.line is
     * accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView rewardValue;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    /**
     * Parameter order follows the field order, with avatarThree before avatarTwo; all three
     * avatars are ImageViews, so a positional swap would compile and bind the wrong views.
     */
    public ItemLawyerConsultationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView acceptPicture, @NonNull TextView acceptTitle,
            @NonNull TextView answerHint, @NonNull ImageView avatarOne,
            @NonNull ImageView avatarThree, @NonNull ImageView avatarTwo,
            @NonNull TextView content, @NonNull View line, @NonNull TextView number,
            @NonNull TextView rewardValue, @NonNull TextView time, @NonNull TextView title,
            @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.acceptPicture = acceptPicture;
        this.acceptTitle = acceptTitle;
        this.answerHint = answerHint;
        this.avatarOne = avatarOne;
        this.avatarThree = avatarThree;
        this.avatarTwo = avatarTwo;
        this.content = content;
        this.line = line;
        this.number = number;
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
    public static ItemLawyerConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLawyerConsultationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the root is added to parent afterwards only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_lawyer_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLawyerConsultationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, from acceptPicture through titleImage; id is updated
            // before each one so the error path can name the view that failed.
            id = R.id.accept_picture;
            ImageView acceptPicture = (ImageView) rootView.findViewById(id);
            if (acceptPicture == null) {
                break missingId;
            }

            id = R.id.accept_title;
            TextView acceptTitle = (TextView) rootView.findViewById(id);
            if (acceptTitle == null) {
                break missingId;
            }

            id = R.id.answer_hint;
            TextView answerHint = (TextView) rootView.findViewById(id);
            if (answerHint == null) {
                break missingId;
            }

            // Found in the order avatarOne, avatarThree, avatarTwo, so if both avatar_three and
            // avatar_two are missing, the error names avatar_three.
            id = R.id.avatar_one;
            ImageView avatarOne = (ImageView) rootView.findViewById(id);
            if (avatarOne == null) {
                break missingId;
            }

            id = R.id.avatar_three;
            ImageView avatarThree = (ImageView) rootView.findViewById(id);
            if (avatarThree == null) {
                break missingId;
            }

            id = R.id.avatar_two;
            ImageView avatarTwo = (ImageView) rootView.findViewById(id);
            if (avatarTwo == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = (TextView) rootView.findViewById(id);
            if (number == null) {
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

            // Generic ids such as title, time and content may also appear in other layouts;
            // findViewById searches only under rootView, so views outside this item are never
            // matched.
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

            // Reached only when all thirteen lookups succeed. Example: with number absent, lookups
            // stop after line, id holds R.id.number, and rewardValue, time, title and titleImage
            // are not searched.
            return new ItemLawyerConsultationBinding((ConstraintLayout) rootView, acceptPicture,
                    acceptTitle, answerHint, avatarOne, avatarThree, avatarTwo, content, line,
                    number, rewardValue, time, title, titleImage);
        }
        // The resource name replaces the raw integer id in the message; getResourceName throws
        // Resources.NotFoundException if the id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
