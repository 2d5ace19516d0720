/*
 * Static helpers shared by the payment, wallet and document tests, all acting on the app through
 * AppDriver and Robolectric shadows. clickRow is the base: it polls until the wanted list row is
 * bound, forcing a layout when it is not, then clicks a view in the row and lets the app settle
 * briefly. pay builds on clickRow to pick a row in the pay-type popup before confirming. The other
 * helpers read the latest popup or toast, resolve strings, register a payment app's package and
 * unwrap a backend reply's data.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Test helpers for the document, wallet and payment screens: popups, list rows, the pay-type chooser. */
final class PayScreens {
    private PayScreens() {
    }

    /** The popup window the app showed last (the pay-type chooser, the account chooser). */
    static PopupWindow popup() {
        // Fails unless the app has shown a popup and that popup is still showing.
        PopupWindow p = Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertNotNull("no popup shown", p);
        assertTrue("popup not showing", p.isShowing());
        return p;
    }

    /** Taps the view with the given id (View.NO_ID: the row itself) in the list row at the position. */
    static void clickRow(RecyclerView list, int position, int id) {
        AppDriver.waitFor("row " + position, () -> {
            // Too few items yet means the wait keeps polling without a layout.
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return false;
            if (list.findViewHolderForAdapterPosition(position) == null) {
                View root = list.getRootView();
                // The height is only capped at 4000, so the window can grow with a long list and
                // rows lower down still get bound.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // With View.NO_ID (-1), the match on the row itself holds only for a row that has no id of
        // its own.
        View target = row.getId() == id ? row : row.findViewById(id);
        assertNotNull("no view " + id + " in row " + position, target);
        target.performClick();
        // Lets work posted by the click's handlers run before the caller checks the result.
        AppDriver.settle(50);
    }

    /** In the pay-type chooser: picks the row (0 balance, 1 Alipay, 2 WeChat unless the balance row is hidden) and confirms. */
    static void pay(PopupWindow chooser, int row) {
        View content = chooser.getContentView();
        // A negative row skips choosing and confirms whatever is preselected.
        if (row >= 0) {
            clickRow(content.findViewById(com.xm.shared.R.id.recyclerView), row, View.NO_ID);
        }
        content.findViewById(com.xm.shared.R.id.tv_submit).performClick();
    }

    static String toast() {
        // String.valueOf turns a missing toast (null) into the text "null" instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(int res) {
        return AppDriver.app().getString(res);
    }

    static String text(int res, Object... args) {
        return AppDriver.app().getString(res, args);
    }

    /** As if the Alipay app were installed on the device (its SDK stand-in then answers). */
    static void installAlipay() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        // Installing the package makes the package manager report that app as present.
        Shadows.shadowOf(AppDriver.app().getPackageManager()).installPackage(info);
    }

    /** The data object of a backend reply, after checking it succeeded. */
    static JsonObject data(String reply) {
        JsonObject r = JsonParser.parseString(reply).getAsJsonObject();
        // The whole reply is the failure message, so a failed call shows what the backend
        // answered.
        assertTrue(reply, r.get("code").getAsInt() == 200);
        return r.getAsJsonObject("data");
    }
}
