/*
 * Computes the request signature by collecting fixed header fields, the app's first
 * signing-certificate SHA1 and any form fields, sorting them by key, joining them as a query
 * string after the path and hashing that with MD5. Any failure yields an empty signature.
 */
package com.belvinex.shejiao.net.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.belvinex.shejiao.model.HeaderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 请求签名
 */

class SignUtils {

    public SignUtils() {
    }

    public static String  getSign(RequestBody requestBody, HeaderModel headerModel, String path){
        StringBuilder  stringBuilder = new StringBuilder();
        try {
            HashMap<String,String > hashMap = new HashMap<>();
            hashMap.put("timestamp", String.valueOf(headerModel.timestamp));//时间戳
            hashMap.put("platform",headerModel.platform);//接入平台标识
            hashMap.put("appid",String.valueOf(headerModel.appid));//接入应用
            hashMap.put("channel",String.valueOf(headerModel.channel));//接入渠道
            hashMap.put("uuid",headerModel.uuid);//随机uuid
            // If the signature list is empty, get(0) throws and the method returns "".
            hashMap.put("sign", AppUtils.getAppSignaturesSHA1().get(0));//应用签名
            // Only form bodies contribute; other body types leave the payload out of the
            // signature, and a form field with the same name as a header key replaces that value.
            if (requestBody instanceof FormBody){
                FormBody  formBody = (FormBody) requestBody;
                for (int i = 0;i<formBody.size();i++){
                    hashMap.put(formBody.name(i),formBody.value(i));//存入数据
                }
            }
        // For path "/a" and the map {uuid=u, appid=1}, the hashed input is "/a?appid=1&uuid=u".
        stringBuilder.append(path).append("?").append(getSignContent(hashMap));
            return EncryptUtils.encryptMD5ToString(stringBuilder.toString());//计算签名
        }catch (Exception e){
            e.printStackTrace();
        }
        return  "";

    }

    private  static String getSignContent(Map<String ,String> map){
        StringBuilder  stringBuilder = new  StringBuilder();
        List<String > list =new ArrayList<>(map.keySet());
        // Keys sort in String natural order, so uppercase letters come before lowercase ones.
        Collections.sort(list);//排序
        int count =0;

        for (int i = 0;i<list.size();i++){
            String key =list.get(i);
            String value =map.get(key);
            if (areNotEmpty(key,value)){
                // The separator depends on count, not i, so skipped empty entries leave no stray
                // "&".
                stringBuilder.append((count==0?"":"&")).append(key).append("=").append(value);
                count++;
            }
        }
        return  stringBuilder.toString();
    }

    /**
     * False for a null or empty argument array; otherwise true only if every string is non-null
     * and non-empty.
     */
    private static boolean areNotEmpty(String... key){
        boolean result = true;
        if (key ==null || key.length ==0){
            result = false;
        }else {
            for (String k :key){
                result &=!TextUtils.isEmpty(k);//判断
            }
        }
        return  result;
    }

}
