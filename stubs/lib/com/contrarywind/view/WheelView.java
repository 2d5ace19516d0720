/*
 * Replacement for com.contrarywind.view.WheelView (wheelview of Android-PickerView), not served by the
 * registry: a scrolling one-column list built on the platform NumberPicker; it shows the items'
 * picker text and reports the current index.
 */
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> items = Collections.emptyList();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setItems(null);
    }

    /** Replaces the items; the current index is kept when still in range, else it goes to 0. */
    public void setItems(List<?> list) {
        int current = getValue();
        items = list == null ? Collections.emptyList() : list;
        int count = Math.max(1, items.size());
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = i < items.size() ? textOf(items.get(i)) : "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        setValue(current < count ? current : 0);
    }

    private static String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return items.isEmpty() ? 0 : getValue();
    }

    public void setCurrentItem(int index) {
        if (index >= 0 && index < items.size()) {
            setValue(index);
        }
    }

    /** Colour of the item texts (the platform wheel has one text colour). */
    public void setTextColorCenter(int color) {
        // Does nothing below API 29, where NumberPicker has no setTextColor or setTextSize, so
        // older devices keep the platform colour and size, unlike the library's wheel, which
        // always applies them.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    /** Text size in sp. */
    public void setItemTextSize(float sizeSp) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    getResources().getDisplayMetrics()));
        }
    }
}
