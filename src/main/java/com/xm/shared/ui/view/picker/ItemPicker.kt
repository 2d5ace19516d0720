package com.xm.shared.ui.view.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.xm.shared.R
import com.quaratia.safelivedata.SafeLiveData
import g.c.a.b.a_2
import g.c.a.f.b_2

class ItemPicker<T>(
    private val context: Context,
    private val title: String? = null,
    private val initialPosition: Int = 0,
    private val convert: (T) -> String = { it.toString() }
) {
    private inner class PickerItem(val value: T): g.e.b.a_2 {
        override fun getPickerViewText(): String {
            return convert.invoke(value)
        }
    }

    private lateinit var dataList: List<PickerItem>

    val result: SafeLiveData<T?> = SafeLiveData()

    private val picker: b_2<T> by lazy {
        // The first option index picks the result; setItems must run before a choice, or the
        // uninitialised list throws.
        a_2(context) { options1, _, _, _ ->
            result.value = dataList[options1].value!!
        }
            .f(R.layout.view_item_picker) {
                it.apply {
                    findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
                    findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener(::onSubmitClick)
                    if (title != null) {
                        findViewById<TextView>(R.id.tv_title).text = title
                    }
                }
            }
            .h(initialPosition)
            .e(g.t.a.f.a_2.a(R.color.divider_line_color))
            .i(g.t.a.f.a_2.a(R.color.color_base_test))
            .j(g.t.a.f.a_2.a(R.color.color_base_test_ban))
            .d(16)
            .g(3f)
            .a()
    }

    private fun onCancelClick(view: View) {
        picker.f()
    }

    private fun onSubmitClick(view: View) {
        // Submitting first delivers the current choice to the callback and only then closes the
        // picker.
        picker.y()
        picker.f()
    }

    fun setItems(list: List<T>): ItemPicker<T> {
        // The wrappers are built from the same list given to the picker, so their indices match
        // the picker's options.
        dataList = list.map { PickerItem(it) }
        picker.z(list)
        return this
    }

    fun show() {
        picker.u()
    }
}
