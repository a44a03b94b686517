// Stand-in for com.mobile.auth.gatewayauth.ResultCode (Aliyun one-key number auth SDK, not served):
// the codes this stand-in answers with, as the login code reads them.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    /** getLoginToken: the token is in TokenRet.getToken(). */
    public static final String CODE_SUCCESS = "600000";
    /** getLoginToken: the auth page is showing. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** checkEnvAvailable: one-key login can be used. */
    public static final String CODE_ENV_AVAILABLE = "600024";
    /** No SIM number / carrier network (the setting gatewayauth.phone is not set) or no secret. */
    public static final String CODE_ENV_UNAVAILABLE = "600008";
    /** The user left the auth page (back). */
    public static final String CODE_USER_CANCEL = "700000";
    /** The user chose another way to sign in. */
    public static final String CODE_USER_SWITCH = "700001";
    /** The login button of the auth page was clicked; details {"isChecked":bool}. */
    public static final String CODE_LOGIN_CLICK = "700002";
}
