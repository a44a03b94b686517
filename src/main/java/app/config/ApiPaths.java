package app.config;

import com.belvinex.shejiao.net.base.ApiHost;

/**
 * Web pages the screens open: the user agreement and the privacy policy. They pass the same
 * server setting as the API requests, so they come from the server the app talks to.
 */
public class ApiPaths {

    public static final String agreementUrl = ApiHost.rewrite("https://www.apiv2.example/agreement.html");

    public static final String privacyPolicyUrl = ApiHost.rewrite("https://www.apiv2.example/privacy.html");
}
