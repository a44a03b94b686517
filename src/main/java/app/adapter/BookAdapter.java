/*
 * Binds each liked-book record into a row of the my-books list: a cover image with a rounded
 * placeholder, the title, a star bar, the numeric rating and one summary line. The summary line is
 * built from the first author parsed out of a JSON string array, the year part of the publication
 * date and the publisher, joined by slashes. Any failure while binding is caught and printed, so a
 * bad record leaves that row partly filled instead of breaking the list.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;

import java.util.List;

import app.codec.ImageLoadHelper;

import com.google.gson.Gson;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BookAdapter extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {
    public BookAdapter(@Nullable List<LoveBooksModel> data) {
        super(R.layout.item_my_books, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveBooksModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            RatingBar bar = helper.getView(R.id.ratingBar);
            ImageLoadHelper.loadWebpImage(getContext(), img, item.books.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            tv1.setText(item.books.title);
            // 十分制评分折算为五星
            bar.setRating((float) (item.books.rating / 2.0));
            tv3.setText(String.valueOf(item.books.rating));
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(item.books.author)) {
                // The author field holds a JSON array of names, for example ["A","B"], and only
                // the first name is shown. Malformed JSON throws into the catch, so the summary
                // line is never set for that row.
                String[] authors = new Gson().fromJson(item.books.author, String[].class);
                if (authors != null && authors.length > 0) {
                    builder.append(authors[0]);
                }
            }
            // Keeps only the first four characters, so "2019-05" becomes "2019". Dates shorter
            // than four characters are skipped so that substring cannot throw.
            if (!TextUtils.isEmpty(item.books.pubdate) && item.books.pubdate.length() >= 4) {
                builder.append(" / ");
                builder.append(item.books.pubdate.substring(0, 4));
            }
            if (!TextUtils.isEmpty(item.books.publisher)) {
                builder.append(" / ");
                builder.append(item.books.publisher);
            }
            tv2.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
