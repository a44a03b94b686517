package com.belvinex.shejiao.model;

/**
 * Reply of /coin|member/order/create: payInfo is handed to the platform named by payPlatform.
 */
public class PayOrderModel {
    public String orderSn;
    public String payInfo;
    public String payPlatform;
}
