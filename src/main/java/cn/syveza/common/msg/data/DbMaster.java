/*
 * Owns one SQLite database through greenDAO and offers save, query and delete operations for
 * system messages (MessageInfo) and for chat records (conversation list, one-to-one and group chat
 * rows). open() builds the helper, the writable database, the DaoMaster and the DaoSession, in
 * that order. Every method that reads or writes rows reaches ensureDbOpened first, directly or
 * through another method; it opens lazily and tries again on each call after a failure. Every list
 * query filters by the current user id, read from shared preferences at call time, so switching
 * users needs no reopening. Messages carry a soft-delete flag (isDelete): soft paths set it and
 * resave, permanent paths remove rows.
 */
package cn.syveza.common.msg.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.syveza.common.framework.MySQLiteOpenHelper;
import cn.syveza.common.msg.IMessageFilter;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.common.msg.exception.OpenDbException;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.message.model.HxMessageChat;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.message.model.HxMessageList;

import com.anye.greendao.gen.DaoMaster;
import com.anye.greendao.gen.DaoSession;
import com.anye.greendao.gen.HxMessageChatDao;
import com.anye.greendao.gen.HxMessageGroupChatDao;
import com.anye.greendao.gen.HxMessageListDao;
import com.anye.greendao.gen.MessageInfoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库主控
 */
public class DbMaster {

    /**
     * Used by getDbName when no name was given to the constructor or to setDbName.
     */
    private final static String DEFAULT_DB_NAME = "hoetom-db";

    private String mDbName;

    private MySQLiteOpenHelper mDbHelper;
    private SQLiteDatabase mDatabase;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private Context mContext;
    /**
     * True only between a successful open() and close(); ensureDbOpened reads it to decide whether
     * to open again.
     */
    private boolean mOpened;
    private List<IMessageFilter> mFilters = new ArrayList<>();

    private DbSetting mSetting;

    /**
     * Leaves the name null, so getDbName later falls back to the default name.
     */
    public DbMaster(Context pContext) {
        mContext = pContext;
    }

    public DbMaster(Context pContext, String pDbName) {
        this(pContext);
        mDbName = pDbName;
    }

    /**
     * A null name, whether never set or passed in as null, is replaced by the default and kept.
     * open() reads the name at call time, so a name set after opening only takes effect at the
     * next open.
     */
    public String getDbName() {
        if (mDbName == null) {
            mDbName = DEFAULT_DB_NAME;
        }
        return mDbName;
    }

    public void setDbName(String pDbName) {
        mDbName = pDbName;
    }

    /**
     * Order matters: the DaoSession is built from the DaoMaster, which wraps the writable
     * database, so no DAO exists until this returns. Throws OpenDbException when the handle
     * reports it is not open.
     */
    public DbMaster open() throws OpenDbException {
        mDbHelper = new MySQLiteOpenHelper(mContext, getDbName(), null);
        mDatabase = mDbHelper.getWritableDatabase();
        if (!mDatabase.isOpen()) {
            throw new OpenDbException();
        }
        mOpened = true;
        mDaoMaster = new DaoMaster(mDatabase);
        mDaoSession = mDaoMaster.newSession();

        return this;
    }

    /**
     * Only the database handle is closed. The next read or write method reopens it through
     * ensureDbOpened.
     */
    public void close() {
        if (mOpened) {
            mDatabase.close();
            mOpened = false;
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setDbSetting(DbSetting pDbSetting) {
        mSetting = pDbSetting;
    }

    public void addFilter(IMessageFilter pFilter) {
        mFilters.add(pFilter);
    }



    /**
     * insertOrReplace inserts a new row or overwrites the row with the same key, which is why the
     * soft-delete and mark-read paths reuse this method to write changed flags back.
     */
    public void save(MessageInfo pMessageInfo) {
        if (ensureDbOpened()) {
            mDaoSession.getMessageInfoDao().insertOrReplace(pMessageInfo);
        }
    }

    /**
     * Plain insert; an existing conversation is changed through updateHxMessageList, which needs
     * the row's key, for example a row returned by getByUid.
     */
    public void saveHxMessageList(HxMessageList pHxMessageList){
        if (ensureDbOpened()) {
            mDaoSession.getHxMessageListDao().insert(pHxMessageList);
        }
    }
    /**
     * Returns the current user's first row with this uid. Returns null when none matches or the
     * database cannot be opened.
     */
    public HxMessageList getByUid(String uid){
        if(ensureDbOpened()){
            List<HxMessageList> lis = mDaoSession.getHxMessageListDao().queryBuilder().where(HxMessageListDao.Properties.Uid.eq(uid), HxMessageListDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext))).list();
            if(lis!=null&&lis.size()>0){
                return lis.get(0);
            }
        }
        return null;
    }
    public void updateHxMessageList(HxMessageList pHxMessageList){
        if (ensureDbOpened()) {
            mDaoSession.getHxMessageListDao().update(pHxMessageList);
        }
    }


