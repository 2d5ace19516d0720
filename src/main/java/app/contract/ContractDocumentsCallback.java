/*
 * Declares one method that hands a ContractDocumentsActivity to its implementer.
 */
package app.contract;

import com.xm.user.main.contract.ContractDocumentsActivity;

public interface ContractDocumentsCallback {

    void onContractDocuments(ContractDocumentsActivity context);
}
