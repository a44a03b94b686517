/*
 * Splits a flat gift list into ViewPager pages of rows × columns cells. Each page is a grid
 * RecyclerView backed by its own GiftStoreAdapter over a copied slice of the list. Tapping a cell
 * looks the gift up in that page's adapter data and passes it to the OnGiftSelectedListener. The
 * fields are public and are read whenever a page is built, so pages built earlier keep their old
 * slice.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftStoreModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GiftStorePagerAdapter extends PagerAdapter {

    public List<GiftStoreModel> gifts;
    public int columns;
    public int rows;
    public OnGiftSelectedListener listener;

    public GiftStorePagerAdapter(List<GiftStoreModel> gifts, int columns, int rows, OnGiftSelectedListener listener) {
        this.gifts = gifts;
        this.columns = columns;
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (gifts == null) {
            return 0;
        }
        // Rounds up so a partial last page still counts. For example, 10 gifts at 4 columns × 2
        // rows give ceil(10 / 8.0) = 2 pages, while integer division without the float cast would
        // give 1.
        return (int) Math.ceil(gifts.size() / (float) (rows * columns));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated unattached and added to the container by hand below. The returned
        // view is the page key that isViewFromObject compares.
        View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_store_page_adapter, container, false);
        try {
            RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
            GiftStoreAdapter giftStoreAdapter = new GiftStoreAdapter(getPageGifts(position));
            recyclerView.setLayoutManager(new GridLayoutManager(layout.getContext(), columns));
            recyclerView.setAdapter(giftStoreAdapter);
            // The callback receives the page's own adapter, so pos indexes that page's slice, not
            // the full gift list.
            giftStoreAdapter.setOnItemClickListener((adapter, view, pos) -> onGiftClicked(adapter, view, pos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(layout);
        return layout;
    }

    public final List<GiftStoreModel> getPageGifts(int position) {
        try {
            // Page p covers indices from p*columns*rows up to the smaller of (p+1)*columns*rows
            // and the list size. For example, page 1 of 10 gifts at 8 per page is indices 8 to 10.
            // The slice is copied into a new ArrayList, and null is returned if it cannot be
            // taken, for example when gifts is null.
            return new ArrayList<>(gifts.subList(position * columns * rows, ((position + 1) * columns * rows > gifts.size()) ? gifts.size() : ((position + 1) * (columns * rows))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, which matches what instantiateItem returns and what
        // destroyItem removes.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnGiftSelectedListener {
        void onGiftSelected(GiftStoreModel giftStoreModel);
    }

    private void onGiftClicked(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onGiftSelected((GiftStoreModel) adapter.getData().get(position));
        }
    }
}
