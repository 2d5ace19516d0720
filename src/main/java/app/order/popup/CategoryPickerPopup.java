/*
 * Shows a two-column category picker as a drop-down. The left column holds the given categories
 * with an unlimited entry inserted at the top, and the right column shows the children of the
 * tapped category. showCategories must be called after construction, once initViews has bound both
 * recycler views. Tapping a child reports it to the listener and dismisses the popup.
 */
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

import kotlin.collections.CollectionsKt;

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
        // Both unlimited entries use id 0 and start checked; the top-level one has a single child,
        // the unlimited leaf, so the right column is not empty for it.
        ConsultingTypeInfo allChild = new ConsultingTypeInfo(0, allStr, true, CollectionsKt.emptyList());
        String allStr2 = context.getString(R.string.unlimited_specialty);
        ArrayList<ConsultingTypeInfo> children2 = CollectionsKt.arrayListOf(allChild);
        ConsultingTypeInfo allInfo = new ConsultingTypeInfo(0, allStr2, true, children2);
        // Inserts into the caller's list itself, so calling this twice with the same list leaves
        // two unlimited entries at the front.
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

        adapterLeft.setList(list);
        // The right column starts with the children of the inserted entry, matching its checked
        // state.
        adapterRight.setList(list.get(0).getChild());

        adapterLeft.addChildClickViewIds(R.id.cl_content);
        adapterLeft.setOnItemChildClickListener((adapter, view, position) -> {
            for (ConsultingTypeInfo info : adapterLeft.getData()) {
                info.setCheck(false);
            }
            adapterLeft.getData().get(position).setCheck(true);
            adapterLeft.notifyDataSetChanged();

            // Swaps in the tapped category's child list; check flags on those children are left as
            // they are.
            adapterRight.setList(adapterLeft.getData().get(position).getChild());
        });

        adapterRight.addChildClickViewIds(R.id.cl_content);
        // Clears every flag in both columns before checking the tapped child, so only that child
        // stays checked; only the right adapter is redrawn before the popup closes.
        adapterRight.setOnItemChildClickListener((adapter, view, position) -> {
            for (ConsultingTypeInfo info : adapterLeft.getData()) {
                info.setCheck(false);
                for (ConsultingTypeInfo info2 : adapterRight.getData()) {
                    info2.setCheck(false);
                }
            }
            adapterRight.getData().get(position).setCheck(true);
            adapterRight.notifyDataSetChanged();

            if (listener != null) {
                listener.onCategorySelected(adapterRight.getData().get(position));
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
