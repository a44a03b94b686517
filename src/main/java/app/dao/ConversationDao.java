/*
 * Keeps each of the logged-in user's conversation rows in step with its messages. MessageDbUtils
 * supplies the preview and the counts, and the IM contact table supplies names and avatars. The
 * list, trim and unread queries are scoped to the session uid. findById, findBySessionId,
 * existsBySessionId, deleteConversation and save are not scoped. A delete removes the
 * conversation's messages before its row, and trimConversations uses that delete to cap the
 * non-sticky list. Errors are printed and swallowed, so callers get null, false, 0 or a partly
 * filled list.
 */
package app.dao;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.ConversationTable_;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.context.DataSyncManager;
import app.context.UserSessionManager;
import app.db.BoxStoreHolder;

import io.objectbox.Box;

public class ConversationDao {

    /**
     * 刷新会话
     * @param conversationId 会话ID
     */
    public static void refreshConversation(long conversationId) {
        try {
            // An unknown id gives null here, and then nothing is written.
            ConversationTable conversation = findById(conversationId);
            if (conversation != null) {
                // When the conversation still has messages, the preview fields, recall flag and
                // message count are taken from the latest message. unread_count is left as it was.
                IMessageTable lastMsg = MessageDbUtils.getLastMessage(conversationId);
                if (lastMsg != null) {
                    conversation.content = lastMsg.content;
                    conversation.msg_type = lastMsg.msgType;
                    conversation.msg_count = MessageDbUtils.countMessages(conversationId);
                    conversation.isRecall = lastMsg.isRecall;
                } else {
                    conversation.content = null;
                    conversation.msg_type = 0;
                    conversation.unread_count = 0;
                    conversation.msg_count = 0;
                }
                // The updated fields reach the database only through this put.
                save(conversation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteConversation(long id) {
        try {
            // Messages go first. If deleting them throws, the catch skips the row removal, so the
            // row and its messages stay together.
            MessageDbUtils.deleteMessagesByConversationId(id);
            BoxStoreHolder.getStore().boxFor(ConversationTable.class).remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the maxCount most recent non-sticky conversations of the current user. Sticky
     * rows are never counted or removed.
     */
    public static void trimConversations(int maxCount) {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
                List<ConversationTable> tables;
                try (Query<ConversationTable> query = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginUser().uid)
                        .equal(ConversationTable_.is_sticky, false)
                        .orderDesc(ConversationTable_.send_time)
                        .build()) {
                    // The rows are ordered newest first by send_time, so every index from maxCount
                    // onward is older than those kept.
                    tables = query.find();
                }
                if (tables.size() > maxCount) {
                    // For example, with 25 non-sticky rows and a maxCount of 20, indices 20 to 24
                    // are removed, which are the five oldest. With 20 or fewer rows nothing
                    // happens.
                    for (int i = maxCount; i < tables.size(); i++) {
                        ConversationTable model = tables.get(i);
                        // A row whose to_account is 10000 is skipped, so it survives even past the
                        // cap. A null entry is skipped too.
                        if (model == null || model.to_account == 10000) {
                            continue;
                        }
                        deleteConversation(tables.get(i).id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the sticky conversations followed by the non-sticky ones, each filled with a
     * nickname and avatar from the contact cache where a contact is found.
     */
    public static List<ConversationTable> listConversations() {
        List<ConversationTable> tables = new ArrayList<>();
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
                // Sticky rows are ordered by send_time descending, with sticky_time descending
                // breaking ties between equal send times.
                try (Query<ConversationTable> query = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginUser().uid)
                        .equal(ConversationTable_.is_sticky, true)
                        .orderDesc(ConversationTable_.send_time)
                        .orderDesc(ConversationTable_.sticky_time)
                        .build()) {
                    tables.addAll(query.find());
                }
                // The non-sticky rows are appended after every sticky row, newest send_time first.
                try (Query<ConversationTable> query = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginUser().uid)
                        .equal(ConversationTable_.is_sticky, false)
                        .orderDesc(ConversationTable_.send_time)
                        .build()) {
                    tables.addAll(query.find());
                }
                List<Integer> needFetchAccounts = new ArrayList<>();
                for (int i = 0; i < tables.size(); i++) {
                    ConversationTable model = tables.get(i);
                    // The nickname and avatar are set only on the returned objects and are not
                    // saved back to the conversation table.
                    IMContactTable contactTable = IMContactDao.findContact(model.to_account);
                    if (contactTable != null) {
                        model.nickname = contactTable.nickname;
                        model.avatarUrl = contactTable.avatarUrl;
                    } else {
                        // Accounts with no cached contact are collected, and their rows keep
                        // whatever nickname and avatar they already held.
                        needFetchAccounts.add(model.to_account);
                    }
                }
                if (needFetchAccounts.size() > 0) {
                    // The request is made only when at least one account was missing. It is handed
                    // to DataSyncManager in a single call.
                    DataSyncManager.getInstance().requestIMContacts(needFetchAccounts);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception occurs partway through, the rows gathered so far are still returned.
        return tables;
    }

    public static ConversationTable findById(long id) {
        try {
            Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
            try (Query<ConversationTable> query = box.query().equal(ConversationTable_.id, id).build()) {
                // findUnique returns null when no row matches.
                return query.findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean existsBySessionId(String sessionId) {
        try {
            Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
            // The match on session_id is exact and case-sensitive, and it is not limited to the
            // current user.
            try (Query<ConversationTable> query = box.query().equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build()) {
                return query.count() > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ConversationTable findBySessionId(String sessionId) {
        try {
            Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
            try (Query<ConversationTable> query = box.query().equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build()) {
                // If two rows share a session_id, findUnique throws. The catch turns that into a
                // null return, the same result as no match.
                return query.findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds up unread_count over every conversation of the current user, sticky or not. For
     * example, rows with 2, 0 and 5 unread give 7. With no session the result is 0.
     */
    public static long getUnreadCount() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                Box<ConversationTable> box = BoxStoreHolder.getStore().boxFor(ConversationTable.class);
                try (Query<ConversationTable> query = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginUser().uid)
                        .build()) {
                    return query.property(ConversationTable_.unread_count).sum();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void save(ConversationTable conversation) {
        try {
            // An id of 0 inserts a new row, and any other id overwrites the row with that id.
            BoxStoreHolder.getStore().boxFor(ConversationTable.class).put(conversation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
