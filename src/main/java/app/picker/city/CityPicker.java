/*
 * Wraps two city pickers: a three-column wheel of province, city and district built on an options
 * picker view, and a full-screen list dialog reached through the Builder. The constructor loads
 * the whole three-level hierarchy from the city database inside an Observable, stores it in the
 * volatile data fields and hands it to the wheel once the stream emits. refreshData shows the
 * wheel and re-applies the data if it has loaded. A confirmed wheel selection is published to the
 * three live data fields, while the dialog reports a pick, or a cancel when dismissed without one,
 * to its listener.
 */
package app.picker.city;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging2.Logger;
import app.shared.common.ui.citypicker.listener.CityPickerListener;
import app.shared.common.ui.citypicker.listener.CityPickerLocationListener;
import app.shared.common.ui.citypicker.model.CityResult;
import app.tools.base.display.DensityUtil;
import app.widget.city.CityDataSource;
import app.widget.city.CityRepository;

import com.xm.common.ktx.RxJavaKt;
import com.xm.shared.R;
import com.xm.shared.databinding.CpDialogCityPickerBinding;
import com.xm.shared.db.CityDatabase;
import com.xm.shared.model.databean.CityBean;
import com.quaratia.safelivedata.SafeLiveData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

@SuppressLint("CheckResult")
public final class CityPicker {
    public final FragmentActivity context;
    public final Logger logger;

    /**
     * Parallel lists indexed like the wheel columns: cityData.get(p) holds the cities of province
     * p, and locationData.get(p).get(c) holds the districts of city c in it. All three stay null
     * until the database load finishes, and locationData is written last.
     */
    public volatile List<CityItem> provinceData;
    public volatile List<? extends List<CityItem>> cityData;
    public volatile List<? extends List<? extends List<CityItem>>> locationData;

    /**
     * Set only from the wheel's select callback; observers read the chosen province, city and
     * district from these.
     */
    public final SafeLiveData<CityBean> provinceLiveData = new SafeLiveData<>();
    public final SafeLiveData<CityBean> cityLiveData = new SafeLiveData<>();
    public final SafeLiveData<CityBean> locationLiveData = new SafeLiveData<>();

    /**
     * Assigned once in the constructor; the layout's click handlers read this field only when
     * clicked, after it has been set.
     */
    public OptionsPickerView<CityItem> picker;

