/*
 * Maps MessageInfo objects to rows of MESSAGE_INFO through greenDAO's AbstractDao, using one
 * column order shared by the property indices, the CREATE TABLE columns, the bind positions and
 * the cursor reads. Only _id, msgBody and msgData may be NULL here. userId, msgType, msgTime and
 * the two flags are primitives, so their columns are NOT NULL, they are always bound and they are
 * read without a null check. Inserting copies the assigned _id back into the entity.
 */
package com.anye.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.syveza.common.msg.data.entity.MessageInfo;

/** 
 * DAO for table "MESSAGE_INFO".
*/
public class MessageInfoDao extends AbstractDao<MessageInfo, Long> {

    public static final String TABLENAME = "MESSAGE_INFO";

    /**
     * Properties of entity MessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class, a primitive, is what makes USER_ID NOT NULL in createTable and drops the
         * null check in readEntity; the same holds for each primitive property below.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property MsgType = new Property(2, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgTime = new Property(3, long.class, "msgTime", false, "MSG_TIME");
        public final static Property MsgBody = new Property(4, String.class, "msgBody", false, "MSG_BODY");
        public final static Property MsgData = new Property(5, String.class, "msgData", false, "MSG_DATA");
        /**
         * Stored as INTEGER 1 or 0.
         */
        public final static Property IsRead = new Property(6, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsDelete = new Property(7, boolean.class, "isDelete", false, "IS_DELETE");
    }


    public MessageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five NOT NULL columns match the primitive fields, so an insert never leaves them
        // empty; _id is the rowid, and AUTOINCREMENT keeps the ids of deleted rows from being
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 2: msgType
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 3: msgTime
                "\"MSG_BODY\" TEXT ," + // 4: msgBody
                "\"MSG_DATA\" TEXT ," + // 5: msgData
                "\"IS_READ\" INTEGER NOT NULL ," + // 6: isRead
                "\"IS_DELETE\" INTEGER NOT NULL);"); // 7: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageInfo entity) {
        // Clearing first makes the skipped nullable parameters (id, msgBody, msgData) go in as
        // NULL instead of keeping earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id lets SQLite assign the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these are bound unconditionally; msgType is an
        // int widened to long.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getMsgTime());
 
        String msgBody = entity.getMsgBody();
        if (msgBody != null) {
            stmt.bindString(5, msgBody);
        }
 
        String msgData = entity.getMsgData();
        if (msgData != null) {
            stmt.bindString(6, msgData);
        }
        // A flag is never NULL here: false is stored as 0.
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDelete() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload; both must bind the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getMsgTime());
 
        String msgBody = entity.getMsgBody();
        if (msgBody != null) {
            stmt.bindString(5, msgBody);
        }
 
        String msgData = entity.getMsgData();
        if (msgData != null) {
            stmt.bindString(6, msgData);
        }
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDelete() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        // Columns 1, 2, 3, 6 and 7 are read without isNull because they are NOT NULL. The
        // arguments follow the order of the MessageInfo constructor, and a flag is true for any
        // nonzero value.
        MessageInfo entity = new MessageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // msgType
            cursor.getLong(offset + 3), // msgTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgBody
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msgData
            cursor.getShort(offset + 6) != 0, // isRead
            cursor.getShort(offset + 7) != 0 // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        // Overwrites all eight fields of the existing entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setMsgType(cursor.getInt(offset + 2));
        entity.setMsgTime(cursor.getLong(offset + 3));
        entity.setMsgBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
        entity.setIsDelete(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageInfo entity, long rowId) {
        // Stores SQLite's new rowid, which equals _id, so the entity can be updated or deleted by
        // key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageInfo entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
