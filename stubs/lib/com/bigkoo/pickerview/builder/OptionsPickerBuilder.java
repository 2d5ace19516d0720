/*
 * Replacement for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView), not served
 * by the registry: collects the options the app sets and builds an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public Integer bgColor;
    public Integer textColorCenter;
    public int contentTextSize = 18;
    public int selectOption1;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    /** The layout must hold up to three WheelViews (found in layout order); customLayout gets the root. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        // The wheels are taken in layout order, unlike the library, which looks them up by its own
        // view ids options1 to options3.
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean dialog) {
        isDialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        contentTextSize = sizeSp;
        return this;
    }

    /** Accepted for the call; the platform wheel draws its own divider. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Accepted for the call; the platform wheel keeps its own row spacing. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /**
     * Only the first wheel's start index is kept, so the second and third wheels always open at
     * index 0 here.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        selectOption1 = option1;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Accepted for the call; the platform wheel has one text colour (see setTextColorCenter). */
    public OptionsPickerBuilder setTextColorOut(int color) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
