/*
 * Copies content behind Uris into local files and manages two cache areas: the system cache
 * directory for uniquely named temp files, and a "cache" folder under filesDir for files kept
 * under a chosen name. The Uri copies look up a MediaStore display name, build a name
 * File.createTempFile accepts, then stream the content in, and refuse to run on the main thread.
 * The Observable variants do this work inside map, on whatever thread emits the Uri.
 */
package com.xm.common.ktx

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.xm.common.util.ThreadUtil
import io.reactivex.Observable
import lib.support.app.utils.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * <pre>
 *     desc   : 文件操作
 */

private val internalCacheDir: File by lazy {
    // Example: a filesDir path of "/x/files" becomes "/x/files/cache". This is separate from
    // applicationContext.cacheDir, which the temp-file helpers use.
    var cacheDirPath = applicationContext.filesDir.path

    if (!cacheDirPath.endsWith("/")) {
        cacheDirPath += File.separator
    }

    cacheDirPath += "cache"

    File(cacheDirPath).apply {
        if (!exists()) {
            mkdirs()
        }
    }
}

/**
 * The lazy value is computed once, so a directory deleted later, as by
 * globalClearInternalCacheFile, is recreated here on each access.
 */
private fun getInternalCacheDirAutoCreate(): File = internalCacheDir.apply {
    if (!exists()) {
        mkdirs()
    }
}

/**
 * 清除内部缓存目录
 */
fun globalClearInternalCacheFile() {
    // Removes the directory itself, not only its contents. Only getInternalCacheDirAutoCreate
    // brings it back.
    internalCacheDir.deleteRecursively()
}

/**
 * 创建临时缓存文件
 */
fun globalCreateTempFile(name: String = "unknown_name_${System.currentTimeMillis()}.temp"): File {
    val baseName = File(name).name
    val prefix = baseName.substringBeforeLast(".").let {
        // createTempFile needs a prefix of at least three characters, so "a.png" gives prefix
        // "a__" and suffix ".png".
        if (it.length < 3) {
            StringBuilder(it).apply {
                for (i in 0 until 3 - it.length) {
                    append("_")
                }
            }.toString()
        } else {
            it
        }
    }


    val suffixHashtag = baseName.substringAfterLast(".", "")

    val suffix = if (suffixHashtag.isEmpty()) {
        // A null suffix makes createTempFile use ".tmp", so "README" becomes README followed by
        // random digits and ".tmp".
        null
    } else {
        "." + suffixHashtag
    }

    val tempFile = File.createTempFile(prefix, suffix, applicationContext.cacheDir)

    tempFile.deleteOnExit()

    return tempFile
}

/**
 * 返回MD5值
 */
fun File.getFileMD5(): String {
    var bigInt: BigInteger? = null
    try {
        val buffer = ByteArray(8192)
        val md = MessageDigest.getInstance("MD5")
        val fis = FileInputStream(this)
        var len = 0;

        while ((fis.read(buffer).also { len = it }) != -1) {
            md.update(buffer, 0, len)
        }
        fis.close()
        val digest = md.digest()
        // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so the hex is
        // padded back to 32 characters below.
        bigInt = BigInteger(1, digest)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // An empty string signals a read or algorithm failure; otherwise the result is 32 lowercase
    // hex characters.
    return bigInt?.toString(16)?.padStart(32, '0') ?: ""
}

/**
 * <pre>
 *     desc   : Uri 操作
 */
/**
 * 根据Uri获取File
 * 这里耗时很长，可能产生IO操作，所以不建议在主线程中使用
 */
fun Uri.toCacheFile(): File {

    // Throws IllegalStateException on the main thread rather than blocking it with a query and a
    // copy.
    if (ThreadUtil.isMainThread()) {
        error("Cannot invoke toCacheFile on main thread")
    }
    var prefix: String
    var suffix: String?

    applicationContext.contentResolver.run {
        // parseId reads the Uri's last path segment as the numeric _ID. A non-numeric segment, a
        // null cursor or an empty result throws here, and toFile relies on that.
        query(this@toCacheFile, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME), "${MediaStore.Images.Media._ID}=?", arrayOf("${ContentUris.parseId(this@toCacheFile)}"), null)!!.use {
            it.moveToNext()
            val displayName = File(it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))).name
            prefix = displayName.substringBeforeLast(".")
            if (prefix.length < 3) {
                prefix = prefix.padEnd(3, '_')
            }
            val suffixHashtag = displayName.substringAfterLast(".", "")
            suffix = if (suffixHashtag.isEmpty()) {
                null
            } else {
                ".$suffixHashtag"
            }
        }
    }

    val file = File.createTempFile(prefix, suffix, applicationContext.cacheDir)

    file.deleteOnExit()

    applicationContext.contentResolver.run {
        val fis = openInputStream(this@toCacheFile)!!
        val fos = FileOutputStream(file)
        StreamUtils.copy(fis, fos)
    }

    return file
}

