/*
 * Holds the fully qualified class name of the contract view model.
 */
package app.lawyer.contract;

public final class ContractViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.contract.LawyerContractViewModel";
   }
}
