package app.lawyer.quickreply;

import h.b.d_2;

import j.a.b_2;

public final class QuickReplyViewModelProvider implements b_2 {
    public static String getViewModelName() {
        // The name is read from QuickReplyViewModelClass, so renaming the view model means
        // changing only that one string.
        return d_2.d(QuickReplyViewModelClass.getViewModelClassName());
    }
}
