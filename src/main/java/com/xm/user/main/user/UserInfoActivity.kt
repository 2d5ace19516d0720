/*
 * User profile screen that shows the nickname, phone and avatar from SelfInfoLiveData and lets the
 * user edit them. Nickname and phone edits open other screens for a result and copy back their
 * "content" extra. Avatar changes go through a source chooser, a permission check for gallery,
 * camera or cropping, a crop step and an upload through the view model. captureUri carries the
 * image between these steps, and onActivityResult and onRequestPermissionsResult resume the flow
 * after each system screen or permission prompt, while view-model LiveData drives the loading
 * dialog, the new avatar and logout.
 */
package com.xm.user.main.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import app.event.model.LiveDataStore
import app.permission.PermissionKt
import app.selfinfo.SelfInfoLiveData
import app.core.base.util.PhotoHelper
import app.share.presenter.ApiDialog
import app.core.base.util.ImageUriUtil
import app.logging2.Logger
import app.core.base.util.system.PermissionUtil
import app.rx.dispose.ActivityResultHelper
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.manager.LoginManager
import com.xm.shared.module.about.AboutUsActivity
import com.xm.shared.module.account.CancellationAccountActivity
import com.xm.shared.module.modify.ModifyNickNameActivity
import com.xm.shared.module.modify.ModifyPhoneActivity
import com.xm.shared.setting.Settings
import com.xm.user.databinding.ActivityUserInfoBinding
import com.quaratia.rxandroidextensions.activity.PermissionResult
import dagger.hilt.android.AndroidEntryPoint
import media.image.crop.helper.ImageCropHelper
import kotlin.random.Random

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<UserViewModel, ActivityUserInfoBinding>() {

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        binding.clIcon.setOnClickListener {
            showAvatarSourceDialog()
        }
        binding.clNickName.setOnClickListener {
            ActivityResultHelper.startActivityForResult(
                this,
                Intent(this, ModifyNickNameActivity::class.java), null, -1
            ).subscribe { result ->
                if (result.resultOk) {
                    // Only the nickname edit flags userInfoChanged; the phone edit below updates
                    // its label alone.
                    LiveDataStore.userInfoChanged.value = true
                    val intent = result.data
                    // A null result intent or a missing extra leaves the label empty.
                    binding.tvNickName.text = intent?.getStringExtra("content")
                }
            }
        }
        binding.clPhone.setOnClickListener {
            ActivityResultHelper.startActivityForResult(
                this,
                Intent(this, ModifyPhoneActivity::class.java), null, -1
            ).subscribe { result ->
                if (result.resultOk) {
                    val intent = result.data
                    binding.tvPhone.text = intent?.getStringExtra("content")
                }
            }
        }

        binding.clAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }

        binding.clCancellationAccount.setOnClickListener {
            startActivity(Intent(this , CancellationAccountActivity::class.java))
        }

        binding.tvSubmit.setOnClickListener {
            viewModel.logout()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.photoUrl.observe(this) {
            // An empty URL is ignored, so the current avatar stays on screen.
            if (it.isNotEmpty()) {
                // 上传图片成功，告知需要刷新信息
                LiveDataStore.userInfoChanged.value = true
                com.bumptech.glide.Glide.with(this)
                    .load(it)
                    .error(com.xm.user.R.drawable.ic_default_user)
                    .into(binding.ivIcon)

            }
        }
        viewModel.status.observe(this) {
            when (it) {
                // 显示加载框
                2 -> {
                    apiDialog.showLoading()
                }
                // 上传成功
                1 -> {
                    apiDialog.dismissLoading()
                    ToastUtil.showShortToast(R.string.upload_success)
                }
                // 退出登录
                4 -> {
                     apiDialog.dismissLoading()
                    // 设置token信息
                    SelfInfoLiveData.tokenData.value = ""
                    // Logout completes only if Settings.token is null or empty at this point;
                    // otherwise the dialog closes and the user stays on this screen.
                    if (Settings.token.isNullOrEmpty()) {
                        // 退出登录
                        LoginManager.logout()
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                else -> apiDialog.dismissLoading()

            }
        }
        // With no cached user info the labels and avatar keep their layout defaults; the observers
        // above are already registered, so uploads and logout still work.
        val userInfo = SelfInfoLiveData.userInfoData.value ?: return
        binding.tvNickName.text = userInfo.nickname
        binding.tvPhone.text = userInfo.phone
        com.bumptech.glide.Glide.with(this)
            .load(userInfo.profile_photo)
            .error(com.xm.user.R.drawable.ic_default_user)
            .into(binding.ivIcon)
    }

    private fun showAvatarSourceDialog() {
        val items = arrayOf("相册", "拍照")
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("头像修改")
            .setItems(items) { _, which ->
                when (which) {
                    // Index 0 is the gallery entry: with media access or on Android 10+ the
                    // PhotoHelper gallery path is used, and only older devices without media
                    // access go through the storage dialog and the cropper's own picker.
                    0 -> if (PermissionUtil.hasMediaAccess()){
                        ensureGalleryPermission()
                    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10 及以上
                        ensureGalleryPermission()
                    }else  {
                        requestStoragePermission()
                    }
                    // Index 1 is the camera entry.
                    1 -> takePhoto()
                }
            }
            .show()
    }

    /**
     * 启动相机去拍照
     */
    private fun takePhoto() {
        // Without camera permission the request is sent and the flow resumes in the
        // REQUEST_CAMERA_PERMISSION branch of onRequestPermissionsResult, which calls
        // createCameraUri.
        if (!PhotoHelper.hasCameraPermission(this)) {
            PhotoHelper.requestCameraPermission(this)
            return
        }
        createCameraUri()
    }

    /**
     * Shared by the camera, gallery and crop steps: it holds the crop source and the image
     * uploaded on request code 3002, and is reset before each new gallery or camera pick.
     */
    var captureUri: Uri? = null

    /**
     * 确保裁剪权限是否有
     */
    private fun ensureCropPermission() {
        // Same pattern as takePhoto: a missing permission defers cropPhoto to the
        // REQUEST_CROP_PERMISSION branch of onRequestPermissionsResult.
        if (!PhotoHelper.hasCropPermission(this)) {
            PhotoHelper.requestCropPermission(this)
            return
        }
        cropPhoto()
    }


    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        PermissionKt.rxRequestStoragePermissionWithDialog(this)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    initCropper()
                    // initCropper runs just before, so imageCropper is non-null here.
                    imageCropper!!.pickImage(false, true, 0, null, null)
                } else if (!PermissionResult.isPermissionPermanentlyDenied(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        this@UserInfoActivity
                    )
                ) {
                    // The toast appears only when the denial is not permanent; a permanent denial
                    // ends the flow without a message.
                    ToastUtil.showShortToast("请开启读写权限")
                }
            }
    }

    /**
     * Created by initCropper; each call replaces the previous helper, and onActivityResult
     * forwards results to whichever helper is current.
     */
    var imageCropper: ImageCropHelper? = null

    /**
     * 初始化裁剪工具
     */
    private fun initCropper() {
        // Each helper gets a new output URI from ImageUriUtil.createUri and shows its result in
        // the avatar view.
        imageCropper = object : ImageCropHelper(this, ImageUriUtil.createUri(this)) {
            override fun getImageView(): ImageView {
                return binding.ivIcon
            }

            /**
             * 裁剪成功的回调
             */
            override fun onCropSuccess(uri: Uri?, bitmap: Bitmap?) {
                Logger().log(uri!!.path!!)
                // A successful crop is uploaded at once; the photoUrl and status updates that
                // follow are handled by the observers in initView.
                viewModel.uploadImage(this@UserInfoActivity, uri)
            }

            /**
             * 裁剪出错的回调
             */
            override fun onCropError(msg: String?) {
                Logger().log(msg!!)
                captureUri = Uri.parse("file://$msg")
                ensureCropPermission()
            }

        }
        imageCropper?.start(false)
    }

    /**
     * 回调
     */
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        captureUri?.let {
            Log.e("相机", "activity回调，uri：$it")
        }
        data?.let {
            Log.e("相册", "activity回调，data：$it")
        }
        when (requestCode) {
            PhotoHelper.REQUEST_CAMERA -> {
                // 相机返回
                if (resultCode == RESULT_OK) {
                    // On success the captured file is announced to the media store before
                    // cropping; a cancelled capture does nothing here.
                    PhotoHelper.notifyMediaStore(this, captureUri)
                    ensureCropPermission()
                }
            }
            PhotoHelper.REQUEST_GALLERY -> {
                data?.let {
                    // The picked item's URI becomes the crop source; a result without data is
                    // ignored.
                    captureUri = it.data
                    ensureCropPermission()
                }

            }
            3002 -> {
                // A null captureUri returns early, which also skips the cropper hand-off at the
                // end of this method.
                val uri = captureUri ?: return
                PhotoHelper.notifyMediaStore(this, uri)
                // 裁剪完成
                if (resultCode == RESULT_OK) {
                    if (captureUri != null) {
                        viewModel.uploadImage(this, captureUri!!)
                    }
                }
            }
        }
        // Every path except that early return reaches this line, so the cropper sees results for
        // its own request codes as well as the ones handled above.
        imageCropper?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * 权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PhotoHelper.REQUEST_CAMERA_PERMISSION -> {
                // 相机权限
                if (PhotoHelper.hasCameraPermission(this)) {
                    createCameraUri()
                } else {
                    Log.e("相机", "相机权限不足")
                }
            }
            PhotoHelper.REQUEST_GALLERY_PERMISSION -> {
                // 相册权限
                if (PhotoHelper.hasGalleryPermission(this)) {
                    pickFromGallery()
                } else {
                     Log.e("相机", "相册权限不足")
                }
            }
            PhotoHelper.REQUEST_CROP_PERMISSION -> {
                // 裁剪权限
                if (PhotoHelper.hasCropPermission(this)) {
                    cropPhoto()
                } else {
                    Log.e("相机", "裁剪权限不足")
                }
            }
        }
    }

    /**
     * 打开相册
     */
    fun pickFromGallery() {
        // Cleared before opening the gallery; the REQUEST_GALLERY result sets it again from the
        // returned data.
        captureUri = null
        PhotoHelper.openGallery(this)
    }

    /**
     * 创建拍照用的uri
     */
    private fun createCameraUri() {
        // Cleared first so that if createCaptureUri throws, the field holds null rather than the
        // previous image's URI.
        captureUri = null
        // The name is a random number from 0 to 999, for example "537", passed along with the
        // fixed "Lawyer" argument.
        captureUri = PhotoHelper.createCaptureUri(this, "${Random.nextInt(1000)}", "Lawyer")
    }

    /**
     * 启动裁剪
     */
    private fun cropPhoto() {
        // A fresh cropper is built for every crop, so each crop gets its own output URI.
        initCropper()
        imageCropper?.crop(captureUri)
    }

    /**
     * 确保相册权限
     */
    private fun ensureGalleryPermission() {
        // If permission is already held the gallery opens at once; otherwise the
        // REQUEST_GALLERY_PERMISSION branch calls pickFromGallery after the prompt.
        if (PhotoHelper.hasGalleryPermission(this)) {
            pickFromGallery()
            return
        }
        PhotoHelper.requestGalleryPermission(this)
    }



    /**
     * 加载Api请求对话框
     */
    val apiDialog by lazy { ApiDialog(this) }
}
