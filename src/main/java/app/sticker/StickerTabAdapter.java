/*
 * Tab strip for the sticker ViewPager: one tab per page, each showing its pack icon, and tapping a
 * tab moves the pager to that page. The tab count and icons come from the pager's
 * StickerPagerAdapter, so that adapter has to be set on the pager.
 */
package app.sticker;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import java.util.List;

import common.ImageLoaderHolder;

public class StickerTabAdapter extends RecyclerTabLayout.Adapter<StickerTabAdapter.TabViewHolder> {


    public StickerTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerTabAdapter.TabViewHolder holder, int position) {
        // The cast requires the pager's adapter to be a StickerPagerAdapter. Binding is skipped
        // when there is no adapter, no data, a position past the end of the list, or no image
        // loader.
        StickerPagerAdapter adapter = (StickerPagerAdapter)this.getViewPager().getAdapter();
        if (adapter != null) {
            List<StickerPacksModel> data = adapter.getStickerPacks();
            if (data != null && data.size() > position) {
                StickerPacksModel model = data.get(position);
                if (ImageLoaderHolder.getInstance().getImageLoader() != null) {
                    ImageLoaderHolder.getInstance().getImageLoader().loadAvatar(this.getViewPager().getContext(), holder.icon, model.iconUrl);
                }

            }
        }
    }

    @Override
    @NonNull
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_tab, parent, false);
        return new TabViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Mirrors the pager's page count and is 0 while the pager or its adapter is missing.
        return this.getViewPager() != null && this.getViewPager().getAdapter() != null ? this.getViewPager().getAdapter().getCount() : 0;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView icon;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.img_tab);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Moves the pager to this tab's current adapter position.
            StickerTabAdapter.this.getViewPager().setCurrentItem(this.getAdapterPosition());
        }
    }
}
