/*
 * Returns the set holder's class-name string after Dagger's non-null provision check.
 */
package g.s.d.set;

import dagger.internal.Preconditions;


public final class SetViewModelProvider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(SetViewModelHolder.viewModelName());
    }
}
