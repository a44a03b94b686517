package app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;

import java.util.List;

import o00o0oO.o0OOO0o_2;
import app.codec.ImageLoadHelper;
import o00OOOO0.o00Oo0_2;

/**
 * 我喜欢的音乐适配器
 */
public class MusicAdapter  extends o00Oo0_2<LoveMusicModel, BaseViewHolder> {
    /**
     * Each row uses the item_my_music layout.
     */
    public MusicAdapter(@OooO0Oo.o0000OO0_2 List<LoveMusicModel> data) {
        super(R.layout.item_my_music, data);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder helper, LoveMusicModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView img_desc = helper.getView(R.id.tv1);
            TextView img_desc2 = helper.getView(R.id.tv2);

            ImageLoadHelper.loadWebpImage(Oooo0OO(), img, item.music.image,
                    R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            img_desc.setText(item.music.songName);

            // singers holds a JSON array of names and is parsed into a String[].
            if (!TextUtils.isEmpty(item.music.singers)) {
                o0OOO0o_2 gson = new o0OOO0o_2();
                String[] singers = gson.OooOO0o(item.music.singers, String[].class);
                // A null or empty array leaves tv2 untouched.
                if(singers != null && singers.length > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < singers.length; i++) {
                        stringBuilder.append(singers[i]);
                        // A separator is added only between names, so ["A","B","C"] gives "A / B /
                        // C" with no trailing separator.
                        if ((i + 1) < singers.length) {
                            stringBuilder.append(" / ");
                        }
                    }
                    // The joined names are inserted into the singers_format string.
                    img_desc2.setText(String.format(Oooo0OO().getString(R.string.singers_format), stringBuilder.toString()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
