/*
 * Fills each row of a bottom-sheet menu from its item model: title text, an icon drawable and a
 * tint colour on the row's item view.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.model.BottomSheetItemModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BottomSheetAdapter extends BaseQuickAdapter<BottomSheetItemModel, BaseViewHolder> {

    public BottomSheetAdapter(@Nullable List<BottomSheetItemModel> data) {
        super(R.layout.item_bottom_sheet_dialog, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BottomSheetItemModel item) {
        try {
            ItemView settingView = helper.getView(R.id.setting_view);
            settingView.setLeftText(item.title);
            // item.icon is a drawable resource id; an id that does not resolve throws, which the
            // catch below prints, leaving the row partly set.
            settingView.setLeftIcon(getContext().getDrawable(item.icon));
            settingView.setLeftIconColor(item.iconColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
