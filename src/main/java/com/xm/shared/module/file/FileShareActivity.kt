/*
 * Lets the user pick one file and upload it through the view model, then return the upload id and
 * extension to the caller. It also opens a file handed in by a VIEW or SEND intent in a reader. On
 * each resume it asks for storage permission and lists the Downloads/Lawyer folder in an
 * expandable list, where tapping a row selects that file for the send button. Files can also come
 * from the system document picker; when a picked URI has no readable path, the content goes to the
 * cache on a worker thread and comes back to the main thread through fileHandler. Every upload
 * path sets extension first, because the uploadResult observer reads it when the result arrives.
 */
package com.xm.shared.module.file

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.smtt.sdk.QbSdk
import com.xm.common.ktx.toInternalCacheFile
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityFileShareBinding
import com.xm.shared.model.entity.FileChild
import com.xm.shared.model.entity.FileGroup
import com.xm.shared.module.fileviewer.FileViewerActivity
import com.quaratia.rxandroidextensions.activity.PermissionResult

import dagger.hilt.android.AndroidEntryPoint

import app.rx.dispose.ActivityResultHelper
import app.core.common.util.file.FileUtils
import lib.shared.base.utils.file.isOpenDocumentSupported
import app.logging2.Logger
import app.permission.PermissionKt
import app.file.adapter.ExpandableListAdapter
import app.file.adapter.ExpandableListAdapter.ViewHolder
import app.share.DateUtils
import app.share.presenter.ApiDialog
import app.order.popup.FilePopup
import lib.shared.core.util.uri.UriPermissionHelper
import app.tools.base.activity.ActivityUtils
import lib.tools.common.density.dpToPx
import app.tools.base.file.FileSizeFormatter
import app.toolkit.util.res.ResourceUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects into this activity through the generated Hilt_FileShareActivity base, which takes
 * the view model and binding types used below as type arguments.
 */
@AndroidEntryPoint
class FileShareActivity : Hilt_FileShareActivity<FileViewModel, ActivityFileShareBinding>() {
    /**
     * 0 in normal pick-and-send use; handleIntent sets it to 1 when a file arrives by VIEW or
     * SEND, which hides the send button and stops the upload observer from returning a result.
     */
    private var singleMode = 0
    /**
     * Created on the first showSharePopup call and reused afterwards; it is dismissed when an
     * upload result arrives.
     */
    var popup: FilePopup? = null
    /**
     * Progress dialog driven by viewModel.state; lazy, so it is built on its first show or
     * dismiss.
     */
    private val apiDialog by lazy {
        ApiDialog(this@FileShareActivity)
    }
    /**
     * Holds the file chosen in the list; selectChild keeps it at no more than one entry, and
     * onSendClick uploads its first element.
     */
    val fileList = arrayListOf<File>()
    /**
     * Extension of the file last sent to upload, set before each upload call and read, then
     * possibly replaced by "1", in the uploadResult observer.
     */
    private var extension = ""

