/*
 * Shows tags the user has already picked, one chip per DynamicTagModel with its name. A delete
 * icon in each chip is registered for child clicks, so removal is handled by the caller's
 * listener.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;

public class SelectedTagAdapter extends BaseQuickAdapter<DynamicTagModel, BaseViewHolder> {
    public SelectedTagAdapter(List<DynamicTagModel> data) {
        super(R.layout.item_sel_tag, data);
        // Registers the delete icon so that BaseQuickAdapter sends its taps to the child click
        // listener.
        addChildClickViewIds(R.id.del_tag);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DynamicTagModel item) {
        try {
            TextView tagView = holder.getView(R.id.tag);
            tagView.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
