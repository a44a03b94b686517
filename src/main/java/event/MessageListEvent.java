/*
 * Carries a list of message table rows; the list reference is kept as given, not copied.
 */
package event;

import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.List;

public class MessageListEvent {

    public final List<IMessageTable> messages;

    public MessageListEvent(List<IMessageTable> messages) {
        this.messages = messages;
    }
}