/**
 * 根据Uri获取File
 */
fun Uri.toCacheFileAsObservable(): Observable<File> {
    return Observable.just(this).toCacheFile()
}

/**
 * 根据Uri获取File
 * 将Uri中的文件复制下来变为一个临时缓存
 *
 * @param nameWithExtension 加上后缀名的文件名
 */
fun Uri.toCacheFileWithoutName(nameWithExtension: String? = null): File {

    if (ThreadUtil.isMainThread()) {
        error("Cannot invoke toCacheFile on main thread")
    }

    applicationContext.contentResolver.run {
        val file = if (nameWithExtension == null) {
            // Without a name the file gets the ".unknown" suffix, as in
            // unknown_name_<millis><random digits>.unknown.
            val prefix = "unknown_name_${System.currentTimeMillis()}"
            File.createTempFile(prefix, ".unknown", applicationContext.cacheDir)
        } else {
            val baseName = File(nameWithExtension).name
            val suffixHashtag = baseName.substringAfterLast(".", "")
            val suffix = if (suffixHashtag.isEmpty()) {
                null
            } else {
                ".$suffixHashtag"
            }
            // Names shorter than three characters before the dot are padded with underscores,
            // since createTempFile rejects shorter prefixes.
            File.createTempFile(baseName.substringBeforeLast(".").padEnd(3, '_'), suffix, applicationContext.cacheDir)
        }

        file.deleteOnExit()

        val fis = openInputStream(this@toCacheFileWithoutName)!!
        val fos = FileOutputStream(file)
        StreamUtils.copy(fis, fos)
        // run is inline, so this return leaves the function itself.
        return file
    }
}

/**
 * 将SAF Uri转换为File file://、content://均可
 */
fun Uri.toFile(): File {
    return try {
        toCacheFile()
    } catch (e: Exception) {
        // Only a file:// Uri names a file itself; any other failure goes to the caller.
        if (scheme == ContentResolver.SCHEME_FILE) File(path) else throw e
    }
}

/**
 * 将SAF Uri转换为File file://、content://均可
 */
fun Uri.toFileAsObservable(): Observable<File> {
    return Observable.just(this).toFile()
}

/**
 * 根据Uri获取File
 * 将Uri中的内容复制下来，变作一个内部缓存
 *
 * @param nameWithExtension 文件名+后缀名，相同的name将会被覆盖
 */

fun Uri.toInternalCacheFile(nameWithExtension: String? = null): File {
    if (ThreadUtil.isMainThread()) {
        error("Cannot invoke toCacheFile on main thread")
    }

    applicationContext.contentResolver.run {

        val name = when {
            // An empty name is treated like a missing one, and any failure during the MediaStore
            // lookup falls back to unknown_<millis>.unknown.
            nameWithExtension.isNullOrEmpty() -> {
                var fileName: String
                try {
                    query(this@toInternalCacheFile, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME), "${MediaStore.Images.Media._ID}=?", arrayOf("${ContentUris.parseId(this@toInternalCacheFile)}"), null)!!.use {
                        it.moveToNext()
                        val displayName = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                        fileName = displayName
                    }
                } catch (e: Exception) {
                    fileName = "unknown_${System.currentTimeMillis()}.unknown"
                }
                fileName
            }
            else -> nameWithExtension
        }

        val cacheDir = getInternalCacheDirAutoCreate()
        val file = File(cacheDir.path + File.separator + name)

        // Rejects names that resolve outside the folder. For example, "../x" canonicalizes to a
        // sibling of the folder and throws IOException before anything is written.
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $name")
        }

        // Unlike the temp helpers, the same name maps to the same file, so an earlier copy is
        // replaced. This file is not marked deleteOnExit and stays until the folder is cleared.
        if (file.exists()) {
            file.delete()
        }

        file.createNewFile()

        val fis = openInputStream(this@toInternalCacheFile)!!
        val fos = file.outputStream()
        StreamUtils.copy(fis, fos)
        return file
    }
}

/**
 * 将SAF Uri转换为File file://、content://均可
 */
fun Observable<Uri>.toFile(): Observable<File> = map {
    // Each Uri is converted inside map, so a failing conversion ends the stream with onError.
    it.toFile()
}

/**
 * 将SAF Uri转换为File file://、content://均可
 */
fun Observable<Uri>.toCacheFile(): Observable<File> {
    return map {
        it.toCacheFile()
    }
}
