/*
 * Runs an in-app purchase from product choice through to a refreshed wallet. createPayOrder asks
 * the server for an order, and PayCreateRequest sends the reply to the Alipay or WeChat path
 * according to its platform. Both paths end in queryOrderStatus, which polls the order through
 * PayQueryRequest and retries every 1.5 s until the order is paid or the retry limit is reached. A
 * paid order then triggers WalletRefreshRequest, which retries in the same way. The current
 * activity, order number, prepay id, scene and both retry counters live on the one shared
 * instance, so only one payment can be tracked at a time.
 */
package app.feature;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.belvinex.shejiao.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.shejiao.alipay.PayResult;
import com.belvinex.shejiao.dialog.PayDialog;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;
import com.belvinex.shejiao.model.PayOrderModel;
import com.belvinex.shejiao.model.PayQueryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.PayOrderCreateRequest;
import com.belvinex.shejiao.net.PayOrderQueryRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.Map;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.ConfigManager;
import app.context.UserSessionManager;
import app.context.WxApiManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.PayResponseEvent;

import okhttp3.Call;

/**
 * 支付管理类，整合微信/支付宝 SDK，管理支付流程。
 */
public class PayManager {

    /**
     * Message code that the Alipay worker thread puts on its result message, so alipayHandler can
     * tell that message apart from others.
     */
    public static final int PAY_RESULT_WHAT = 1;
    /**
     * Shared instance behind getInstance; all request callbacks and handlers read order state from
     * it.
     */
    public static PayManager instance;

    /**
     * Set by createPayOrder and used later as the context for the Alipay PayTask and the loading
     * dialog, so it must be set before either payment path starts.
     */
    public Activity activity;
    public String orderSn;          // 当前支付的订单号
    /**
     * Holds the prepay id of the WeChat payment in flight; it is cleared when the matching
     * response arrives, so duplicate or stale responses are ignored.
     */
    public String prepayId;         // 微信预支付ID

    /**
     * Sent with the create and query requests; queryPayResult reuses this stored value instead of
     * taking it as a parameter.
     */
    public int payScene = 0;        // 支付场景
    /**
     * Counts query requests since the last terminal outcome. PayQueryRequest.request increments it
     * and every terminal branch resets it to 0.
     */
    public int payQueryCount = 0;   // 支付结果查询次数
    /**
     * Shared cap for both retry counters. With 5, order polling stops after the fifth query, and
     * the wallet refresh stops after five retries, which is six requests in total.
     */
    public static final int MAX_RETRY = 5;
    /**
     * Counts repeat wallet-balance requests made after a paid order; it is reset on success or
     * once the cap is hit.
     */
    public int walletRetryCount = 0;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    // -------------------------------------------------------------------------
    // 启动支付
    // -------------------------------------------------------------------------

    /**
     * 直接选择产品和支付方式后发起支付。
     */
    public static void startPay(Activity act, int scene, PayModel product, PayMethodModel method) {
        // Wrapper used by the pay dialog callback; it takes the product id and the pay code from
        // the chosen models.
        getInstance().createPayOrder(act, product.productId, method.payCode, scene);
    }

    /**
     * 创建预支付单。
     */
    public void createPayOrder(Activity act, int productId, String payCode, int scene) {
        this.activity = act;
        this.payScene = scene;
        // The response comes back asynchronously in PayCreateRequest.onPostExecute, which starts
        // the matching platform flow.
        new PayCreateRequest().request(productId, payCode, scene);
    }

