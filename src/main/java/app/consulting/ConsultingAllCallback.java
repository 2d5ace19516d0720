/*
 * Declares one method that hands a ConsultingAllActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.ConsultingAllActivity;

public interface ConsultingAllCallback {

    void injectConsultingAllActivity(ConsultingAllActivity context);
}