    /**
     * Plain inserts for one-to-one and group chat rows; each write is skipped without notice if
     * the database cannot be opened.
     */
    public void saveHxMessageChat(HxMessageChat pHxMessageChat){
        if (ensureDbOpened()) {
            mDaoSession.getHxMessageChatDao().insert(pHxMessageChat);
        }
    }
    public void saveHxMessageGroupChat(HxMessageGroupChat pHxMessageGroupChat){
        if (ensureDbOpened()) {
            mDaoSession.getHxMessageGroupChatDao().insert(pHxMessageGroupChat);
        }
    }



    public void delete(MessageInfo pMessageInfo) {
        if (ensureDbOpened()) {
            mDaoSession.getMessageInfoDao().delete(pMessageInfo);
        }
    }

    /**
     * Hard delete by primary key; a key with no row deletes nothing.
     */
    public void deleteByKey(long id) {
        if (ensureDbOpened()) {
            mDaoSession.getMessageInfoDao().deleteByKey(id);
        }
    }

    /**
     * Soft path: loads the row, sets isDelete and writes it back through save, so the row then
     * appears in getRecycle and drops out of the paged and unread queries; an unknown id does
     * nothing.
     */
    public void deleteByKey(long id, boolean permanent) {
        if (ensureDbOpened()) {
            if (permanent) {
                deleteByKey(id);
            } else {
                MessageInfo msg = mDaoSession.getMessageInfoDao().load(id);
                if (msg != null) {
                    msg.setIsDelete(true);
                    save(msg);
                }
            }
        }
    }

