/*
 * Carries one message table row reference, fixed at construction.
 */
package event;

import com.belvinex.shejiao.db.table.IMessageTable;

public class MessageTableEvent {

    public final IMessageTable table;

    public MessageTableEvent(IMessageTable table) {
        this.table = table;
    }
}
