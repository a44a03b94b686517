/*
 * Binds each liked-movie record into a card: a poster with a rounded placeholder, a formatted
 * rating, the title, director and cast lines, and a release-date description. Directors and casts
 * arrive as JSON string arrays and are joined with commas into format strings. Each of those two
 * lines is hidden first and shown only when its array parses to at least one name, so a recycled
 * card never keeps another movie's people.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;

import java.util.List;

import app.codec.ImageLoadHelper;

import com.google.gson.Gson;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MovieAdapter extends BaseQuickAdapter<LoveMovieModel, BaseViewHolder> {

    public MovieAdapter(@Nullable List<LoveMovieModel> data) {
        super(R.layout.item_my_movie, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveMovieModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            TextView tv4 = helper.getView(R.id.tv4);
            TextView tv5 = helper.getView(R.id.tv5);
            ImageLoadHelper.loadWebpImage(getContext(), img, item.movie.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            // The rating is turned into text first and then placed into the rating format string
            // resource.
            tv1.setText(String.format(getContext().getString(R.string.rating_format), String.valueOf(item.movie.rating)));
            tv2.setText(item.movie.title);
            // Hidden before the check so that a movie without directors does not show text left
            // over from a recycled card.
            tv3.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.movie.directors)) {
                // For example, ["A","B"] becomes "A,B" before formatting. Malformed JSON throws
                // into the catch, which skips the cast line and the date for this row.
                String[] directors = new Gson().fromJson(item.movie.directors, String[].class);
                if (directors != null && directors.length > 0) {
                    StringBuilder directorBuilder = new StringBuilder();
                    for (int i = 0; i < directors.length; i++) {
                        directorBuilder.append(directors[i]);
                        // The comma goes only between names, never after the last one.
                        if (i + 1 < directors.length) {
                            directorBuilder.append(",");
                        }
                    }
                    tv3.setText(String.format(getContext().getString(R.string.directors_format), directorBuilder.toString()));
                    tv3.setVisibility(View.VISIBLE);
                }
            }
            tv4.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.movie.casts)) {
                String[] casts = new Gson().fromJson(item.movie.casts, String[].class);
                if (casts != null && casts.length > 0) {
                    StringBuilder castBuilder = new StringBuilder();
                    for (int i = 0; i < casts.length; i++) {
                        castBuilder.append(casts[i]);
                        if (i + 1 < casts.length) {
                            castBuilder.append(",");
                        }
                    }
                    tv4.setText(String.format(getContext().getString(R.string.casts_format), castBuilder.toString()));
                    tv4.setVisibility(View.VISIBLE);
                }
            }
            // Set last, so it is skipped whenever parsing above has thrown.
            tv5.setText(item.movie.pubdatesDescr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
