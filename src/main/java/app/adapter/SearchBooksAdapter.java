/*
 * Binds book search results and marks those already in loveBooks. Each row loads the cover and
 * shows the title and publisher, and the publisher line is replaced by the authors when the author
 * field parses. The add button or the "added" label is chosen by matching booksId against
 * loveBooks. Taps on the add button go to the base adapter's child-click listener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BooksModel;
import com.belvinex.shejiao.model.LoveBooksModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.codec.ImageLoadHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBooksAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder> {
    /**
     * A row shows the added label when its booksId equals the books.booksId of any entry. A null
     * or empty list shows the add button on every row. Changes take effect when rows are rebound.
     */
    public List<LoveBooksModel> loveBooks;
    public SearchBooksAdapter(@Nullable List<BooksModel> data, List<LoveBooksModel> loveBooks) {
        super(R.layout.item_search_books, data);
        this.loveBooks = loveBooks;
        addChildClickViewIds(R.id.add);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, BooksModel item) {
        try {
            TextView tv1 = holder.getView(R.id.tv1);
            TextView tv2 = holder.getView(R.id.tv2);
            TextView tv3 = holder.getView(R.id.tv3);
            RoundedImageView img = holder.getView(R.id.img);
            FancyButton add = holder.getView(R.id.add);
            TextView added = holder.getView(R.id.added);

            ImageLoadHelper.loadImage(getContext(), img,
                    item.image,
                    R.drawable.corners_default_img_bg,
                    R.drawable.corners_default_img_bg);

            tv1.setText(item.title);
            tv2.setText(item.publisher);
            if (!TextUtils.isEmpty(item.author)) {
                // author holds a JSON array string; for example ["A","B"] becomes "A/B" and
                // replaces the publisher in tv2. Malformed JSON throws, and the catch then skips
                // the button state and tv3 for this row.
                String[] author = new com.google.gson.Gson().fromJson(item.author,
                        String[].class);
                if (author != null && author.length > 0) {
                    StringBuilder cStrBuilder = new StringBuilder();
                    for (int ii = 0; ii < author.length; ii++) {
                        cStrBuilder.append(author[ii]);
                        if ((ii + 1) < author.length) {
                            cStrBuilder.append("/");
                        }
                    }
                    tv2.setText(cStrBuilder.toString());
                }
            }

            // The button state is reset before the scan because holders are recycled.
            add.setVisibility(View.VISIBLE);
            added.setVisibility(View.GONE);
            if (loveBooks != null && loveBooks.size() > 0) {
                // This is a linear scan of loveBooks for each bound row, and it stops at the first
                // match.
                for (LoveBooksModel booksModel : loveBooks) {
                    if (item.booksId == booksModel.books.booksId) {
                        add.setVisibility(View.GONE);
                        added.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            tv3.setText(item.publisher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
