/*
 * Keeps the user's notification settings in memory, read once from a disk-cache entry named
 * users_notify_setting.json. getSettings loads on first use. loadSettings starts from defaults
 * with every flag set to true, then replaces the whole object with the cached JSON if the entry
 * exists and parses.
 */
package app.context;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.model.UsersNotifySettingModel;

import com.google.gson.Gson;

public class SyncManager {

    public static SyncManager instance;

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /**
     * Null until the first getSettings or loadSettings call.
     */
    public UsersNotifySettingModel settings = null;

    /**
     * After the first load, every call returns the same object without reading the disk cache
     * again.
     */
    public UsersNotifySettingModel getSettings() {
        if (settings != null) return settings;
        loadSettings();
        return settings;
    }

    public void loadSettings() {
        try {
            // Defaults are built only when nothing is loaded yet. A later loadSettings call keeps
            // the current object unless the cache supplies a new one.
            if (settings == null) {
                settings = new UsersNotifySettingModel();
                settings.isNewMessageNotify = true;
                settings.isNotifyShowDetails = true;
                settings.isNotifySound = true;
                settings.isNotifyShock = true;
                settings.isPraiseNotify = true;
                settings.isCommentNotify = true;
                settings.isDynamicUpdateNotify = true;
                settings.isForwardCollectionNotify = true;
            }

            // An empty or missing cache string leaves the defaults, or the earlier object, in
            // place.
            String usersSettingValue = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            if (!TextUtils.isEmpty(usersSettingValue)) {
                // A parse failure throws and is caught below, so settings keeps the defaults that
                // were already assigned.
                UsersNotifySettingModel usersSettingModel = new Gson().fromJson(usersSettingValue, UsersNotifySettingModel.class);
                if (usersSettingModel != null) {
                    settings = usersSettingModel;
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so getSettings can still return a non-null default
            // object.
            e.printStackTrace();
        }
    }
}
