/*
 * Static helpers over the ObjectBox store for blacklist rows. They check whether the logged-in
 * user has blacklisted another uid, and they insert or update one row or many. Each box comes from
 * BoxStoreHolder.getStore(), so the store opens on first use. Exceptions are printed and
 * swallowed, so callers get false or nothing instead of an error.
 */
package app.dao;

import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.BeBlacklistTable_;

import java.util.List;

import app.context.UserSessionManager;
import app.db.BoxStoreHolder;
import io.objectbox.Box;
import io.objectbox.query.Query;

/**
 * 用于操作黑名单数据
 */
public class BlacklistDao {


    /**
     * Returns true only when at least one row has ruid equal to the current user, suid equal to
     * the given uid, and isBlack set. A row with isBlack false counts as not blacklisted.
     */
    public static boolean isBlacklisted(int uid) {
        try {
            // With no session, or a session whose uid is 0, the answer is false and the database
            // is never queried.
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return false;
            }
            Box<BeBlacklistTable> box = BoxStoreHolder.getStore().boxFor(BeBlacklistTable.class);
            // The try-with-resources closes the native query even when count() throws.
            try (Query<BeBlacklistTable> query = box.query()
                    .equal(BeBlacklistTable_.ruid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(BeBlacklistTable_.suid, uid)
                    .equal(BeBlacklistTable_.isBlack, true)
                    .build()) {
                return query.count() > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void save(BeBlacklistTable beBlacklistTable) {
        try {
            // put inserts the row when its id is 0 and otherwise overwrites the row with that id.
            BoxStoreHolder.getStore().boxFor(BeBlacklistTable.class).put(beBlacklistTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveAll(List<BeBlacklistTable> beBlacklistTables) {
        try {
            // The whole list is written in one put call rather than row by row.
            BoxStoreHolder.getStore().boxFor(BeBlacklistTable.class).put(beBlacklistTables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
