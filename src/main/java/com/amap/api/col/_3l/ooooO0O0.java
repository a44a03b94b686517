/*
 * A policy that holds when o0OOOO0o_2.OoooOo0 returns 1 for the stored context, or when the force
 * flag from construction is set.
 */
package com.amap.api.col._3l;

import android.content.Context;

/**
 * 设备状态值为1或强制启用时成立的策略
 * 
 */
public final class ooooO0O0 extends oOO0OoO0 {

    public Context OooO0O0;
    public boolean OooO0OO;

    /**
     * 构造函数
     * 
     * @param context
     * @param forceEnabled
     *            强制启用
     */
    public ooooO0O0(Context context,boolean forceEnabled) {
        this.OooO0O0 = context;
        this.OooO0OO = forceEnabled;
    }

    @Override
    public final boolean OooO0Oo() {
        // The status lookup runs even when forced.
        return o0OOOO0o_2.OoooOo0(OooO0O0) == 1 || OooO0OO;
    }

}
