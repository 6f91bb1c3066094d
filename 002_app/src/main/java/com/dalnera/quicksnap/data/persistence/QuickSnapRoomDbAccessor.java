/*
 * Caches one QuickSnap response per user session in a Room database and reads it back. saveCache
 * keeps the media items that pass a cacheability check for the given time and turns each one into
 * a JSON record with its list position and a timestamp. It also serializes the response metadata
 * with the save time and a flag, then writes the records and metadata in one transaction.
 * loadFreshResponse reads the metadata through loadResponseMeta and lets a caller predicate judge
 * the entry's age. Each suspending method is a continuation state machine; cancellation
 * propagates, while other save or clear failures are only logged.
 */
package com.dalnera.quicksnap.data.persistence;

import X.AdsGraphQlRepo;
import X.ArgChecks;
import X.ByteUtils;
import X.CachedItemRef;
import X.CachedMediaEntity;
import X.CachedMediaRecord;
import X.CachedMetaEntity;
import X.CachedMetaJson;
import X.CachedResponseMeta;
import X.ClearCacheBlock;
import X.CollectionHelpers;
import X.Continuation;
import X.ContinuationImplE;
import X.CoroutineSingletons;
import X.DbFactory;
import X.EmptyList;
import X.ErrorFactory;
import X.ExceptionHelpers;
import X.FieldKey;
import X.FunctionHelpers;
import X.GraphQLModel;
import X.GraphQLNode;
import X.IndexOverflowHandler;
import X.JsonSerializer2;
import X.JsonWriter;
import X.ListItemWrapper;
import X.LoadResult;
import X.Logger;
import X.LongFieldReader;
import X.MediaFilters;
import X.MediaJsonModel;
import X.MediaJsonSerializer;
import X.MetaCursorReader;
import X.ModelHolder;
import X.ModelType;
import X.NodeWrapper;
import X.NullSentinel;
import X.Preconditions;
import X.QuickSnapContinuation;
import X.QuickSnapResponse;
import X.QuickSnapResponseMetaDao;
import X.RelationshipCache;
import X.ResultUnwrapper;
import X.RoomTransactions;
import X.SaveCacheBlock;
import X.SchemaModelHolder;
import X.StringHelpers;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the session's database and two per-session singletons; the methods shown use only database
 * and userSession.
 */
public final class QuickSnapRoomDbAccessor {
    public final QuickSnapRoomDb database;
    public final RelationshipCache responseStore;
    public final AdsGraphQlRepo mediaStore;
    public final UserSession userSession;

    /**
     * Rejects a null session before anything else uses it, since the database and both stores are
     * all looked up per session.
     */
    public QuickSnapRoomDbAccessor(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        this.userSession = userSession;
        this.database = (QuickSnapRoomDb) CollectionHelpers.getRoomDatabase(userSession, QuickSnapRoomDb.class, new DbFactory(122, userSession, QuickSnapRoomDb.migrations));
        this.mediaStore = AdsGraphQlRepo.getInstance(userSession);
        this.responseStore = RelationshipCache.getInstance(userSession);
    }

    /**
     * Rebuilds a response from stored metadata. If the metadata is null, the five copied fields
     * stay null. The given list and an empty list are passed in fixed constructor slots, and every
     * other slot is null.
     */
    public static final QuickSnapResponse buildQuickSnapResponse(CachedResponseMeta str, List list) {
        Long l = null;
        List list2 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        if (str != null) {
            list2 = str.extraItems;
            bool = str.primaryFlag;
            bool2 = str.secondaryFlag;
            num = str.count;
            l = str.cursor;
        }
        EmptyList n = EmptyList.INSTANCE;
        return new QuickSnapResponse(null, null, null, null, null, null, bool, null, bool2, null, num, l, null, null, null, null, null, null, list, n, list2);
    }

