/*
 * Runs a checkout screen. It shows a product and its payment methods taken from the launching
 * Intent, asks the server to create an order for the chosen method, and then hands that order to
 * WeChat Pay, Alipay or a wallet-balance charge. Alipay results come back through PayResultHandler
 * and WeChat results through an EventBus PayResponseEvent matched by prepayId. Both lead to
 * OrderQueryRequest, which polls the server order status with a shared queryCount that caps the
 * attempts. A confirmed payment triggers WalletRefreshRequest, which reloads the wallet with
 * bounded retries and closes the screen, while LoadingManager's dialog spans the chained requests.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import app.adapter.PayMethodAdapter;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.context.WxApiManager;
import app.databinding.PayBinding;
import app.ui.loading.LoadingManager;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.alipay.PayResult;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;
import com.belvinex.shejiao.model.PayOrderModel;
import com.belvinex.shejiao.model.PayQueryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.BalancePayMemberRequest;
import com.belvinex.shejiao.net.PayOrderCreateRequest;
import com.belvinex.shejiao.net.PayOrderQueryRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.PayResponseEvent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    /**
     * 支付宝支付回调代码常量
     */
    public static final int MSG_ALIPAY_RESULT = 1;
    /**
     * 支付结果查询最大次数
     */
    public static final int MAX_QUERY_COUNT = 5;
    /**
     * 微信支付预支付交易会话ID
     */
    public String prepayId;
    /**
     * 当前订单号
     */
    public String orderSn;
    /**
     * 支付交易类型
     */
    public int payType;
    /**
     * 订单查询超时次数
     */
    public int queryCount = 0;
    /**
     * 查询钱包余额超时次数
     */
    public int walletRetryCount = 0;
    /**
     * 支付参数
     */
    public PayModel payModel;
    /**
     * 支付宝回调查询工具
     */
    public final PayResultHandler payHandler = new PayResultHandler(this);
    /**
     * View binding set in onCreate; every UI method reads it, so none of them may run before
     * onCreate assigns it.
     */
    public PayBinding binding;
    /**
     * 支付方式列表适配器
     */
    public PayMethodAdapter payMethodAdapter;

    /**
     * Static pass-through that CreateOrderRequest uses to start the Alipay flow on the given
     * activity.
     */
    public static void accessPayWithAlipay(PayActivity payActivity, PayOrderModel model) {
        payActivity.payWithAlipay(model);
    }

    /**
     * Static pass-through that OrderQueryRequest uses to schedule another status poll, subject to
     * the MAX_QUERY_COUNT cap.
     */
    public static void accessScheduleOrderQuery(PayActivity payActivity, boolean isRetry) {
        payActivity.scheduleOrderQuery(isRetry);
    }

    /**
     * Static pass-through that CreateOrderRequest uses to start the WeChat flow on the given
     * activity.
     */
    public static void accessPayWithWechat(PayActivity payActivity, PayOrderModel model) {
        payActivity.payWithWechat(model);
    }

    /**
     * Creates the order from the intent's product id, the payCode of the adapter's currently
     * selected method and payType; the reply is handled in CreateOrderRequest.onPostExecute. It
     * needs payModel and payMethodAdapter, which only exist when the intent carried "pay_info".
     */
    private void onPayButtonClick(View view) {
        new CreateOrderRequest().request(payModel.productId, payMethodAdapter.getData().get(payMethodAdapter.getSelectedPosition()).payCode, payType);
    }

    /**
     * A "balance" method is refused when the session wallet balance is below that method's price:
     * balance 5.00 and price 9.90 returns with the old selection kept. Otherwise it selects the
     * row, toggles the struck-through original price and animates the displayed price. Exceptions
     * are printed and swallowed.
     */
    private void onPayMethodItemClick(final BaseQuickAdapter adapter, View view, int position) {
        try {
            PayMethodModel model = (PayMethodModel) adapter.getItem(position);
            if (model != null) {
                if (model.payCode.equals("balance")) {
                    if (UserSessionManager.getInstance().getLoginUser().wallet.walletBalance < model.price) {
                        return;
                    }
                }
                updateOriginalPriceVisibility(model);
                payMethodAdapter.setSelectedPosition(position);
                // "##0.00" always gives two decimals and at least one integer digit, so 9.9
                // becomes "9.90" and 0.5 becomes "0.50".
                NumberFormat formatter = new DecimalFormat("##0.00");

                binding.priceText.setDuration(400);
                // Animates from the string currently shown to the new formatted price, so the
                // displayed text must already be a number string from this same format.
                binding.priceText.setNumberString(binding.priceText.getText().toString(), formatter.format(model.price));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onExitConfirmed(View view) {
        finish();
    }

    /**
     * Goes through OrderQueryRequest.request, which increments queryCount before sending.
     */
    private void queryOrder(boolean isRetry) {
        new OrderQueryRequest(isRetry).request(orderSn, payType);
    }

    /**
     * Runs on the worker thread started by payWithAlipay, because payV2 blocks until the Alipay
     * flow ends. The result map is then posted to payHandler, which processes it on the looper it
     * was created on: the main thread where the activity was built.
     */
    private void runAlipayTask(PayOrderModel orderModel) {
        PayTask alipay = new PayTask(PayActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderModel.payInfo, true);

        // The raw result map travels in obj, and handleMessage casts it back to Map<String,
        // String>.
        Message msg = new Message();
        msg.what = MSG_ALIPAY_RESULT;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    @Override
    public void onBackPressed() {
        // Back press only asks for confirmation; the screen closes only through onExitConfirmed
        // when the user confirms.
        new OKBottomDialog(this).setMessage(getString(R.string.back_tips_04))
                .setCancelText(getString(R.string.cancel)).setConfirmText(getString(R.string.ok))
                .setConfirmListener(this::onExitConfirmed).show();
    }

    public final void initOriginalPriceStyle() {
        // setFlags replaces every paint flag with strike-through alone, so antialiasing has to be
        // re-enabled on the next line.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.originalPriceText.getPaint().setAntiAlias(true);
    }

    public final void initData() {
        // A missing "pay_type" extra leaves payType at -1; a missing "pay_info" extra means no
        // adapter or item listener is created.
        payModel = getIntent().getParcelableExtra("pay_info");
        payType = getIntent().getIntExtra("pay_type", -1);
        if (payModel != null) {
            // Copies the intent's balance into the session wallet, which is the value the balance
            // check in onPayMethodItemClick compares against.
            UserSessionManager.getInstance().getLoginUser().wallet.walletBalance = payModel.walletBalance;
            showPayInfo();

            payMethodAdapter = new PayMethodAdapter(payModel.payConfigs);
            binding.recyclerView.setAdapter(payMethodAdapter);
            payMethodAdapter.setOnItemClickListener(this::onPayMethodItemClick);
        }
    }

    public final void initListener() {
        binding.pay.setOnClickListener(this::onPayButtonClick);
    }

    public final void showPayInfo() {
        try {
            if (payModel != null) {
                NumberFormat formatter = new DecimalFormat("##0.00");

                // Shows the base price first. The first method flagged defaultSelect then
                // overrides it, and the break means any later defaults are ignored. With no
                // default method the base price stays and the original-price visibility is left as
                // laid out.
                binding.priceText.setText(formatter.format(payModel.price));
                binding.productName.setText(payModel.productName);
                binding.originalPriceText.setText(getString(R.string.rmb_symbol_format, formatter.format(payModel.price)));

                //默认选中支付方式
                for (PayMethodModel methodModel : payModel.payConfigs) {
                    if (methodModel.defaultSelect) {
                        binding.priceText.setText(formatter.format(methodModel.price));
                        updateOriginalPriceVisibility(methodModel);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateOriginalPriceVisibility(PayMethodModel methodModel) {
        // Shows the original price only when the method is strictly cheaper: a base of 30.00 and a
        // method price of 25.00 shows it, while equal prices hide it.
        if (payModel.price > methodModel.price) {
            binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.originalPriceText.setVisibility(View.GONE);
        }
    }

    public final void payWithAlipay(PayOrderModel orderModel) {
        try {
            // orderSn is stored before the thread starts so PayResultHandler can query this order
            // once the result arrives.
            this.orderSn = orderModel.orderSn;
            Runnable runnable = () -> runAlipayTask(orderModel);

            Thread payThread = new Thread(runnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scheduleOrderQuery(boolean isRetry) {
        // queryCount counts every request, including the first. The fifth request makes it 5, so
        // the next schedule call fails with a toast, dismisses loading and resets the count, which
        // allows at most five queries per payment, each scheduled 1500 ms apart.
        if (queryCount < MAX_QUERY_COUNT) {
            new Handler().postDelayed(() -> queryOrder(isRetry), 1500);
        } else {
            ToastHelper.showToast(R.string.pay_failure);
            LoadingManager.getInstance().dismiss();
            queryCount = 0;
        }
    }

    public final void payWithWechat(PayOrderModel orderModel) {
        try {
            this.orderSn = orderModel.orderSn;

            // payInfo is parsed as a JSON object of string fields. Each lowercase key fills one
            // PayReq field, and a missing key leaves that field null.
            Map<String, String> resultMap = new Gson().fromJson(orderModel.payInfo, new TypeToken<Map<String, String>>() {
            }.getType());

            PayReq request = new PayReq();
            request.appId = resultMap.get("appid");
            request.partnerId = resultMap.get("partnerid");
            request.prepayId = resultMap.get("prepayid");
            request.packageValue = resultMap.get("package");
            request.nonceStr = resultMap.get("noncestr");
            request.timeStamp = resultMap.get("timestamp");
            request.sign = resultMap.get("sign");

            //发送支付请求，通过支付回调验证是否支付结果是否正确通过
            this.prepayId = request.prepayId;

            // A temporary API is created for the order's appId and then used to send the request.
            WxApiManager.getInstance().createTempApi(request.appId);
            WxApiManager.getInstance().getTempApi().sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before the init methods run, since all three dereference it.
        setContentView((binding = PayBinding.inflate(getLayoutInflater())).getRoot());

        initOriginalPriceStyle();
        initData();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the only unregister happens in onDestroy, so the check
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through the same exit confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 接收支付回调事件
     *
     * @param event 回传数据对象
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent event) {
        try {
            // Responses whose prepayId differs from the stored one are ignored. Code 0 starts
            // polling with retry, -1 and -2 only show a toast, and other codes do nothing.
            if (event.resp != null && prepayId != null && prepayId.equals(event.resp.prepayId)) {
                if (event.resp.errCode == 0) {
                    //向服务端查询订单状态
                    LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
                    new OrderQueryRequest(true).request(orderSn, payType);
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

    /**
     * Static and holding a WeakReference, so queued messages do not keep a finished activity
     * alive; if the activity has been collected, the message is dropped.
     */
    public static class PayResultHandler extends Handler {
        public final WeakReference<PayActivity> activityRef;

        public PayResultHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_ALIPAY_RESULT: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResultStatus();
                    // Status "9000" polls with retry; any other status still queries once without
                    // retry, so the server's order status decides the outcome either way.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        LoadingManager.getInstance().showResId(activity, R.string.dialog_request_submit);//显示支付结果查询等待
                        activity.new OrderQueryRequest(true).request(activity.orderSn, activity.payType);
                    } else {
                        LoadingManager.getInstance().showResId(activity, R.string.dialog_request_submit);//显示支付结果查询等待
                        activity.new OrderQueryRequest(false).request(activity.orderSn, activity.payType);
                    }
                }
                break;
            }
        }
    }

    /**
     * Inner class, so it reads and updates the activity's queryCount. retryOnFailure decides
     * whether an unpaid status or an error schedules another poll.
     */
    public class OrderQueryRequest extends PayOrderQueryRequest {
        public boolean retryOnFailure;

        /**
         * @param retryOnFailure 是否需要在查询失败的时候重试
         */
        public OrderQueryRequest(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
        }

        @Override
        public Call request(String orderSn, int payType) {
            // The increment happens before sending, so the scheduleOrderQuery cap counts every
            // attempt.
            queryCount++;
            return super.request(orderSn, payType);
        }

        @Override
        public void onPostExecute(PayQueryModel queryModel) {
            if (queryModel != null) {
                //支付成功才更新数据
                if (queryModel.orderStatus == 1) {
                    ToastHelper.showToast(R.string.pay_success);
                    //重置超时倒计时
                    queryCount = 0;
                    //更新钱包
                    new WalletRefreshRequest().request();
                } else {
                    if (this.retryOnFailure) {
                        accessScheduleOrderQuery(PayActivity.this, this.retryOnFailure);
                    } else {
                        LoadingManager.getInstance().dismiss();
                        ToastHelper.showToast(R.string.pay_failure);
                        //重置超时倒计时
                        queryCount = 0;
                    }
                }
            } else {
                // A null result reschedules whatever the flag says, and scheduleOrderQuery still
                // enforces the cap.
                accessScheduleOrderQuery(PayActivity.this, this.retryOnFailure);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // With retry the poll is rescheduled; without retry it fails at once and resets the
            // counter for the next payment.
            if (this.retryOnFailure) {
                accessScheduleOrderQuery(PayActivity.this, this.retryOnFailure);
            } else {
                LoadingManager.getInstance().dismiss();
                ToastHelper.showToast(R.string.pay_failure);
                //重置超时倒计时
                queryCount = 0;
            }
        }
    }

    /**
     * Charges the wallet for an already created order. A paid status continues to the wallet
     * refresh, and anything else ends with a failure toast.
     */
    public class BalancePayRequest extends BalancePayMemberRequest {
        @Override
        public Call request(String orderSn, int payType) {
            LoadingManager.getInstance().showResId(PayActivity.this, R.string.dialog_request_submit);//显示支付结果查询等待
            return super.request(orderSn, payType);
        }

        @Override
        public void onPostExecute(PayQueryModel queryModel) {
            if (queryModel != null && queryModel.orderStatus == 1) {
                ToastHelper.showToast(R.string.pay_success);
                //更新钱包
                new WalletRefreshRequest().request();
            } else {
                LoadingManager.getInstance().dismiss();
                ToastHelper.showToast(R.string.pay_failure);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * walletRetryCount is shared by all instances for the activity's lifetime: with a null result
     * or an error every time, there is one first request plus five retries, six in all. Every
     * outcome ends in finish().
     */
    public class WalletRefreshRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel walletModel) {
            try {
                if (walletModel != null) {
                    LoadingManager.getInstance().dismiss();
                    // The session wallet is updated before finish() so later screens read the new
                    // balance.
                    UserSessionManager.getInstance().updateWallet(walletModel);
                    //关闭页面
                    finish();
                } else {
                    if (walletRetryCount < 5) {
                        walletRetryCount++;
                        new WalletRefreshRequest().request();
                    } else {
                        LoadingManager.getInstance().dismiss();
                        finish();
                    }
                }
            } catch (Exception ex) {
                // An exception in handling still closes the screen.
                ex.printStackTrace();
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            if (walletRetryCount < 5) {
                walletRetryCount++;
                new WalletRefreshRequest().request();
            } else {
                LoadingManager.getInstance().dismiss();
                ToastHelper.showToast(error.msg);
                finish();
            }
        }
    }

    public class CreateOrderRequest extends PayOrderCreateRequest {
        @Override
        public Call request(int productId, String payMethod, int payType) {
            // Shows loading for the create call; onPostExecute dismisses it, and the balance and
            // Alipay paths show it again.
            LoadingManager.getInstance().showResId(PayActivity.this, R.string.dialog_request_submit);
            return super.request(productId, payMethod, payType);
        }

        @Override
        public void onPostExecute(PayOrderModel orderModel) {
            //关闭加载效果
            LoadingManager.getInstance().dismiss();
            if (orderModel != null) {
                // payPlatform from the server chooses the flow; any other value does nothing once
                // the dialog is gone.
                switch (orderModel.payPlatform) {
                    case "wxpay":
                        accessPayWithWechat(PayActivity.this, orderModel);
                        break;
                    case "alipay":
                        accessPayWithAlipay(PayActivity.this, orderModel);
                        break;
                    case "balance":
                        // Passes the activity's payType from the intent, not a value from the
                        // order.
                        new BalancePayRequest().request(orderModel.orderSn, PayActivity.this.payType);
                        break;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            //关闭加载效果
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }
    }
}
