package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.R;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.util.pop.CategoryLeftAdapter;
import com.xm.shared.util.pop.CategoryRightAdapter;

import java.util.ArrayList;

import k.j.n_2;

/**
 * Two-column category picker: groups on the left, their children on the right; choosing a child
 * reports it and closes.
 */
public final class CategoryPickerPopup extends DropDownBasePopup {

    public RecyclerView leftRecycler, rightRecycler;
    public OnCategorySelectedListener listener;

    public CategoryPickerPopup(Context context) {
        super(context, R.layout.pop_left_right);
    }

    @Override
    public void initViews(View view) {
        leftRecycler = view.findViewById(R.id.recyclerViewLeft);
        rightRecycler = view.findViewById(R.id.recyclerViewRight);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showCategories(ArrayList<ConsultingTypeInfo> list) {
        // 不限专长要放在第一个
        String allStr = context.getString(R.string.unlimited_specialty);
        // An "unlimited" child with no children of its own.
        ConsultingTypeInfo allChild = new ConsultingTypeInfo(0, allStr, true, n_2.g());
        String allStr2 = context.getString(R.string.unlimited_specialty);
        ArrayList<ConsultingTypeInfo> children2 = n_2.c(allChild);
        // The "unlimited" group holds only that one child, so the right column starts with it.
        ConsultingTypeInfo allInfo = new ConsultingTypeInfo(0, allStr2, true, children2);
        // Inserts into the caller's list in place; each call adds another "unlimited" group at the
        // front.
        list.add(0, allInfo);

        CategoryLeftAdapter adapterLeft = new CategoryLeftAdapter();
        CategoryRightAdapter adapterRight = new CategoryRightAdapter();

        if (leftRecycler != null) {
            leftRecycler.setLayoutManager(new LinearLayoutManager(context));
        }

        if (leftRecycler != null) {
            leftRecycler.setAdapter(adapterLeft);
        }

        if (rightRecycler != null) {
            rightRecycler.setLayoutManager(new LinearLayoutManager(context));
        }

        if (rightRecycler != null) {
            rightRecycler.setAdapter(adapterRight);
        }

        adapterLeft.U(list);
        // Index 0 is the "unlimited" group just inserted, so the right column starts with its
        // single child.
        adapterRight.U(list.get(0).getChild());

        adapterLeft.c(R.id.cl_content);
        adapterLeft.W((adapter, view, position) -> {
            for (ConsultingTypeInfo info : adapterLeft.p()) {
                info.setCheck(false);
            }
            adapterLeft.p().get(position).setCheck(true);
            adapterLeft.notifyDataSetChanged();

            // The right column shows the tapped group's own child list, so checks set there
            // persist on those children.
            adapterRight.U(adapterLeft.p().get(position).getChild());
        });

        adapterRight.c(R.id.cl_content);
        adapterRight.W((adapter, view, position) -> {
            // The right column is cleared once for each left entry; the result is the same as
            // clearing it once.
            for (ConsultingTypeInfo info : adapterLeft.p()) {
                info.setCheck(false);
                for (ConsultingTypeInfo info2 : adapterRight.p()) {
                    info2.setCheck(false);
                }
            }
            adapterRight.p().get(position).setCheck(true);
            adapterRight.notifyDataSetChanged();

            if (listener != null) {
                // Reports the child item; the group it belongs to is not passed.
                listener.onCategorySelected(adapterRight.p().get(position));
            }

            dismiss();
        });
    }

    public final void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(ConsultingTypeInfo info);
    }
}
