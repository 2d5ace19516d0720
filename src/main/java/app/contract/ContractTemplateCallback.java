package app.contract;

import com.xm.user.main.contract.ContractTemplateActivity;

/**
 * Callback that receives the ContractTemplateActivity instance.
 */
public interface ContractTemplateCallback {

    void onContractTemplate(ContractTemplateActivity context);
}
