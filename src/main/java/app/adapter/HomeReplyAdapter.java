/*
 * Shows the user's answers, with each row pairing the text of the question it answers with the
 * answer's content. Exceptions during binding are printed and leave the row partly bound.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;

import java.util.List;

public class HomeReplyAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public HomeReplyAdapter(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_home_reply, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAnswerModel item) {
        try {
            TextView problem = helper.getView(R.id.problem);
            TextView answer = helper.getView(R.id.answer);
            // A null myProblem leaves the question text empty.
            problem.setText(item.myProblem != null ? item.myProblem.content : "");
            answer.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
