package g.s.d.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserViewModelProvider implements Provider {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(UserViewModelHolder.viewModelName());
    }
}
