/*
 * Keeps the logged-in user's friend contacts in the ObjectBox store from BoxStoreHolder. Every
 * method first checks that UserSessionManager has a login user with a non-zero uid; otherwise it
 * does nothing and returns null, 0 or nothing. The same defaults come back when any exception is
 * caught and printed, so callers cannot tell "not logged in" from "failed". The two save methods
 * map FriendModel fields onto UsersContactTable rows and post a PingEvent on the default EventBus
 * after writing. updateDeleteState rewrites the isDelete flag of every row the user owns.
 */
package app.dao;

import com.belvinex.shejiao.db.table.UsersContactTable;
import com.belvinex.shejiao.db.table.UsersContactTable_;
import com.belvinex.shejiao.model.FriendModel;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.context.UserSessionManager;

import app.db.BoxStoreHolder;

import event.PingEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 好友联系人本地数据库的存取。
 *
 * 以当前登录用户的 uid 作为数据隔离维度：fromUid = 当前用户，toUid = 联系人。
 * 查找、计数和搜索时附加 isDelete = false 条件，排除已删除的记录。
 */
public class FriendContactStore {

    /**
     * 查询和指定好友的关系记录
     */
    public static UsersContactTable findContact(int toUid) {
        // The whole body sits in one try. A failure in the session lookup, the store or the query
        // is printed, and the method falls through to return null, the same result as when nobody
        // is logged in.
        try {
            // Both checks matter: with a null user or uid 0 there is no owner to scope rows to, so
            // the lookup is skipped.
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                BoxStore obxStore = BoxStoreHolder.getStore();
                Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                QueryBuilder<UsersContactTable> friendUserTableQueryBuilder = contactBox.query();
                friendUserTableQueryBuilder.equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginUser().uid);
                friendUserTableQueryBuilder.equal(UsersContactTable_.isDelete, false);
                friendUserTableQueryBuilder.equal(UsersContactTable_.toUid, toUid);
                // try-with-resources closes the built Query and releases its native resources,
                // even when findUnique throws.
                try (Query<UsersContactTable> query = friendUserTableQueryBuilder.build()) {
                    // findUnique returns null when no live row matches. If two live rows exist for
                    // the same fromUid/toUid pair, ObjectBox throws, and the catch below turns
                    // that into a null result as well.
                    return query.findUnique();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询好友联系人个数
     */
    public static long countContacts() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                BoxStore obxStore = BoxStoreHolder.getStore();
                Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                QueryBuilder<UsersContactTable> friendUserTableQueryBuilder = contactBox.query();
                friendUserTableQueryBuilder.equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginUser().uid);
                friendUserTableQueryBuilder.equal(UsersContactTable_.isDelete, false);
                try (Query<UsersContactTable> query = friendUserTableQueryBuilder.build()) {
                    // count() counts matching rows without loading them. For example, three live
                    // contacts plus one with isDelete true gives 3.
                    return query.count();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is returned both for no login and for a failed query, so callers see these the same as
        // an empty contact list.
        return 0;
    }

    /**
     * 搜索好友联系人列表
     */
    public static List<UsersContactTable> searchContacts(String nickname) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                BoxStore obxStore = BoxStoreHolder.getStore();
                Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                QueryBuilder<UsersContactTable> friendUserTableQueryBuilder = contactBox.query();
                // This is a case-sensitive substring match: searching "an" finds "Dan" but not
                // "DAN".
                friendUserTableQueryBuilder.contains(UsersContactTable_.nickname, nickname, QueryBuilder.StringOrder.CASE_SENSITIVE);
                friendUserTableQueryBuilder.equal(UsersContactTable_.isDelete, false);
                friendUserTableQueryBuilder.equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginUser().uid);
                try (Query<UsersContactTable> query = friendUserTableQueryBuilder.build()) {
                    // find returns an empty list when nothing matches; null comes only from the
                    // fallback below.
                    return query.find();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is null rather than an empty list when there is no login or an error, so
        // callers must null-check it.
        return null;
    }

