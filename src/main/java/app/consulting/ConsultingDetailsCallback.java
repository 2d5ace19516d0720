/*
 * Declares one method that hands a ConsultingDetailsActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.ConsultingDetailsActivity;

public interface ConsultingDetailsCallback {

    void injectConsultingDetailsActivity(ConsultingDetailsActivity context);
}
