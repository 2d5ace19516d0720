/*
 * Declares the injection entry point for the message fragment.
 */
package app.msg;

import com.xm.shared.module.msg.MessageFragment;

public interface MessageFragmentInjector {
    void injectMessageFragment(MessageFragment fragment);
}
