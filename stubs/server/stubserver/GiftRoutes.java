// Server replacement: sending a gift from another user's home (the price in coins leaves the
// sender's wallet, the receiver's gift income grows) and reading another user's phone number for
// coins, doing their work on State. Both answer not-enough-coins as the app expects: code 200 with
// data {code:1, price, balance} (SendGiftModel, ReadPhoneResultModel), which opens the coin sheet.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftRoutes {
    private GiftRoutes() {
    }

    /** What reading a phone number costs (the config's readPhoneCoinNum). */
    static final int READ_PHONE_COINS = 20;
    /** What a coin is worth in the receiver's gift income (coins sell at 10 for 1). */
    static final double COIN_MONEY = 0.1;

    /** The phone fields and the gifts received of another user's home (UsersModel), as the viewer sees them. */
    static Map<String, Object> home(State state, State.User viewer, State.User other) {
        Map<String, Object> map = new LinkedHashMap<>();
        boolean read = state.hasReadPhone(viewer, other);
        map.put("isEnableReadPhone", other.phone != null && !other.phone.isEmpty());
        map.put("isHaveReadPhone", read);
        map.put("phone", read ? other.phone : masked(other.phone));
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (State.GiftRecord record : state.giftRecords) {
            if (record.toUid == other.uid) {
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("id", record.gift.id);
                gift.put("users", FeedRoutes.basic(state.byUid(record.fromUid)));
                gift.put("giftName", record.gift.name);
                gift.put("giftImg", record.gift.img);
                gift.put("price", record.gift.price);
                gift.put("createTime", record.createTime);
                gifts.add(gift);
            }
        }
        map.put("giftRecords", gifts);
        return map;
    }

    private static String masked(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The answer for a spend: code 0 (done) or 1 (not enough coins), with the price and the coins left. */
    private static Map<String, Object> spend(int code, int price, int balance) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", code);
        data.put("price", price);
        data.put("balance", balance);
        return data;
    }

    /** Not enough coins: a 200 reply whose message says so and whose data carries code 1. */
    private static StubServer.Raw notEnoughCoins(int price, int balance) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", "not enough coins");
        reply.put("data", spend(1, price, balance));
        return new StubServer.Raw(reply);
    }

    static void install(StubServer server) {
        State state = server.state;

        server.route("/gift/send", req -> {
            State.User user = req.login();
            State.User other = UsersRoutes.other(state, req);
            int id = req.intParam("id", 0);
            State.Gift gift = null;
            for (State.Gift each : state.gifts) {
                gift = each.id == id ? each : gift;
            }
            if (gift == null) {
                throw new StubServer.ApiError(404, "no such gift");
            }
            if (user.wallet.coinNum < gift.price) {
                return notEnoughCoins(gift.price, user.wallet.coinNum);
            }
            long now = System.currentTimeMillis();
            double money = gift.price * COIN_MONEY;
            user.wallet.coinNum -= gift.price;
            state.addBill(user.coinBills, "gift " + gift.name + " to " + other.nickname, 1, 0, gift.price, now);
            other.wallet.giftIncome += money;
            other.wallet.giftIncomeTotal += money;
            state.addGiftRecord(user, other, gift, money, now);
            return spend(0, gift.price, user.wallet.coinNum);
        });

        server.route("/users/read/phone", req -> {
            State.User user = req.login();
            State.User other = UsersRoutes.other(state, req);
            if (other.phone == null || other.phone.isEmpty()) {
                throw new StubServer.ApiError(404, "no phone number");
            }
            if (!state.hasReadPhone(user, other)) {
                if (user.wallet.coinNum < READ_PHONE_COINS) {
                    return notEnoughCoins(READ_PHONE_COINS, user.wallet.coinNum);
                }
                user.wallet.coinNum -= READ_PHONE_COINS;
                state.addBill(user.coinBills, "phone number of " + other.nickname, 1, 0, READ_PHONE_COINS, System.currentTimeMillis());
                state.readPhone(user, other);
            }
            Map<String, Object> data = spend(0, READ_PHONE_COINS, user.wallet.coinNum);
            data.put("phone", other.phone);
            return data;
        });
    }
}
