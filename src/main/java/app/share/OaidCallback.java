/*
 * Receives the result of the asynchronous OAID lookup started in AnalyticsHelper.initSdks and
 * gives the analytics SDK an identifier either way: the OAID on success, or the Android ID from
 * the global config on failure.
 */
package app.share;

import com.baidu.mobads.action.BaiduAction;
import com.xm.shared.config.GlobalConfig;

import com.github.gzuliyujiang.oaid.IGetter;

public final class OaidCallback implements IGetter {
    @Override
    public void onOAIDGetComplete(String oaid) {
        AnalyticsHelper.getLogger().debug("oaid: " + oaid);
        BaiduAction.setOaid(oaid);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        AnalyticsHelper.getLogger().warn("get oaid failed, just set android id as oaid", e);

        // Fall back to the android id
        BaiduAction.setOaid(GlobalConfig.INSTANCE.getAndroidId());
    }
}
