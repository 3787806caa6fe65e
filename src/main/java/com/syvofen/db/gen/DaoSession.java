/*
 * Builds the per-session DAOs from the config map a DaoSchema holds. The constructor runs in three
 * phases that must stay in this order. First it clones each of the twelve shared configs and gives
 * the clone an identity scope of the requested type. Then it constructs each DAO from its clone
 * and this session. Last it registers each DAO under its entity class, so the base session's
 * generic methods can route an entity to it. All fields are final and set only in the constructor,
 * and getters expose five of the DAOs.
 */
package com.syvofen.db.gen;

import com.syvofen.bean.PunitBean;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.db.bean.BrakeBle;
import com.syvofen.db.bean.CommonUseAuthDoor;
import com.syvofen.db.bean.Elevator;
import com.syvofen.db.bean.Guard;
import com.syvofen.db.bean.GuardMacBean;
import com.syvofen.db.bean.MyCar;
import com.syvofen.db.bean.PunitUnit;
import com.syvofen.db.bean.User;
import com.syvofen.db.bean.VisitorsInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so the identity scope set on each one belongs to this session
     * alone and sessions built from the same schema do not share cached entities.
     */
    private final DaoConfig punitBeanDaoConfig;
    private final DaoConfig punitBeanNewDaoConfig;
    private final DaoConfig houseBeanDaoConfig;
    private final DaoConfig brakeBleDaoConfig;
    private final DaoConfig commonUseAuthDoorDaoConfig;
    private final DaoConfig elevatorDaoConfig;
    private final DaoConfig guardDaoConfig;
    private final DaoConfig guardMacBeanDaoConfig;
    private final DaoConfig myCarDaoConfig;
    private final DaoConfig punitUnitDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig visitorsInfoDaoConfig;

    /**
     * Each DAO holds its own config clone and a back-reference to this session.
     */
    private final PunitBeanDao punitBeanDao;
    private final PunitBeanNewDao punitBeanNewDao;
    private final HouseBeanDao houseBeanDao;
    private final BrakeBleDao brakeBleDao;
    private final CommonUseAuthDoorDao commonUseAuthDoorDao;
    private final ElevatorDao elevatorDao;
    private final GuardDao guardDao;
    private final GuardMacBeanDao guardMacBeanDao;
    private final MyCarDao myCarDao;
    private final PunitUnitDao punitUnitDao;
    private final UserDao userDao;
    private final VisitorsInfoDao visitorsInfoDao;

    /**
     * daoConfigMap must have an entry for each of the twelve DAO classes, as DaoSchema's
     * constructor registers. A missing entry makes get return null, and the clone call then throws
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map is shared by every session from the same master, so the config is cloned before
        // any per-session change is made.
        punitBeanDaoConfig = daoConfigMap.get(PunitBeanDao.class).clone();
        // With Session the DAO keeps loaded entities by key and returns the same instance for a
        // repeated load; with None nothing is cached.
        punitBeanDaoConfig.initIdentityScope(type);

        punitBeanNewDaoConfig = daoConfigMap.get(PunitBeanNewDao.class).clone();
        punitBeanNewDaoConfig.initIdentityScope(type);

        houseBeanDaoConfig = daoConfigMap.get(HouseBeanDao.class).clone();
        houseBeanDaoConfig.initIdentityScope(type);

        brakeBleDaoConfig = daoConfigMap.get(BrakeBleDao.class).clone();
        brakeBleDaoConfig.initIdentityScope(type);

        commonUseAuthDoorDaoConfig = daoConfigMap.get(CommonUseAuthDoorDao.class).clone();
        commonUseAuthDoorDaoConfig.initIdentityScope(type);

        elevatorDaoConfig = daoConfigMap.get(ElevatorDao.class).clone();
        elevatorDaoConfig.initIdentityScope(type);

        guardDaoConfig = daoConfigMap.get(GuardDao.class).clone();
        guardDaoConfig.initIdentityScope(type);

        guardMacBeanDaoConfig = daoConfigMap.get(GuardMacBeanDao.class).clone();
        guardMacBeanDaoConfig.initIdentityScope(type);

        myCarDaoConfig = daoConfigMap.get(MyCarDao.class).clone();
        myCarDaoConfig.initIdentityScope(type);

        punitUnitDaoConfig = daoConfigMap.get(PunitUnitDao.class).clone();
        punitUnitDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        visitorsInfoDaoConfig = daoConfigMap.get(VisitorsInfoDao.class).clone();
        visitorsInfoDaoConfig.initIdentityScope(type);

        // All configs are scoped before any DAO is built, because each DAO picks up its config,
        // scope included, when it is constructed.
        punitBeanDao = new PunitBeanDao(punitBeanDaoConfig, this);
        punitBeanNewDao = new PunitBeanNewDao(punitBeanNewDaoConfig, this);
        houseBeanDao = new HouseBeanDao(houseBeanDaoConfig, this);
        brakeBleDao = new BrakeBleDao(brakeBleDaoConfig, this);
        commonUseAuthDoorDao = new CommonUseAuthDoorDao(commonUseAuthDoorDaoConfig, this);
        elevatorDao = new ElevatorDao(elevatorDaoConfig, this);
        guardDao = new GuardDao(guardDaoConfig, this);
        guardMacBeanDao = new GuardMacBeanDao(guardMacBeanDaoConfig, this);
        myCarDao = new MyCarDao(myCarDaoConfig, this);
        punitUnitDao = new PunitUnitDao(punitUnitDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        visitorsInfoDao = new VisitorsInfoDao(visitorsInfoDaoConfig, this);

        // Keys are entity classes, so the base session's insert, load and delete calls that take
        // an entity find the matching DAO. An entity class not registered here has no DAO to route
        // to.
        registerDao(PunitBean.class, punitBeanDao);
        registerDao(PunitBeanNew.class, punitBeanNewDao);
        registerDao(HouseBean.class, houseBeanDao);
        registerDao(BrakeBle.class, brakeBleDao);
        registerDao(CommonUseAuthDoor.class, commonUseAuthDoorDao);
        registerDao(Elevator.class, elevatorDao);
        registerDao(Guard.class, guardDao);
        registerDao(GuardMacBean.class, guardMacBeanDao);
        registerDao(MyCar.class, myCarDao);
        registerDao(PunitUnit.class, punitUnitDao);
        registerDao(User.class, userDao);
        registerDao(VisitorsInfo.class, visitorsInfoDao);
    }
    
    /**
     * Returns the same DAO instance on every call for the life of this session.
     */
    public CommonUseAuthDoorDao getCommonUseAuthDoorDao() {
        return commonUseAuthDoorDao;
    }

    public GuardMacBeanDao getGuardMacBeanDao() {
        return guardMacBeanDao;
    }

    public MyCarDao getMyCarDao() {
        return myCarDao;
    }

    public PunitBeanNewDao getPunitBeanNewDao() {
        return punitBeanNewDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
