package com.belvinex.shejiao.model;

/**
 * One row of the coin bill (/users/coin/bill); billType 0 = in, else out.
 */
public class CoinBillModel {
    public String remark;
    public int billType;
    public int number;
    public long createTime;
}
