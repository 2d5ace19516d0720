/*
 * Binds the phone-auth layout to typed fields. inflate builds R.layout.activity_phone_auth, and
 * bind checks for the one required button, btn_else_login, before wrapping it together with the
 * ConstraintLayout root. If the button is missing, binding stops with a NullPointerException that
 * names its resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class ActivityPhoneAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnElseLogin;

  public ActivityPhoneAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnElseLogin) {
    this.rootView = rootView;
    this.btnElseLogin = btnElseLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lends layout params to the root. Attachment is done separately so that
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_else_login;
      Button btnElseLogin = rootView.findViewById(id);
      if (btnElseLogin == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhoneAuthBinding((ConstraintLayout) rootView, btnElseLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
