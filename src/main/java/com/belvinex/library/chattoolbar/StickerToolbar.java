/*
 * Hosts a tabbed pager of sticker packs and reports picks to a ChatToolbarListener. The
 * constructor inflates the views, creates the sticker click listener and then builds the adapters,
 * and the adapters need that listener to exist first. The pack list is created once in setupPager
 * and shared with the pager adapter, and setStickerData refills it in place. The id of the
 * selected pack is saved in the default SharedPreferences on every page change. After new data
 * arrives, that saved id is used to reselect the same pack.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.ColorRes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.sticker.StickerPagerAdapter;
import app.sticker.StickerTabAdapter;

import toolbar.callback.ChatToolbarListener;
import toolbar.callback.StickerListener;

public class StickerToolbar extends LinearLayout {
    public StickerListener stickerClickListener;
    public RecyclerTabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout rootLayout;
    public View lineView;
    public ImageView addStickerButton;

    public EditText editText;
    public ChatToolbarListener chatListener;

    public List<StickerPacksModel> stickerPacks;
    public StickerPagerAdapter pagerAdapter;
    public StickerTabAdapter tabAdapter;

    /**
     * Preference key holding the id of the last selected pack. A stored 0 means no pack was saved.
     */
    public final String selectedStickerKey = "sel_sticker_id";

    public StickerToolbar(Context context) {
        this(context, null);
    }

    public StickerToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        initListeners();
        // Must follow initListeners, because setupPager passes stickerClickListener to the pager
        // adapter and would otherwise pass null.
        setupPager();
    }

    public final void initView(Context context) {
        View inflateView = View.inflate(context, R.layout.sticker_tooblbar_view, this);
        tabLayout = inflateView.findViewById(R.id.recycler_tab_layout);
        viewPager = inflateView.findViewById(R.id.viewpager);
        rootLayout = inflateView.findViewById(R.id.root_lay);
        lineView = inflateView.findViewById(R.id.line_view);
        addStickerButton = inflateView.findViewById(R.id.add_sticker);
    }

    public final void initListeners() {
        // Sticker taps arrive here through the pager adapter and go to chatListener.sendSticker.
        // They are dropped while no chatListener is set.
        stickerClickListener = this::onStickerSelected;
        addStickerButton.setOnClickListener(this::onAddStickerClick);
    }

    private void onStickerSelected(StickersModel sticker) {
        if (chatListener != null) {
            chatListener.sendSticker(sticker);
        }
    }

    private void onAddStickerClick(View v) {
        if (chatListener != null) {
            // The add button asks the chat listener to hide the panel.
            chatListener.hidePanel();
        }
    }

    /**
     * 恢复选中为跟以往一致
     */
    public final void restoreSelectedStickerLater() {
        // Posting to the pager's message queue runs the restore after the current call returns, so
        // it comes after setStickerData's notify calls.
        viewPager.post(this::restoreSelectedSticker);
    }

    private void restoreSelectedSticker() {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this.getContext());
            int positionSelected = 0;
            int storedSticker = shared.getInt(selectedStickerKey, 0);
            // Falls back to page 0 when nothing was saved or no pack matches the saved id. For
            // example, if the saved id is 42 and packs with ids 7, 42 and 9 are loaded, the pager
            // moves to index 1.
            if (storedSticker != 0 && stickerPacks != null) {
                for (int i = 0; i < stickerPacks.size(); i++) {
                    StickerPacksModel pack = stickerPacks.get(i);
                    if (pack != null && pack.id == storedSticker) {
                        positionSelected = i;
                        break;
                    }
                }
            }
            viewPager.setCurrentItem(positionSelected);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 初始化 VP 设置和TabAdapter设置
     */
    public final void setupPager() {
        try {
            // This list is created once and handed to the pager adapter. setStickerData fills this
            // same list in place and never replaces it.
            stickerPacks = new ArrayList<>();
            pagerAdapter = new StickerPagerAdapter(stickerPacks, stickerClickListener);
            viewPager.setAdapter(pagerAdapter);

            tabAdapter = new StickerTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(tabAdapter);

            // 记录上次的sticker
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        StickerPacksModel selectedStickerModel = stickerPacks.get(position);
                        // The pack id is cast to int to fit putInt. A null pack at the selected
                        // position stores 0, which restoreSelectedSticker reads as nothing saved.
                        int selectedStickerId = selectedStickerModel != null ? (int) selectedStickerModel.id : 0;

                        // Saved on every selection, including the one that restoreSelectedSticker
                        // triggers.
                        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(selectedStickerKey, selectedStickerId).apply();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 设置表情 ToolBar 的高度
     */
    public void setBarHeight(int height) {
        LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置表情数据
     */
    public void setStickerData(final List<StickerPacksModel> stickers) {
        // The null check on stickerPacks covers the case where setupPager failed before creating
        // the list. A null argument leaves the current packs untouched.
        if (stickerPacks == null || stickers == null) return;
        stickerPacks.clear();
        // The incoming packs are copied into the shared list, and both adapters are notified,
        // before the saved selection is restored.
        stickerPacks.addAll(stickers);
        pagerAdapter.notifyDataSetChanged();
        tabAdapter.notifyDataSetChanged();
        restoreSelectedStickerLater();
    }

    /**
     * 设置 EditText
     */
    public void setEditText(EditText editText) {
        if (editText != null) {
            // A null argument is ignored, so an earlier EditText stays in place.
            this.editText = editText;
        }
    }

    /**
     * 设置表情栏监听器
     */
    public void setChatListener(ChatToolbarListener listener) {
        // Unlike setEditText, this accepts null, which silences both sticker sends and the add
        // button.
        chatListener = listener;
    }

    /**
     * 设置分割线 View 的颜色
     */
    public void setLineViewColor(@ColorRes int colorInt) {
        lineView.setBackgroundColor(colorInt);
    }
}
