/*
 * Holds the lawyer certification form in `LiveData` fields, loads consultation types on bind, and
 * submits the form. On submit, each selected image `Uri` is copied to a cached png file and
 * uploaded in a fixed order. The upload results are collected into one list, which is sent with
 * the form fields to the certification repository. The outcome reaches observers as a single
 * boolean in `submitResultData`. When an avatar is set, it is uploaded first, and its URL is taken
 * off the front of the result list before the rest goes out as certificate images.
 */
package com.xm.lawyer.module.certification;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.ktx.FileKt;
import com.xm.common.mvvm.BaseViewModel;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.CityBean;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.userbean.CosUploadResult;

import app.misc.FileUploadRepository;
import app.permission.ResultKt;
import app.selfinfo.SelfInfoLiveData;

import app.logging2.Logger;
import app.logging2.LogHelper;
import app.lawyer.certification.CertificationRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public final class LawyerCertificationViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();

    public final CertificationRepo certificationRepo;
    public final LawyerConsultationRepo consultationRepo;
    public final FileUploadRepository uploadRepo;

    public final Logger logger = new Logger(LawyerCertificationViewModel.class.getSimpleName(), 0, 2, null);

    //类型
    @NonNull
    public final MutableLiveData<List<ConsultingTypeInfo>> consultingTypesData;

    //已选类型
    @NonNull
    public final MutableLiveData<List<ConsultingTypeInfo>> selectedTypeInfoListData;

    //名字
    @NonNull
    public final MutableLiveData<String> nameData;

    //年龄
    @NonNull
    public final MutableLiveData<Integer> yearsData;

    //性别
    @NonNull
    public final MutableLiveData<Integer> sexData;

    //头像
    @NonNull
    public final MutableLiveData<Uri> avatarData;

    //身份证人像面
    @NonNull
    public final MutableLiveData<Uri> idFrontData;

    //身份证人国徽面
    @NonNull
    public final MutableLiveData<Uri> idBackData;

    //律师证人像面
    @NonNull
    public final MutableLiveData<Uri> licenseFrontData;

    //律师证国徽面
    @NonNull
    public final MutableLiveData<Uri> licenseBackData;

    //选择城市
    @NonNull
    public final MutableLiveData<List<CityBean>> cityListData;

    //所在律所
    @NonNull
    public final MutableLiveData<String> addressData;

    //认证结果
    @NonNull
    public final MutableLiveData<Boolean> submitResultData;

    @NonNull
    public final MutableLiveData<String> getAddressData() {
        return addressData;
    }

    @NonNull
    public final MutableLiveData<Uri> getAvatarData() {
        return avatarData;
    }

    @NonNull
    public final MutableLiveData<Boolean> getSubmitResultData() {
        return submitResultData;
    }

    @NonNull
    public final MutableLiveData<List<CityBean>> getCityListData() {
        return cityListData;
    }

    @NonNull
    public final MutableLiveData<Uri> getIdBackData() {
        return idBackData;
    }

    @NonNull
    public final MutableLiveData<Uri> getIdFrontData() {
        return idFrontData;
    }

    @NonNull
    public final MutableLiveData<String> getNameData() {
        return nameData;
    }

    @NonNull
    public final MutableLiveData<Uri> getLicenseFrontData() {
        return licenseFrontData;
    }

    @NonNull
    public final MutableLiveData<Uri> getLicenseBackData() {
        return licenseBackData;
    }

    @NonNull
    public final MutableLiveData<List<ConsultingTypeInfo>> getSelectedTypeInfoListData() {
        return selectedTypeInfoListData;
    }

    @NonNull
    public final MutableLiveData<Integer> getSexData() {
        return sexData;
    }

    @NonNull
    public final MutableLiveData<List<ConsultingTypeInfo>> getConsultingTypesData() {
        return consultingTypesData;
    }

    @NonNull
    public final MutableLiveData<Integer> getYearsData() {
        return yearsData;
    }

    public LawyerCertificationViewModel(
            @NonNull CertificationRepo certificationRepo,
            @NonNull LawyerConsultationRepo consultationRepo,
            @NonNull FileUploadRepository uploadRepo
    ) {
        super(consultationRepo, uploadRepo);

        this.certificationRepo = certificationRepo;
        this.consultationRepo = consultationRepo;
        this.uploadRepo = uploadRepo;

        consultingTypesData = new MutableLiveData<>();

        selectedTypeInfoListData = new MutableLiveData<>();

        nameData = new MutableLiveData<>();

        yearsData = new MutableLiveData<>();

        sexData = new MutableLiveData<>();
        // Gender starts at 1, so a submit made without touching the gender choice still sends 1
        // rather than null.
        sexData.setValue(1);

        avatarData = new MutableLiveData<>();
        idFrontData = new MutableLiveData<>();
        idBackData = new MutableLiveData<>();
        licenseFrontData = new MutableLiveData<>();
        licenseBackData = new MutableLiveData<>();
        cityListData = new MutableLiveData<>();
        addressData = new MutableLiveData<>();
        submitResultData = new MutableLiveData<>();
    }

    @SuppressLint("CheckResult")
    public final void submitCertification(
            @NonNull String name,
            @NonNull String organization,
            @NonNull String idNumber
    ) {
        // The avatar is optional; whether it is set decides both the upload chain built below and
        // whether `buildCertificationRequest` strips the first upload result.
        boolean avatarUriExist = avatarData.getValue() != null;

        Observable<CosUploadResult> fileUploadObservable;

        if (!avatarUriExist) {
            // All four certificate Uris must be set, since RxJava's `Observable.just` rejects null
            // items. `concatMap` keeps the order id front, id back, license front, license back in
            // the uploaded results.
            fileUploadObservable = Observable.just(
                    idFrontData.getValue(),
                    idBackData.getValue(),
                    licenseFrontData.getValue(),
                    licenseBackData.getValue()
            ).concatMap(uri -> cacheImageUriToFile(uri)).concatMap(file -> uploadCertificateImage(this, file));
        } else {

            // `concat` runs the avatar stream to completion before starting the certificate
            // stream. The avatar result is therefore always element 0: five results come out as
            // [avatar, idFront, idBack, licenseFront, licenseBack].
            fileUploadObservable = Observable.concat(
                    Observable.just(avatarData.getValue())
                            .concatMap(uri -> cacheAvatarToFile(uri))
                            .concatMap(file -> uploadAvatar(this, file)),
                    Observable.just(
                            idFrontData.getValue(),
                            idBackData.getValue(),
                            licenseFrontData.getValue(),
                            licenseBackData.getValue()
                    ).concatMap(uri -> cacheLicenseToFile(uri))
                            .concatMap(file -> uploadLicenseImage(this, file))
            );
        }

        // `toList` waits for every upload to finish before one certification request is built. A
        // failure in any caching or upload step errors the whole chain, and no request is sent.
        Observable observable = RxJavaKt.withViewModelHandler(
                fileUploadObservable
                        .toList()
                        .toObservable()
                        .flatMap(list -> buildCertificationRequest(avatarUriExist, this, name, idNumber, organization, list)),
                this);

        // On success, `isSuccess` of the HTTP result is posted; on any error, from caching,
        // uploading or submitting, false is posted.
        RxJavaKt.showApiDialogForViewModel(observable, this, true)
                .subscribe(
                        result -> onCertificateSuccess(this, (HttpResult) result),
                        error -> onCertificateError(this, (Throwable) error)
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        super.bind(owner);
        // The network fetch runs only when the shared `SelfInfoLiveData` holds no consultation
        // types; otherwise the cached list is copied without a request.
        if (SelfInfoLiveData.INSTANCE.getConsultingTypesData().getValue() == null) {
            Observable observable
                    = RxJavaKt.withViewModelHandler(consultationRepo.getConsultationTypeList(), this);
            observable.subscribe(
                    result -> onTypeInfoLoaded(this, (HttpResult<ListResult<ConsultingTypeInfo>>) result),
                    error -> onTypeInfoError(this, (Throwable) error)
            );
        } else {
            // 从缓存中读取
            consultingTypesData.setValue(SelfInfoLiveData.INSTANCE.getConsultingTypesData().getValue());
        }
    }

    /**
     * Errors are only logged, so `consultingTypesData` keeps whatever value it had.
     */
    public static final void onTypeInfoError(LawyerCertificationViewModel viewModel, Throwable e) {
        viewModel.logger.error("get type info failed", e);
    }

    public static final void onTypeInfoLoaded(LawyerCertificationViewModel viewModel, HttpResult<ListResult<ConsultingTypeInfo>> result) {
        // An unsuccessful result is only logged, so observers of `consultingTypesData` get no new
        // value.
        if (ResultKt.isSuccess(result)) {
            viewModel.getConsultingTypesData().setValue(result.getData().getList());
        } else {
            viewModel.logger.error("get type info list failed, message: " + result.getMessage(), null);
        }
    }

    public static final ObservableSource<File> cacheImageUriToFile(Uri uri) throws IOException {
        // The cache file name uses milliseconds plus `.png`, for example 1234567890123.png, unlike
        // `cacheAvatarToFile` and `cacheLicenseToFile`, which use seconds.
        return Observable.just(FileKt.toCacheFileWithoutName(uri, System.currentTimeMillis() + ".png"));
    }

    public static final ObservableSource<CosUploadResult> uploadCertificateImage(
            LawyerCertificationViewModel viewModel,
            File it
    ) {
        // Upload type 6 with a png MIME type is the same pair used by `uploadLicenseImage`;
        // avatars use type 1.
        return viewModel.uploadRepo.uploadFile(it, 6, "image/png");
    }

    public static final void onCertificateError(LawyerCertificationViewModel viewModel, Throwable e) {
        viewModel.logger.error("certificate failed", e);
        // Posting false gives observers the same signal as an unsuccessful HTTP result in
        // `onCertificateSuccess`.
        viewModel.getSubmitResultData().setValue(false);
    }

    public static final void onCertificateSuccess(LawyerCertificationViewModel viewModel, HttpResult it) {
        // A request that completes but reports failure posts false, so observers always receive
        // exactly one boolean per submit.
        viewModel.getSubmitResultData().setValue(ResultKt.isSuccess(it));
    }

    public static final ObservableSource buildCertificationRequest(
            boolean avatarUriExist,
            @NotNull
            LawyerCertificationViewModel viewModel,
            @org.jetbrains.annotations.NotNull String $name,
            @org.jetbrains.annotations.NotNull String $idNumber,
            @org.jetbrains.annotations.NotNull String $organization, List<CosUploadResult> it) throws JSONException {
        // `certificated` becomes true only when cached lawyer info exists and its status equals 2;
        // missing lawyer info leaves it false.
        boolean certificated = false;
        LawyerInfo lawyerInfo = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
        if (lawyerInfo != null) {
            boolean certificateFailed
                    = lawyerInfo.getStatus() == 2;
            certificated = certificateFailed;
        }
        String avatarUrl = null;
        if (avatarUriExist) {
            // `remove(0)` changes the list in place, so the `it` passed to the repository holds
            // only the certificate uploads. For example, five results become one avatar URL plus a
            // four-item list.
            avatarUrl = it.remove(0).getUrl();
        }
        // Even in this case the avatar was already uploaded and removed from the list; only its
        // URL is withheld, by sending null.
        if (certificated) {
            // 如果已经是认证律师，就不需要传头像了
            avatarUrl = null;
        }
        // Only the name `LiveData` is defaulted, to an empty string; sex, years, selected types,
        // cities and address are passed as they are and may be null.
        String nameValue = viewModel.getNameData().getValue();
        return viewModel.certificationRepo.submitCertification(
                $name,
                viewModel.getSexData().getValue(),
                viewModel.getYearsData().getValue(),
                $idNumber,
                nameValue == null ? "" : nameValue,
                viewModel.getSelectedTypeInfoListData().getValue(),
                viewModel.getCityListData().getValue(),
                $organization,
                viewModel.getAddressData().getValue(),
                it,
                avatarUrl
        );
    }

    public static final ObservableSource<File> cacheAvatarToFile(Uri uri) throws IOException {
        // Seconds are used here, so two files cached within the same second get the same name, for
        // example 1234567890.png.
        return Observable.just(FileKt.toCacheFileWithoutName(uri, (System.currentTimeMillis() / 1000) + ".png"));
    }

    public static final ObservableSource<CosUploadResult> uploadAvatar(
            LawyerCertificationViewModel viewModel,
            File it
    ) {
        // Type 1 marks the avatar upload, separate from the type 6 used for certificate images.
        return viewModel.uploadRepo.uploadFile(it, 1, "image/png");
    }

    public static final ObservableSource<File> cacheLicenseToFile(Uri uri) throws IOException {
        // Same seconds-based naming as `cacheAvatarToFile`; used for the four certificate images
        // only when an avatar is present.
        return Observable.just(FileKt.toCacheFileWithoutName(uri, (System.currentTimeMillis() / 1000) + ".png"));
    }

    public static final ObservableSource<CosUploadResult> uploadLicenseImage(
            LawyerCertificationViewModel viewModel,
            File it
    ) {
        // Same type and MIME as `uploadCertificateImage`; which of the two runs depends only on
        // whether an avatar was chosen.
        return viewModel.uploadRepo.uploadFile(it, 6, "image/png");
    }

    public static final class Companion {
    }
}
