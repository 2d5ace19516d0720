/*
 * Binds the panel_emotion_layout layout to typed references. inflate builds the view tree and then
 * calls bind, which looks up the page indicator and the emotion pager by ID. bind then hands them,
 * with the root cast to LinearLayoutCompat, to the constructor. Each reference is resolved once at
 * bind time, so callers read the fields instead of searching the tree again.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.xm.shared.R;
import com.xm.shared.ui.view.chat.emotion.EmotionPagerView;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final EmotionPagerView viewPager;

  public PanelEmotionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull EmotionPagerView viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout parameters come from the parent type, but
    // passes false so the view is attached only by the explicit addView below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    // On breaking out of the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.pageIndicatorView;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the lookup.
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      EmotionPagerView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat,
      // and that failure bypasses the missing-ID message.
      return new PanelEmotionLayoutBinding((LinearLayoutCompat) rootView, pageIndicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
