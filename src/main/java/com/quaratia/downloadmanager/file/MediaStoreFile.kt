/*
 * Reads, creates, appends to and deletes one download target through MediaStore rows on Android Q
 * and later. The row is found by folder name plus relative path. A chain of lazy properties does
 * the work: fileUri looks up an existing row, fileUriAutoCreate inserts one when none matched, and
 * readFileUri picks between them. The id, openOutputStream, delete and length all go through
 * readFileUri. Each lookup or insert runs at most once per instance, and the lookup, insert,
 * delete and length calls update fileExists and cachedSize as side effects.
 */
package com.quaratia.downloadmanager.file

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import app.download.PathsKt
import app.download.file.DownloadFile
import org.json.JSONObject
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

/**
 * MediaStore文件类，用于操作Android Q(API 29)及以上版本的媒体存储文件
 * 实现了DownloadFile接口，提供文件的创建、读写、删除等操作
 *
 * @property context 应用上下文（自动转换为applicationContext）
 * @property relativePath 文件的相对路径
 * @property folderName 文件夹名称，默认使用系统下载目录
 * @property uri MediaStore的内容URI，默认为外部存储
 */
@RequiresApi(Build.VERSION_CODES.Q)
class MediaStoreFile(
    context: Context,
    private val relativePath: String, // /Movies/aaa.mp4
    private val folderName: String = Environment.DIRECTORY_DOWNLOADS, // Download
    private val uri: Uri = MediaStore.Files.getContentUri("external")
) : DownloadFile {
    /**
     * Keeps the application context so the object does not hold an Activity passed in by a caller.
     */
    private val context: Context = context.applicationContext
    private val fileDisplayName = PathsKt.lastSegment(relativePath)
    private var subFolder = PathsKt.firstSegment(relativePath)
    /**
     * Set by the lookup or the insert and cleared by delete; isFileAvailable reads it before
     * falling back to the query.
     */
    private var fileExists = false // 文件是否存在
    /**
     * Last size read from a row; length returns it unchanged when its id query finds no row.
     */
    private var cachedSize: Long = 0 // 缓存的文件大小

    /**
     * 懒加载的文件ID，通过解析URI获取
     */
    private val id: Long by lazy { ContentUris.parseId(readFileUri) }

    /**
     * 打开文件的输出流，用于写入文件内容
     * @return OutputStream 文件输出流
     */
    @Throws(FileNotFoundException::class)
    override fun openOutputStream(): OutputStream {
        // Mode "wa" opens for writing in append mode, so new bytes go after any existing content;
        // reading readFileUri here may insert the row first, and the !! throws if the resolver
        // gives no stream.
        return context.contentResolver.openOutputStream(readFileUri, "wa")!! // write append
    }

    /**
     * 懒加载的文件描述信息，包含相对路径、URI和文件夹名称的JSON字符串
     */
    private val desc: String by lazy {
        JSONObject().apply {
            put("relative_path", relativePath)
            put("uri", uri.toString())
            put("folder_name", folderName)
        }.toString()
    }

    /**
     * 懒加载的现有文件URI，通过查询ContentResolver获取
     */
    private val fileUri: Uri? by lazy {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.RELATIVE_PATH,
            MediaStore.Files.FileColumns.SIZE,
        )
        val selection = "${MediaStore.Files.FileColumns.RELATIVE_PATH}=?"
        // The insert below writes this same joined path, so a row created by one instance is found
        // by a later one.
        val selectionArgs = arrayOf(PathsKt.withTrailingSlash(PathsKt.join(folderName, subFolder)))
        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.count == 0) return@use null
            while (cursor.moveToNext()) {
                val fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                // Also accepts names whose text before the first "(" equals the display name, e.g.
                // a row named clip.mp4(1) matches clip.mp4; the first match wins and its size is
                // cached.
                if (fileName == fileDisplayName ||
                    fileName.substringBefore("(") == fileDisplayName
                ) {
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                    cachedSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                    fileExists = true
                    return@use ContentUris.withAppendedId(uri, id)
                }
            }
            return@use null
        }
    }

    /**
     * 懒加载的文件URI，文件不存在时插入新记录
     * 创建失败则为null
     */
    private val fileUriAutoCreate: Uri? by lazy {
        // Reading fileUri runs the lookup first, so a row is inserted only when none matched.
        if (fileUri == null) {
            val values = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileDisplayName)
                put(MediaStore.Files.FileColumns.RELATIVE_PATH, PathsKt.withTrailingSlash(PathsKt.join(folderName, subFolder)))
            }
            val newUri = context.contentResolver.insert(uri, values)
            // insert can return null; then fileExists stays false and this property stays null for
            // the life of the instance.
            if (newUri != null) {
                fileExists = true
            }
            newUri
        } else {
            fileUri
        }
    }

    /**
     * 懒加载的读取URI，如果不存在则创建
     */
    private val readFileUri by lazy {
        // The !! throws if the lookup found nothing and the insert also failed.
        fileUri ?: fileUriAutoCreate!!
    }

    /**
     * 确保文件存在于数据库中
     * 如果文件不存在，则创建新文件
     */
    override fun ensureCreated() {
        if (!isFileAvailable()) {
            fileUriAutoCreate // 根据相对路径和uri创建uri或返回存在的uri
        }
    }

    /**
     * 删除文件
     * @return 是否删除成功
     */
    override fun delete(): Boolean {
        val result = try {
            // The returned row count is not checked; only an IOException counts as failure, and
            // the lazy URIs are not reset afterwards.
            context.contentResolver.delete(readFileUri, null, null)
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        if (result) {
            fileExists = false
        }
        return result
    }

    /**
     * 获取文件的描述字符串
     * @return 文件描述信息
     */
    override fun getDescription(): String {
        return desc
    }

    /**
     * 获取文件大小
     * @return 文件大小（字节）
     */
    override fun length(): Long {
        if (!isFileAvailable()) {
            return 0
        } else if (!exists()) {
            return 0
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.SIZE,
        )
        val selection = "${MediaStore.Files.FileColumns._ID}=?"
        // The id is parsed from the row URI, so it matches the _ID column queried here.
        val selectionArgs = arrayOf(id.toString())
        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.count == 0) return@use
            // Only the first row is read; with no rows or a null cursor the earlier cachedSize is
            // returned.
            while (cursor.moveToNext()) {
                cachedSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                break
            }
        }
        return cachedSize
    }

    /**
     * 检查文件是否可用（快速检查，使用缓存）
     * @return 文件是否存在
     */
    fun isFileAvailable(): Boolean {
        // When the flag is false this runs the lookup query once; it never inserts a row.
        return if (fileExists) true else fileUri != null
    }

    /**
     * 检查文件是否存在（不存在时会尝试创建）
     * @return 文件URI是否可用
     */
    override fun exists(): Boolean {
        // Not a pure check: with no matching row it inserts one, and it returns false only if that
        // insert failed.
        return fileUriAutoCreate != null
    }
}
