/*
 * Linked list of byte-transforming stages. Each node's encode turns its data into a result, and
 * runChain stores that result in the next node's data field and recurses, so the head returns the
 * last node's output. The caller sets data on the head node first; each later node gets its input
 * from its predecessor.
 */
package com.amap.api.col.crashreport;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 加密处理链抽象基类
 */
public abstract class CryptoChainNode {
    /**
     * 链式处理中的数据
     */
    public byte[] data = null;

    /**
     * 后续处理节点
     */
    public CryptoChainNode next;

    /**
     * 构造函数
     */
    public CryptoChainNode() {
    }

    /**
     * 构造函数
     * @param next 下一个处理节点
     */
    public CryptoChainNode(CryptoChainNode next) {
        this.next = next;
    }

    /**
     * 数据加密转换
     * @param dataToEncode 待加密的数据
     * @return 加密后的数据
     */
    public abstract byte[] encode(byte[] dataToEncode)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException;

    /**
     * 执行完整的加密处理链
     * @return 最终处理结果
     */
    public final byte[] runChain() throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        byte[] result;

        // 执行当前节点的数据处理
        result = encode(data);

        // 递归处理后续节点
        if(next != null) {
            next.data = result;
            // Example: if the head's encode maps A to B and the next node maps B to C, runChain on
            // the head returns C, not B.
            result = next.runChain();
        }

        return result;
    }

    /**
     * 可由子类重写，默认空实现
     * @param result 处理结果
     */
    public void onResult(byte[] result) {
    }
}
