/*
 * Returns the certification view model's fully qualified class name as a fixed string.
 */
package app.lawyer.certification;

public final class ViewModelClassName {
    public static String getClassName() {
        return "com.xm.lawyer.module.certification.LawyerCertificationViewModel";
    }
}