    /**
     * 保存好友联系人信息
     */
    public static void saveContact(FriendModel friendModel) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                UsersContactTable friendUserTable = new UsersContactTable();
                friendUserTable.id = friendModel.id;
                // fromUid is always taken from the current session, never from the model, so the
                // row belongs to whoever is logged in at save time.
                friendUserTable.fromUid = UserSessionManager.getInstance().getLoginUser().uid;
                friendUserTable.toUid = friendModel.uid;
                friendUserTable.createTime = friendModel.createTime;
                friendUserTable.remark = friendModel.remark;
                friendUserTable.friendFrom = friendModel.friendFrom;
                friendUserTable.isDelete = friendModel.isDelete;
                friendUserTable.sex = friendModel.sex;
                friendUserTable.nickname = friendModel.nickname;
                friendUserTable.UType = friendModel.UType;
                friendUserTable.avatarUrl = friendModel.avatarUrl;
                friendUserTable.birthday = friendModel.birthday;
                friendUserTable.signature = friendModel.signature;
                BoxStore obxStore = BoxStoreHolder.getStore();
                Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                // The row is written before the PingEvent is posted, so subscribers that re-query
                // will see it.
                contactBox.put(friendUserTable);
                // The event fires only after a successful put; an exception anywhere above skips
                // it.
                EventBus.getDefault().post(new PingEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新好友联系人删除状态
     */
    public static void updateDeleteState(boolean isDelete) {
        // The query has no isDelete filter, unlike the readers, so every row of the user gets the
        // same flag. This one call can soft-delete all contacts or restore them all.
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                BoxStore obxStore = BoxStoreHolder.getStore();
                Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                QueryBuilder<UsersContactTable> friendUserTableQueryBuilder = contactBox.query();
                friendUserTableQueryBuilder.equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginUser().uid);
                List<UsersContactTable> friendUserTables;
                try (Query<UsersContactTable> query = friendUserTableQueryBuilder.build()) {
                    // The list is fully loaded and the query closed before the loop changes the
                    // entities.
                    friendUserTables = query.find();
                }
                for (UsersContactTable friendUserTable : friendUserTables) {
                    friendUserTable.isDelete = isDelete;
                }
                // One put writes the whole changed list, and ObjectBox runs a collection put in a
                // single transaction. Unlike the save methods, no PingEvent is posted here.
                contactBox.put(friendUserTables);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量保存好友联系人
     */
    public static void saveContacts(List<FriendModel> friendModels) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                // A null or empty list writes nothing, but the PingEvent below is still posted.
                if (friendModels != null && friendModels.size() > 0) {
                    List<UsersContactTable> friendUserTables = new ArrayList<>();
                    // This field mapping matches saveContact line for line. A change to one must
                    // be copied to the other, or single and batch saves will store different data.
                    for (FriendModel friendModel : friendModels) {
                        UsersContactTable friendUserTable = new UsersContactTable();
                        friendUserTable.id = friendModel.id;
                        friendUserTable.fromUid = UserSessionManager.getInstance().getLoginUser().uid;
                        friendUserTable.toUid = friendModel.uid;
                        friendUserTable.createTime = friendModel.createTime;
                        friendUserTable.remark = friendModel.remark;
                        friendUserTable.friendFrom = friendModel.friendFrom;
                        friendUserTable.isDelete = friendModel.isDelete;
                        friendUserTable.sex = friendModel.sex;
                        friendUserTable.nickname = friendModel.nickname;
                        friendUserTable.UType = friendModel.UType;
                        friendUserTable.avatarUrl = friendModel.avatarUrl;
                        friendUserTable.birthday = friendModel.birthday;
                        friendUserTable.signature = friendModel.signature;
                        friendUserTables.add(friendUserTable);
                    }
                    BoxStore obxStore = BoxStoreHolder.getStore();
                    Box<UsersContactTable> contactBox = obxStore.boxFor(UsersContactTable.class);
                    // The whole batch goes in one put; for example, 50 models become 50 rows in
                    // one write instead of 50.
                    contactBox.put(friendUserTables);
                }
                // This sits outside the inner if, so it fires for a null or empty list too, as
                // long as a user is logged in.
                EventBus.getDefault().post(new PingEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
