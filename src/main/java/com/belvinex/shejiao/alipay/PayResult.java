package com.belvinex.shejiao.alipay;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2: a map whose "resultStatus" is "9000" when the payment
 * went through on the Alipay side (the order is still checked with the server).
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
