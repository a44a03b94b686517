/*
 * Maps annotated classes to SQLite rows by reflection: a class's TypeTag gives the table name and
 * whether fields come from its superclass, and each FieldTag gives a column name and a type code
 * from 1 to 7. The query, insert, update and delete methods lock on the DatabaseConfig, open the
 * database through DatabaseHelper, and after running their statement close it and clear the shared
 * handle. Errors inside those statements are reported to CrashReporter with an operation code
 * rather than thrown, so callers see an empty result or no change.
 */
package com.amap.api.col.crashreport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SqliteDao {
    /**
     * One DatabaseConfig per class, filled only by getOrCreate under the class lock.
     */
    public static Map<Class<? extends DatabaseConfig>, DatabaseConfig> daoInstances = new HashMap<Class<? extends DatabaseConfig>, DatabaseConfig>();
    public DatabaseHelper dbHelper;
    /**
     * Shared handle set by getReadableDb or getWritableDb and reset to null after an operation
     * closes it; the operations lock on dbConfig while they use it.
     */
    public SQLiteDatabase database;
    public DatabaseConfig dbConfig;

    /**
     * If building DatabaseHelper throws, dbHelper stays null; the open methods then catch the
     * resulting NullPointerException, report it and return null, and the operations return early.
     */
    public SqliteDao(Context context, DatabaseConfig dbConfig) {
        try {
            dbHelper = new DatabaseHelper(context.getApplicationContext(),
                    dbConfig.getName(), dbConfig.getVersion(), dbConfig);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Also the monitor for the query and write methods, so DAOs given the same config instance
        // run them one at a time.
        this.dbConfig = dbConfig;
    }

    /**
     * Creates the config with its accessible no-arg constructor on first request and returns the
     * same instance after that; reflection errors propagate to the caller.
     */
    public static synchronized DatabaseConfig getOrCreate(Class<? extends DatabaseConfig> clazz)
            throws IllegalAccessException, InstantiationException {
        if (daoInstances.get(clazz) == null) {
            daoInstances.put(clazz, clazz.newInstance());
        }
        return daoInstances.get(clazz);
    }

    /**
     * Reuses any open handle, even a writable one; on failure it reports and returns the current
     * field, which may be null.
     */
    public final SQLiteDatabase getReadableDb() {
        try {
            if (database == null) {
                database = dbHelper.getReadableDatabase();
            }
        } catch (Throwable t) {
            CrashReporter.report(t, "dbs", "grd");
        }
        return database;
    }

    public final SQLiteDatabase getWritableDb() {
        try {
            // A read-only handle, such as one left by getReadableDb, is closed and reopened as
            // writable.
            if (database == null || database.isReadOnly()) {
                if (database != null) {
                    database.close();
                }
                database = dbHelper.getWritableDatabase();
            }
        } catch (Throwable t) {
            CrashReporter.report(t, "dbs", "gwd");
        }
        return database;
    }

    /**
     * Null when the class has no TypeTag; getTableName then gives null and callers treat the class
     * as having no table.
     */
    public static <T> TypeTag getTableAnnotation(Class<T> table) {
        Annotation annotation = table.getAnnotation(TypeTag.class);
        if (annotation == null) {
            return null;
        }
        return (TypeTag) annotation;
    }

    /**
     * With enabled set, only fields declared by the direct superclass are used, not the class's
     * own; otherwise only the class's own declared fields, since getDeclaredFields excludes
     * inherited ones.
     */
    public static Field[] getFields(Class<?> table, boolean enabled) {
        if (table == null) {
            return null;
        }
        if (enabled) {
            return table.getSuperclass().getDeclaredFields();
        }
        return table.getDeclaredFields();
    }

    /**
     * Builds one object from the cursor's current row; it needs a no-arg constructor of any
     * visibility and a non-null typeTag, which queryList ensures by returning early when the table
     * name is empty. Fields without FieldTag or with an unknown type code keep their constructor
     * values.
     */
    public static <T> T cursorToObject(Cursor cursor, Class<T> table, TypeTag typeTag) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fields = getFields(table, typeTag.enabled());

        Constructor<T> constructor = table.getDeclaredConstructor();
        constructor.setAccessible(true);
        T object = constructor.newInstance();
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(FieldTag.class);
            if (annotation != null) {
                FieldTag fieldAnnotation = (FieldTag) annotation;
                int n = fieldAnnotation.index();
                // The column is looked up by the FieldTag name; a name missing from the result
                // gives -1.
                int index = cursor.getColumnIndex(fieldAnnotation.name());
                // Type codes: 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte array,
                // the same mapping putFieldValue uses when writing.
                switch (n) {
                    case 3:
                        field.set(object, cursor.getFloat(index));
                        break;
                    case 7:
                        field.set(object, cursor.getBlob(index));
                        break;
                    case 1:
                        field.set(object, cursor.getShort(index));
                        break;
                    case 2:
                        field.set(object, cursor.getInt(index));
                        break;
                    case 4:
                        field.set(object, cursor.getDouble(index));
                        break;
                    case 5:
                        field.set(object, cursor.getLong(index));
                        break;
                    case 6:
                        field.set(object, cursor.getString(index));
                        break;
                    default:
                }
            }
        }
        return object;
    }

    public static <T> String getTableName(TypeTag typeTag) {
        if (typeTag == null) {
            return null;
        }
        return typeTag.value();
    }

    /**
     * annotation must be non-null; update and insertRow only call this after finding a table name.
     * Fields lacking FieldTag are skipped inside putFieldValue.
     */
    public static ContentValues toContentValues(final Object contentObject, TypeTag annotation) {
        ContentValues contentValues = new ContentValues();
        Field[] fields = getFields(contentObject.getClass(), annotation.enabled());
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            putFieldValue(contentObject, field, contentValues);
        }
        return contentValues;
    }

    public static void putFieldValue(Object contentObject, Field field, ContentValues contentValues) {
        Annotation annotation = field.getAnnotation(FieldTag.class);
        if (annotation == null) {
            return;
        }
        FieldTag fieldAnnotation = (FieldTag) annotation;
        // Only IllegalAccessException is caught; a field whose type doesn't fit the getter, such
        // as a String field tagged 2, makes getInt throw IllegalArgumentException up to the
        // caller.
        switch (fieldAnnotation.index()) {
            case 3:
                try {
                    float floatValue = field.getFloat(contentObject);
                    contentValues.put(fieldAnnotation.name(), Float.valueOf(floatValue));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    byte[] ret = (byte[]) field.get(contentObject);
                    contentValues.put(fieldAnnotation.name(), ret);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    short shortValue = field.getShort(contentObject);
                    contentValues.put(fieldAnnotation.name(), Short.valueOf(shortValue));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    int intValue = field.getInt(contentObject);
                    contentValues.put(fieldAnnotation.name(), Integer.valueOf(intValue));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    double doubleValue = field.getDouble(contentObject);
                    contentValues.put(fieldAnnotation.name(), Double.valueOf(doubleValue));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    long longValue = field.getLong(contentObject);
                    contentValues.put(fieldAnnotation.name(), Long.valueOf(longValue));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    String ret = (String) field.get(contentObject);
                    contentValues.put(fieldAnnotation.name(), ret);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    public final <T> void updateRow(String where, Object entity) {
        update(where, entity);
    }

    /**
     * The condition is a raw WHERE clause with no bound arguments; a null condition deletes every
     * row of the table.
     */
    public final <T> void delete(String condition, Class<T> clz) {
        synchronized (dbConfig) {
            TypeTag typeTag = getTableAnnotation(clz);
            String tbName = getTableName(typeTag);
            if (TextUtils.isEmpty(tbName))
                return;
            database = getWritableDb();
            if (database == null) {
                return;
            }
            try {
                database.delete(tbName, condition, null);
            } catch (Throwable t) {
                CrashReporter.report(t, "dbs", "dld");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    /**
     * A null condition likewise updates every row, and an entity whose class has no TypeTag is
     * ignored.
     */
    public final <T> void update(String condition, Object entity) {
        synchronized (dbConfig) {
            if (entity == null) {
                return;
            }
            TypeTag typeTag = getTableAnnotation(entity.getClass());
            String tbName = getTableName(typeTag);
            if (TextUtils.isEmpty(tbName))
                return;

            // Values are built before opening the database and outside the try, so a reflection
            // error here is thrown to the caller instead of reported.
            ContentValues contentValues = toContentValues(entity, typeTag);
            database = getWritableDb();
            if (database == null) {
                return;
            }
            try {
                database.update(tbName, contentValues, condition, null);
            } catch (Throwable t) {
                CrashReporter.report(t, "dbs", "udd");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    public final <T> void insert(T entity) {
        insertSingle(entity);
    }

    /**
     * SQLiteDatabase.insert returns -1 on a SQL error instead of throwing, so only reflection
     * failures reach the report below.
     */
    public final <T> void insertSingle(T entity) {
        synchronized (dbConfig) {
            database = getWritableDb();
            if (database == null) {
                return;
            }
            try {
                insertRow(database, entity);
            } catch (Throwable t) {
                CrashReporter.report(t, "dbs", "itd");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    /**
     * Queries with the same condition, inserts when no row matches and otherwise updates every
     * matching row with the entity's values; for example "id=5" with no match inserts one row. The
     * nested calls lock dbConfig again, which Java allows because monitors are reentrant. A null
     * condition finds nothing and so always inserts.
     */
    public final void insertOrUpdate(final Object entity, String condition) {
        synchronized (dbConfig) {
            List<?> results = find(condition, entity.getClass());
            if (results == null || results.size() == 0) {
                insert(entity);
            } else {
                updateRow(condition, entity);
            }
        }
    }

    public final <T> List<T> find(String condition, Class<T> cls) {
        return queryList(condition, cls);
    }

    /**
     * A null condition or missing table returns an empty list rather than all rows. If a row fails
     * to map, the exception is reported and the rows read before it are still returned.
     */
    public final <T> List<T> queryList(String condition, Class<T> table) {
        synchronized (dbConfig) {
            List<T> result = new ArrayList<T>();
            Cursor cursor = null;
            TypeTag typeTag = getTableAnnotation(table);
            String tbName = getTableName(typeTag);
            if (database == null) {
                database = getReadableDb();
            }
            if (database == null || TextUtils.isEmpty(tbName) || condition == null) {
                return result;
            }
            try {
                cursor = database.query(tbName, null, condition, null, null, null, null);
                if (cursor == null) {
                    database.close();
                    database = null;
                    return result;
                }
                while (cursor.moveToNext()) {
                    T instance = cursorToObject(cursor, table, typeTag);
                    result.add(instance);
                }
            } catch (Throwable t) {
                CrashReporter.report(t, "dbs", "sld");
            } finally {
                // The cursor is closed before the database, each in its own try, so a failure
                // closing the cursor still lets the database close.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable t) {
                        CrashReporter.report(t, "dbs", "sld");
                    }
                }
                try {
                    if (database != null) {
                        database.close();
                        database = null;
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t, "dbs", "sld");
                }
            }
            return result;
        }
    }

    /**
     * Inserts every entity in one transaction: if insertRow throws for any of them,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so with
     * three entities where the second fails none are kept. An empty list returns before opening
     * the database.
     */
    public final <T> void insertAll(List<T> entities) {
        synchronized (dbConfig) {
            if (entities.size() == 0) {
                return;
            }
            database = getWritableDb();
            if (database == null) {
                return;
            }
            try {
                database.beginTransaction();
                for (T entity : entities) {
                    insertRow(database, entity);
                }
                database.setTransactionSuccessful();
            } catch (Throwable t) {
                CrashReporter.report(t, "dbs", "ild");
            } finally {
                try {
                    // inTransaction is checked because beginTransaction itself may have thrown,
                    // leaving no transaction to end.
                    if (database.inTransaction()) {
                        database.endTransaction();
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t, "dbs", "ild");
                }

                try {
                    database.close();
                    database = null;
                } catch (Throwable t) {
                    CrashReporter.report(t, "dbs", "ild");
                }
            }
        }
    }

    /**
     * Uses the caller's open database and neither closes it nor starts a transaction, which lets
     * insertAll batch its calls; entities without a table name are skipped without error.
     */
    public static <T> void insertRow(SQLiteDatabase database, T entity) {
        TypeTag typeTag = getTableAnnotation(entity.getClass());
        String taName = getTableName(typeTag);
        if (TextUtils.isEmpty(taName))
            return;

        if (database == null) {
            return;
        }

        ContentValues contentValues = toContentValues(entity, typeTag);
        database.insert(taName, null, contentValues);
    }
}
