/*
 * Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent TBS / X5, a vendor SDK): receives a value
 * from the file reader.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
