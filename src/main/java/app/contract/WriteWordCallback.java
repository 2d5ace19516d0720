/*
 * Declares one method that hands a WriteWordActivity to its implementer.
 */
package app.contract;

import com.xm.user.main.contract.WriteWordActivity;

public interface WriteWordCallback {

    void onWriteWord(WriteWordActivity context);
}