    override fun initView() {
        // Runs for each upload result: closes the share popup if it is showing, then builds the
        // reply intent for a non-null result.
        viewModel.uploadResult.observe(this@FileShareActivity) {
            popup?.let { 
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            it?.let {
                // Image extensions collapse to "1": jpeg becomes "1", while pdf or docx passes
                // through unchanged. Matching uses contains, so a longer extension holding jpg
                // also counts.
                if(extension.contains("png")||extension.contains("jpeg")||extension.contains("jpg")){
                    extension = "1"
                }
                val data = Intent().putExtra("uploadId",it.id).putExtra("extension",extension)
                // In single mode the result is dropped here and the activity stays open, so no
                // RESULT_OK reaches the caller.
                if(singleMode==1){
                    return@observe
                }
                setResult(RESULT_OK,data)
                finish()
            }
        }
        // State 2 shows the progress dialog; any other value hides it.
        viewModel.state.observe(this@FileShareActivity){
            if(it == 2){
                apiDialog.show()
            }else{
                apiDialog.dismiss()
            }
        }

    }

    override fun initData(bundle: Bundle?) {
        // Restyles the action bar's right text view into a rounded send button, with padding
        // converted from dp.
        binding.actionBar.appBar.setPadding(0,0,dpToPx(10f),0)
        binding.actionBar.titleRightView.setTextColor(ResourceUtils.getColor(R.color.color_white))
        binding.actionBar.titleRightView.setBackgroundResource(R.drawable.sp_r100_2e63ec)
        binding.actionBar.titleRightView.setText(R.string.send)
        binding.actionBar.titleRightView.setPadding(dpToPx(15f),dpToPx(5f),dpToPx(15f),dpToPx(5f))
        binding.ivAdd.setOnClickListener {
            showSharePopup(this, it)
        }
        // The right-hand button uploads the file selected in the list through onSendClick.
        binding.actionBar.setOnTvBtnClickListener { onSendClick(it) }

        Logger().d(intent.toString())
        // Handles the launching intent; later intents to a running instance arrive through
        // onNewIntent.
        handleIntent(intent)
    }

    /**
     * Builds the expandable list from Downloads/Lawyer. It does nothing if storage is not ready or
     * either folder is missing, so the list stays as it was.
     */
    private fun loadFileGroups() {
        if (FileSizeFormatter.isStorageReady()) {
            val rootPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath
            // 列出目录下的所有文件和子文件夹
            if (FileSizeFormatter.isDirExists(rootPath)) {
                val filePath = rootPath + "/Lawyer"
                if (FileSizeFormatter.isDirExists(filePath)) {
                    val groupList = arrayListOf<FileGroup>()
                    val list = FileSizeFormatter.listFiles(filePath)
                    Logger().d(list.size.toString())
                    val wordGroup = FileGroup("WORD", arrayListOf())
                    val pdfGroup = FileGroup("PDF", arrayListOf())
                    val excelGroup = FileGroup("EXCEL", arrayListOf())
                    val otherGroup = FileGroup("OTHER", arrayListOf())
                    // Sorting checks doc, then pdf, then xls with contains, so docx lands in WORD
                    // and xlsx in EXCEL; anything else goes to otherGroup.
                    list.forEach {
                        Logger().d(FileSizeFormatter.getFileName(it))
                        if (FileSizeFormatter.getFileExtension(it).contains("doc")) {
                            wordGroup.child.add(FileChild(it, false))
                        } else if (FileSizeFormatter.getFileExtension(it).contains("pdf")) {
                            pdfGroup.child.add(FileChild(it, false))
                        } else if (FileSizeFormatter.getFileExtension(it).contains("xls")) {
                            excelGroup.child.add(FileChild(it, false))
                        } else {
                            otherGroup.child.add(FileChild(it, false))
                        }
                    }
                    groupList.add(wordGroup)
                    groupList.add(pdfGroup)
                    groupList.add(excelGroup)
                    // A fresh adapter is created on every call with every FileChild unchecked, so
                    // check marks start cleared after each resume.
                    val adapter =
                        object :
                            ExpandableListAdapter<FileChild, FileGroup>(
                                this@FileShareActivity,
                                R.layout.item_file_child,
                                R.layout.item_file_group
                            ) {
                            override fun bindGroup(
                                holder: ViewHolder?,
                                position: Int,
                                isExpanded: Boolean,
                                data: FileGroup
                            ) {
                                if (holder != null) {
                                    // Bind data to the view holder
                                    holder.findViewById<TextView>(R.id.title).text =
                                        data.title
                                    // Expanded groups get ic_sanjiao_right and collapsed ones get
                                    // ic_sanjiao_down.
                                    if (isExpanded) {
                                        holder.findViewById<TextView>(R.id.title)
                                            .setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.ic_sanjiao_right, 0, 0, 0
                                            )
                                    } else {
                                        holder.findViewById<TextView>(R.id.title)
                                            .setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.ic_sanjiao_down, 0, 0, 0
                                            )
                                    }
                                }
                            }

                            override fun bindChild(
                                holder: ViewHolder?,
                                groupPosition: Int,
                                childPosition: Int,
                                isLastChild: Boolean,
                                data: FileChild
                            ) {
                                if (holder != null) {
                                    // Bind data to the view holder
                                    if (FileSizeFormatter.getFileExtension(data.file)
                                            .contains("doc")
                                    ) {
                                        holder.findViewById<ImageView>(R.id.icon)
                                            .setImageResource(R.mipmap.ic_file_doc)
                                    } else if (FileSizeFormatter.getFileExtension(data.file)
                                            .contains("pdf")
                                    ) {
                                        holder.findViewById<ImageView>(R.id.icon)
                                            .setImageResource(R.mipmap.ic_file_pdf)
                                    } else if (FileSizeFormatter.getFileExtension(data.file)
                                            .contains("xls")
                                    ) {
                                        holder.findViewById<ImageView>(R.id.icon)
                                            .setImageResource(R.mipmap.ic_file_xls)
                                    } else {
                                        holder.findViewById<ImageView>(R.id.icon)
                                            .setImageResource(R.mipmap.ic_file_other)
                                    }
                                    holder.findViewById<TextView>(R.id.title).text =
                                        FileSizeFormatter.getFileName(data.file)
                                    // The second line shows the file time as yyyy-MM-dd HH:mm:ss,
                                    // a space, then the formatted file size.
                                    holder.findViewById<TextView>(R.id.time_size).text =
                                        DateUtils.INSTANCE.format2(
                                            FileSizeFormatter.getFileTime(data.file),
                                            "yyyy-MM-dd HH:mm:ss"
                                        ) + " " + FileSizeFormatter.formatSize(
                                            FileSizeFormatter.getFileSize(data.file), 2
                                        )
                                    if (data.check) {
                                        holder.findViewById<ImageView>(R.id.checkbox)
                                            .setImageResource(R.drawable.ic_file_check)
                                    } else {
                                        holder.findViewById<ImageView>(R.id.checkbox)
                                            .setImageResource(R.drawable.ic_file_check_n)
                                    }

                                    // Tapping the row selects this file; the separate readFile
                                    // view opens it in FileViewerActivity instead.
                                    holder.findViewById<ConstraintLayout>(R.id.cl_child)
                                        .setOnClickListener {
                                            selectChild(
                                                groupPosition, childPosition
                                            )
                                        }
                                    holder.findViewById<View>(R.id.readFile)
                                        .setOnClickListener {
                                            FileViewerActivity.start(
                                                this@FileShareActivity,
                                                data.file.path
                                            )
                                        }
                                }
                            }

                            // Single selection: every check flag in every group is cleared before
                            // the tapped one is set. The list then redraws, the button reads send
                            // plus 1/1, and fileList is replaced by that one file.
                            private fun selectChild(groupPosition: Int, childPosition: Int) {
                                // Only one file can be selected at a time
                                for (groupIndex in 0 until children.size) {
                                    for (childIndex in 0 until children[groupIndex].size) {
                                        children[groupIndex][childIndex].check = false
                                    }
                                }
                                children[groupPosition][childPosition].check = true
                                notifyDataSetChanged()
                                binding.actionBar.titleRightView.text =
                                    getString(R.string.send) + "1/1"
                                fileList.clear()
                                fileList.add(children[groupPosition][childPosition].file)
                            }
                        }

                    // The adapter is attached first, then filled from groupList with groups and
                    // child lists at matching indices, and refreshed once.
                    binding.listView.setAdapter(adapter)
                    groupList.forEach {
                        adapter.groups.add(it)
                        adapter.children.add(it.child)
                    }

                    adapter.notifyDataSetChanged()

                    // Expand all group items
                    val groupCount = adapter.groupCount
                    // All groups start expanded.
                    for (i in 0 until groupCount) {
                        binding.listView.expandGroup(i)
                    }
                }
            }

        }
    }

    /**
     * Reprocesses a new VIEW or SEND intent delivered to this instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent!!)
        Logger().d("onNewIntent")
    }

    override fun onResume() {
        super.onResume()
        // Rechecks permission and reloads the folder on every resume, so files copied into
        // Downloads/Lawyer while away, for example by copyStreamToDownloads, appear.
        loadFilesWithPermission()
    }

    private fun loadFilesWithPermission() {
        // A grant loads the list; after a refusal, a toast is shown only while the permission is
        // not permanently denied.
        PermissionKt.rxRequestStoragePermissionWithDialog(this@FileShareActivity).subscribe {
            if (it) {
                loadFileGroups()
            } else {
                if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.READ_EXTERNAL_STORAGE, this@FileShareActivity)) {
                    ToastUtil.showShortToast("请开启文件读取权限")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun pickFile() {
        // Uses ACTION_OPEN_DOCUMENT when isOpenDocumentSupported says so or on API 24 and above;
        // ACTION_GET_CONTENT is used only below API 24 when it is not supported.
        val intent = Intent()
        when {
            isOpenDocumentSupported(this) -> {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                intent.action = Intent.ACTION_GET_CONTENT
            }

            else -> {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
            }
        }
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        ActivityResultHelper.startActivityForResult(this, intent, null, -1).subscribe { result ->
            if (result.resultOk) {
                val uri: Uri? = result.data!!.data
                uri?.let {
                    val filePath: String = FileUtils.getFilePath(this, it)
                    Logger().e("uri$uri")
                    Logger().e("filePath$filePath")
                    // An existing file at a resolved path is uploaded straight away; otherwise the
                    // content is reached through the URI.
                    if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
                        extension = FileSizeFormatter.getFileExtension(filePath)
                        viewModel.uploadFile(this@FileShareActivity, File(filePath))
                    } else {
                        // Read access is granted from the result before the URI is queried and
                        // copied.
                        UriPermissionHelper.grant(this@FileShareActivity, it, result.data!!)
                        val displayName = queryDisplayName(it)
                        if (!TextUtils.isEmpty(displayName)) {
                            extension = FileSizeFormatter.getFileExtension(displayName)
                            // Copying runs on a plain thread; copyUriToCache posts the cached File
                            // to fileHandler, so the upload starts on the main thread.
                            val thread = Thread { copyUriToCache(it, displayName, this@FileShareActivity) }
                            thread.start()
                        } else {
                            // Without a display name there is nothing to name the copy, so only a
                            // toast is shown.
                            ToastUtil.showShortToast("文件没找到")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only intents with a MIME type and action VIEW or SEND are handled; others leave the activity
     * in normal mode.
     */
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        if (intent.type == null) {
            return
        }
        if (Intent.ACTION_VIEW == action || Intent.ACTION_SEND == action) {
            var uri = intent.data
            if (uri == null) {
                // SEND intents carry the file in EXTRA_STREAM rather than in data.
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            }
            // Path resolution may copy the whole stream in getDataColumnPath, so it runs off the
            // main thread and returns through runOnUiThread.
            Thread {
                val filePath = getPathFromUri(this@FileShareActivity, uri)
                runOnUiThread {
                    // Stops when no path was found or the activity was destroyed while the thread
                    // ran.
                    if (filePath.isNullOrEmpty() || isDestroyed) return@runOnUiThread

                    singleMode = 1
                    binding.actionBar.titleRightView.visibility = View.GONE
                    ensureStorageAccessThenOpen(filePath)
                }
            }.start()

        }
    }

    private fun ensureStorageAccessThenOpen(filePath: String) {
        // On API 30 and above without all-files access, only the settings dialog is shown and the
        // file is not opened in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // Request MANAGE_ALL_FILES_ACCESS_PERMISSION
            AlertDialog.Builder(this@FileShareActivity)
                .setMessage("需允许访问所有文件权限")
                .setPositiveButton("确定") { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    startActivity(intent)
                }
                .show()
        } else {
            // Reloads the list, which may now include a copy placed in Downloads/Lawyer, then
            // opens the file.
            loadFilesWithPermission()
            openFile(this, filePath)
        }
    }

    private fun openFile(context: Context, path: String) {
        // Opening waits for storage permission; a refusal shows a toast unless the permission is
        // permanently denied.
        PermissionKt.rxRequestStoragePermissionWithDialog(this).subscribe {
            if (it) {
                val param = HashMap<String, String>()
                // Reader parameters: local is set to true, and menuData is JSON holding this app's
                // package name.
                param["local"] = "true"
                val obj = JSONObject()
                try {
                    obj.put("pkgName", context.applicationContext.packageName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val menuData = obj.toString()
                param["menuData"] = menuData
                QbSdk.getMiniQBVersion(context)
                // Hands the path to QbSdk's file reader; the callback only logs the returned
                // value.
                QbSdk.openFileReader(
                    context,
                    path,
                    param
                ) { s -> Logger().debug("onReceiveValue $s") }
            } else {
                if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.READ_EXTERNAL_STORAGE, this@FileShareActivity)) {
                    ToastUtil.showShortToast("请开启文件读写权限")
                }
            }
        }
    }

    private fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // Content URIs go through the media DATA column or a copy; every other scheme, file
        // included, uses the URI path.
        return when (uri.scheme) {
            "content" -> getDataColumnPath(context, uri)
            "file" -> File(uri.path).absolutePath
            else -> File(uri.path).absolutePath
        }
    }

    private fun getDataColumnPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        var path: String? = null
        var cursor: Cursor? = null
        val column = arrayOf(MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.DISPLAY_NAME)
        try {
            cursor = context.contentResolver.query(uri, column, null, null, null)
            // Only the first row is read; a null or empty cursor leaves path null.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                // When the provider has no DATA column, the content is copied into
                // Downloads/Lawyer under its display name, and the path of that copy is returned.
                if (index > -1) {
                    path = cursor.getString(index)
                }else{
                   val fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    path = saveStreamFromUri(context,uri,fileName)
                }
            }
        } finally {
            // The cursor is closed whether or not the query or copy throws; exceptions still reach
            // the caller.
            cursor?.close()
        }
        return path
    }

    private fun saveStreamFromUri(context: Context, uri: Uri, fileName: String): String? {
        // A URI without an authority yields null.
        if (uri.authority == null) {
            return null
        }
        var inputStream: InputStream? = null
        var filePath: String? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            Logger().d(uri.toString())
            // If openInputStream gives null, copyStreamToDownloads returns null and the !! throws.
            // That, like any copy error, lands in the catch, so the method returns null.
            filePath = copyStreamToDownloads(inputStream, fileName)!!.path
        } catch (e: Exception) {
            // ignored, no path is returned
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                // ignored
            }
        }
        return filePath
    }

    private fun copyStreamToDownloads(inputStream: InputStream?, fileName: String): File? {
        if (inputStream != null) {
            // Copies in 8 KB chunks until read returns -1.
            val buf = ByteArray(8192)
            var len: Int
            // Keep only the last path segment so the copy stays inside the target folder
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Lawyer",
                File(fileName).name
            )
            // A display name such as a/b/report.pdf is stored as report.pdf; an existing file with
            // that name is deleted and replaced, so a repeated share overwrites the earlier copy.
            if (file.exists()) {
                file.delete()
            }
            // Creates Lawyer and any missing parent folders.
            file.parentFile?.mkdirs()
            // Writes on the calling thread; through handleIntent this is a worker thread.
            val out: OutputStream = FileOutputStream(file)
            while (inputStream.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
            }
            out.flush()
            // Only the output stream is closed here; saveStreamFromUri closes the input stream.
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return file
        }
        return null
    }

    companion object {
        /**
         * Ignores view and opens FileOtherActivity.
         */
        private fun openOtherFiles(view: View) {
            ActivityUtils.startActivity(FileOtherActivity::class.java)
        }
        /**
         * Forwards to the instance's requestFilePick, which may first ask for all-files access.
         */
        private fun onPickFileClick(activity: FileShareActivity,view: View) {
            activity.requestFilePick()
        }
        /**
         * Runs on the worker thread started in pickFile: it turns the URI into a File through
         * toInternalCacheFile with displayName, then posts that File to fileHandler.
         */
        private fun copyUriToCache(uri: Uri, displayName: String, activity: FileShareActivity) {
            val toInternalCacheFile = uri.toInternalCacheFile(displayName)
            val message = Message.obtain()
            message.obj = toInternalCacheFile
            activity.fileHandler.sendMessage(message)
        }

        /**
         * Builds the popup once per activity and wires its two options; later calls only show it
         * again if it is hidden.
         */
        fun showSharePopup(activity: FileShareActivity, view: View) {
            if (activity.popup == null) {
                activity.popup = FilePopup(activity).also {

                    // If getOtherLayout or getPhoneLayout returns null, that option gets no click
                    // handler.
                    it.getOtherLayout()?.setOnClickListener {
                        openOtherFiles(it)
                    }
                    it.getPhoneLayout()?.setOnClickListener {
                        onPickFileClick(activity,it)
                    }

                }
            }
            // Shown inside the window's decor view; a popup that is already showing is left as it
            // is.
            if (!activity.popup!!.isShowing) {
                activity.popup!!.showInParent(activity.window.decorView as ViewGroup)
            }
        }
    }
