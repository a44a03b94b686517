package com.amap.api.col.crashreport;

/**
 * 数据访问限制测略基础实现
 */
public abstract class LimitPolicy {

    /** 链式结构中的下一个限制策略 */
    public LimitPolicy next;

    /**
     * 构造函数
     * @param next 链式结构中的下一个策略
     */
    public LimitPolicy(LimitPolicy next) {
        this.next = next;
    }

    /**
     * 构造函数
     */
    public LimitPolicy() {
        this.next = null;
    }

    /**
     * 获取限制量
     * @return 下级的限制量，无下级时为 Integer.MAX_VALUE
     */
    public int getLimit() {
        // The base returns the next policy's limit, or Integer.MAX_VALUE at the end of the chain.
        // DailyQuotaPolicy instead takes the maximum with its own value.
        return Math.min(Integer.MAX_VALUE,
                      (next != null ? next.getLimit() : Integer.MAX_VALUE));
    }

    /**
     * 记录当前操作量
     * @param count 操作数量
     */
    public void recordCount(int count) {
        if(next != null) next.recordCount(count);
    }

    /**
     * 记录操作结果
     * @param result 操作是否成功
     */
    public void recordResult(boolean result){
        // Results go down the whole chain, so every policy sees each outcome.
        if(next != null) next.recordResult(result);
    }

    /**
     * 抽象方法：判断当前策略的条件是否满足
     * @return 条件满足时为 true
     */
    public abstract boolean isExhausted();

    /**
     * 完整的限制检查
     * @return 是否允许操作
     */
    public final boolean check() {
        boolean result = true;

        // 递归检查下级
        if(next != null){
            // The chain is checked from the tail toward the head. This node's isExhausted runs
            // only if every later node returned true.
            result = next.check();
        }

        // 如果下级已经阻止，直接返回阻止状态
        return result ? isExhausted() : false;
    }
}
