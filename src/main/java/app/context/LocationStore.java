/*
 * Keeps the last known location in memory and as JSON in preferences under "location", and fetches
 * the application context lazily for preference access. It also generates random UUIDs and checks
 * the logged-in user's review status.
 */
package app.context;

import android.content.Context;
import android.text.TextUtils;

import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.LocationModel;

import java.util.UUID;

import app.codec.PreferenceHelper;
import com.google.gson.Gson;

public class LocationStore {
    public static LocationStore instance;
    public Context context = null;
    public boolean loaded = false;
    public LocationModel location;

    public static synchronized LocationStore getInstance() {
        if (instance == null) instance = new LocationStore();
        return instance;
    }

    public Context getContext() {
        if (context == null) this.context = MyApplication.getInstance();
        return this.context;
    }

    public LocationModel getLocation() {
        // Reads preferences only while the field is null; returns null when nothing was saved.
        if (location == null) {
            String json = PreferenceHelper.getString(getContext(), "location");
            if (!TextUtils.isEmpty(json)) location = new Gson().fromJson(json, LocationModel.class);
        }
        return location;
    }

    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public void saveLocation(LocationModel data) {
        if (data != null) {
            // Preferences are written before the field, and a null location is ignored.
            PreferenceHelper.putString(getContext(), "location", new Gson().toJson(data));
            this.location = data;
        }
    }

    public boolean isReviewPassed() {
        // True only for a logged-in user whose reviewStatus equals 1.
        return UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().reviewStatus == 1;
    }
}
