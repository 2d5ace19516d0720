/*
 * Shows a lawyer's profile (a blurred photo as background and a sharp avatar), the minutes left in
 * the user's call package, and buttons to call, renew or evaluate. initData asks the view model to
 * load the lawyer info and call statistics. initView observes the view model's LiveData and fills
 * the views. Tapping call runs viewModel.startCall. Its result dials the service phone and sets
 * needsRefresh, so onResume reloads the statistics once.
 */
package com.xm.user.main.lawyer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xm.shared.model.databean.LawyerCallServiceInfo
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo
import com.xm.shared.model.databean.LawyerInfo
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerServiceRemainingBinding

import app.route.UserRoute
import app.share.BlurTransformation
import app.share.PhoneDialer
import app.share.presenter.ApiDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerServiceRemainingActivity : Hilt_LawyerServiceRemainingActivity<LawyerViewModel, ActivityLawyerServiceRemainingBinding>() {

    private val apiDialog by lazy { ApiDialog(this) }

    // Set when a call is started, so the remaining time is reloaded on return
    private var needsRefresh = false

    /**
     * Starts from the "type_id" extra (0 if absent) and is overwritten by the id of each call
     * service result that has a phone number.
     */
    private var typeId = 0

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        val lawyerId = intent.getIntExtra("lawyer_id", 0)
        viewModel.loadLawyerInfo(lawyerId, null)
        typeId = intent.getIntExtra("type_id", 0)
        viewModel.loadCallStatistics()
        binding.tvCallService.setOnClickListener {
            // Reads "lawyer_id" again from the intent at click time. A missing extra sends 0.
            viewModel.startCall(intent.getIntExtra("lawyer_id", 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first means one reload per started call. The first resume does not
        // reload, because initData already did.
        if (needsRefresh) {
            needsRefresh = false
            viewModel.loadCallStatistics()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Click listeners are set again on every emission, so renew and evaluate always use the
        // latest lawyer info.
        viewModel.lawyerInfo.observe(this) { info: LawyerInfo ->
            Glide.with(this@LawyerServiceRemainingActivity).load(info.profile_photo).placeholder(R.mipmap.ic_default_lawyer).error(R.mipmap.ic_default_lawyer)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(this)))
                    .into(binding.bgIcon)
            Glide.with(this@LawyerServiceRemainingActivity).load(info.profile_photo).placeholder(R.mipmap.ic_default_lawyer).error(R.mipmap.ic_default_lawyer).into(binding.icon)
            binding.tvName.text = "服务律师：${info.real_name}"
            binding.tvImmediatelyRenewal.setOnClickListener {
                UserRoute.LawyerCallRoute.instance.navigate(info.id, info.real_name)
            }
            binding.tvCallEvaluate.setOnClickListener {
                startActivity(
                        Intent(this@LawyerServiceRemainingActivity, LawyerCallEvaluateActivity::class.java)
                                .putExtra("lawyer_name", info.real_name)
                                .putExtra("lawyer_icon", info.profile_photo)
                                .putExtra("lawyer_id", info.id)
                                .putExtra("type_id", typeId)
                )
            }
        }
        viewModel.callServiceStatistics.observe(this) { info: LawyerCallServiceStatisticsInfo ->
            binding.tvRemainingTime.text = "套餐剩余：${info.remaining_duration}分钟"
        }
        viewModel.callServiceInfo.observe(this) { info: LawyerCallServiceInfo ->
            if (info.service_phone.isNotEmpty()) {
                needsRefresh = true
                typeId = info.id
                PhoneDialer.INSTANCE.dial(this, info.service_phone)
            }
        }
        viewModel.loadingState.observe(this) {
            // State 2 means a request is in progress
            if (it == 2) {
                apiDialog.showLoading()
            } else {
                apiDialog.hideLoading()
            }
        }
    }
}
