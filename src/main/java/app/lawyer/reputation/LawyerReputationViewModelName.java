/*
 * Returns the constant class-name string used as the reputation view model key.
 */
package app.lawyer.reputation;

public final class LawyerReputationViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.reputation.LawyerReputationViewModel";
    }
}
