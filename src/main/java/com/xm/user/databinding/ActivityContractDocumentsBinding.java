/*
 * Binds the contract-documents layout's ConstraintLayout root, its ActionBar and five
 * ConstraintLayout sections into final fields, so each view is looked up once. The inflate
 * overloads build the tree and hand its root to bind. bind checks the six ids in order and throws
 * at the first one missing, naming it, so no binding ever holds a null view.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityContractDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout contractTemplateLayout;

  @NonNull
  public final ConstraintLayout lawsuitLayout;

  @NonNull
  public final ConstraintLayout reviewContractLayout;

  @NonNull
  public final ConstraintLayout sendLawyerLetterLayout;

  @NonNull
  public final ConstraintLayout writeWordLayout;

  /**
   * Stores the arguments without checks; bind is what guarantees they are present.
   */
  public ActivityContractDocumentsBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull ConstraintLayout contractTemplateLayout,
      @NonNull ConstraintLayout lawsuitLayout, @NonNull ConstraintLayout reviewContractLayout,
      @NonNull ConstraintLayout sendLawyerLetterLayout, @NonNull ConstraintLayout writeWordLayout) {
    this.root = root;
    this.actionBar = actionBar;
    this.contractTemplateLayout = contractTemplateLayout;
    this.lawsuitLayout = lawsuitLayout;
    this.reviewContractLayout = reviewContractLayout;
    this.sendLawyerLetterLayout = sendLawyerLetterLayout;
    this.writeWordLayout = writeWordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContractDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back for bind.
    View root = inflater.inflate(R.layout.activity_contract_documents, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id holding the failed lookup.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Each section is typed ConstraintLayout, so a view found here of any other type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.cl_contract_template;
      ConstraintLayout contractTemplateLayout = rootView.findViewById(id);
      if (contractTemplateLayout == null) {
        break missingId;
      }

      id = R.id.cl_lawsuit;
      ConstraintLayout lawsuitLayout = rootView.findViewById(id);
      if (lawsuitLayout == null) {
        break missingId;
      }

      // Example: if cl_review_contract is absent, the first three lookups succeed, id becomes
      // R.id.cl_review_contract, and the exception names it.
      id = R.id.cl_review_contract;
      ConstraintLayout reviewContractLayout = rootView.findViewById(id);
      if (reviewContractLayout == null) {
        break missingId;
      }

      id = R.id.cl_send_lawyer_letter;
      ConstraintLayout sendLawyerLetterLayout = rootView.findViewById(id);
      if (sendLawyerLetterLayout == null) {
        break missingId;
      }

      id = R.id.cl_write_word;
      ConstraintLayout writeWordLayout = rootView.findViewById(id);
      if (writeWordLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast has the same ClassCastException
      // risk as the section casts.
      return new ActivityContractDocumentsBinding((ConstraintLayout) rootView, actionBar,
          contractTemplateLayout, lawsuitLayout, reviewContractLayout, sendLawyerLetterLayout,
          writeWordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
