/*
 * One method that takes the wallet activity and returns nothing.
 */
package app.wallet;

import com.xm.lawyer.module.wallet.MyWalletActivity;

/**
 * 注入钱包页面的依赖
 */
public interface WalletComponent {
    void inject(MyWalletActivity activity);
}
