/*
 * Replacement for com.github.gzuliyujiang.oaid.IGetter (Android_CN_OAID), not served by the registry:
 * receives the device's OAID or the reason there is none.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
