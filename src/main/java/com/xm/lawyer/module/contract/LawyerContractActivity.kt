/*
 * Hosts the lawyer contract and delegation screens in one activity. The companion launchers put a
 * page type and an optional source string into the intent, and initData reads them back to add the
 * matching fragment to the container. openDetail also puts the document into
 * LiveDataStore.documentInfo before starting, so the document travels through that shared store
 * and not through the intent. After startup, the view model's contractTypeEvent can add a detail
 * fragment whenever it carries defaultStatus.
 */
package com.xm.lawyer.module.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.xm.common.ktx.addFragment
import com.xm.common.mvvm.BaseVMActivity
import com.xm.lawyer.databinding.ActivityLawyerContractBinding
import com.xm.lawyer.module.contract.delegation.LawyerDelegationListFragment
import com.xm.lawyer.module.contract.detail.LawyerContractDetailFragment
import com.xm.lawyer.module.contract.list.LawyerContractListFragment
import com.xm.shared.model.databean.LawyerDocumentInfo
import dagger.hilt.android.AndroidEntryPoint
import app.event.model.LiveDataStore

/**
 * 律师端合同门户Activity类
 * 
 * 使用单个Activity作为合同/委托的容器，根据传入的页面类型加载不同的Fragment。
 * 支持通过静态方法打开不同类型的页面。
 */
@AndroidEntryPoint
class LawyerContractActivity : Hilt_LawyerContractActivity<LawyerContractViewModel, ActivityLawyerContractBinding>() {

    /**
     * Page types are plain Ints sent as the EXTRA_PAGE extra. Any value other than 1, 2 or 3
     * matches no branch in initData's when, so no fragment is added.
     */
    companion object {
        // 页面类型常量
        val TYPE_LIST = 1        // 列表页
        val TYPE_DETAIL = 2      // 详情页
        val TYPE_DELEGATION = 3  // 委托列表页
        
        // Intent传参键
        private val EXTRA_PAGE = "page"   // 页面类型键
        private val EXTRA_DATA = "extra"  // 额外数据键
        
        /**
         * 打开合同列表页面
         * 
         * @param context 上下文对象
         */
        fun openList(context: Activity) {
            launch(context, TYPE_LIST)
        }

        /**
         * 打开委托列表页面
         * 
         * @param context 上下文对象
         */
        fun openDelegation(context: Activity) {
            launch(context, TYPE_DELEGATION)
        }

        /**
         * 打开合同详情页面
         * 
         * @param context 上下文对象
         * @param data 文档信息对象
         * @param source 来源标识，可选
         */
        fun openDetail(context: Activity, data: LawyerDocumentInfo, source: String? = null) {
            // This is set before launching so the value is already in the shared store when the
            // new activity starts. The document itself is never put into the intent.
            LiveDataStore.documentInfo.value = data
            launch(context, TYPE_DETAIL, source)
        }

        /**
         * 启动合同Activity的基本方法
         * 
         * @param activity 当前Activity
         * @param type 页面类型
         * @param source 额外数据，可选
         */
        private fun launch(activity: Activity, type: Int, source: String? = null) {
            val intent = Intent(activity, LawyerContractActivity::class.java)
            intent.putExtra(EXTRA_PAGE, type)
            // A null source leaves the extra out, so getStringExtra in initData returns null for
            // it.
            if (null != source) {
                intent.putExtra(EXTRA_DATA, source)
            }
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        // 观察页面类型事件
        viewModel.contractTypeEvent.observe(this) {
            // This runs for each page-type event, such as the item click in the delegation list
            // that sets defaultStatus.
            showPage(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 获取Intent传递的参数
        val intent = intent
        // If the page extra is missing, the contract list is shown.
        val type = intent.getIntExtra(EXTRA_PAGE, TYPE_LIST)
        val source = intent.getStringExtra(EXTRA_DATA)
        
        // 根据页面类型加载不同的Fragment
        when (type) {
            TYPE_LIST -> {
                // 加载合同列表Fragment
                addFragment(binding.container.id, LawyerContractListFragment())
            }
            TYPE_DELEGATION -> {
                // 加载委托列表Fragment
                addFragment(binding.container.id, LawyerDelegationListFragment())
            }
            TYPE_DETAIL -> {
                // 加载合同详情Fragment
                val fragment = LawyerContractDetailFragment()
                // Null and empty sources are both skipped, so setSource only gets a non-empty
                // string and the !! cannot throw here.
                if (source.isNullOrEmpty().not()) {
                    fragment.setSource(source!!)
                }
                addFragment(binding.container.id, fragment)
            }
        }
    }

    /**
     * 根据ViewModel中的页面类型显示对应页面
     * 
     * @param type 页面类型
     */
    private fun showPage(type: Int) {
        // 仅在默认状态下显示详情页
        if (type == LawyerContractViewModel.defaultStatus) {
            // Each matching event calls addFragment again with a new detail fragment. Events with
            // any other value are ignored.
            addFragment(binding.container.id, LawyerContractDetailFragment())
        }
    }

}
