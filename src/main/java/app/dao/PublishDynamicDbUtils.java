/*
 * Reads and updates records of published posts in the ObjectBox store, by store id or by
 * publish_id. updatePublishDynamicStatus loads one row, changes its status in memory and writes it
 * back through savePublishDynamic. Exceptions are printed and swallowed, so a failure returns null
 * or does nothing.
 */
package app.dao;

import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable_;

import app.db.BoxStoreHolder;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class PublishDynamicDbUtils {
    //根据ID获取发布的动态
    public static PublishDynamicTable getPublishDynamicById(long id)
    {
        try {
            try (Query<PublishDynamicTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(PublishDynamicTable.class)
                    .query()
                    .equal(PublishDynamicTable_.id,id)
                    .build()) {
                // findFirst returns null when no row has this id.
                return query.findFirst();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    //保存动态
    public static void  savePublishDynamic(PublishDynamicTable table)
    {
        try {
            // put inserts the row when its id is 0 and otherwise replaces the stored row with that
            // id.
            BoxStoreHolder.getStore().boxFor(PublishDynamicTable.class).put(table);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //更新动态状态
    public static void updatePublishDynamicStatus(String publish_id,int status)
    {
        try {
            PublishDynamicTable table;
            try (Query<PublishDynamicTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(PublishDynamicTable.class)
                    .query()
                    .equal(PublishDynamicTable_.publish_id,publish_id, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // The publish_id match is case sensitive. findFirst takes a single row even if
                // several share the publish_id, so only that row's status changes.
                table = query.findFirst();
            }
            // An unknown publish_id is ignored without any error.
            if(table!=null){
                table.status=status;
                savePublishDynamic(table);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
