/*
 * Decides whether a verification-code request succeeded from the event's code field, and shows a
 * failure toast when it did not.
 */
package app.codec;

import com.belvinex.shejiao.R;

import event.CodeMessageEvent;

/**
 * 短信请求结果判定。
 */
public class SmsResponseHelper {
    /**
     * 是否是正常的访问服务器验证码请求结果
     */
    public static boolean isSmsRequestSuccessful(CodeMessageEvent e) {
        boolean result = false;
        try {
            // Only code 200 counts. A null event is caught and returns false without a toast.
            if (e.code == 200) {
                result = true;
            }

            if (!result) {
                ToastHelper.showToast(R.string.sms_code_request_failure);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return result;
    }
}
