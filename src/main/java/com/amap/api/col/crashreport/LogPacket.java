/*
 * Validates and serializes one log record. The constructor rejects an empty tag or one over 256
 * characters, and setPayload rejects empty content or content over 65536 characters. encode writes
 * the app key, app name, tag and device token through StringCodec.writeField, then a 4-byte
 * big-endian seconds timestamp, a length prefix and the payload bytes. Any failure is logged and
 * yields an empty array.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class LogPacket {
    public Context context = null;
    public String payload = null;
    public String tag;
    public String appKey = "";
    public String appName = "";

    public LogPacket(Context context, String key, String name, String logTag) throws ConfigException {
        if (!TextUtils.isEmpty(logTag) && logTag.length() <= 256) {
            // The context must be non-null; only its application context is kept.
            this.context = context.getApplicationContext();
            this.appKey = key;
            this.appName = name;
            this.tag = logTag;
            return;
        }
        throw new ConfigException("无效的参数 - IllegalArgumentException");
    }

    public final void setPayload(String content) throws ConfigException {
        if (TextUtils.isEmpty(content) || content.length() > 65536) {
            throw new ConfigException("无效的参数 - IllegalArgumentException");
        }
        this.payload = content;
    }

    public final byte[] encode() {
        byte[] result = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            StringCodec.writeField(byteArrayOutputStream, this.appKey);
            StringCodec.writeField(byteArrayOutputStream, this.appName);
            StringCodec.writeField(byteArrayOutputStream, this.tag);
            StringCodec.writeField(byteArrayOutputStream, String.valueOf(DeviceInfo.getDeviceToken(this.context)));
            int seconds = 0;
            try {
                // Milliseconds divided by 1000 give whole seconds, e.g. 1700000000123 becomes
                // 1700000000, which still fits a positive int.
                seconds = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable ignored) {
            }
            byteArrayOutputStream.write(intToBytes(seconds));
            // The length prefix is written before the payload bytes so a reader knows how many
            // bytes follow.
            byteArrayOutputStream.write(encodeLength(this.payload));
            byteArrayOutputStream.write(StringCodec.toBytes(this.payload));
            result = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            CrashHandler.logThrowable(th, "se", "tds");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Yields two zero bytes for empty content or when conversion gives null. Otherwise it returns
     * StringCodec.encodeLength of the payload's byte count.
     */
    public final byte[] encodeLength(String content) {
        if (TextUtils.isEmpty(content)) {
            return new byte[]{0, 0};
        }
        byte[] bytes = StringCodec.toBytes(this.payload);
        return bytes == null ? new byte[]{0, 0} : StringCodec.encodeLength(bytes.length);
    }

    // big-endian encoding of a 32-bit value
    public static byte[] intToBytes(int value) {
        // Example: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}.
        return new byte[]{(byte) ((value >> 24) & 255), (byte) ((value >> 16) & 255), (byte) ((value >> 8) & 255), (byte) (value & 255)};
    }
}
