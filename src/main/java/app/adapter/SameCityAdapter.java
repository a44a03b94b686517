package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.o00O0O0O_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import o00OOOO0.o00Oo0_2;

/**
 * Nearby-user rows with avatar, member styling, gender, age and astro text, plus a greet control
 * registered for child clicks.
 */
public class SameCityAdapter extends o00Oo0_2<UsersRecommendModel, BaseViewHolder> {

    public SameCityAdapter(@OooO0Oo.o0000OO0_2 List<UsersRecommendModel> data) {
        super(R.layout.item_same_city, data);
        OooO0oO(R.id.greet);
    }


    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, UsersRecommendModel item) {
        try {
            ImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView vipTag = holder.getView(R.id.vip_tag);
            TextView gender = holder.getView(R.id.gender);
            TextView age = holder.getView(R.id.age);
            TextView astro = holder.getView(R.id.astro);

            ImageLoadHelper.loadWebpImage(Oooo0OO(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            vipTag.setVisibility(item.isMember ? View.VISIBLE : View.GONE);
            // Members get the vip nickname colour; everyone else is reset to black so recycled
            // rows lose it.
            nickname.setTextColor(item.isMember ? Oooo0OO().getResources().getColor(R.color.vip_nickname_color) : Color.BLACK);
            // Only sex 0 shows female; any other value shows male.
            gender.setText(item.sex == 0 ? R.string.female : R.string.male);
            // birthday is passed to Date, so it is read as milliseconds since the epoch.
            age.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));
            astro.setText(o00O0O0O_2.o00ooo(item.birthday));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
