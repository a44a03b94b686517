/*
 * Gathers every byte array passed to onResult into an in-memory buffer. encode ignores its
 * argument, returns all bytes gathered since the previous encode, and starts a new buffer, so each
 * call drains the pending data exactly once.
 */
package com.amap.api.col.crashreport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayFilter extends CryptoChainNode {
    // collects the data passed in until encode drains it
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public ByteArrayFilter() {
    }

    public ByteArrayFilter(CryptoChainNode cryptoChainNode) {
        super(cryptoChainNode);
    }

    @Override
    public final byte[] encode(byte[] data) {
        byte[] byteArray = this.buffer.toByteArray();
        try {
            this.buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is replaced rather than reset, so later onResult calls write into a fresh,
        // empty buffer.
        this.buffer = new ByteArrayOutputStream();
        return byteArray;
    }

    @Override
    public final void onResult(byte[] data) {
        try {
            this.buffer.write(data);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
