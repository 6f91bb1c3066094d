/*
 * Concrete database for the sponsored pool items store, answering the base class's overrides. It
 * builds an invalidation tracker bound to this instance and a tracker over the
 * sponsored_pool_items table, and returns an empty list, an empty set and a map with
 * SponsoredPoolItem registered.
 */
package com.dalnera.sponsored.asyncads.pool.persistence;

import X.ArrayHelper;
import X.ByteUtils;
import X.CollectionHelper;
import X.CoroutineUtils;
import X.SponsoredPoolItem;
import X.SponsoredPoolItemInvalidationTracker;
import X._03dc;
import X._03do;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SponsoredPoolItemDatabase_Impl extends SponsoredPoolItemDatabase {
    public SponsoredPoolItemDatabase_Impl() {
        super(0);
    }

    @Override
    public final _03dc A05() {
        return new SponsoredPoolItemInvalidationTracker(this);
    }

    @Override
    public final _03do A04() {
        return ArrayHelper.createTracker(this, "sponsored_pool_items", ByteUtils.newMap(0), ByteUtils.newMap(0));
    }

    @Override
    public final List A0A() {
        return CoroutineUtils.newArrayList();
    }

    @Override
    public final Map A0C() {
        Class<SponsoredPoolItem> cls = SponsoredPoolItem.class;
        HashMap map = CollectionHelper.newHashMap();
        // SponsoredPoolItem is the only class registered into the returned map.
        ByteUtils.registerClass(cls, map);
        return map;
    }

    @Override
    public final Set A0E() {
        return CollectionHelper.newHashSet();
    }
}
