/*
 * Declares one method that hands a MyContractActivity to its implementer.
 */
package app.contract;

import com.xm.user.main.contract.MyContractActivity;

public interface MyContractCallback {

    void onMyContract(MyContractActivity context);
}
