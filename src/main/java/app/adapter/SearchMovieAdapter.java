/*
 * Shows movie search results with cover, title, genres and release text, and marks the ones
 * already in the user's loved list. The add button is registered for child clicks. convert
 * switches between the add button and the "added" label by matching movieId against lovedMovies,
 * which is read on every bind, so changes to that list show once rows are rebound.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.MovieModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;

/**
 * 搜索电影
 */
public class SearchMovieAdapter extends BaseQuickAdapter<MovieModel,BaseViewHolder> {

    public List<LoveMovieModel> lovedMovies;
    public SearchMovieAdapter(@Nullable List<MovieModel> data, final List<LoveMovieModel> lovedMovies) {
        super(R.layout.item_search_movie, data);
        this.lovedMovies = lovedMovies;
        addChildClickViewIds(R.id.add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MovieModel item) {
         try {
             final TextView name = holder.getView(R.id.tv1);
             final TextView genres = holder.getView(R.id.tv2);
             final TextView pubdatesDescr = holder.getView(R.id.tv3);
             final RoundedImageView imageView = holder.getView(R.id.img);
             final FancyButton add = holder.getView(R.id.add);
             final TextView added = holder.getView(R.id.added);

             ImageLoadHelper.loadImage(getContext(), imageView, item.image, R.drawable.corners_default_img_bg,
                     R.drawable.corners_default_img_bg);

             name.setText(item.title);
             genres.setText(item.genres);
             pubdatesDescr.setText(item.pubdatesDescr);


             // Reset to the not-added state first, because a recycled row may have been showing
             // "added".
             add.setVisibility(View.VISIBLE);
             added.setVisibility(View.GONE);

             // Linear scan that stops at the first match. A null lovedMovies throws into the
             // catch, leaving the row in the add state set just above.
             for (LoveMovieModel lovedMovie : lovedMovies) {
                 if(item.movieId == lovedMovie.movie.movieId){
                     add.setVisibility(View.GONE);
                     added.setVisibility(View.VISIBLE);
                     break;
                 }
             }

         }catch (Exception e){
             e.printStackTrace();
         }
    }
}
