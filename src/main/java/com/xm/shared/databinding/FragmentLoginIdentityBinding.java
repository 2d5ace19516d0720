/*
 * Holds typed references to the identity choice screen of the fragment_login_identity layout,
 * rooted in a ConstraintLayout. The screen has an image, name and description for both the
 * individual and the lawyer options, plus a title and a next-step text view. inflate builds the
 * tree and forwards it to bind, which resolves each of the eight ids in turn. bind returns a
 * holder when all are present and otherwise throws naming the first one missing. Fields are final,
 * so a binding stays tied to one view tree.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class FragmentLoginIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView buttonNextStep;

  @NonNull
  public final ImageView imgIndividual;

  @NonNull
  public final ImageView imgLawyer;

  @NonNull
  public final TextView lbIndividual;

  @NonNull
  public final TextView lbIndividualDesc;

  @NonNull
  public final TextView lbLawyer;

  @NonNull
  public final TextView lbLawyerDesc;

  @NonNull
  public final TextView lbTitle;

  public FragmentLoginIdentityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView buttonNextStep, @NonNull ImageView imgIndividual,
      @NonNull ImageView imgLawyer, @NonNull TextView lbIndividual,
      @NonNull TextView lbIndividualDesc, @NonNull TextView lbLawyer,
      @NonNull TextView lbLawyerDesc, @NonNull TextView lbTitle) {
    this.root = root;
    this.buttonNextStep = buttonNextStep;
    this.imgIndividual = imgIndividual;
    this.imgLawyer = imgLawyer;
    this.lbIndividual = lbIndividual;
    this.lbIndividualDesc = lbIndividualDesc;
    this.lbLawyer = lbLawyer;
    this.lbLawyerDesc = lbLawyerDesc;
    this.lbTitle = lbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a non-null parent only provides layout params. addView
    // attaches the view when attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_login_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Example: if lb_lawyer is missing, id is R.id.lb_lawyer when the break happens. The four
    // views before it are resolved, and lb_lawyer_desc and lb_title are not searched.
    missingId: {
      id = R.id.button_next_step;
      TextView buttonNextStep = rootView.findViewById(id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.img_individual;
      // img_individual and img_lawyer must be ImageViews, or the assignment throws
      // ClassCastException instead of reaching the null check.
      ImageView imgIndividual = rootView.findViewById(id);
      if (imgIndividual == null) {
        break missingId;
      }

      id = R.id.img_lawyer;
      ImageView imgLawyer = rootView.findViewById(id);
      if (imgLawyer == null) {
        break missingId;
      }

      id = R.id.lb_individual;
      TextView lbIndividual = rootView.findViewById(id);
      if (lbIndividual == null) {
        break missingId;
      }

      id = R.id.lb_individual_desc;
      TextView lbIndividualDesc = rootView.findViewById(id);
      if (lbIndividualDesc == null) {
        break missingId;
      }

      id = R.id.lb_lawyer;
      TextView lbLawyer = rootView.findViewById(id);
      if (lbLawyer == null) {
        break missingId;
      }

      id = R.id.lb_lawyer_desc;
      TextView lbLawyerDesc = rootView.findViewById(id);
      if (lbLawyerDesc == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = rootView.findViewById(id);
      if (lbTitle == null) {
        break missingId;
      }

      // The tree's root has to be a ConstraintLayout for this cast.
      return new FragmentLoginIdentityBinding((ConstraintLayout) rootView, buttonNextStep,
          imgIndividual, imgLawyer, lbIndividual, lbIndividualDesc, lbLawyer, lbLawyerDesc,
          lbTitle);
    }
    // The exception names the first unresolved view by its package:type/entry name, from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
