/*
 * Uploads files through the upload API in two ways. uploadFile hands the file, a type value and a
 * content type to the shared uploadImage helper. uploadMultipart builds the multipart form itself,
 * with a file part and a type part. Both return Observables that the caller must subscribe to.
 */
package app.misc;

import app.api.UploadApi;

import app.base.BaseRepository;

import com.xm.shared.api.UploadApiServiceKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.UploadResult;
import com.xm.shared.model.userbean.CosUploadResult;

import io.reactivex.Observable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileUploadRepository extends BaseRepository {
    
    public final MediaType mediaType;
    public final UploadApi service;

    public FileUploadRepository(UploadApi service) {
        
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        // The same multipart/form-data type labels both the file part and the type-value part.
        this.mediaType = MediaType.Companion.parse("multipart/form-data");
    }

    // Fills in the defaults (type value 1, "image/png") for arguments the caller left out.
    public static Observable uploadFile$default(FileUploadRepository repository, File file, int typeValue, String type, int mask, Object marker) {
        // Bit 2 of mask stands for typeValue and bit 4 for type. Mask 6 calls uploadFile(file, 1,
        // "image/png"); mask 2 keeps the caller's type.
        return repository.uploadFile(file, (mask & 2) != 0 ? 1 : typeValue, (mask & 4) != 0 ? "image/png" : type);
    }

    public final Observable<CosUploadResult> uploadFile(File file, int typeValue, String type) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(type, "type");
        return UploadApiServiceKt.uploadImage(this.service, file, typeValue, type);
    }

    public final Observable<HttpResult<UploadResult>> uploadMultipart(File file, int typeValue) {
        Intrinsics.checkNotNullParameter(file, "file");
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        RequestBody fileBody = requestBodyCompanion.create(file, this.mediaType);
        // The form field is named "file" and carries the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.Companion.createFormData("file", file.getName(), fileBody);
        RequestBody type = requestBodyCompanion.create(String.valueOf(typeValue), this.mediaType);
        return this.service.uploadFile(filePart, type);
    }

    @Override
    public void onCleared() {
    }
}
