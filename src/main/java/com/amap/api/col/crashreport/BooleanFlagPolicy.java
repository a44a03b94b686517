/*
 * Limit policy whose isExhausted just returns a fixed, publicly writable flag. Under
 * LimitPolicy.check, a true flag lets the check pass.
 */
package com.amap.api.col.crashreport;

/**
 * 布尔标志限制测略
 */
public final class BooleanFlagPolicy extends LimitPolicy{

    /** 标志状态 */
    public boolean flag;

    /**
     * 构造函数
     * @param state 检查时返回的状态
     */
    public BooleanFlagPolicy(boolean state) {
        this.flag = state;
    }

    @Override
    public final boolean isExhausted() {
        return flag;
    }
}
