/*
 * Returns the order holder's class-name string after Dagger's non-null provision check.
 */
package g.s.d.order;

import dagger.internal.Preconditions;


public final class OrderViewModelProvider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(OrderViewModelHolder.viewModelName());
    }
}
