/*
 * Builds the single "data" request header by filling a HeaderModel with session, app, device and
 * location values, signing it through SignUtils, serializing it to JSON with Gson and
 * Base64-encoding the result. Any exception leaves the builder empty, so the request then goes out
 * without this header.
 */
package com.belvinex.shejiao.net.base;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belvinex.shejiao.model.HeaderModel;

import java.util.UUID;

import com.google.gson.Gson;

import app.context.LocationStore;
import app.context.UserSessionManager;

import okhttp3.Headers;
import okhttp3.RequestBody;

public class HeadersBase {


    public static Headers getHeaders(RequestBody body, String Urlpath) {
        Headers.Builder builder = new Headers.Builder();
        try {
          String sessionId= UserSessionManager.getInstance().getSessionId();
          HeaderModel headerModel = new HeaderModel();
          headerModel.sessionId=sessionId;//用户标识
          headerModel.appid=1025;//接入应用
          headerModel.channel=1001;//接入渠道1001
          headerModel.appCodeVersion=1;//内嵌代码版本
          headerModel.platform="android";//接入平台标识
          // A fresh UUID on each call makes every header, and so every signature, differ even for
          // identical requests.
          headerModel.uuid= UUID.randomUUID().toString();//随机uuid
          headerModel.deviceId="";//用户设备id
          headerModel.manufacturer= Build.MANUFACTURER;//设备厂商
          headerModel.brand=Build.BRAND;//设备品牌
          headerModel.deviceName= DeviceUtils.getModel();//设备品名
          headerModel.appVersion= AppUtils.getAppVersionName();
          headerModel.appVersionCode=AppUtils.getAppVersionCode();
          headerModel.osVersionCode=Build.VERSION.SDK_INT;
          headerModel.timestamp=System.currentTimeMillis();
          headerModel.utdid="";
          headerModel.location=LocationStore.getInstance().getLocation();
          headerModel.signVersion="v1";
          headerModel.companyId=133;
          // The signature reads timestamp, platform, appid, channel and uuid from this model, so
          // those fields must be set before this call; sign itself is assigned afterwards and is
          // not part of the signed input.
          headerModel.sign= SignUtils.getSign(body, headerModel,Urlpath);
          String jsonstr= new Gson().toJson(headerModel);
          String bast64str=EncodeUtils.base64Encode2String(jsonstr.getBytes());
          builder.add("data",bast64str);//输入字段和值
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();// 创建头
    }
}
