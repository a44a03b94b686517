/*
 * Base node of a handler chain linked through next; progress and finish events pass down the
 * chain, and canProceed holds only when each node's isExpired does.
 */
package app.search;

public abstract class ChainHandler {

    public ChainHandler next;

    public ChainHandler() {}

    // 构造函数
    public ChainHandler(ChainHandler next) {
        this.next = next;
    }

    // 进度变更则通知
    public void notifyProgress(int progress) {
        if (next != null) {
            next.notifyProgress(progress);
        }
    }

    // 传递通知
    public void onFinish(boolean success) {
        if (next != null) {
            next.onFinish(success);
        }
    }

    // 返回链上的限制值,存在传递,哪个小返回哪个
    public int getLimit() {
        return Math.min(Integer.MAX_VALUE, next != null ? next.getLimit() : Integer.MAX_VALUE);
    }

    public abstract boolean isExpired();

    // 链上所有节点都满足条件时返回true
    public final boolean canProceed() {
        // The rest of the chain is checked first, so a failing later node means this node's
        // isExpired is not called.
        return (next == null || next.canProceed()) && isExpired();
    }
}
