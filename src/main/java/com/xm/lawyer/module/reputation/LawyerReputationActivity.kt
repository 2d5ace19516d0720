/*
 * Hosts the reputation screen: during initData the activity only places
 * LawyerReputationMainFragment into its container, and its view setup does nothing.
 */
package com.xm.lawyer.module.reputation

import android.os.Bundle
import com.xm.common.ktx.addFragment
import com.xm.common.mvvm.BaseVMActivity
import com.xm.lawyer.databinding.ActivityLawyerReputationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerReputationActivity : Hilt_LawyerReputationActivity<LawyerReputationViewModel, ActivityLawyerReputationBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        addFragment(binding.container.id, LawyerReputationMainFragment())
    }

    override fun initView() {
    }
}
