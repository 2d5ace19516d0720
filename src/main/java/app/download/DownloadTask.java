/*
 * Holds one download's identity, target file and volatile status, and batches change notices to
 * observers. setState, setProgress and setSpeed store a value, then call addFlags with bit 1, 2 or
 * 4. addFlags ORs the bit into pendingFlags under the task's lock and posts notifyTask on the
 * dispatcher's Handler only when a new bit appears. notifyProgress later takes and clears the
 * pending bits under the same lock and publishes them through progressData, so one value may
 * report several changes. hasFlag reads that published value.
 */
package app.download;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.download.file.DownloadFile;
import app.livedata.LiveDataKt;

import com.quaratia.downloadmanager.DownloadState;
import com.quaratia.safelivedata.SafeLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 下载任务。状态(1)、进度(2)、速度(4)的变化以标志位合并，再通过 Handler 发布到 progressData。
 */
public class DownloadTask {
    public static final Companion companion;

    public final String id;
    public final String url;
    public final DownloadFile file;
    public volatile DownloadState state;
    public volatile long speed;
    public volatile float progress;
    public volatile long totalSize;
    public volatile String errorMessage;
    /**
     * Bits waiting to be published, read and written under the task's monitor in addFlags and
     * notifyProgress.
     */
    public volatile int pendingFlags;
    public final MutableLiveData<Integer> progressData;
    public Runnable notifyTask;
    /**
     * When false, setters still store their values but no notification is queued.
     */
    public volatile boolean enabled;

    public DownloadTask(String id, String url, DownloadFile file) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = id;
        this.url = url;
        this.file = file;
        SafeLiveData<Integer> data = new SafeLiveData<>();
        LiveDataKt.setValueSafely(data, 0);
        this.progressData = data;
        this.notifyTask = () -> notifyProgress(this);
        this.enabled = true;
        this.state = DownloadState.Create;
        // Stays -1 until a size is set; setTotalSize treats any value up to 0 as zero progress.
        this.totalSize = -1L;
        this.errorMessage = "";
    }

    public final void addFlags(int flag) {
        if (!this.enabled) {
            return;
        }

        synchronized (this) {
            int flags = (flag | this.pendingFlags);
            // E.g. pending 1 plus flag 2 gives 3 and posts; a repeated 2 leaves 3 unchanged and
            // posts nothing until notifyProgress clears the bits.
            if (flags != this.pendingFlags) {
                this.pendingFlags = flags;
                Handler handler = DownloadDispatcher.instance.getHandler();
                // Removing first keeps at most one queued copy of notifyTask.
                handler.removeCallbacks(this.notifyTask);
                handler.post(this.notifyTask);
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final DownloadFile getFile() {
        return this.file;
    }

    public final long getFileSize() {
        return this.file.length();
    }

    public final String getId() {
        return this.id;
    }

    public final MutableLiveData<Integer> getProgressData() {
        return this.progressData;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final DownloadState getState() {
        return this.state;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean hasFlag(int flag) {
        Integer value = this.progressData.getValue();
        Intrinsics.checkNotNull(value);
        // Tests the last published bits, not pendingFlags; the value is seeded to 0 in the
        // constructor.
        return (flag & value) != 0;
    }

    public final boolean isPending() {
        return this.state == DownloadState.Waiting || this.state == DownloadState.Create;
    }

    public final void setErrorMessage(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "<set-?>");
        this.errorMessage = errorMessage;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        this.addFlags(2);
    }

    public final void setSpeed(long speed) {
        this.speed = speed;
        this.addFlags(4);
    }

    public final void setState(DownloadState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        this.addFlags(1);
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        long fileSize = this.getFileSize();
        float progress;
        // E.g. a total of 200 with file length 50 gives 0.25; a file length at or over the total
        // gives 1; a total of -1 or 0 gives 0.
        if (totalSize <= 0L) {
            progress = 0.0F;
        } else if (fileSize >= totalSize) {
            progress = 1.0F;
        } else {
            progress = ((float) fileSize) / (((float) totalSize) * 1.0F);
        }

        this.setProgress(progress);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final void notifyProgress(app.download.DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "this$0");
        int flags;
        synchronized (task) {
            int pending = task.pendingFlags;
            flags = 0;
            // Takes and clears the bits in one locked step, so a flag added right after lands in a
            // fresh batch and posts again.
            if (pending != 0) {
                flags = task.pendingFlags;
                task.pendingFlags = 0;
            }

            Unit unit = Unit.INSTANCE;
        }

        // Skips publishing when a previous run already drained the bits.
        if (flags != 0) {
            task.getProgressData().setValue(flags);
        }
    }
}
