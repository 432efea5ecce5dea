/*
 * Maps AccountHistoryEntity to the ACCOUNT_HISTORY_ENTITY table for greenDAO. bindValues writes an
 * entity into statement slots 1 to 3, readEntity reads the same three columns back from a cursor
 * offset, and the key methods let greenDAO tell new rows from stored ones by id. Column order must
 * agree across Properties, createTable, bindValues and readEntity.
 */
package com.rallenex.biz_apollo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallenex.biz_apollo.db.AccountHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table ACCOUNT_HISTORY_ENTITY: the accounts that signed in on this device.
 */
public class AccountHistoryEntityDao extends AbstractDao<AccountHistoryEntity, Long> {

    public static final String TABLENAME = "ACCOUNT_HISTORY_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, held in the _id column; the ordinals are the cursor
         * offsets that readEntity adds to offset.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property PhoneNum = new Property(1, String.class, "phoneNum", false, "PHONE_NUM");
        public static final Property Uucode = new Property(2, String.class, "uucode", false, "UUCODE");
    }

    public AccountHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table. AUTOINCREMENT
        // keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"PHONE_NUM\" TEXT,"
                + "\"UUCODE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountHistoryEntity entity) {
        // Cleared first because statements are reused, so a null field leaves its slot NULL rather
        // than the previous entity's value.
        stmt.clearBindings();
        // A null id leaves slot 1 NULL, so SQLite assigns the next rowid on insert.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPhoneNum() != null) {
            stmt.bindString(2, entity.getPhoneNum());
        }
        if (entity.getUucode() != null) {
            stmt.bindString(3, entity.getUucode());
        }
    }

    /**
     * Same binding for the platform statement type; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountHistoryEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPhoneNum() != null) {
            stmt.bindString(2, entity.getPhoneNum());
        }
        if (entity.getUucode() != null) {
            stmt.bindString(3, entity.getUucode());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AccountHistoryEntity readEntity(Cursor cursor, int offset) {
        // The offset allows reading from a cursor whose columns do not start at 0. For example,
        // offset 3 reads the id from column 3, the phone from 4 and uucode from 5.
        return new AccountHistoryEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, AccountHistoryEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setPhoneNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUucode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AccountHistoryEntity entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity, so hasKey is true afterwards and
        // later saves update that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountHistoryEntity entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(AccountHistoryEntity entity) {
        // A null id marks the entity as not yet stored, which is what greenDAO checks to choose
        // between insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
