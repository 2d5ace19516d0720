/*
 * Supplies one constant string naming com.xm.user.main.user.UserViewModel.
 */
package g.s.d.user;

public final class UserViewModelHolder {
    public static String viewModelName() {
        return "com.xm.user.main.user.UserViewModel";
    }
}
