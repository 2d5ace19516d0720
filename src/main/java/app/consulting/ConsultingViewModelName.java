/*
 * Returns the fully qualified consulting ViewModel class name as a constant.
 */
package app.consulting;

/**
 * Description: 类名提供器
 */
public final class ConsultingViewModelName {
    public static String getViewModelName() {
        return "com.xm.user.main.consulting.ConsultingViewModel";
    }
}
