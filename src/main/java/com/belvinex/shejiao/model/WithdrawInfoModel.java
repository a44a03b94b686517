package com.belvinex.shejiao.model;

/**
 * Reply of /users/wallet/withdraw/info: limits and tips for a withdrawal.
 */
public class WithdrawInfoModel {
    public double minWithdrawMoney;
    public double maxWithdrawMoney;
    public String withdrawTips;
}
