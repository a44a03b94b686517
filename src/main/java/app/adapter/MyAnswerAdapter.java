/*
 * Shows the user's answers to profile questions, one row per MyAnswerModel. A row either shows the
 * question and answer text or swaps to an add-answer placeholder layout, and the item's id decides
 * which. Both layouts have their visibility set explicitly on every bind, so recycled rows never
 * show both.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public MyAnswerAdapter(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_edit_users_answer, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyAnswerModel item) {
        try {
            TextView problem = holder.getView(R.id.problem);
            TextView answer = holder.getView(R.id.answer);

            LinearLayout answerLay = holder.getView(R.id.answer_lay);
            LinearLayout addAnswerLay = holder.getView(R.id.add_answer_lay);

            // An id of zero marks the add-answer placeholder row. A null myProblem leaves the
            // question text empty.
            if (item.id != 0) {
                answerLay.setVisibility(View.VISIBLE);
                addAnswerLay.setVisibility(View.GONE);

                problem.setText(item.myProblem != null ? item.myProblem.content : "");
                // Set only in the answer branch. The placeholder row leaves the hidden text views
                // as they were.
                answer.setText(item.content);
            } else {
                answerLay.setVisibility(View.GONE);
                addAnswerLay.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, which leaves the row in
            // whatever state it had reached.
            e.printStackTrace();
        }
    }
}
