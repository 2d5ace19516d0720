/*
 * Returns the fully qualified contract ViewModel class name as a constant.
 */
package app.contract;

/**
 * Description: 类名提供器
 */
public final class ContractViewModelName {
    public static String getViewModelName() {
        return "com.xm.user.main.contract.ContractViewModel";
    }
}
