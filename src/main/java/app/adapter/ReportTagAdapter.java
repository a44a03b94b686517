/*
 * Supplies report reasons to a FlowLayout tag list. Each reason is inflated from item_users_tags
 * as a TextView that shows its content text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ReportModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 举报标签
 */
public class ReportTagAdapter extends TagAdapter {

    public Context context;
    public ReportTagAdapter(List<ReportModel> datas, Context ctx) {
        super(datas);
        this.context = ctx;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object model) {
        // attachToRoot is false so FlowLayout adds the view itself. The cast assumes the layout's
        // root is a TextView, and the model cast assumes each entry is a ReportModel.
        final TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_users_tags,parent, false);
        tv.setText(((ReportModel) model).content);
        return tv;
    }
}
