/*
 * Interface whose single method takes a LawyerPhoneOrderActivity to inject into.
 */
package app.lawyer.user.tool.phoneorder;

import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderActivity;

public interface LawyerPhoneOrderInjector {
    void injectLawyerPhoneOrderActivity(LawyerPhoneOrderActivity activity);
}
