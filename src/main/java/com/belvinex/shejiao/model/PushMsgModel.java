package com.belvinex.shejiao.model;

import com.belvinex.shejiao.im.bean.MsgData;

/**
 * A push payload; msgType "IM" carries an IM message.
 */
public class PushMsgModel {
    public String msgType;
    public MsgData msgData;
}
