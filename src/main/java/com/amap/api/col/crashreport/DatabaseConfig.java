/*
 * Supplies a SQLite database's name, version, and create and upgrade callbacks to SqliteDao.
 */
package com.amap.api.col.crashreport;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseConfig {
    int getVersion();

    String getName();

    void onCreate(final SQLiteDatabase database);

    void onUpgrade(final SQLiteDatabase database, final int version);
}
