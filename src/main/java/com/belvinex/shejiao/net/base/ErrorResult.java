package com.belvinex.shejiao.net.base;

/**
 * The {code,msg,type} part of every reply, parsed by Gson from the whole reply body. code 200
 * means success; the requests also build one themselves (code -1) for network and parse errors.
 * type tells some errors apart (1 on /users/bind/phone/is_allow: binding is not allowed now).
 */
public class ErrorResult {

    public int code;

    public String msg;

    public int type;

    public ErrorResult() {
    }

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
