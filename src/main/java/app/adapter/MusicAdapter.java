/*
 * Binds liked songs to item_my_music rows with a cover image, song name and a singers line built
 * from a JSON array string. The singers line is cleared first and only filled when the array
 * parses to at least one name. A parse failure falls through to the catch block, which leaves that
 * line empty.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;

import java.util.List;

import com.google.gson.Gson;
import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 我喜欢的音乐适配器
 */
public class MusicAdapter  extends BaseQuickAdapter<LoveMusicModel, BaseViewHolder> {
    public MusicAdapter(@Nullable List<LoveMusicModel> data) {
        super(R.layout.item_my_music, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveMusicModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView songName = helper.getView(R.id.tv1);
            TextView singersText = helper.getView(R.id.tv2);

            ImageLoadHelper.loadWebpImage(getContext(), img, item.music.image,
                    R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            songName.setText(item.music.songName);
            // Clearing first keeps a recycled row from showing the previous song's singers when
            // this song has none.
            singersText.setText("");

            if (!TextUtils.isEmpty(item.music.singers)) {
                Gson gson = new Gson();
                String[] singers = gson.fromJson(item.music.singers, String[].class);
                // A null or empty array leaves tv2 empty.
                if(singers != null && singers.length > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Puts " / " between names but not after the last one, so ["A","B"] becomes "A
                    // / B" before it is inserted into the singers_format string.
                    for (int i = 0; i < singers.length; i++) {
                        stringBuilder.append(singers[i]);
                        if ((i + 1) < singers.length) {
                            stringBuilder.append(" / ");
                        }
                    }
                    singersText.setText(String.format(getContext().getString(R.string.singers_format), stringBuilder.toString()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
