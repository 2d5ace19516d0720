/*
 * Shows a two-column area picker as a drop-down. The left column lists a nationwide entry followed
 * by every province read from the local city database. The right column lists the cities of
 * whichever left entry was tapped, and every database name passes through removeRegionSuffix
 * before display. loadProvinces must run after construction, once initViews has bound the two
 * recycler views, and it wires both click handlers. A tap in the right column reports that city to
 * the listener and dismisses the popup.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.R;
import com.xm.shared.db.CityDatabase;
import com.xm.shared.model.entity.CityBean;
import com.xm.shared.util.pop.AreaLeftAdapter;
import com.xm.shared.util.pop.AreaRightAdapter;

import app.share.CityNameFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AreaPickerPopup extends DropDownBasePopup {

    /**
     * Assigned by initViews, which the base constructor calls; these fields have no initializers,
     * because an initializer would run after that call and reset them to null.
     */
    public RecyclerView leftRecycler, rightRecycler;
    public OnCitySelectedListener listener;

    public AreaPickerPopup(Context context) {
        super(context, R.layout.pop_left_right);
    }

    @Override
    public void initViews(View view) {
        leftRecycler = view.findViewById(R.id.recyclerViewLeft);
        rightRecycler = view.findViewById(R.id.recyclerViewRight);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadProvinces() {
        String nationStr = context.getString(R.string.national);
        // The nationwide entry uses id 0 and starts checked; the same object is placed in both
        // lists, so checking it on either side flags it in both.
        CityBean bean = new CityBean(0, 0, nationStr, 0, "", "", true);
        ArrayList<CityBean> listLeft = CollectionsKt.arrayListOf(bean);

        ArrayList<CityBean> listRight = CollectionsKt.arrayListOf(bean);

        CityDatabase db = CityDatabase.Companion.getInstance();
        List<com.xm.shared.model.databean.CityBean> list = db.cityDao().getProvince();
        for (com.xm.shared.model.databean.CityBean city : list) {
            CityBean cityBean = new CityBean(city.getId(), city.getPid(), CityNameFormatter.INSTANCE.removeRegionSuffix(city.getTitle()), city.getLevel(), city.getPy_code(), city.getPy_first_code(), false);
            listLeft.add(cityBean);
        }

        AreaLeftAdapter adapterLeft = new AreaLeftAdapter();
        AreaRightAdapter adapterRight = new AreaRightAdapter();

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

        adapterLeft.setList(listLeft);
        adapterRight.setList(listRight);

        adapterLeft.addChildClickViewIds(R.id.cl_content);
        // A left tap checks only the tapped row and rebuilds listRight in place: index 0 restores
        // the shared nationwide entry, any other index loads the children of that province by its
        // id, e.g. tapping the third row queries the children of listLeft.get(2).
        adapterLeft.setOnItemChildClickListener((adapter, v, position) -> {
            for (CityBean b : adapterLeft.getData()) {
                b.setCheck(false);
            }

            adapterLeft.getData().get(position).setCheck(true);
            adapterLeft.notifyDataSetChanged();

            listRight.clear();
            if (position == 0) {
                listRight.add(bean);
            } else {
                List<com.xm.shared.model.databean.CityBean> listChild = CityDatabase.Companion.getInstance().cityDao().getChildCity(listLeft.get(position).getId());
                for (com.xm.shared.model.databean.CityBean city : listChild) {
                    CityBean cityBean = new CityBean(city.getId(), city.getPid(), CityNameFormatter.INSTANCE.removeRegionSuffix(city.getTitle()), city.getLevel(), city.getPy_code(), city.getPy_first_code(), false);
                    listRight.add(cityBean);
                }
            }
            adapterRight.setList(listRight);
        });

        adapterRight.addChildClickViewIds(R.id.cl_content);
        // A right tap clears the checks in both columns, checks the tapped city and hands
        // listRight.get(position) to the listener, reading from listRight, the list last passed to
        // the right adapter. The popup closes even when no listener is set.
        adapterRight.setOnItemChildClickListener((adapter, v, position) -> {
            for (CityBean b : adapterLeft.getData()) {
                b.setCheck(false);
            }
            for (CityBean b : adapterRight.getData()) {
                b.setCheck(false);
            }
            adapterRight.getData().get(position).setCheck(true);
            adapterRight.notifyDataSetChanged();

            if (listener != null) {
                listener.onCitySelected(listRight.get(position));
            }

            dismiss();
        });
    }

    /**
     * The handlers read this field at tap time, so it may be set before or after loadProvinces.
     */
    public final void setListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(CityBean city);
    }
}
