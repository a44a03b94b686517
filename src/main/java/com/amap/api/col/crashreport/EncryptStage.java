/*
 * Chain node whose output is StringCodec.encrypt applied to its input.
 */
package com.amap.api.col.crashreport;

/**
 * 数据加密阶段
 */
public final class EncryptStage extends CryptoChainNode {
    @Override
    public final byte[] encode(byte[] dataToEncode) {
        return StringCodec.encrypt(dataToEncode);
    }
}
