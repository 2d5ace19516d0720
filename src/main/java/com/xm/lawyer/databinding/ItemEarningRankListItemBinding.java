/*
 * Gives typed access to the views of item_earning_rank_list_item, whose root is a
 * ClipPathConstraintLayout rather than a plain ConstraintLayout. inflate builds the tree and
 * passes it to bind. bind looks up eight child views by id and either returns an instance with all
 * of them set or throws NullPointerException naming the first id it could not find.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.common.ui.view.ClipPathConstraintLayout;
import com.xm.lawyer.R;

public final class ItemEarningRankListItemBinding implements ViewBinding {
    /**
     * Typed as ClipPathConstraintLayout, so getRoot hands callers that class directly; bind casts
     * to it and fails with ClassCastException if the layout root changes type.
     */
    @NonNull
    public final ClipPathConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * avatarBackground, earningPoint and titlePoint are held as plain View, so their lookups have
     * no cast and accept any widget type under those ids.
     */
    @NonNull
    public final View avatarBackground;

    @NonNull
    public final TextView earning;

    @NonNull
    public final View earningPoint;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final TextView rankValue;

    @NonNull
    public final View titlePoint;

    /**
     * Parameter order must match the field order exactly; three parameters are plain Views and two
     * are ImageViews, so a swapped call still compiles.
     */
    public ItemEarningRankListItemBinding(@NonNull ClipPathConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull View avatarBackground, @NonNull TextView earning,
            @NonNull View earningPoint, @NonNull TextView name, @NonNull ImageView rankImage,
            @NonNull TextView rankValue, @NonNull View titlePoint) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBackground = avatarBackground;
        this.earning = earning;
        this.earningPoint = earningPoint;
        this.name = name;
        this.rankImage = rankImage;
        this.rankValue = rankValue;
        this.titlePoint = titlePoint;
    }

    @Override
    @NonNull
    public ClipPathConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEarningRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningRankListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the returned root is the item
        // view itself; the manual addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.item_earning_rank_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningRankListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run avatar, avatarBackground, earning, earningPoint, name, rankImage,
            // rankValue, titlePoint, and stop at the first one that is missing.
            id = R.id.avatar;
            ImageView avatar = (ImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_background;
            View avatarBackground = rootView.findViewById(id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = R.id.earning;
            TextView earning = (TextView) rootView.findViewById(id);
            if (earning == null) {
                break missingId;
            }

            id = R.id.earning_point;
            View earningPoint = rootView.findViewById(id);
            if (earningPoint == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rank_image;
            ImageView rankImage = (ImageView) rootView.findViewById(id);
            if (rankImage == null) {
                break missingId;
            }

            id = R.id.rank_value;
            TextView rankValue = (TextView) rootView.findViewById(id);
            if (rankValue == null) {
                break missingId;
            }

            id = R.id.title_point;
            View titlePoint = rootView.findViewById(id);
            if (titlePoint == null) {
                break missingId;
            }

            // Built only after all eight lookups succeed. Example: if rank_image is absent, name
            // is the last view found, id holds R.id.rank_image at the break, and rankValue and
            // titlePoint are not searched.
            return new ItemEarningRankListItemBinding((ClipPathConstraintLayout) rootView, avatar,
                    avatarBackground, earning, earningPoint, name, rankImage, rankValue,
                    titlePoint);
        }
        // The message carries the resource name of the first missing id, not its raw integer;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
