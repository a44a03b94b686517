/*
 * Displays the image messages of one conversation as swipeable full-screen pages under a black
 * status bar, opening at the message whose id was passed in. loadMessages reads the message and
 * conversation ids from the intent and fetches that conversation's image messages from the local
 * database. It then hands them to ImagePagerAdapter, which builds one zoomable view per page. Each
 * page loads its image from the local file when one exists and from the remote URL otherwise, and
 * tapping any image closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.ChatImagePreviewBinding;
import app.databinding.PhotoViewItemBinding;

import app.dao.MessageDbUtils;

import app.codec.ImageLoadHelper;
import app.codec.SystemBarUtils;
import app.codec.ToastHelper;

public class ChatImagePreviewActivity extends BaseActivity {

    public ChatImagePreviewBinding binding;
    public ImagePagerAdapter adapter;
    public List<IMessageTable> messages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        setStatusBarColor(Color.BLACK);
        binding = ChatImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadMessages();
    }

    /**
     * The translucent-status flag is cleared and system-bar drawing enabled because Android
     * applies setStatusBarColor only under those window flags.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public final void loadMessages() {
        messages = new ArrayList<>();
        long messageId = getIntent().getLongExtra("id", -1);
        long conversationId = getIntent().getLongExtra("conversation_id", -1);
        // -1 is the default when an extra is absent, so a missing message or conversation id shows
        // an error and closes the screen.
        if (messageId == -1 || conversationId == -1) {
            ToastHelper.showToast(R.string.error_data);
            finish();
        } else {
            // Stays 0 when the passed message is not among the image messages, so the pager then
            // opens at the first image.
            int currPosition = 0;
            // 1: image messages
            List<IMessageTable> messageTables = MessageDbUtils.getMessagesByType(conversationId, 1);
            // When the query returns null, no adapter is set and the pager stays empty.
            if (messageTables != null) {
                for (int i = 0; i < messageTables.size(); i++) {
                    IMessageTable messageTable = messageTables.get(i);
                    if (messageId == messageTable.id) {
                        currPosition = i;
                        break;
                    }
                }
                messages.addAll(messageTables);
                adapter = new ImagePagerAdapter();
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(currPosition);
            }
        }
    }

    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * Number of upcoming getItemPosition calls that must report POSITION_NONE; with 4 pages,
         * the next 4 queries drop their views so ViewPager rebuilds them.
         */
        public int pendingRemoveCount = 0;

        @Override
        public void notifyDataSetChanged() {
            pendingRemoveCount = getCount();
            super.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoViewItemBinding photoViewBinding = PhotoViewItemBinding.inflate(getLayoutInflater());
            try {
                IMessageTable messageTable = messages.get(position);
                photoViewBinding.photoView.enable();
                // The local copy is preferred; the remote URL goes through the WebP loader only
                // when no file exists at localPath.
                if (FileUtils.isFileExists(messageTable.localPath)) {
                    ImageLoadHelper.loadImage(container.getContext(), photoViewBinding.photoView, messageTable.localPath);
                } else {
                    ImageLoadHelper.loadWebpImage(container.getContext(), photoViewBinding.photoView, messageTable.fileUrl);
                }
                photoViewBinding.photoView.setOnClickListener(this::closePreview);
                container.addView(photoViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The root view itself serves as the page key: isViewFromObject compares it by
            // identity and destroyItem casts it back to View to remove it.
            return photoViewBinding.getRoot();
        }

        private void closePreview(View view) {
            finish();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return messages == null ? 0 : messages.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            //主要是针对，viewpager的刷新机制在notifyDataSetChanged时不刷新itemView，所以在这里强制刷新
            if (pendingRemoveCount > 0) {
                pendingRemoveCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
}
