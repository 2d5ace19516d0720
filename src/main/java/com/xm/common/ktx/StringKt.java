package com.xm.common.ktx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class StringKt {

    public static final String unicode2String(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.isBlank(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder();

        int startIndex = 0;
        while (true) {
            int escapeIndex = StringsKt.indexOf(str, "\\u", startIndex, false);
            if (escapeIndex == -1) {
                break;
            }

            sb.append(str.substring(startIndex, escapeIndex));
            // Four characters must follow the backslash-u; a shorter tail is copied as it stands.
            if (escapeIndex + 5 < str.length()) {
                String hexDigits = str.substring(escapeIndex + 2, escapeIndex + 6);
                // Non-hex digits are kept literally.
                int codeUnit;
                try {
                    codeUnit = Integer.parseInt(hexDigits, 16);
                } catch (NumberFormatException e) {
                    // On bad hex the backslash-u is kept and scanning resumes right after it, so
                    // the four characters that follow come out as plain text.
                    sb.append("\\u");
                    startIndex = escapeIndex + 2;
                    continue;
                }
                sb.append((char) codeUnit);
                startIndex = escapeIndex + 6;
            } else {
                // 末尾不完整的转义序列原样保留
                startIndex = escapeIndex;
                break;
            }
        }
        return sb.append(str.substring(startIndex)).toString();
    }
}
