/*
 * Supplies the fully qualified wallet view-model class name as a constant string.
 */
package app.wallet2;

public final class WalletViewModelName {
    public static final String className() {
        return "com.xm.shared.module.bind.WalletViewModel";
    }
}
