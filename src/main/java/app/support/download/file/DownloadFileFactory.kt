/*
 * Chooses a DownloadFile implementation from the path alone. Absolute paths, and relative paths
 * where MediaStore cannot be used, get LocalDownloadFile, which writes through java.io. The other
 * relative paths get the MediaStore-backed file from the download manager library.
 */
package app.support.download.file

import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.download.file.DownloadFile
import com.quaratia.downloadmanager.file.MediaStoreFile
import com.xm.common.ktx.applicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The download target for a path: an absolute path is that file; a relative one lies in the public
 * Downloads folder (through MediaStore from Android 10 on, where a media provider is there).
 */
object DownloadFileFactory {

    @JvmStatic
    fun create(path: String): DownloadFile = when {
        path.startsWith("/") -> LocalDownloadFile(File(path))
        // The provider check sends devices without a media provider to direct file access in the
        // Downloads folder.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            applicationContext.packageManager.resolveContentProvider(MediaStore.AUTHORITY, 0) != null ->
            MediaStoreFile(applicationContext, path)
        else -> LocalDownloadFile(
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path)
        )
    }

    private class LocalDownloadFile(private val file: File) : DownloadFile {
        /**
         * The stream opens in append mode, so writing after an interrupted download continues at
         * the current end. length() tells how many bytes are already there.
         */
        override fun openOutputStream(): OutputStream = FileOutputStream(file, true)

        override fun ensureCreated() {
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
        }

        override fun delete(): Boolean = file.delete()

        override fun getDescription(): String = file.absolutePath

        override fun length(): Long = file.length()

        override fun exists(): Boolean = file.exists()
    }
}
