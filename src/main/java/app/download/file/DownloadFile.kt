/*
 * Abstracts the download target so the manager only needs to create, measure, append to and delete
 * it. Resuming depends on length matching the bytes already written.
 */
package app.download.file

import java.io.OutputStream

/**
 * Where a download is written: a file that can be created, appended to, measured and deleted.
 */
interface DownloadFile {
    /** An output stream that appends to the file. */
    fun openOutputStream(): OutputStream

    /** Creates the file when it does not exist yet. */
    fun ensureCreated()

    /**
     * Returns whether a file was deleted; the manager ignores the result and calls ensureCreated
     * next.
     */
    fun delete(): Boolean

    /** A text that tells which file this is. */
    fun getDescription(): String

    /** The number of bytes in the file. */
    fun length(): Long

    fun exists(): Boolean
}
