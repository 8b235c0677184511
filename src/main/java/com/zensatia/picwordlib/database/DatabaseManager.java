/*
 * Keeps one shared set of three database handles for the whole process. The first getInstance call
 * runs initDatabases, which places the packaged files, opens the hanzi database and then opens the
 * word database and checks its version against the hanzi one, so that order must stay. Later calls
 * return the same object and ignore their context argument. release closes all three handles and
 * clears the instance, so the next call builds everything again.
 */
package com.zensatia.picwordlib.database;

import android.content.Context;

import app.lib.base.util.FileUtils;

public class DatabaseManager {
    private static DatabaseManager instance;
    private HanziDatabase hanziDb;
    private WordDatabase wordDb;
    private UserDataStore userDb;
    private Context context;

    private DatabaseManager(Context context) {
        this.context = context;
        initDatabases();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    private void initDatabases() {
        Context context = this.context;
        // On a first start the shipped files are put in place before they are opened.
        FileUtils.copyAsset(context, "db/hanzi.db", context.getDatabasePath("hanzi.db").getAbsolutePath(), false);
        FileUtils.copyAsset(context, "db/hanzi_w.db", context.getDatabasePath("hanzi_w.db").getAbsolutePath(), false);
        hanziDb = new HanziDatabase(context, "hanzi.db");
        hanziDb.open();

        wordDb = new WordDatabase(context, "hanzi_w.db");
        wordDb.open();
        wordDb.checkVersionAgainst(hanziDb);

        userDb = new UserDataStore(context, "user.db");
        userDb.open();
    }

    /**
     * Without release, the instance stays cached with null handles, and getInstance keeps
     * returning it as is.
     */
    public void close() {
        if (hanziDb != null) hanziDb.close();
        hanziDb = null;
        if (wordDb != null) wordDb.close();
        wordDb = null;
        if (userDb != null) userDb.close();
        userDb = null;
    }

    public synchronized void release() {
        close();
        instance = null;
    }

    public HanziDatabase getHanziDb() { return hanziDb; }
    public WordDatabase getWordDb() { return wordDb; }
    public UserDataStore getUserDb() { return userDb; }
}
