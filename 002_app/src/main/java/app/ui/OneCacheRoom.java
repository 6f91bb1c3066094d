/*
 * Caches feed entries for one surface: replaceAll stages items in memory, writeToDb drains them,
 * turns them into database entries and hands them to a caller-supplied write block, and fetchItems
 * reads rows back, filters them and reorders them. The constructor picks one of three Room
 * databases and its DAO by scope, and builds the shared in-memory state (entry store, LRU cache,
 * config handle) kept in cacheState. When a file store is present, payload bytes live in '.cbor'
 * files named after each entry's namespace and database rows carry empty payloads, so writeToDb
 * ends by reconciling ids on both sides. On a full database, writeToDb trims rows, or clears them
 * all if trimming fails too.
 */
package app.ui;

import android.database.sqlite.SQLiteFullException;
import android.util.LruCache;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;
import com.dalnera.mainfeed.network.persistence.OneCacheClipsDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheClipsDatabase_Impl;
import com.dalnera.mainfeed.network.persistence.OneCacheDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheDatabase_Impl;
import com.dalnera.mainfeed.network.persistence.OneCacheStoriesTrayDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheStoriesTrayDatabase_Impl;
import com.dalnera.roomdb.IgRoomDatabase;

import java.io.File;
import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Room-backed cache for one feed surface. Depending on the scope it uses
 * [OneCacheDatabase], [OneCacheStoriesTrayDatabase] or [OneCacheClipsDatabase],
 * and keeps the serialized payloads as CBOR files in a [CborFileStore].
 */
public final class OneCacheRoom {
    /**
     * Turns staged payloads into stored entries and derives keys and sources for them; the same
     * instance is also placed in cacheState and its entry store.
     */
    public final ValueConverter converter;
    /**
     * Kept so writeToDb can read the trim limit from config after a full-database failure.
     */
    public final UserSession user;
    /**
     * Can be null only through the four-argument constructor; writeToDb then skips the CBOR file
     * writes and the id reconciliation.
     */
    public final CborFileStore fileStore;
    /**
     * Cached on the chosen database object, so every OneCacheRoom built for that database uses the
     * same DAO instance.
     */
    public final MediaDao dao;
    /**
     * Holds the staged entry store, the LRU cache of recent values and the config handle;
     * writeToDb drains both the store and the cache on each call.
     */
    public final CacheConfig cacheState;

