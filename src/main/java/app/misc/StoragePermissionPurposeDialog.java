/*
 * A two-button dialog that reports the user's choice through resultLiveData: true for ok, false
 * for cancel. initData wires both buttons on the view binding. Each handler sets the value before
 * dismissing, so observers receive it as the dialog closes.
 */
package app.misc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.shared.databinding.DialogStoragePermissionPurposeBinding;
import com.quaratia.safelivedata.SafeLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionPurposeDialog extends ViewBindingDialog<DialogStoragePermissionPurposeBinding> {
    
    /**
     * Holds no value until a button is pressed; only the two button handlers here set it.
     */
    public final SafeLiveData<Boolean> resultLiveData;

    public StoragePermissionPurposeDialog(Context context) {
        // Theme value 0, the ViewBindingDialog default.
        super(context, 0);
        
        Intrinsics.checkNotNullParameter(context, "context");
        this.resultLiveData = new SafeLiveData<>();
    }

    /**
     * Nothing is built here; the button wiring is done in initData.
     */
    @Override
    public void initView() {
    }

    public static final void onOkClicked(StoragePermissionPurposeDialog dialog, View it) {
        
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getResultLiveData().setValue(Boolean.TRUE);
        dialog.dismiss();
    }

    public static final void onCancelClicked(StoragePermissionPurposeDialog dialog, View it) {
        
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getResultLiveData().setValue(Boolean.FALSE);
        dialog.dismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final DialogStoragePermissionPurposeBinding $this$binding = getBinding();
        final StoragePermissionPurposeDialog storagePermissionPurposeDialog = this;
        // The listeners pass this dialog to the static handlers, so each press sets one result and
        // then dismisses.
        $this$binding.ok.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                StoragePermissionPurposeDialog.onOkClicked(storagePermissionPurposeDialog, view);
            }
        });
        $this$binding.cancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                StoragePermissionPurposeDialog.onCancelClicked(storagePermissionPurposeDialog, view);
            }
        });
    }

    public final SafeLiveData<Boolean> getResultLiveData() {
        return this.resultLiveData;
    }
}
