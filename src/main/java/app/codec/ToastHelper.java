/*
 * Shows long-duration toasts through the application context from MyApplication, so callers need
 * no Activity and the toast holds none.
 */
package app.codec;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.widget.Toast;

import com.belvinex.shejiao.MyApplication;

/**
 * 统一使用 Application Context 显示长时间 Toast。
 */
public class ToastHelper {
    public static void showToast(@StringRes int stringRid) {
        Toast.makeText(MyApplication.getInstance().getApplicationContext(), stringRid, Toast.LENGTH_LONG).show();
    }

    public static void showToast(@Nullable CharSequence stringRid) {
        Toast.makeText(MyApplication.getInstance().getApplicationContext(), stringRid, Toast.LENGTH_LONG).show();
    }
}
