/*
 * Remembers how many rows were last handed to the adapter and uses that count to choose between
 * appending a page and replacing every row.
 */
package app.shared.base.list.paging.helper

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter

/**
 * 分页列表刷新助手：加载下一页时只插入新增的条目，其余情况整体替换适配器数据
 */
class ConsultationListHelper {

    /**
     * Rows handed to the adapter by the last update; reset() sets it back to 0, so the next list
     * replaces the adapter's rows.
     */
    private var shownCount = 0

    fun <T> update(adapter: ViewBindingAdapter<*, T>, list: List<T>) {
        // A longer list that still matches the shown rows is the previous page plus a new one.
        if (shownCount in 1 until list.size && adapter.items.size == shownCount) {
            // Example: with 20 rows shown and a 40-row list, rows 20 to 39 are appended and 20
            // inserted rows are announced. An equal or shorter list, or an adapter whose size was
            // changed elsewhere, goes to setItems instead.
            adapter.items.addAll(list.subList(shownCount, list.size))
            adapter.notifyItemRangeInserted(shownCount, list.size - shownCount)
        } else {
            adapter.setItems(list)
        }
        shownCount = list.size
    }

    fun reset() {
        shownCount = 0
    }
}