    /**
     * Scope 0 selects the main database with a ClipDao, 1 the stories-tray database with a
     * MaskDao, and any other value the clips database with an EffectDao; a null scope throws
     * NullPointerException when unboxed.
     */
    public OneCacheRoom(final UserSession userSession, final ValueConverter converter, final CborFileStore fileStore, final Integer scope) {
        int intValue = scope.intValue();
        MediaDao mediaDao;
        if (intValue == 0) {
            final DatabaseFactory dbFactory = OneCacheDatabase.FACTORY;
            // The DAO is created lazily on the database with double-checked locking: the unlocked
            // read covers the common case, and the second null check under the database's monitor
            // keeps two threads from both installing a DAO.
            IgRoomDatabase database = CollectionUtils4.getDatabase(userSession, OneCacheDatabase.class, new DatabaseProvider(45, userSession, dbFactory));
            final OneCacheDatabase_Impl oneCacheDatabase = (OneCacheDatabase_Impl) database;
            if (oneCacheDatabase.mediaDao != null) {
                mediaDao = oneCacheDatabase.mediaDao;
            } else {
                synchronized (oneCacheDatabase) {
                    if (oneCacheDatabase.mediaDao == null) {
                        // The DAO gets its database and adapters before it is stored on the
                        // database, so code that reads the field finds it fully wired.
                        final ClipDao clipDao = new ClipDao();
                        clipDao.database = oneCacheDatabase;
                        clipDao.insertAdapter = new EntityInsertAdapter(clipDao, 16);
                        clipDao.writeAdapter = new EntityWriteAdapter(clipDao, 11);
                        oneCacheDatabase.mediaDao = clipDao;
                    }
                    mediaDao = oneCacheDatabase.mediaDao;
                }
            }
        } else if (intValue == 1) {
            final StoriesTrayDatabaseFactory storiesTrayFactory = OneCacheStoriesTrayDatabase.FACTORY;
            // Same lazy, locked DAO creation as above, here for the stories-tray database.
            IgRoomDatabase database2 = CollectionUtils4.getDatabase(userSession, OneCacheStoriesTrayDatabase.class, new DatabaseProvider(46, userSession, storiesTrayFactory));
            final OneCacheStoriesTrayDatabase_Impl oneCacheStoriesTrayDatabase = (OneCacheStoriesTrayDatabase_Impl) database2;
            if (oneCacheStoriesTrayDatabase.mediaDao != null) {
                mediaDao = oneCacheStoriesTrayDatabase.mediaDao;
            } else {
                synchronized (oneCacheStoriesTrayDatabase) {
                    if (oneCacheStoriesTrayDatabase.mediaDao == null) {
                        final MaskDao maskDao = new MaskDao();
                        maskDao.database = oneCacheStoriesTrayDatabase;
                        maskDao.insertAdapter = new EntityInsertAdapter(maskDao, 17);
                        maskDao.writeAdapter = new EntityWriteAdapter(maskDao, 12);
                        oneCacheStoriesTrayDatabase.mediaDao = maskDao;
                    }
                    mediaDao = oneCacheStoriesTrayDatabase.mediaDao;
                }
            }
        } else {
            final ClipsDatabaseFactory clipsFactory = OneCacheClipsDatabase.FACTORY;
            // Same lazy, locked DAO creation again, for the clips database, reached by every scope
            // other than 0 and 1.
            IgRoomDatabase database3 = CollectionUtils4.getDatabase(userSession, OneCacheClipsDatabase.class, new DatabaseProvider(47, userSession, clipsFactory));
            final OneCacheClipsDatabase_Impl oneCacheClipsDatabase = (OneCacheClipsDatabase_Impl) database3;
            if (oneCacheClipsDatabase.mediaDao != null) {
                mediaDao = oneCacheClipsDatabase.mediaDao;
            } else {
                synchronized (oneCacheClipsDatabase) {
                    if (oneCacheClipsDatabase.mediaDao == null) {
                        final EffectDao effectDao = new EffectDao();
                        effectDao.database = oneCacheClipsDatabase;
                        effectDao.insertAdapter = new EntityInsertAdapter(effectDao, 15);
                        effectDao.writeAdapter = new EntityWriteAdapter(effectDao, 10);
                        oneCacheClipsDatabase.mediaDao = effectDao;
                    }
                    mediaDao = oneCacheClipsDatabase.mediaDao;
                }
            }
        }
        this.user = userSession;
        this.converter = converter;
        this.fileStore = fileStore;
        this.dao = mediaDao;
        // Config values are read once here and stored, so later config changes do not reach this
        // instance.
        final CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.converter = converter;
        cacheConfig.mobileConfig = MobileConfigProvider.getMobileConfig(userSession);
        final MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) cacheConfig.mobileConfig;
        cacheConfig.flagEnabled = mobileConfigUnsafeContext.As7(36325244253327088L);
        // The long config value is narrowed to int by the cast.
        final int limit = (int) mobileConfigUnsafeContext.BqH(36599838691627178L);
        final EntryStore entryStore = new EntryStore();
        entryStore.converter = converter;
        entryStore.limit = limit;
        // Staged entries are keyed by the converter's key string; replaceAll fills this map and
        // writeToDb empties it.
        entryStore.entries = new EntryMap(entryStore, 5);
        entryStore.sequencer = new KeyCounter();
        cacheConfig.entryStore = entryStore;
        // Android's LruCache rejects a max size of zero or less, so the config value is clamped to
        // at least 1; a configured 0 gives a cache holding one entry.
        cacheConfig.lruCache = new LruCache(Math.max((int) mobileConfigUnsafeContext.BqH(36599838694314158L), 1));
        this.cacheState = cacheConfig;
    }

    /**
     * Builds the file store from the same session and scope, so instances made this way always
     * keep payloads as CBOR files.
     */
    public OneCacheRoom(final UserSession userSession, final ValueConverter valueConverter, final Integer integer) {
        this(userSession, valueConverter, createFileStore(userSession, integer), integer);
    }

    private static CborFileStore createFileStore(final UserSession userSession, final Integer scope) {
        final Callback9 dirProvider = new Callback9(userSession, scope, 83);
        final CborFileStore fileStore = new CborFileStore();
        fileStore.dirProvider = dirProvider;
        fileStore.primaryStore = StringResolver2.createStore(fileStore, 940);
        // The secondary store is created lazily; writeToDb only uses the primary store's
        // directory.
        fileStore.secondaryStore = LazyFactory.createLazy(new ActionFunction(36, scope, fileStore, userSession));
        return fileStore;
    }

    /**
     * Copies the metadata of a cached entry into a stored entry with an empty payload.
     */
    public static final CacheEntry3 toEntryWithoutPayload(final CacheEntry2 entry) {
        final String namespace = entry.namespace;
        final String tag = entry.tag;
        final long timestamp = entry.timestamp;
        final String contentType = entry.contentType;
        final double weight = entry.weight;
        final long expiresAt = entry.expiresAt;
        final int version = entry.version;
        final boolean compressed = entry.compressed;
        final byte[] payload = new byte[0];
        final String checksum = entry.checksum;
        // The constructor's argument order differs from the order the fields are read above;
        // writeToDb builds its payload-less copies with the same order.
        return new CacheEntry3(namespace, tag, contentType, checksum, payload, weight, version, timestamp, expiresAt, compressed);
    }

    /**
     * Runs one query chosen by the request kind, then filters and reorders the rows.
     * SortKeyRequest orders by sort_key, SortScoreRequest by sort_score, and any other request
     * type throws IllegalStateException. fetchIndex is only passed through to the listener.
     */
    public static final List fetchItems(final FeedOrder feedOrder, final OneCacheRoom oneCacheRoom, final FetchRequest fetchRequest, final String name, final int fetchIndex) {
        final FetchListener listener = fetchRequest.listener;
        if (listener != null) {
            listener.onFetchStart();
        }
        if (CollectionUtils4.isTraceEnabled()) {
            TraceMarkers.beginTrace(name, -2090950864);
        }
        List rows;
        try {
            if (fetchRequest instanceof SortKeyRequest) {
                final MediaDao dao = oneCacheRoom.dao;
                final int limit = fetchRequest.limit;
                final List types = fetchRequest.types;
                final long minCachedTime = fetchRequest.minCachedTime;
                // Seconds, to match the *_s columns; rows whose expiration_time_s is not after
                // this moment are left out.
                final long now = System.currentTimeMillis() / 1000L;
                if (dao instanceof MaskDao) {
                    final MaskDao maskDao = (MaskDao) dao;
                    final StringBuilder stringBuilder = ObjectHelpers.newStringBuilder();
                    // The IN list gets one placeholder per requested type; the returned int goes
                    // to the callable with the types so the IN values can be bound ahead of the
                    // four trailing parameters.
                    final int orderedSetParameters = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder, types);
                    // Only rows cached strictly after minCachedTime qualify; a true value for the
                    // third trailing parameter lets rows marked invalid through as well.
                    final String query = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                            stringBuilder);
                    rows = MediaHelpers.queryList(maskDao.database, new MediaSelectCallable(types, query, orderedSetParameters, limit, 13, minCachedTime, now));
                }
                else if (dao instanceof ClipDao) {
                    final ClipDao clipDao = (ClipDao) dao;
                    final StringBuilder stringBuilder2 = ObjectHelpers.newStringBuilder();
                    final int orderedSetParameters2 = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder2, types);
                    final String query2 = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                            stringBuilder2);
                    rows = MediaHelpers.queryList(clipDao.database, new MediaSelectCallable(types, query2, orderedSetParameters2, limit, 7, minCachedTime, now));
                }
                else {
                    final EffectDao effectDao = (EffectDao) dao;
                    final StringBuilder stringBuilder3 = ObjectHelpers.newStringBuilder();
                    final int orderedSetParameters3 = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder3, types);
                    final String query3 = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                            stringBuilder3);
                    rows = MediaHelpers.queryList(effectDao.database, new MediaSelectCallable(types, query3, orderedSetParameters3, limit, 4, minCachedTime, now));
                }
            }
            else {
                // The type check comes after onFetchStart and the trace start, so an unknown
                // request kind still reports a start before failing.
                if (!(fetchRequest instanceof SortScoreRequest)) {
                    throw CollectionUtils4.newIllegalState();
                }
                final MediaDao dao2 = oneCacheRoom.dao;
                final int limit2 = fetchRequest.limit;
                final List types2 = fetchRequest.types;
                final long minCachedTime2 = fetchRequest.minCachedTime;
                final long now2 = System.currentTimeMillis() / 1000L;
                if (dao2 instanceof MaskDao) {
                    final MaskDao maskDao2 = (MaskDao) dao2;
                    final StringBuilder stringBuilder4 = ObjectHelpers.newStringBuilder();
                    final int orderedSetParameters4 = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder4, types2);
                    final String query4 = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                            stringBuilder4);
                    rows = MediaHelpers.queryList(maskDao2.database, new MediaSelectCallable(types2, query4, orderedSetParameters4, limit2, 11, minCachedTime2, now2));
                }
                else if (dao2 instanceof ClipDao) {
                    final ClipDao clipDao2 = (ClipDao) dao2;
                    final StringBuilder stringBuilder5 = ObjectHelpers.newStringBuilder();
                    final int orderedSetParameters5 = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder5, types2);
                    final String query5 = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                            stringBuilder5);
                    rows = MediaHelpers.queryList(clipDao2.database, new MediaSelectCallable(types2, query5, orderedSetParameters5, limit2, 8, minCachedTime2, now2));
                }
                else {
                    final EffectDao effectDao2 = (EffectDao) dao2;
                    final StringBuilder stringBuilder6 = ObjectHelpers.newStringBuilder();
                    final int orderedSetParameters6 = ClassUtils.appendInList("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media\n    WHERE type in (",
                            stringBuilder6, types2);
                    final String query6 = CollectionUtils4.buildQueryTail(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                            stringBuilder6);
                    rows = MediaHelpers.queryList(effectDao2.database, new MediaSelectCallable(types2, query6, orderedSetParameters6, limit2, 1, minCachedTime2, now2));
                }
            }
        }
        catch (Throwable e) {
            // The trace section is closed before rethrowing, so a failed query still ends it; the
            // listener then gets no count or rows.
            if (Systrace.A0F()) {
                TraceMarkers.endTrace(34662115);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            TraceMarkers.endTrace(997466925);
        }
        if (listener != null) {
            // The count and the rows passed to the listener are the unfiltered query result.
            listener.onFetchCount(rows.size());
        }
        if (listener != null) {
            listener.onFetched(rows);
        }
        rows.size();
        // Rows for which matchesPredicate is true with the filter are dropped; for example 10 rows
        // with 3 matching leave 7, and those 7 are what ordering and onReordered see.
        final Function1 filter = fetchRequest.filter;
        if (filter != null) {
            final ArrayList arrayList = CollectionUtils4.newArrayList();
            for (final Object row : rows) {
                if (!HashUtils3.matchesPredicate(row, filter)) {
                    arrayList.add(row);
                }
            }
            rows = arrayList;
        }
        List ordered;
        // Without a feed order the filtered rows are returned in the order the query sorted them.
        if (feedOrder != null) {
            // The demarcator flag and a single now are fed to every comparator, so all comparisons
            // in one call use the same time.
            final boolean equals = "END_OF_FEED_DEMARCATOR".equals(feedOrder.demarcator);
            final long now3 = System.currentTimeMillis() / 1000L;
            // Sized to the row count and shared by the composite comparator and groupItems.
            final HashMap hashMapWithCapacity = ObjectHelpers2.newHashMapWithCapacity(rows.size());
            final DemarcatorMatcher demarcatorMatcher = new DemarcatorMatcher(0, feedOrder, equals);
            final DemarcatorFunction demarcatorFunction = new DemarcatorFunction(3, feedOrder, demarcatorMatcher);
            final CompositeComparator compositeComparator = new CompositeComparator(0, feedOrder, hashMapWithCapacity, demarcatorFunction);
            final TiebreakComparator tiebreakComparator = new TiebreakComparator(feedOrder, compositeComparator, 0, now3);
            // The order value picks one of four strategies: 0 a plain tiebreak sort, 1 a switching
            // comparator over the tiebreak, 2 grouping with per-tag slot reshuffles, 3 grouping
            // with a ranked first group; any other value throws IllegalStateException.
            final int intValue = feedOrder.order.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            throw CollectionUtils4.newIllegalState();
                        }
                        // Only the first group is ranked with its anchor moved last; every later
                        // group is sorted by recency.
                        final Collection groupItems = FeedOrder.groupItems(feedOrder, tiebreakComparator, hashMapWithCapacity, rows, now3, equals);
                        ordered = CollectionUtils4.newArrayList();
                        int groupIndex = 0;
                        for (final Object group : groupItems) {
                            final int nextGroupIndex = groupIndex + 1;
                            // Guards the running index against int overflow before it is used.
                            if (groupIndex < 0) {
                                ListFactory4.failIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            final List groupList = (List) group;
                            List sortedGroup;
                            if (groupIndex == 0) {
                                final RankContext rankContext = new RankContext(feedOrder, 1, now3);
                                final List sortedWith = ListUtils4.sortedWith(groupList, new SwitchingComparator(rankContext, 18));
                                // The entry sharing the group's last tag is moved to the end.
                                final Iterator iterator = sortedWith.iterator();
                                CacheEntry2 anchor;
                                // The search stops at the first ranked entry whose tag equals the
                                // tag of the group's last element, and throws
                                // NoSuchElementException if none does. For example group [A(t1),
                                // B(t2), C(t1)] ranked as [C, B, A] picks C and gives [B, A, C]; A
                                // stays in place even though it shares the tag.
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException(StringPool.get(0));
                                    }
                                    anchor = (CacheEntry2) iterator.next();
                                } while (!anchor.tag.equals(((CacheEntry2) ListUtils4.lastOf(groupList)).tag));
                                final List singletonList = Collections.singletonList(anchor);
                                final AbstractCollection arrayList2 = CollectionUtils4.newArrayList();
                                // Removal is by identity, so only the one anchor object is dropped
                                // even when equal entries exist.
                                for (final Object next : sortedWith) {
                                    if (next != anchor) {
                                        arrayList2.add(next);
                                    }
                                }
                                sortedGroup = ListUtils4.concat(arrayList2, singletonList);
                            }
                            else {
                                sortedGroup = ListUtils4.sortedWith(groupList, new RecencyComparator(feedOrder, now3, 1));
                            }
                            MutableCollectionUtilsKt.addAllFrom(sortedGroup, ordered);
                            groupIndex = nextGroupIndex;
                        }
                    }
                    else {
                        final Collection groupItems2 = FeedOrder.groupItems(feedOrder, tiebreakComparator, hashMapWithCapacity, rows, now3, equals);
                        ordered = CollectionUtils4.newArrayList();
                        final Iterator groupIterator = groupItems2.iterator();
                        while (groupIterator.hasNext()) {
                            List group = CollectionUtils.nextList(groupIterator);
                            final RankContext rankContext2 = new RankContext(feedOrder, 0, now3);
                            // Groups of a single entry are appended unchanged.
                            if (group.size() > 1) {
                                // Entries with the same tag keep their slots but are taken in ranked order.
                                final AbstractMap byTag = MapFactory.newHashMap();
                                // Each tag gets a queue of its entries in ranked order. For
                                // example group [A(x), B(y), C(x)] ranked as [C, B, A] gives x:[C,
                                // A] and y:[B]; walking the group's slots x, y, x then yields [C,
                                // B, A], so tags keep their positions while entries within a tag
                                // follow the rank.
                                for (final CacheEntry2 cacheEntry : (List<CacheEntry2>) ListUtils4.sortedWith(group, new SwitchingComparator(rankContext2, 17))) {
                                    final String tag = cacheEntry.tag;
                                    Object channel = byTag.get(tag);
                                    if (channel == null) {
                                        channel = new EventChannel<>();
                                        byTag.put(tag, channel);
                                    }
                                    ((EventChannel) channel).addLast(cacheEntry);
                                }
                                final ArrayList regrouped = CollectionUtils4.newArrayList();
                                for (final CacheEntry2 cacheEntry : (List<CacheEntry2>) group) {
                                    final EventChannel eventChannel = (EventChannel) byTag.get(cacheEntry.tag);
                                    // A slot whose queue is missing or already empty is skipped,
                                    // so the regrouped list only shrinks if the ranked list holds
                                    // fewer entries of a tag than the group does.
                                    if (eventChannel != null) {
                                        final Object first = eventChannel.pollFirst();
                                        if (first != null) {
                                            regrouped.add(first);
                                        }
                                    }
                                }
                                group = regrouped;
                            }
                            MutableCollectionUtilsKt.addAllFrom(group, ordered);
                        }
                    }
                }
                else {
                    // The whole filtered list is sorted at once here, without grouping.
                    ordered = ListUtils4.sortedWith(rows, new SwitchingComparator(tiebreakComparator, 19));
                }
            }
            else {
                ordered = ListUtils4.sortedWith(rows, new TiebreakComparator(feedOrder, tiebreakComparator, 1, now3));
            }
        }
        else {
            ordered = rows;
        }
        // Namespace lists are built only when hasFeedOrder is true; otherwise the listener gets
        // empty lists.
        final boolean hasFeedOrder = CollectionUtils4.hasFeedOrder(feedOrder);
        if (listener != null) {
            // firstFetched comes from the filtered rows and firstOrdered from the result, so the
            // listener can compare the head before and after reordering.
            final CacheEntry2 firstFetched = (CacheEntry2) ListUtils4.firstOf(rows);
            final CacheEntry2 firstOrdered = (CacheEntry2) ListUtils4.firstOf(ordered);
            List fetchedNamespaces;
            if (hasFeedOrder) {
                final ArrayList list4 = ListFactory5.createArrayList(rows);
                fetchedNamespaces = list4;
                for (final CacheEntry2 cacheEntry : (List<CacheEntry2>) rows) {
                    list4.add(cacheEntry.namespace);
                }
            }
            else {
                fetchedNamespaces = EmptyList2.INSTANCE;
            }
            List orderedNamespaces;
            if (hasFeedOrder) {
                final ArrayList list5 = ListFactory5.createArrayList(ordered);
                orderedNamespaces = list5;
                for (final CacheEntry2 cacheEntry : (List<CacheEntry2>) ordered) {
                    list5.add(cacheEntry.namespace);
                }
            }
            else {
                orderedNamespaces = EmptyList2.INSTANCE;
            }
            listener.onReordered(firstFetched, firstOrdered, fetchedNamespaces, orderedNamespaces, fetchIndex);
        }
        return ordered;
    }

    /**
     * Serializes everything staged since the last call plus the LRU cache contents, then passes
     * the entries to write and the keys to remove to block. Serialization and the block run under
     * separate trace sections. Listener calls come in the order onWriteStart, onSerialized,
     * onSerializeEnd, onWriteError when the block fails, and onWriteEnd when there was anything to
     * write or remove.
     */
    public static final void writeToDb(
            final OneCacheRoom oneCacheRoom,
            final ListenerHolder listenerHolder,
            final DaoWriteBlock block) {
        final CacheListener delegate = listenerHolder.delegate;
        if (delegate != null) {
            delegate.onWriteStart();
        }
        if (CollectionUtils4.isTraceEnabled()) {
            TraceMarkers.beginTrace("OneCacheRoom.writeToDb-serialize", 1868642282);
        }
        EntryPair serialized;
        try {
            final CacheConfig cacheState = oneCacheRoom.cacheState;
            final Function1 predicate = listenerHolder.predicate;
            final long now = System.currentTimeMillis() / 1000L;
            final EntryStore entryStore = cacheState.entryStore;
            List pending;
            // The staged entries are copied and cleared under the store's lock, so items staged by
            // replaceAll during serialization wait for the next call instead of being lost.
            synchronized (entryStore) {
                final Map entries = entryStore.entries;
                pending = ListUtils4.valuesToList(entries);
                entries.clear();
            }
            final AbstractMap map = MapFactory.newHashMap();
            final AbstractCollection removedKeys = ObjectHelpers.newHashSet();
            // Payloads that fail the predicate are skipped unless a config flag lets them through,
            // and are then converted with isUnmatched set. A conversion failure drops only that
            // entry. Results are keyed by namespace, so a later entry with the same namespace
            // replaces an earlier one.
            for (final ContentKey contentKey : (List<ContentKey>) pending) {
                final Object payload = contentKey.payload;
                final String source = contentKey.source;
                final int sequence = contentKey.sequence;
                final boolean matchedPredicate = HashUtils3.matchesPredicate(payload, predicate);
                final boolean isUnmatched = !matchedPredicate;
                if (!matchedPredicate && !CollectionUtils4.isMobileConfigEnabled(cacheState.mobileConfig, 2342161372934318189L)) {
                    continue;
                }
                CacheEntry3 converted;
                try {
                    converted = cacheState.converter.convert(payload, source, sequence, now, isUnmatched);
                }
                catch (Exception exc) {
                    exc.getMessage();
                    continue;
                }
                map.put(converted.namespace, converted);
            }
            map.size();
            // The cache is snapshotted and emptied under its lock, so each cached value is
            // considered by one writeToDb call only.
            final LruCache lruCache = cacheState.lruCache;
            if (lruCache != null) {
                Map snapshot;
                synchronized (lruCache) {
                    snapshot = lruCache.snapshot();
                    lruCache.evictAll();
                }
                if (snapshot != null) {
                    snapshot.size();
                    final Iterator iterator = CollectionUtils4.getEntryIterator(snapshot);
                    while (iterator.hasNext()) {
                        final Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        final Object key = entry.getKey();
                        final EntryPair pair = (EntryPair) entry.getValue();
                        final CachedValue cachedValue = (CachedValue) pair.second;
                        // The strong reference is used first, then the weak one; values already
                        // collected are skipped without being written or removed.
                        Object value = cachedValue.strong;
                        if (value == null) {
                            final Reference weak = cachedValue.weak;
                            if (weak == null) {
                                continue;
                            }
                            value = weak.get();
                            if (value == null) {
                                continue;
                            }
                        }
                        // Four cases by (already staged, matches predicate): (no, yes) converts
                        // the value with the previous entry's content type and version; (no, no)
                        // and (yes, no) add the key to removedKeys; (yes, yes) keeps the staged
                        // entry.
                        final boolean containsKey = map.containsKey(key);
                        final boolean matched = HashUtils3.matchesPredicate(value, predicate);
                        if (!containsKey) {
                            if (matched) {
                                CacheEntry3 converted;
                                try {
                                    final ValueConverter valueConverter = cacheState.converter;
                                    final CacheEntry3 previous = (CacheEntry3) pair.first;
                                    final String contentType = previous.contentType;
                                    // A config flag chooses between keeping the previous entry's
                                    // timestamp and stamping the current time.
                                    final long timestamp = CollectionUtils4.isMobileConfigEnabled(cacheState.mobileConfig, 36325244253196014L) ? previous.timestamp : now;
                                    converted = valueConverter.convert(value, contentType, previous.version, timestamp, false);
                                }
                                catch (Exception exception) {
                                    exception.getMessage();
                                    continue;
                                }
                                map.put(key, converted);
                                continue;
                            }
                        }
                        else if (matched) {
                            continue;
                        }
                        removedKeys.add(key);
                    }
                }
            }
            serialized = CollectionUtils4.pairOf(map.values(), removedKeys);
        }
        catch (Throwable e) {
            if (Systrace.A0F()) {
                TraceMarkers.endTrace(232304947);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            TraceMarkers.endTrace(925720834);
        }
        // The first element holds the converted entries, the second the keys to remove.
        Object written = serialized.first;
        final Collection removed = (Collection) serialized.second;
        if (delegate != null) {
            delegate.onSerialized(((Collection) written).size());
            delegate.onSerializeEnd();
        }
        final Collection collection = (Collection) written;
        // When both collections are empty, nothing reaches the file store or the block, and
        // reconciliation is skipped too.
        if (!(collection.isEmpty() & removed.isEmpty())) {
            final CborFileStore fileStore = oneCacheRoom.fileStore;
            if (fileStore != null) {
                // Payloads go to CBOR files; the database only gets the metadata.
                for (final CacheEntry3 cacheEntry : (Collection<CacheEntry3>) collection) {
                    // Each payload is written to <namespace>.cbor in the primary store's directory
                    // before the block runs.
                    FileIo.writeBytes(MediaHelpers.resolveFile(cacheEntry.namespace,
                            ".cbor",
                            ObjectHelpers2.getFileValue(fileStore.primaryStore)),
                            cacheEntry.payload);
                }
                // The block then receives payload-less copies with the same metadata, so payload
                // bytes stay out of the database.
                final Iterable iterable = (Iterable) written;
                final AbstractCollection copy = ListFactory5.createArrayList(iterable);
                for (final CacheEntry3 next : (Iterable<CacheEntry3>) iterable) {
                    copy.add(
                            new CacheEntry3(
                                    next.namespace,
                                    next.tag,
                                    next.contentType,
                                    next.checksum,
                                    new byte[0],
                                    next.weight,
                                    next.version,
                                    next.timestamp,
                                    next.expiresAt,
                                    next.compressed));
                }
                written = copy;
            }
            try {
                if (Systrace.A0F()) {
                    TraceMarkers.beginTrace("OneCacheRoom.writeToDb-daoWrite", -860323374);
                }
                try {
                    ((Collection) written).size();
                    // Only Exception is caught below; an Error from the block propagates after
                    // onWriteEnd and skips reconciliation.
                    block.invoke(written, removed);
                }
                catch (Throwable e) {
                    if (Systrace.A0F()) {
                        TraceMarkers.endTrace(1170772683);
                    }
                    throw e;
                }
                if (Systrace.A0F()) {
                    TraceMarkers.endTrace(367582796);
                }
            }
            catch (Exception exception) {
                // Every write failure is reported and passed to onWriteError, but only
                // SQLiteFullException leads to trimming.
                ClassUtils.reportError(ClassUtils2.errorReporter, "OneCacheRoom.writeToDb", exception);
                if (delegate != null) {
                    delegate.onWriteError(exception);
                }
                if (exception instanceof SQLiteFullException) {
                    // The database is full: trim it, and wipe it if trimming fails too.
                    try {
                        // The limit caps how many unexpired rows, ranked by sort_key, survive the
                        // level-0 trim.
                        final int limit = CollectionUtils4.getMobileConfigInt(
                                CollectionUtils4.getMobileConfigContext(oneCacheRoom.user, false),
                                36599838693855404L);
                        final long now = System.currentTimeMillis() / 1000L;
                        // Holders other than LevelListenerHolder use Constants2.DEFAULT. Level 1
                        // delegates to deleteStale; any level besides 0 and 1 throws
                        // IllegalStateException, which leaves writeToDb after the finally block
                        // runs.
                        final int level = (listenerHolder instanceof LevelListenerHolder
                                ? ((LevelListenerHolder) listenerHolder).level
                                : Constants2.DEFAULT).intValue();
                        if (level != 0) {
                            if (level != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            oneCacheRoom.dao.deleteStale(removed, limit, now);
                        }
                        else {
                            final MediaDao mediaDao = oneCacheRoom.dao;
                            if (mediaDao instanceof MaskDao) {
                                final MaskDao maskDao = (MaskDao) mediaDao;
                                // Deletes every row outside the top limit unexpired rows by
                                // sort_key, plus every row whose id is among the removed keys;
                                // with limit 100 and 150 unexpired rows, the 100 highest sort keys
                                // stay unless they are in removed.
                                final String query = MediaDao.appendPlaceholders("\n        DELETE FROM media WHERE id NOT IN \n          (SELECT id FROM media WHERE expiration_time_s > ? \n            ORDER BY sort_key DESC LIMIT ?) OR id IN (",
                                        ObjectHelpers.newStringBuilder(), removed);
                                DBUtil__DBUtil_androidKt.A06(maskDao.database, new MediaDeleteCallable(query, removed, limit, 5, now));
                            }
                            else if (mediaDao instanceof ClipDao) {
                                final ClipDao clipDao = (ClipDao) mediaDao;
                                final String query = MediaDao.appendPlaceholders("\n        DELETE FROM media WHERE id NOT IN \n          (SELECT id FROM media WHERE expiration_time_s > ? \n            ORDER BY sort_key DESC LIMIT ?) OR id IN (",
                                        ObjectHelpers.newStringBuilder(), removed);
                                DBUtil__DBUtil_androidKt.A06(clipDao.database, new MediaDeleteCallable(query, removed, limit, 3, now));
                            }
                            else {
                                final EffectDao effectDao = (EffectDao) mediaDao;
                                final String query = MediaDao.appendPlaceholders("\n        DELETE FROM media WHERE id NOT IN \n          (SELECT id FROM media WHERE expiration_time_s > ? \n            ORDER BY sort_key DESC LIMIT ?) OR id IN (",
                                        ObjectHelpers.newStringBuilder(), removed);
                                DBUtil__DBUtil_androidKt.A06(effectDao.database, new MediaDeleteCallable(query, removed, limit, 0, now));
                            }
                        }
                    }
                    catch (SQLiteFullException trimFailure) {
                        // If trimming itself hits a full database, all rows are cleared; a failing
                        // clear is only reported.
                        ClassUtils.reportError(ClassUtils2.errorReporter, "OneCacheRoom.writeToDb.trimFailed", trimFailure);
                        try {
                            oneCacheRoom.dao.clear();
                        }
                        catch (SQLiteFullException clearFailure) {
                            ClassUtils.reportError(ClassUtils2.errorReporter, "OneCacheRoom.writeToDb.clearAllFailed", clearFailure);
                        }
                    }
                }
            }
            finally {
                ((Collection) written).size();
                ListUtils4.joinToString(", ", (Iterable) written, EntryFormatter.INSTANCE);
                if (delegate != null) {
                    delegate.onWriteEnd();
                }
            }
            if (fileStore != null) {
                // Reconcile the ids in the database with the CBOR files on disk.
                final MediaDao mediaDao = oneCacheRoom.dao;
                // Database ids are compared as a set with file names stripped of .cbor; this also
                // runs after a block failure that was caught as Exception.
                final Set storedIds = ListUtils4.toSet(mediaDao.getAll());
                final File[] listFiles = ObjectHelpers2.getFileValue(fileStore.primaryStore).listFiles();
                Set fileIds;
                // listFiles returns null when the directory is missing or unreadable, and that
                // counts as no files.
                if (listFiles == null) {
                    fileIds = EmptySet2.INSTANCE;
                }
                else {
                    final ArrayList cborFiles = CollectionUtils4.newArrayList();
                    for (final File file : listFiles) {
                        // Only regular files ending in .cbor count; abc.cbor yields id abc, while
                        // folders and other files are ignored.
                        if (file.isFile() && CollectionUtils.getFileName(file).endsWith(".cbor")) {
                            cborFiles.add(file);
                        }
                    }
                    final AbstractCollection names = ListFactory5.createArrayList(cborFiles);
                    final Iterator fileIterator = cborFiles.iterator();
                    while (fileIterator.hasNext()) {
                        names.add(StringUtils2.removeSuffix(".cbor", CollectionUtils.getFileName((File) fileIterator.next())));
                    }
                    fileIds = ListUtils4.toSet(names);
                    fileIds.size();
                }
                // Ids in the first difference are deleted from the database, and ids in the second
                // have their CBOR files deleted; equal sets leave both sides as they are.
                final Set difference = SetFactory.difference(fileIds, storedIds);
                final Set difference2 = SetFactory.difference(storedIds, fileIds);
                if (!difference.isEmpty()) {
                    mediaDao.deleteByIds(ListUtils4.copyOf(difference));
                }
                if (!difference2.isEmpty()) {
                    difference2.size();
                    final Iterator idIterator = difference2.iterator();
                    while (idIterator.hasNext()) {
                        fileStore.deleteCbor(CollectionUtils4.nextString(idIterator));
                    }
                }
            }
        }
    }

    /**
     * Stages items for the next writeToDb in replaceAllMaintainOrder mode, giving each new key a
     * rising sequence number in call order. Items already staged in this mode keep their first
     * sequence and source, so repeated keys do not move.
     */
    public final void replaceAll(final List list) {
        final EntryStore entryStore = this.cacheState.entryStore;
        synchronized (entryStore) {
            // Entering the mode resets the sequence to 0 and restarts the fallback counter at
            // 999999 under a fresh epoch in seconds. While the mode stays, both keep counting
            // across calls, since writeToDb clears the entries but not the mode.
            if (!"replaceAllMaintainOrder".equals(entryStore.mode)) {
                entryStore.mode = "replaceAllMaintainOrder";
                entryStore.nextSequence = 0;
                final KeyCounter sequencer = entryStore.sequencer;
                sequencer.epoch.set(ComposerFlags.currentTimeSeconds());
                sequencer.counter.set(999999);
            }
            for (final Object next : list) {
                final ValueConverter converter = entryStore.converter;
                final String s = converter.keyOf(next);
                final Map entries = entryStore.entries;
                final ContentKey contentKey = (ContentKey) entries.get(s);
                String details;
                if (contentKey != null) {
                    details = contentKey.details;
                }
                else {
                    details = null;
                }
                // A missing entry, or one staged under another mode, is replaced by a new one.
                if (!"replaceAllMaintainOrder".equals(details)) {
                    String tag = converter.sourceOf(next);
                    // Without a source from the converter, one is built from the epoch and the
                    // decremented counter padded to six digits, joined with ':'; the first such
                    // item gets 999998 and the next 999997, so later items get smaller suffixes.
                    if (tag == null) {
                        final KeyCounter sequencer2 = entryStore.sequencer;
                        tag = StringUtils.joinParts(":", sequencer2.epoch.get(), StringUtils2.padStart(String.valueOf(sequencer2.counter.decrementAndGet()), 6));
                    }
                    // For example items a, b, a in one call get sequences 0 and 1, and the second
                    // a is skipped.
                    final int nextSequence = entryStore.nextSequence++;
                    final ContentKey newKey = new ContentKey();
                    newKey.payload = next;
                    newKey.key = s;
                    newKey.source = tag;
                    newKey.sequence = nextSequence;
                    newKey.details = "replaceAllMaintainOrder";
                    entries.put(s, newKey);
                }
            }
            ListUtils4.joinToString("\n", entryStore.entries.values(), new SwitchFunction12(91));
        }
    }

}
