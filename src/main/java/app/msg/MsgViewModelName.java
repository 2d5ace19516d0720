/*
 * Holds the class name that MsgViewModelKeyProvider uses as the view-model key.
 */
package app.msg;

public final class MsgViewModelName {

    public static String getViewModelClassName() {
        return "com.xm.shared.module.msg.MsgViewModel";
    }

}