    public CityPicker(FragmentActivity context) {
        this.context = context;
        this.logger = new Logger(CityPicker.class.getSimpleName());

        picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(
                context,
                (options1, option2, options3, v) -> {
                    // The city is set first because the district fallback two lines below reads it
                    // back from cityLiveData.
                    cityLiveData.setValue(this.cityData.get(options1).get(option2).bean);
                    List<CityItem> locationList = this.locationData.get(options1).get(option2);
                    // A city without districts has an empty list, so the district falls back to
                    // the city itself. For example, options1 = 2 and option2 = 0 with no districts
                    // store the same bean in cityLiveData and locationLiveData, and options3 is
                    // ignored.
                    locationLiveData.setValue(locationList.size() == 0 ? cityLiveData.getValue() : locationList.get(options3).bean);
                    provinceLiveData.setValue(this.provinceData.get(options1).bean);
                }
        )
                .setLayoutRes(R.layout.view_item_picker, v -> {
                    // The custom layout brings its own buttons, so cancel and submit are wired
                    // here by hand, and the layout's select image is hidden.
                    AppCompatTextView cancel = v.findViewById(R.id.tv_cancel);
                    cancel.setOnClickListener(v1 -> picker.dismiss());
                    AppCompatTextView submit = v.findViewById(R.id.tv_submit);
                    submit.setOnClickListener(v1 -> {
                        // returnData runs the select callback above, so the live data is updated
                        // before the wheel is dismissed.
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

        // Runs one query for the provinces, then one child query per province and one per city,
        // and builds all three nested levels in memory before emitting a single true.
        Observable<Boolean> observable = Observable.create(emitter -> {
            List<CityBean> provinceList = CityDatabase.Companion.getInstance().cityDao().getProvince();
            List<CityItem> provinceData = CollectionsKt.map(
                    provinceList,
                    CityItem::new
            );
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
            // Stored last, so a non-null locationData means provinceData and cityData are already
            // set; refreshData relies on this.
            this.locationData = locationData;
            emitter.onNext(true);
            emitter.onComplete();
        });
        // A failed database load is only logged, leaving the data fields null and the wheel empty.
        RxJavaKt
                .normalContext(observable, context)
                .subscribe(
                        complete -> {
                            // Reads the fields rather than the emitted value, which only signals
                            // completion.
                            picker.setPicker(provinceData, cityData, locationData);
                        },
                        throwable -> {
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

    /**
     * Shows the wheel first; if the load has not finished yet, the subscription in the constructor
     * fills the wheel later.
     */
    public void refreshData() {
        picker.show();

        if (locationData != null) {
            picker.setPicker(provinceData, cityData, locationData);
        }
    }

    /**
     * An activity host supplies its support fragment manager and a fragment host its child
     * fragment manager, so the dialog belongs to that fragment.
     */
    public static Builder from(FragmentActivity activity) {
        return new Builder(activity.getSupportFragmentManager());
    }

    public static Builder from(Fragment fragment) {
        return new Builder(fragment.getChildFragmentManager());
    }

    public static Builder with(Fragment fragment) {
        return from(fragment);
    }

    /**
     * Builds the city list dialog: every city of the city database in pinyin order with a letter
     * index, and the located city on top (asked from the listener when it has no name).
     */
    public static final class Builder {
        private final FragmentManager fragmentManager;
        private boolean animation;
        private int animationStyle;
        private CityResult locatedCity;
        private CityPickerListener listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder enableAnimation(boolean enable) {
            this.animation = enable;
            return this;
        }

        public Builder setAnimationStyle(int style) {
            this.animationStyle = style;
            return this;
        }

        public Builder setLocatedCity(CityResult city) {
            this.locatedCity = city;
            return this;
        }

        public Builder setLocation(CityResult city) {
            return setLocatedCity(city);
        }

        public Builder setOnPickListener(CityPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setListener(CityPickerListener listener) {
            return setOnPickListener(listener);
        }

        /**
         * The style is passed only when animation is enabled; 0 tells the dialog to keep the
         * window's default animations. Each call creates and shows a new dialog with the current
         * settings.
         */
        public void show() {
            PickerDialog dialog = new PickerDialog();
            dialog.animationStyle = animation ? animationStyle : 0;
            dialog.locatedCity = locatedCity;
            dialog.listener = listener;
            dialog.show(fragmentManager, PickerDialog.class.getSimpleName());
        }
    }

    /**
     * The full-screen city list of the Builder.
     */
    public static final class PickerDialog extends DialogFragment implements CityPickerLocationListener {
        int animationStyle;
        CityResult locatedCity;
        CityPickerListener listener;
        /**
         * Set by pick before dismissing, so onDismiss can tell a pick from a cancel.
         */
        private boolean picked;
        private CityAdapter adapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE with theme 0 removes the dialog title and keeps the default theme.
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            CpDialogCityPickerBinding binding = CpDialogCityPickerBinding.inflate(inflater, container, false);
            adapter = new CityAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.cityRecyclerView.setLayoutManager(layoutManager);
            binding.cityRecyclerView.setAdapter(adapter);
            binding.sideIndexBar.setOverlayTextView(binding.overlay);
            // Touching a letter scrolls the first city of that letter to the top; a letter with no
            // city gives -1 and leaves the list where it is.
            binding.sideIndexBar.setOnIndexChangedListener((index, position) -> {
                int row = adapter.firstRowOf(index);
                if (row >= 0) {
                    layoutManager.scrollToPositionWithOffset(row, 0);
                }
            });
            CityDataSource source = new CityRepository(requireContext());
            // The repository load runs inside the Observable, and its result replaces the
            // adapter's list. A failure is only logged, leaving just the located-city row.
            Observable<List<CityItem>> cities = Observable.fromCallable(source::loadAllCities);
            RxJavaKt.normalContext(cities, this).subscribe(adapter::setCities,
                    throwable -> new Logger(CityPicker.class.getSimpleName()).error("get city data failed", throwable));
            // Without a located city name, the listener is asked to locate, and its answer comes
            // back through onLocateComplete.
            if (locatedCity == null || locatedCity.name == null || locatedCity.name.isEmpty()) {
                if (listener != null) {
                    listener.onLocate(this);
                }
            }
            return binding.getRoot();
        }

        @Override
        public void onStart() {
            super.onStart();
            // getDialog can return null, hence the guards. On each start the window is stretched
            // to full screen, and the animation style is applied only when it is non-zero.
            Window window = getDialog() != null ? getDialog().getWindow() : null;
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (animationStyle != 0) {
                    window.setWindowAnimations(animationStyle);
                }
            }
        }

        @Override
        public void onLocateComplete(CityResult city, int state) {
            // Only row 0 shows the located city, so only that row is rebound. Before the view
            // exists the adapter is null, and the new value appears on first bind. The state
            // argument is not used.
            locatedCity = city;
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // A dismissal that follows pick skips onCancel because picked is already true; any
            // other dismissal reports a cancel.
            if (!picked && listener != null) {
                listener.onCancel();
            }
        }

        private void pick(int position, CityItem city) {
            // This must be set before dismiss, since dismiss leads into onDismiss, which checks
            // it.
            picked = true;
            if (listener != null) {
                listener.onPick(position, city);
            }
            dismiss();
        }

        /**
         * Row 0 is the located city, then the cities.
         */
        private final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * Starts empty, so the list shows only the located-city row until the load finishes.
             */
            private List<CityItem> cities = new ArrayList<>();

            @SuppressLint("NotifyDataSetChanged")
            void setCities(List<CityItem> list) {
                cities = list;
                notifyDataSetChanged();
            }

            /**
             * Returns the adapter row of the first city whose pinyin starts with letter, shifted
             * by one for row 0. For example, if the first city starting with B is at list index 3,
             * the result is row 4. The letter is compared as given against the upper-cased pinyin,
             * null pinyin is skipped, and -1 means no match.
             */
            int firstRowOf(String letter) {
                for (int i = 0; i < cities.size(); i++) {
                    String pinyin = cities.get(i).pinyin;
                    if (pinyin != null && pinyin.toUpperCase(Locale.ROOT).startsWith(letter)) {
                        return i + 1;
                    }
                }
                return -1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a plain full-width TextView with 12 dp padding; the empty anonymous
                // subclass is needed because ViewHolder is abstract.
                TextView view = new TextView(parent.getContext());
                int padding = DensityUtil.dp2px(12);
                view.setPadding(padding, padding, padding, padding);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView view = (TextView) holder.itemView;
                // Row 0 shows the located city, blank when none is set, and ignores taps until the
                // city has a non-empty name.
                if (position == 0) {
                    String name = locatedCity == null ? "" : locatedCity.name;
                    view.setText(name);
                    view.setOnClickListener(v -> {
                        if (locatedCity != null && locatedCity.name != null && !locatedCity.name.isEmpty()) {
                            pick(0, locatedCity);
                        }
                    });
                } else {
                    // Rows 1 and up map to city index position - 1, but the listener gets the
                    // adapter position, so the first city is reported as 1.
                    CityItem city = cities.get(position - 1);
                    view.setText(city.name);
                    view.setOnClickListener(v -> pick(position, city));
                }
            }

            @Override
            public int getItemCount() {
                // One more than the number of cities for the located-city row, so the count is
                // never below 1.
                return cities.size() + 1;
            }
        }
    }

    /**
     * 城市数据项
     */
    public static class CityItem implements com.contrarywind.interfaces.IPickerViewData {
        public final CityBean bean;
        public final String name;
        public final String province;
        public final String pinyin;
        public final String code;

        /**
         * A bean-backed item takes its name and pinyin from the bean and the bean id as its code,
         * and leaves province empty.
         */
        public CityItem(CityBean data) {
            this.bean = data;
            this.name = data.getTitle();
            this.province = "";
            this.pinyin = data.getPy_code();
            this.code = String.valueOf(data.getId());
        }

        /**
         * A city of the city picker list, not backed by a bean.
         */
        public CityItem(String name, String province, String pinyin, String code) {
            this.bean = null;
            this.name = name;
            this.province = province;
            this.pinyin = pinyin;
            this.code = code;
        }

        public final CityBean getBean() {
            return bean;
        }

        public final String getName() {
            return name;
        }

        public final String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            // Uses the bean title when a bean is present, and the plain name otherwise.
            return bean != null ? bean.getTitle() : name;
        }
    }
}
