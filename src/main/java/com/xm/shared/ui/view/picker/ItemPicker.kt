/*
 * Wraps a single-column options picker for a list of any type, showing each entry through convert
 * and publishing the chosen value to result. setItems must run before show: it fills dataList and
 * gives the wrappers to the picker, which is built on first access. In the custom layout, submit
 * calls returnData so the builder's listener maps the option index back to the value, then
 * dismisses; cancel only dismisses.
 */
package com.xm.shared.ui.view.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.xm.shared.R
import com.quaratia.safelivedata.SafeLiveData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class ItemPicker<T>(
    private val context: Context,
    private val title: String? = null,
    private val initialPosition: Int = 0,
    private val convert: (T) -> String = { it.toString() }
) {
    // Lets the picker display any T through convert while keeping the original value.
    private inner class PickerItem(val value: T): com.contrarywind.interfaces.IPickerViewData {
        override fun getPickerViewText(): String {
            return convert.invoke(value)
        }
    }

    // Indexed by the picker's listener, so it must be filled by setItems before any selection.
    private lateinit var dataList: List<PickerItem>

    val result: SafeLiveData<T?> = SafeLiveData()

    private val picker: OptionsPickerView<PickerItem> by lazy {
        // Only options1 matters because a single list is given, so the other columns are unused.
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            result.value = dataList[options1].value!!
        }
            .setLayoutRes(R.layout.view_item_picker) {
                // Safe calls mean a layout lacking one of these views just leaves that action
                // unwired.
                it.apply {
                    findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener(::onCancelClick)
                    findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener(::onSubmitClick)
                    // A null title keeps the layout's own text.
                    if (title != null) {
                        findViewById<TextView>(R.id.tv_title)?.text = title
                    }
                }
            }
            .setSelectOptions(initialPosition)
            .setDividerColor(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.divider_line_color))
            .setTextColorCenter(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test))
            .setTextColorOut(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test_ban))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(3f)
            .build()
    }

    private fun onCancelClick(view: View) {
        picker.dismiss()
    }

    private fun onSubmitClick(view: View) {
        // returnData runs before dismiss so the result is posted while the picker still holds the
        // selection.
        picker.returnData()
        picker.dismiss()
    }

    fun setItems(list: List<T>): ItemPicker<T> {
        // The wrappers are given to the picker in the list's order, so their indices match
        // the picker's options.
        dataList = list.map { PickerItem(it) }
        // Calling setItems again replaces dataList and the picker's options together, keeping
        // indices aligned.
        picker.setPicker(dataList)
        return this
    }

    fun show() {
        picker.show()
    }
}
