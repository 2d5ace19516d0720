/*
 * Shortens Chinese place names by deleting administrative words from them.
 */
package app.share;

import kotlin.text.StringsKt;

public final class CityNameFormatter {
    public static final CityNameFormatter INSTANCE = new CityNameFormatter();

    /**
     * Deletes each word wherever it appears, not only at the end, working from the innermost call
     * outward: 市, 省, 自治区, 自治州, 特别行政区, then 地区, all case-sensitive. For example, 北京市 becomes 北京,
     * 广东省 becomes 广东, and 新疆维吾尔自治区 becomes 新疆维吾尔.
     */
    public final String removeRegionSuffix(String city) {
        return StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(
                                StringsKt.replace(
                                        StringsKt.replace(
                                                StringsKt.replace(
                                                        city,
                                                        "市",
                                                        "",
                                                        false
                                                ),
                                                "省",
                                                "",
                                                false
                                        ),
                                        "自治区",
                                        "",
                                        false
                                ),
                                "自治州",
                                "",
                                false
                        ),
                        "特别行政区",
                        "",
                        false
                ),
                "地区",
                "",
                false
        );
    }
}
