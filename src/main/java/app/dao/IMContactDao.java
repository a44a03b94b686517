/*
 * Static ObjectBox access to cached IM contacts, looked up by their uid field. ConversationDao
 * reads them to fill in conversation names and avatars. Errors are printed and swallowed, giving
 * null, false or no write.
 */
package app.dao;

import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMContactTable_;

import java.util.List;

import app.db.BoxStoreHolder;
import io.objectbox.Box;
import io.objectbox.query.Query;

/**
 * 用于操作IM联系人数据
 */
public class IMContactDao {

    /**
     * Returns every stored contact without filtering by user. It gives null only when the query
     * fails.
     */
    public static List<IMContactTable> listContacts() {
        try {
            Box<IMContactTable> box = BoxStoreHolder.getStore().boxFor(IMContactTable.class);
            try (Query<IMContactTable> query = box.query().build()) {
                return query.find();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMContactTable findContact(int uid) {
        IMContactTable contact = null;
        try {
            Box<IMContactTable> box = BoxStoreHolder.getStore().boxFor(IMContactTable.class);
            try (Query<IMContactTable> query = box.query().equal(IMContactTable_.uid, uid).build()) {
                // Stays null when no contact has this uid. It also stays null when several do,
                // because findUnique throws and the catch keeps the initial value.
                contact = query.findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contact;
    }

    /**
     * Takes a long uid, while findContact takes an int, but both compare the same uid property.
     */
    public static boolean existsContact(long uid) {
        try {
            Box<IMContactTable> box = BoxStoreHolder.getStore().boxFor(IMContactTable.class);
            try (Query<IMContactTable> query = box.query().equal(IMContactTable_.uid, uid).build()) {
                return query.count() > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存或更新联系人
     * @param contact 联系人
     */
    public static void save(IMContactTable contact) {
        try {
            BoxStoreHolder.getStore().boxFor(IMContactTable.class).put(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveAll(List<IMContactTable> contacts) {
        try {
            // The whole list is inserted or updated in one put, each row going by its own id.
            BoxStoreHolder.getStore().boxFor(IMContactTable.class).put(contacts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
