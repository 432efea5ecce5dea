/*
 * Lazily creates one greenDAO session over apollo.db. Both the singleton and its session are built
 * inside synchronized methods, so concurrent first calls share one database.
 */
package com.rallenex.biz_apollo.db;

import app.account.session.ApiConfig;

import com.rallenex.biz_apollo.db.dao.DaoMaster;
import com.rallenex.biz_apollo.db.dao.DaoSession;

/**
 * The app's local database (greenDAO), opened on first use in the application's context.
 */
public class ApolloSessionManager {

    public static final String DB_NAME = "apollo.db";

    public static ApolloSessionManager instance;

    public DaoSession daoSession;

    public static synchronized ApolloSessionManager getInstance() {
        if (instance == null) {
            instance = new ApolloSessionManager();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // ApiConfig's appContext must be set before the first call; getWritableDb opens the
            // file, and the OpenHelper creates the tables when the database is new.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(ApiConfig.getInstance().appContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
