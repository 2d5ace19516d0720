/*
 * Inflates the consulting-hint layout through view binding, formats both counts into string
 * resources and exposes the left and right buttons for the caller to wire. Neither button closes
 * the dialog by itself.
 */
package app.shared.feature.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.xm.user.R;
import com.xm.user.databinding.DialogConsultingHintBinding;

/**
 * Shown before a free consultation is posted: how many lawyers are online and how many free
 * consultations are left. The caller wires the confirm (right) and cancel (left) buttons.
 */
public final class ReminderDialog extends Dialog {
    private final DialogConsultingHintBinding binding;

    public ReminderDialog(Context context) {
        super(context, R.style.CustomDialog);
        binding = DialogConsultingHintBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public final void setOnlineLawyerCount(int count) {
        // The count is the format argument of the string resource, so the whole text is rebuilt on
        // each call. Example: setOnlineLawyerCount(5) followed by setOnlineLawyerCount(8) shows
        // only 8.
        binding.tvOnlineLawyer.setText(getContext().getString(R.string.reminder_online_lawyer, count));
    }

    public final void setFreeConsultingCount(int count) {
        binding.tvContent.setText(getContext().getString(R.string.reminder_free_consulting, count));
    }

    public final TextView getConfirmView() {
        return binding.tvRight;
    }

    public final TextView getCancelView() {
        return binding.tvLeft;
    }
}