    /**
     * Suspends while the metadata DAO reads its single row on the database. It returns the parsed
     * metadata, or null when no row exists.
     */
    public static final Object loadResponseMeta(QuickSnapRoomDbAccessor accessor, Continuation continuation) {
        QuickSnapContinuation pro;
        // Resume the given continuation when it belongs to this call, else start a new one.
        if (continuation instanceof QuickSnapContinuation && (pro = (QuickSnapContinuation) continuation).kind == 2
                && (pro.label & 0x80000000) != 0) {
            // The high bit marks a continuation being resumed into this same call; clearing it
            // restores the real state label.
            pro.label -= 0x80000000;
        } else {
            pro = new QuickSnapContinuation(accessor, continuation, 2);
        }
        Object obj = pro.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (pro.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                QuickSnapResponseMetaDao quickSnapResponseMetaDao = accessor.database.getQuickSnapResponseMetaDao();
                // The label is advanced before the call, so a suspension resumes in case 1 with
                // the row as the result.
                pro.label = 1;
                obj = DBUtil__DBUtil_androidKt.A02(quickSnapResponseMetaDao.database, pro, new MetaCursorReader(22), true, false);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                // Any other label means the continuation was resumed in a state this machine never
                // sets.
                throw CollectionHelpers.illegalCoroutineState();
        }
        CachedMetaEntity cvw = (CachedMetaEntity) obj;
        // A null entity means nothing has been saved, or the cache was cleared, so there is
        // nothing to parse.
        if (cvw == null) {
            return null;
        }
        String str = cvw.json;
        Object parsed = CachedMetaJson.PARSER.parseFromJsonParser(JsonSerializer2.DEFAULT.createParser(accessor.userSession, str));
        if (parsed == null) {
            // A stored row that fails to parse is an error rather than a cache miss. The message
            // carries at most 200 characters of the raw JSON.
            throw ExceptionHelpers.newException("Failed to parse QuickSnapCachedResponseMeta: ", StringHelpers.take(str, 200));
        }
        return parsed;
    }

    /**
     * Returns a LoadResult only when metadata exists, has a save time, and the predicate accepts
     * its age against the time j. Otherwise it returns null. The rebuilt response has an empty
     * media list, so media must come from elsewhere.
     */
    public static final Object loadFreshResponse(QuickSnapRoomDbAccessor accessor, Continuation continuation, Function1 function1, long j) {
        ContinuationImplE prp;
        if (continuation instanceof ContinuationImplE && (prp = (ContinuationImplE) continuation).kind == 7
                && (prp.label & 0x80000000) != 0) {
            prp.label -= 0x80000000;
        } else {
            prp = new ContinuationImplE(accessor, continuation, 7);
        }
        Object obj = prp.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (prp.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                // Locals do not survive a suspension, so the predicate and the time are kept on
                // the continuation and restored in case 1.
                prp.savedFunction = function1;
                prp.savedTime = j;
                prp.label = 1;
                obj = loadResponseMeta(accessor, prp);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                j = prp.savedTime;
                function1 = (Function1) prp.savedFunction;
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                throw CollectionHelpers.illegalCoroutineState();
        }
        CachedResponseMeta str = (CachedResponseMeta) obj;
        if (str != null) {
            Number number = str.savedAtMs;
            if (number != null) {
                // Age is the given time minus the save time. For example, j = 10000 and savedAtMs
                // = 4000 give 6000 for the predicate to judge.
                long longValue = j - number.longValue();
                // The caller decides from the cache age whether the entry is still usable.
                if (FunctionHelpers.testPredicate(new Long(longValue), function1)) {
                    QuickSnapResponse response = buildQuickSnapResponse(str, EmptyList.INSTANCE);
                    boolean extraFlag = str.extraFlag;
                    LoadResult loadResult = new LoadResult();
                    loadResult.response = response;
                    loadResult.extraFlag = extraFlag;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return loadResult;
                }
            }
        }
        return null;
    }

