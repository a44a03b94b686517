/*
 * Holds an int code and a byte array from the constructor, readable through the getters or
 * directly through the public fields.
 */
package com.amap.api.col._3l;

import androidx.annotation.NonNull;

public final class oo000000 {
    public int OooO00o;
    public byte[] OooO0O0;

    public oo000000(int code, @NonNull byte[] data) {
        this.OooO00o = code;
        this.OooO0O0 = data;
    }

    public final int OooO00o() {
        return this.OooO00o;
    }

    public final byte[] OooO0O0() {
        return this.OooO0O0;
    }
}
