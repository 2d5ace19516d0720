package app.share;

import com.baidu.mobads.action.BaiduAction;
import com.xm.shared.config.GlobalConfig;

import g.h.b.a.c_2;

public final class OaidCallback implements c_2 {
    @Override
    public void a(String oaid) {
        AnalyticsHelper.getLogger().debug("oaid: " + oaid);
        BaiduAction.setOaid(oaid);
    }

    @Override
    public void b(Exception e) {
        // On failure the Android ID is set as the OAID, so BaiduAction still receives an
        // identifier.
        AnalyticsHelper.getLogger().warn("get oaid failed, just set android id as oaid", e);

        // Fall back to the android id
        BaiduAction.setOaid(GlobalConfig.INSTANCE.getAndroidId());
    }
}
