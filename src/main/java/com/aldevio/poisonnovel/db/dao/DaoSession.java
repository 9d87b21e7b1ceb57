/*
 * Builds one DAO for each book entity type for a single session and registers each under its
 * entity class. Each DAO gets a clone of the configuration DaoMaster registered, set up with an
 * identity scope of the given type. Sessions made from the same DaoMaster therefore do not share
 * cached entities. The getters return these four DAO instances, which live as long as the session.
 */
package com.aldevio.poisonnovel.db.dao;

import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one database session, each with its own copy of the DAO configuration.
 */
public class DaoSession extends AbstractDaoSession {

    private final BookMasterBeanDao bookMasterBeanDao;
    private final BookChapterBeanDao bookChapterBeanDao;
    private final BookVolumeBeanDao bookVolumeBeanDao;
    private final BookRecordBeanDao bookRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        bookMasterBeanDao = new BookMasterBeanDao(config(daoConfigMap, BookMasterBeanDao.class, type), this);
        bookChapterBeanDao = new BookChapterBeanDao(config(daoConfigMap, BookChapterBeanDao.class, type), this);
        bookVolumeBeanDao = new BookVolumeBeanDao(config(daoConfigMap, BookVolumeBeanDao.class, type), this);
        bookRecordBeanDao = new BookRecordBeanDao(config(daoConfigMap, BookRecordBeanDao.class, type), this);

        // Registering by entity class lets the session's generic methods find the right DAO for an
        // object.
        registerDao(BookMasterBean.class, bookMasterBeanDao);
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(BookVolumeBean.class, bookVolumeBeanDao);
        registerDao(BookRecordBean.class, bookRecordBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The map must hold an entry for every DAO class, which DaoMaster's constructor provides;
        // cloning keeps this session's identity scope apart from other sessions'.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BookMasterBeanDao getBookMasterBeanDao() {
        return bookMasterBeanDao;
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public BookVolumeBeanDao getBookVolumeBeanDao() {
        return bookVolumeBeanDao;
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }
}
