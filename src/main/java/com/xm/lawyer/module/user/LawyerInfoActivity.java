/*
 * Shows the signed-in lawyer's profile (avatar, nickname, phone, introduction, push switch) from
 * the cached SelfInfoLiveData values and lets each item be edited. Changing the avatar runs as a
 * chain of callbacks: the dialog picks album or camera, each step checks a permission first, and a
 * grant resumes the step through onRequestPermissionsResult. Capture and pick results arrive in
 * onActivityResult, which puts the image URI in cameraUri and moves on to the crop check.
 * cropPhoto then builds a fresh ImageCropHelper, whose success callback uploads through the view
 * model. initView wires the view model observers, and initData fills the fields and click
 * listeners.
 */
package com.xm.lawyer.module.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.xm.common.util.ToastUtil;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ActivityLawyerInfoBinding;
import com.xm.shared.config.GlobalConfig;
import com.xm.shared.constant.HttpConstant;
import com.xm.shared.manager.LoginManager;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.module.about.AboutActivity;
import com.xm.shared.module.about.AboutUsActivity;
import com.xm.shared.module.account.CancellationAccountActivity;
import com.xm.shared.module.modify.ModifyIntroductionActivity;
import com.xm.shared.module.modify.ModifyNickNameActivity;
import com.xm.shared.module.modify.ModifyPhoneActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.ui.view.CompatRoundedImageView;
import com.quaratia.rxandroidextensions.activity.PermissionResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.base.util.ImageUriUtil;
import app.logging2.Logger;
import app.core.base.util.system.PermissionUtil;
import app.selfinfo.SelfInfoLiveData;
import app.permission.PermissionKt;
import app.core.base.util.PhotoHelper;
import app.rx.dispose.ActivityResultHelper;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.random.Random;

import media.image.crop.helper.ImageCropHelper;

@AndroidEntryPoint
public final class LawyerInfoActivity extends Hilt_LawyerInfoActivity<LawyerInfoViewModel, ActivityLawyerInfoBinding> {

    /**
     * Null until initCropHelper first runs, and replaced by a new instance on every later call, so
     * it always holds the helper from the latest crop or selection.
     */
    public ImageCropHelper cropHelper;
    /**
     * Image URI shared by the capture, pick and crop steps; cropPhoto reads it, so it must be set
     * before that step runs.
     */
    public Uri             cameraUri;

    public final void openAlbum() {
        // Cleared first so a URI from an earlier attempt is not cropped if the pick is cancelled;
        // the picked URI is stored later by the REQUEST_GALLERY branch of onActivityResult.
        cameraUri = null;
        PhotoHelper.openGallery(this);
    }

    public final void takePhoto() {
        cameraUri = null;
        // The file name is a random number from 0 to 999, for example "427"; the returned URI is
        // kept for the REQUEST_CAMERA branch of onActivityResult.
        cameraUri = PhotoHelper.openCamera(this, "" + Random.Default.nextInt(1000), "Lawyer");
    }

    public final void cropPhoto() {
        initCropHelper();
        cropHelper.startCrop(cameraUri);
    }

