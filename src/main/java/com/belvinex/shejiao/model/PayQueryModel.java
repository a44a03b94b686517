package com.belvinex.shejiao.model;

/**
 * Reply of /coin|member/order/query; orderStatus 1 = paid.
 */
public class PayQueryModel {
    public String orderSn;
    public int orderStatus;
}
