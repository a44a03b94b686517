/*
 * Lists nearby users with an avatar, a nickname, a VIP tag, gender, age and star sign. A greet
 * button in each row is registered for child clicks. Member status controls both the VIP tag and
 * the nickname color. Every visual property is set in each bind, so recycled rows carry nothing
 * over.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SameCityAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public SameCityAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_same_city, data);
        // Registers the greet button so that BaseQuickAdapter sends its taps to the child click
        // listener.
        addChildClickViewIds(R.id.greet);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, UsersRecommendModel item) {
        try {
            ImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView vipTag = holder.getView(R.id.vip_tag);
            TextView gender = holder.getView(R.id.gender);
            TextView age = holder.getView(R.id.age);
            TextView astro = holder.getView(R.id.astro);

            ImageLoadHelper.loadWebpImage(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            vipTag.setVisibility(item.isMember ? View.VISIBLE : View.GONE);
            // Members get the VIP nickname color from resources, and everyone else gets plain
            // black.
            nickname.setTextColor(item.isMember ? getContext().getResources().getColor(R.color.vip_nickname_color) : Color.BLACK);
            // Only sex 0 maps to female, and every other value shows male.
            gender.setText(item.sex == 0 ? R.string.female : R.string.male);
            // birthday is treated as epoch milliseconds. The same value feeds both the age and the
            // zodiac sign from TimeUtils.getZodiac.
            age.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));
            astro.setText(TimeUtils.getZodiac(item.birthday));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
