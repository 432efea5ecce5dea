/*
 * Maps SearchHistoryEntity objects to rows of a five-column table for greenDAO, keyed by an
 * autoincremented Long in _id. createTable writes the table. bindValues copies an entity's fields
 * into an insert or update statement, and both readEntity forms copy a cursor row back into an
 * object. updateKeyAfterInsert stores the new row id in the entity. One order ties these together:
 * a Property's ordinal is its column's place in CREATE TABLE, its bind index minus one, and its
 * distance from the cursor offset.
 */
package com.rallenex.biz_apollo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallenex.biz_apollo.db.SearchHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table SEARCH_HISTORY_ENTITY: the searches made on the search screen, oldest first.
 */
public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";

    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, whether it is the primary key, and
         * column name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Text = new Property(1, String.class, "text", false, "TEXT");
        /**
         * A primitive boolean, stored as an INTEGER NOT NULL holding 1 for true and 0 for false.
         */
        public static final Property Open = new Property(2, boolean.class, "open", false, "OPEN");
        public static final Property ParkingId = new Property(3, String.class, "parkingId", false, "PARKING_ID");
        public static final Property ParkId = new Property(4, String.class, "parkId", false, "PARK_ID");
    }

    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row. Every name is quoted,
        // including the column called TEXT.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"TEXT\" TEXT,"
                + "\"OPEN\" INTEGER NOT NULL,"
                + "\"PARKING_ID\" TEXT,"
                + "\"PARK_ID\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryEntity entity) {
        // The statement is reused, and a null field is simply not bound. Without clearing, a null
        // field would keep the previous entity's value. For example, inserting text "a" and then
        // an entity with null text would store "a" twice; cleared parameters are stored as NULL.
        stmt.clearBindings();
        // A null id leaves _id NULL, so SQLite picks the next row id itself.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.text != null) {
            stmt.bindString(2, entity.text);
        }
        // open is bound every time because its column is NOT NULL.
        stmt.bindLong(3, entity.open ? 1L : 0L);
        if (entity.parkingId != null) {
            stmt.bindString(4, entity.parkingId);
        }
        if (entity.parkId != null) {
            stmt.bindString(5, entity.parkId);
        }
    }

    /**
     * This is the same binding for Android's own SQLiteStatement, and it must match the
     * DatabaseStatement form above in index and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryEntity entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.text != null) {
            stmt.bindString(2, entity.text);
        }
        stmt.bindLong(3, entity.open ? 1L : 0L);
        if (entity.parkingId != null) {
            stmt.bindString(4, entity.parkingId);
        }
        if (entity.parkId != null) {
            stmt.bindString(5, entity.parkId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset itself, returned as null when that column is NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's order: id, text, open, parkingId, parkId. open is
        // read with getShort and without a null check because its column is NOT NULL; any non-zero
        // value is true.
        return new SearchHistoryEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        // Overwrites every field of an existing object from the row, using the same offsets as the
        // constructor form above.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.open = cursor.getShort(offset + 2) != 0;
        entity.parkingId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.parkId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        // The row id from the insert becomes the key. For example, the first insert into an empty
        // table yields 1, and entity.id is 1 afterwards.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryEntity entity) {
        // A null entity gives a null key here, unlike hasKey, which reads entity.id directly.
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
