package com.belvinex.shejiao.model;

/**
 * My wallet (/users/wallet/balance), with the membership it pays for.
 */
public class WalletModel {
    public int coinNum;
    public double walletBalance;
    public double giftIncome;
    public double giftIncomeTotal;
    public boolean isMember;
    public long memberDeadline;
}