    /**
     * Saves the response as of time j, with z stored as the metadata's extra flag. Any failure
     * except cancellation is logged, and the method still returns Unit, so callers cannot tell
     * success from failure.
     */
    public final Object saveCache(QuickSnapResponse quickSnapResponse, Continuation continuation, long j, boolean z) {
        QuickSnapContinuation pro;
        if (continuation instanceof QuickSnapContinuation && (pro = (QuickSnapContinuation) continuation).kind == 3
                && (pro.label & 0x80000000) != 0) {
            pro.label -= 0x80000000;
        } else {
            pro = new QuickSnapContinuation(this, continuation, 3);
        }
        Object obj = pro.storedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (pro.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                try {
                    List iterable = quickSnapResponse.mediaItems;
                    ArrayList arrayList = CollectionHelpers.newArrayList();
                    for (Object obj3 : iterable) {
                        // Items that fail the cacheability check at time j are dropped before
                        // indexing, so positions count only the kept items.
                        if (MediaFilters.isCacheable((CachedMediaEntity) obj3, j)) {
                            arrayList.add(obj3);
                        }
                    }
                    AbstractCollection arrayList2 = CollectionHelpers.newArrayList();
                    Iterator it = arrayList.iterator();
                    // The index counts every kept item, even ones skipped below. If kept items A,
                    // B and C exist and B has no timestamp, the records get positions 0 and 2.
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // A negative index means the int counter wrapped around, which is treated
                        // as an error instead of writing bad positions.
                        if (i < 0) {
                            IndexOverflowHandler.throwIndexOverflow();
                            throw ErrorFactory.createAndThrow();
                        }
                        CachedMediaEntity cachedMediaEntity2 = (CachedMediaEntity) next;
                        GraphQLModel mediaModel = cachedMediaEntity2.media;
                        GraphQLNode mediaNode = mediaModel.asTree(-299549434, "ig4a-instagram-schema");
                        List list = EmptyList.INSTANCE;
                        // The record's timestamp is the first non-null of two long fields on the
                        // media tree. An item with neither is not written.
                        Number number = LongFieldReader.firstNonNull(mediaNode.getLongField(31792438), CollectionHelpers.unboxLong(NullSentinel.resolveField(mediaNode, new FieldKey(60), 329720043)));
                        if (number != null) {
                            long longValue = number.longValue();
                            String str = cachedMediaEntity2.id;
                            GraphQLData data = mediaModel.asTree(-2048671762, "ig4a-instagram-schema");
                            // The media model is wrapped again under a second type, so the fields
                            // below are read from that view.
                            ModelType modelType = new ModelType(list, -2048671762, "ig4a-instagram-schema");
                            ModelHolder modelHolder = new SchemaModelHolder(modelType, data);
                            GraphQLNode userNode = cachedMediaEntity2.user.asTree(152114541, "ig4a-instagram-schema");
                            GraphQLNode f = modelHolder.node;
                            long timestamp = CollectionHelpers.unboxLong(NullSentinel.resolveField(f, new FieldKey(59), 329720043));
                            Long optionalTimestamp = f.getLongField(31792438);
                            Integer typeCode = f.getIntegerField(1939875509);
                            String userId = userNode.getRequiredStringField(3355);
                            String username = userNode.getStringField(-265713450);
                            String profilePicUrl = userNode.getStringField(1782139044);
                            Class cls = modelHolder.getClass();
                            // Child models are cached on the tree; the sentinel marks a cached null.
                            Object cached = f.getCachedModel(-1876344045, cls);
                            NodeWrapper nodeWrapper = null;
                            // A null result means nothing is cached yet. The sentinel means the
                            // child was already looked up and found absent, so no tree lookup
                            // repeats.
                            if (cached != null) {
                                if (cached == NullSentinel.NULL_VALUE) {
                                    cached = null;
                                }
                            } else {
                                GraphQLNode childNode = f.getTreeField(-1876344045);
                                if (childNode != null) {
                                    nodeWrapper = new NodeWrapper(null, childNode);
                                }
                                cached = nodeWrapper;
                                // The wrapper is stored whether or not the child exists, so later
                                // reads reuse this result.
                                f.putCachedModel(cls, nodeWrapper, -1876344045);
                            }
                            ModelHolder imageHolder = (NodeWrapper) cached;
                            if (imageHolder != null) {
                                GraphQLNode imageNode = imageHolder.node;
                                Class cls2 = imageHolder.getClass();
                                // The same cache-or-build step runs for the candidate list,
                                // copying the wrapped nodes into an immutable list.
                                Object candidates = imageNode.getCachedModel(-1411310768, cls2);
                                if (candidates != null) {
                                    if (candidates == NullSentinel.NULL_VALUE) {
                                        candidates = null;
                                    }
                                } else {
                                    AbstractCollection treeList = imageNode.getTreeListField(-1411310768);
                                    if (treeList != null) {
                                        AbstractCollection wrappedList = CollectionHelpers.newArrayListFor(treeList);
                                        Iterator it2 = treeList.iterator();
                                        while (it2.hasNext()) {
                                            GraphQLNode f2 = (GraphQLNode) it2.next();
                                            // Every tree-list element must be non-null before it
                                            // is wrapped.
                                            Preconditions.checkNotNull(f2);
                                            wrappedList.add(new ListItemWrapper(null, f2));
                                        }
                                        candidates = ImmutableList.copyOf(wrappedList);
                                    }
                                    imageNode.putCachedModel(cls2, candidates, -1411310768);
                                }
                                AbstractCollection candidateList = (ImmutableList) candidates;
                                if (candidateList != null) {
                                    ArrayList itemRefs = CollectionHelpers.newArrayList();
                                    list = itemRefs;
                                    Iterator it3 = candidateList.iterator();
                                    while (it3.hasNext()) {
                                        GraphQLNode graphQLNode = ((ListItemWrapper) it3.next()).node;
                                        String url = graphQLNode.getStringField(116079);
                                        // Candidates without a URL are skipped. The image list
                                        // stays empty when there is no image child or no
                                        // candidates.
                                        if (url != null) {
                                            Number width = graphQLNode.getIntegerField(113126854);
                                            Number height = graphQLNode.getIntegerField(-1221029593);
                                            // A missing width or height becomes 0. For example,
                                            // width null and height 640 give a ref of 0 by 640.
                                            int intValue = width != null ? width.intValue() : 0;
                                            int intValue2 = height != null ? height.intValue() : 0;
                                            CachedItemRef cachedItemRef = new CachedItemRef();
                                            cachedItemRef.url = url;
                                            cachedItemRef.width = intValue;
                                            cachedItemRef.height = intValue2;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            itemRefs.add(cachedItemRef);
                                        }
                                    }
                                }
                            }
                            Integer rank = cachedMediaEntity2.rank;
                            // The user id was read as required and must not be null before it goes
                            // into the JSON model.
                            Preconditions.requireNonNull(userId);
                            MediaJsonModel mediaJsonModel = new MediaJsonModel();
                            mediaJsonModel.mediaId = str;
                            mediaJsonModel.timestamp = timestamp;
                            mediaJsonModel.optionalTimestamp = optionalTimestamp;
                            mediaJsonModel.typeCode = typeCode;
                            mediaJsonModel.userId = userId;
                            mediaJsonModel.username = username;
                            mediaJsonModel.profilePicUrl = profilePicUrl;
                            mediaJsonModel.imageCandidates = list;
                            mediaJsonModel.rank = rank;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            StringWriter stringWriter = ByteUtils.newStringWriter();
                            JsonWriter jsonWriter = CollectionHelpers.createJsonGenerator(stringWriter);
                            MediaJsonSerializer.serialize(jsonWriter, mediaJsonModel);
                            // The writer is closed before the buffered text is taken, so the JSON
                            // string is complete.
                            String mediaJson = ArgChecks.closeAndGetString(jsonWriter, stringWriter);
                            CachedMediaRecord epp = new CachedMediaRecord();
                            epp.id = str;
                            epp.position = i;
                            epp.timestamp = longValue;
                            epp.json = mediaJson;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            arrayList2.add(epp);
                        }
                        i = i2;
                    }
                    AbstractCollection collection = arrayList2;
                    List list2 = quickSnapResponse.extraItems;
                    Boolean bool = quickSnapResponse.primaryFlag;
                    Boolean bool2 = quickSnapResponse.secondaryFlag;
                    Integer num = quickSnapResponse.count;
                    Long l = quickSnapResponse.cursor;
                    // The save time j becomes savedAtMs, the value loadFreshResponse later
                    // subtracts from its own time.
                    Long l2 = new Long(j);
                    CachedResponseMeta str3 = new CachedResponseMeta(0);
                    str3.extraItems = list2;
                    str3.primaryFlag = bool;
                    str3.secondaryFlag = bool2;
                    str3.cursor = l;
                    str3.extraFlag = z;
                    str3.count = num;
                    str3.savedAtMs = l2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    StringWriter stringWriter2 = ByteUtils.newStringWriter();
                    JsonWriter jsonWriter2 = CollectionHelpers.createJsonGenerator(stringWriter2);
                    CachedMetaJson.serialize(jsonWriter2, str3);
                    String metaJson = ArgChecks.closeAndGetString(jsonWriter2, stringWriter2);
                    QuickSnapRoomDb quickSnapRoomDb = this.database;
                    // The block receives the media records and the metadata JSON together, so both
                    // writes land in one transaction.
                    SaveCacheBlock dbr = new SaveCacheBlock(this, collection, metaJson, null, 3);
                    // The label is set before starting the transaction, so a resume after
                    // suspension goes to case 1.
                    pro.label = 1;
                    if (RoomTransactions.withTransaction(quickSnapRoomDb, pro, dbr) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.reportError("QuickSnapRoomDbAccessor", "Failed to save QuickSnap cache", e2);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    // A failure carried by the resumed result surfaces here and is logged the same
                    // way as a synchronous one.
                    ResultUnwrapper.throwOnFailure(obj);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.reportError("QuickSnapRoomDbAccessor", "Failed to save QuickSnap cache", e2);
                }
                return Unit.INSTANCE;
            default:
                throw CollectionHelpers.illegalCoroutineState();
        }
    }

