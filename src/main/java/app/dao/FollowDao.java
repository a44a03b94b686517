/*
 * Stores and reads the logged-in user's follow relations. Each row pairs from_uid, which is always
 * the session uid, with the followed user's to_uid. Every method first needs a session with a
 * non-zero uid, and otherwise returns null, 0 or false, or does nothing. The two save methods copy
 * FollowModel fields into new rows and then post a PingEvent on the default EventBus. A row whose
 * isFollow is false is still returned by findFollow, but it counts as not following in isFollowing
 * and countFollowing.
 */
package app.dao;

import com.belvinex.shejiao.db.table.FollowTable;
import com.belvinex.shejiao.db.table.FollowTable_;
import com.belvinex.shejiao.model.FollowModel;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.context.UserSessionManager;
import app.db.BoxStoreHolder;
import io.objectbox.Box;

import event.PingEvent;

import org.greenrobot.eventbus.EventBus;

public class FollowDao {

    /**
     * Returns the stored row for this pair whatever its isFollow value, or null when none exists.
     * It also returns null when more than one row matches, because findUnique throws and the catch
     * absorbs it.
     */
    public static FollowTable findFollow(int uid) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return null;
            }
            Box<FollowTable> box = BoxStoreHolder.getStore().boxFor(FollowTable.class);
            try (Query<FollowTable> query = box.query()
                    .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(FollowTable_.to_uid, uid)
                    .build()) {
                return query.findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only rows with isFollow true are counted, so rows marked unfollowed are left out.
     */
    public static long countFollowing() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return 0;
            }
            Box<FollowTable> box = BoxStoreHolder.getStore().boxFor(FollowTable.class);
            try (Query<FollowTable> query = box.query()
                    .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(FollowTable_.isFollow, true)
                    .build()) {
                return query.count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Matches any followed user whose nickname contains searchKey, case-sensitively. It gives null
     * with no session or on failure, but an empty list when nothing matches, so callers must
     * handle both.
     */
    public static List<FollowTable> searchFollows(String searchKey) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return null;
            }
            Box<FollowTable> box = BoxStoreHolder.getStore().boxFor(FollowTable.class);
            try (Query<FollowTable> query = box.query()
                    .contains(FollowTable_.nickname, searchKey, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(FollowTable_.isFollow, true)
                    .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginUser().uid)
                    .build()) {
                return query.find();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives false both when no row exists and when the row has isFollow false. Only a single
     * matching row with the flag set gives true.
     */
    public static boolean isFollowing(int uid) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return false;
            }
            Box<FollowTable> box = BoxStoreHolder.getStore().boxFor(FollowTable.class);
            FollowTable followTable;
            try (Query<FollowTable> query = box.query()
                    .equal(FollowTable_.from_uid, UserSessionManager.getInstance().getLoginUser().uid)
                    .equal(FollowTable_.to_uid, uid)
                    .build()) {
                followTable = query.findUnique();
            }
            if (followTable != null) {
                return followTable.isFollow;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveFollows(List<FollowModel> followModels) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }
            // A null or empty list skips the write, but the PingEvent below is still posted.
            if (followModels != null && followModels.size() > 0) {
                List<FollowTable> followTables = new ArrayList<>();
                for (FollowModel model : followModels) {
                    FollowTable followTable = new FollowTable();
                    // The row id comes from the model, so put writes to the row carrying that id.
                    // The row is not looked up by from_uid and to_uid.
                    followTable.id = model.id;
                    // from_uid is always stamped from the session rather than the model. This ties
                    // every stored row to the current user.
                    followTable.from_uid = UserSessionManager.getInstance().getLoginUser().uid;
                    followTable.to_uid = model.uid;
                    followTable.createTime = model.createTime;
                    followTable.isFollow = model.isFollow;
                    followTable.sex = model.sex;
                    followTable.nickname = model.nickname;
                    followTable.UType = model.UType;
                    followTable.avatarUrl = model.avatarUrl;
                    followTable.birthday = model.birthday;
                    followTable.signature = model.signature;
                    followTable.loginTime = model.loginTime;
                    followTables.add(followTable);
                }
                // All rows are written in one batch put before the event is posted, so subscribers
                // see the complete set.
                BoxStoreHolder.getStore().boxFor(FollowTable.class).put(followTables);
            }
            // 发送事件
            EventBus.getDefault().post(new PingEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-row version of saveFollows with the same field mapping. A null model throws at its
     * first field read, the catch absorbs it, and then nothing is saved and no event is posted.
     */
    public static void saveFollow(FollowModel model) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() == null ||
                    UserSessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }
            FollowTable followTable = new FollowTable();
            followTable.id = model.id;
            followTable.from_uid = UserSessionManager.getInstance().getLoginUser().uid;
            followTable.to_uid = model.uid;
            followTable.createTime = model.createTime;
            followTable.isFollow = model.isFollow;
            followTable.sex = model.sex;
            followTable.nickname = model.nickname;
            followTable.UType = model.UType;
            followTable.avatarUrl = model.avatarUrl;
            followTable.birthday = model.birthday;
            followTable.signature = model.signature;
            followTable.loginTime = model.loginTime;
            // The event is posted only after this put succeeds, because an exception here jumps
            // straight to the catch.
            BoxStoreHolder.getStore().boxFor(FollowTable.class).put(followTable);
            // 发送事件
            EventBus.getDefault().post(new PingEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
