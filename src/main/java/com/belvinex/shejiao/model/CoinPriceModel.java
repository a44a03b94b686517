package com.belvinex.shejiao.model;

/**
 * A coin package of /coin/price/list; payInfo is what the pay dialog sells.
 */
public class CoinPriceModel {
    public int number;
    public double price;
    public String tagDesc;
    public boolean defaultSel;
    public PayModel payInfo;
}
