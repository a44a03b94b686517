/*
 * Lists city models as rows whose single text view shows the city name.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CityModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *
 * 城市列表
 */
public class CitySelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public CitySelectAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city_sel ,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityModel item) {
        try {
            // Any failure while binding, such as a missing view id, is printed and the row keeps
            // whatever text the recycled view held.
            TextView tv1 = helper.getView(R.id.tv1);
            tv1.setText(item.name);
        }catch (Exception e){e.printStackTrace();}
    }
}
