// Server replacement: the paths the app calls, grouped by area, each doing its work on State.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
    private Routes() {
    }

    static void install(StubServer server) {
        State state = server.state;

        // the web pages that ApiPaths names
        server.page("/agreement.html", "<html><body><h1>User agreement</h1></body></html>");
        server.page("/privacy.html", "<html><body><h1>Privacy policy</h1></body></html>");

        // app start
        server.route("/config/app/all", req -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("kefuContact01", "support@localhost");
            config.put("kefuContact02", "");
            config.put("appHeartbeatIntervalTime", 60);
            config.put("IMAppid", "1025");
            config.put("readPhoneCoinNum", GiftRoutes.READ_PHONE_COINS);
            config.put("amapWebApiKey", "");
            // the profile's loved movies, books and music sections
            config.put("isEnableLoveMovie", true);
            config.put("isEnableLoveBooks", true);
            config.put("isEnableLoveMusic", true);
            config.put("commentReplyShowMaxNum", FeedRoutes.REPLIES_SHOWN);
            // tags a user may pick in each category of the tag picker
            config.put("maxTagSel", 2);
            return config;
        });
        server.route("/app/config/info", req -> {
            // WeChat and one-key login on (their stand-ins take any id); empty ids keep the push channels off
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("wxAppid", "wx0000000000000000");
            info.put("aliyunPhoneAuthSecretkey", "stubserver-phone-auth");
            info.putAll(state.pushAppKeys);
            return info;
        });
        server.route("/server/time/syn", req -> System.currentTimeMillis());

        // IM: the token reply carries the IM service's own reply as text under "data"
        server.route("/users/im/token", req -> {
            State.User user = req.login();
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("appId", "1025");
            token.put("appAccount", String.valueOf(user.uid));
            token.put("imUserId", String.valueOf(user.uid));
            token.put("token", state.issueImToken(user));
            token.put("expTime", String.valueOf(System.currentTimeMillis() + 86400000L));
            token.put("ssoCode", "");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("msg", "ok");
            reply.put("data", token);
            return StubServer.GSON.toJson(reply);
        });
        server.route("/im/connect/host", req -> {
            Map<String, Object> host = new LinkedHashMap<>();
            host.put("host", "127.0.0.1");
            host.put("port", server.im.port());
            return host;
        });

        // sessions
        server.route("/users/login/session", req -> state.counted(req.login()));
        server.route("/account/destroy/cancel", req -> {
            State.User user = state.bySession(req.required("session"));
            if (user == null) {
                throw new StubServer.ApiError(401, "login invalid");
            }
            if (user.destroyStatus == 1) {
                user.destroyStatus = 0;
            }
            return state.counted(user);
        });
        AccountRoutes.install(server);
        SettingsRoutes.install(server);
        ImRoutes.install(server);
        WalletRoutes.install(server);
        FeedRoutes.install(server);
        StickerRoutes.install(server);
        UsersRoutes.install(server);
        GiftRoutes.install(server);
        PayRoutes.install(server);
        AccountMoreRoutes.install(server);
        FeedMoreRoutes.install(server);
        StartMoreRoutes.install(server);
        ProfileRoutes.install(server);
        ImMoreRoutes.install(server);
        SignInRoutes.install(server);
        OssRoutes.install(server);
    }
}