    /**
     * Includes soft-deleted rows. The user id is read from preferences at each call.
     */
    public List<MessageInfo> getAll() {
        ensureDbOpened();
        return mDaoSession.getMessageInfoDao().queryBuilder().where(MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext)))
                .orderDesc(MessageInfoDao.Properties.MsgTime).list();
    }

    /**
     * offset takes page as a row count, not a page number: getAll(20, 10) returns rows 21 to 30 of
     * the newest-first list, while getAll(2, 10) skips only 2 rows. Soft-deleted rows are left
     * out.
     */
    public List<MessageInfo> getAll(int page, int size) {
        ensureDbOpened();
        return mDaoSession.getMessageInfoDao().queryBuilder().where(MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext)), MessageInfoDao.Properties.IsDelete.eq(false)).orderDesc(MessageInfoDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * Conversations marked deleted are left out; one the user started has isDelete null and stays.
     */
    public List<HxMessageList> getAllChat(int page, int size) {
        ensureDbOpened();
        // The where and whereOr conditions are joined by AND: user id AND (isDelete IS NULL OR
        // isDelete = false). page is again a row offset.
        return mDaoSession.getHxMessageListDao().queryBuilder().where(HxMessageListDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext))).whereOr(HxMessageListDao.Properties.IsDelete.isNull(), HxMessageListDao.Properties.IsDelete.eq(false)).orderDesc(HxMessageListDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * One conversation's one-to-one rows for the current user, newest first; page is a row offset
     * as in getAll(int, int), and no soft-delete filter is applied.
     */
    public List<HxMessageChat> listPageByUid(int page,int size,String uid) {
        ensureDbOpened();
        return mDaoSession.getHxMessageChatDao().queryBuilder().where(HxMessageChatDao.Properties.Uid.eq(uid), HxMessageChatDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext))).orderDesc(HxMessageChatDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * Same query run against the group chat table.
     */
    public List<HxMessageGroupChat> listPageGroupByUid(int page,int size,String uid) {
        ensureDbOpened();
        return mDaoSession.getHxMessageGroupChatDao().queryBuilder().where(HxMessageGroupChatDao.Properties.Uid.eq(uid), HxMessageGroupChatDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext))).orderDesc(HxMessageGroupChatDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * The array conditions are ANDed with the user condition, giving current user AND isRead =
     * false AND isDelete = false; notSet supplies the value false for both flags.
     */
    public List<MessageInfo> getAllNoRead() {
        ensureDbOpened();
        QueryBuilder<MessageInfo> builder = mDaoSession.getMessageInfoDao().queryBuilder();
        WhereCondition condition = MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext));
        WhereCondition[] conditions = new WhereCondition[2];
        Property property = MessageInfoDao.Properties.IsRead;
        Boolean notSet = false;
        conditions[0] = property.eq(notSet);
        conditions[1] = MessageInfoDao.Properties.IsDelete.eq(notSet);
        return builder.where(condition, conditions).orderDesc(MessageInfoDao.Properties.MsgTime).list();
    }

    /**
     * Paged version of the unread query; page is a row offset.
     */
    public List<MessageInfo> getAllNoRead(int page, int size) {
        ensureDbOpened();
        QueryBuilder<MessageInfo> builder = mDaoSession.getMessageInfoDao().queryBuilder();
        WhereCondition condition = MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext));
        WhereCondition[] conditions = new WhereCondition[2];
        Property property = MessageInfoDao.Properties.IsRead;
        Boolean notSet = false;
        conditions[0] = property.eq(notSet);
        conditions[1] = MessageInfoDao.Properties.IsDelete.eq(notSet);
        return builder.where(condition, conditions).orderDesc(MessageInfoDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * Recycle bin: the current user's soft-deleted messages, newest first.
     */
    public List<MessageInfo> getRecycle() {
        ensureDbOpened();
        return mDaoSession.getMessageInfoDao().queryBuilder().where(MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext)), MessageInfoDao.Properties.IsDelete.eq(true)).orderDesc(MessageInfoDao.Properties.MsgTime).list();
    }

    public List<MessageInfo> getRecycle(int page, int size) {
        ensureDbOpened();
        return mDaoSession.getMessageInfoDao().queryBuilder().where(MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext)), MessageInfoDao.Properties.IsDelete.eq(true)).orderDesc(MessageInfoDao.Properties.MsgTime).offset(page).limit(size).list();
    }

    /**
     * Deletes the recycled rows one statement at a time with no surrounding transaction, unlike
     * deleteAll's deleteInTx; an empty recycle bin does nothing.
     */
    public void clearRecycle() {
        List<MessageInfo> messageInfos = getRecycle();
        for (MessageInfo m : messageInfos) {
            delete(m);
        }
    }

    /**
     * Unread, not-deleted messages of a single type for the current user, newest first.
     */
    public List<MessageInfo> getAllByMessgeType(int messgeType) {
        ensureDbOpened();
        QueryBuilder<MessageInfo> builder = mDaoSession.getMessageInfoDao().queryBuilder();
        WhereCondition condition = MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext));
        WhereCondition[] conditions = new WhereCondition[3];
        Property property = MessageInfoDao.Properties.IsRead;
        Boolean notSet = false;
        conditions[0] = property.eq(notSet);
        conditions[1] = MessageInfoDao.Properties.MsgType.eq(messgeType);
        conditions[2] = MessageInfoDao.Properties.IsDelete.eq(notSet);
        return builder.where(condition, conditions).orderDesc(MessageInfoDao.Properties.MsgTime).list();
    }

    /**
     * Same filter, but with MsgType IN the given list, so unread messages of several types come
     * back in one newest-first list.
     */
    public List<MessageInfo> getAllByMessgeTypeList(List<Integer> messgeTypeList) {
        ensureDbOpened();
        QueryBuilder<MessageInfo> builder = mDaoSession.getMessageInfoDao().queryBuilder();
        WhereCondition condition = MessageInfoDao.Properties.UserId.eq(UserSharedPreferenceUtil.getUserId(mContext));
        WhereCondition[] conditions = new WhereCondition[3];
        Property property = MessageInfoDao.Properties.IsRead;
        Boolean notSet = false;
        conditions[0] = property.eq(notSet);
        conditions[1] = MessageInfoDao.Properties.MsgType.in(messgeTypeList);
        conditions[2] = MessageInfoDao.Properties.IsDelete.eq(notSet);
        return builder.where(condition, conditions).orderDesc(MessageInfoDao.Properties.MsgTime).list();
    }

    /**
     * Walks getAll, which includes soft-deleted rows, so recycled messages are marked read as
     * well; each row is written back by its own save.
     */
    public void makeReadAll() {
        for (MessageInfo messageInfo : getAll()) {
            messageInfo.setIsRead(true);
            save(messageInfo);
        }
    }

    /**
     * Removes only the current user's messages, soft-deleted ones included.
     */
    public void deleteAll() {
        ensureDbOpened();
        // deleteInTx removes the whole list in a single transaction.
        mDaoSession.getMessageInfoDao().deleteInTx(getAll());
    }

    /**
     * Both the soft and the permanent path touch only the current user's rows.
     */
    public void deleteAll(boolean permanent) {
        if (permanent) {
            deleteAll();
        } else {
            // Each row is flagged and resaved one at a time through save.
            for (MessageInfo messageInfo : getAll()) {
                messageInfo.setIsDelete(true);
                save(messageInfo);
            }
        }
    }

    /**
     * Returns whether the database is usable. When opening fails, the exception is printed and
     * swallowed, mOpened stays false, and the next call tries open() again.
     */
    private boolean ensureDbOpened() {
        if (!mOpened) {
            try {
                open();
            } catch (OpenDbException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mOpened;
    }


    /**
     * IDbOpenedListener
     */
    public interface IDbOpenedListener {
        /**
         * 打开成功回调
         */
        void onOpened();

        /**
         * 打开失败回调
         */
        void onError(OpenDbException e);
    }

    /**
     * IDbClosedListener
     */
    public interface IDbClosedListener {
        /**
         * 关闭回调
         */
        void onClosed();
    }


}
