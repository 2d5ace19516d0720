/*
 * Declares one method that hands a MyConsultingActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.MyConsultingActivity;

public interface MyConsultingCallback {

    void injectMyConsultingActivity(MyConsultingActivity context);
}
