/*
 * Static logging entry points that only cut messages to a fixed length, while the other methods
 * take their arguments and do nothing; find always reports no match.
 */
package app.log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Logging facade whose output is disabled; every logging call is a no-op.
 */
public final class LogHelper {
    public static final boolean enabled = false;
    public static final AtomicInteger counter = null;
    public static final int maxLength = 127;

    public static String truncate(String msg) {
        // A 200-character message becomes its first 127 characters; a null message throws
        // NullPointerException.
        if (msg.length() > maxLength)
            msg = msg.substring(0, maxLength);
        return msg;
    }

    public static void log(String msg) {
    }

    public static int find(String log) {
        return -1;
    }

    public static void logValue(String name, Object value) {
    }

    public static void logPair(String name1, Object value1, Object value2) {
    }

    public static void flush() {
    }

    public static void logTriple(String name1, Object value1, Object value2, Object value3) {
    }

    public static void logCount(String msg, int count) {
    }
}
