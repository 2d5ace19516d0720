/*
 * A dialog where the user types a phone number and then either cancels, which only dismisses the
 * dialog, or confirms. On confirm the dialog reads the text field. If the text is not exactly 11
 * characters long, it shows a short toast and stays open. Otherwise it dismisses itself and passes
 * the text to the callback given at construction.
 */
package app.lawyer.user.tool.phoneorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.common.util.ToastUtil;
import com.xm.lawyer.databinding.DialogLawyerModifyPhoneBinding;
import com.xm.shared.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPhoneDialog
  extends ViewBindingDialog<DialogLawyerModifyPhoneBinding>
{
  public final Function1<String, Unit> callback;
  
  public ModifyPhoneDialog(final Context context, final Function1<? super String, Unit> callback) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // The cast narrows the wildcard parameter type, so the stored callback can be invoked with a
    // String.
    this.callback = (Function1<String, Unit>) callback;
  }
  
  public static final void onCancelClick(final ModifyPhoneDialog modifyPhoneDialog, final View view) {
    Intrinsics.checkNotNullParameter(modifyPhoneDialog, "this$0");
    modifyPhoneDialog.dismiss();
  }
  
  public static final void onConfirmClick(final DialogLawyerModifyPhoneBinding dialogLawyerModifyPhoneBinding, final ModifyPhoneDialog modifyPhoneDialog, final View view) {
    Intrinsics.checkNotNullParameter(dialogLawyerModifyPhoneBinding, "$this_run");
    Intrinsics.checkNotNullParameter(modifyPhoneDialog, "this$0");
    final String phone = dialogLawyerModifyPhoneBinding.content.getText().toString();
    // only 11-digit phone numbers are accepted
    if (phone.length() != 11) {
      ToastUtil.INSTANCE.showShortToast(R.string.please_input_right_phone_number);
      return;
    }
    // The dialog is dismissed first, so it is already closed when the callback runs.
    modifyPhoneDialog.dismiss();
    modifyPhoneDialog.callback.invoke(phone);
  }
  
  @Override
  public void initData(final Bundle bundle) {
    final DialogLawyerModifyPhoneBinding binding = getBinding();
    binding.cancel.setOnClickListener(view -> onCancelClick(this, view));
    binding.okButton.setOnClickListener(view -> onConfirmClick(binding, this, view));
  }
  
  @Override
  public void initView() {}
}
