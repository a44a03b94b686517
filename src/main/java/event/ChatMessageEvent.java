/*
 * Carries one message table row reference, fixed at construction time.
 */
package event;

import com.belvinex.shejiao.db.table.IMessageTable;

public class ChatMessageEvent {

    public final IMessageTable table;

    public ChatMessageEvent(IMessageTable table) {
        this.table = table;
    }
}
