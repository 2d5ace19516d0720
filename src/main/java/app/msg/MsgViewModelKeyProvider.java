package app.msg;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the view-model key (the view model's class name) for injection.
 */
public final class MsgViewModelKeyProvider implements b_2 {

    /**
     * Key for the message view model, derived from its class name through d_2.d.
     */
    public static String getViewModelKey() {
        return d_2.d(MsgViewModelName.getViewModelClassName());
    }

}
