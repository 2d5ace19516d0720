/*
 * Hosts lawyer certification by adding LawyerCertificationMainFragment into the binding's
 * container view when initData runs; initView sets nothing up.
 */
package com.xm.lawyer.module.certification

import android.os.Bundle
import com.xm.common.ktx.addFragment
import com.xm.lawyer.databinding.ActivityLawyerCertificationBinding
import com.xm.lawyer.module.certification.main.LawyerCertificationMainFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerCertificationActivity: Hilt_LawyerCertificationActivity<LawyerCertificationViewModel, ActivityLawyerCertificationBinding>() {

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        addFragment(binding.container.id, LawyerCertificationMainFragment())
    }
}
