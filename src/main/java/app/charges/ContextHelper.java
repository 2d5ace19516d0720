/*
 * Declares one member-injection entry point that takes a charge activity.
 */
package app.charges;

import com.xm.shared.module.charges.ChargeActivity;

public interface ContextHelper {
   void injectChargeActivity(ChargeActivity chargeActivity);
}