    /**
     * Runs the clear block in a transaction. Like saveCache, it rethrows cancellation, logs other
     * failures and returns Unit.
     */
    public final Object clearCache(Continuation continuation) {
        QuickSnapContinuation pro;
        if (continuation instanceof QuickSnapContinuation && (pro = (QuickSnapContinuation) continuation).kind == 1
                && (pro.label & 0x80000000) != 0) {
            pro.label -= 0x80000000;
        } else {
            pro = new QuickSnapContinuation(this, continuation, 1);
        }
        Object obj = pro.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (pro.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                try {
                    QuickSnapRoomDb quickSnapRoomDb = this.database;
                    // The same kind of state and exception handling as saving wraps this block, so
                    // a failed clear leaves no trace beyond the log.
                    ClearCacheBlock dbi = new ClearCacheBlock(this, null, 6);
                    pro.label = 1;
                    if (RoomTransactions.withTransaction(quickSnapRoomDb, pro, dbi) == obj2) {
                        return obj2;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.reportError("QuickSnapRoomDbAccessor", "Failed to clear QuickSnap cache", e2);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ResultUnwrapper.throwOnFailure(obj);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.reportError("QuickSnapRoomDbAccessor", "Failed to clear QuickSnap cache", e2);
                }
                return Unit.INSTANCE;
            default:
                throw CollectionHelpers.illegalCoroutineState();
        }
    }
}
