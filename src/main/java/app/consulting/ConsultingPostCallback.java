/*
 * Declares one method that hands a ConsultingPostActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.ConsultingPostActivity;

public interface ConsultingPostCallback {

    void injectConsultingPostActivity(ConsultingPostActivity context);
}
