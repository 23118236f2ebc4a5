/*
 * Maps HxMessageGroupChat objects to a table of their own with the same twelve columns and order
 * as the one-to-one chat table, through greenDAO. createTable and dropTable manage that table.
 * bindValues fills insert and update statements from an entity, and readKey and the two readEntity
 * forms rebuild entities from cursor rows. All of them share the Property ordinals 0 to 11 as the
 * column order, so a change to one column must be made in every one of these places, and in the
 * chat DAO too if the two tables are to stay alike.
 */
package com.anye.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.syveza.hoetom.message.model.HxMessageGroupChat;

/** 
 * DAO for table "HX_MESSAGE_GROUP_CHAT".
*/
public class HxMessageGroupChatDao extends AbstractDao<HxMessageGroupChat, Long> {

    /**
     * DaoConfig picks this name up by reflection, so it must equal the quoted table name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "HX_MESSAGE_GROUP_CHAT";

    /**
     * Properties of entity HxMessageGroupChat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's place in a row, read at offset plus ordinal and bound at
         * ordinal plus one. Id is the only primary key and is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property ChatType = new Property(2, Integer.class, "chatType", false, "CHAT_TYPE");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property FromUserId = new Property(4, Long.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property FromNickName = new Property(5, String.class, "fromNickName", false, "FROM_NICK_NAME");
        public final static Property FromHeader = new Property(6, String.class, "fromHeader", false, "FROM_HEADER");
        public final static Property FromHxName = new Property(7, String.class, "fromHxName", false, "FROM_HX_NAME");
        public final static Property FromDan = new Property(8, Integer.class, "fromDan", false, "FROM_DAN");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property MsgTime = new Property(10, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property UserId = new Property(11, Long.class, "userId", false, "USER_ID");
    }


    /**
     * Makes a DAO with no session attached; DaoSession builds its copy with the two-argument form.
     */
    public HxMessageGroupChatDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Links the DAO to the session that holds its cloned config and identity scope.
     */
    public HxMessageGroupChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS so a repeat call is a no-op; false makes the CREATE fail on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL bound to _id lets AUTOINCREMENT assign the key. No other column is NOT NULL, so
        // any other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HX_MESSAGE_GROUP_CHAT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"CHAT_TYPE\" INTEGER ," + // 2: chatType
                "\"TYPE\" INTEGER ," + // 3: type
                "\"FROM_USER_ID\" INTEGER ," + // 4: fromUserId
                "\"FROM_NICK_NAME\" TEXT ," + // 5: fromNickName
                "\"FROM_HEADER\" TEXT ," + // 6: fromHeader
                "\"FROM_HX_NAME\" TEXT ," + // 7: fromHxName
                "\"FROM_DAN\" INTEGER ," + // 8: fromDan
                "\"CONTENT\" TEXT ," + // 9: content
                "\"MSG_TIME\" INTEGER ," + // 10: msgTime
                "\"USER_ID\" INTEGER);"); // 11: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted as in createTable. Without IF EXISTS, dropping a table that is
        // not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HX_MESSAGE_GROUP_CHAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HxMessageGroupChat entity) {
        // Clearing first matters because the statement is reused; without it, a field that is null
        // now would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id binds nothing at placeholder 1, so SQLite chooses the key. For example, a new
        // group message might get rowid 12, which updateKeyAfterInsert then copies into its id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        // Integer fields go in as longs; readEntity narrows them again with getInt.
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindLong(3, chatType);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        Long fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindLong(5, fromUserId);
        }
 
        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(6, fromNickName);
        }
 
        String fromHeader = entity.getFromHeader();
        if (fromHeader != null) {
            stmt.bindString(7, fromHeader);
        }
 
        String fromHxName = entity.getFromHxName();
        if (fromHxName != null) {
            stmt.bindString(8, fromHxName);
        }
 
        Integer fromDan = entity.getFromDan();
        if (fromDan != null) {
            stmt.bindLong(9, fromDan);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        // The column holds 64-bit integers, so any Long here is stored unchanged.
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(11, msgTime);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(12, userId);
        }
    }

    /**
     * The SQLiteStatement twin of the method above; both must bind the same fields to the same
     * indexes or inserts from the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HxMessageGroupChat entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindLong(3, chatType);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        Long fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindLong(5, fromUserId);
        }
 
        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(6, fromNickName);
        }
 
        String fromHeader = entity.getFromHeader();
        if (fromHeader != null) {
            stmt.bindString(7, fromHeader);
        }
 
        String fromHxName = entity.getFromHxName();
        if (fromHxName != null) {
            stmt.bindString(8, fromHxName);
        }
 
        Integer fromDan = entity.getFromDan();
        if (fromDan != null) {
            stmt.bindLong(9, fromDan);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(11, msgTime);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(12, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first of this entity's columns, hence position offset; a NULL there
        // becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HxMessageGroupChat readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the row: 0 for a plain load, more when
        // other columns come before. Each NULL column turns into a null field rather than the
        // getter's result for NULL.
        HxMessageGroupChat entity = new HxMessageGroupChat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // chatType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // fromUserId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromNickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fromHeader
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromHxName
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // fromDan
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // msgTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HxMessageGroupChat entity, int offset) {
        // Rewrites all twelve fields of the given entity in place, id included, with nulls copied
        // as nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFromUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFromNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFromHeader(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromHxName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromDan(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUserId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /**
     * Stores the row id SQLite returned from the insert, so the object and its row share one key
     * from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(HxMessageGroupChat entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * null for a null entity and for an entity that has never been inserted.
     */
    @Override
    public Long getKey(HxMessageGroupChat entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * save relies on this: a non-null id means update, a null id means insert.
     */
    @Override
    public boolean hasKey(HxMessageGroupChat entity) {
        return entity.getId() != null;
    }

    /**
     * true allows greenDAO to assign the new key after insert and to reload entities in place
     * through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
