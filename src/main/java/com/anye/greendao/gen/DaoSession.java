/*
 * Gives one session its own copy of each of the four DAO configs, each with its own identity
 * scope. It builds the four DAOs on those copies and registers each DAO under its entity class.
 * The constructor must clone and scope the configs before it builds the DAOs, since each DAO takes
 * its config at construction. clear() empties the four scopes, so later reads come from the
 * database again.
 */
package com.anye.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.message.model.HxMessageChat;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.message.model.HxMessageList;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned copies, so identity caches are never shared between sessions made from the same
     * DaoMaster.
     */
    private final DaoConfig hxMessageChatDaoConfig;
    private final DaoConfig hxMessageGroupChatDaoConfig;
    private final DaoConfig hxMessageListDaoConfig;
    private final DaoConfig messageInfoDaoConfig;

    /**
     * One DAO per entity type. They are built once per session and returned by the getters below.
     */
    private final HxMessageChatDao hxMessageChatDao;
    private final HxMessageGroupChatDao hxMessageGroupChatDao;
    private final HxMessageListDao hxMessageListDao;
    private final MessageInfoDao messageInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for this class, which DaoMaster's constructor registers;
        // a missing entry would make get return null and clone throw.
        hxMessageChatDaoConfig = daoConfigMap.get(HxMessageChatDao.class).clone();
        // The type chosen in DaoMaster.newSession decides how loaded objects are cached by key in
        // this session.
        hxMessageChatDaoConfig.initIdentityScope(type);

        hxMessageGroupChatDaoConfig = daoConfigMap.get(HxMessageGroupChatDao.class).clone();
        hxMessageGroupChatDaoConfig.initIdentityScope(type);

        hxMessageListDaoConfig = daoConfigMap.get(HxMessageListDao.class).clone();
        hxMessageListDaoConfig.initIdentityScope(type);

        messageInfoDaoConfig = daoConfigMap.get(MessageInfoDao.class).clone();
        messageInfoDaoConfig.initIdentityScope(type);

        // Each DAO takes the session as its owner, so entities it loads can belong to this
        // session.
        hxMessageChatDao = new HxMessageChatDao(hxMessageChatDaoConfig, this);
        hxMessageGroupChatDao = new HxMessageGroupChatDao(hxMessageGroupChatDaoConfig, this);
        hxMessageListDao = new HxMessageListDao(hxMessageListDaoConfig, this);
        messageInfoDao = new MessageInfoDao(messageInfoDaoConfig, this);

        // Maps entity classes to DAOs, so the session's generic entity methods find the right DAO
        // from an object's class.
        registerDao(HxMessageChat.class, hxMessageChatDao);
        registerDao(HxMessageGroupChat.class, hxMessageGroupChatDao);
        registerDao(HxMessageList.class, hxMessageListDao);
        registerDao(MessageInfo.class, messageInfoDao);
    }
    
    /**
     * Drops only the cached objects, not any rows; an entity loaded after this is a new object
     * even if an older copy for the same key is still held.
     */
    public void clear() {
        hxMessageChatDaoConfig.clearIdentityScope();
        hxMessageGroupChatDaoConfig.clearIdentityScope();
        hxMessageListDaoConfig.clearIdentityScope();
        messageInfoDaoConfig.clearIdentityScope();
    }

    public HxMessageChatDao getHxMessageChatDao() {
        return hxMessageChatDao;
    }

    public HxMessageGroupChatDao getHxMessageGroupChatDao() {
        return hxMessageGroupChatDao;
    }

    public HxMessageListDao getHxMessageListDao() {
        return hxMessageListDao;
    }

    public MessageInfoDao getMessageInfoDao() {
        return messageInfoDao;
    }

}
