/*
 * Wraps each byte array given to onResult as a JSON object {"log":"text"} and joins the objects
 * with commas. encode returns the joined text as bytes, keeps a copy in output and clears the
 * buffer, so the next batch starts without a leading comma.
 */
package com.amap.api.col.crashreport;

public final class JsonLogFilter extends CryptoChainNode {
    public StringBuilder jsonBuffer = new StringBuilder();
    // true while no entry has been appended since the last encode
    public boolean scl = true;

    public JsonLogFilter() {
    }

    public JsonLogFilter(CryptoChainNode cryptoChainNode) {
        super(cryptoChainNode);
    }

    @Override
    public final byte[] encode(byte[] data) {
        byte[] json = this.output = StringCodec.toBytes(this.jsonBuffer.toString());
        this.scl = true;
        StringBuilder builder = this.jsonBuffer;
        builder.delete(0, builder.length());
        return json;
    }

    @Override
    public final void onResult(byte[] data) {
        String text = StringCodec.fromBytes(data);
        if (this.scl) {
            this.scl = false;
        } else {
            // The comma goes only between entries, so two calls with "a" and "b" give
            // {"log":"a"},{"log":"b"}.
            this.jsonBuffer.append(",");
        }
        this.jsonBuffer.append("{\"log\":\"").append(text).append("\"}");
    }
}
