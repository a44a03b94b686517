/*
 * Shows interest categories, each with a selectable tag cloud whose picks are stored back in the
 * tags' isSel flags. Each bind builds a new tag adapter, restores the selection from those flags
 * and attaches a listener that copies the layout's selection back to the same model. This keeps
 * the flags and the on-screen state in step across recycling. The most tags one cloud accepts
 * comes from the app config.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.context.ConfigManager;

/**
 * 兴趣
 */
public class UserTagCategoryAdapter extends BaseQuickAdapter<UsersTagCategoryModel, BaseViewHolder> {
    public UserTagCategoryAdapter(@Nullable List<UsersTagCategoryModel> data) {
        super(R.layout.item_edit_users_tags_sel, data);
    }

    //点击
    public static boolean onTagClick(UsersTagCategoryModel usersTagCategoryModel, View view, int position, FlowLayout flowLayout){
        // The flow layout has already taken or refused the tap (it refuses a new tag at the
        // selection limit); the model flags follow it, so the selection stays through rebinding.
        Set<Integer> selected = ((TagFlowLayout) flowLayout).getSelectedList();
        // Rewrites every tag's flag from the index set, so deselected tags are cleared as well as
        // new ones set, e.g. selection {0,2} over four tags gives true, false, true, false.
        for (int i = 0; i < usersTagCategoryModel.usersTags.size(); i++) {
            usersTagCategoryModel.usersTags.get(i).isSel = selected.contains(i);
        }
        return false;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UsersTagCategoryModel item) {
        try {
            TextView name=holder.getView(R.id.name);
            TagFlowLayout mIntroduceFlowLayout=holder.getView(R.id.flowlayout);
            // The limit is set on each category's own layout, so it bounds picks within one
            // category, not across categories.
            mIntroduceFlowLayout.setMaxSelectCount(ConfigManager.getInstance().getConfig().getMaxTagSel());
            name.setText(item.name);

            TagAdapter flowSelAdapter = new UserTagFlowAdapter(item.usersTags,getContext());
            mIntroduceFlowLayout.setAdapter(flowSelAdapter);

            // Collects the indices of flagged tags, e.g. flags true, false, true give {0,2}, which
            // becomes the adapter's preselected set.
            List<Integer> currentSelectList = new ArrayList<>();
            for (int i=0;i<item.usersTags.size();i++){
                if (item.usersTags.get(i).isSel){
                    currentSelectList.add(i);
                }
            }

            flowSelAdapter.setSelectedList(new HashSet<Integer>(currentSelectList));
            //设置监听
            mIntroduceFlowLayout.setOnTagClickListener((view, position, parent) -> {
                return onTagClick(item,view,position,parent);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
