/*
 * Uploads a single file through FileUploadRepository and exposes progress and the resulting
 * CosUploadResult as LiveData. uploadFile picks a numeric type from the file's extension, runs the
 * repository upload on the io scheduler wrapped by RxJavaKt.normalContext, and reports through
 * state: 2 while uploading, 3 after success, 0 after a failure.
 */
package com.xm.shared.module.file;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.ktx.RxJavaKt;
import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.model.userbean.CosUploadResult;

import app.logging2.Logger;
import app.misc.FileUploadRepository;
import app.tools.base.file.FileSizeFormatter;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class FileViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    public static final Logger logger =
            new Logger(Reflection.getOrCreateKotlinClass(FileViewModel.class).
                    getSimpleName(), 0, 2, null);

    public final FileUploadRepository repo;

    public final MutableLiveData<Integer> state;

    public final MutableLiveData<CosUploadResult> uploadResult;

    public FileViewModel( FileUploadRepository repo) {
        super(repo);
        this.repo = repo;
        state = new MutableLiveData<>();
        state.setValue(0);
        uploadResult = new MutableLiveData<>();
    }


    @SuppressLint("CheckResult")
    public final void uploadFile(Context content, File file) {
        logger.d("path : " + file);
        // Set on the calling thread before the upload is subscribed, so observers see 2 right
        // away.
        state.setValue(2);
        String extension = FileSizeFormatter.getExtension(file);
        // images are uploaded as type 2, everything else as type 5
        int fileType = 5;
        // Substring match with case kept, so "jpg" or "jpeg" gives 2 while "JPG" or "pdf" stays 5.
        if (StringsKt.contains(extension, "png", false) || StringsKt.contains(extension, "jpeg", false) || StringsKt.contains(extension, "jpg", false)) {
            fileType = 2;
        }

        // The upload runs on the io scheduler; on error a log line is written and state returns
        // to 0.
        RxJavaKt.normalContext(repo.uploadFile(file, fileType, "image/png").subscribeOn(Schedulers.io()), this)
                .subscribe(result -> {
                    // Both values are posted in this order: state becomes 3 before uploadResult
                    // holds the new result.
                    state.setValue(3);
                    uploadResult.setValue(result);
                    logger.d("upload result : " + result);
                }, e -> {
                    logger.e("upload failed", e);
                    state.setValue(0);
                });
    }

    public final MutableLiveData<Integer> getState() {
        return state;
    }

    public final MutableLiveData<CosUploadResult> getUploadResult() {
        return uploadResult;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
