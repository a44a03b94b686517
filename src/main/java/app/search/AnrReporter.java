/*
 * Finds which configured SDK an ANR trace or a thrown exception belongs to, then sends a report
 * for it through a shared UploadState. For ANRs, readAnrTrace scans the tail of the system trace
 * file and keeps recent main-thread stack lines in a ten-slot ring. It also leaves the matched SDK
 * in the static anrSdk, which reportAnr reads afterwards. Exceptions are matched through findSdk
 * instead. Both paths end in sendReport, which maps the report type to a store key and posts
 * encoded bytes. submitUpload runs on the shared executor and configures the same UploadState
 * under the class lock, attaching the given handler as its condition.
 */
package app.search;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * anr上报
 */
public class AnrReporter {

    //主线程堆栈环形缓存的写入位置
    public static int traceIndex = 0;

    //是否找到该行
    public static boolean matched = false;

    /**
     * Counts lines stored after the SDK match; the scan stops once this reaches 5.
     */
    public static int matchedLines = 0;

    //anr sdk
    public static SdkConfig2 anrSdk = null;

    /**
     * True until reportFirstLaunch first runs in this process, so only that call's handler
     * receives true.
     */
    public static boolean firstTime = true;

    /**
     * Ring of the last ten main-thread lines; traceIndex is the next slot to write, which once the
     * ring has wrapped is also the oldest.
     */
    public static String[] traceLines = new String[10];

    //缓存h key的runner
    public static WeakReference<ChainHandler> hUploaderRef = null;
    //缓存g key的runner
    public static WeakReference<ChainHandler> gUploaderRef = null;

    //缓存uploadstate的弱引用
    public static WeakReference<UploadState> reporterRef = null;

    /**
     * Returns the weak reference itself, possibly null; callers pass it to
     * ReportHelper.resolveState rather than dereferencing it here.
     */
    public static WeakReference getReporter() {
        return reporterRef;
    }

    //给anr准备h key
    public static void reportWithHKey(final Context context) {

        // Reuses the cached handler while something else still holds it strongly; on the first
        // call, or after collection, a new one is built with 3600000 ms (one hour) and the "hKey"
        // name, then cached again.
        ChainHandler hUploader = hUploaderRef == null ? null : hUploaderRef.get();
        if (hUploader == null) {
            hUploader = new TimedExpiryHandler(
                    context,
                    3600000, "hKey",
                    new FeatureGate(context));
            hUploaderRef = new WeakReference<ChainHandler>(hUploader);
        }
        // The handler is held in a local variable, so it cannot be collected before
        // submitUpload receives it.
        submitUpload(context, hUploader, PrefsStore.typeAnr);

    }

    //准备g key
    public static void reportWithGKey(final Context context) {
        // Same weak caching as reportWithHKey but with its own reference and the "gKey" name, so
        // the two handlers never replace each other; this one is submitted under the exception
        // store key.
        ChainHandler gUploader = gUploaderRef == null ? null : gUploaderRef.get();
        if (gUploader == null) {
            gUploader = new TimedExpiryHandler(
                    context,
                    3600000, "gKey",
                    new FeatureGate(context));
            gUploaderRef = new WeakReference<ChainHandler>(gUploader);
        }
        submitUpload(context, gUploader, PrefsStore.typeException);

    }

