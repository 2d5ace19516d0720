/*
 * Injection entry point for the contract activity's dependencies.
 */
package app.lawyer.contract;

import com.xm.lawyer.module.contract.LawyerContractActivity;

public interface ContractInjector {
   void injectLawyerContractActivity(LawyerContractActivity activity);
}
