/*
 * Injection entry point for the contract my-service activity's dependencies.
 */
package app.lawyer.contract.myservice;

import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceActivity;

public interface MyServiceInjector {
   void injectLawyerContractMyServiceActivity(LawyerContractMyServiceActivity activity);
}
