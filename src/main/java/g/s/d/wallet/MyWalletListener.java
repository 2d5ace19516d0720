package g.s.d.wallet;

import com.xm.user.main.wallet.MyWalletActivity;

/**
 * Callback contract with one method taking a MyWalletActivity.
 */
public interface MyWalletListener {
    void openWallet(MyWalletActivity activity);
}
