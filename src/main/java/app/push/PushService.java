/*
 * Singleton client that turns app requests into command-numbered Intents for an external push
 * service package. Each request first checks that an application context is stored, and some also
 * need a register id; when the check fails it either reports -2 to the matching callback or logs a
 * warning. Passing requests go through startMcsService (a started service) or bindMcsService (a
 * one-shot bind), which both rate-limit by command number in commandLimits and then use
 * buildIntent. The target package and action are resolved once into static fields, with the
 * built-in code arrays used when no system package serves the action. register, init or another
 * context-setting call must run first; registerId only changes through setRegisterId.
 */
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import init.SdkInitializer;

import model.AppLimitBean;
import model.WeekDaysUtil;

import push.revoke.CallbackHandler;
import push.revoke.PushMessageCallback;
import push.revoke.PushRevokeHandler;

import push.util.AppInfoUtils;
import push.util.McsLogger;
import push.util.StatReporter;

import codec.StringDecoder;

import ipc.ServiceBinderHelper;

import handler.AlarmHandler;
import handler.RegisterHandler;
import handler.ServiceHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService implements PushServiceApi {

	/**
	 * Maps each command number to its call count and the start time of its current rate window;
	 * only recordCommand changes the entries.
	 */
	public ConcurrentHashMap<Integer, AppLimitBean> commandLimits;
	/**
	 * A command may pass twice per window; the third call within the window is rejected by
	 * isCallTooFrequent.
	 */
	public static final int MAX_CALL_COUNT = 2;
	/**
	 * Same 1000 ms window length that isTimeNeedUpdate compares against as a literal.
	 */
	public static final int MIN_UPDATE_INTERVAL_MILLIS = 1000;
	public static final String KEY_APP_PACKAGE = "appPackage";
	public static final String KEY_VERSION_NAME = "versionName";
	public static final String KEY_VERSION_CODE = "versionCode";
	public static final String KEY_TYPE = "type";
	public static final String KEY_EXTRA = "extra";
	/**
	 * Counts constructions, so any `new PushService()` after the singleton exists throws.
	 */
	public static int instanceCount = 0;
	/**
	 * Static and resolved once per process by getServicePackage or initContext, then reused by
	 * every later Intent.
	 */
	public static String servicePackageName;
	/**
	 * True only when a system package answered the action query; getAction uses it to choose
	 * between the decoded action and defaultActionCodes.
	 */
	public static boolean servicePackageFound;
	/**
	 * Empty until encodedAction is first decoded; the isEmpty checks fill it lazily.
	 */
	public static String cachedAction = "";
	// character codes of the fallback service package
	public static final int[] defaultPackageCodes = { 99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115 };
	// character codes of the fallback service action
	public static final int[] defaultActionCodes = { 99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115,
			115, 100, 107, 46, 97, 99, 116, 105, 111, 110, 46, 82, 69, 67, 69, 73, 86, 69, 95, 83, 68, 75, 95, 77, 69, 83, 83,
			65, 71, 69 };
	/**
	 * Filled by the constructor and addListener, and handed out live by getListeners.
	 */
	public List<PushMessageCallback> listeners;
	/**
	 * Filled by the constructor and addHandler, and handed out live by getHandlers.
	 */
	public List<ServiceHandler> handlers;
	/**
	 * Run through StringDecoder.decode only when cachedAction is still empty.
	 */
	public static final String encodedAction = "Y29tLm1jcy5hY3Rpb24uUkVDRUlWRV9TREtfTUVTU0FHRQ==";
	/**
	 * Application context; null until register, init, initContext, checkOpenPushSupport or
	 * refreshRegistration sets it, and every hasContext gate depends on it.
	 */
	public Context context;
	/**
	 * Null until setRegisterId is called; isReady needs it, and buildIntent copies it as
	 * "registerID" even when it is null.
	 */
	public String registerId;

	/**
	 * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
	 * once.
	 */
	public static class SingletonHolder {
		public static final PushService INSTANCE = new PushService();

		public static PushService getInstance() {
			return INSTANCE;
		}

	}

	/**
	 * Registers two handlers and two listeners. A second construction throws before any of them
	 * are added.
	 */
	public PushService() {
		listeners = new ArrayList<PushMessageCallback>();
		handlers = new ArrayList<ServiceHandler>();
		registerId = null;
		// The class lock keeps two threads from both passing the count check.
		synchronized (PushService.class) {
			if (instanceCount > 0) {
				throw new RuntimeException("PushService can't create again!");
			}
			instanceCount++;
		}
		addHandler(new AlarmHandler());
		addHandler(new RegisterHandler());
		addListener(new PushRevokeHandler());
		addListener(new CallbackHandler());
		commandLimits = new ConcurrentHashMap<Integer, AppLimitBean>();
	}

	public static PushService getInstance() {
		return SingletonHolder.getInstance();
	}

	public void queryRegisterId() {
		queryRegisterId(null);
	}

	/**
	 * Same threshold that checkOpenPushSupport compares against as the literal 1019.
	 */
	public static final int MIN_VERSION_CODE = 1019;
	public static final String KEY_MESSAGE_TYPE = "messageType";
	public static final String KEY_EVENT_ID = "eventID";
	public static final String KEY_TASK_ID = "taskID";
	public static final String KEY_MESSAGE_ID = "messageID";
	public static final String KEY_GLOBAL_ID = "globalID";
	public static final String KEY_PUSH_SDK_VERSION = "pushSdkVersion";
	public static final String KEY_SUPPORT_OPEN_PUSH = "supportOpenPush";
	/**
	 * appKey and appSecret are copied into every Intent; they stay null until register,
	 * setAppKeyAndSecret or refreshRegistration sets them.
	 */
	public String appKey;
	public String appSecret;
	/**
	 * Receives the -2 results and the "api_call_too_frequently" errors; it is replaced by each
	 * register or setCallbackService call.
	 */
	public ICallBackResultService callbackService;
	/**
	 * Stored just before commands 12317/12316 (set) and 12318 (get) are sent, and exposed through
	 * the getters; each call overwrites the previous callback.
	 */
	public ISetAppNotificationCallBackService setNotificationCallback;
	public IGetAppNotificationCallBackService appNotificationCallback;

	@Deprecated
	public static void reportAppStart(Context context) {
		// Hands StatReporter a MessageStat for this app's package with the event "app_start".
		StatReporter.report(context, new MessageStat(context.getPackageName(), "app_start", null));
	}

	/**
	 * Needs only a context, not a register id, and sends command 12311.
	 */
	public void queryRegisterId(JSONObject extra) {
		if (hasContext()) {
			sendCommand(12311, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	public void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
		register(context, appKey, appSecret, null, callback);
	}

	public static int getSdkVersionCode() {
		return 3000;
	}

	/**
	 * Needs a register id as well; if it is missing, the callback gets -2 with status 0.
	 */
	public void getNotificationStatus(JSONObject extra) {
		if (isReady()) {
			sendCommand(12309, extra);
		} else {
			if (getCallbackService() != null) {
				getCallbackService().onGetNotificationStatus(-2, 0);
			}
		}
	}

	/**
	 * The callback is stored before command 12318 is sent; without a context it is told -2 with
	 * status 0.
	 */
	public void getAppNotificationSwitch(IGetAppNotificationCallBackService callback) {
		if (hasContext()) {
			appNotificationCallback = callback;
			sendCommand(12318, null);
		} else {
			if (callback != null) {
				callback.onGetAppNotificationSwitch(-2, 0);
			}
		}
	}

	public void getPushState(JSONObject extra) {
		if (isReady()) {
			sendCommand(12299, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	public String getRegisterId() {
		return registerId;
	}

	public void unRegister() {
		unRegister(null);
	}

	/**
	 * Uses the bind path, not startService, and sends no extra JSON.
	 */
	public void getPushTime() {
		if (hasContext()) {
			bindMcsService(12313);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	public void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
		setPushTime(weekDays, startHour, startMin, endHour, endMin, null);
	}

	/**
	 * Sends command 12290 once a context exists. A register id is not required.
	 */
	public void unRegister(JSONObject extra) {
		if (hasContext()) {
			sendCommand(12290, extra);
		} else {
			if (getCallbackService() != null) {
				getCallbackService().onUnRegister(-2);
			}
		}
	}

	/**
	 * MAX_HOUR and MAX_MINUTE are the upper bounds checked by setPushTime.
	 */
	public static final int MAX_HOUR = 23;
	public static final int MAX_MINUTE = 59;
	public static final int HOURS_PER_DAY = 24;

	public void setNotificationSwitch(JSONObject extra) {
		if (isReady()) {
			sendCommand(12308, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	public static String getSdkVersion() {
		return "3.0.0";
	}

	/**
	 * Order matters: null context gives -2; otherwise the first stored application context is
	 * kept, and a failed availability check gives -2 before key, secret and callback are stored.
	 * The caller's extra object gets appVersionCode and appVersionName written into it, and then
	 * command 12289 is sent.
	 */
	public void register(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callback) {
		if (context == null) {
			if (callback != null) {
				callback.onRegister(-2, null);
			}
			return;
		}
		if (this.context == null) {
			this.context = context.getApplicationContext();
		}
		if (!AppInfoUtils.checkPushAvailable(this.context)) {
			if (callback != null) {
				callback.onRegister(-2, null);
			}
			return;
		}
		this.appKey = appKey;
		this.appSecret = appSecret;
		callbackService = callback;
		// A fresh object is made so the version fields can always be added.
		if (extra == null) {
			extra = new JSONObject();
		}
		// If a JSON error occurs, it is only logged and the command is still sent.
		try {
			extra.putOpt("appVersionCode", AppInfoUtils.getVersionCode(context));
			extra.putOpt("appVersionName", AppInfoUtils.getVersionName(context));
		} catch (JSONException e) {
			McsLogger.error("register-Exception:" + e.getMessage());
		}
		sendCommand(12289, extra);
	}

	public void setNotificationSwitch() {
		setNotificationSwitch(null);
	}

	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	/**
	 * The int becomes the params string, for example 5 becomes "5", sent with command 12307.
	 */
	public void setPushItem(int value, JSONObject extra) {
		if (isReady()) {
			startMcsService(12307, "" + value, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	/**
	 * The call is counted before the check, so rejected calls still raise the count. Commands
	 * 12291 and 12312 are counted but never rejected. For example, calls at t=0, 400 and 900 ms
	 * give counts 1, 2 and 3, and the third returns true.
	 */
	public boolean isCallTooFrequent(int command) {
		AppLimitBean limitBean = recordCommand(command);
		if (!(command == 12291 || command == 12312 || limitBean.getCount() <= MAX_CALL_COUNT)) {
			return true;
		}
		return false;
	}

	public void getAliasStatus() {
		getAliasStatus(null);
	}

	/**
	 * Sends command 12317; setAppNotificationSwitch2 sends 12316 through the same callback field.
	 */
	public void setAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
		if (hasContext()) {
			setNotificationCallback = callback;
			sendCommand(12317, null);
		} else {
			if (callback != null) {
				callback.onSetAppNotificationSwitch(-2);
			}
		}
	}

	public void getPushState() {
		getPushState(null);
	}

	public void getNotificationStatus() {
		getNotificationStatus(null);
	}

	public void setPushSwitch(JSONObject extra) {
		if (isReady()) {
			sendCommand(12300, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	/**
	 * The bind uses flag 1 (BIND_AUTO_CREATE). When connected, the Intent extras are copied into a
	 * Bundle and sent once through the binder proxy. The connection then unbinds itself whether or
	 * not the send threw.
	 */
	public void bindMcsService(int command) {
		if (isCallTooFrequent(command)) {
			if (callbackService != null) {
				callbackService.onError(getErrorCode(command), "api_call_too_frequently");
			}
			return;
		}
		// The Intent is final so the anonymous connection can read its extras later.
		final Intent intent = buildIntent(command, "", null);
		context.bindService(intent, new ServiceConnection() {
			public void onServiceConnected(ComponentName componentName, IBinder binder) {
				Bundle bundle = new Bundle();
				bundle.putAll(intent.getExtras());
				try {
					ServiceBinderHelper.Proxy.asInterface(binder).send(bundle);
				} catch (Exception e) {
					McsLogger.debug("bindMcsService exception:" + e);
				}
				PushService.this.context.unbindService(this);
			}

			public void onServiceDisconnected(ComponentName componentName) {
			}
		}, 1);
	}

	public void getAliasStatus(JSONObject extra) {
		if (isReady()) {
			sendCommand(12310, extra);
		} else {
			McsLogger.warn("mcssdk---", "please call the register first!");
		}
	}

	public void setAppNotificationSwitch2(ISetAppNotificationCallBackService callback) {
		if (hasContext()) {
			setNotificationCallback = callback;
			sendCommand(12316, null);
		} else {
			if (callback != null) {
				callback.onSetAppNotificationSwitch(-2);
			}
		}
	}

	public final boolean isReady() {
		return hasContext() && hasRegisterId();
	}

	public final boolean hasContext() {
		return context != null;
	}

	public final boolean hasRegisterId() {
		return registerId != null;
	}

	/**
	 * Sends command 12289 with extra unchanged: no version fields are added, no availability check
	 * is made, and the key and secret from earlier calls are reused.
	 */
	public void reRegister(JSONObject extra) {
		if (hasContext()) {
			sendCommand(12289, extra);
		} else {
			if (getCallbackService() != null) {
				getCallbackService().onRegister(-2, null);
			}
		}
	}

	public void reRegister() {
		reRegister(null);
	}

	public void setPushItem(int value) {
		setPushItem(value, null);
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<Integer, AppLimitBean> getCommandLimitMap() {
		return commandLimits;
	}

	public void setPushSwitch() {
		setPushSwitch(null);
	}

	/**
	 * When ready, bad arguments throw instead of reaching a callback. Minutes are compared on
	 * their own, so 8:30 to 9:15 is rejected because 15 < 30. The start values are bounded only
	 * through the end values (startHour ≤ endHour ≤ 23). When not ready, onSetPushTime receives
	 * -2.
	 */
	public void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extra) {
		if (isReady()) {
			if (weekDays == null || weekDays.size() <= 0 || startHour < 0 || startMin < 0 || endHour < startHour
					|| endHour > MAX_HOUR || endMin < startMin || endMin > MAX_MINUTE) {
				throw new IllegalArgumentException("params are not all right,please check params");
			}
			JSONObject pushTime;
			try {
				pushTime = new JSONObject();
				pushTime.put("weekDays", WeekDaysUtil.format(weekDays));
				pushTime.put("startHour", startHour);
				pushTime.put("startMin", startMin);
				pushTime.put("endHour", endHour);
				pushTime.put("endMin", endMin);
				// The schedule JSON travels as the params string; extra is merged separately by
				// buildIntent.
				startMcsService(12298, pushTime.toString(), extra);
			} catch (JSONException e) {
				McsLogger.warn("mcssdk---", e.getLocalizedMessage());
			}
		} else {
			if (getCallbackService() != null) {
				getCallbackService().onSetPushTime(-2, "please call the register first!");
			}
		}
	}

	/**
	 * Creates the entry with count 1 on first use. It resets to count 1 and the current time once
	 * the window has expired; otherwise it increments. The window start moves only on a reset, so
	 * windows are fixed-length, not sliding.
	 */
	public final AppLimitBean recordCommand(int command) {
		AppLimitBean appLimitBean;
		if (commandLimits.containsKey(command)) {
			appLimitBean = commandLimits.get(command);
			if (isTimeNeedUpdate(appLimitBean)) {
				appLimitBean.setCount(1);
				appLimitBean.setLastedTime(System.currentTimeMillis());
				McsLogger.debug("addCommandToMap : appLimitBean.setCount(1)");
			} else {
				appLimitBean.setCount(appLimitBean.getCount() + 1);
				McsLogger.debug("addCommandToMap :appLimitBean.getCount() + 1");
			}
		} else {
			appLimitBean = new AppLimitBean(System.currentTimeMillis(), 1);
			commandLimits.put(command, appLimitBean);
			McsLogger.debug("addCommandToMap :appBean is null");
		}
		return appLimitBean;
	}

	/**
	 * Null is ignored. Synchronized with addListener on this instance.
	 */
	public final synchronized void addHandler(ServiceHandler serviceHandler) {
		if (serviceHandler != null) {
			handlers.add(serviceHandler);
		}
	}

	/**
	 * True only when more than 1000 ms have passed since the window start; exactly 1000 ms still
	 * counts as inside the window.
	 */
	public final boolean isTimeNeedUpdate(AppLimitBean appLimitBean) {
		boolean needUpdate = true;
		long lastedTime = appLimitBean.getLastedTime();
		long currentTimeMillis = System.currentTimeMillis();
		McsLogger.debug("checkTimeNeedUpdate : lastedTime " + lastedTime + " currentTime:" + currentTimeMillis);
		if (currentTimeMillis - lastedTime <= 1000) {
			needUpdate = false;
		}
		return needUpdate;
	}

	public final synchronized void addListener(PushMessageCallback pushMessageCallback) {
		if (pushMessageCallback != null) {
			listeners.add(pushMessageCallback);
		}
	}

	public Context getAppContext() {
		return context;
	}

	/**
	 * Gives the negative code passed to onError when a command is rate-limited, for example 12299
	 * gives -3. Unknown commands give 0.
	 */
	public int getErrorCode(int command) {
		switch (command) {
			case 12289:
				return -1;
			case 12290:
				return -2;
			case 12291:
				return -14;
			case 12298:
				return -11;
			case 12299:
				return -3;
			case 12300:
				return -4;
			case 12306:
				return -10;
			case 12307:
				return -6;
			case 12308:
				return -7;
			case 12309:
				return -5;
			case 12310:
				return -8;
			case 12311:
				return -9;
			case 12312:
				return -13;
			case 12313:
				return -12;
			case 12316:
				return -15;
			case 12317:
				return -16;
			case 12318:
				return -17;
			default:
				return 0;
		}
	}

	public List<ServiceHandler> getHandlers() {
		return handlers;
	}

	/**
	 * Action and package are resolved first, which may trigger the package lookup. The extra JSON
	 * starts with this app's versionName and versionCode, and the caller's keys are copied over
	 * them, so a caller key "versionName" replaces the app's value.
	 */
	public final Intent buildIntent(int command, String params, JSONObject extra) {
		Intent intent = new Intent();
		intent.setAction(getAction(context));
		intent.setPackage(getServicePackage(context));
		intent.putExtra(KEY_TYPE, command);
		JSONObject mergedExtra = new JSONObject();
		try {
			mergedExtra.putOpt(KEY_VERSION_NAME, AppInfoUtils.getVersionNameOf(context, context.getPackageName()));
			mergedExtra.putOpt(KEY_VERSION_CODE, AppInfoUtils.getVersionCodeOf(context, context.getPackageName()));
			if (extra != null) {
				Iterator<String> keys = extra.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					mergedExtra.putOpt(key, extra.get(key));
				}
			}
		} catch (Exception e) {
		} finally {
			// sent with whatever could be collected
			intent.putExtra(KEY_EXTRA, mergedExtra.toString());
		}
		intent.putExtra("params", params);
		intent.putExtra(KEY_APP_PACKAGE, context.getPackageName());
		intent.putExtra("appKey", appKey);
		intent.putExtra("appSecret", appSecret);
		intent.putExtra("registerID", registerId);
		intent.putExtra("sdkVersion", getSdkVersion());
		return intent;
	}

	// Returns the first system package that serves the action, or null.
	public final String findServicePackage(Context context) {
		// Decodes the action on first use so the query and getAction share it.
		if (TextUtils.isEmpty(cachedAction)) {
			cachedAction = new String(StringDecoder.decode(encodedAction));
		}
		Intent intent = new Intent(cachedAction);
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 8192);
		// Below API 24 this always gives null, so callers fall back to the built-in package codes
		// even after the query ran.
		if (Build.VERSION.SDK_INT < 24) {
			return null;
		}
		for (ResolveInfo resolveInfo : services) {
			String packageName = resolveInfo.serviceInfo.packageName;
			try {
				int flags = context.getPackageManager().getApplicationInfo(packageName, 0).flags;
				boolean isSystemApp;
				// Bit 1 is ApplicationInfo.FLAG_SYSTEM.
				if ((flags & 1) == 1) {
					isSystemApp = true;
				} else {
					isSystemApp = false;
				}
				boolean hasSystemUid;
				// Also accepted when the package shares the UID of the "android" package.
				if (context.getPackageManager().getPackageUid(packageName, 0) == context.getPackageManager().getPackageUid("android", 0)) {
					hasSystemUid = true;
				} else {
					hasSystemUid = false;
				}
				if (isSystemApp || hasSystemUid) {
					return packageName;
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return null;
	}

	public List<PushMessageCallback> getListeners() {
		return listeners;
	}

	/**
	 * Stores the application context if none is set. Support needs the resolved service package to
	 * be installed at version 1019 or higher, and then AppInfoUtils.isSupportPush must confirm the
	 * "supportOpenPush" key.
	 */
	public final boolean checkOpenPushSupport(Context context) {
		if (this.context == null) {
			this.context = context.getApplicationContext();
		}
		String servicePackage = getServicePackage(this.context);
		boolean supported = AppInfoUtils.isPackageExist(this.context, servicePackage)
				&& AppInfoUtils.getVersionCodeOf(this.context, servicePackage) >= 1019;
		if (supported) {
			return AppInfoUtils.isSupportPush(this.context, servicePackage, KEY_SUPPORT_OPEN_PUSH);
		}
		return supported;
	}

	public IGetAppNotificationCallBackService getAppNotificationCallback() {
		return appNotificationCallback;
	}

	public ISetAppNotificationCallBackService getSetNotificationCallback() {
		return setNotificationCallback;
	}

	/**
	 * Sends command 12306 when ready; otherwise onGetPushStatus gets -2 with status 0.
	 */
	public void getPushStatus() {
		if (isReady()) {
			sendCommand(12306, null);
			return;
		}
		if (getCallbackService() != null) {
			getCallbackService().onGetPushStatus(-2, 0);
		}
	}

	/**
	 * Returns 0 without a context; otherwise the installed service package's version code.
	 */
	public int getServiceVersionCode() {
		if (hasContext()) {
			return AppInfoUtils.getVersionCodeOf(context, getServicePackage(context));
		}
		return 0;
	}

	/**
	 * Returns "" without a context.
	 */
	public String getServiceVersionName() {
		if (hasContext()) {
			return AppInfoUtils.getVersionNameOf(context, getServicePackage(context));
		}
		return "";
	}

	/**
	 * When the package is not yet resolved, this runs the lookup but does not store its result;
	 * servicePackageFound is written only by getServicePackage and initContext. While that flag is
	 * false, the action comes from defaultActionCodes.
	 */
	public String getAction(Context context) {
		if (servicePackageName == null) {
			findServicePackage(context);
		}
		if (servicePackageFound) {
			if (TextUtils.isEmpty(cachedAction)) {
				cachedAction = new String(StringDecoder.decode(encodedAction));
			}
			return cachedAction;
		}
		return AppInfoUtils.intsToString(defaultActionCodes);
	}

	/**
	 * Resolves once: a found system package is cached with found=true; otherwise the package from
	 * defaultPackageCodes is cached with found=false.
	 */
	public String getServicePackage(Context context) {
		String packageName = servicePackageName;
		if (packageName == null) {
			packageName = findServicePackage(context);
			if (packageName == null) {
				servicePackageFound = false;
				servicePackageName = AppInfoUtils.intsToString(defaultPackageCodes);
			} else {
				servicePackageName = packageName;
				servicePackageFound = true;
			}
		}
		return servicePackageName;
	}

	/**
	 * Unlike register, this always replaces the stored context. It then runs SdkInitializer and
	 * sets the logger's debug flag, and returns this for chaining.
	 */
	public PushService init(Context context, boolean debug) {
		if (context == null) {
			throw new IllegalArgumentException("context can't be null");
		}
		initContext(context);
		new SdkInitializer().initialize(this.context);
		McsLogger.setDebug(debug);
		return this;
	}

	/**
	 * Overwrites the context every time, but resolves the service package only if it is still
	 * unresolved.
	 */
	public void initContext(Context context) {
		Context applicationContext = context.getApplicationContext();
		this.context = applicationContext;
		if (servicePackageName == null) {
			String packageName = findServicePackage(applicationContext);
			if (packageName == null) {
				servicePackageFound = false;
				servicePackageName = AppInfoUtils.intsToString(defaultPackageCodes);
			} else {
				servicePackageName = packageName;
				servicePackageFound = true;
			}
		}
	}

	public boolean isOpenPushSupported(Context context) {
		return checkOpenPushSupport(context);
	}

	public void setAppKeyAndSecret(String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	public ICallBackResultService getCallbackService() {
		return callbackService;
	}

	/**
	 * Sends with empty params.
	 */
	public final void sendCommand(int command, JSONObject extra) {
		startMcsService(command, "", extra);
	}

	/**
	 * Replaces key, secret, context and callback, then sends only the unregister command 12290.
	 */
	public void refreshRegistration(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callback) {
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.context = context.getApplicationContext();
		callbackService = callback;
		unRegister(extra);
	}

	public void setCallbackService(ICallBackResultService callback) {
		callbackService = callback;
	}

	/**
	 * Shares the rate limit with bindMcsService. A rejected call reports to onError and sends
	 * nothing. If startService throws, the exception is logged and no callback is made.
	 */
	public final void startMcsService(int command, String params, JSONObject extra) {
		if (isCallTooFrequent(command)) {
			if (callbackService != null) {
				callbackService.onError(getErrorCode(command), "api_call_too_frequently");
			}
			return;
		}
		try {
			context.startService(buildIntent(command, params, extra));
		} catch (Exception e) {
			McsLogger.error("startMcsService--Exception" + e.getMessage());
		}
	}

}
