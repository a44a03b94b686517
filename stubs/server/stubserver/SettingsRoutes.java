// Server replacement: the settings area's paths (log out, notification settings, password, account
// deletion, company info), each doing its work on State for the user of the session.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    /** The keys of the app's UsersNotifySettingModel. */
    static final String[] NOTIFY_KEYS = {"isNewMessageNotify", "isNotifyShowDetails", "isNotifySound",
            "isNotifyShock", "isPraiseNotify", "isCommentNotify", "isDynamicUpdateNotify", "isForwardCollectionNotify"};

    static void install(StubServer server) {
        State state = server.state;

        // ends the session: later requests with it are refused
        server.route("/users/logout", req -> {
            req.login().sessionId = null;
            return true;
        });

        server.route("/users/notify/setting/get", req -> state.notifySettings(req.login()));
        server.route("/users/notify/setting", req -> {
            State.User user = req.login();
            if (req.json == null) {
                throw new StubServer.ApiError(400, "missing settings");
            }
            Map<String, Boolean> settings = state.notifySettings(user);
            for (String key : NOTIFY_KEYS) {
                JsonObject json = req.json;
                if (json.has(key) && !json.get(key).isJsonNull()) {
                    settings.put(key, json.get(key).getAsBoolean());
                }
            }
            return settings;
        });

        server.route("/users/modifypwd", req -> {
            State.User user = req.login();
            String pwd = req.required("pwd");
            if (pwd.trim().length() < 8) {
                throw new StubServer.ApiError(400, "password too short");
            }
            state.setPassword(user, pwd);
            user.pwdLevel = pwdLevel(pwd);
            user.isForciblySettingPwd = false;
            user.isToSettingPwd = false;
            return true;
        });

        // starts the deletion; the account can be reactivated while destroyStatus is 1
        server.route("/account/destroy", req -> {
            State.User user = req.login();
            if (!state.checkPassword(user, req.required("pwd"))) {
                throw new StubServer.ApiError(400, "wrong password");
            }
            user.destroyStatus = 1;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("dialogTips", "The account will be deleted in 7 days. Sign in before then to reactivate it.");
            return result;
        });

        server.route("/app/company/info", req -> {
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("companyName", "Belvinex Technology Co., Ltd.");
            return company;
        });
    }

    /** 1 weak, 2 medium, 3 strong: how many of letters, digits and other characters the password mixes. */
    static int pwdLevel(String pwd) {
        boolean letter = false;
        boolean digit = false;
        boolean other = false;
        for (char c : pwd.toCharArray()) {
            if (Character.isLetter(c)) {
                letter = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                other = true;
            }
        }
        return (letter ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
    }
}
