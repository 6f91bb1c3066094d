/*
 * Concrete DevServerDatabase that supplies the database setup hooks: an open delegate built from
 * the name internal_dev_servers and two empty maps, an invalidation tracker, the DAO class
 * listing, no auto-migrations and an empty set.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X._03dc;
import X.ApiRequestFactory;
import X.ArrayHelper;
import X.CollectionHelper;
import X.CoroutineUtils;
import X.DatabaseInvalidationTracker;
import X.DevServerDaoProvider;
import X.EmptyList2;
import X.LazyValue;
import X.OpenDelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DevServerDatabase_Impl extends DevServerDatabase {
    /**
     * Lazily built by a DevServerDaoProvider bound to this database; SandboxOverlayView reads it
     * with getValue.
     */
    public final LazyValue devServerDao = ApiRequestFactory.createLazy(new DevServerDaoProvider(this, 15));

    public DevServerDatabase_Impl() {
        super(0);
    }

    @Override
    public final OpenDelegate A04() {
        return ArrayHelper.create(this, "internal_dev_servers", CoroutineUtils.newLinkedHashMap(), CoroutineUtils.newLinkedHashMap());
    }

    @Override
    public final _03dc A05() {
        return new DatabaseInvalidationTracker(this);
    }

    @Override
    public final LinkedHashMap A09() {
        LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Only DevServerDao is listed, mapped to an empty list.
        linkedHashMap.put(CollectionHelper.kotlinClassOf(DevServerDao.class), EmptyList2.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final List A0B(Map autoMigrationSpecs) {
        return CoroutineUtils.newArrayList();
    }

    @Override
    public final Set A0D() {
        return CollectionHelper.newLinkedHashSet();
    }
}
