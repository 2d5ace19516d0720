/*
 * Lists the pay types in a RecyclerView inside a dimmed popup and reports row taps to one
 * listener. A row's type is its position plus firstType, so hideBalance shifts every row by one
 * and shortens the list. selectedType holds the checked row's position. Each tap rebinds all rows,
 * so only that row shows the check mark. The setters write straight into the binding, which exists
 * as soon as the constructor returns.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.R;
import com.xm.shared.databinding.ItemPayTypeBinding;
import com.xm.shared.databinding.PopPayBinding;

/**
 * Bottom popup to choose how to pay: balance (type 0), Alipay (type 1) or WeChat (type 2). A row
 * tap checks that row and reports its position (its type while the balance row shows); the confirm
 * button is wired by the caller.
 */
public final class PayTypeDialog extends DimBasePopup {

    /**
     * TYPE_NAMES and TYPE_ICONS are parallel arrays indexed by type. The length, 3, is the row
     * count before hideBalance.
     */
    private static final int[] TYPE_NAMES = {R.string.pay_type_balance, R.string.pay_type_alipay, R.string.pay_type_wechat};
    /**
     * The balance row has no icon and is marked by 0, which onBindViewHolder turns into a cleared
     * image.
     */
    private static final int[] TYPE_ICONS = {0, R.drawable.ic_alipay_type, R.drawable.ic_wechat_type};

    public PopPayBinding binding;
    public OnPayTypeSelectedListener listener;
    /**
     * Holds the position of the checked row, not its type; -1 means no row is checked.
     */
    public int selectedType;
    /**
     * Rows skipped at the top: 1 once the balance row is hidden.
     */
    public int firstType;

    public PayTypeDialog(Context context) {
        super(context, R.layout.pop_pay);
    }

    @Override
    public void initViews(View view) {
        // Runs inside the super constructor, before field initializers would.
        selectedType = -1;
        firstType = 0;
        binding = PopPayBinding.bind(view);
        // Cancel only closes the popup; the confirm button gets no listener here.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(new PayTypeAdapter());
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * What is paid for, shown above the pay types.
     */
    public void setContent(String content) {
        binding.tvPayType.setText(content);
    }

    /**
     * The amount to pay.
     */
    public void setAmount(String amount) {
        binding.tvMoney.setText(amount);
    }

    /**
     * setPrice, setFee and setFeeText all write the same amount view that setAmount writes.
     */
    public void setPrice(String price) {
        setAmount(price);
    }

    public void setFee(String fee) {
        setAmount(fee);
    }

    public void setFeeText(String fee) {
        setAmount(fee);
    }

    public void showIn(ViewGroup parent) {
        showInParent(parent);
    }

    /**
     * The confirm (pay) button.
     */
    public TextView confirmView() {
        return binding.tvSubmit;
    }

    /**
     * Every confirm and pay getter below returns the same tvSubmit view.
     */
    public TextView getConfirmView() {
        return confirmView();
    }

    public TextView confirmButton() {
        return confirmView();
    }

    public TextView getConfirmButton() {
        return confirmView();
    }

    public TextView payButton() {
        return confirmView();
    }

    public TextView getPayButton() {
        return confirmView();
    }

    /**
     * Leaves out the balance row (a top-up cannot be paid from the balance); the listener then
     * hears the row's position, 0 being Alipay.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void hideBalance() {
        firstType = 1;
        // getItemCount and every row's type depend on firstType, so all rows must be rebound. The
        // adapter here is the PayTypeAdapter set in initViews.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(int payType);
    }

    private final class PayTypeAdapter extends RecyclerView.Adapter<PayTypeHolder> {

        @NonNull
        @Override
        public PayTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PayTypeHolder(ItemPayTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull PayTypeHolder holder, int position) {
            // Example: after hideBalance, position 1 gives type 2, WeChat. While the balance row
            // shows, position equals type.
            int type = position + firstType;
            holder.binding.title.setText(TYPE_NAMES[type]);
            // The amount column of the row layout is never used in this popup.
            holder.binding.money.setVisibility(View.GONE);
            if (TYPE_ICONS[type] != 0) {
                holder.binding.icon.setImageResource(TYPE_ICONS[type]);
            } else {
                // The image is cleared explicitly so that a recycled row that showed an icon does
                // not keep it on the balance row.
                holder.binding.icon.setImageDrawable(null);
            }
            holder.binding.check.setImageResource(position == selectedType ? R.drawable.ic_file_check : R.drawable.ic_file_check_n);
            // The lambda captures the position from this bind. Every change goes through
            // notifyDataSetChanged, which rebinds the rows with fresh positions.
            holder.binding.getRoot().setOnClickListener(v -> {
                selectedType = position;
                // Rebinding all rows moves the check mark from the old row to the new one.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onPayTypeSelected(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Gives 3 rows normally and 2 after hideBalance.
            return TYPE_NAMES.length - firstType;
        }
    }

    private static final class PayTypeHolder extends RecyclerView.ViewHolder {
        final ItemPayTypeBinding binding;

        PayTypeHolder(ItemPayTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
