package com.xm.lawyer.constant

import androidx.annotation.StringRes
import app.toolkit.util.res.ResourceUtils
import com.xm.lawyer.R

/**
 * 我的回答的筛选状态，value 为回复列表请求的 status 参数
 */
enum class AnswerStatus(val value: Int, @StringRes private val titleRes: Int) {
    All(0, R.string.lawyer_all),
    NotTake(1, R.string.lawyer_not_take),
    Take(2, R.string.lawyer_take);

    // The status picker shows toString() of each item.
    override fun toString(): String = ResourceUtils.getString(titleRes)
}
