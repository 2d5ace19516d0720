/*
 * Lookup, insertion and removal of download tasks keyed by their id.
 */
package app.download;

/**
 * 任务仓库接口
 */
public interface DownloadTaskRepository {

    DownloadTask findTask(String id);

    void removeTask(String id);

    void addTask(DownloadTask task);
}
