/*
 * Holds the views of the mis_photo_crop_activity layout: a RelativeLayout root with a save
 * ImageView, a back ImageView, a UCropView from the crop library and a RelativeLayout header. The
 * inflate overloads load the layout and pass its root to bind. bind resolves the four children in
 * order and either returns a full holder or throws a NullPointerException that names the first id
 * not found.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kevin.crop.view.UCropView;

import me.nereo.multi_image_selector.R;

public final class MisPhotoCropActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView misCropActSaveFab;

  @NonNull
  public final ImageView misImgBack;

  @NonNull
  public final UCropView misUcropView;

  @NonNull
  public final RelativeLayout misViewHead;

  public MisPhotoCropActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView misCropActSaveFab, @NonNull ImageView misImgBack,
      @NonNull UCropView misUcropView, @NonNull RelativeLayout misViewHead) {
    this.rootView = rootView;
    this.misCropActSaveFab = misCropActSaveFab;
    this.misImgBack = misImgBack;
    this.misUcropView = misUcropView;
    this.misViewHead = misViewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisPhotoCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisPhotoCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; it is added to parent here only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mis_photo_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisPhotoCropActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order is save button, back button, crop view, header; id tracks the current step so the code
    // after the block can report the one that failed.
    missingId: {
      id = R.id.mis_crop_act_save_fab;
      ImageView misCropActSaveFab = rootView.findViewById(id);
      if (misCropActSaveFab == null) {
        break missingId;
      }

      id = R.id.mis_imgBack;
      ImageView misImgBack = rootView.findViewById(id);
      if (misImgBack == null) {
        break missingId;
      }

      id = R.id.mis_ucropView;
      // The lookup is typed as UCropView, so a view with this id is expected to be that class; a
      // view of another class would fail the cast here.
      UCropView misUcropView = rootView.findViewById(id);
      if (misUcropView == null) {
        break missingId;
      }

      id = R.id.mis_viewHead;
      RelativeLayout misViewHead = rootView.findViewById(id);
      if (misViewHead == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new MisPhotoCropActivityBinding((RelativeLayout) rootView, misCropActSaveFab,
          misImgBack, misUcropView, misViewHead);
    }
    // The missing numeric id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
