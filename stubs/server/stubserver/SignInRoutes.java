// Server replacement: signing in with the carrier (one-key login) and with WeChat, binding WeChat,
// and the authorisation string of Alipay's auth call, doing the backend's part on State. The carrier's
// token is the one-key stand-in's ("pns-" and the SIM's number); WeChat's codes are the ones State
// issues for the WeChat accounts it keeps (host.WechatApp asks for them as the WeChat app).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class SignInRoutes {
    private SignInRoutes() {
    }

    private static String zone(StubServer.Req req) {
        String zone = req.param("zone");
        return zone == null || zone.isEmpty() ? "86" : zone;
    }

    /** The WeChat account that the request's wx_openid and wx_access_token stand for; null without an openid. */
    static State.WechatAccount wechat(State state, StubServer.Req req) {
        String openid = req.param("wx_openid");
        if (openid == null || openid.isEmpty()) {
            return null;
        }
        State.WechatAccount account = state.wechatByToken(openid, req.param("wx_access_token"));
        if (account == null) {
            throw new StubServer.ApiError(401, "WeChat authorisation expired, sign in with WeChat again");
        }
        return account;
    }

    /** A WeChat account already bound to another user than this one (null: a new user) is refused. */
    private static void checkFree(State state, State.WechatAccount wechat, State.User user) {
        State.User bound = state.byWechatOpenid(wechat.openid);
        if (bound != null && bound != user) {
            throw new StubServer.ApiError(409, "this WeChat account is bound to another user");
        }
    }

    static void install(StubServer server) {
        State state = server.state;

        // one-key login: the carrier's token stands for the SIM's number; type 1 signs in, else the
        // number with a code to register it
        server.route("/mobile/auth", req -> {
            String token = req.required("accessToken");
            String phone = token.startsWith("pns-") ? token.substring(4) : "";
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError(400, "one-key login failed: the token stands for no mobile number");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            State.User user = state.byPhone("86", phone);
            if (user != null) {
                state.newSession(user);
                answer.put("type", 1);
                answer.put("users", state.counted(user));
            } else {
                answer.put("type", 0);
                answer.put("phone", phone);
                answer.put("zone", "86");
                answer.put("code", state.issueSmsCode("86", phone));
            }
            return answer;
        });

        // WeChat: the authorisation code for the account's profile and a new access token
        server.route("/other/account/wechat/userinfo", req -> {
            State.WechatAccount account = state.redeemWechatCode(req.required("code"));
            if (account == null) {
                throw new StubServer.ApiError(400, "WeChat authorisation code invalid or used");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("openid", account.openid);
            info.put("unionid", account.unionid);
            info.put("nickname", account.nickname);
            info.put("sex", account.sex);
            info.put("headimgurl", account.headimgurl);
            info.put("access_token", account.accessToken);
            info.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            return info;
        });

        // sign in by the WeChat account's openid; 404 sends the app to registration
        server.route("/users/login/wechat", req -> {
            State.User user = state.byWechatOpenid(req.required("openid"));
            if (user == null) {
                throw new StubServer.ApiError(404, "this WeChat account has no user yet");
            }
            state.newSession(user);
            return state.counted(user);
        });

        // registration's WeChat step: the phone's code, and the WeChat account bound to the phone's
        // user, who is made from the WeChat profile when the phone has none yet
        server.route("/users/register/wechat/bind/login", req -> {
            String zone = zone(req);
            String phone = req.required("phone");
            if (!state.checkSmsCode(zone, phone, req.param("sms_code"))) {
                throw new StubServer.ApiError(400, "wrong verification code");
            }
            State.WechatAccount wechat = wechat(state, req);
            if (wechat == null) {
                throw new StubServer.ApiError(400, "missing wx_openid");
            }
            State.User user = state.byPhone(zone, phone);
            checkFree(state, wechat, user);
            if (user == null) {
                user = state.createUser(zone, phone, wechat.nickname);
                user.sex = wechat.sex;
            } else if (!user.sso.wechatOpenid.isEmpty() && !user.sso.wechatOpenid.equals(wechat.openid)) {
                throw new StubServer.ApiError(409, "this phone's account is bound to another WeChat account");
            }
            user.sso.wechatOpenid = wechat.openid;
            state.useSmsCode(zone, phone);
            state.newSession(user);
            return state.counted(user);
        });

        // the security centre: binds the WeChat account of the code to the signed-in user
        server.route("/bind/wechat", req -> {
            State.User user = req.login();
            State.WechatAccount wechat = state.redeemWechatCode(req.required("code"));
            if (wechat == null) {
                throw new StubServer.ApiError(400, "WeChat authorisation code invalid or used");
            }
            checkFree(state, wechat, user);
            user.sso.wechatOpenid = wechat.openid;
            return user.sso;
        });

        // what Alipay's AuthTask.authV2 is handed: no Alipay merchant here, so no app id, partner or
        // signature; the target id is new for each request
        server.route("/alipay/auth_v2", req -> {
            req.login();
            return "apiname=com.alipay.account.auth&app_id=&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                    + "&method=alipay.open.auth.sdk.code.get&pid=&product_id=APP_FAST_LOGIN&scope=kuaijie"
                    + "&target_id=" + UUID.randomUUID().toString().replace("-", "");
        });
    }
}
