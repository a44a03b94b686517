/*
 * Gathers device and network identifiers for one process and keeps each in a static field, so
 * later calls return the cached value instead of asking the system again. Most readers follow one
 * pattern: a cache check, a "checked" flag that stops retries, a permission check, then a system
 * service or reflective call, with failures turned into an empty string or -1. getDeviceId picks
 * the first non-empty value from a fixed chain of sources, several of which fill their value on a
 * background task and return empty on the first call. NetworkMonitor clears the cached network
 * values when connectivity changes, and OaidServiceConnection writes the id it receives into the
 * shared oaid field that queryOaidFromService polls.
 */
package app.search;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class DeviceIdentifier {
  public static String extraId = "";

  public static String utdid = "";

  public static String remoteId = "";

  /**
   * Once false, decryptStoredRemoteId returns empty at once; it becomes false after the first
   * empty read or failed decryption and is never set back to true in this class.
   */
  public static volatile boolean remoteIdDecryptEnabled = true;

  public static boolean debugMode;

  public static boolean initialized;

  public static String presetId = "";

  public static String clientId;

  public static boolean locationChecked;

  public static RemoteIdHandler remoteIdHandler;

  /**
   * Set before the background request is queued, so at most one request is started per process; it
   * is never cleared, so a request that yields nothing is not repeated.
   */
  public static volatile boolean remoteIdRequestStarted;

  public static String oaid = "";

  /**
   * Once true, getOaidWithFallback returns whatever oaid holds without starting another lookup,
   * even if that value is empty.
   */
  public static boolean oaidRequested;

  /**
   * Set when no source matches the device or a lookup throws; once true, getOaidWithFallback
   * returns an empty string.
   */
  public static boolean oaidUnavailable;

  public static boolean utdidChecked;

  public static String secureSettingValue = "";

  public static boolean serialChecked;

  public static String serial = "";

  public static boolean secureSettingChecked;

  public static String resolution = "";

  public static boolean screenChecked;

  public static String deviceMac = "";

  public static String mnc = "";

  public static boolean mncChecked;

  public static String telephonyId = "";

  public static String customDeviceId = "";

  public static boolean wifiChecked;

  public static String extraInfo = "";

  public static int signalLevel = -1;

  public static boolean cellChecked;

  public static String cellInfo = "";

  public static boolean operatorNameChecked;

  public static long totalStorageMb;

  public static String localUuid = "";

  public static boolean storageChecked;

  public static boolean telephonyIdChecked;

  public static int totalMemoryMb;

  public static String osArch;

  /**
   * Starts true, so on a device without a SIM the first readSimIdentifier call records the change
   * to false, and a later insertion (false to true) clears the cached identifier for a fresh read.
   */
  public static boolean simPresent = true;

  public static String simIdentifier = "";

  public static boolean simIdentifierChecked;

  public static String operatorName = "";

  public static boolean networkTypeChecked;

  public static boolean connectionTypeChecked;

  /**
   * -1 means not yet known; it is also what callers get when the permission is missing or no
   * network is active.
   */
  public static int connectionType = -1;

  public static int networkType = -1;

  /**
   * Created lazily by getNetworkMonitor; volatile so a reference written under the class lock is
   * visible to other threads.
   */
  public static volatile NetworkMonitor networkMonitor;

  /**
   * getSystemService can return null, and every caller checks for that before use.
   */
  public static TelephonyManager getTelephonyManager(Context paramContext) {
    return (TelephonyManager)paramContext.getSystemService("phone");
  }

  /**
   * Compares Build.MANUFACTURER and Build.BRAND, ignoring case, against decoded names and sends
   * each match to its source: a reflective provider class, a content provider query, or a bound
   * service of type 2, 4 or 5. The checks run in order, so the first matching group wins; some
   * groups test only the brand or only the manufacturer for one of their names.
   */
  public static String getOaidByBrand(Context paramContext) {
    String manufacturer = Build.MANUFACTURER;
    String brand = Build.BRAND;
    if (SdkUtils.decode("IeGlhb21p").equalsIgnoreCase(manufacturer) || SdkUtils.decode("IeGlhb21p").equalsIgnoreCase(brand) || SdkUtils.decode("IUkVETUk=").equalsIgnoreCase(manufacturer) || SdkUtils.decode("IUkVETUk=").equalsIgnoreCase(brand))
      return getOaidFromIdProvider(paramContext); 
    if (SdkUtils.decode("Idml2bw").equalsIgnoreCase(manufacturer) || SdkUtils.decode("Idml2bw").equalsIgnoreCase(brand))
      return getOaidFromVivo(paramContext); 
    if (SdkUtils.decode("IaHVhd2Vp").equalsIgnoreCase(manufacturer) || SdkUtils.decode("IaHVhd2Vp").equalsIgnoreCase(brand) || SdkUtils.decode("ISE9OT1I=").equalsIgnoreCase(manufacturer))
      return queryOaidFromService(paramContext, 2); 
    if (SdkUtils.decode("Mc2Ftc3VuZw").equalsIgnoreCase(manufacturer) || SdkUtils.decode("Mc2Ftc3VuZw").equalsIgnoreCase(brand))
      return queryOaidFromService(paramContext, 4); 
    if (SdkUtils.decode("IT1BQTw").equalsIgnoreCase(manufacturer) || SdkUtils.decode("IT1BQTw").equalsIgnoreCase(brand) || SdkUtils.decode("MT25lUGx1cw").equalsIgnoreCase(manufacturer) || SdkUtils.decode("MT25lUGx1cw").equalsIgnoreCase(brand) || SdkUtils.decode("IUkVBTE1F").equalsIgnoreCase(brand))
      return queryOaidFromService(paramContext, 5); 
    // No group matched: the id is marked unavailable so getOaidWithFallback stops trying, and the
    // current value is returned.
    oaidUnavailable = true;
    return oaid;
  }

  /**
   * Returns a per-install random id: the in-memory copy if set, else the encoded value under key
   * "a1" in the "open_common" preferences, else a new random UUID with a fixed prefix, lowercased,
   * which is encoded and saved so later processes decode the same id. Any exception leaves
   * whatever localUuid held, possibly empty.
   */
  public static String getLocalUuid(Context paramContext) {
    if (!TextUtils.isEmpty(localUuid))
      return localUuid; 
    try {
      String stored = PreferenceHelper.getString(paramContext, "open_common", "a1", "");
      if (TextUtils.isEmpty(stored)) {
        localUuid = "amap" + UUID.randomUUID().toString().replace("_", "").toLowerCase();
        SharedPreferences.Editor editor = PreferenceHelper.edit(paramContext, "open_common");
        PreferenceHelper.putString(editor, "a1", SdkUtils.encode(localUuid));
        PreferenceHelper.apply(editor);
      } else {
        localUuid = SdkUtils.decode(stored);
      } 
    } catch (Throwable throwable) {}
    return localUuid;
  }

  /**
   * States 0 and 1 are the TelephonyManager unknown and absent states; any other state counts as a
   * SIM being present, and a missing telephony service counts as no SIM.
   */
  public static boolean hasSim(Context paramContext) {
    TelephonyManager manager = getTelephonyManager(paramContext);
    if (manager == null)
      return false; 
    int simState = manager.getSimState();
    return (simState != 0 && simState != 1);
  }

  /**
   * Returns empty on API 29 and above without touching the cache. Otherwise it first syncs
   * simPresent with the current SIM state: a newly inserted SIM clears the cached value and its
   * flag so the steps below read it again, while a removal only updates the flag.
   */
  public static String readSimIdentifier(Context paramContext) throws InvocationTargetException, IllegalAccessException {
    if (Build.VERSION.SDK_INT >= 29)
      return ""; 
    boolean present = hasSim(paramContext);
    if (simPresent != present) {
      if (present) {
        simIdentifier = "";
        simIdentifierChecked = false;
      } 
      simPresent = present;
    } 
    // The cached non-empty value is returned before the SIM check below, so an identifier read
    // earlier is still returned after the SIM is removed.
    String cached = simIdentifier;
    if (cached != null && !"".equals(cached))
      return simIdentifier; 
    // After a completed read, an empty result is not read again until a SIM insertion resets the
    // flag.
    if (simIdentifierChecked)
      return simIdentifier; 
    if (!simPresent)
      return ""; 
    // Without the decoded permission the flag stays unset, so a call made after the permission is
    // granted reads again.
    if (!checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=")))
      return simIdentifier; 
    TelephonyManager manager = getTelephonyManager(paramContext);
    if (manager == null)
      return ""; 
    // The method is looked up by an encoded name through SdkUtils.findMethod and invoked
    // reflectively; reflection errors propagate to the wrappers, which turn them into an empty
    // string.
    Method method = SdkUtils.findMethod(manager.getClass(), "UZ2V0U3Vic2NyaWJlcklk");
    if (method != null)
      simIdentifier = (String)method.invoke(manager); 
    // A null from the invoked method is stored as empty, so the cache does not hold null after a
    // read.
    if (simIdentifier == null)
      simIdentifier = ""; 
    simIdentifierChecked = true;
    return simIdentifier;
  }

  /**
   * Reads the type of the active network from ConnectivityManager and caches it until
   * resetNetworkCache clears the flag. The monitor is registered first so that a later
   * connectivity change invalidates the cached value.
   */
  public static int readConnectionType(Context paramContext) {
    if (connectionTypeChecked)
      return connectionType; 
    getNetworkMonitor(paramContext);
    if (paramContext != null && checkPermission(paramContext, SdkUtils.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
      ConnectivityManager manager = getConnectivityManager(paramContext);
      if (manager == null)
        return connectionType; 
      NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
      // No active network is cached as checked with the current value, normally -1, so an offline
      // device does not query again until the monitor resets the cache.
      if (activeNetworkInfo == null) {
        connectionTypeChecked = true;
        return connectionType;
      } 
      connectionType = activeNetworkInfo.getType();
      connectionTypeChecked = true;
      return connectionType;
    } 
    // A missing permission or null context leaves the flag unset, so the next call tries again.
    return connectionType;
  }

  /**
   * Caches the SIM operator name, or the network operator name when that is empty; the flag is set
   * even when both are empty, and only resetNetworkCache clears it.
   */
  public static String readOperatorName(Context paramContext) {
    if (operatorNameChecked)
      return operatorName; 
    getNetworkMonitor(paramContext);
    if (!checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=")))
      return operatorName; 
    TelephonyManager manager = getTelephonyManager(paramContext);
    if (manager == null)
      return operatorName; 
    operatorName = manager.getSimOperatorName();
    if (TextUtils.isEmpty(operatorName))
      operatorName = manager.getNetworkOperatorName(); 
    operatorNameChecked = true;
    return operatorName;
  }

  public static ConnectivityManager getConnectivityManager(Context paramContext) {
    return (ConnectivityManager)paramContext.getSystemService("connectivity");
  }

  /**
   * Caches TelephonyManager.getNetworkType behind the same monitor and permission steps as
   * readOperatorName; -1 stays the result until a read succeeds.
   */
  public static int readNetworkType(Context paramContext) {
    if (networkTypeChecked)
      return networkType; 
    getNetworkMonitor(paramContext);
    if (!checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=")))
      return networkType; 
    TelephonyManager manager = getTelephonyManager(paramContext);
    if (manager == null)
      return networkType; 
    networkType = manager.getNetworkType();
    networkTypeChecked = true;
    return networkType;
  }

  /**
   * Reads the stored ciphertext through getOaidFromCache, turns it into bytes with
   * CryptoUtils.decodeToBytes and decrypts it with a decoded key and IV, both taken as UTF-8
   * bytes. An empty stored value or any decryption error switches remoteIdDecryptEnabled off, so
   * later calls return empty without touching storage.
   */
  public static String decryptStoredRemoteId(Context paramContext) {
    if (!remoteIdDecryptEnabled)
      return ""; 
    String encrypted = null;
    try {
      encrypted = getOaidFromCache(paramContext);
    } catch (Throwable throwable) {}
    if (TextUtils.isEmpty(encrypted)) {
      remoteIdDecryptEnabled = false;
      return "";
    } 
    try {
      byte[] iv = SdkUtils.decode("MAAAAAAAAAAAAAAAAAAAAAA").getBytes("UTF-8");
      byte[] data = CryptoUtils.decodeToBytes(encrypted);
      String key = SdkUtils.decode("HYW1hcGFkaXVhbWFwYWRpdWFtYXBhZGl1YW1hcGFkaXU");
      return new String(CryptoUtils.decrypt(key.getBytes("UTF-8"), data, iv), "UTF-8");
    } catch (Throwable throwable) {
      remoteIdDecryptEnabled = false;
      return "";
    } 
  }

  /**
   * Returns the value from the backup file when that gives a non-empty string, otherwise from a
   * shared-preferences file with a decoded name under a key built by KeyEncoder; file errors are
   * swallowed so the preferences still get a try.
   */
  public static String getOaidFromCache(Context paramContext) {
    String str = "";
    try {
      str = getOaidFromFile(paramContext);
    } catch (Throwable throwable) {}
    if (!TextUtils.isEmpty(str))
      return str; 
    if (paramContext == null)
      return ""; 
    return paramContext.getSharedPreferences(SdkUtils.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU"), 0)
        .getString(KeyEncoder.encode(SdkUtils.decode("RYW1hcF9kZXZpY2VfYWRpdQ")), "");
  }

  /**
   * Reads a small file in a decoded folder on the first non-removable storage volume and needs the
   * decoded storage permission. The whole file is read in 1024-byte chunks and decoded as UTF-8
   * before the key check below; any read or parse error gives empty.
   */
  public static String getOaidFromFile(Context paramContext) {
    if (!checkPermission(paramContext, SdkUtils.decode("EYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfRVhURVJOQUxfU1RPUkFHRQ==")))
      return ""; 
    String key = KeyEncoder.encode(SdkUtils.decode("LYW1hcF9kZXZpY2VfYWRpdQ"));
    String storagePath = getStoragePath(paramContext);
    if (TextUtils.isEmpty(storagePath))
      return ""; 
    String directory = storagePath + File.separator + SdkUtils.decode("KYmFja3Vwcw");
    File file = new File(directory, SdkUtils.decode("MLmFkaXU"));
    if (file.exists() && file.canRead()) {
      // A zero-length file is deleted so later calls find nothing to open instead of reading it
      // again.
      if (file.length() == 0L) {
        file.delete();
        return "";
      } 
      ByteArrayOutputStream byteArrayOutputStream = null;
      RandomAccessFile randomAccessFile = null;
      try {
        randomAccessFile = new RandomAccessFile(file, "r");
        byte[] arrayOfByte = new byte[1024];
        byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
          int i = randomAccessFile.read(arrayOfByte);
          if (i == -1)
            break; 
          byteArrayOutputStream.write(arrayOfByte, 0, i);
        } 
        String str = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        String[] arrayOfString;
        // The file holds "<key><separator><value>"; the value is used only when the key matches.
        if (!TextUtils.isEmpty(str) && str.contains(SdkUtils.decode("SIw"))
            && (arrayOfString = str.split(SdkUtils.decode("SIw"))) != null && arrayOfString.length == 2
            && TextUtils.equals(key, arrayOfString[0]))
          return arrayOfString[1]; 
      } catch (Throwable throwable) {
      } finally {
        // Both closes run even when reading throws; closeQuietly skips null and ignores close
        // errors.
        closeQuietly(byteArrayOutputStream);
        closeQuietly(randomAccessFile);
      } 
    } 
    return "";
  }

  /**
   * Synchronized so concurrent first calls create and register a single monitor. It registers with
   * the application context so the registration does not hold an activity. A null context before
   * the first registration returns null and registers nothing.
   */
  public static synchronized NetworkMonitor getNetworkMonitor(Context paramContext) {
    if (networkMonitor == null) {
      if (paramContext == null)
        return null; 
      networkMonitor = new NetworkMonitor();
      networkMonitor.register(paramContext.getApplicationContext());
    } 
    return networkMonitor;
  }

  /**
   * Lists storage volumes through reflective calls with decoded class and method names and returns
   * the path of the first volume that reports itself as not removable. Returns null when none is
   * found or any reflective step fails, which getOaidFromFile treats as no file.
   */
  public static String getStoragePath(Context paramContext) {
    try {
      StorageManager storageManager = (StorageManager)paramContext.getSystemService("storage");
      Class<?> clazz = Class.forName(SdkUtils.decode("SYW5kcm9pZC5vcy5zdG9yYWdlLlN0b3JhZ2VWb2x1bWU"));
      Method method1 = storageManager.getClass().getMethod(SdkUtils.decode("MZ2V0Vm9sdW1lTGlzdA"));
      Method method2 = clazz.getMethod(SdkUtils.decode("FZ2V0UGF0aA"));
      Method method3 = clazz.getMethod(SdkUtils.decode("DaXNSZW1vdmFibGU"));
      Object object = method1.invoke(storageManager);
      int length = Array.getLength(object);
      for (int index = 0; index < length; index++) {
        Object object1 = Array.get(object, index);
        String str = (String)method2.invoke(object1);
        boolean bool = (Boolean)method3.invoke(object1);
        if (!bool)
          return str; 
      } 
    } catch (Throwable throwable) {}
    return null;
  }

  public static String getClientId() {
    return clientId;
  }

  /**
   * Resolves the remote id in order: the in-memory value, the decrypted stored value, then a
   * one-time background request through the registered RemoteIdHandler. The request path returns
   * empty to this caller; a successful parse fills remoteId later, so only subsequent calls see
   * it.
   */
  public static String getRemoteId(final Context paramContext) {
    try {
      if (!TextUtils.isEmpty(remoteId))
        return remoteId; 
      if (paramContext == null)
        return ""; 
      remoteId = decryptStoredRemoteId(paramContext);
      if (!TextUtils.isEmpty(remoteId))
        return remoteId; 
      if (getRemoteIdHandler() == null)
        return ""; 
      if (remoteIdRequestStarted)
        return ""; 
      remoteIdRequestStarted = true;
      TaskExecutor2.getExecutor().execute(new TaskCallback() {
            @Override
            public final void call() {
              try {
                // The handler builds the body from the utdid and the SIM identifier with two empty
                // middle arguments; an empty body ends the task without a request.
                Map<String, String> headers = DeviceIdentifier.remoteIdHandler.getRequestHeaders();
                String body = DeviceIdentifier.remoteIdHandler.buildRequestParams(DeviceIdentifier.getUtdid(paramContext), "", "", DeviceIdentifier.getSimIdentifierQuietly(paramContext));
                if (TextUtils.isEmpty(body))
                  return; 
                RequestSender.getInstance();
                // RequestSender.send runs on the executor thread; the response bytes are decoded
                // with the platform default charset and handed back to the handler to extract the
                // id.
                ResponseResult response = RequestSender.send(DeviceIdentifier.remoteIdHandler.buildRequest(body.getBytes(), headers));
                String result = DeviceIdentifier.remoteIdHandler.parseResponse(paramContext, new String(response.data));
                // An empty parse result leaves remoteId unchanged, and since
                // remoteIdRequestStarted stays true the request is not sent again.
                if (!TextUtils.isEmpty(result))
                  DeviceIdentifier.remoteId = result; 
              } catch (Throwable throwable) {}
            }
          });
    } catch (Throwable throwable) {}
    return "";
  }

  /**
   * Called from OaidServiceConnection.onServiceConnected; the polling loop in queryOaidFromService
   * watches this field for a non-empty value.
   */
  public static String setOaid(String paramString) {
    oaid = paramString;
    return paramString;
  }

  /**
   * Binds to an id service chosen by type 2, 4 or 5, then polls the shared oaid field until
   * OaidServiceConnection fills it or the wait runs out, and unbinds either way. Any other type
   * marks the id unavailable. The calling thread blocks during the wait, which is why
   * getOaidWithFallback reaches this path only off the main thread.
   */
  public static String queryOaidFromService(Context paramContext, int paramInt) {
    try {
      Intent intent = new Intent();
      switch (paramInt) {
        default:
          oaidUnavailable = true;
          return oaid;
        case 5:
          intent.setClassName(SdkUtils.decode("YY29tLmhleXRhcC5vcGVuaWQ"), SdkUtils.decode("SY29tLmhleXRhcC5vcGVuaWQuSWRlbnRpZnlTZXJ2aWNl"));
          intent.setAction(SdkUtils.decode("EYWN0aW9uLmNvbS5oZXl0YXAub3BlbmlkLk9QRU5fSURfU0VSVklDRQ"));
          break;
        case 4:
          intent.setClassName(SdkUtils.decode("WY29tLnNhbXN1bmcuYW5kcm9pZC5kZXZpY2VpZHNlcnZpY2U"), SdkUtils.decode("QY29tLnNhbXN1bmcuYW5kcm9pZC5kZXZpY2VpZHNlcnZpY2UuRGV2aWNlSWRTZXJ2aWNl"));
          break;
        case 2:
          intent.setAction(SdkUtils.decode("WY29tLnVvZGlzLm9wZW5kZXZpY2UuT1BFTklEU19TRVJWSUNF"));
          intent.setPackage(SdkUtils.decode("UY29tLmh1YXdlaS5od2lk"));
          break;
      } 
      OaidServiceConnection oaidServiceConnection = new OaidServiceConnection(paramContext, paramInt);
      // Flag 1 is Context.BIND_AUTO_CREATE; when bindService returns false the current oaid is
      // returned without waiting.
      if (paramContext.bindService(intent, oaidServiceConnection, 1)) {
        // Waits up to about 1.5 seconds for the service connection to deliver the id.
        int attempts = 0;
        while (attempts < 100) {
          if (!TextUtils.isEmpty(oaid))
            break; 
          attempts++;
          Thread.sleep(15L);
        } 
        paramContext.unbindService(oaidServiceConnection);
      } 
      return oaid;
    } catch (Throwable throwable) {
      // Any failure, including an interrupted sleep, is reported with the type and stops further
      // lookups through oaidUnavailable.
      ErrorReporter.report(throwable, "oa", String.valueOf(paramInt));
      oaidUnavailable = true;
      return oaid;
    } 
  }

  public static void closeQuietly(Closeable paramCloseable) {
    if (paramCloseable != null)
      try {
        paramCloseable.close();
      } catch (Throwable throwable) {} 
  }

  /**
   * 0 is PackageManager.PERMISSION_GRANTED; a null context counts as denied, so callers that pass
   * a null context get false instead of an exception.
   */
  public static boolean checkPermission(Context paramContext, String paramString) {
    return (paramContext != null && paramContext.checkCallingOrSelfPermission(paramString) == 0);
  }

  public static boolean isPermissionGranted(Context paramContext, String paramString) {
    return checkPermission(paramContext, paramString);
  }

  /**
   * The first non-null handler is kept; later calls are ignored once one is set.
   */
  public static void setRemoteIdHandler(RemoteIdHandler paramHandler) {
    if (remoteIdHandler == null)
      remoteIdHandler = paramHandler; 
  }

  /**
   * Returns presetId when set; otherwise asks the handler for its default id on every call without
   * caching it, and returns empty when there is no handler or it throws.
   */
  public static String getPresetId() {
    String str = "";
    try {
      if (!TextUtils.isEmpty(presetId))
        return presetId; 
      RemoteIdHandler handler = remoteIdHandler;
      if (handler == null)
        return ""; 
      str = handler.getDefaultId();
    } catch (Throwable throwable) {}
    return str;
  }

  /**
   * The plain wrappers print the stack trace of an unexpected error while the Quietly variants
   * further down drop it; both return the same fallback value.
   */
  public static String getOperatorName(Context paramContext) {
    try {
      return readOperatorName(paramContext);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return "";
    } 
  }

  public static RemoteIdHandler getRemoteIdHandler() {
    return remoteIdHandler;
  }

  /**
   * Returns the two characters at indices 3 and 4 of the SIM identifier, for example "123456789"
   * gives "45"; identifiers shorter than five characters and API 29 and above give empty.
   */
  public static String getSimIdentifierSegment(Context paramContext) {
    if (Build.VERSION.SDK_INT >= 29)
      return ""; 
    try {
      String str = getSimIdentifierQuietly(paramContext);
      if (str != null && str.length() >= 5)
        return str.substring(3, 5); 
      return "";
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return "";
    } 
  }

  public static int getNetworkType(Context paramContext) {
    try {
      return readNetworkType(paramContext);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return -1;
    } 
  }

  public static int getConnectionType(Context paramContext) {
    try {
      return readConnectionType(paramContext);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return -1;
    } 
  }

  public static String getDeviceMac() {
    return deviceMac;
  }

  public static String[] getDefaultPair() {
    return new String[] { "", "" };
  }

  public static String getExtraInfo() {
    return extraInfo;
  }

  /**
   * Returns true only to fit the callback; the flag keeps getOaidWithFallback from starting
   * another lookup.
   */
  public static boolean markOaidRequested() {
    oaidRequested = true;
    return true;
  }

  /**
   * Adds the sizes of the system root and the external storage partitions, each converted to MiB
   * with integer division before the sum; for example 1,000,000 blocks of 4096 bytes give
   * 4,096,000,000 / 1,048,576 = 3906. Zero marks "not computed", so after a failure the next call
   * tries again.
   */
  public static long getTotalStorageMb() {
    long cached = totalStorageMb;
    if (cached != 0L)
      return cached; 
    try {
      StatFs rootStat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
      StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
      totalStorageMb = rootStat.getBlockCountLong() * rootStat.getBlockSizeLong() / 1048576L
          + externalStat.getBlockCountLong() * externalStat.getBlockSizeLong() / 1048576L;
    } catch (Throwable throwable) {}
    return totalStorageMb;
  }

  public static String getSimIdentifier(Context paramContext) {
    try {
      return readSimIdentifier(paramContext);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return "";
    } 
  }

  public static String getCustomDeviceId() {
    return customDeviceId;
  }

  /**
   * Returns empty once lookups have failed, the cached id once known, and the current value once a
   * lookup is marked done. Off the main thread it runs the brand lookup inline, which can block
   * for the service wait; on the main thread it queues the lookup and returns the current, usually
   * empty, value.
   */
  public static String getOaidWithFallback(final Context paramContext) {
    try {
      if (oaidUnavailable)
        return ""; 
      if (!TextUtils.isEmpty(oaid))
        return oaid; 
      if (oaidRequested)
        return oaid; 
      if (Looper.getMainLooper() != Looper.myLooper()) {
        // Set before the lookup, so later callers return the stored value instead of repeating it
        // even when this lookup finds nothing.
        oaidRequested = true;
        return getOaidByBrand(paramContext);
      } 
      // Binding services must not block the main thread, so the lookup runs in the background.
      TaskExecutor2.getExecutor().execute(new TaskCallback() {
            @Override
            public final void call() {
              DeviceIdentifier.getBrandOaid(paramContext);
              // The flag is set only after the queued lookup finishes, so each main-thread call
              // made before then queues another lookup.
              DeviceIdentifier.markOaidRequested();
            }
          });
    } catch (Throwable throwable) {}
    return oaid;
  }

  /**
   * Tries three sources in order and stops at the first non-empty one: a system setting under a
   * fixed key, read only with the decoded permission, then the "Alvin2" preferences, then an XML
   * file on external storage. After the file step the checked flag is set even if nothing was
   * found, so later calls return the cached value, possibly empty, without rereading. Null is
   * returned as empty.
   */
  public static String getUtdid(Context paramContext) {
    if (utdidChecked) {
      String str = utdid;
      if (str == null)
        return ""; 
      return str;
    } 
    try {
      String str = utdid;
      if (str != null && !"".equals(str))
        return utdid; 
      if (checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX1NFVFRJTkdT")))
        utdid = Settings.System.getString(paramContext.getContentResolver(), "mqBRboGZkQPcAkyk"); 
      if (!TextUtils.isEmpty(utdid)) {
        utdidChecked = true;
        return utdid;
      } 
    } catch (Throwable throwable) {}
    try {
      utdid = getUtdidFromPrefs(paramContext);
      if (!TextUtils.isEmpty(utdid)) {
        utdidChecked = true;
        return utdid;
      } 
    } catch (Throwable throwable) {}
    try {
      utdid = getUtdidFromFile(paramContext);
      utdidChecked = true;
    } catch (Throwable throwable) {}
    String str = utdid;
    if (str == null)
      return ""; 
    return str;
  }

  /**
   * Cached from the os.arch system property; a null or empty property is read again on the next
   * call.
   */
  public static String getOsArch() {
    if (!TextUtils.isEmpty(osArch))
      return osArch; 
    osArch = System.getProperty("os.arch");
    return osArch;
  }

  /**
   * Reads a Settings.Secure entry whose key is decoded from EncodedConstants entry 13 and marks it
   * checked after a read, so an empty result is not fetched again; an exception leaves the flag
   * unset for a retry.
   */
  public static String getSecureSettingValue(Context paramContext) {
    if (!TextUtils.isEmpty(secureSettingValue))
      return secureSettingValue; 
    if (secureSettingChecked)
      return secureSettingValue; 
    try {
      String str = Settings.Secure.getString(paramContext.getContentResolver(), SdkUtils.decode(new String(EncodedConstants.get(13))));
      secureSettingValue = str;
      secureSettingChecked = true;
      return (str == null) ? "" : str;
    } catch (Throwable throwable) {
      return secureSettingValue;
    } 
  }

  /**
   * Returns empty on API 29 and above or without the decoded permission. On API 26 to 28 it
   * invokes a Build method found by an encoded name, passing Build.class as the receiver of a
   * static call; below 26 it reads Build.SERIAL. A failure leaves the flag unset so the next call
   * retries.
   */
  public static String getSerial(Context paramContext) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 29)
      return ""; 
    if (!TextUtils.isEmpty(serial))
      return serial; 
    if (serialChecked)
      return serial; 
    if (!checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=")))
      return ""; 
    try {
      if (sdkInt >= 26) {
        serial = (String)SdkUtils.findMethod(Build.class, "MZ2V0U2VyaWFs").invoke(Build.class);
        serialChecked = true;
        return serial;
      } 
      serial = Build.SERIAL;
      serialChecked = true;
    } catch (Throwable throwable) {}
    String str = serial;
    if (str == null)
      return ""; 
    return str;
  }

  /**
   * Called by NetworkMonitor on connectivity changes; it clears the four network-dependent caches
   * and their flags so the next reads query the system again, while device ids such as the SIM
   * identifier keep their cached values.
   */
  public static void resetNetworkCache() {
    connectionType = -1;
    connectionTypeChecked = false;
    networkType = -1;
    networkTypeChecked = false;
    operatorName = "";
    operatorNameChecked = false;
    mnc = "";
    mncChecked = false;
  }

  /**
   * Takes everything after the first three characters of the network operator code, for example
   * "12345" gives "45". A code shorter than three characters caches the existing value as checked,
   * and a code of exactly three characters yields an empty string.
   */
  public static String getMnc(Context paramContext) {
    if (mncChecked)
      return mnc; 
    try {
      getNetworkMonitor(paramContext);
      TelephonyManager manager = getTelephonyManager(paramContext);
      if (manager == null)
        return mnc; 
      String networkOperator = manager.getNetworkOperator();
      if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3) {
        mncChecked = true;
        return mnc;
      } 
      mnc = networkOperator.substring(3);
      mncChecked = true;
    } catch (Throwable throwable) {}
    return mnc;
  }

  /**
   * Not cached: each call asks ConnectivityManager for the active network's type name and returns
   * empty without the decoded permission, without an active network, or on any error.
   */
  public static String getNetworkTypeName(Context paramContext) {
    try {
      if (!checkPermission(paramContext, SdkUtils.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF")))
        return ""; 
      ConnectivityManager manager = getConnectivityManager(paramContext);
      if (manager == null)
        return ""; 
      NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
      if (activeNetworkInfo == null)
        return ""; 
      return activeNetworkInfo.getTypeName();
    } catch (Throwable throwable) {
      return "";
    } 
  }

  public static int getConnectionTypeQuietly(Context paramContext) {
    try {
      return readConnectionType(paramContext);
    } catch (Throwable throwable) {
      return -1;
    } 
  }

  public static int getNetworkTypeQuietly(Context paramContext) {
    try {
      return readNetworkType(paramContext);
    } catch (Throwable throwable) {
      return -1;
    } 
  }

  /**
   * Formats the default display size as "short*long", so a 1080 by 2400 screen gives "1080*2400"
   * in either orientation. An empty result after an error or a missing window service is computed
   * again on the next call.
   */
  public static String getResolution(Context paramContext) {
    try {
      String str = resolution;
      if (str != null && !"".equals(str))
        return resolution; 
      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager windowManager = (WindowManager)paramContext.getSystemService("window");
      if (windowManager == null)
        return ""; 
      windowManager.getDefaultDisplay().getMetrics(metrics);
      int widthPixels = metrics.widthPixels;
      int heightPixels = metrics.heightPixels;
      StringBuilder builder = new StringBuilder();
      // The smaller side always comes first.
      if (heightPixels > widthPixels) {
        builder.append(widthPixels);
        builder.append("*");
        builder.append(heightPixels);
      } else {
        builder.append(heightPixels);
        builder.append("*");
        builder.append(widthPixels);
      } 
      resolution = builder.toString();
    } catch (Throwable throwable) {}
    return resolution;
  }

  /**
   * Picks the first non-empty id in a fixed priority: the custom id, the remote id, the utdid, the
   * result of getOaidWithFallback, the secure setting value, and finally the local random id.
   * Because getRemoteId and getOaidWithFallback can start background lookups and return empty,
   * early calls in a process can fall through to a later source while later calls return an
   * earlier one.
   */
  public static String getDeviceId(Context paramContext) {
    String str = "";
    try {
      str = getCustomDeviceId();
      if (TextUtils.isEmpty(str))
        str = getRemoteId(paramContext); 
      if (TextUtils.isEmpty(str))
        str = getUtdid(paramContext); 
      if (TextUtils.isEmpty(str))
        str = getOaidWithFallback(paramContext); 
      if (TextUtils.isEmpty(str))
        str = getSecureSettingValue(paramContext); 
      if (TextUtils.isEmpty(str))
        str = getLocalUuid(paramContext); 
    } catch (Throwable throwable) {}
    return str;
  }

  public static String getSimIdentifierQuietly(Context paramContext) {
    try {
      return readSimIdentifier(paramContext);
    } catch (Throwable throwable) {
      return "";
    } 
  }

  /**
   * Converts MemoryInfo.totalMem from bytes to MiB in two steps, for example 4,294,967,296 bytes
   * give 4,194,304 KiB and then 4096. Zero is the unset marker, so a missing activity service
   * returns 0 and the next call tries again.
   */
  public static int getTotalMemoryMb(Context paramContext) {
    int cached = totalMemoryMb;
    if (cached != 0)
      return cached; 
    ActivityManager activityManager = (ActivityManager)paramContext.getSystemService("activity");
    if (activityManager == null)
      return 0; 
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    totalMemoryMb = (int)(memoryInfo.totalMem / 1024L) / 1024;
    return totalMemoryMb;
  }

  public static String getOperatorNameQuietly(Context paramContext) {
    try {
      return readOperatorName(paramContext);
    } catch (Throwable throwable) {
      return "";
    } 
  }

  /**
   * Asks DeviceExtras only while the cached value is empty; an exception leaves it empty for a
   * retry.
   */
  public static String getExtraId(Context paramContext) {
    try {
      if (TextUtils.isEmpty(extraId))
        extraId = DeviceExtras.getId(paramContext); 
    } catch (Throwable throwable) {}
    return extraId;
  }

  public static String getBrandOaid(Context paramContext) {
    return getOaidByBrand(paramContext);
  }

  /**
   * Prefers the "UTDID2" entry of the "Alvin2" preferences and falls back to "UTDID" when that is
   * empty.
   */
  public static String getUtdidFromPrefs(Context paramContext) {
    try {
      String str = PreferenceHelper.getString(paramContext, "Alvin2", "UTDID2", "");
      return TextUtils.isEmpty(str) ? PreferenceHelper.getString(paramContext, "Alvin2", "UTDID", "") : str;
    } catch (Throwable throwable) {
      return "";
    } 
  }

  /**
   * Parses a fixed XML file on mounted external storage with XmlPullParser, whose event codes 1,
   * 2, 3 and 4 are end of document, start tag, end tag and text. A start tag with any attribute
   * value equal to "UTDID2" or "UTDID" marks the element, and the first text event inside it is
   * returned; an end tag clears the mark. A missing file, parse error or no match gives empty.
   */
  public static String getUtdidFromFile(Context paramContext) {
    InputStream stream = null;
    try {
      if (SdkUtils.hasPermission(paramContext, "android.permission.READ_EXTERNAL_STORAGE")
          && "mounted".equals(Environment.getExternalStorageState())) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/.UTSystemConfig/Global/Alvin2.xml";
        File file = new File(path);
        XmlPullParser parser = Xml.newPullParser();
        int eventType = parser.getEventType();
        stream = new FileInputStream(file);
        parser.setInput(stream, "utf-8");
        boolean insideIdTag = false;
        for (; eventType != 1; eventType = parser.next()) {
          if (eventType == 2) {
            if (parser.getAttributeCount() > 0) {
              int attributeCount = parser.getAttributeCount();
              for (int index = 0; index < attributeCount; index++) {
                String attributeValue = parser.getAttributeValue(index);
                if ("UTDID2".equals(attributeValue) || "UTDID".equals(attributeValue))
                  insideIdTag = true; 
              } 
            } 
          } else if (eventType == 3) {
            insideIdTag = false;
          } else if (eventType == 4 && insideIdTag) {
            return parser.getText();
          } 
        } 
      } 
    } catch (Throwable throwable) {
    } finally {
      // The stream is closed on every path, including the early return from inside the loop.
      if (stream != null)
        try {
          stream.close();
        } catch (Throwable throwable) {} 
    } 
    return "";
  }

  /**
   * Loads a class by a decoded name, creates an instance with its no-argument constructor and
   * invokes a decoded method with the context. A null result leaves oaid as it was; any failure is
   * reported under "xm" and stops further lookups.
   */
  public static String getOaidFromIdProvider(Context paramContext) {
    try {
      Class<?> clazz = Class.forName(SdkUtils.decode("WY29tLmFuZHJvaWQuaWQuaW1wbC5JZFByb3ZpZGVySW1wbA"));
      Object object1 = clazz.newInstance();
      Object result = clazz.getMethod(SdkUtils.decode("MZ2V0T0FJRA"), Context.class).invoke(object1, paramContext);
      if (result != null) {
        oaid = (String)result;
        return oaid;
      } 
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable, "oa", "xm");
      oaidUnavailable = true;
    } 
    return oaid;
  }

  /**
   * Queries a content provider at a decoded URI and copies the column whose name matches a decoded
   * value. The break leaves only the column loop, so with several rows the value from the last row
   * wins. A null cursor leaves oaid unchanged; an exception marks the id unavailable and is
   * reported.
   */
  public static String getOaidFromVivo(Context paramContext) {
    try {
      Uri uri = Uri.parse(SdkUtils.decode("QY29udGVudDovL2NvbS52aXZvLnZtcy5JZFByb3ZpZGVyL0lkZW50aWZpZXJJZC9PQUlE"));
      Cursor cursor = paramContext.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          int columnCount = cursor.getColumnCount();
          for (int index = 0; index < columnCount; index++) {
            if (SdkUtils.decode("IdmFsdWU").equals(cursor.getColumnName(index))) {
              oaid = cursor.getString(index);
              break;
            } 
          } 
        } 
        cursor.close();
      } 
    } catch (Throwable throwable) {
      oaidUnavailable = true;
      ErrorReporter.report(throwable, "oa", "vivo");
    } 
    return oaid;
  }

  /**
   * Returns empty on API 29 and above. The cached value and the permission are checked before the
   * flag, and a read happens only on API 26 to 28 through a reflective method looked up by an
   * encoded name; below API 26 nothing is read and the flag stays unset. Null from the call is
   * stored as empty.
   */
  public static String getTelephonyId(Context paramContext) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 29)
      return ""; 
    try {
      String str = telephonyId;
      if (str != null && !"".equals(str))
        return telephonyId; 
      if (!checkPermission(paramContext, SdkUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=")))
        return telephonyId; 
      TelephonyManager manager = getTelephonyManager(paramContext);
      if (manager == null)
        return ""; 
      if (telephonyIdChecked)
        return telephonyId; 
      if (sdkInt >= 26) {
        Method method = SdkUtils.findMethod(manager.getClass(), "QZ2V0TWVpZA==");
        if (method != null)
          telephonyId = (String)method.invoke(manager); 
        if (telephonyId == null)
          telephonyId = ""; 
        telephonyIdChecked = true;
      } 
    } catch (Throwable throwable) {}
    return telephonyId;
  }

  /**
   * Watches connectivity and clears the cached network values in DeviceIdentifier on each change.
   * Its fields are static, so within one process only the first register call that passes the
   * checks installs a listener.
   */
  public static final class NetworkMonitor {
    public static Context registeredContext;

    public static BroadcastReceiver receiver;

    public static ConnectivityManager connectivityManager;

    public static NetworkRequest networkRequest;

    public static ConnectivityManager.NetworkCallback networkCallback;

    @SuppressLint({"WrongConstant"})
    public final void register(Context param1Context) {
      // API 24 and above register a network callback, which needs the decoded permission; older
      // versions register a broadcast receiver for a decoded action instead.
      if (Build.VERSION.SDK_INT >= 24) {
        if (!DeviceIdentifier.isPermissionGranted(param1Context, SdkUtils.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF")))
          return; 
        // connectivityManager doubles as the already-registered marker on this path.
        if (param1Context != null && connectivityManager == null) {
          connectivityManager = (ConnectivityManager)param1Context.getSystemService("connectivity");
          if (connectivityManager == null)
            return; 
          NetworkRequest.Builder builder = new NetworkRequest.Builder();
          // Matches any network that provides internet access, such as Wi-Fi or cellular.
          builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
          networkRequest = builder.build();
          networkCallback = new ConnectivityManager.NetworkCallback() {
              @Override
              public final void onAvailable(Network param2Network) {
                // Both a new network and a lost one reset the cache, because either can change the
                // active network's type and operator.
                super.onAvailable(param2Network);
                DeviceIdentifier.resetNetworkCache();
              }

              @Override
              public final void onLost(Network param2Network) {
                super.onLost(param2Network);
                DeviceIdentifier.resetNetworkCache();
              }
            };
          connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
          registeredContext = param1Context;
        } 
      } else if (param1Context != null && receiver == null) {
        // receiver doubles as the already-registered marker on older versions; onReceive checks
        // the action again before resetting the cache.
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context param2Context, Intent param2Intent) {
              if (SdkUtils.decode("WYW5kcm9pZC5uZXQuY29ubi5DT05ORUNUSVZJVFlfQ0hBTkdF").equals(param2Intent.getAction()))
                DeviceIdentifier.resetNetworkCache(); 
            }
          };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SdkUtils.decode("WYW5kcm9pZC5uZXQuY29ubi5DT05ORUNUSVZJVFlfQ0hBTkdF"));
        param1Context.registerReceiver(receiver, intentFilter);
      } 
    }
  }

  /**
   * Receives the binder of the id service bound by queryOaidFromService, runs one transaction
   * whose request layout depends on type, and stores the returned string through setOaid.
   */
  public static final class OaidServiceConnection implements ServiceConnection {
    /**
     * Static, so after one successful computation every instance reuses the digest.
     */
    public static String signatureDigest;

    public Context context;

    public int type;

    public OaidServiceConnection(Context param1Context, int param1Int) {
      this.context = param1Context;
      this.type = param1Int;
    }

    /**
     * Hashes this app's first signing certificate (flag 64 is PackageManager.GET_SIGNATURES) with
     * an algorithm whose name is decoded, and writes each byte as two lowercase hex digits: OR-ing
     * with 0x100 forces three hex digits and substring(1, 3) drops the leading 1, so 0x0A becomes
     * "10a" and then "0a". Failures return empty and are not cached.
     */
    public final String getSignatureDigest() {
      try {
        if (!TextUtils.isEmpty(signatureDigest))
          return signatureDigest; 
        byte[] signature = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64).signatures[0]
            .toByteArray();
        byte[] arrayOfByte = MessageDigest.getInstance(SdkUtils.decode("IU0hBMQ")).digest(signature);
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = 0; index < arrayOfByte.length; index++)
          stringBuffer.append(Integer.toHexString(arrayOfByte[index] & 0xFF | 0x100).substring(1, 3)); 
        String str = stringBuffer.toString();
        if (!TextUtils.isEmpty(str))
          signatureDigest = str; 
        return str;
      } catch (Throwable throwable) {
        return "";
      } 
    }

    @Override
    public final void onServiceConnected(ComponentName param1ComponentName, IBinder param1IBinder) {
      // Both parcels come from the pool and are recycled in finally on every path.
      Parcel parcel1 = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();
      try {
        int serviceType = this.type;
        boolean shouldTransact;
        // Type 5 sends the interface token, this package name, the signature digest and a decoded
        // string; types 2 and 4 send only their interface tokens; any other type sends nothing.
        if (serviceType != 2) {
          if (serviceType != 4) {
            if (serviceType != 5) {
              shouldTransact = false;
            } else {
              parcel1.writeInterfaceToken(SdkUtils.decode("KY29tLmhleXRhcC5vcGVuaWQuSU9wZW5JRA"));
              parcel1.writeString(this.context.getPackageName());
              parcel1.writeString(getSignatureDigest());
              parcel1.writeString(SdkUtils.decode("IT1VJRA"));
              shouldTransact = true;
            } 
          } else {
            parcel1.writeInterfaceToken(SdkUtils.decode("UY29tLnNhbXN1bmcuYW5kcm9pZC5kZXZpY2VpZHNlcnZpY2UuSURldmljZUlkU2VydmljZQ"));
            shouldTransact = true;
          } 
        } else {
          parcel1.writeInterfaceToken(SdkUtils.decode("UY29tLnVvZGlzLm9wZW5kZXZpY2UuYWlkbC5PcGVuRGV2aWNlSWRlbnRpZmllclNlcnZpY2U"));
          shouldTransact = true;
        } 
        if (shouldTransact) {
          // Transaction code 1 with flags 0 waits for the reply; readException rethrows a remote
          // error before the string is read, so setOaid runs only on success, and a failure is
          // reported with the type.
          param1IBinder.transact(1, parcel1, parcel2, 0);
          parcel2.readException();
          String str = parcel2.readString();
          DeviceIdentifier.setOaid(str);
        } 
      } catch (Throwable throwable) {
        ErrorReporter.report(throwable, "oac", String.valueOf(this.type));
      } finally {
        parcel2.recycle();
        parcel1.recycle();
      } 
    }

    @Override
    public final void onServiceDisconnected(ComponentName param1ComponentName) {}
  }

  /**
   * Supplied through setRemoteIdHandler and used by the background request in getRemoteId: the
   * headers and the body from buildRequestParams become a request in buildRequest, the raw
   * response goes to parseResponse for the id, and getDefaultId backs getPresetId.
   */
  public interface RemoteIdHandler {
    String buildRequestParams(String param1String1, String param1String2, String param1String3, String param1String4);

    ResponseInfo buildRequest(byte[] param1ArrayOfbyte, Map<String, String> param1Map);

    String getDefaultId();

    String parseResponse(Context param1Context, String param1String);

    Map<String, String> getRequestHeaders();
  }
}
