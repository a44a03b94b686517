/*
 * Looks up and stores conversation line records in the ObjectBox store. A lookup is keyed by the
 * logged-in user as sender and a given receiver uid. Reads need a session user with a nonzero uid,
 * while writes do not check the session. Each method catches and prints its own exceptions, so
 * callers see null or nothing happening on failure.
 */
package app.dao;

import com.belvinex.shejiao.db.table.IMConversationLineTable;
import com.belvinex.shejiao.db.table.IMConversationLineTable_;

import java.util.List;

import io.objectbox.query.Query;

import app.db.BoxStoreHolder;

import app.context.UserSessionManager;

public class ImConversationLineDbUtils {
    //获取对话线路
    public static IMConversationLineTable getConversationLine(int receiveUid)
    {
        try {
            // With no logged-in user, or a uid of 0, there is no sender to match, so the method
            // returns null before it touches the store.
            if(UserSessionManager.getInstance().getLoginUser()==null||UserSessionManager.getInstance().getLoginUser().uid==0)
                return null;
            Query<IMConversationLineTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(IMConversationLineTable.class)
                    .query()
                    .equal(IMConversationLineTable_.sendUid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(IMConversationLineTable_.receiveUid,receiveUid)
                    .build();
            try {
                // findUnique gives null when no row matches. If more than one row has this sender
                // and receiver pair it throws, and the outer catch turns that into null.
                return query.findUnique();
            } finally {
                // The query holds store resources, so it is closed in finally even when findUnique
                // throws.
                query.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    //保存对话线路
    public static void saveConversationLine(IMConversationLineTable iMConversationLineTable)
    {
        try {
            BoxStoreHolder.getStore().boxFor(IMConversationLineTable.class).put(iMConversationLineTable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //批量保存对话线路
    public static void saveConversationLines(List<IMConversationLineTable> iMConversationLineTables)
    {
        try {
            BoxStoreHolder.getStore().boxFor(IMConversationLineTable.class).put(iMConversationLineTables);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
