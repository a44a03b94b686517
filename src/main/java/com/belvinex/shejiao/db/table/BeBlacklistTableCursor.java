/*
 * ObjectBox cursor that writes BeBlacklistTable objects. The Factory gives the store a new cursor
 * per transaction, and put packs all five fields into one native call keyed by property ids taken
 * from BeBlacklistTable_.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

public final class BeBlacklistTableCursor extends Cursor<BeBlacklistTable> {
    private static final BeBlacklistTable_.BeBlacklistTableIdGetter ID_GETTER = BeBlacklistTable_.__ID_GETTER;

    private static final int __ID_suid = BeBlacklistTable_.suid.id;
    private static final int __ID_ruid = BeBlacklistTable_.ruid.id;
    private static final int __ID_isBlack = BeBlacklistTable_.isBlack.id;
    private static final int __ID_createTime = BeBlacklistTable_.createTime.id;
    private static final int __ID_mtime = BeBlacklistTable_.mtime.id;

    public BeBlacklistTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BeBlacklistTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BeBlacklistTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BeBlacklistTable entity) {
        int __id3 = __ID_createTime;
        int __id4 = __ID_mtime;
        int __id5 = __ID_suid;
        int __id6 = __ID_ruid;
        long value2 = entity.createTime;
        int __id7 = __ID_isBlack;
        long value3 = entity.mtime;
        int value4 = entity.suid;
        int value5 = entity.ruid;
        int value6 = entity.isBlack ? 1 : 0;
        // The slots are three strings, one byte array, three longs, three ints, one float and one
        // double, each as a property id and value pair, where id 0 means empty. Flag 3 marks this
        // lone call as both first and final. suid rides in a long slot, and isBlack is stored as 1
        // or 0. The id the store returns is copied back into the entity.
        long id = Cursor.collect313311(
                this.cursor, entity.id, 3, 0, null, 0, null, 0,
                null, 0, null, __id3, value2, __id4,
                value3, __id5, value4, __id6, value5, __id7,
                value6, 0, 0, 0, 0.0f, 0,
                0.0d);
        entity.id = id;
        return id;
    }

    @Internal
    public final static class Factory implements CursorFactory<BeBlacklistTable> {
        @Override
        public Cursor<BeBlacklistTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BeBlacklistTableCursor(tx, cursor, boxStore);
        }
    }
}
