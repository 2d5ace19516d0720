/*
 * Shows the lawyer's photo (blurred as background and plain as icon) and name, and connects the
 * user to a service phone line. initData loads the lawyer info, and its observer fills the views
 * and sets the submit button to ask for CALL_PHONE and then call startCall. A non-empty
 * service_phone from callServiceInfo opens the dialer and sets remainingPending. When the screen
 * resumes after dialing, onResume opens LawyerServiceRemainingActivity and finishes this screen.
 */
package com.xm.user.main.lawyer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.rx.dispose.ActivityResultHelper
import app.share.BlurTransformation
import app.share.PhoneDialer
import app.share.presenter.ApiDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xm.common.util.ToastUtil
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerServiceBinding
import com.quaratia.rxandroidextensions.activity.PermissionResult
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/user/lawyer_service")
@AndroidEntryPoint
class LawyerServiceActivity : Hilt_LawyerServiceActivity<LawyerViewModel, ActivityLawyerServiceBinding>() {

	/**
	 * Set only just before dialing and used once by the next onResume.
	 */
	var remainingPending = false

	private val apiDialog by lazy { ApiDialog(this) }

	override fun shouldFitSystemWindows() = false

	override fun onResume() {
		super.onResume()
		// The flag is cleared before navigating so a later resume cannot launch the screen twice,
		// and finish() removes this screen from the back stack.
		if (remainingPending) {
			remainingPending = false
			startActivity(
				Intent(
					this@LawyerServiceActivity,
					LawyerServiceRemainingActivity::class.java
				)
					.putExtra("lawyer_id", intent.getIntExtra("lawyer_id", 0))
					.putExtra("type_id", viewModel.callId.value)
			)
			finish()
		}
	}

	@SuppressLint("CheckResult")
	override fun initView() {
		viewModel.lawyerInfo.observe(this, { info ->
			Glide.with(this)
				.load(info.profile_photo)
				.placeholder(R.mipmap.ic_default_lawyer)
				.error(R.mipmap.ic_default_lawyer)
				.apply(RequestOptions.bitmapTransform(BlurTransformation(this)))
				.into(binding.bgIcon)
			Glide.with(this)
				.load(info.profile_photo)
				.placeholder(R.mipmap.ic_default_lawyer)
				.error(R.mipmap.ic_default_lawyer)
				.into(binding.icon)
			binding.tvName.text = info.real_name
			// The listener is bound again on each lawyerInfo emission and always reads the lawyer
			// id from the intent.
			binding.tvSubmit.setOnClickListener {
				// 调起权限 并检测系统是否已经打开权限
				ActivityResultHelper
					.requestSinglePermission(this@LawyerServiceActivity, Manifest.permission.CALL_PHONE, -1)
					.subscribe {
						// 用户同意授予权限
						if (it) viewModel.startCall(intent.getIntExtra("lawyer_id", 0))
						// 用户拒绝授予权限或系统拒绝授予
						else if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.CALL_PHONE, this@LawyerServiceActivity))
							// The toast appears only when permission is refused but not
							// permanently denied; a permanent denial does nothing.
							ToastUtil.showShortToast("请开启拨号权限")
					}
			}
		})
		viewModel.callServiceInfo.observe(this, { info ->
			if (info.service_phone.isNotEmpty()) {
				remainingPending = true
				PhoneDialer.INSTANCE.dial(this@LawyerServiceActivity, info.service_phone)
			}
		})
		viewModel.loadingState.observe(this, {
			when {
				it != 2 -> apiDialog.hideLoading()
				else -> apiDialog.showLoading()
			}
		})
	}

	override fun initData(savedInstanceState: Bundle?) {
		viewModel.loadLawyerInfo(intent.getIntExtra("lawyer_id", 0), null)
	}
}
