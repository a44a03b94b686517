package com.belvinex.shejiao.model;

/**
 * My push tokens, sent as JSON to /users/push/token/update.
 */
public class UsersPushTokenModel {
    public String umpush;
    public String mipush;
    public String xgpush;
    public String huaweipush;
    public String jpush;
    public String opush;
    public String vivopush;
    public String meizupush;
    public boolean isSupportOppo;
}
