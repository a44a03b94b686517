/*
 * Stores device push tokens for several push providers in preferences and reports them to the
 * server as one set. The static server-side record tokenModel acts as a gate: uploadTokens() does
 * nothing until it is set. fetchTokens() fetches the record when it is absent, and that fetch's
 * callback then uploads. Each token setter persists its value and triggers an upload, so the
 * server receives the full current set rather than a single changed token.
 */
package app.context;

import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.UsersPushTokenModel;
import com.belvinex.shejiao.net.GetUsersPushTokenRequest;
import com.belvinex.shejiao.net.UsersPushTokenUpdateRequest;

import app.codec.PreferenceHelper;

public class PushTokenManager {
    public static PushTokenManager instance;
    /**
     * Static, so it outlives and is shared beyond the singleton; null means the server record has
     * not been fetched yet, which blocks uploads.
     */
    public static UsersPushTokenModel tokenModel;

    public static synchronized PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }
        return instance;
    }

    public final UsersPushTokenModel getTokenModel() {
        return tokenModel;
    }

    /**
     * Each getter reads the same preference key that its matching setter writes.
     */
    public String getHuaweiToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "huaweipush");
    }

    public String getMiToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "mipush");
    }

    public String getJPushToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "jpush");
    }

    public String getMeizuToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "meizupush");
    }

    public String getOppoToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "opush");
    }

    public String getUmengToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "umpush");
    }

    public String getVivoToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "vivopush");
    }

    public String getXgToken() {
        return PreferenceHelper.getString(MyApplication.getInstance(), "xgpush");
    }

    /**
     * The first call fetches the server record and uploads from its callback; once the record
     * exists, calls upload directly.
     */
    public void fetchTokens() {
        if (getTokenModel() == null) {
            FetchTokenRequest fetchTokenRequest = new FetchTokenRequest();
            fetchTokenRequest.request();
        } else {
            uploadTokens();
        }
    }

    /**
     * The token is persisted before uploading, so the upload, which is built from the getters,
     * includes the new value. If tokenModel is still null, the token is only stored and goes out
     * after the next successful fetch.
     */
    public void setHuaweiToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "huaweipush", token);
        uploadTokens();//上报
    }

    public void setJPushToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "jpush", token);
        uploadTokens();//上报
    }

    public void setMiToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "mipush", token);
        uploadTokens();//上报
    }

    public void setOppoToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "opush", token);
        uploadTokens();//上报
    }

    public void setMeizuToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "meizupush", token);
        uploadTokens();//上报
    }

    public void setUmengToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "umpush", token);
        uploadTokens();//上报
    }

    public void setXgToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "xgpush", token);
        uploadTokens();//上报
    }

    public void setVivoToken(String token) {
        PreferenceHelper.putString(MyApplication.getInstance(), "vivopush", token);
        uploadTokens();//上报
    }

    public final void uploadTokens() {
        try {
            UsersPushTokenModel tempTokenModel = tokenModel;
            if (tempTokenModel != null) {
                // Builds a fresh model from every stored token instead of editing tokenModel, so
                // each upload carries all providers at once.
                UsersPushTokenModel model = new UsersPushTokenModel();
                model.umpush = getUmengToken();
                model.mipush = getMiToken();
                model.xgpush = getXgToken();
                model.huaweipush = getHuaweiToken();
                model.jpush = getJPushToken();
                model.opush = getOppoToken();
                model.vivopush = getVivoToken();
                model.meizupush = getMeizuToken();
                try {
                    // This check has its own try, so a failure only leaves isSupportOppo at its
                    // default and the upload still proceeds.
                    model.isSupportOppo = HeytapPushManager.isSupportPush(LocationStore.getInstance().getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UploadTokenRequest uploadTokenTask = new UploadTokenRequest();
                uploadTokenTask.request(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UsersPushTokenModel setTokenModel(UsersPushTokenModel tokenModel) {
        PushTokenManager.tokenModel = tokenModel;
        return tokenModel;
    }

    /**
     * A static nested class, since it only touches the static tokenModel, replacing it with the
     * server's reply; a null reply keeps the old record.
     */
    public static class UploadTokenRequest extends UsersPushTokenUpdateRequest {
        @Override
        public void onPostExecute(UsersPushTokenModel result) {
            if (result != null) {
                setTokenModel(result);
            }
        }
    }

    /**
     * An inner class so it can call back into the owning instance; a null result leaves tokenModel
     * null and uploads stay blocked.
     */
    public class FetchTokenRequest extends GetUsersPushTokenRequest {
        @Override
        public void onPostExecute(UsersPushTokenModel result) {
            if (result != null) {
                PushTokenManager.setTokenModel(result);
                PushTokenManager.this.uploadTokens();
            }
        }
    }
}
