/*
 * Holds a process-wide string cache and a packed byte table read by index. putCached stores a
 * value only when both key and value are non-empty and the key is absent, so the first value
 * written for a key wins. getCached returns an empty string for a missing key or on any error.
 * readPayload decodes the encoded table through CryptoUtils.decodeBytes on first use, then cuts
 * entries out of it using four-byte header records.
 */
package app.search;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 字符串缓存与载荷表读取
 */
public final class EventBusHelper {

	/**
	 * Volatile and recreated by putCached if null; both accessors also synchronize on the current
	 * map object.
	 */
	public static volatile ConcurrentHashMap<String, String> stringCache = new ConcurrentHashMap<>(8);
	public static final Integer VALUE_ONE = 1;
	public static final Integer VALUE_TWO = 2;
	public static final Integer VALUE_THREE = 3;
	public static final Integer VALUE_FOUR = 4;
	public static final Integer VALUE_FIVE = 5;
	public static String sealKey = "9aj&#k81";
	public static String encodedString = "IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz";
	public static String encodedPayloadTable = "ADgAJQBdABEAbgAJAHcAFQCMAEEAzQBFARIAIQEzADkBbAA9AakAoQJKATEDewAJA4QADQORABFLWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZz09UVoyVjBVMlZ5ZG1salpRPT1JY0dodmJtVT1VYVhCb2IyNWxjM1ZpYVc1bWJ3PT1NWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua2tVM1IxWWc9PVFZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWc9PUdWRkpCVGxOQlExUkpUMDVmWjJWMFJHVjJhV05sU1dRPUVZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5rPUlZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOD1FSW10bGVTSTZJaVZ6SWl3aWNHeGhkR1p2Y20waU9pSmhibVJ5YjJsa0lpd2laR2wxSWpvaUpYTWlMQ0p3YTJjaU9pSWxjeUlzSW0xdlpHVnNJam9pSlhNaUxDSmhjSEJ1WVcxbElqb2lKWE1pTENKaGNIQjJaWEp6YVc5dUlqb2lKWE1pTENKemVYTjJaWEp6YVc5dUlqb2lKWE1pTEE9PVNJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklpd2liMkZwWkNJNklpVnpJaXdpWVdScGRTSTZJaVZ6SWl3aWIzTmZkbVZ5SWpvaUpYTWlMQ0poWVdsa0lqb2lKWE1pSVlXbGtQUT09TWZITmxjbWxoYkQwPVFZVzVrY205cFpGOXBaQT09";
	/**
	 * Decoded by readPayload on its first call and reused afterwards.
	 */
	public static byte[] payloadTable;
	public static boolean payloadLoaded;
	public static boolean initialized;

	/**
	 * 获取缓存字符串
	 */
	public static String getCached(String key) {
		// An empty string is the result for a missing key and for any error caught below.
		String str = "";
		try {
			synchronized (EventBusHelper.stringCache) {
				if (EventBusHelper.stringCache != null && EventBusHelper.stringCache.containsKey(key)) {
					str = EventBusHelper.stringCache.get(key);
				}
			}
		} catch (Throwable t) {
		}
		return str;
	}

	/**
	 * 缓存字符串
	 */
	public static void putCached(String key, String value) {
		try {
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				synchronized (EventBusHelper.stringCache) {
					if (EventBusHelper.stringCache == null) {
						EventBusHelper.stringCache = new ConcurrentHashMap<>(8);
					}
					// An existing key is never overwritten.
					if (!EventBusHelper.stringCache.containsKey(key)) {
						EventBusHelper.stringCache.put(key, value);
					}
				}
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * 读取载荷数据
	 * 每个索引占4字节：2字节偏移 + 2字节长度
	 */
	public static byte[] readPayload(int index) {
		if (payloadTable == null) {
			payloadTable = CryptoUtils.decodeBytes(encodedPayloadTable);
		}
		byte[] b = new byte[4];
		// Entry index occupies header bytes index*4 through index*4+3; an index beyond the table
		// makes arraycopy throw IndexOutOfBoundsException.
		System.arraycopy(payloadTable, index * 4, b, 0, 4);
		// Offset and length are big-endian unsigned 16-bit values; header bytes 0x01 0x2C 0x00
		// 0x10 would give offset 300 and length 16.
		int st = (b[0] & 0xFF) * 256 + (b[1] & 0xFF);
		int le = (b[2] & 0xFF) * 256 + (b[3] & 0xFF);
		byte[] o = new byte[le];
		// The entry is copied into a new array, so callers cannot change the shared table through
		// the result.
		System.arraycopy(payloadTable, st, o, 0, le);
		return o;
	}
}
