/*
 * Passes the quick-reply view model class name through Dagger's checkNotNullFromProvides, which
 * throws on null.
 */
package app.lawyer.quickreply;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickReplyViewModelProvider {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(QuickReplyViewModelClass.getViewModelClassName());
    }
}
