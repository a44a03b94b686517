/*
 * Reads and writes single values in the app's default SharedPreferences and defines the key
 * strings used with them. Getters return a fixed default when a key is absent. Each putter opens
 * its own editor and commits it synchronously, returning whether the write reached storage.
 */
package app.codec;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 读写及键名。
 */
public class PreferenceHelper {

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, while an existing value of another type makes
        // SharedPreferences throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * The only getter whose default the caller chooses.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0, so a time that was never stored looks like the epoch.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, the same as getLong.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * synchronized on the class serialises writes made through these four methods. commit blocks
     * the calling thread until the disk write finishes, and false means the value was not
     * persisted.
     */
    public static synchronized boolean putLong(Context context, String key, long value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static synchronized boolean putInt(Context context, String key, int value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static synchronized boolean putString(Context context, String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static synchronized boolean putBoolean(Context context, String key, boolean value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 设备ID
     */
    public static final String KEY_UTDID = "utdid";

    /**
     * Each constant's string is the key name stored on disk. Changing the string makes values
     * saved under the old one unreachable, even when the constant name stays the same.
     */
    public static final String KEY_PID = "pid";
    /**
     * 通知权限是否开启
     */
    public static final String KEY_ARE_NOTIFICATIONS_ENABLED = "are_notifications_enabled";

    /**
     * 登录前是否同意用户隐私协议
     */
    public static final String KEY_IS_LOGIN_AGREE_PRIVACY = "is_login_agree_privacy";

    /**
     * 是否同意隐私协议
     */
    public static final String KEY_IS_AGREE_PRIVACY = "is_agree_privacy";

    /**
     * Stored under a different key from KEY_NOTIFICATIONS_PERMISSION_DENIED, so the two flags are
     * read and written independently.
     */
    public static final String KEY_NOTIFICATIONS_PERMISSION_NEVER_ASK_AGAIN =
            "notifications_permission_never_ask_again";

    public static final String KEY_NOTIFICATIONS_PERMISSION_DENIED =
            "notifications_permission_denied";

    /**
     * 首次权限设置标记
     */
    public static final String KEY_FIRST_SETTING_PERMISSION = "first_setting_permission";

    public static final String KEY_PERMISSION_REQUEST_TIME = "permission_request_time";

    /**
     * 位置信息
     */
    public static final String KEY_LOCATION = "location";

    /**
     * 登录账号
     */
    public static final String KEY_LOGIN_ACCOUNT = "login_account";

    /**
     * 登录手机
     */
    public static final String KEY_LOGIN_PHONE = "login_phone";

    /**
     * 登录会话ID
     */
    public static final String KEY_LOGIN_SESSIONID = "login_sessionid";

    /**
     * 保存登录用户信息
     */
    public static final String KEY_LOGIN_USERINFO = "login_userinfo";

    public static final String KEY_UPLOAD_LOAD_TIME = "upload_loadte_time";

    /**
     * 关注列表同步时间
     */
    public static final String KEY_FOLLOW_SYNC_TIME = "follow_sync_time";

    /**
     * 联系人同步时间
     */
    public static final String KEY_USERS_CONTACT_SYNC_TIME = "users_contact_sync_time";

    public static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";

    public static final String KEY_APP_CONFIG_INFO_SYN_TIME = "app_config_info_syn_time";

    public static final String KEY_CONFIG_SYN_TIME = "config_syn_time";

    /**
     * This key ends with an underscore, unlike the others; as with every key here, only the exact
     * string passed to a getter or putter is matched.
     */
    public static final String KEY_SYN_STICKER_TIME = "syn_sticker_time_";

    public static final String KEY_SYN_MEMBER_PRICE_TIME = "syn_member_price_time";

    public static final String KEY_CLOSE_CONVERSATION_PUSH_NOTICE_TIME =
            "close_conversation_push_notice_time";

    public static final String KEY_SYN_COIN_PRICE_TIME = "syn_coin_price_time";

    public static final String KEY_USERS_NOTIFY_SETTING_SYN_TIME = "users_notify_setting_syn_time";

    /**
     * 是否为调试模式
     */
    public static final String KEY_IS_DEBUG_MODEL = "is_debug_model";

    public static final String KEY_MIIT_MDID_AAID = "miit_mdid_aaid";

    public static final String KEY_GIFT_STORE_SYN_TIME = "gift_store_syn_time";

    public static final String KEY_BE_BLACKLIST_SYNC_TIME = "be_blacklist_sync_time";

    public static final String KEY_MIIT_MDID_OAID = "miit_mdid_oaid";

    public static final String KEY_MIIT_MDID_VAID = "miit_mdid_vaid";

    public static final String KEY_MAIN_LOCATION_PERMISSION_TIPS_TIME = "main_location_permission_tips_time";

    // 记录用户开启了主界面权限不再提示了
    public static final String KEY_MAIN_ACTIVITY_PERMISSION_NEVER_ASK_AGAIN = "main_activity_permission_never_ask_again";
}
