/*
 * Supplies one constant string naming com.xm.user.main.lawyer.LawyerViewModel.
 */
package g.s.d.lawyer;

public final class LawyerViewModelHolder {
    public static String viewModelName() {
        return "com.xm.user.main.lawyer.LawyerViewModel";
    }
}
