/*
 * Declares one member-injection entry point that takes a file-other activity.
 */
package app.file;

import com.xm.shared.module.file.FileOtherActivity;

public interface FileOtherInjector {
   void injectFileOtherActivity(FileOtherActivity fileOtherActivity);
}
