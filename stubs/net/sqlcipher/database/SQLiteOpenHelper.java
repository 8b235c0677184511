/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteOpenHelper: opens, creates and
 * upgrades the named database file over the platform SQLite. The password is taken and not used,
 * since the platform SQLite cannot encrypt.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // A supplied factory is dropped here, whereas SQLCipher would use it to build cursors.
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Any password opens the file here, whereas SQLCipher rejects a wrong key.
     */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        try {
            return new SQLiteDatabase(helper.getWritableDatabase());
        } catch (android.database.SQLException e) {
            throw new net.sqlcipher.SQLException(e.getMessage(), e);
        }
    }
}
