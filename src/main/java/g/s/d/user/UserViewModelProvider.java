/*
 * Returns the user holder's class-name string after Dagger's non-null provision check.
 */
package g.s.d.user;

import dagger.internal.Preconditions;


public final class UserViewModelProvider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(UserViewModelHolder.viewModelName());
    }
}
