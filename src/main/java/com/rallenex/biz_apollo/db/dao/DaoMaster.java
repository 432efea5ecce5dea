/*
 * Describes the database schema at version 1 with two DAO classes, one per table. The constructor
 * registers both classes, which fills daoConfigMap with one DaoConfig each. Each newSession call
 * hands that map to a new DaoSession. OpenHelper builds both tables through createAllTables when
 * the database file is first created.
 */
package com.rallenex.biz_apollo.db.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The schema of the app's local database: the DAO classes and their tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * The AbstractDaoMaster and the OpenHelper both get this number, and the open helper compares
     * it with the version stored in the database file.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, each CREATE TABLE gets IF NOT EXISTS, so a database that already has
     * the tables is left as it is instead of failing.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountHistoryEntityDao.createTable(db, ifNotExists);
        SearchHistoryEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig for the class in daoConfigMap. DaoSession looks these
        // entries up by class, so a class not registered here has no config there.
        registerDaoClass(AccountHistoryEntityDao.class);
        registerDaoClass(SearchHistoryEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses greenDAO's session identity scope, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database file is new.
     */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is enough here because onCreate only runs on a new database file, where
            // neither table can exist yet.
            createAllTables(db, false);
        }
    }
}
