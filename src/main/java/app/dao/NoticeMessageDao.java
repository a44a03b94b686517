/*
 * Reads and writes notices addressed to the logged-in user through toUid, with newest-first
 * ordering by createTime. Paging, the latest notice, the unread count and mark-all-read are scoped
 * to the session uid. Without a session they return null or 0, or do nothing. existsNotice and the
 * two save methods apply to all rows regardless of user. Errors are printed and swallowed.
 */
package app.dao;

import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable_;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.context.UserSessionManager;
import app.db.BoxStoreHolder;
import io.objectbox.Box;

/**
 * 用于操作通知数据
 */
public class NoticeMessageDao {


    /**
     * page is zero-based, and the rows skipped equal page times pageSize. For example, page 2 with
     * a size of 20 skips 40 rows and returns up to 20, which are the 41st to 60th newest. A page
     * past the end gives an empty list.
     */
    public static List<NoticeMessageTable> pageNotices(int page, int pageSize) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return null;
            }
            Box<NoticeMessageTable> box = BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class);
            try (Query<NoticeMessageTable> query = box.query()
                    .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginUser().uid)
                    .orderDesc(NoticeMessageTable_.createTime)
                    .build()) {
                return query.find(page * pageSize, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static NoticeMessageTable findLatestNotice() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return null;
            }
            Box<NoticeMessageTable> box = BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class);
            try (Query<NoticeMessageTable> query = box.query()
                    .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginUser().uid)
                    .orderDesc(NoticeMessageTable_.createTime)
                    .build()) {
                // Gives the newest notice by createTime, or null when the user has none.
                return query.findFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long countUnreadNotices() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return 0;
            }
            Box<NoticeMessageTable> box = BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class);
            try (Query<NoticeMessageTable> query = box.query()
                    .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(NoticeMessageTable_.isRead, false)
                    .build()) {
                // Counts only this user's notices whose isRead is false.
                return query.count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True when any stored notice has exactly this msgId, compared case-sensitively, whichever
     * user it is addressed to.
     */
    public static boolean existsNotice(String msgId) {
        try {
            Box<NoticeMessageTable> box = BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class);
            try (Query<NoticeMessageTable> query = box.query()
                    .equal(NoticeMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                return query.count() > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveNotices(List<NoticeMessageTable> tables) {
        try {
            // Writes every row in one put. Rows with id 0 are inserted and the others are updated.
            BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class).put(tables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveNotice(NoticeMessageTable table) {
        try {
            BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class).put(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every unread notice of the current user as read. It reads the unread rows, flips each
     * flag in memory, then writes them all back.
     */
    public static void markAllNoticesRead() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }
            Box<NoticeMessageTable> box = BoxStoreHolder.getStore().boxFor(NoticeMessageTable.class);
            List<NoticeMessageTable> list;
            try (Query<NoticeMessageTable> query = box.query()
                    .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(NoticeMessageTable_.isRead, false)
                    .build()) {
                // find copies the rows out before the query is closed, so they can still be
                // changed afterwards.
                list = query.find();
            }
            for (NoticeMessageTable table : list) {
                // Setting the flag changes only the loaded objects. Nothing is persisted until the
                // save call below.
                table.isRead = true;
            }
            // With no unread notices the list is empty and the put writes nothing.
            NoticeMessageDao.saveNotices(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
