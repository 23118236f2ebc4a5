/*
 * Maps HxMessageList objects to rows of the SQLite table HX_MESSAGE_LIST through greenDAO's
 * AbstractDao, which calls the methods here to write and read rows. The Properties indices, the
 * CREATE TABLE columns, the bind positions in bindValues (index plus one) and the cursor columns
 * in readEntity (offset plus index) all share one column order, so adding or moving a column means
 * changing all four together. Every column but _id may hold NULL: a null field is left unbound,
 * and a NULL column reads back as null. Booleans are kept as integers 1 and 0, and the _id that
 * SQLite assigns on insert is copied back into the entity.
 */
package com.anye.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.syveza.hoetom.message.model.HxMessageList;

/** 
 * DAO for table "HX_MESSAGE_LIST".
*/
public class HxMessageListDao extends AbstractDao<HxMessageList, Long> {

    public static final String TABLENAME = "HX_MESSAGE_LIST";

    /**
     * Properties of entity HxMessageList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the primary-key flag tie this property to "_id", which readKey reads as the
         * first column and bindValues binds as the first parameter.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property PicPath = new Property(3, String.class, "picPath", false, "PIC_PATH");
        public final static Property NewContent = new Property(4, String.class, "newContent", false, "NEW_CONTENT");
        /**
         * Boxed types such as Long mean the field may be null, which is why the column has no NOT
         * NULL and each read checks isNull first.
         */
        public final static Property MsgTime = new Property(5, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property MessageType = new Property(6, Integer.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * Declared Boolean but stored in an INTEGER column as 1 or 0; readEntity turns any nonzero
         * value back into true.
         */
        public final static Property IsRead = new Property(7, Boolean.class, "isRead", false, "IS_READ");
        public final static Property IsDelete = new Property(8, Boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property UserId = new Property(9, Long.class, "userId", false, "USER_ID");
    }


    public HxMessageListDao(DaoConfig config) {
        super(config);
    }
    
    public HxMessageListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, and AUTOINCREMENT keeps the ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HX_MESSAGE_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"PIC_PATH\" TEXT ," + // 3: picPath
                "\"NEW_CONTENT\" TEXT ," + // 4: newContent
                "\"MSG_TIME\" INTEGER ," + // 5: msgTime
                "\"MESSAGE_TYPE\" INTEGER ," + // 6: messageType
                "\"IS_READ\" INTEGER ," + // 7: isRead
                "\"IS_DELETE\" INTEGER ," + // 8: isDelete
                "\"USER_ID\" INTEGER);"); // 9: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HX_MESSAGE_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HxMessageList entity) {
        // Clearing first makes each parameter skipped below for a null field go in as SQL NULL,
        // instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert gets NULL for _id and SQLite picks the next row
        // id, which updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(4, picPath);
        }
 
        String newContent = entity.getNewContent();
        if (newContent != null) {
            stmt.bindString(5, newContent);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(6, msgTime);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(7, messageType);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // true becomes 1 and false becomes 0; a null flag stays NULL rather than becoming
            // false.
            stmt.bindLong(8, isRead ? 1L: 0L);
        }
 
        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(9, isDelete ? 1L: 0L);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the plain Android statement type; the
     * two must bind the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HxMessageList entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(4, picPath);
        }
 
        String newContent = entity.getNewContent();
        if (newContent != null) {
            stmt.bindString(5, newContent);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(6, msgTime);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(7, messageType);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(8, isRead ? 1L: 0L);
        }
 
        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(9, isDelete ? 1L: 0L);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 3 the key
        // comes from column 3; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HxMessageList readEntity(Cursor cursor, int offset) {
        // Arguments follow the parameter order of the HxMessageList constructor, which must match
        // the column order. Each column is tested with isNull first so that a NULL becomes null
        // rather than 0 or false.
        HxMessageList entity = new HxMessageList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newContent
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // msgTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // messageType
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isRead
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isDelete
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HxMessageList entity, int offset) {
        // Overwrites every field of the given entity, setting a field to null where its column is
        // NULL, so nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMessageType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsRead(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIsDelete(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HxMessageList entity, long rowId) {
        // rowId is the value SQLite gave the new row, which equals _id because _id is the INTEGER
        // PRIMARY KEY; storing it lets later updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HxMessageList entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HxMessageList entity) {
        // A null id marks an entity that has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into existing entities, as readEntity with an entity
        // argument and updateKeyAfterInsert do.
        return true;
    }
    
}
