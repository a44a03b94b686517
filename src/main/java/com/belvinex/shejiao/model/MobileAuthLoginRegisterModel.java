package com.belvinex.shejiao.model;

/**
 * Reply of /mobile/auth: type 1 = logged in (users), else the verified phone to register with.
 */
public class MobileAuthLoginRegisterModel {
    public int type;
    public UsersLoginModel users;
    public String phone;
    public String code;
    public String zone;
}
