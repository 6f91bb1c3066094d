/*
 * Concrete Room database that registers five mdcore tables for change tracking, supplies its open
 * helper, declares no auto-migrations or migration specs, and lazily builds one shared DAO per
 * database instance.
 */
package com.meta.mdcore.persistence.database;

import X.InvalidationTracker;
import X.MDCoreDaoImpl;
import X.OpenHelper;
import X.SupportOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MDCoreDatabase_Impl extends MDCoreDatabase {
    /**
     * Volatile so the unlocked fast-path read in getMdCoreDao sees a fully constructed DAO once
     * another thread has published it.
     */
    public volatile MDCoreDao dao;

    public MDCoreDatabase_Impl() {
        super(0);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so no shadow tables or views are mapped, and only these five table
        // names are watched for invalidation.
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"mdcore_messages", "mdcore_threads", "mdcore_authoritative_store_info", "mdcore_authoritative_store_pagination_cursors", "mdcore_message_list_pagination_cursors"});
    }

    @Override
    public final SupportOpenHelper createOpenHelper() {
        return new OpenHelper(this);
    }

    @Override
    public final List getAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is listed with an empty list, meaning it requires no type converters.
        hashMap.put(MDCoreDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final MDCoreDao getMdCoreDao() {
        MDCoreDao mDCoreDao;
        // Double-checked locking: this first check skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from each creating an instance.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new MDCoreDaoImpl(this);
            }
            mDCoreDao = this.dao;
        }
        return mDCoreDao;
    }
}
