package app.search;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/**
 * Builds the JSON body for a "create" request, then encodes it. The result is cached after the
 * first success.
 */
public final class DeviceInfoRequest extends BaseInfoRequest {
    public byte[] payload = null;

    public String tokenA;
    public String tokenB;
    public String tokenC;
    public String sigA;
    public String sigB;
    public String sigC;
    public String sigD;

    public String gaid;
    public String oaid;

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    @Override
    public final byte[] getPayload() {
        byte[] cached = this.payload;
        // Later calls return the cached bytes, so the device values are collected only once per
        // instance.
        if (cached != null) {
            return cached;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("method", "create");
            json.put("package_name", AppKeyProvider.getPackageName(this.context));
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("os_type", "Android");
            json.put("sdk_version", "4.3.2");
            String bootId = SystemInfo.getBootId();
            // Each collected value is kept in a field as well as written to the JSON, so it can be
            // read after the payload is built.
            this.tokenA = bootId;
            json.put("t1", bootId);
            String appDirChangeTime = SystemInfo.getAppDirChangeTime();
            this.tokenB = appDirChangeTime;
            json.put("t2", appDirChangeTime);
            String dataDirChangeTime = SystemInfo.getDataDirChangeTime();
            this.tokenC = dataDirChangeTime;
            json.put("t3", dataDirChangeTime);
            String dataDirAccessTime = SystemInfo.getDataDirAccessTime();
            this.sigA = dataDirAccessTime;
            json.put("s1", dataDirAccessTime);
            String appDirAccessTime = SystemInfo.getAppDirAccessTime();
            this.sigB = appDirAccessTime;
            json.put("s2", appDirAccessTime);
            String dataDirInode = SystemInfo.getDataDirInode();
            this.sigC = dataDirInode;
            json.put("s3", dataDirInode);
            String appDirInode = SystemInfo.getAppDirInode();
            this.sigD = appDirInode;
            json.put("s4", appDirInode);
            json.put("uuid", SystemInfo.getOrCreateUuid(this.context));
            json.put("android_id", DeviceIdentifier.getAndroidId(this.context));
            json.put("hostname", SystemInfo.getHostname());
            // The value from getUtdid is sent under the "gaid" key and stored in the gaid field.
            String utdid = DeviceIdentifier.getUtdid(this.context);
            this.gaid = utdid;
            json.put("gaid", utdid);
            String oaidWithFallback = DeviceIdentifier.getOaidWithFallback(this.context);
            this.oaid = oaidWithFallback;
            json.put("oaid", oaidWithFallback);
            // encode the JSON and combine it with the decoded key
            this.payload = SystemInfo.xorEncode(StringDecoder.encodeBytes(json.toString().getBytes("utf-8")),
                    StringDecoder.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes());
        } catch (Throwable e) {
        }
        return this.payload;
    }
}
