/*
 * Fills a recycler-backed drop-down from two parallel string arrays and keeps exactly one row
 * checked. loadData builds the rows and installs a click handler. The handler clears every check,
 * checks the tapped row, redraws, reports the row to the listener and dismisses. recyclerView is
 * set in initViews, so that must have run before loadData.
 */
package lib.app.common.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.R;
import com.xm.shared.model.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.order.popup.DropDownBasePopup;

/**
 * Drop-down list of the years-of-practice ranges the lawyer list filters by; choosing one reports
 * it (id: the range sent as the filter's year, e.g. "3-5"; name: what is shown) and closes.
 */
public final class RegionPopup extends DropDownBasePopup {

    public RecyclerView recyclerView;
    public OnRegionSelectedListener listener;

    public RegionPopup(Context context) {
        super(context, R.layout.pop_recycler);
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadData() {
        String[] names = context.getResources().getStringArray(R.array.lawyer_year_filter_names);
        // ranges is read at every index of names, so it must have at least as many entries; any
        // extra ranges are ignored.
        String[] ranges = context.getResources().getStringArray(R.array.lawyer_year_filter_ranges);
        List<BaseBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The row shows the name, and the range travels with the bean to the listener.
            BaseBean bean = new BaseBean(names[i], ranges[i]);
            // The first entry ("any") starts checked.
            bean.setCheck(i == 0);
            list.add(bean);
        }
        RegionAdapter adapter = new RegionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        // All checks are cleared and only the tapped row is set, so exactly one row stays checked;
        // a new loadData starts over with the first row checked.
        adapter.setOnItemClickListener((a, v, position) -> {
            for (BaseBean b : adapter.getData()) {
                b.setCheck(false);
            }
            adapter.getData().get(position).setCheck(true);
            // Every row is redrawn because two of them change colour: the one checked before and
            // the one checked now.
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onRegionSelected(adapter.getData().get(position));
            }
            // The listener runs before dismiss, so the popup is still showing when the listener
            // sees the choice.
            dismiss();
        });
    }

    public final void setListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRegionSelectedListener {
        void onRegionSelected(BaseBean bean);
    }

    /** One range per row; the checked one is marked. */
    static final class RegionAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {
        RegionAdapter() {
            super(R.layout.pop_item_right);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BaseBean item) {
            holder.setText(R.id.tv_title, item.getName());
            // Checked rows are drawn in the base blue and the others in the day/night text colour;
            // convert runs again for each row after notifyDataSetChanged.
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isCheck() ? R.color.color_base_blue : R.color.text_color_day_night_black));
        }
    }
}
