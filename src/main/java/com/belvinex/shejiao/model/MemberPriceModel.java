package com.belvinex.shejiao.model;

/**
 * A membership package of /member/price/list.
 */
public class MemberPriceModel {
    public double price;
    public String priceDesc;
    public String productDesc;
    public String tagDesc;
    public boolean defaultSel;
    public PayModel payInfo;
}
