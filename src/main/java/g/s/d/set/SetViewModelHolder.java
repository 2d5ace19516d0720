/*
 * Supplies one constant string naming com.xm.user.main.set.SetViewModel.
 */
package g.s.d.set;

public final class SetViewModelHolder {
    public static String viewModelName() {
        return "com.xm.user.main.set.SetViewModel";
    }
}
