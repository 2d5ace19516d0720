/*
 * Replacement for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView), not served by the
 * registry: holds up to three linked option lists, shows them on wheels in a dialog, and returnData()
 * hands the selected indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        ensureViews();
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheels[0].setItems(items1);
        wheels[0].setCurrentItem(options.selectOption1);
        fillSecond();
    }

    private void fillSecond() {
        int first = wheels[0].getCurrentItem();
        wheels[1].setItems(items2 != null && first < items2.size() ? items2.get(first) : null);
        fillThird();
    }

    private void fillThird() {
        int first = wheels[0].getCurrentItem();
        int second = wheels[1].getCurrentItem();
        List<? extends List<T>> level = items3 != null && first < items3.size() ? items3.get(first) : null;
        wheels[2].setItems(level != null && second < level.size() ? level.get(second) : null);
    }

    public void show() {
        ensureViews();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Reports the current index of each wheel (0 for an unused wheel) to the select listener. */
    public void returnData() {
        if (options.selectListener != null) {
            ensureViews();
            // The clicked view is always passed as null here, while the library passes the view
            // that triggered the confirm.
            options.selectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), null);
        }
    }

    private void ensureViews() {
        if (dialog != null) {
            return;
        }
        View root;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        } else {
            root = defaultLayout();
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(root, found);
        LinearLayout extraRow = null;
        for (int i = 0; i < 3; i++) {
            if (i < found.size()) {
                wheels[i] = found.get(i);
            } else {
                if (extraRow == null) {
                    extraRow = new LinearLayout(options.context);
                    extraRow.setGravity(Gravity.CENTER);
                }
                wheels[i] = new WheelView(options.context);
                extraRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        if (extraRow != null) {
            if (!(root instanceof ViewGroup)) {
                LinearLayout wrapper = new LinearLayout(options.context);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                wrapper.addView(root);
                root = wrapper;
            }
            ((ViewGroup) root).addView(extraRow);
        }
        for (WheelView wheel : wheels) {
            if (options.textColorCenter != null) {
                wheel.setTextColorCenter(options.textColorCenter);
            }
            wheel.setItemTextSize(options.contentTextSize);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        wheels[1].setVisibility(View.GONE);
        wheels[2].setVisibility(View.GONE);
        if (options.bgColor != null) {
            root.setBackgroundColor(options.bgColor);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        // The picker is always a Dialog here, anchored to the bottom unless isDialog is set; the
        // library, when isDialog is not set, attaches the picker to the activity's window decor
        // view instead.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Cancel / confirm buttons over the wheel row, for a picker without its own layout. */
    private View defaultLayout() {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.END);
        Button cancel = new Button(options.context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(options.context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(submit);
        root.addView(bar);
        return root;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }
}
