/*
 * Runs on its own thread to fetch an IM login token and send a bind request over the channel,
 * reporting failures as offline status changes. run checks that a token fetcher exists, resets the
 * attempt counter and calls requestToken. requestToken parses the token's data member and passes
 * it to sendBind, or falls back to startRetryRequest. Retries recurse on the same thread with a
 * pause between attempts. Each final failure is reported through TIManager's online status
 * listener with its own error value.
 */
package com.belvinex.tim;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.TIMSendBindUser;
import com.belvinex.tim.model.TIMToken;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

public class TIMChannelBindAccount extends Thread {

    public static final int MAX_FAIL_RETRY_COUNT = 3;
    /**
     * Number of fetch attempts in the current run; incremented at the start of each requestToken
     * call and reset in run.
     */
    public int mRetryCount = 0;

    private void requestToken() {
        try {
            // Counting before the fetch means the third attempt already reaches the limit checked
            // in startRetryRequest.
            mRetryCount++;
            String tokenResult = TIManager.getInstance().getTokenFetcher().fetchToken();
            if (TextUtils.isEmpty(tokenResult)) {
                startRetryRequest();
                return;
            }
            // Fetch and parse failures are caught below and retried like an empty result.
            JsonObject jsonObject = JsonParser.parseString(tokenResult).getAsJsonObject();
            Gson parser = new Gson();
            // The token is read from the response's data member; when that member is missing Gson
            // yields null, which is retried.
            TIMToken loginToken = parser.fromJson(jsonObject.get("data"), TIMToken.class);
            if (loginToken == null) {
                startRetryRequest();
                return;
            }
            sendBind(loginToken);
        } catch (Exception e) {
            e.printStackTrace();
            startRetryRequest();
        }
    }

    private void sendBind(TIMToken loginToken) {
        try {
            TIMSendBindUser loginUser = new TIMSendBindUser();
            // App id and account come from the current IM client when one exists, otherwise from
            // the token.
            loginUser.setAppId(TIManager.getInstance().getImClient() == null ? loginToken.getAppId() : TIManager.getInstance().getImClient().getAppId());
            loginUser.setAppAccount(TIManager.getInstance().getImClient() == null ? loginToken.getAppAccount() : TIManager.getInstance().getImClient().getAppAccount());
            loginUser.setImUserId(loginToken.getImUserId());
            loginUser.setToken(loginToken.getToken());
            loginUser.setExpTime(loginToken.getExpTime());
            loginUser.setSsoCode(loginToken.getSsoCode());
            // Both ids are fresh random UUIDs on every bind, so the device id differs from one
            // bind to the next.
            loginUser.setMsgId(UUID.randomUUID().toString());
            loginUser.setDeviceId(UUID.randomUUID().toString());
            loginUser.setDeviceName(DeviceUtils.getModel());
            loginUser.setOsVersion(DeviceUtils.getSDKVersionName());
            loginUser.setPackageName(AppUtils.getAppPackageName());
            // Language is sent as language-country, e.g. zh-CN.
            loginUser.setLanguage(LanguageUtils.getSystemLanguage().getLanguage() + "-" + LanguageUtils.getSystemLanguage().getCountry());

            // A null result from the channel write is treated as a failed bind and reported as a
            // login error.
            if (TIMChannelManager.getInstance().writeAndFlush(loginUser.getProtoSendBody()) == null) {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
        }
    }

    private void startRetryRequest() {
        try {
            // Trace with the limit of 3: attempt 1 sets the count to 1 and retries, attempt 2 sets
            // 2 and retries, and attempt 3 sets 3 and fails this check. At most three fetches and
            // two 500 ms pauses happen before TOKEN_ERROR is reported.
            if (mRetryCount < MAX_FAIL_RETRY_COUNT) {
                Thread.sleep(500);
                requestToken();
            } else {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
            }
        } catch (Exception e) {
            // An InterruptedException from the pause lands here and ends the retries.
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        if (TIManager.getInstance().getTokenFetcher() == null) {
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_FETCHER_ERROR));
            return;
        }
        // Reset so each call to run starts with the full number of attempts.
        mRetryCount = 0;
        requestToken();
    }
}