    /**
     * 判断是否只有一种支付方式，如有则直接支付，否则弹出支付弹窗。
     */
    public void choosePayMethodAndPay(Activity act, PayModel product, int scene) {
        if (product == null) {
            return;
        }
        try {
            // When the config asks for a sole default method and the product has exactly one pay
            // config, the dialog is skipped and that config's pay code is used directly. For
            // example, a product with one WeChat config goes straight to order creation.
            boolean singleDefault = ConfigManager.getInstance().getConfig().getSoleDefaultPay();
            if (singleDefault && product.payConfigs != null && product.payConfigs.size() == 1) {
                getInstance().createPayOrder(act, product.productId, product.payConfigs.get(0).payCode, scene);
                return;
            }
            PayDialog dialog = new PayDialog(act, product);
            // The selected product and method come back through the listener and go into startPay
            // with the scene captured here.
            dialog.setOnPayMethodSelectedListener((p, m) -> startPay(act, scene, p, m));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // 微信支付
    // -------------------------------------------------------------------------

    public final void startWxPay(PayOrderModel orderModel) {
        try {
            orderSn = orderModel.orderSn;
            // payInfo is a JSON object of strings; its keys are copied one by one into the WeChat
            // PayReq below.
            Map<String, String> info = new Gson().fromJson(orderModel.payInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            PayReq req = new PayReq();
            req.appId = info.get("appid");
            req.partnerId = info.get("partnerid");
            req.prepayId = info.get("prepayid");
            req.packageValue = info.get("package");
            req.nonceStr = info.get("noncestr");
            req.timeStamp = info.get("timestamp");
            req.sign = info.get("sign");
            // Stored so handleWxPayResponse can match the later SDK response to this request.
            prepayId = req.prepayId;
            // A temporary API instance is created for the app id named in the order, and the
            // request is sent through it.
            WxApiManager.getInstance().createTempApi(req.appId);
            WxApiManager.getInstance().getTempApi().sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(R.string.pay_failure);
        }
    }

    /**
     * 微信支付结果事件处理。
     */
    public void handleWxPayResponse(PayResponseEvent event) {
        try {
            if (event.resp == null) {
                return;
            }
            // Only a response whose prepay id matches the pending one is processed. Clearing the
            // field first means a repeated event for the same payment does nothing.
            if (getInstance().prepayId != null && getInstance().prepayId.equals(event.resp.prepayId)) {
                getInstance().prepayId = null;
                if (event.resp.errCode == 0) {
                    // errCode 0 starts server polling with auto refresh on, because the server's
                    // order status decides the final result, not the SDK.
                    getInstance().queryOrderStatus(true, getInstance().orderSn, getInstance().payScene);
                } else if (event.resp.errCode == -1) {
                    ToastHelper.showToast("支付失败");
                } else if (event.resp.errCode == -2) {
                    ToastHelper.showToast("取消支付");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // 支付宝支付
    // -------------------------------------------------------------------------

    public final void startAlipayPay(PayOrderModel orderModel) {
        try {
            orderSn = orderModel.orderSn;
            // PayTask.payV2 blocks until the Alipay screen finishes, so it runs on a new thread,
            // and its result is sent back to the main thread through alipayHandler.
            Runnable task = () -> payByAlipay(orderModel);
            new Thread(task).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so the order query and the loading dialog it starts run on the UI
     * thread.
     */
    public final Handler alipayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == PAY_RESULT_WHAT) {
                    Map<String, String> rawResult = (Map<String, String>) msg.obj;
                    PayResult result = new PayResult(rawResult);
                    // Only resultStatus "9000" is counted as success. The flag becomes
                    // autoRefresh: success polls with retries, and anything else queries once and
                    // then reports failure if the order is unpaid.
                    boolean success = TextUtils.equals(result.getResultStatus(), "9000");
                    PayManager.getInstance().queryOrderStatus(success, orderSn, payScene);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void payByAlipay(PayOrderModel orderModel) {
        PayTask task = new PayTask(activity);
        // Runs on the worker thread. The second argument asks the SDK to show its loading UI.
        Map<String, String> result = task.payV2(orderModel.payInfo, true);
        Message msg = new Message();
        msg.what = PAY_RESULT_WHAT;
        msg.obj = result;
        alipayHandler.sendMessage(msg);
    }

    // -------------------------------------------------------------------------
    // 查询支付结果
    // -------------------------------------------------------------------------

    private void queryPayResult(boolean autoRefresh) {
        // Retry entry point. It reads orderSn and payScene from the fields, not from the arguments
        // given to queryOrderStatus.
        new PayQueryRequest(autoRefresh).request(orderSn, payScene);
    }

    /**
     * 主动查询支付订单状态（供外部调用）。
     */
    public void queryOrderStatus(boolean autoRefresh, String orderSn, int scene) {
        // Shows the loading dialog that the terminal branches of PayQueryRequest and
        // WalletRefreshRequest later dismiss.
        LoadingManager.getInstance().showResId(activity, R.string.dialog_request_submit);
        new PayQueryRequest(autoRefresh).request(orderSn, scene);
    }

    public final void retryQueryPay(boolean autoRefresh) {
        // Trace: the first query sets the count to 1, and each delayed retry adds 1. When the
        // count reaches 5, the next call shows failure, dismisses loading and resets the count, so
        // at most five queries are sent, with four 1.5 s waits between them.
        if (payQueryCount < MAX_RETRY) {
            new Handler().postDelayed(() -> queryPayResult(autoRefresh), 1500L);
        } else {
            ToastHelper.showToast(R.string.pay_failure);
            LoadingManager.getInstance().dismiss();
            payQueryCount = 0;
        }
    }

    // -------------------------------------------------------------------------
    // 内部请求类
    // -------------------------------------------------------------------------

    public class WalletRefreshRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel model) {
            try {
                if (model != null) {
                    LoadingManager.getInstance().dismiss();
                    UserSessionManager.getInstance().updateWallet(model);
                    walletRetryCount = 0;
                } else if (walletRetryCount < MAX_RETRY) {
                    walletRetryCount++;
                    new WalletRefreshRequest().request();
                } else {
                    LoadingManager.getInstance().dismiss();
                    walletRetryCount = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoadingManager.getInstance().dismiss();
                walletRetryCount = 0;
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Network errors share the counter with null results; only the final failure shows the
            // server's message.
            if (walletRetryCount < MAX_RETRY) {
                walletRetryCount++;
                new WalletRefreshRequest().request();
            } else {
                LoadingManager.getInstance().dismiss();
                walletRetryCount = 0;
                ToastHelper.showToast(error.msg);
            }
        }
    }

    public class PayQueryRequest extends PayOrderQueryRequest {
        /**
         * Chooses between polling and a single check: true retries on unpaid or failed results,
         * false ends at the first unpaid result.
         */
        public boolean autoRefresh;

        public PayQueryRequest(boolean auto) {
            autoRefresh = auto;
        }

        @Override
        public void onPostExecute(PayQueryModel model) {
            if (model != null) {
                // Status 1 is treated as paid. Success resets the query counter and hands off to
                // the wallet refresh, which dismisses the loading dialog itself.
                if (model.orderStatus == 1) {
                    ToastHelper.showToast(R.string.pay_success);
                    payQueryCount = 0;
                    new WalletRefreshRequest().request();
                } else if (autoRefresh) {
                    retryQueryPay(autoRefresh);
                } else {
                    LoadingManager.getInstance().dismiss();
                    ToastHelper.showToast(R.string.pay_failure);
                    payQueryCount = 0;
                }
            } else {
                // A null body is retried even when autoRefresh is false, and it is still bounded
                // by payQueryCount.
                retryQueryPay(autoRefresh);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            if (autoRefresh) {
                retryQueryPay(autoRefresh);
            } else {
                LoadingManager.getInstance().dismiss();
                ToastHelper.showToast(R.string.pay_failure);
                payQueryCount = 0;
            }
        }

        @Override
        public Call request(String orderSn, int scene) {
            // Every query, including the first, passes through here, so the retry limit counts all
            // attempts.
            payQueryCount++;
            return super.request(orderSn, scene);
        }
    }

    public class PayCreateRequest extends PayOrderCreateRequest {
        @Override
        public void onPostExecute(PayOrderModel model) {
            if (model != null) {
                // Any other platform value, or a null model, does nothing, so no payment starts
                // and no message is shown.
                switch (model.payPlatform) {
                    case "alipay":
                        startAlipayPay(model);
                        break;
                    case "wxpay":
                        startWxPay(model);
                        break;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
        }
    }
}
