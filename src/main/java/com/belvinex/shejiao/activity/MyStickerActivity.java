/*
 * Lists the sticker packs stored locally through StickerPackDbUtils. Tapping a pack opens its
 * store detail by id. Tapping its remove_sticker child deletes the pack from the database, removes
 * the row and posts an IdEvent with that id on EventBus.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.MyStickerBinding;

import app.adapter.StickerAdapter;

import app.dao.StickerPackDbUtils;

import event.IdEvent;

import org.greenrobot.eventbus.EventBus;

public class MyStickerActivity extends BaseActivity {
    public MyStickerBinding binding;
    public List<StickerPacksTable> stickerPacks;
    public StickerAdapter adapter;

    private void onStickerPackClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The size check skips a tap whose position lies past the end of the current list.
            if (stickerPacks.size() > position) {
                Intent intent = new Intent(this, StickerStoreDetailActivity.class);
                intent.putExtra("sticker_packs_id", stickerPacks.get(position).id);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRemoveStickerClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (view.getId() == R.id.remove_sticker) {
                // The pack is read before adapter.remove, so the id that is deleted and posted
                // belongs to the tapped row even after positions shift.
                StickerPacksTable stickerPack = stickerPacks.get(position);
                // 从数据库删除表情包
                StickerPackDbUtils.deleteStickerPack(stickerPack.id);
                this.adapter.remove(position);
                EventBus.getDefault().post(new IdEvent(stickerPack.id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        // Inflated against the recycler's parent to get layout params, but not attached. The
        // adapter shows it when the list is empty, with the tip text set and the button hidden.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_08);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void loadStickers() {
        // Packs are read once in onCreate; nothing here reloads them when the screen resumes.
        stickerPacks = StickerPackDbUtils.getAllStickerPacks();
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        adapter = new StickerAdapter(stickerPacks);
        adapter.setAnimationEnable(true);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onStickerPackClick);
        adapter.setOnItemChildClickListener(this::onRemoveStickerClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadStickers();
    }
}
