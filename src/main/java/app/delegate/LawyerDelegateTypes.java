/*
 * Turns a delegate type code into its localized display name read from string resources: 1 is
 * personal and 2 is company. Callers reach the method through the shared instance field.
 */
package app.delegate;

import com.xm.shared.R;

import app.toolkit.util.res.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerDelegateTypes {
    public static final int personalType = 1;
    public static final int companyType = 2;

    public static final LawyerDelegateTypes instance = new LawyerDelegateTypes();

    /**
     * For example, 2 matches companyType and yields the company string, while 3 matches neither
     * and throws.
     */
    public final String getDelegateTypeName(int type) {
        String name;
        if (type == personalType) {
            name = ResourceUtils.getString(R.string.lawyer_delegate_type_personal);
            // Throws if the resource lookup returns null, so the method never returns null.
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.lawyer_delegate_type_personal)");
        } else if (type == companyType) {
            name = ResourceUtils.getString(R.string.lawyer_delegate_type_company);
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.lawyer_delegate_type_company)");
        } else {
            // Unknown codes throw an unchecked RuntimeException carrying the bad code, e.g. "the
            // delegate type(0) is illegal", so callers must pass only 1 or 2.
            throw new RuntimeException("the delegate type(" + type + ") is illegal");
        }
        return name;
    }
}