    //匹配到了anr，获取主线程信息
    public static String getLastInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = traceIndex; i < 10; i++) {
                if (i <= 9) {
                    sb.append(traceLines[i]);
                } else {
                    break;
                }
            }
            for (int i = 0; i < traceIndex; i++) {
                sb.append(traceLines[i]);
            }
        } catch (Throwable e) {
            CrashReporter.reportThrowable(e, "alg", "gLI");
        }
        return sb.toString();
    }

    //读取堆栈，尝试掌握anr匹配信息
    public static String readAnrTrace(List<SdkConfig2> sdks) {
        FileInputStream inputStream = null;
        LineReader lr = null;
        // Clears all shared scan state first, so the ring, the match flag and anrSdk reflect only
        // this call.
        matched = false;
        matchedLines = 0;
        anrSdk = null;
        traceIndex = 0;
        traceLines = new String[10];
        try {
            File f = new File("/data/anr/traces.txt");
            if (!f.exists()) {
                return null;
            }

            inputStream = new FileInputStream(f);
            // Only the last 1024000 bytes are scanned: for a 1500000-byte file the stream skips
            // 476000 bytes, so the first line read may be partial.
            int size = inputStream.available();
            if (size > 1024000) {
                inputStream.skip(size - 1024000);
            }
            lr = new LineReader(inputStream, ReportConstants.charset);
            String s = null;
            boolean f1 = false;
            while (true) {
                s = lr.readLine().trim();
                // A line containing "pid" starts recording; the inner loop then skips ahead to the
                // "\"main\"" thread header, which becomes the first stored line.
                if (s.contains("pid")) {
                    f1 = true;
                    //找到"main"线程
                    while (!s.startsWith("\"main\"")) {
                        s = lr.readLine();
                    }
                }
                //如果trace匹配结束，退出
                if (s.equals("") && f1) {
                    break;
                }
                if (f1) {
                    try {
                        // The write position wraps before writing rather than after, so traceIndex
                        // can hold 10 after the tenth write; getLastInfo accepts that value.
                        if (traceIndex > 9) {
                            traceIndex = 0;
                        }
                        traceLines[traceIndex] = s;
                        traceIndex++;
                    } catch (Throwable throwable) {
                        CrashReporter.reportThrowable(throwable, "alg", "aDa");
                    }
                    // Tested before counting, so the break comes on the line after matchedLines
                    // reaches 5. The matched line is therefore followed by six more stored lines,
                    // which leaves at most three earlier lines in the ring.
                    if (matchedLines == 5) {
                        break;
                    }
                    //未匹配时逐行匹配sdk，匹配后再记录五行
                    if (!matched) {
                        // The first SDK whose packages match wins; matched and anrSdk are static
                        // and are cleared at the start of each call.
                        for (SdkConfig2 sdk : sdks) {
                            String[] packages = sdk.getSdkPackages();
                            if (PrefsStore.matchTrace(packages, s)) {
                                matched = true;
                                anrSdk = sdk;
                                break;
                            }
                        }

                    } else {
                        matchedLines++;
                    }

                }
            }
        } catch (EOFException ignored) {
        } catch (FileNotFoundException ignored) {
            //Ignore exceptions for read file
        } catch (Throwable e) {
            CrashReporter.reportThrowable(e, "alg", "getA");
        } finally {
            // Closes the reader and the raw stream in separate guarded blocks, so a failure
            // closing one does not skip the other; end of file and a missing file reach here
            // without a report.
            if (lr != null) {
                try {
                    lr.close();
                } catch (Throwable e) {
                    CrashReporter.reportThrowable(e, "alg", "getA");
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    CrashReporter.reportThrowable(e, "alg", "getA");
                }
            }

        }

        // matched is cleared at the start of each call, so the ring is returned only when this
        // read matched.
        if (matched) {
            return getLastInfo();
        }

        return null;
    }

    //匹配anr的原始信息，匹配sdk
    public static SdkConfig2 findSdk(String trace) {
        // A missing SDK list is treated as empty, so only the package-prefix fallbacks below can
        // match.
        List<SdkConfig2> sdks = PrefsStore.loadSdks();
        if (sdks == null) {
            sdks = new ArrayList<>();
        }
        if (trace != null && !"".equals(trace)) {
            for (SdkConfig2 sdk : sdks) {

                String[] packages = sdk.getSdkPackages();
                // Configured SDKs are tried first, in list order, and the first whose packages
                // match wins.
                if (PrefsStore.matchPackage(packages, trace)) {
                    //trace中包名和sdkEntity中一致，校验成功
                    return sdk;
                }
            }
            // Substring fallbacks: if building the config throws ParamException, the error is
            // printed and the next check runs, ending in null.
            if (trace.contains("com.amap.api.col")) {
                try {
                    return StringDecoder.createColSdk();
                } catch (ParamException e) {
                    e.printStackTrace();
                }

            }

            if (trace.contains("com.amap.co") || trace.contains("com.amap.opensdk.co") || trace.contains("com.amap.location")) {
                try {
                    final SdkConfig2 coSdk = StringDecoder.createCoSdk();
                    // Only this fallback config has its status reset before being returned.
                    coSdk.resetStatus();
                    return coSdk;
                } catch (ParamException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }

    //上传anr信息
    public static void sendReport(final Context context, SdkConfig2 sdk, int anrType, String key, String stack) {
        String sessionId = ReportHelper.getSessionId();
        String sdkStatInfo = ReportHelper.getSdkInfo(context, sdk);
        AppKeyProvider.init(context);
        // A null or empty payload aborts before any key or store work is done.
        String plainCtx = ReportHelper.buildPayload(sdkStatInfo, sessionId, anrType, key, stack);
        if (plainCtx == null || "".equals(plainCtx)) {
            return;
        }

        // The upload key is derived from the stack text, not from the key argument.
        String skey = KeyEncoder.encode(stack);

        String statics;

        // Maps anrType to a store key: 0 launch, 1 exception, 2 ANR. Any other value drops the
        // report after the payload was already built.
        if (anrType == 0) {
            statics = PrefsStore.typeLaunch;
        } else if (anrType == 1) {
            statics = PrefsStore.typeException;
        } else if (anrType == 2) {
            statics = PrefsStore.typeAnr;
        } else {
            return;
        }

        UploadState reporter = ReportHelper.resolveState(getReporter());

        //配置reporter对象
        ReportHelper.configureState(context, reporter,
                statics, 1000, 4096000, "1");

        // The cipher is built once and kept on the shared state for later reports.
        if (reporter.cipher == null) {
            reporter.cipher = new SuffixEncoder(new EncodeWrapper(new DefaultByteTransform(
                    new CipherEncoder())));
        }

        byte[] bytes = null;
        try {
            // Newlines become "<br/>" before encoding; any failure while encoding or posting is
            // swallowed, so the caller gets no signal.
            bytes = StringDecoder.encodeBody(plainCtx.replaceAll("\n", "<br/>"));
            Uploader.post(skey, bytes, reporter);
        } catch (Throwable e) {
        }
    }

    public static boolean isSdkEnabled(SdkConfig2 sdk) {
        // A null config counts as disabled.
        if (sdk != null && sdk.isEnabled()) {
            return true;
        }
        return false;
    }

    public static void submitUpload(final Context context, final ChainHandler runner, final String key) {
        // Runs asynchronously. The class lock makes tasks take turns because each one rewrites the
        // same UploadState's store key and condition before enqueuing it.
        TaskExecutor2.getExecutor().submit(new TaskCallback() {
            @Override
            public final void run() {
                try {
                    synchronized (AnrReporter.class) {
                        UploadState reporter = ReportHelper.resolveState(getReporter());

                        ReportHelper.configureState(context, reporter,
                                key, 1000, 4096000, "1");
                        reporter.condition = runner;
                        // The pipeline is built only once, with app, device and system details,
                        // and later tasks reuse it.
                        if (reporter.pipeline == null) {
                            reporter.pipeline = new LogWriter(new FormattedEncoder(context,
                                    new EncodeStage(),
                                    new EncodeWrapper(new DefaultByteTransform(
                                            new CipherEncoder())),
                                    "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                    AppKeyProvider.getAppName(context),
                                    DeviceIdentifier.getMccCache(),
                                    DeviceIdentifier.getDeviceIdentifier(context),
                                    AppKeyProvider.getAppVersion(context),
                                    Build.MODEL,
                                    AppKeyProvider.getSystemVersion(context),
                                    AppKeyProvider.getAppId(context),
                                    Build.VERSION.RELEASE));
                        }
                        // One hour, the same 3600000 ms given to the TimedExpiryHandler instances.
                        reporter.expireMs = 1 * 3600 * 1000;
                        Uploader.enqueue(reporter);
                    }

                } catch (Throwable e) {
                    CrashReporter.reportThrowable(e, "lg", "pul");
                }

            }


        });
    }

    //检测是否有anr
    public static void reportAnr(Context context) {
        List<SdkConfig2> sdks = PrefsStore.loadSdks();
        // With no configured SDKs there is nothing to match against, so the trace file is not
        // read.
        if (sdks == null || sdks.size() == 0) {
            return;
        }
        String stack = readAnrTrace(sdks);
        if (stack == null || "".equals(stack)) {
            return;
        }
        //匹配到了anr sdk
        if (anrSdk != null) {
            sendReport(context, anrSdk, 2, "ANR", stack);
        }
    }

    public static void reportFirstLaunch(Context context) {
        // Captures firstTime before clearing it, so only the first call in the process builds a
        // handler with true.
        ChainHandler handler = new FirstLaunchHandler(firstTime);
        firstTime = false;
        submitUpload(context, handler, PrefsStore.typeLaunch);
    }

    /**
     * 异常信息上报。
     *
     * @param con       Android全局context
     * @param ex        异常信息
     * @param errorType 错误类型
     */
    public static void reportException(Context con, Throwable ex, int errorType, String clazz,
                                       String method) {
        // Reports only when findSdk maps the stack to an enabled SDK.
        String stack = StringDecoder.stackTraceToString(ex);
        SdkConfig2 sdk = findSdk(stack);
        if (!isSdkEnabled(sdk)) {
            return;
        }
        stack = stack.replaceAll("\n", "<br/>");
        String msg = ex.toString();

        if (msg == null || "".equals(msg)) {
            return;
        }
        // Prefix example: clazz "A" and method "b" give "class:A method:b$<br/>" before the stack,
        // and with clazz null the text starts with " method:b$<br/>". errorType goes straight to
        // sendReport, so only 0, 1 or 2 leads to an upload.
        StringBuilder stackBuilder = new StringBuilder();
        if (clazz != null) {
            stackBuilder.append("class:").append(clazz);
        }
        if (method != null) {
            stackBuilder.append(" method:").append(method).append("$<br/>");

        }
        stackBuilder.append(stack);
        sendReport(con, sdk, errorType, msg, stackBuilder.toString());

    }

    /**
     * 异常信息上报。
     *
     * @param sdk  sdkentity
     * @param con  Android全局context
     * @param stat 统计信息
     * @param ctx  统计信息
     */
    public static void reportError(final SdkConfig2 sdk, Context con, String stat, String ctx) {
        if (!isSdkEnabled(sdk)) {
            return;
        }
        if (stat == null || "".equals(stat)) {
            return;
        }

        // Always type 1, so the exception store key is used; stat becomes the key text and ctx the
        // stack.
        sendReport(con, sdk, 1, stat, ctx);
    }

}
