/*
 * Serializable record describing an authoritative store: a timestamp, store name and URL, last
 * sync id, authoritative flag, page count and a set of thread ids. The mask constructor fills each
 * field only when its bit is set and otherwise uses the default (0 or null). The six-argument
 * constructor sets every field directly except pageCount, which it leaves null.
 */
package com.meta.mdcore.persistence.impl;

import X.ErrorDetailsFactory;
import X.JsonFactory;
import X.JsonFormat;
import X.Lazy;
import X.LazyFactory;
import X.LazyInitializer;
import X.LazyThreadSafetyMode;

import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class AuthStoreInfoData {
    public static final AuthStoreInfoData$Companion Companion;
    public static final Lazy[] childSerializers;
    public static final JsonFormat lazySerializer;
    public final Boolean authoritative;
    public final Integer pageCount;
    public final long timestamp;
    public final Long lastSyncId;
    public final String storeName;
    public final String storeUrl;
    public final Set threadIds;

    static {
        Companion = new AuthStoreInfoData$Companion(0);
        // Only index 6, the threadIds set, has a child serializer, built lazily; PUBLICATION mode
        // lets concurrent first callers each run the initializer, and the first value published is
        // kept.
        childSerializers = new Lazy[]{null, null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(13))};
        // Shared Json format used by the companion's fromBytes.
        lazySerializer = JsonFactory.create(new ErrorDetailsFactory(67), JsonFormat.DEFAULT);
    }

    public AuthStoreInfoData() {
        // Gives null for every reference field and 0 for timestamp.
        this(null, null, null, null, null, 0L);
    }

    /**
     * One bit per field: 1 timestamp, 2 storeName, 4 lastSyncId, 8 storeUrl, 16 authoritative, 32
     * pageCount, 64 threadIds. For example, mask 3 (1|2) keeps timestamp and storeName and leaves
     * the other five at their defaults.
     */
    public AuthStoreInfoData(Boolean bool, Integer num, Long l, String str, String str2, Set set, int i10, long j10) {
        if ((i10 & 1) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = j10;
        }
        if ((i10 & 2) == 0) {
            this.storeName = null;
        } else {
            this.storeName = str;
        }
        if ((i10 & 4) == 0) {
            this.lastSyncId = null;
        } else {
            this.lastSyncId = l;
        }
        if ((i10 & 8) == 0) {
            this.storeUrl = null;
        } else {
            this.storeUrl = str2;
        }
        if ((i10 & 16) == 0) {
            this.authoritative = null;
        } else {
            this.authoritative = bool;
        }
        if ((i10 & 32) == 0) {
            this.pageCount = null;
        } else {
            this.pageCount = num;
        }
        if ((i10 & 64) == 0) {
            this.threadIds = null;
        } else {
            this.threadIds = set;
        }
    }

    /**
     * pageCount is always null when built through this constructor.
     */
    public AuthStoreInfoData(Boolean bool, Long l, String str, String str2, Set set, long j10) {
        this.timestamp = j10;
        this.storeName = str;
        this.lastSyncId = l;
        this.storeUrl = str2;
        this.authoritative = bool;
        this.pageCount = null;
        this.threadIds = set;
    }
}
