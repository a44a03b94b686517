// Server replacement: the membership and coin price lists and their orders (create, query), doing
// their work on State. No payment provider exists here: an order is recorded unpaid and stays so,
// so no membership or coins are ever granted by these paths.
package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class PayRoutes {
    /** This server's own WeChat merchant account (known to no payment provider). */
    private static final String WX_APPID = "wx0000000000000000";
    private static final String WX_PARTNER = "1000000000";
    private static final String WX_KEY = "stubserver-merchant-key";

    private PayRoutes() {
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The product as PayModel reads it, with the user's cash balance. */
    private static Map<String, Object> payInfo(State.Product product, State.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("productId", product.productId);
        info.put("productName", product.productName);
        info.put("price", product.price);
        info.put("walletBalance", user.wallet.walletBalance);
        info.put("payConfigs", product.payConfigs);
        return info;
    }

    /** The price list as MemberPriceModel (membership) or CoinPriceModel (coins) reads it. */
    private static List<Map<String, Object>> prices(State state, State.User user, boolean coin) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Product product : state.products(coin)) {
            Map<String, Object> price = new LinkedHashMap<>();
            if (coin) {
                price.put("number", product.coins);
            } else {
                price.put("priceDesc", product.priceDesc);
                price.put("productDesc", product.productName);
            }
            price.put("price", product.price);
            price.put("tagDesc", product.tagDesc);
            price.put("defaultSel", product.defaultSel);
            price.put("payInfo", payInfo(product, user));
            list.add(price);
        }
        return list;
    }

    /** What the platform's SDK is handed: Alipay's order string, or WeChat's PayReq fields as JSON. */
    private static String platformPayInfo(State.Order order) {
        if ("wxpay".equals(order.method.payCode)) {
            // PayReq's fields, signed as WeChat's app pay signs them (MD5 of the sorted fields and the key)
            Map<String, String> req = new TreeMap<>();
            req.put("appid", WX_APPID);
            req.put("partnerid", WX_PARTNER);
            req.put("prepayid", "wx" + order.orderSn);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", Long.toHexString(order.createTime));
            req.put("timestamp", String.valueOf(order.createTime / 1000));
            StringBuilder text = new StringBuilder();
            req.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
            req.put("sign", md5(text.append("key=").append(WX_KEY).toString()).toUpperCase(Locale.ROOT));
            return StubServer.GSON.toJson(req);
        }
        // no Alipay merchant here: no app id, no signature
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", order.orderSn);
        biz.put("total_amount", String.format(Locale.ROOT, "%.2f", order.method.price));
        biz.put("subject", order.product.productName);
        return "app_id=&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp=" + order.createTime
                + "&biz_content=" + StubServer.GSON.toJson(biz);
    }

    private static Object createOrder(State state, StubServer.Req req, boolean coin) {
        State.User user = req.login();
        int pid = Integer.parseInt(req.required("pid"));
        String payCode = req.required("payCode");
        State.Product product = null;
        for (State.Product each : state.products(coin)) {
            if (each.productId == pid) {
                product = each;
            }
        }
        if (product == null) {
            throw new StubServer.ApiError(400, "no such product");
        }
        State.PayMethod method = null;
        for (State.PayMethod each : product.payConfigs) {
            if (each.payCode.equals(payCode)) {
                method = each;
            }
        }
        if (method == null) {
            throw new StubServer.ApiError(400, "this product can't be paid that way");
        }
        State.Order order = state.createOrder(user, product, method, System.currentTimeMillis());
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("orderSn", order.orderSn);
        model.put("payInfo", platformPayInfo(order));
        model.put("payPlatform", method.payCode);
        return model;
    }

    /** The user's own order of this kind, as PayQueryModel reads it. */
    private static Object queryOrder(State state, StubServer.Req req, boolean coin) {
        State.User user = req.login();
        String orderSn = req.required("orderSn");
        for (State.Order order : state.ordersOf(user)) {
            if (order.orderSn.equals(orderSn) && order.product.coin == coin) {
                return order;
            }
        }
        throw new StubServer.ApiError(404, "no such order");
    }

    static void install(StubServer server) {
        State state = server.state;

        // what is for sale
        addProduct(state, false, "1 month", 30, 0, "30 days", "", false);
        addProduct(state, false, "3 months", 78, 0, "26/month", "Popular", true);
        addProduct(state, false, "12 months", 198, 0, "16.5/month", "", false);
        addProduct(state, true, "60 coins", 6, 60, "", "", true);
        addProduct(state, true, "300 coins", 30, 300, "", "", false);
        addProduct(state, true, "1280 coins", 128, 1280, "", "Best value", false);

        server.route("/member/price/list", req -> prices(state, req.login(), false));
        server.route("/coin/price/list", req -> prices(state, req.login(), true));
        server.route("/member/order/create", req -> createOrder(state, req, false));
        server.route("/coin/order/create", req -> createOrder(state, req, true));
        server.route("/member/order/query", req -> queryOrder(state, req, false));
        server.route("/coin/order/query", req -> queryOrder(state, req, true));
    }

    private static void addProduct(State state, boolean coin, String name, double price, int coins,
                                   String priceDesc, String tagDesc, boolean defaultSel) {
        State.Product product = state.addProduct(coin, name, price, coins);
        product.priceDesc = priceDesc;
        product.tagDesc = tagDesc;
        product.defaultSel = defaultSel;
        state.addPayMethod(product, "alipay", "Alipay", true);
        state.addPayMethod(product, "wxpay", "WeChat Pay", false);
    }
}
