package com.belvinex.shejiao.model;

/**
 * One row of the wallet bill; billType 0 = in, else out.
 */
public class WalletBillModel {
    public String remark;
    public int billType;
    public double money;
    public long createTime;
}
