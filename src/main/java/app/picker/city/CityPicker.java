package app.picker.city;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.logging2.Logger;

import com.xm.common.ktx.RxJavaKt;
import com.xm.shared.R;
import com.xm.shared.db.CityDatabase;
import com.xm.shared.model.databean.CityBean;
import com.quaratia.safelivedata.SafeLiveData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Three-level province/city/location picker; the three levels are filled in the background from
 * CityDatabase and each selection is published through one LiveData per level.
 */
@SuppressLint("CheckResult")
public final class CityPicker {
    public final FragmentActivity context;
    public final Logger logger;

    /**
     * These three lists are assigned inside the loading Observable and read by the selection
     * callback and refreshData; volatile makes each assignment visible to a reader on another
     * thread.
     */
    public volatile List<CityItem> provinceData;
    public volatile List<? extends List<CityItem>> cityData;
    public volatile List<? extends List<? extends List<CityItem>>> locationData;

    public final SafeLiveData<CityBean> provinceLiveData = new SafeLiveData<>();
    public final SafeLiveData<CityBean> cityLiveData = new SafeLiveData<>();
    public final SafeLiveData<CityBean> locationLiveData = new SafeLiveData<>();

    public OptionsPickerView<CityItem> picker;

    public CityPicker(FragmentActivity context) {
        this.context = context;
        this.logger = new Logger(CityPicker.class.getSimpleName());

        picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(
                context,
                (options1, option2, options3, v) -> {
                    // The indexes are province, city and location positions. cityData and
                    // locationData line up with provinceData, so cityData.get(i).get(j) is a city
                    // of province i.
                    cityLiveData.setValue(this.cityData.get(options1).get(option2).bean);
                    List<CityItem> locationList = this.locationData.get(options1).get(option2);
                    // When a city has no sub-areas, the location falls back to the city itself.
                    // That relies on cityLiveData being set first, on the line above.
                    locationLiveData.setValue(locationList.size() == 0 ? cityLiveData.getValue() : locationList.get(options3).bean);
                    provinceLiveData.setValue(this.provinceData.get(options1).bean);
                }
        )
                .setLayoutRes(R.layout.view_item_picker, v -> {
                    AppCompatTextView cancel = v.findViewById(R.id.tv_cancel);
                    cancel.setOnClickListener(v1 -> picker.dismiss());
                    AppCompatTextView submit = v.findViewById(R.id.tv_submit);
                    submit.setOnClickListener(v1 -> {
                        picker.returnData();
                        picker.dismiss();
                    });
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText(R.string.city_picker);
                    ImageView selectImage = v.findViewById(R.id.select_image);
                    selectImage.setVisibility(View.GONE);
                })
                .setDividerColor(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.divider_line_color))
                .setTextColorCenter(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test))
                .setTextColorOut(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test_ban))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3)
                .build();

        // One getChildCity query per province and one more per city; every nested list keeps the
        // index order of the level above it.
        Observable<Boolean> observable = Observable.create(emitter -> {
            List<CityBean> provinceList = CityDatabase.Companion.getInstance().cityDao().getProvince();
            List<CityItem> provinceData = CollectionsKt.map(
                    provinceList,
                    CityItem::new
            );
            // Assigned in order province, city, location, so a non-null locationData means all
            // three are set; refreshData relies on this.
            this.provinceData = provinceData;
            List<? extends List<CityItem>> cityData = CollectionsKt.map(
                    provinceData,
                    item -> CollectionsKt.map(
                            CityDatabase.Companion.getInstance().cityDao().getChildCity(item.bean.getId()),
                            CityItem::new
                    )
            );
            this.cityData = cityData;
            List<? extends List<? extends List<CityItem>>> locationData = CollectionsKt.map(
                    cityData,
                    cityItems -> CollectionsKt.map(
                            cityItems,
                            item -> CollectionsKt.map(
                                    CityDatabase.Companion.getInstance().cityDao().getChildCity(item.bean.getId()),
                                    CityItem::new
                            )
                    )
            );
            this.locationData = locationData;
            emitter.onNext(true);
            emitter.onComplete();
        });
        RxJavaKt
                .normalContext(observable, context)
                .subscribe(
                        complete -> {
                            // These are the fields, not the lists built in the Observable; after
                            // onNext all three have been assigned.
                            picker.setPicker(provinceData, cityData, locationData);
                        },
                        throwable -> {
                            // On failure the picker gets no data, and any of the fields may still
                            // be null.
                            logger.error("get city data failed", throwable);
                        }
                );
    }

    public SafeLiveData<CityBean> getProvinceLiveData() {
        return provinceLiveData;
    }

    public SafeLiveData<CityBean> getCityLiveData() {
        return cityLiveData;
    }

    public SafeLiveData<CityBean> getLocationLiveData() {
        return locationLiveData;
    }

    public void refreshData() {
        picker.show();

        // Data has not finished loading yet; the picker is left without items.
        if (locationData != null) {
            picker.setPicker(provinceData, cityData, locationData);
        }
    }

    /**
     * 城市数据项
     */
    public final class CityItem implements com.contrarywind.interfaces.IPickerViewData {
        /**
         * Wraps a CityBean; the picker text for the item is the bean's title.
         */
        public final CityBean bean;

        public CityItem(CityBean data) {
            this.bean = data;
        }

        public final CityBean getBean() {
            return bean;
        }

        @Override
        public String getPickerViewText() {
            return bean.getTitle();
        }
    }
}
