package com.xm.common.ktx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;


public final class StringKt {

    public static final String unicode2String(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean isBlank = StringsKt.isBlank(str);
        if (isBlank) {
            return str;
        }
        StringBuilder sb = new StringBuilder();

        int startIndex = 0;
        while (true) {
            int findStr = StringsKt.indexOf(str, "\\u", startIndex, false);
            if (findStr == -1) {
                break;
            }

            String substring = str.substring(startIndex, findStr);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            sb.append(substring);
            if (findStr + 5 < str.length()) {
                String endIndex = str.substring(findStr + 2, findStr + 6);
                Intrinsics.checkNotNullExpressionValue(endIndex, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Non-hex digits are kept literally.
                int r;
                try {
                    r = Integer.parseInt(endIndex, CharsKt.checkRadix(16));
                } catch (NumberFormatException e) {
                    sb.append("\\u");
                    startIndex = findStr + 2;
                    continue;
                }
                sb.append((char) r);
                startIndex = findStr + 6;
            } else {
                // 末尾不完整的转义序列原样保留
                startIndex = findStr;
                break;
            }
        }
        String substring2 = str.substring(startIndex);
        Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
        return sb.append(substring2).toString();
    }
}
