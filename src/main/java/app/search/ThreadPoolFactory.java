/*
 * Creates threads with a configured name, priority, daemon flag and uncaught-exception handler,
 * and also holds the sizing settings a thread pool needs: core and maximum counts, keep-alive and
 * work queue. A Builder collects the settings, and build passes them to the constructor, which
 * fills in defaults. build then clears part of the builder. Each thread comes from the underlying
 * factory and is adjusted in newThread. The getters expose the settings, while this class itself
 * only creates threads.
 */
package app.search;

import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadPoolFactory implements ThreadFactory {
    // 当前设备的CPU个数
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 默认的线程池初始的核心个数
    public static final int DEFAULT_CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    // 默认线程池最大线程个数
    public static final int DEFAULT_MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    // 保持线程活动的时间
    public final int keepAliveSeconds;
    // 核心线程数目
    public final int corePoolSize;
    // 最大线程数目
    public final int maxPoolSize;
    // 阻塞队列
    public final BlockingQueue<Runnable> workQueue;
    // 线程工厂
    public final ThreadFactory threadFactory;
    // 线程名前缀
    public final String threadNamePrefix;
    // 线程优先级
    public final Integer priority;
    // 是不是守护线程
    public final Boolean daemon;
    // 未捕获异常处理器
    public final Thread.UncaughtExceptionHandler exceptionHandler;

    // 线程个数计数
    public final AtomicLong threadCounter;


    public ThreadPoolFactory(Builder builder, byte unused) {
        // Only delegates; build calls this form.
        this(builder);
    }

    // 构造函数
    public ThreadPoolFactory(Builder builder) {
        // 未指定线程工厂时使用默认工厂
        if (builder.threadFactory == null) {
            this.threadFactory = Executors.defaultThreadFactory();
        } else {
            this.threadFactory = builder.threadFactory;
        }
        this.corePoolSize = builder.corePoolSize;
        // Always the class default; the builder's maxPoolSize is not read here.
        this.maxPoolSize = ThreadPoolFactory.DEFAULT_MAX_POOL_SIZE;
        if (this.maxPoolSize < this.corePoolSize) {
            // A builder core size above the default maximum is rejected here, e.g. 20 on an 8-CPU
            // device, where the maximum is 17.
            throw new NullPointerException("maxPoolSize must > corePoolSize!");
        }
        this.keepAliveSeconds = builder.keepAliveSeconds;
        if (builder.workQueue == null) {
            // Without a supplied queue, each factory gets its own queue bounded to 256 tasks.
            this.workQueue = new LinkedBlockingQueue<>(256);
        } else {
            this.workQueue = builder.workQueue;
        }
        if (TextUtils.isEmpty(builder.threadNamePrefix)) {
            // A null or empty prefix falls back to a fixed default, so the prefix is never null
            // after construction.
            this.threadNamePrefix = "amap-threadpool";
        } else {
            this.threadNamePrefix = builder.threadNamePrefix;
        }
        this.priority = builder.priority;
        this.daemon = builder.daemon;
        this.exceptionHandler = builder.exceptionHandler;
        this.threadCounter = new AtomicLong();
    }

    // 根据配置生成新的线程
    @Override
    public final Thread newThread(final Runnable command) {
        // 包装对象未被使用，线程直接运行原始任务
        new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                } catch (Throwable e) {}
            }
        };
        Thread thread = this.getThreadFactory().newThread(command);
        // Because the constructor always sets a prefix, threads are named prefix-1, prefix-2 and
        // so on.
        if (this.getThreadNamePrefix() != null) {
            Long countNum = this.threadCounter.incrementAndGet();
            thread.setName(String.format(this.getThreadNamePrefix() + "-%d", countNum));
        }
        if (this.getExceptionHandler() != null) {
            thread.setUncaughtExceptionHandler(this.getExceptionHandler());
        }
        // Priority and daemon are applied only when set; otherwise the underlying factory's values
        // stay.
        if (this.getPriority() != null) {
            thread.setPriority(this.getPriority());
        }
        if (this.getDaemon() != null) {
            thread.setDaemon(this.getDaemon());
        }
        return thread;
    }

    public final int getCorePoolSize() {
        return this.corePoolSize;
    }

    public final int getKeepAliveSeconds() {
        return this.keepAliveSeconds;
    }

    public final int getMaxPoolSize() {
        return this.maxPoolSize;
    }

    public final BlockingQueue<Runnable> getWorkQueue() {
        return this.workQueue;
    }

    public final ThreadFactory getThreadFactory() {
        return this.threadFactory;
    }

    public final String getThreadNamePrefix() {
        return this.threadNamePrefix;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final Boolean getDaemon() {
        return this.daemon;
    }

    public final Thread.UncaughtExceptionHandler getExceptionHandler() {
        return this.exceptionHandler;
    }

    // 获取默认大小
    public static int getDefaultCoreSize() {
        return DEFAULT_CORE_POOL_SIZE;
    }
    public static int getDefaultMaxSize() {
        return DEFAULT_MAX_POOL_SIZE;
    }

    public static final class Builder {
        // 核心线程
        public int corePoolSize = getDefaultCoreSize();
        // 最大线程
        public int maxPoolSize = getDefaultMaxSize();
        // 保持线程活动的时间
        public int keepAliveSeconds = 30;
        // 阻塞队列
        public BlockingQueue<Runnable> workQueue;
        // 线程创建工厂
        public ThreadFactory threadFactory;
        // 线程名前缀
        public String threadNamePrefix;
        // 线程优先级
        public Integer priority;
        // 是否为守护线程
        public Boolean daemon;
        // 异常处理方式
        public Thread.UncaughtExceptionHandler exceptionHandler;


        // 设置线程前缀
        public final Builder setThreadNamePrefix(String prefix) {
            this.threadNamePrefix = prefix;
            return this;
        }


        // 创建本类对象
        public final ThreadPoolFactory build() {
            ThreadPoolFactory threadPoolFactory = new ThreadPoolFactory(this, (byte) 0);
            // Clears only the thread options. Sizes, keep-alive and workQueue survive, so a second
            // build from the same builder shares the same queue object.
            this.reset();
            return threadPoolFactory;
        }

        public final void reset() {
            this.threadFactory = null;
            this.exceptionHandler = null;
            this.threadNamePrefix = null;
            this.priority = null;
            this.daemon = null;
        }
    }
}
