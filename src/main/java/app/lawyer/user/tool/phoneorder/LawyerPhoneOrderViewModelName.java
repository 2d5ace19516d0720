package app.lawyer.user.tool.phoneorder;

/**
 * Returns the constant class-name string used as the phone order view model key.
 */
public final class LawyerPhoneOrderViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderViewModel";
    }
}
