package com.belvinex.shejiao.model;

/**
 * A phone book entry for /contact/phone/upload.
 */
public class PhoneContactInfo {
    public String name;
    public String phone;
}
