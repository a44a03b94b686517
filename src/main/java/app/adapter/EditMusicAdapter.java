/*
 * Binds music entries into square tiles whose width is computed from the screen width, so that
 * about five and a half tiles fit across. The first row is always drawn as an "add music" tile
 * with a plus icon and placeholder image, whatever model sits at that position. Every other row
 * shows the song name and cover from its model. Any exception while binding is caught and printed,
 * so one bad row does not stop the list.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;

/**
 * 用户编辑音乐
 */
public class EditMusicAdapter extends BaseQuickAdapter<LoveMusicModel, BaseViewHolder> {
    public EditMusicAdapter(@Nullable List<LoveMusicModel> data) {
        super(R.layout.item_edit_users_music, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder, LoveMusicModel item) {
        try {
            RoundedImageView img=holder.getView(R.id.img);
            TextView title=holder.getView(R.id.title);
            LinearLayout root_lay=holder.getView(R.id.root_lay);
            ImageView addBtn=holder.getView(R.id.add);

            int screenWidth = ScreenUtils.getScreenWidth();
            int paddingDistanceStart = SizeUtils.dp2px(4);
            int paddingStart = SizeUtils.dp2px(15);

            // Subtracts eleven 4dp gaps plus the extra first-row inset (15dp minus 4dp), then
            // divides by 5.5. At 1080 px wide and density 3: 12*11 + (45-12) = 165, (1080-165)/5.5
            // = 166.36, truncated to 166 px.
            int itemWidth = (int) ((screenWidth - (paddingDistanceStart*11+(paddingStart - paddingDistanceStart))) / 5.5);

            // Padding is reset on every bind because row views are recycled. Without this, a view
            // that once held position 0 would keep the wider start inset in other rows.
            root_lay.setPadding(paddingDistanceStart,0,paddingDistanceStart,0);
            if (holder.getAdapterPosition() == 0){
                root_lay.setPadding(paddingStart,0,paddingDistanceStart,0);
            }

            //根据总视图宽度动态设置宽度
            title.setWidth(itemWidth);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            img.setLayoutParams(layoutParams);

            //设置加号隐藏
            addBtn.setVisibility(View.GONE);

            //判断是否需要顯示加号
            if (holder.getAdapterPosition() == 0){
                // The plus icon was hidden above for every row and is shown only here, so a
                // recycled first-row view does not carry it into other rows.
                addBtn.setVisibility(View.VISIBLE);
                //在设置圖片
                ImageLoadHelper.loadResImage(getContext(),img,R.drawable.corners_default_img_bg,R.drawable.corners_default_img_bg,R.drawable.corners_default_img_bg);
                title.setText("添加音乐");

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addBtn.getLayoutParams();
                // The plus icon is sized to 1/2.5 of the tile, e.g. 166 / 2.5 = 66.4, stored as 66
                // px for both width and height.
                params.width = params.height = (int)(itemWidth/2.5);
                addBtn.setLayoutParams(params);
            }else {
                // Reads the nested music object. If it is null, this throws and the catch below
                // ends binding for the row.
                title.setText(item.music.songName);

                //在设置圖片
                ImageLoadHelper.loadWebpImage(getContext(),img,item.music.image,R.drawable.corners_default_img_bg,R.drawable.corners_default_img_bg);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
