package app.picker2;

import android.content.Context;

import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

import app.codec.ToastHelper;

/**
 * 超出最大选择数时用 Toast 提示；其它限制交给选择器自己提示。
 */
public class SelectLimitTipsListener implements OnSelectLimitTipsListener {
    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
            ToastHelper.showToast(context.getString(com.luck.picture.lib.R.string.ps_message_max_num, config.maxSelectNum));
            return true;
        }
        return false;
    }
}
