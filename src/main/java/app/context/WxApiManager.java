/*
 * Holds WeChat API handles. The shared one is created lazily with the app id from AppInfoManager
 * and registered on first access. A separate temporary one serves a caller-supplied app id.
 */
package app.context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvinex.shejiao.MyApplication;

public class WxApiManager {
    public static WxApiManager instance;

    public static synchronized WxApiManager getInstance() {
        if (instance == null) {
            instance = new WxApiManager();
        }
        return instance;
    }

    public IWXAPI api;
    public IWXAPI tempApi;

    public IWXAPI getApi() {
        if (api == null) {
            String wxAppId = AppInfoManager.getInstance().getWxAppId();
            api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), wxAppId, false);
            api.registerApp(wxAppId);
        }
        return api;
    }

    public IWXAPI getTempApi() {
        return tempApi;
    }

    /**
     * Each call creates and registers a new handle, replacing the previous tempApi.
     */
    public IWXAPI createTempApi(String wxAppId) {
        tempApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), wxAppId, false);
        tempApi.registerApp(wxAppId);
        return tempApi;
    }
}
