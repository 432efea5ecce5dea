/*
 * Builds the DAOs of one session from the master's config map. For each entity it copies the
 * shared DaoConfig, gives the copy an identity scope of the requested type, creates the DAO on it,
 * and registers the DAO under its entity class. The session's generic calls then find the right
 * DAO for an object. Because each session works on its own copies, its cache of loaded entities is
 * never shared with another session.
 */
package com.rallenex.biz_apollo.db.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database session.
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig accountHistoryEntityDaoConfig;
    public final AccountHistoryEntityDao accountHistoryEntityDao;
    public final DaoConfig searchHistoryEntityDaoConfig;
    public final SearchHistoryEntityDao searchHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // clone is needed because the map belongs to DaoMaster and every session reads it;
        // starting the identity scope on the shared config would give all sessions one cache. get
        // returns null for a DAO class the master never registered.
        accountHistoryEntityDaoConfig = daoConfigMap.get(AccountHistoryEntityDao.class).clone();
        accountHistoryEntityDaoConfig.initIdentityScope(type);
        accountHistoryEntityDao = new AccountHistoryEntityDao(accountHistoryEntityDaoConfig, this);
        // This maps the entity class to its DAO, so generic session calls on an
        // AccountHistoryEntity reach this DAO.
        registerDao(com.rallenex.biz_apollo.db.AccountHistoryEntity.class, accountHistoryEntityDao);
        searchHistoryEntityDaoConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryEntityDaoConfig.initIdentityScope(type);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryEntityDaoConfig, this);
        registerDao(com.rallenex.biz_apollo.db.SearchHistoryEntity.class, searchHistoryEntityDao);
    }

    public AccountHistoryEntityDao getAccountHistoryEntityDao() {
        return accountHistoryEntityDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }
}
