/*
 * ViewPager adapter with one page per sticker pack. Each page is a four-column grid of that pack's
 * stickers, and a tap on a sticker hands its StickersModel to the StickerListener. The page view
 * itself is the key object for each page, and getStickerPacks lets the tab strip read the same
 * list.
 */
package app.sticker;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import toolbar.callback.StickerListener;

public class StickerPagerAdapter extends PagerAdapter {
    public List<StickerPacksModel> stickerPacks;
    public StickerListener listener;

    public StickerPagerAdapter(List<StickerPacksModel> stickerPacksModels, StickerListener listener) {
       this.stickerPacks = stickerPacksModels;
       this.listener = listener;
    }

    /**
     * Takes the tapped item from the grid adapter's own data by position; nothing is reported when
     * no listener is set.
     */
    private void onStickerClicked(BaseQuickAdapter adapter, View view, int pos) {
        StickersModel stickersModel = (StickersModel) adapter.getData().get(pos);
        if (this.listener != null) {
            this.listener.onStickerSelected(stickersModel);
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null pack list counts as zero pages, so instantiateItem is never asked to read it.
        return this.stickerPacks == null ? 0 : this.stickerPacks.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and added to the container explicitly below, so the
        // returned view is exactly the one placed in the pager.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_sticker_page_recyclerview, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = new StickerAdapter(this.stickerPacks.get(position).stickers);
        recyclerView.setLayoutManager(new GridLayoutManager(v.getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((clickedAdapter, itemView, itemPosition) -> StickerPagerAdapter.this.onStickerClicked(clickedAdapter, itemView, itemPosition));
        container.addView(v);
        return v;
    }

    public List<StickerPacksModel> getStickerPacks() {
        return this.stickerPacks;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so a
        // changed pack list takes effect.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }
}
