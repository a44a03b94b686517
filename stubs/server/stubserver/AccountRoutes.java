// Server replacement: the account paths of the login screens (login way, password and SMS login,
// SMS codes, registration, password recovery), doing their work on State.
package stubserver;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** A reply the SMS code screen and the forms after it show as a toast. */
    private static void checkCode(State state, String zone, String phone, String code) {
        if (!state.checkSmsCode(zone, phone, code)) {
            throw new StubServer.ApiError(400, "wrong verification code");
        }
    }

    private static String zone(StubServer.Req req) {
        String zone = req.param("zone");
        return zone == null || zone.isEmpty() ? "86" : zone;
    }

    static void install(StubServer server) {
        State state = server.state;

        // login home: 0 = register, 1 = sign in by SMS (no password set), 2 = sign in by password
        server.route("/login/register/way", req -> {
            State.User user = state.byPhone(zone(req), req.required("phone"));
            if (user == null) {
                return 0;
            }
            return user.pwd.isEmpty() ? 1 : 2;
        });

        // SMS codes: type 0 register, 1 login, 2 recover password, 3 bind phone
        server.route("/send/sms/verify", req -> {
            String zone = zone(req);
            String phone = req.required("phone");
            int type = req.intParam("type", 0);
            boolean known = state.byPhone(zone, phone) != null;
            if (type == 2 && !known) {
                throw new StubServer.ApiError(404, "account not registered");
            }
            if (type == 3 && known) {
                throw new StubServer.ApiError(409, "phone already bound to an account");
            }
            // the SMS gateway's part: the code goes to this server's output, with the phone
            System.out.println("SMS to +" + zone + " " + phone + ": " + state.issueSmsCode(zone, phone));
            return true;
        });
        server.route("/sms/verify", req -> {
            String phone = req.required("phone");
            String code = req.required("code");
            checkCode(state, zone(req), phone, code);
            return code;
        });

        // password login
        server.route("/users/login", req -> {
            State.User user = state.byPhone(zone(req), req.required("account"));
            if (user == null) {
                throw new StubServer.ApiError(404, "account not registered");
            }
            if (!state.checkPassword(user, req.param("pwd"))) {
                throw new StubServer.ApiError(400, "wrong password");
            }
            state.newSession(user);
            return state.counted(user);
        });

        // SMS login; 406 when the phone has no account yet
        server.route("/users/login/sms", req -> {
            String zone = zone(req);
            String phone = req.required("phone");
            checkCode(state, zone, phone, req.required("code"));
            State.User user = state.byPhone(zone, phone);
            if (user == null) {
                throw new StubServer.ApiError(406, "account not registered");
            }
            state.useSmsCode(zone, phone);
            state.newSession(user);
            return state.counted(user);
        });

        // registration with the phone's SMS code, or with a WeChat account alone (no phone)
        server.route("/users/register", req -> {
            String zone = zone(req);
            String phone = req.param("phone");
            State.WechatAccount wechat = SignInRoutes.wechat(state, req);
            boolean byPhone = wechat == null || phone != null && !phone.isEmpty();
            if (byPhone) {
                phone = req.required("phone");
                checkCode(state, zone, phone, req.required("sms_code"));
                if (state.byPhone(zone, phone) != null) {
                    throw new StubServer.ApiError(409, "phone already registered");
                }
            }
            if (wechat != null && state.byWechatOpenid(wechat.openid) != null) {
                throw new StubServer.ApiError(409, "this WeChat account is bound to another user");
            }
            State.User user = state.createUser(zone, byPhone ? phone : "", req.required("nickname"));
            String avatar = req.param("avatar_url");
            user.avatarUrl = avatar == null ? "" : OssRoutes.url(server, avatar);
            user.sex = req.intParam("sex", 0);
            user.birthday = req.longParam("birthday", 0);
            user.sso.wechatOpenid = wechat == null ? "" : wechat.openid;
            if (byPhone) {
                state.useSmsCode(zone, phone);
            }
            state.newSession(user);
            return state.counted(user);
        });

        // password recovery: a new password with the phone's SMS code, then signed in
        server.route("/users/recover/pwd", req -> {
            String zone = zone(req);
            String phone = req.required("phone");
            checkCode(state, zone, phone, req.required("code"));
            State.User user = state.byPhone(zone, phone);
            if (user == null) {
                throw new StubServer.ApiError(404, "account not registered");
            }
            String pwd = req.required("pwd");
            if (pwd.length() < 8) {
                throw new StubServer.ApiError(400, "password too short");
            }
            state.setPassword(user, pwd);
            state.useSmsCode(zone, phone);
            state.newSession(user);
            return state.counted(user);
        });
    }
}
