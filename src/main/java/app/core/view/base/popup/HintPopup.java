/*
 * A dialog in the CustomDialog style that reuses the consulting-failure layout, replacing its
 * texts with the reward-minimum hint and the confirm label.
 */
package app.core.view.base.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.xm.user.R;
import com.xm.user.databinding.DialogConsultingFailureBinding;

/**
 * Tells the user that the added reward is below the minimum; the caller wires the confirm button.
 */
public final class HintPopup extends Dialog {
    private final DialogConsultingFailureBinding binding;

    public HintPopup(Context context) {
        super(context, R.style.CustomDialog);
        // Inflated without a parent view; setContentView below makes its root the dialog's
        // content.
        binding = DialogConsultingFailureBinding.inflate(LayoutInflater.from(context));
        binding.tvHint.setText(R.string.add_reward_min_hint);
        binding.tvSubmit.setText(R.string.determine);
        setContentView(binding.getRoot());
    }

    /**
     * The dialog adds no click listener itself, so a confirm tap does nothing, not even dismiss,
     * until the caller attaches one here.
     */
    public final TextView confirmButton() {
        return binding.tvSubmit;
    }
}
