/*
 * Keeps a registry of download tasks keyed by id and runs each one on the dispatcher's pool. start
 * guards against double queuing under the task's lock, registers the task and submits run. run
 * opens the HTTP request, decides from the response code whether to resume, restart or finish,
 * streams the body into the file, and reports size, speed, progress and the final state through
 * the task. Every failure ends in the Error state instead of reaching the caller.
 */
package app.download.core

import app.download.DownloadDispatcher
import app.download.DownloadTask
import app.download.DownloadTaskRepository
import app.download.file.DownloadFile
import com.quaratia.downloadmanager.DownloadState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs download tasks: fetches the task's url over HTTP and writes the bytes to its file, resuming
 * after the bytes the file already holds (unless overwrite is set), and reports state and progress
 * through the task.
 */
object DownloadManager : DownloadTaskRepository {
    /**
     * This map is concurrent because callers on any thread add, find and remove tasks. Adding a
     * task whose id already exists replaces the earlier one.
     */
    private val tasks = ConcurrentHashMap<String, DownloadTask>()
    /**
     * The client is created on first use and shared by every transfer.
     */
    private val client by lazy { OkHttpClient() }

    override fun findTask(id: String): DownloadTask? = tasks[id]

    override fun removeTask(id: String) {
        tasks.remove(id)
    }

    override fun addTask(task: DownloadTask) {
        tasks[task.id] = task
    }

    /**
     * A task for url into file (its id is the url), started at once when autoStart.
     */
    @JvmStatic
    @JvmOverloads
    fun createTask(url: String, file: DownloadFile, autoStart: Boolean = false): DownloadTask {
        // The url serves as both id and url, so creating a second task for the same url replaces
        // the first one in the registry.
        val task = DownloadTask(url, url, file)
        addTask(task)
        if (autoStart) {
            start(task, false)
        }
        return task
    }

    /**
     * Queues the task; with overwrite the file is emptied first, otherwise the download resumes
     * after the bytes already in the file. A task that is already queued or running is left alone.
     */
    @JvmStatic
    fun start(task: DownloadTask, overwrite: Boolean) {
        // Locking on the task makes the check and the move to Waiting a single step: of two
        // concurrent start calls on an idle task, only one queues it. Finished and Error tasks can
        // be started again.
        synchronized(task) {
            if (task.state == DownloadState.Waiting || task.state == DownloadState.Downloading) {
                return
            }
            task.setState(DownloadState.Waiting)
        }
        // Registers the task again, so a task removed earlier can be found while it runs.
        addTask(task)
        DownloadDispatcher.instance.executor.execute { run(task, overwrite) }
    }

    @JvmStatic
    fun startDownload(task: DownloadTask, overwrite: Boolean) = start(task, overwrite)

    @JvmStatic
    fun enqueue(task: DownloadTask, overwrite: Boolean) = start(task, overwrite)

    private fun run(task: DownloadTask, overwrite: Boolean) {
        val file = task.file
        try {
            task.setState(DownloadState.Downloading)
            // Overwrite deletes the file, so ensureCreated starts it empty and length reads zero.
            if (overwrite) {
                file.delete()
            }
            file.ensureCreated()
            // This is the resume point: with 1000 bytes already on disk, the request asks for
            // bytes=1000- and the response is appended after them.
            var offset = file.length()
            val request = Request.Builder().url(task.url).apply {
                if (offset > 0) header("Range", "bytes=$offset-")
            }.build()
            // use closes the response on every exit, including the early return and thrown errors.
            client.newCall(request).execute().use { response ->
                if (response.code == 416 && offset > 0) {
                    // The file already holds every byte.
                    task.setTotalSize(offset)
                    task.setState(DownloadState.Finished)
                    return
                }
                // A 416 on an empty file, or any other non-2xx code, becomes an exception and so
                // ends as Error with the message "HTTP <code>".
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code}")
                }
                // A 2xx code other than 206 means the Range header was ignored, and appending the
                // body to the partial file would duplicate bytes.
                if (response.code != 206 && offset > 0) {
                    // The server sent the whole file: start the file again.
                    file.delete()
                    file.ensureCreated()
                    offset = 0
                }
                val body = response.body ?: throw IOException("empty body")
                val length = body.contentLength()
                // The total counts bytes already on disk: an offset of 1000 plus a 206 content
                // length of 4000 gives 5000. An unknown length (-1) leaves the total at -1 until
                // the end.
                val total = if (length >= 0) offset + length else -1L
                task.setTotalSize(total)
                var written = offset
                var lastTime = System.currentTimeMillis()
                var lastWritten = written
                file.openOutputStream().use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            written += read
                            val now = System.currentTimeMillis()
                            // Speed and progress are reported at most every 500 ms, not for every
                            // buffer. For example, 64000 bytes in 500 ms gives a speed of 64000 *
                            // 1000 / 500 = 128000 bytes per second.
                            if (now - lastTime >= 500) {
                                task.setSpeed((written - lastWritten) * 1000 / (now - lastTime))
                                lastTime = now
                                lastWritten = written
                                // Progress is a fraction from 0 to 1. With an unknown total it is
                                // not reported until the final value of 1.
                                if (total > 0) task.setProgress(written.toFloat() / total)
                            }
                        }
                    }
                }
                // When the length was unknown, the size becomes the bytes actually in the file
                // once the stream ends.
                if (total < 0) {
                    task.setTotalSize(written)
                }
                task.setProgress(1f)
                task.setState(DownloadState.Finished)
            }
        } catch (e: Exception) {
            // Any exception lands here, including one from opening the file. The message is set
            // before the state, so it is already in place when the Error state is set.
            task.setErrorMessage(e.message ?: e.toString())
            task.setState(DownloadState.Error)
        }
    }
}
