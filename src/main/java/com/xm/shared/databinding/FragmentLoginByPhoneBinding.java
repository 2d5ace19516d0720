/*
 * Holds typed references to the phone login form of the fragment_login_by_phone layout, rooted in
 * a ConstraintLayout. The form has a phone number field and a verification code field with their
 * labels, title texts, get-code, voice-verify and login text views, and an agreement check box
 * with its text. The inflate overloads create the tree and call bind. bind looks up eleven ids in
 * a fixed order and returns the holder only after all are found. Otherwise it throws with the
 * first absent id's resource name. Each field is final, so one binding serves one inflated tree.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class FragmentLoginByPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TextView lbPhoneNumber;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final TextView lbTitleDesc;

  @NonNull
  public final TextView lbVerifyCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final TextView voiceVerify;

  public FragmentLoginByPhoneBinding(@NonNull ConstraintLayout root,
      @NonNull TextView agreementContent, @NonNull CheckBox check,
      @NonNull TextView getVerifyCode, @NonNull TextView lbPhoneNumber,
      @NonNull TextView lbTitle, @NonNull TextView lbTitleDesc, @NonNull TextView lbVerifyCode,
      @NonNull TextView login, @NonNull EditText phoneNumber, @NonNull EditText verifyCode,
      @NonNull TextView voiceVerify) {
    this.root = root;
    this.agreementContent = agreementContent;
    this.check = check;
    this.getVerifyCode = getVerifyCode;
    this.lbPhoneNumber = lbPhoneNumber;
    this.lbTitle = lbTitle;
    this.lbTitleDesc = lbTitleDesc;
    this.lbVerifyCode = lbVerifyCode;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.verifyCode = verifyCode;
    this.voiceVerify = voiceVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only determines the root's layout params. With
    // attachToParent true, addView attaches it and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Example: if verify_code is absent, the break leaves id at R.id.verify_code. Nine views were
    // found before it, and voice_verify is never searched.
    missingId: {
      id = R.id.agreement_content;
      TextView agreementContent = rootView.findViewById(id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.check;
      // The check view must be a CheckBox. A view of another class with this id causes a
      // ClassCastException at this assignment.
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = rootView.findViewById(id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.lb_phone_number;
      TextView lbPhoneNumber = rootView.findViewById(id);
      if (lbPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = rootView.findViewById(id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.lb_title_desc;
      TextView lbTitleDesc = rootView.findViewById(id);
      if (lbTitleDesc == null) {
        break missingId;
      }

      id = R.id.lb_verify_code;
      TextView lbVerifyCode = rootView.findViewById(id);
      if (lbVerifyCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone_number;
      // phoneNumber and verifyCode are typed EditText, while every other text view here is a
      // TextView, so these two ids must hold editable views.
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.voice_verify;
      TextView voiceVerify = rootView.findViewById(id);
      if (voiceVerify == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new FragmentLoginByPhoneBinding((ConstraintLayout) rootView, agreementContent, check,
          getVerifyCode, lbPhoneNumber, lbTitle, lbTitleDesc, lbVerifyCode, login, phoneNumber,
          verifyCode, voiceVerify);
    }
    // The id still held when the block was left is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
