/*
 * Stand-in for com.mobile.auth.gatewayauth.PnsReporter (Aliyun one-key phone login, a vendor service):
 * the SDK's log switch; nothing is logged or reported here.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
