/*
 * Carries one conversation table row reference, set once at construction.
 */
package event;

import com.belvinex.shejiao.db.table.ConversationTable;

public class ConversationEvent {
    public final ConversationTable conversation;

    public ConversationEvent(ConversationTable conversation) {
        this.conversation = conversation;
    }
}
