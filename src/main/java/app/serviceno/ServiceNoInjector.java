/*
 * Declares the injection entry point for ServiceNoActivity.
 */
package app.serviceno;

import com.xm.shared.module.service_no.ServiceNoActivity;

public interface ServiceNoInjector {
    void injectServiceNoActivity(ServiceNoActivity activity);
}