/**
 * Built with the no-argument Handler constructor while the activity is constructed on the main
 * thread, so it handles messages on the main looper. It receives the File posted by copyUriToCache
 * and uploads it.
 */
private val fileHandler = object : Handler() {
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // msg.obj must be a File; copyUriToCache is the only sender in this code.
        viewModel.uploadFile(this@FileShareActivity,(msg.obj as File))
    }
}
    private fun onSendClick(it: View) {
        // Does nothing until a row has been selected; extension is taken from the file before
        // uploading so the result observer can read it.
        if(fileList.size>0){
            extension = FileSizeFormatter.getFileExtension(fileList[0])
            viewModel.uploadFile(this@FileShareActivity,fileList[0])
        }
    }
    private fun requestFilePick() {
        // Same gate as ensureStorageAccessThenOpen: on API 30 and above without all-files access,
        // the dialog is shown and the picker is not opened, so the user must try again after
        // granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // Request MANAGE_ALL_FILES_ACCESS_PERMISSION
                AlertDialog.Builder(this@FileShareActivity)
                    .setMessage("需允许访问所有文件权限")
                    .setPositiveButton("确定") { _, _ ->
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        startActivity(intent)
                    }
                    .show()
        }else{
            pickFile()
        }
    }
}

/**
 * Reads OpenableColumns.DISPLAY_NAME from the first row. It returns an empty string when the
 * cursor is null or has no rows, which pickFile treats as file not found.
 */
private fun FileShareActivity.queryDisplayName(uri: Uri): String {
    val cursor = contentResolver.query(uri, null, null, null, null, null)
    // use closes the cursor, including on the early return.
    cursor?.use {
        if (it.moveToFirst()) {
            val displayName: String = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            return displayName
        }
    }
    return ""
}
