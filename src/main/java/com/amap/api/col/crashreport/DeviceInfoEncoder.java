/*
 * Chain node that prepends a device and app descriptor to its input. buildDeviceInfo writes a
 * fixed sequence of fields through StringCodec.writeString and ends with one zero byte. encode
 * then places that descriptor first and the input after it.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

/**
 * 设备环境信息编码阶段
 */
public final class DeviceInfoEncoder extends CryptoChainNode {

	public static int sdkMinor = 13;

	public static int sdkPatch = 6;

	public Context context;

	public DeviceInfoEncoder(Context context,CryptoChainNode nextChainNode) {
		super(nextChainNode);
		this.context = context;
	}

	@Override
	public final byte[] encode(byte[] dataToEncode) {
		byte[] deviceInfoData = buildDeviceInfo(context);
		// Example: a 40-byte descriptor and a 10-byte input give 50 bytes, with the descriptor at
		// 0..39 and the input at 40..49.
		byte[] finalData = new byte[deviceInfoData.length
				+ dataToEncode.length];
		System.arraycopy(deviceInfoData, 0, finalData, 0,
				deviceInfoData.length);
		System.arraycopy(dataToEncode, 0, finalData, deviceInfoData.length,
				dataToEncode.length);
		return finalData;
	}

	public static byte[] buildDeviceInfo(Context context) {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		// Stays empty if any step throws, so encode then returns its input unchanged in content.
		byte[] deviceData = new byte[0];
		
		try {
			// SDK版本号（例如 "1.2.13.6"）
			String sdkVersion = "1.2." + sdkMinor + "." + sdkPatch;
			StringCodec.writeString(byteStream,sdkVersion);
			
			// 系统标识
			String systemName = "Android";
			StringCodec.writeString(byteStream,systemName);
			
			// 操作系统版本
			String osVersion = DeviceInfo.getOsVersion();
			StringCodec.writeString(byteStream,osVersion);
			
			// Android版本号
			String androidVersion = DeviceInfo.getAndroidVersion();
			StringCodec.writeString(byteStream,androidVersion);
			
			// 设备标识
			String deviceId = DeviceInfo.getDeviceId(context);
			StringCodec.writeString(byteStream,deviceId);
			
			// 设备制造商（例如 "HUAWEI"）
			String manufacturer = Build.MANUFACTURER;
			StringCodec.writeString(byteStream,manufacturer);
			
			// 设备型号（例如 "HUAWEI Mate 40 Pro"）
			String model = Build.MODEL;
			StringCodec.writeString(byteStream,model);
			
			// 设备代号（例如 "yoga"）
			String device = Build.DEVICE;
			StringCodec.writeString(byteStream,device);
			
			// 设备MAC地址
			String macAddress = DeviceInfo.getMacAddress(context);
			StringCodec.writeString(byteStream,macAddress);
			
			// App包名
			String packageName = AppInfo.getPackageName(context);
			StringCodec.writeString(byteStream,packageName);
			
			// App版本名称
			String versionName = AppInfo.getVersionName(context);
			StringCodec.writeString(byteStream,versionName);
			
			// App版本号
			String buildNumber = AppInfo.getBuildNumber(context);
			StringCodec.writeString(byteStream,buildNumber);
			
			// 结束标志（写入一个0字节）
			byte[] endByte = new byte[] { 0 };
			// The zero byte follows the twelve string fields and closes the list.
			byteStream.write(endByte);
			
			deviceData = byteStream.toByteArray();
		} catch (Throwable e) {
			CrashHandler.logThrowable(e,"sm","gh");
		} finally {
			try {
				// Closing a ByteArrayOutputStream has no effect on its data, so the toByteArray
				// result above is already complete.
				byteStream.close();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		
		return deviceData;
	}
}
