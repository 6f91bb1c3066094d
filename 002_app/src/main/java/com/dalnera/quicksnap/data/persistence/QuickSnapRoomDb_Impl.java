/*
 * Room database implementation for the QuickSnap tables. It lists two table names, supplies an
 * open-helper delegate, and creates each of its two DAOs lazily on first request. Each DAO is
 * published through a volatile field under double-checked locking, so concurrent callers share one
 * instance.
 */
package com.dalnera.quicksnap.data.persistence;

import X.ByteUtils;
import X.CollectionHelper;
import X.CollectionHelpers;
import X.DaoProvider;
import X.OpenHelperDelegate;
import X.QuickSnapMediaDao;
import X.QuickSnapResponseMetaDao;
import X.RoomOpenHelperFactory;
import X.RoomTableDescriptor;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class QuickSnapRoomDb_Impl extends QuickSnapRoomDb {
    /**
     * Volatile, so a DAO assigned under the lock is seen fully set up by threads reading it
     * without locking.
     */
    public volatile QuickSnapMediaDao quickSnapMediaDao;
    public volatile QuickSnapResponseMetaDao quickSnapResponseMetaDao;

    public QuickSnapRoomDb_Impl() {
        super(0);
    }

    @Override
    public final List A0A() {
        return CollectionHelpers.newArrayList();
    }

    @Override
    public final RoomOpenHelperFactory A05() {
        return new OpenHelperDelegate(this);
    }

    /**
     * Both table names are passed with two empty maps.
     */
    @Override
    public final RoomTableDescriptor A04() {
        HashMap map = ByteUtils.newHashMap(0);
        HashMap map2 = ByteUtils.newHashMap(0);
        String[] strArr = {"quick_snap_media", "quick_snap_response_meta"};
        return new RoomTableDescriptor(this, map, map2, strArr);
    }

    @Override
    public final QuickSnapMediaDao getQuickSnapMediaDao() {
        QuickSnapMediaDao quickSnapMediaDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.quickSnapMediaDao != null) {
            return this.quickSnapMediaDao;
        }
        // The second check inside the lock stops two threads that both saw null from each creating
        // a DAO.
        synchronized (this) {
            if (this.quickSnapMediaDao == null) {
                QuickSnapMediaDao epa = new QuickSnapMediaDao(0);
                epa.database = this;
                epa.insertAdapter = new DaoProvider(epa, 17);
                try {
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                // The field is assigned only after the database and insert adapter are set, so no
                // caller sees a half-built DAO.
                this.quickSnapMediaDao = epa;
            }
            quickSnapMediaDao = this.quickSnapMediaDao;
        }
        return quickSnapMediaDao;
    }

    @Override
    public final QuickSnapResponseMetaDao getQuickSnapResponseMetaDao() {
        QuickSnapResponseMetaDao quickSnapResponseMetaDao;
        if (this.quickSnapResponseMetaDao != null) {
            return this.quickSnapResponseMetaDao;
        }
        synchronized (this) {
            if (this.quickSnapResponseMetaDao == null) {
                QuickSnapResponseMetaDao epj = new QuickSnapResponseMetaDao(0);
                epj.database = this;
                epj.insertAdapter = new DaoProvider(epj, 18);
                try {
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.quickSnapResponseMetaDao = epj;
            }
            quickSnapResponseMetaDao = this.quickSnapResponseMetaDao;
        }
        return quickSnapResponseMetaDao;
    }

    /**
     * Maps each of the two DAO classes to the same empty list.
     */
    @Override
    public final Map A0C() {
        AbstractMap map = CollectionHelper.newMap();
        Class<QuickSnapMediaDao> cls = QuickSnapMediaDao.class;
        List list = Collections.EMPTY_LIST;
        map.put(cls, list);
        map.put(QuickSnapResponseMetaDao.class, list);
        return map;
    }

    /**
     * Returns a new set each call, with no members added here.
     */
    @Override
    public final Set A0E() {
        return CollectionHelper.newSet();
    }
}
