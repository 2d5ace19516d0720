/*
 * Supplies the fully qualified account view-model class name as a constant string.
 */
package app.account;

public final class AccountViewModelName {
    public static final String className() {
        return "com.xm.shared.module.account.AccountViewModel";
    }
}
