/*
 * Holds the fully qualified class name of the contract my-service view model.
 */
package app.lawyer.contract.myservice;

public final class MyServiceViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceViewModel";
   }
}
