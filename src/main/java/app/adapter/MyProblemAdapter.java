/*
 * Binds each of the user's problem entries to a row whose only text is the problem's content,
 * catching and printing any exception raised while binding.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyProblemModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyProblemAdapter extends BaseQuickAdapter<MyProblemModel, BaseViewHolder> {

    public MyProblemAdapter(@Nullable List<MyProblemModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyProblemModel item) {
        try {
            TextView tv = helper.getView(R.id.tv1);
            // The content is shown as stored, with no trimming or length limit applied here.
            tv.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
