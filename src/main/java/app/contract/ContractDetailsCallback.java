/*
 * Declares one method that hands a ContractDetailsActivity to its implementer.
 */
package app.contract;

import com.xm.user.main.contract.ContractDetailsActivity;

public interface ContractDetailsCallback {

    void onContractDetails(ContractDetailsActivity context);
}
