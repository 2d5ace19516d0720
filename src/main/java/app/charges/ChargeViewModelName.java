/*
 * Returns the charge view model's fully qualified class name as a fixed string.
 */
package app.charges;

public final class ChargeViewModelName {
   public static String getName() {
      return "com.xm.shared.module.charges.ChargeViewModel";
   }
}
