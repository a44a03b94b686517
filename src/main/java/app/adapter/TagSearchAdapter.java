/*
 * Shows tag search results with a name and a description line. It implements LoadMoreModule, so
 * BaseQuickAdapter attaches its load-more footer for paging. The first row can be a user-created
 * suggestion, and for that row the join count is replaced by a "generate custom tag" prompt.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;

public class TagSearchAdapter extends BaseQuickAdapter<DynamicTagModel, BaseViewHolder> implements LoadMoreModule {
    public TagSearchAdapter(List<DynamicTagModel> data) {
        super(R.layout.item_tag_search, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DynamicTagModel item) {
        try {
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.description);
            title.setText(item.name);
            //只有列表首位且用户自定义显示[搜索标签生成标签]
            if (holder.getAdapterPosition() == 0 && item.create_uid <= 0) {
                description.setText(R.string.generate_custom_tag);
            } else {
                // The string resource is a format pattern, and joinCount fills its placeholder.
                description.setText(String.format(getContext().getString(R.string.dynamic_tag_join_num), item.joinCount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
