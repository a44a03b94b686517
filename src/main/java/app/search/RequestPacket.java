/*
 * Builds the binary request packet for a product, sdk version and app key plus extra data. Fields
 * are validated when they are set. buildPacket then writes them in a fixed order: product, sdk
 * version, app key and network type as PacketWriter strings, then a 4-byte big-endian time in
 * seconds, then the extra data's length prefix from encodeExtra, and last the encoded extra data.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class RequestPacket {
    public String productName;
    public String sdkVersion;
    public String appKey;
    public String extraData;

    public Context appContext;

    public RequestPacket(Context context, String productName, String mobileSdkVersion,
                         String appKey) throws ParamException {
        // The app key must be non-empty and at most 256 characters; product name and sdk version
        // are not checked.
        if (TextUtils.isEmpty(appKey) || appKey.length() > 256) {
            throw new ParamException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        }
        // Keeps the application context, which is used later for the network type lookup; a null
        // context throws here.
        this.appContext = context.getApplicationContext();
        this.productName = productName;
        this.sdkVersion = mobileSdkVersion;
        this.appKey = appKey;
    }

    public final void setExtraData(String extraData) throws ParamException {
        // Accepts 1 to 65536 characters; anything else, including null, throws ParamException and
        // leaves the previous value in place.
        if (TextUtils.isEmpty(extraData) || extraData.length() > 65536) {
            throw new ParamException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        }
        this.extraData = extraData;
    }

    public final byte[] buildPacket() {
        byte[] packet = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            // product
            PacketWriter.writeString(byteArrayOutputStream, productName);

            // version
            PacketWriter.writeString(byteArrayOutputStream, sdkVersion);

            // appkey
            PacketWriter.writeString(byteArrayOutputStream, appKey);

            // network type
            PacketWriter.writeString(byteArrayOutputStream, String.valueOf(DeviceInfo
                    .getActiveNetworkTypeOrDefault(appContext)));

            // time sec
            int timeStamp = 0;
            try {
                // Seconds since the epoch, narrowed to int before the big-endian encoding.
                timeStamp = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable ignored) {
            }
            byteArrayOutputStream.write(intToBytes(timeStamp));

            // The length prefix must come before the bytes it describes; both are computed from
            // this.extraData, so they agree.
            byte[] headerData = encodeExtra(extraData);
            byteArrayOutputStream.write(headerData);

            // write extra data
            byte[] extraData = PacketWriter.encodeString(this.extraData);
            byteArrayOutputStream.write(extraData);

            // Assigned only after every write succeeds, so any failure returns an empty array
            // rather than a partial packet.
            packet = byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            CrashReporter.reportThrowable(t, "se", "tds");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return packet;
    }

    /**
     * encode extra data
     *
     * @param extraData extra data
     * @return extra data length flag
     */
    public final byte[] encodeExtra(String extraData) {
        //length of the custom params, empty by default
        byte[] paramsLength = new byte[]{0x00, 0x00};

        // Returns two zero bytes when there is no extra data or it encodes to null; otherwise
        // returns the encoded length from PacketWriter.encodeLength.
        if (TextUtils.isEmpty(extraData)) {
            return paramsLength;
        }

        byte[] customParams = PacketWriter.encodeString(this.extraData);
        if (customParams == null) {
            return paramsLength;
        }

        return PacketWriter.encodeLength(customParams.length);
    }

    /**
     * Big-endian: 0x01020304 gives {1, 2, 3, 4}, and -1 gives four 0xff bytes.
     */
    public static byte[] intToBytes(int v) {
        byte[] bs = new byte[4];
        bs[0] = (byte) ((v >> 24) & (0xff));
        bs[1] = (byte) ((v >> 16) & (0xff));
        bs[2] = (byte) ((v >> 8) & (0xff));
        bs[3] = (byte) (v & (0xff));
        return bs;
    }
}
