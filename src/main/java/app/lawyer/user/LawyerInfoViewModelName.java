/*
 * Returns the constant class-name string used as the lawyer info view model key.
 */
package app.lawyer.user;

public final class LawyerInfoViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.user.LawyerInfoViewModel";
    }
}
