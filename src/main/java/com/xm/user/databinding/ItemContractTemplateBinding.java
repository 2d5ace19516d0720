/*
 * Holds typed references to the views of the item_contract_template layout, which is a
 * ConstraintLayout root with one image view and three text views. Callers get an instance in one
 * of two ways: one of the inflate overloads inflates the layout and then calls bind, or they pass
 * an already inflated view straight to bind. bind looks up each child by ID under the root. It
 * either returns a complete instance or throws, so a returned binding never holds a view that was
 * not found.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

public final class ItemContractTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, because bind casts the root view once for each of the two fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView title;

  public ItemContractTemplateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView title) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.count = count;
    this.money = money;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContractTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach the view. When
    // attachToParent is true the parent must be non-null, or the addView call fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_contract_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractTemplateBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    missingId: {
      // If the root view is not a ConstraintLayout, this throws ClassCastException before any ID
      // lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several IDs are absent the message names the
      // first one: tv_count rather than tv_title if both are missing.
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemContractTemplateBinding((ConstraintLayout) rootView, rootLayout, icon, count,
          money, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
