/*
 * Feeds sticker packs to a banner. Each page is a single ImageView, created in code to fill the
 * banner with a centre crop. On bind, the pack's coverUrl is loaded into that view, with the
 * default image as placeholder and error image.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.codec.ImageLoadHelper;

public class StickerBannerAdapter extends BannerAdapter<StickerPacksTable, StickerBannerAdapter.StickerViewHolder> {
    /**
     * Stored from the constructor and used for loading images in onBindView.
     */
    public Context context;
    public StickerBannerAdapter(Context context, List<StickerPacksTable> datas) {
        super(datas);
        this.context = context;
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public StickerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
    @Override
    public void onBindView(StickerViewHolder holder, StickerPacksTable data, int position, int size) {
        // position and size are not used; each page depends only on its pack's coverUrl.
        ImageLoadHelper.loadImage(context, holder.imageView, data.coverUrl, R.drawable.default_img_bg, R.drawable.default_img_bg);
    }

    @Override
    public StickerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // No layout is inflated, so the holder's only view is the image itself.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new StickerViewHolder(imageView);
    }
}
