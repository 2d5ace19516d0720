/*
 * Declares one member-injection entry point that takes a consulting fees activity.
 */
package app.consulting2;

import com.xm.shared.module.consulting_fees.ConsultingFeesActivity;

public interface ConsultingFeesInjector {
   void injectConsultingFeesActivity(ConsultingFeesActivity consultingFeesActivity);
}
