/*
 * Holds one shared DownloadLogger, created when this class is initialized.
 */
package app.download;

public final class LoggerHolder {

    public static final DownloadLogger logger;

    public static final DownloadLogger getLogger() {
        return logger;
    }

    static {
        logger = new DownloadLogger();
    }


}
