/*
 * Wraps the key/value map that an Alipay payV2 call returns, reading resultStatus and memo once,
 * at construction.
 */
package app.widget.pay;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call: resultStatus ("9000" = paid) and memo.
 */
public final class AlipayResult {
    private final String resultStatus;
    private final String memo;

    public AlipayResult(Map<String, String> rawResult) {
        String status = null;
        String text = null;
        if (rawResult != null) {
            status = rawResult.get("resultStatus");
            text = rawResult.get("memo");
        }
        // A null map or a missing key becomes an empty string, so neither getter ever returns
        // null.
        this.resultStatus = status == null ? "" : status;
        this.memo = text == null ? "" : text;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