    public final void openAppSettings() {
        // Opens the system details page for this package; if no activity can handle it, the
        // exception is caught and a toast is shown instead.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.INSTANCE.showShortToast(R.string.open_permission_setting_failed);

        }
    }

    public final void pickFromAlbum() {
        //check album permission
        if (PhotoHelper.hasAlbumPermission(this)) {
            openAlbum();
        } else {
            // When the user answers, control returns to onRequestPermissionsResult under
            // REQUEST_GALLERY_PERMISSION, which calls openAlbum if access was granted.
            PhotoHelper.requestAlbumPermission(this);
        }
    }

    public final void showAvatarDialog() {
        // The dialog's which index matches this array: 0 is the album and 1 is the camera.
        final String[] items = {"相册", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("头像修改");
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    // On Android 10 (Q) and above, or when storage permission can be skipped, the
                    // PhotoHelper gallery flow is used; older systems go through
                    // requestStoragePermission, which selects via the crop helper instead.
                    if (PermissionUtil.canSkipStoragePermission()) {
                        pickFromAlbum();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            pickFromAlbum();
                        } else {
                            requestStoragePermission();
                        }
                    }
                    break;
                case 1:
                    checkCameraAndTakePhoto();
                    break;
                default:
                    break;
            }
        });
        builder.show();
    }

    public final void checkCameraAndTakePhoto() {
        //check camera permission
        if (PhotoHelper.hasCameraPermission(this)) {
            takePhoto();
        } else {
            PhotoHelper.requestCameraPermission(this);
        }
    }

    public final void checkCropAndCrop() {
        //check crop permission
        if (PhotoHelper.hasCropPermission(this)) {
            cropPhoto();
        } else {
            PhotoHelper.requestCropPermission(this);
        }
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission() {
        // The subscription is not kept. A plain denial shows nothing; the toast appears only when
        // READ_EXTERNAL_STORAGE is reported as permanently denied.
        PermissionKt.rxRequestStoragePermissionWithDialog(this)
                .subscribe(it -> {
                    if (it) {
                        initCropHelper();
                        cropHelper.selectImage(false, true, 0, null, null);
                    } else {
                        boolean b = PermissionResult.Companion.isPermissionPermanentlyDenied
                                (Manifest.permission.READ_EXTERNAL_STORAGE, this);
                        if (b) {
                            ToastUtil.INSTANCE.showShortToast("请开启读写权限");
                        }
                    }
                });
    }

    public final void initCropHelper() {
        // Each call creates a new destination URI and a new helper. The anonymous subclass shows
        // results in the avatar view, uploads the cropped URI on success, and only logs on
        // failure.
        Uri uri = ImageUriUtil.createImageUri(this);
        cropHelper = new ImageCropHelper(this, uri) {
            @Override
            public ImageView getTargetImageView() {
                CompatRoundedImageView ivIcon = getBinding().iconImage;
                return ivIcon;
            }

            @Override
            public void onCropSuccess(Uri uri, Bitmap bitmap) {
                new Logger().debug(uri.getPath());
                getViewModel().uploadAvatar(LawyerInfoActivity.this, uri);
            }

            @Override
            public void onCropFailed(final String error) {
                new Logger().debug(error);
            }
        };
        cropHelper.setCropEnabled(true);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two logs are diagnostics only; the request code alone chooses the branch below.
        if (cameraUri != null) {
            Log.e("相机", "activity回调，uri：" + cameraUri);
        }
        if (data != null) {
            Log.e("相机", "activity回调，data：" + data);
        }
        switch (requestCode) {
            // camera result
            case PhotoHelper.REQUEST_CAMERA:
                // Only a successful capture moves on to the crop check with the URI prepared in
                // takePhoto.
                if (RESULT_OK == resultCode) {
                    // Handles the URI from takePhoto before the crop permission check, which leads
                    // to cropPhoto on cameraUri.
                    PhotoHelper.handleResultUri(this, cameraUri);
                    checkCropAndCrop();
                }
                break;
            // album result
            case PhotoHelper.REQUEST_GALLERY:
                // A null intent means the pick was cancelled, so nothing follows; otherwise the
                // picked URI replaces cameraUri and goes to the crop check.
                if (data != null) {
                    cameraUri = data.getData();
                    checkCropAndCrop();
                }
                break;
            // crop result
            case 3002:
                // With no URI the method returns here, so for request 3002 the forwarding to
                // cropHelper at the end is skipped too.
                if (cameraUri == null) {
                    return;
                }

                PhotoHelper.handleResultUri(this, cameraUri);
                // Only a successful crop uploads the image.
                if (RESULT_OK == resultCode && cameraUri != null) {
                    getViewModel().uploadAvatar(this, cameraUri);
                }
                break;
        }

        // Runs for every request code that reaches this point, so the crop helper can process the
        // results of its own requests after the cases above.
        if (cropHelper != null) {
            cropHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NotNull String[] permissions,
            @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Each case checks the permission again through PhotoHelper instead of reading
        // grantResults, then resumes the step the request interrupted; a denial is only logged.
        switch (requestCode) {
            // camera permission
            case PhotoHelper.REQUEST_CAMERA_PERMISSION:
                if (PhotoHelper.hasCameraPermission(this)) {
                    takePhoto();
                } else {
                    Log.e("相机", "相机权限不足");
                }
                break;
            // album permission
            case PhotoHelper.REQUEST_GALLERY_PERMISSION:
                if (PhotoHelper.hasAlbumPermission(this)) {
                    openAlbum();
                } else {
                    Log.e("相机", "相册权限不足");
                }
                break;
            // crop permission
            case PhotoHelper.REQUEST_CROP_PERMISSION:
                if (PhotoHelper.hasCropPermission(this)) {
                    cropPhoto();
                } else {
                    Log.e("相机", "裁剪权限不足");
                }
                break;
        }
    }

    @Override
    public void initView() {
        getViewModel()
                .getAvatarUrl()
                .observe(this, url -> {
                    // An empty URL is ignored, so the avatar loaded in initData stays in place.
                    if (url.length() > 0) {
                        Glide
                                .with(this)
                                .load(url)
                                .error(R.drawable.ic_default_user)
                                .into(getBinding().iconImage);
                    }
                });
        getViewModel()
                .getUploading()
                .observe(this, success -> {
                    // Only a true value gives feedback; a false value shows nothing.
                    if (success) {
                        ToastUtil.INSTANCE.showShortToast(com.xm.shared.R.string.upload_success);
                    }
                });
        getViewModel()
                .getLogoutResult()
                .observe(this, it -> {
                    if (it) {
                        // The logout request is started by the submit button in initData; only a
                        // true result ends the local session.
                        LoginManager.INSTANCE.logout();
                    }
                });

        getViewModel()
                .getPushEnabled()
                .observe(this, it -> {
                    // A false result reverts the switch to the opposite of its current state,
                    // undoing the toggle the user just made, through the setter named as not
                    // firing the checked listener.
                    if (!it) {
                        getBinding().simplePushSwitch.setCheckedImmediatelyNoEvent(!getBinding().simplePushSwitch.isChecked());
                    }

                });
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the cached values are read here; if either is null, its views keep their layout
        // defaults.
        UserInfo userInfo = SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        if (userInfo != null) {
            getBinding().nickNameText.setText(userInfo.getNickname());
            getBinding().phoneText.setText(userInfo.getPhone());
            Glide.with(this).load(userInfo.getProfile_photo())
                 .error(R.drawable.ic_default_user)
                 .into(getBinding().iconImage);
            // A notice status of 1 turns the switch on; any other value leaves it off.
            getBinding().simplePushSwitch.setCheckedImmediatelyNoEvent(userInfo.getNotice_status() == 1);
        }
        LawyerInfo lawyerInfo = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
        if (lawyerInfo != null) {
            getBinding().personalProfileText.setText(lawyerInfo.getRemarks());
        }
        ActivityLawyerInfoBinding vb = getBinding();
        vb.iconLayout
                .setOnClickListener(v -> showAvatarDialog());
        // Each edit screen returns its new text in the "content" extra. On an OK result the label
        // takes that text, and an OK result with no data sets the label to null.
        vb.nickNameLayout
                .setOnClickListener(v -> ActivityResultHelper.startActivityForResult(this, new Intent(this, ModifyNickNameActivity.class), null, -1).subscribe(it -> {
                    if (it.getResultOk()) {
                        vb.nickNameText.setText(it.getData() == null ? null : it.getData().getStringExtra("content"));
                    }

                }));
        vb.phoneLayout.setOnClickListener(
                (v) -> ActivityResultHelper.startActivityForResult(this, new Intent(this, ModifyPhoneActivity.class), null, -1).subscribe(it -> {
                    if (it.getResultOk()) {
                        vb.phoneText.setText(it.getData() == null ? null : it.getData().getStringExtra("content"));
                    }

                }));
        vb.personalProfileLayout.setOnClickListener(
                (v) -> ActivityResultHelper.startActivityForResult(this,
                        new Intent(this, ModifyIntroductionActivity.class)
                                .putExtra("content", vb.personalProfileText
                                .getText().toString()), null, -1).subscribe(it -> {
                            if (it.getResultOk()) {
                                vb.personalProfileText
                                        .setText(it.getData() == null ? null : it.getData().getStringExtra("content"));
                            }

                        }));
        vb.aboutUsLayout
                .setOnClickListener(
                        v -> startActivity(new Intent(this, AboutUsActivity.class)));
        vb.cancellationAccountLayout.setOnClickListener(
                v -> startActivity(new Intent(this, CancellationAccountActivity.class)));
        vb.lawyerInstructionsLayout.setOnClickListener(
                v -> WebViewActivity.Companion.startWithUrl(getString(R.string.lawyer_instructions),
                        HttpConstant.INSTANCE.getLawyerNotesUrl()));
        // Only sends the request; the session is cleared by the logout observer in initView.
        vb.submitText.setOnClickListener(
                v -> getViewModel().logout());
        vb.versionText
                .setText("当前版本" + GlobalConfig.INSTANCE.getVersion());
        // Every user toggle is sent to the view model; the push observer in initView reverts the
        // switch when the update reports false.
        vb.simplePushSwitch
                .setOnCheckedChangeListener(
                        (v, checked) -> getViewModel().updatePushEnabled(checked));
        vb.permissionEnter
                .setOnClickListener(v -> openAppSettings());
        vb.itemAbout.setOnClickListener(
                v -> startActivity(new Intent(this, AboutActivity.class)));
    }

}
