/*
 * Holds the help list and the feedback-submit state for the help screens, fetched through
 * HelpRepository as Rx streams. loadHelpList feeds helpItems, which HelpCenterActivity observes.
 * submitFeedback reports its outcome through loading.
 */
package com.xm.shared.module.help

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.permission.ResultKt.isSuccess
import app.help.HelpRepository
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.ktx.showApiDialogForViewModel
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.HelpInfo
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.ListResult

class HelpViewModel(private val repo: HelpRepository) : BaseViewModel(repo) {
    private fun onLoadError(throwable: Throwable) {
        // Load failures re-emit the current value so observers can finish refreshing.
        helpItems.value = helpItems.value
    }

    /**
     * Null before the first response arrives. Afterwards it holds the list instance that
     * loadHelpList last filled.
     */
    val helpItems = MutableLiveData<MutableList<HelpInfo>?>()

    /**
     * On success the passed list is emptied and refilled in place. For example, if it held 5 items
     * and the response has 3, the same object ends with 3 items. Reassigning it is what notifies
     * observers, since the reference may be unchanged.
     */
    private fun onListResult(items: MutableList<HelpInfo>, result: HttpResult<*>) {
        if (isSuccess(result)) {
            items.clear()

            // This assumes a successful response carries a ListResult of HelpInfo. Any other data
            // type fails this cast.
            items.addAll((result.data as ListResult<HelpInfo>).list)
        }
        // Posted on a refused response too, so observers can finish refreshing.
        helpItems.value = items
    }

    @SuppressLint("CheckResult")
    fun loadHelpList() {
        // A non-empty current list is reused and mutated. A null or empty one is replaced with a
        // fresh list.
        val list = helpItems.value
            .let { return@let if (it == null || it.isEmpty()) mutableListOf<HelpInfo>() else it }

        repo.helpInfoList
            .withViewModelHandler(this)
            .subscribe({ result -> onListResult(list, result) }, this::onLoadError)
    }

    /**
     * Starts as false. After each submit it becomes true only when the result counts as success,
     * and false otherwise.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    private fun onSubmitError(throwable: Throwable) {
        // Submit failures are ignored.
    }

    private fun onSubmitResult(result: HttpResult<*>) {
        loading.value = isSuccess(result)
    }

    @SuppressLint("CheckResult")
    fun submitFeedback(
        issue: String, tags: String, imgs: String, contact: String,
    ) {
        repo.submitFeedback(issue, tags, imgs, contact)
            .withViewModelHandler(this)
            .showApiDialogForViewModel(this@HelpViewModel)
            .subscribe(this::onSubmitResult, this::onSubmitError)
    }
}
