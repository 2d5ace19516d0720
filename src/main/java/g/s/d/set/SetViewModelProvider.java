package g.s.d.set;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetViewModelProvider implements Provider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(SetViewModelHolder.viewModelName());
    }
}
