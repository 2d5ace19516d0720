/*
 * Declares one member-injection entry point that takes a file share activity.
 */
package app.file;

import com.xm.shared.module.file.FileShareActivity;

public interface FileShareInjector {
   void injectFileShareActivity(FileShareActivity fileShareActivity);
}
