/*
 * Resolves a color resource for a fragment, using the theme-aware overload with a null theme on
 * API 23 and later, and the older overload below that.
 */
package com.xm.common.ktx;

import android.os.Build;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {

    public static final int getColor(Fragment fragment, int id) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? fragment.getResources()
                .getColor(id, null) : fragment.getResources()
                .getColor(id);
    }
}
