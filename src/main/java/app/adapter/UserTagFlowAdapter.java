/*
 * Feeds the flow layout with user tags, inflating one TextView per UsersTagModel and setting its
 * text to the tag name. The stored Context is used only for inflation.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserTagFlowAdapter extends TagAdapter<UsersTagModel> {
    public Context context;

    public UserTagFlowAdapter(List<UsersTagModel> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, UsersTagModel item) {

        // The layout's root view must be a TextView, or this cast throws. Passing the parent with
        // attachToRoot false gives the view the parent's layout params without adding it yet.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_users_tags, parent, false);
        tv.setText(item.name);
        return tv;
    }
}
