/*
 * Binds each job record to a single text row showing its name, catching and printing any exception
 * so one bad item does not stop the list.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.JobModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class JobAdapter extends BaseQuickAdapter<JobModel, BaseViewHolder> {

    public JobAdapter(@Nullable List<JobModel> data) {
        super(R.layout.item_job, data);
    }


    @Override
    public void convert(BaseViewHolder helper, JobModel item) {
        try {
            TextView name = helper.getView(R.id.name);
            name.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
