/*
 * Queues upload work on TaskExecutor2. submitItem, submitBatch and scheduleStaticUpdate each wrap
 * their input in an UploadTask whose run picks the work by mode. Single and batch modes turn
 * packets into bytes and store them through saveBytes under a random-plus-nanoTime file name.
 * Update mode prepares the pipeline and condition of the UploadState reached through cacheRef and
 * calls RecordStorage.flush. The two storing paths lock on UploadManager2.class, the same monitor
 * the static synchronized submit methods hold.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

/**
 * 数据上传管理
 */
public class UploadManager2 {

    /**
     * 以KB为单位
     */
    public static int pendingCount;

    public static boolean initialized;

    /**
     * 以KB为单位
     */
    public static int maxDynamicKb;

    /**
     * 以KB为单位
     */
    public static int maxStaticKb;

    /**
     * 缓存数据
     */
    public static WeakReference<UploadState> cacheRef;

    static {
        // These limits are multiplied by 1024 when passed to DailyCallLimiter, so 20 becomes
        // 20480; pendingCount keeps its default of 0.
        maxStaticKb = 20;
        maxDynamicKb = 20;
        initialized = false;
    }

    public static WeakReference getCacheRef() {
        return cacheRef;
    }

    /**
     * 提交静态数据更新
     * @param context 上下文
     */
    public static void scheduleStaticUpdate(final Context context) {
        TaskExecutor2.getInstance().submit(new UploadTask(context, UploadTask.MODE_UPDATE));
    }

