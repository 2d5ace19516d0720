package g.s.d.order;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderViewModelProvider implements Provider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(OrderViewModelHolder.viewModelName());
    }
}
