/*
 * Reads, counts, saves and deletes sticker packs in the ObjectBox store, and turns them into
 * StickerPacksModel and StickersModel objects. getStickerPackModels loads every pack, then copies
 * the pack id and icon URL, plus the id, uri, animatedUri and title of each sticker, into new
 * model objects. Most methods catch and print exceptions. getAllStickerPacks, existsStickerPack
 * and deleteStickerPack have no catch, so store errors reach their callers.
 */
package app.dao;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickerPacksTable_;
import com.belvinex.shejiao.db.table.StickersTable;

import app.db.BoxStoreHolder;

import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;

public class StickerPackDbUtils {
    public static List<StickerPacksTable> getAllStickerPacks(){
        try (Query<StickerPacksTable> query = BoxStoreHolder
                .getStore()
                .boxFor(StickerPacksTable.class)
                .query()
                .build()) {
            // Loads every pack with no filter and no sort, in store order.
            return query.find();
        }
    }

    //获取全部贴纸包模型
    public static List<StickerPacksModel> getStickerPackModels()
    {
        // The result starts empty, so callers get a list rather than null even when loading fails.
        List<StickerPacksModel> model=new ArrayList<>();
        try {
            List<StickerPacksTable>  tables;
            try (Query<StickerPacksTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(StickerPacksTable.class)
                    .query()
                    .build()) {
                // All packs are loaded at once before any conversion starts.
                tables = query.find();
            }
            for( StickerPacksTable pack:tables){
                StickerPacksModel packModel =new StickerPacksModel();
                packModel. id= pack.id;
                packModel. iconUrl=pack.iconUrl;
                List<StickersModel> stickersModels=new ArrayList<>();
                // A pack whose sticker list is null still yields a model, whose stickers field is
                // an empty list rather than null.
                if(pack.sticker!=null)
                {
                    for (StickersTable stickersTable:pack.sticker)
                    {
                        StickersModel stickersModel =new StickersModel();
                        stickersModel. id=stickersTable.id;
                        stickersModel. uri=stickersTable.uri;
                        stickersModel. animatedUri=stickersTable.animatedUri;
                        stickersModel. title=stickersTable.title;
                        stickersModels.add(stickersModel);
                    }
                }
                // The stickers list is attached to every pack model, so callers can iterate it
                // without a null check.
                packModel.stickers=stickersModels;
                model.add(packModel);
            }
        }catch (Exception e){
            // On failure, the packs already converted are still returned.
            e.printStackTrace();
        }
        return model;
    }

    //统计贴纸包数量
    public static long countStickerPacks()
    {
        try {
            try (Query<StickerPacksTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(StickerPacksTable.class)
                    .query()
                    .build()) {
                return query.count();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A return of 0 also stands for a failed count.
        return 0;
    }

    //是否存在贴纸包
    public static boolean existsStickerPack(long packId){
       try (Query<StickerPacksTable> query = BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).query()
                .equal(StickerPacksTable_.id,packId)
                .build()) {
           // Checks for the pack by counting matches on the id property instead of loading it.
           return query.count()>0;
       }
    }

    //保存贴纸包
    public static void  saveStickerPack(StickerPacksTable packsTable)
    {
        try {
            // put inserts the pack when its id is 0 and otherwise replaces the stored pack with
            // that id.
            BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).put(packsTable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //删除贴纸包
    public static void deleteStickerPack(long packId){
        // Removes by store id and ignores the boolean that remove returns.
        BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).remove(packId);
    }

    //批量保存贴纸包
    public static void saveStickerPacks(List<StickerPacksTable>  packsTables)
    {
        try {
            // The whole list is written in one batch put.
            BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).put(packsTables);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
