/*
 * Stand-in for com.baidu.mobads.action.BaiduAction (Baidu ad-conversion SDK, a vendor service): every
 * call is accepted and nothing is reported anywhere.
 */
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

public final class BaiduAction {
    private BaiduAction() {
    }

    public static void init(Context context, long appId, String appSecret) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void setPrintLog(boolean print) {
    }

    public static void setOaid(String oaid) {
    }

    public static void logAction(String actionType, JSONObject params) {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
