/*
 * Returns a constant class-name string, which LawyerMainViewModelKeyProvider passes on as its key.
 */
package app.lawyer.main;

public final class LawyerMainViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.main.LawyerMainViewModel";
    }
}
