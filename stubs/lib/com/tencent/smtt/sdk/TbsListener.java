/*
 * Stand-in for com.tencent.smtt.sdk.TbsListener (Tencent TBS / X5, a vendor SDK): progress of the X5
 * core download; no core is downloaded here, so it is never called.
 */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
