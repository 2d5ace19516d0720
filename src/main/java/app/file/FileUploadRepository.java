/*
 * Uploads a file for a user through the upload API by delegating to the shared uploadImage helper,
 * passing the content type through unchanged.
 */
package app.file;

import app.api.UploadApi;

import com.xm.shared.api.UploadApiServiceKt;
import com.xm.shared.model.userbean.CosUploadResult;

import app.base.BaseRepository;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;

public final class FileUploadRepository extends BaseRepository {
   public final UploadApi uploadApiService;
   public final MediaType mediaType;

   public FileUploadRepository(UploadApi uploadApiService) {
      super();
      this.uploadApiService = uploadApiService;
      this.mediaType = MediaType.Companion.parse("multipart/form-data");
   }

   // Calls uploadFile, using "image/png" as the type when bit 4 of the mask is set.
   public static Observable uploadFileDefault(FileUploadRepository repository, File file, int userId, String type, int mask, Object marker) {
      // Example: a mask of 4 or 5 replaces any type passed in with "image/png"; a mask of 0 or 2
      // keeps the caller's type, even when it is null.
      if ((mask & 4) != 0) {
         type = "image/png";
      }

      return repository.uploadFile(file, userId, type);
   }

   public final Observable<CosUploadResult> uploadFile(File file, int userId, String type) {
      return UploadApiServiceKt.uploadImage(this.uploadApiService, file, userId, type);
   }

   @Override
   public void onCleared() {
   }
}
