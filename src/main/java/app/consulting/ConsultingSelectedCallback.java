/*
 * Declares one method that hands a ConsultingSelectedActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.ConsultingSelectedActivity;

public interface ConsultingSelectedCallback {

    void injectConsultingSelectedActivity(ConsultingSelectedActivity context);
}
