/*
 * Runs a download of one oO0OO0O request through a fresh ooOOO00O, passing an optional start and
 * end offset and a callback for data, stop, error and finish. Construction fixes the protocol and
 * a SINGLE degrade ability, and OooO00o stops the sender made by the latest OooO0O0 call.
 */
package com.amap.api.col._3l;

public class oOo0o0oO {

    public interface OooO00o_2 {
        public void onStop();

        public void onException(Throwable exception);

        public void onDownload(byte[] bytes, long length);

        public void onFinish();
    }


    public oO0OO0O OooO0O0 = null;
    public long OooO0OO = 0;
    public long OooO0Oo = -1;

    public ooOOO00O OooO00o;


    public oOo0o0oO(oO0OO0O r) {
        this(r, (byte) 0);
    }

    /**
     * The byte argument is ignored; this gives start 0, end -1 and plain HTTP.
     */
    public oOo0o0oO(oO0OO0O t, byte unused) {
        this(t, 0, -1, false);
    }


    public oOo0o0oO(oO0OO0O r, long start, long end, boolean https) {
        this.OooO0O0 = r;
        this.OooO0OO = start;
        this.OooO0Oo = end;
        if (https) {
            this.OooO0O0.setHttpProtocol(oO0OO0O.OooO0OO_2.HTTPS);
        } else {
            this.OooO0O0.setHttpProtocol(oO0OO0O.OooO0OO_2.HTTP);
        }
        this.OooO0O0.setDegradeAbility(oO0OO0O.OooO00o_2.SINGLE);
    }

    /**
     * 请求文件。
     *
     * @param callback
     */
    public final void OooO0O0(OooO00o_2 callback) {
        try {
            OooO00o = new ooOOO00O();
            OooO00o.OooOo00(OooO0Oo);
            OooO00o.OooOO0O(OooO0OO);
            // When oOo0oooO.OooO0oO returns false the request is marked DEGRADE_ONLY, otherwise
            // NEVER_GRADE; both cases reach the same OooOO0o call.
            if (!oOo0oooO.OooO0O0().OooO0oO(OooO0O0)) {
                OooO0O0.setDegradeType(oO0OO0O.OooO0O0_2.DEGRADE_ONLY);
                OooO00o.OooOO0o(OooO0O0, callback);
            } else {
                //非降级接口需要单独处理IPV6
                OooO0O0.setDegradeType(oO0OO0O.OooO0O0_2.NEVER_GRADE);
                OooO00o.OooOO0o(OooO0O0, callback);
            }

        } catch (Exception e) {
            // Failures are printed and passed to the callback.
            e.printStackTrace();
            if (callback != null) {
                callback.onException(e);
            }
        }

    }

    /**
     * 使之前的请求停止
     */
    public final void OooO00o() {
        // Before the first OooO0O0 call there is no sender, so this does nothing.
        if (OooO00o != null) {
            OooO00o.OooOO0();
        }
    }


}
