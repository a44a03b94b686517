// Stand-in for the logger that PhoneNumberAuthHelper.getReporter() hands out (Aliyun one-key number
// auth SDK, not served): switches this stand-in's log lines on and off.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnabled;

    public void setLoggerEnable(boolean enabled) {
        loggerEnabled = enabled;
    }
}
