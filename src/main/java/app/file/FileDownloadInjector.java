/*
 * Declares one member-injection entry point that takes a file download activity.
 */
package app.file;

import com.xm.shared.module.file.FileDownloadActivity;

public interface FileDownloadInjector {
   void injectFileDownloadActivity(FileDownloadActivity fileDownloadActivity);
}
