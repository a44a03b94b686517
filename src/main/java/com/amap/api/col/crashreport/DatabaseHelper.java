/*
 * Opens an SQLite database through Android's SQLiteOpenHelper and hands schema creation and
 * upgrades to the DatabaseConfig supplied at construction.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static boolean enabledFlag = true;
    public static boolean debugFlag = false;
    public DatabaseConfig listener;

    /**
     * str is the database name and i the schema version, passed to SQLiteOpenHelper with no cursor
     * factory.
     */
    public DatabaseHelper(Context context, String str, int i, DatabaseConfig databaseConfig) {
        super(context, str, null, i);
        this.listener = databaseConfig;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        this.listener.onCreate(sQLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Only the old version is forwarded; the listener never receives the new version number.
        this.listener.onUpgrade(sQLiteDatabase, i);
    }
}
