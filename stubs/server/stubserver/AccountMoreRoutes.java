// Server replacement: withdrawing the cash balance to the bound Alipay account and the gift income
// into the cash balance, the feedback conversation, binding another phone number and the
// notification switch of the push tokens, unbinding WeChat or Alipay, each doing its work on State for the user of the session.
// A withdrawal only moves money between the wallet's fields and records a bill; nothing is paid out.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountMoreRoutes {
    private AccountMoreRoutes() {
    }

    /** The limits of one withdrawal of the cash balance, in yuan. */
    static final double MIN_WITHDRAW = 1;
    static final double MAX_WITHDRAW = 2000;
    /** A bound phone can be replaced once in this time. */
    static final long PHONE_REBIND_WAIT = 30L * 24 * 3600 * 1000;

    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static int number(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : 0;
    }

    static void install(StubServer server) {
        State state = server.state;

        // cash balance to Alipay
        server.route("/users/wallet/withdraw/info", req -> {
            req.login();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("minWithdrawMoney", MIN_WITHDRAW);
            info.put("maxWithdrawMoney", MAX_WITHDRAW);
            info.put("withdrawTips", "Withdrawals of " + MIN_WITHDRAW + " to " + MAX_WITHDRAW
                    + " yuan reach the bound Alipay account within 3 working days.");
            return info;
        });
        server.route("/users/wallet/withdraw", req -> {
            State.User user = req.login();
            double money;
            try {
                money = cents(Double.parseDouble(req.required("money")));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(400, "wrong amount");
            }
            if (user.sso.alipayUserid.isEmpty()) {
                throw new StubServer.ApiError(400, "bind Alipay first");
            }
            if (money < MIN_WITHDRAW || money > MAX_WITHDRAW) {
                throw new StubServer.ApiError(400, "withdraw " + MIN_WITHDRAW + " to " + MAX_WITHDRAW + " at a time");
            }
            if (money > user.wallet.walletBalance) {
                throw new StubServer.ApiError(400, "not enough balance");
            }
            user.wallet.walletBalance = cents(user.wallet.walletBalance - money);
            state.addBill(user.walletBills, "withdraw to Alipay " + user.sso.alipayUserid, 1, money, 0, System.currentTimeMillis());
            return user.wallet;
        });

        // the whole gift income goes to the cash balance
        server.route("/users/gift/withdraw", req -> {
            State.User user = req.login();
            double income = cents(user.wallet.giftIncome);
            if (income <= 0) {
                throw new StubServer.ApiError(400, "no gift income to withdraw");
            }
            user.wallet.giftIncome = 0;
            user.wallet.walletBalance = cents(user.wallet.walletBalance + income);
            state.addBill(user.walletBills, "gift income withdrawn", 0, income, 0, System.currentTimeMillis());
            return user.wallet;
        });

        // a message of the user in the conversation of one of the user's feedbacks
        server.route("/users/feedback/message", req -> {
            State.User user = req.login();
            JsonObject body = JsonParser.parseString(req.required("body")).getAsJsonObject();
            State.Feedback feedback = null;
            for (State.Feedback own : state.feedbacksOf(user)) {
                feedback = own.id == number(body, "feedbackId") ? own : feedback;
            }
            if (feedback == null) {
                throw new StubServer.ApiError(404, "no such feedback");
            }
            int msgType = number(body, "msgType");
            String content = text(body, "content").trim();
            String fileUrl = OssRoutes.url(server, text(body, "fileUrl"));
            if (msgType == 0 ? content.isEmpty() : msgType != 1 || fileUrl.isEmpty()) {
                throw new StubServer.ApiError(400, "empty message");
            }
            return state.addFeedbackMessage(feedback, user, msgType, content, fileUrl, number(body, "imgW"), number(body, "imgH"));
        });

        // phone binding: a bound phone may be replaced once in PHONE_REBIND_WAIT (refusal type 1: a dialog)
        server.route("/users/bind/phone/is_allow", req -> {
            State.User user = req.login();
            Long bound = state.phoneBoundAt.get(user.uid);
            if (bound != null && System.currentTimeMillis() - bound < PHONE_REBIND_WAIT) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 403);
                reply.put("msg", "The phone number can be changed once in 30 days.");
                reply.put("type", 1);
                reply.put("data", null);
                return new StubServer.Raw(reply);
            }
            return true;
        });
        server.route("/users/bind/phone/check", req -> {
            State.User user = req.login();
            String phone = req.required("phone");
            State.User owner = state.byPhone("86", phone);
            if (owner == user) {
                throw new StubServer.ApiError(400, "this phone is already bound to your account");
            }
            if (owner != null) {
                throw new StubServer.ApiError(409, "phone already bound to an account");
            }
            return true;
        });
        server.route("/users/bind/phone", req -> {
            State.User user = req.login();
            String zone = req.param("zone") == null || req.param("zone").isEmpty() ? "86" : req.param("zone");
            String phone = req.required("phone");
            if (!state.checkSmsCode(zone, phone, req.required("code"))) {
                throw new StubServer.ApiError(400, "wrong verification code");
            }
            if (state.byPhone(zone, phone) != null) {
                throw new StubServer.ApiError(409, "phone already bound to an account");
            }
            state.bindPhone(user, zone, phone, System.currentTimeMillis());
            state.useSmsCode(zone, phone);
            return phone;
        });
        // unbinding the WeChat (code 1) or Alipay (code 3) account (binding: SignInRoutes)
        server.route("/unbind/account", req -> {
            State.User user = req.login();
            int code = req.intParam("code", 0);
            String bound = code == 1 ? user.sso.wechatOpenid : code == 3 ? user.sso.alipayUserid : null;
            if (bound == null) {
                throw new StubServer.ApiError(400, "unknown account type");
            }
            if (bound.isEmpty()) {
                throw new StubServer.ApiError(400, "no account bound");
            }
            if (code == 1) {
                user.sso.wechatOpenid = "";
            } else {
                user.sso.alipayUserid = "";
            }
            return user.sso;
        });
        server.route("/users/mobile_is_exist", req -> state.byPhone("86", req.required("phone")) != null);

        // whether the device shows notifications, kept with the user's push tokens
        server.route("/users/push/token/notif/enabled/update", req -> {
            State.User user = req.login();
            String enabled = req.required("enabled");
            state.pushNotifEnabled.put(user.uid, Boolean.parseBoolean(enabled));
            return state.pushTokens(user);
        });
    }
}
