/*
 * Lets the chain proceed once a set time has passed since the last successful finish, and keeps
 * that time in persistent preferences under key.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

public final class TimedExpiryHandler extends ChainHandler {

    // 保存最后一次成功的时间
    public long savedTime;
    public Context context;

    // 过期时间
    public int expireMillis;
    // Key
    public String key;

    // 构造函数
    public TimedExpiryHandler(Context context, int expireMillis, String key, ChainHandler next) {
        super(next);
        this.expireMillis = expireMillis;
        this.key = key;
        this.context = context;
    }

    // 如果当前时间 - 最后一次成功时间 >= 指定时间则返回true
    @Override
    public final boolean isExpired() {
        // A zero savedTime triggers a lazy load. If nothing is stored it stays 0, so the check
        // passes; e.g. with saved 1000 and expireMillis 60000 it passes from time 61000 on.
        if (savedTime == 0) {
            String value = PrefsStore.load(context, key);
            savedTime = !TextUtils.isEmpty(value) ? Long.parseLong(value) : 0;
        }
        return System.currentTimeMillis() - savedTime >= expireMillis;
    }

    // 成功之后保存时间
    @Override
    public final void onFinish(boolean success) {
        super.onFinish(success);
        // Only success moves the saved time forward.
        if (success) {
            savedTime = System.currentTimeMillis();
            PrefsStore.save(context, key, String.valueOf(savedTime));
        }
    }
}
