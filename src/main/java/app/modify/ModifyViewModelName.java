/*
 * Holds the class name that ModifyViewModelKeyProvider uses as the view-model key.
 */
package app.modify;

public final class ModifyViewModelName {

    public static String getViewModelClassName() {
        return "com.xm.shared.module.modify.ModifyViewModel";
    }

}
