package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;

import java.util.List;

import o00OOOO0.o00Oo0_2;

/**
 * Answer rows show either a saved answer or the add-answer prompt.
 */
public class MyAnswerAdapter extends o00Oo0_2<MyAnswerModel, BaseViewHolder> {

    public MyAnswerAdapter(@OooO0Oo.o0000OO0_2 List<MyAnswerModel> data) {
        super(R.layout.item_edit_users_answer, data);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, MyAnswerModel item) {
        try {
            TextView problem = holder.getView(R.id.problem);
            TextView answer = holder.getView(R.id.answer);

            LinearLayout answerLay = holder.getView(R.id.answer_lay);
            LinearLayout addAnswerLay = holder.getView(R.id.add_answer_lay);

            // An id of zero marks the add-answer placeholder row. Any nonzero id needs myProblem
            // to be set, or binding fails in the catch.
            if (item.id != 0) {
                answerLay.setVisibility(View.VISIBLE);
                addAnswerLay.setVisibility(View.GONE);

                problem.setText(item.myProblem.content);
                answer.setText(item.content);
            } else {
                answerLay.setVisibility(View.GONE);
                addAnswerLay.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
