/*
 * Queries and saves the picture rows that belong to published posts in the ObjectBox store.
 * Lookups go by owning post id, by pathMd5, or by status within one post. Each method prints and
 * swallows exceptions, returning null or 0 on failure, so callers must treat those values as
 * possibly meaning an error.
 */
package app.dao;

import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable_;

import app.db.BoxStoreHolder;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class PublishPictureDbUtils {

    public static List<PublishDynamicPictureTable> getPublishPictures(long dynamicId){
        // Stays null only when the query throws, because find returns an empty list when no
        // picture matches.
        List<PublishDynamicPictureTable> table =null;
        try {
            try (Query<PublishDynamicPictureTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(PublishDynamicPictureTable.class)
                    .query()
                    .equal(PublishDynamicPictureTable_.dynamicId,dynamicId)
                    .build()) {
                // Returns every picture with this dynamicId in the store's default order, since no
                // sort is set.
                table = query.find();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return table;
    }

    //根据路径MD5获取图片
    public static PublishDynamicPictureTable getPictureByPathMd5(String pathMd5)
    {
        try {
            try (Query<PublishDynamicPictureTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(PublishDynamicPictureTable.class)
                    .query()
                    .equal(PublishDynamicPictureTable_.pathMd5,pathMd5, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // Returns the first case-sensitive match on pathMd5, or null when there is none.
                return query.findFirst();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    //统计指定状态的图片个数
    public static long countPicturesByStatus(int status,long dynamicId)
    {
        try {
            try (Query<PublishDynamicPictureTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(PublishDynamicPictureTable.class)
                    .query()
                    .equal(PublishDynamicPictureTable_.status,status)
                    .equal(PublishDynamicPictureTable_.dynamicId,dynamicId)
                    .build()) {
                // Both conditions must hold: status 2 with dynamicId 7 counts only the pictures of
                // post 7 that are in status 2.
                return query.count();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A return of 0 means either no match or a failed query.
        return 0;
    }
    //保存图片
    public static void  savePicture(PublishDynamicPictureTable table)
    {
        try {
            // put inserts the row when its id is 0 and otherwise overwrites the stored row with
            // that id.
            BoxStoreHolder.getStore().boxFor(PublishDynamicPictureTable.class).put(table);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
