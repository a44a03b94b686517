/*
 * Wraps a parent computation node so that processing a byte array means handing it to the library
 * object held in OooO0OO and returning that object's result unchanged.
 */
package com.amap.api.col._3l;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 加密包装计算节点
 * 
 */
public final class ooooO000 extends oOO0O0O0 {

    /**
     * 加密库类
     */
    public oO0O00 OooO0OO = new oO0O00o0();

    /**
     * 包装
     */
    public ooooO000() {
        super();
    }

    /**
     * 构造
     * 
     * @param node
     *            父类所需的节点
     */
    public ooooO000(oOO0O0O0 node) {
        // The given node goes to the parent constructor as is.
        super(node);
    }

    /**
     * 编码
     */
    @Override
    public final byte[] OooO0O0(byte[] data) throws CertificateException,
            NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        byte[] toReturn = null;
        // Nulls, returned arrays and any declared checked exception from the field's object reach
        // the caller unchanged.
        toReturn = OooO0OO.OooO0O0(data);
        return toReturn;
    }

}
