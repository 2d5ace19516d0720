/*
 * Returns the file view model's fully qualified class name as a fixed string.
 */
package app.file;

public final class FileViewModelName {
   public static String getName() {
      return "com.xm.shared.module.file.FileViewModel";
   }
}
