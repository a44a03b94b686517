/*
 * Prefixes the data with a text header: the current local time, a space, a random UUID and a
 * space, turned into bytes by StringCodec.toBytes. The header bytes come first and the unchanged
 * data follows.
 */
package com.amap.api.col.crashreport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class HeaderFilter extends CryptoChainNode {
    public HeaderFilter() {
    }

    public HeaderFilter(CryptoChainNode cryptoChainNode) {
        super(cryptoChainNode);
    }

    @Override
    public final byte[] encode(byte[] data) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
        stringBuffer.append(" ");
        stringBuffer.append(UUID.randomUUID().toString());
        stringBuffer.append(" ");
        // header is timestamp, UUID and two separators: exactly 53 characters
        if (stringBuffer.length() != 53) {
            // The 15-character date pattern, the 36-character UUID and two spaces make 53. Any
            // other length drops the data and yields an empty array.
            return new byte[0];
        }
        byte[] header = StringCodec.toBytes(stringBuffer.toString());
        // The result length is the header byte count plus the data length.
        byte[] combined = new byte[(header.length + data.length)];
        System.arraycopy(header, 0, combined, 0, header.length);
        System.arraycopy(data, 0, combined, header.length, data.length);
        return combined;
    }
}
