/*
 * Shows song search results with cover, name, singers and a loved marker. The singers field
 * arrives as a JSON string array, which Gson parses and joins before it is inserted into the
 * singers_format string. The add button is registered for child clicks, and convert swaps it for
 * the "added" label when the song's songid appears in lovedMusic.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MusicModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;
import com.google.gson.Gson;

/**
 * 搜索音乐
 */
public class SearchMusicAdapter extends BaseQuickAdapter<MusicModel, BaseViewHolder> {

    public List<LoveMusicModel> lovedMusic;

    public SearchMusicAdapter(@Nullable List<MusicModel> data, final List<LoveMusicModel> lovedMusic) {
        super(R.layout.item_search_music, data);
        this.lovedMusic = lovedMusic;
        addChildClickViewIds(R.id.add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MusicModel item) {
        try {
            final RoundedImageView imageView = holder.getView(R.id.img);
            final TextView name = holder.getView(R.id.tv1);
            final TextView singers = holder.getView(R.id.tv2);
            final TextView duration = holder.getView(R.id.tv3);
            final FancyButton add = holder.getView(R.id.add);
            final TextView added = holder.getView(R.id.added);


            ImageLoadHelper.loadWebpImage(getContext(), imageView, item.image, R.drawable.corners_default_img_bg,
                    R.drawable.corners_default_img_bg);
            name.setText(item.songName);

            // singers holds a JSON string array joined with " / ". For example, ["A","B"] gives "A
            // / B". When it is empty, the text is cleared.
            singers.setText("");
            if (!TextUtils.isEmpty(item.singers)) {
                Gson gson = new Gson();
                // Gson returns null for the JSON literal null, which the check below handles.
                // Malformed JSON throws into the catch, so the add/added reset further down is
                // skipped for that row.
                String[] strings = gson.fromJson(item.singers, String[].class);
                if (strings != null && strings.length > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < strings.length; i++) {
                        stringBuilder.append(strings[i]);
                        // The separator goes only between names, so ["A"] gives just "A" with no
                        // trailing slash.
                        if(i + 1 < strings.length){
                            stringBuilder.append(" / ");
                        }
                    }

                    singers.setText(String.format(getContext().getString(R.string.singers_format), stringBuilder.toString()));
                }
            }

            // Reset before the search so a recycled row starts in the add state.
            add.setVisibility(View.VISIBLE);
            added.setVisibility(View.GONE);

            //已喜爱音乐中找到
            for (LoveMusicModel love : lovedMusic) {
                // Stops at the first loved entry with the same songid. A null lovedMusic throws
                // into the catch after the reset above.
                if(item.songid == love.music.songid){
                    add.setVisibility(View.GONE);
                    added.setVisibility(View.VISIBLE);
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
