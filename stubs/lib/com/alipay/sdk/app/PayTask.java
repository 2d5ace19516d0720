/*
 * Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK, a vendor service): no payment is made;
 * payV2 answers as if the user cancelled (resultStatus "6001"). Only a test may set another answer,
 * through setResultStatusForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 calls answer; null goes back to "6001". */
    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * Returns at once and ignores orderInfo and showLoading, unlike the SDK, whose payV2 runs the
     * payment for the given order before it answers.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "payment cancelled" : "");
        return result;
    }
}
