package com.quaratia.downloadmanager

/**
 * The states of a download task.
 */
enum class DownloadState {
    /** Made, not started. */
    Create,

    /** Queued to start. */
    Waiting,

    /** Transferring bytes. */
    Downloading,

    Pause,
    Cancel,
    Error,
    Finished
}
