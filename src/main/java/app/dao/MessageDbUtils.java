/*
 * Reads, writes and deletes chat messages in the ObjectBox store, filtering by conversation id,
 * send time, type, msgId, packetId or OSS path. Every method catches and prints its own exceptions
 * and returns null, 0, false or a partial or empty list instead of throwing. The list methods that
 * start from null return null only after an exception. Writes go through saveMessage and
 * saveMessages, which the read-flag and status methods reuse after editing rows in memory.
 * updateMessageStatus also posts a ChatMessageEvent on the default EventBus and can lower the
 * session user's local coin balance or the app's retry count.
 */
package app.dao;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.db.table.IMessageTable_;
import com.belvinex.shejiao.model.FullSearchIMessageModel;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.BoxStoreHolder;

import app.context.AppStatus;
import app.context.ConfigManager;
import app.context.LocationStore;
import app.context.UserSessionManager;

import event.ChatMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageDbUtils {

    /**
     * 根据OSS路径获取消息
     */
    public static IMessageTable getMessageByOssPath(String ossPath) {
        IMessageTable iMessageTable = null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.ossPath, ossPath, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // The path match is case sensitive. If more than one row has this path, findUnique
                // throws and the catch leaves the result null.
                iMessageTable = query.findUnique();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iMessageTable;
    }

    //删除消息
    public static void deleteMessage(long id)
    {
        try {
            // Removes one row by its store id, not by msgId, and ignores the boolean that remove
            // returns.
            BoxStoreHolder.getStore().boxFor(IMessageTable.class).remove(id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //删除对话的聊天记录
    public static void deleteMessagesByConversationId(long conversationId)
    {
        try {
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .build()) {
                // Deletes every message of the conversation in one query call, without loading the
                // rows first.
                query.remove();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //获取对话的全部消息
    public static List<IMessageTable> getMessagesByConversationId(long conversationId)
    {
        // This stays null only if the query throws, because find returns a list even when nothing
        // matches.
        List<IMessageTable> messageList=null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .build()) {
                // No sort is set, so rows come back in the store's default order.
                messageList=query.find();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return messageList;
    }

    //获取对话之前的消息
    public static List<IMessageTable> getPreviousMessages(long conversationId,int limit,long sendTime)
    {
        List<IMessageTable> messageList=null;
        try {
            QueryBuilder<IMessageTable> messageQueryBuilder=BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .less(IMessageTable_.sendTime,sendTime);
            // Sorting newest first before taking a page makes find(0, limit) return the limit
            // messages closest to sendTime. With limit 20 and 50 older rows, the 20 newest of
            // those 50 are taken.
            messageQueryBuilder.orderDesc(IMessageTable_.sendTime);
            try (Query<IMessageTable> query = messageQueryBuilder
                    .build()) {
                messageList=query.find(0,limit);
            }
            // Reversing puts the page back into ascending time order, so send times 100, 90, 80
            // become 80, 90, 100 for display.
            Collections.reverse(messageList);
        }catch (Exception e){
            e.printStackTrace();
        }
        return messageList;
    }

    //获取对话之后的消息
    public static List<IMessageTable> getMessagesAfter(long conversationId,long sendTime)
    {
        List<IMessageTable> messageList=null;
        try {
            QueryBuilder<IMessageTable> messageQueryBuilder=BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .greater(IMessageTable_.sendTime,sendTime);
            messageQueryBuilder.orderDesc(IMessageTable_.sendTime);
            try (Query<IMessageTable> query = messageQueryBuilder
                    .build()) {
                // No limit is applied here, so every later message is loaded.
                messageList=query.find();
            }
            // The rows are sorted descending and then reversed, so the list ends up oldest first,
            // the same as getPreviousMessages.
            Collections.reverse(messageList);
        }catch (Exception e){
            e.printStackTrace();
        }
        return messageList;
    }

    //获取对话指定类型的消息
    public static List<IMessageTable> getMessagesByType(long conversationId,int messageType)
    {
        List<IMessageTable> messageList=null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .equal(IMessageTable_.msgType,messageType)
                    .order(IMessageTable_.sendTime)
                    .build()) {
                messageList=query.find();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return messageList;
    }



    //获取聊天消息
    public static IMessageTable getMessageById(long id)
    {
        IMessageTable iMessageTable =null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(IMessageTable.class)
                    .query()
                    .equal(IMessageTable_.id,id)
                    .build()) {
                iMessageTable = query.findUnique();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iMessageTable;
    }

    //获取聊天消息
    public static IMessageTable getMessageByMsgId(String msgId)
    {
        IMessageTable iMessageTable =null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(IMessageTable.class)
                    .query()
                    .equal(IMessageTable_.msgId,msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // Exact, case-sensitive msgId match. Duplicate msgIds make findUnique throw, and
                // the method then returns null.
                iMessageTable = query.findUnique();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iMessageTable;
    }

    //获取聊天记录条数
    public static long countMessages(long conversationId)
    {
        try {
            try (Query<IMessageTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(IMessageTable.class)
                    .query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .build()) {
                // count works out the number without loading the rows.
                return query.count();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A return of 0 covers both an empty conversation and a failed count.
        return 0;
    }

    //获取最后一条消息
    public static IMessageTable getLastMessage(long conversationId)
    {
        IMessageTable iMessageTable=null;
        try {
            QueryBuilder<IMessageTable> messageQueryBuilder=BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId);
            // Sorting newest first makes findFirst return the message with the greatest sendTime,
            // or null for an empty conversation.
            messageQueryBuilder.orderDesc(IMessageTable_.sendTime);
            try (Query<IMessageTable> query = messageQueryBuilder.build()) {
                iMessageTable=query.findFirst();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iMessageTable;
    }

    //获取未读条数
    public static long countUnreadMessages(long conversationId)
    {
        try {
            QueryBuilder<IMessageTable> messageQueryBuilder=BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .equal(IMessageTable_.isRead,false);

            try (Query<IMessageTable> query = messageQueryBuilder
                    .build()) {
                return query.count();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //全文检索消息
    public static List<FullSearchIMessageModel> searchMessages(String keywords)
    {
        // The list starts empty, so callers get an empty list rather than null, even when the
        // search fails.
        List<FullSearchIMessageModel> fullSearchIMessageModels=new ArrayList<>();
        try {
            // One query runs per conversation. With three conversations, three queries run, and
            // only conversations with at least one hit get a FullSearchIMessageModel.
            List<ConversationTable> tables=ConversationDao.listConversations();
            for (ConversationTable conversationTable:tables)
            {
                List<IMessageTable> iMessageTables;
                try (Query<IMessageTable> query = BoxStoreHolder
                        .getStore()
                        .boxFor(IMessageTable.class)
                        .query()
                        .contains(IMessageTable_.content,keywords, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(IMessageTable_.conversationId,conversationTable.id)
                        .build()) {
                    iMessageTables = query.find();
                }
                if(iMessageTables.size()>0)
                {
                    FullSearchIMessageModel fullSearchIMessageModel=new FullSearchIMessageModel();
                    fullSearchIMessageModel.conversation=conversationTable;
                    fullSearchIMessageModel.iMessages=iMessageTables;
                    fullSearchIMessageModels.add(fullSearchIMessageModel);
                }
            }
        }catch (Exception e){
            // An exception stops the loop, but the groups already added are still returned.
            e.printStackTrace();
        }
        return fullSearchIMessageModels;
    }

    //全文检索指定对话内的消息
    public static List<IMessageTable> searchMessagesInConversation(long conversationId,String keywords)
    {
        List<IMessageTable> iMessageTables=null;
        try {
            try (Query<IMessageTable> query = BoxStoreHolder
                    .getStore()
                    .boxFor(IMessageTable.class)
                    .query()
                    .contains(IMessageTable_.content,keywords,  QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(IMessageTable_.conversationId,conversationId)
                    .build()) {
                // Unlike searchMessages, a failure here returns null, not an empty list.
                iMessageTables = query.find();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iMessageTables;
    }

    // 是否存在该消息
    public static boolean existsMessage(String MessageId)
    {
        try {
            try (Query<IMessageTable> query = BoxStoreHolder.getStore()
                    .boxFor(IMessageTable.class)
                    .query()
                    .equal(IMessageTable_.msgId,MessageId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // Checks whether the msgId exists by counting matches, without loading any row.
                return query.count()>0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    //保存消息
    public static void saveMessage(IMessageTable iMessageTable)
    {
        try {
            // put inserts the row when its id is 0 and otherwise overwrites the stored row with
            // the same id.
            BoxStoreHolder.getStore().boxFor(IMessageTable.class).put(iMessageTable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //将对话中指定发送方向的消息标记为已读
    public static void markMessagesRead(long conversationId,boolean isSend)
    {
        try {
            List<IMessageTable> iMessageTables;
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .equal(IMessageTable_.msgIsRead,false)
                    .equal(IMessageTable_.isSend,isSend)
                    .build()) {
                // Selects the rows in one send direction, chosen by isSend, whose msgIsRead flag
                // is still false. The flags are flipped in memory, and the store stays unchanged
                // until saveMessages writes the list back.
                iMessageTables = query.find();
            }
            for (IMessageTable iMessageTable:iMessageTables)
            {
                iMessageTable.msgIsRead=true;
            }
            // All changed rows are written in one batch put.
            saveMessages(iMessageTables);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //批量保存消息
    public static void saveMessages(List<IMessageTable> iMessageTables)
    {
        try {
            BoxStoreHolder.getStore().boxFor(IMessageTable.class).put(iMessageTables);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //更新消息状态
    public static void updateMessageStatus(String packetId,int status)
    {
        try {
            IMessageTable iMessageTable;
            try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.packetId, packetId,QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()) {
                // The lookup is by packetId. With no match, nothing is saved, no event is posted
                // and nothing is charged. With duplicate packetIds, findUnique throws and the
                // whole update is skipped.
                iMessageTable = query.findUnique();
            }
            if(iMessageTable!=null)
            {
                iMessageTable.status=status;
                // The row is saved before the event is posted, so a subscriber that rereads it
                // from the store sees the new status.
                MessageDbUtils.saveMessage(iMessageTable);
                //发布消息更新事件
                EventBus.getDefault().post(new ChatMessageEvent(iMessageTable));
                //状态为0时扣减本地金币或剩余次数
                if(status==0)
                {
                    // Charging needs a session user and applies only to message types 0 through 4.
                    // Any other type, or any status other than 0, leaves the balance and the retry
                    // count alone.
                    if(UserSessionManager.getInstance().getLoginUser()!=null)
                    {
                        if(iMessageTable.msgType==0||iMessageTable.msgType==1||iMessageTable.msgType==2||iMessageTable.msgType==3||iMessageTable.msgType==4)
                        {
                            // Pay model 0 deducts the configured per-message coin price once, and
                            // only when the balance covers it and isReviewPassed is false. A
                            // balance of 10 with a price of 3 becomes 7, while a balance of 2
                            // stays 2.
                            if(UserSessionManager.getInstance().getLoginUser().chatPayModel==0&&
                                    UserSessionManager.getInstance().getLoginUser().wallet.coinNum>= ConfigManager.getInstance().getConfig().getMsgCoinPrice()&&
                                    !LocationStore.getInstance().isReviewPassed()){
                                UserSessionManager.getInstance().getLoginUser().wallet.coinNum-= ConfigManager.getInstance().getConfig().getMsgCoinPrice();
                            }
                            else if(UserSessionManager.getInstance().getLoginUser().chatPayModel==1)
                            {
                                // Under pay model 1, members are not charged. For non-members the
                                // retry count drops by one, but only while it is above 0, so it
                                // never goes negative.
                                if(!UserSessionManager.getInstance().getLoginUser().isMember)
                                {
                                    if(AppStatus.getInstance().getRetryCount()>0)
                                        AppStatus.getInstance().setRetryCount(AppStatus.getInstance().getRetryCount()-1);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //阅读对话的消息
    public static void markConversationRead(long conversationId)
    {
        try {
           List<IMessageTable> iMessageTables;
           try (Query<IMessageTable> query = BoxStoreHolder.getStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId,conversationId)
                    .equal(IMessageTable_.isRead,false)
                    .build()) {
               // Works like markMessagesRead, loading rows, flipping them and saving them in a
               // batch, but it uses isRead and covers both send directions.
               iMessageTables = query.find();
           }
           for (IMessageTable iMessageTable:iMessageTables)
           {
               iMessageTable.isRead=true;
           }
            MessageDbUtils.saveMessages(iMessageTables);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
