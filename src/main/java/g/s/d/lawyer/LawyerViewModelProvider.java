package g.s.d.lawyer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerViewModelProvider implements Provider {
    public static String viewModelName() {
        // Passes the holder's class name through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(LawyerViewModelHolder.viewModelName());
    }
}
