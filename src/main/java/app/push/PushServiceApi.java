/*
 * Public push operations that PushService implements. In PushService, each overload without a
 * JSONObject or callback delegates with null, and each request becomes a command Intent to the
 * push service.
 */
package app.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

public interface PushServiceApi {
   public void queryRegisterId();

   public void queryRegisterId(JSONObject extra);

   /**
    * In PushService this passes a null extra to the five-argument register.
    */
   public void register(Context context, String appKey, String appSecret, ICallBackResultService callback);

   public void getNotificationStatus(JSONObject extra);

   public void getAppNotificationSwitch(IGetAppNotificationCallBackService callback);

   public void getPushState(JSONObject extra);

   /**
    * Returns whatever setRegisterId last stored, which may be null.
    */
   public String getRegisterId();

   public void unRegister();

   public void getPushTime();

   /**
    * In PushService, invalid times throw IllegalArgumentException once registration is ready.
    */
   public void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin);

   public void unRegister(JSONObject extra);

   /**
    * In PushService, the callback gets -2 when the context is null or push is unavailable.
    */
   public void register(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callback);

   @Deprecated
   public void setNotificationSwitch(JSONObject extra);

   @Deprecated
   public void setPushItem(int value, JSONObject extra);

   public void setAppNotificationSwitch(ISetAppNotificationCallBackService callback);

   public void setPushSwitch(JSONObject extra);

   public void getAliasStatus(JSONObject extra);

   public void getPushState();

   public void getNotificationStatus();

   @Deprecated
   public void setNotificationSwitch();

   /**
    * Registration state: PushService gates most requests on this value being non-null.
    */
   public void setRegisterId(String registerId);

   public void getAliasStatus();

   /**
    * In PushService, this differs from setAppNotificationSwitch only in the command number sent.
    */
   public void setAppNotificationSwitch2(ISetAppNotificationCallBackService callback);

   /**
    * In PushService, this resends registration without the availability check or the added version
    * fields.
    */
   public void reRegister(JSONObject extra);

   public void reRegister();

   @Deprecated
   public void setPushItem(int value);

   public void setPushSwitch();

   public void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extra);
}