    /**
     * 保存二进制请求数据
     * @param context 上下文
     * @param bytes 二进制请求数据
     * @throws IOException IO异常
     */
    public static void saveBytes(Context context, byte[] bytes) throws IOException {
        // obtainState receives the weak reference itself; configure gets the same store name and
        // numbers as the update task uses.
        UploadState cache = UploadStateHelper.obtainState(getCacheRef());
        UploadStateHelper.configure(context, cache, UploadConstants.storeName, 1000, 307200, "2");
        // The cipher is created lazily and kept on the state for later saves.
        if (cache.cipher == null) {
            cache.cipher = new ActivityVisitorsBinding();
        }
        // A random value from 0 to 99 followed by System.nanoTime, so 42 and 123456789 give
        // "42123456789"; the prefix lowers the chance that two saves get the same name.
        String fileName = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            // Storage failures are reported under "stm"/"wts" and swallowed, so callers see no
            // error from this step.
            RecordStorage.save(fileName, bytes, cache);
        } catch (Throwable th) {
            CrashReporter.reportThrowable(th, "stm", "wts");
        }
    }

    /**
     * 保存单个数据包
     * @param request 单个数据包
     * @param context 上下文
     */
    public static synchronized void submitItem(RequestPacket request, Context context) {
        // Only schedules the task; the packet is built and saved later on the executor thread.
        TaskExecutor2.getInstance().submit(new UploadTask(context, UploadTask.MODE_ITEM, request));
    }

    /**
     * 保存批量数据包
     * @param reqs 批量数据包
     * @param context 上下文
     */
    public static synchronized void submitBatch(List<RequestPacket> reqs, Context context) {
        // Null and empty lists submit nothing; the try also swallows any failure from size or from
        // submitting.
        if (reqs == null) {
            return;
        }
        try {
            if (reqs.size() == 0) {
                return;
            }
            TaskExecutor2.getInstance().submit(new UploadTask(context, UploadTask.MODE_BATCH, reqs));
        } catch (Throwable unused) {
        }
    }

    public static int getMaxDynamicKb() {
        return maxDynamicKb;
    }

    public static int getPendingCount() {
        return pendingCount;
    }

    public static final class UploadTask extends TaskCallback {

        /**
         * run compares mode with the literals 1, 2 and 3, which equal these fields' initial
         * values.
         */
        public static int MODE_BATCH = 2;  //批量
        public static int MODE_ITEM = 1;  //单个
        public static int MODE_UPDATE = 3;  //静态数据更新

        /**
         * 上下文
         */
        public Context context;

        /**
         * 数据包
         */
        public RequestPacket item;

        /**
         * 数据包列表
         */
        public List<RequestPacket> items;

        /**
         * 数据包工作模式
         */
        public int mode;

        public UploadTask(Context context, int taskMode) {
            this.context = context;
            this.mode = taskMode;
        }

        public UploadTask(final Context context, int taskMode, final List<RequestPacket> datas) {
            this(context, taskMode);
            this.items = datas;
        }

        public UploadTask(final Context context, int taskMode, final RequestPacket data) {
            this(context, taskMode);
            this.item = data;
        }

        @Override
        public final void run() {
            byte[] compress;
            ByteArrayOutputStream byteArrayOutputStream = null;
            int i = this.mode;
            if (i == 1) {
                try {
                    // The null checks are repeated inside the lock; any failure while building or
                    // saving is reported under "stm"/"as".
                    if (this.context != null && this.item != null) {
                        synchronized (UploadManager2.class) {
                            if (this.context != null) {
                                if (this.item != null) {
                                    UploadManager2.saveBytes(this.context, this.item.buildPacket());
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    CrashReporter.reportThrowable(th2, "stm", "as");
                }
            } else if (i == 2) {
                try {
                    synchronized (UploadManager2.class) {
                        if (this.items != null) {
                            if (this.context != null) {
                                // If building the batch fails part way, the error is reported and
                                // nothing is saved.
                                compress = new byte[0];
                                try {
                                    byteArrayOutputStream = new ByteArrayOutputStream();
                                    // Packets are joined in list order with no separator and nulls
                                    // are skipped, so a list holding only nulls saves an empty
                                    // array.
                                    for (RequestPacket byteData : this.items) {
                                        if (byteData != null) {
                                            byteArrayOutputStream.write(byteData.buildPacket());
                                        }
                                    }
                                    compress = byteArrayOutputStream.toByteArray();
                                } catch (Throwable th3) {
                                    CrashReporter.reportThrowable(th3, "stm", "aStB");
                                    return;
                                } finally {
                                    if (byteArrayOutputStream != null) {
                                        try {
                                            byteArrayOutputStream.close();
                                        } catch (Throwable th4) {
                                            th4.printStackTrace();
                                        }
                                    }
                                }
                                UploadManager2.saveBytes(this.context, compress);
                            }
                        }
                    }
                } catch (Throwable th22) {
                    CrashReporter.reportThrowable(th22, "stm", "apb");
                }
            } else if (i == 3) {
                try {
                    if (this.context == null) {
                        return;
                    }
                    final UploadState d = UploadStateHelper.obtainState(UploadManager2.getCacheRef());
                    // Configured with the same arguments as in saveBytes.
                    UploadStateHelper.configure(this.context, d, UploadConstants.storeName, 1000, 307200, "2");
                    // The pipeline and the condition are each built only when the state lacks
                    // them; later runs reuse them, so the expiry and limit values passed below
                    // matter only on the first build.
                    if (d.pipeline == null) {
                        d.pipeline = new CryptTransformChain(new EncryptedTransformHandler(this.context, new RequestModifier(new DeviceCipher(new DeviceInfoTransform()))));
                    }
                    // expireMs, and appKey when empty, are reset on every run before the condition
                    // may be built, since TimedExpiryHandler takes both.
                    d.expireMs = 3600000;
                    if (TextUtils.isEmpty(d.appKey)) {
                        d.appKey = "cKey";
                    }
                    if (d.condition == null) {
                        // Limits go in as KB times 1024: with the defaults that is 20 × 1024 =
                        // 20480 for both dynamic and static, and 0 for pending.
                        d.condition = new TimedExpiryHandler(this.context, d.expireMs, d.appKey, new DirFileCountCondition(d.endpoint, new DailyCallLimiter(this.context, UploadManager2.initialized, UploadManager2.getMaxDynamicKb() * 1024, UploadManager2.maxStaticKb * 1024, "staticUpdate", UploadManager2.getPendingCount() * 1024)));
                    }
                    // The flush runs even when the state was already set up; a failure here or
                    // above is reported under "stm"/"usd".
                    RecordStorage.flush(d);
                } catch (Throwable th5) {
                    CrashReporter.reportThrowable(th5, "stm", "usd");
                }
            }
        }
    }
}
