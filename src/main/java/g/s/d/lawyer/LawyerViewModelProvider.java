package g.s.d.lawyer;

import dagger.internal.Preconditions;


public final class LawyerViewModelProvider {
    public static String viewModelName() {
        // Passes the holder's class name through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(LawyerViewModelHolder.viewModelName());
    }
}
