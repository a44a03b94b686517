package com.belvinex.shejiao.model;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import java.util.List;

/**
 * The stored messages of one conversation that match a search.
 */
public class FullSearchIMessageModel {
    public ConversationTable conversation;
    public List<IMessageTable> iMessages;
}
