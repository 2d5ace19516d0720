/*
 * Returns the help view model's fully qualified class name as a fixed string.
 */
package app.help;

public final class HelpViewModelName {
   public static String getName() {
      return "com.xm.shared.module.help.HelpViewModel";
   }
}
