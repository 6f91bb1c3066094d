/*
 * Queries and changes the signed-in user's location badge over GraphQL, and keeps the per-session
 * UserStateHolder in step with the answers. loadViewer runs the viewer query, turns the returned
 * tree into CityBadgeModel values, a BadgeSummary and a list of entries, and publishes them as one
 * BadgeState. addBadge and removeBadge run mutations, then patch or reload that state.
 * ensureViewerLoaded lets concurrent callers for the same user share one running loadViewer
 * through viewerRequests. Each asynchronous method keeps what it needs on its continuation,
 * returns COROUTINE_SUSPENDED when the executor suspends, and later resumes at the step stored in
 * the continuation's label.
 */
package com.dalnera.barcelona.local.data.api;

import X.AdDeferred;
import X.AdFieldsHolder;
import X.AdLookup;
import X.AddBadgeParams;
import X.AddBadgeResponse;
import X.AddBadgeUser;
import X.AddedBadgeLocation;
import X.ApiRequestFactory;
import X.BadgeAddStatus;
import X.BadgeCoroutineBlock;
import X.BadgeCountData;
import X.BadgeEntry;
import X.BadgeFieldReader;
import X.BadgeItem;
import X.BadgeList;
import X.BadgeLocation;
import X.BadgeState;
import X.BadgeSummary;
import X.BadgeWrapper;
import X.BooleanResult;
import X.CachedFieldReader;
import X.CollectionAdder;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.ConcurrentUtils;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CreateProjectContinuation;
import X.CurrentLocation;
import X.CurrentLocationDetails;
import X.Deferred;
import X.DeferredJob;
import X.DispatcherProvider;
import X.EmptyList2;
import X.EmptyList3;
import X.ErrorDetailsFactory;
import X.ErrorResult;
import X.ExperimentStore;
import X.FetchPreviewsContinuation;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.IntConstants;
import X.IntegerResult;
import X.LoadViewerContinuation;
import X.LocationData;
import X.LoggerHolder;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsBuilder;
import X.RemoveBadgeParams;
import X.RemoveBadgeResponse;
import X.RepositoryContinuation;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.RunContinuation;
import X.SessionGraphQL;
import X.StateStore;
import X.StringFormatter;
import X.StringUtils;
import X.Success;
import X.UserBadgeData;
import X.UserBadgeDetails;
import X.UserBadgeParams;
import X.UserStateHolder;
import X.UserViewerWrapper;
import X.ViewerBadgeDetails;
import X.ViewerBadgeInfo;
import X.ViewerBadgeLocation;
import X.ViewerBadgeParams;
import X.ViewerBadgeStats;
import X.ViewerLocation;
import X.ViewerResult;
import X.ViewerSessionKey;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds no instance fields; the only shared state is the static viewerRequests map, so INSTANCE
 * and any other instance behave the same.
 */
public final class CityBadgeApi {
    /**
     * Built with the int constructor, which ignores its argument; ensureViewerLoaded passes this
     * instance to loadViewer when it retries a load itself.
     */
    public static final CityBadgeApi INSTANCE = new CityBadgeApi(0);
    // Viewer loads in flight, keyed by user id.
    public static final ConcurrentHashMap viewerRequests = ConcurrentUtils.newConcurrentHashMap();

    /**
     * Does nothing; the class keeps all of its working state in continuations and in
     * UserStateHolder.
     */
    public CityBadgeApi() {}

    /**
     * Reads a primitive double from the node's data under a fixed key and boxes it, so the result
     * is never null, even when the node carries no real coordinate.
     */
    public static Double getLatitude(GraphQLNode node) {
        double latitude = node.innerData.B0L(-1439978388);
        return new Double(latitude);
    }

    /**
     * Same as getLatitude under a different key; the two are always read together and passed side
     * by side into CityBadgeModel.
     */
    public static Double getLongitude(GraphQLNode node) {
        double longitude = node.innerData.B0L(137365935);
        return new Double(longitude);
    }

    /**
     * Returns true after publishing a fresh BadgeState, false after logging a failure, or
     * COROUTINE_SUSPENDED while the query is running. The api argument is used only to build the
     * continuation. The method reads a viewer id from the session, runs CityBadgeViewerQuery, and
     * replaces the whole state, so any badge that addBadge patched in earlier is overwritten by
     * what the server returns.
     */
    public static final Object loadViewer(CityBadgeApi api, UserSession userSession, Continuation completion) {
        UserSession session = userSession;
        LoadViewerContinuation continuation;
        int label;
        // A continuation of this kind (tag 1) whose label has its sign bit set is being resumed
        // into this call; any other completion belongs to the caller and gets wrapped in a new
        // continuation.
        if (completion instanceof LoadViewerContinuation && (continuation = (LoadViewerContinuation) completion).$t == 1
                && ((label = continuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears only the sign bit, leaving the step number to
            // resume at; for example, a stored label of 0x80000001 becomes 1.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A new continuation starts with label 0, so the call runs from the first step.
            continuation = new LoadViewerContinuation(api, completion, 1);
        }
        // On a resume this holds the executor's answer or a failure; the checks below decide which
        // it is before it is used.
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = continuation.label;
        Throwable error;
        // Step 1 means the query has finished; step 0 is the first entry; any other label is a
        // corrupted state and throws.
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // The session is taken from the continuation because step 0 stored it there before
            // suspending.
            session = (UserSession) continuation.savedSession;
            // If the query was resumed with a failure, this rethrows it instead of treating it as
            // a result.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The viewer id comes from the session's stored value under ViewerSessionKey, not from
            // any argument.
            String viewerId = ((AdFieldsHolder) ExperimentStore.getValue(userSession, ViewerSessionKey.INSTANCE)).fields
                    .C4O(-1058204444);
            // A missing or blank id fails fast: the error is logged, the stored state is left
            // unchanged, and no request is sent.
            if (viewerId == null || StringUtils.isBlank(viewerId)) {
                error = CoroutineUtils.newIllegalState("Viewer has no Threads id");
                logError("loadViewer", error);
                return false;
            }
            // Only viewer_id goes into the main parameters; the second parameter map stays empty
            // but is still converted and passed to the request builder.
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            params.put("viewer_id", viewerId);
            // The session and the next label are saved before execute, because execute may suspend
            // and the later resume has only the continuation to work from.
            continuation.savedSession = userSession;
            continuation.label = 1;
            RequestContext requestContext = CollectionHelper.createRequestContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            ViewerBadgeParams parser = ViewerBadgeParams.INSTANCE;
            // The query name, the root field and the ViewerBadgeParams parser together decide the
            // shape of the ViewerResult that is read below.
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "CityBadgeViewerQuery",
                    "xth_text_app_user_location_badge", CoroutineUtils.newCollection(), paramMap, extraParamMap, parser);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.getExecutor(userSession), request,
                    continuation);
            // The suspended marker goes up to the caller unchanged; the executor later resumes the
            // continuation, which re-enters at step 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // The result is expected to be either a Success or an ErrorResult; any other type throws
        // below rather than being logged.
        Result3 queryResult = (Result3) result;
        if (queryResult instanceof Success) {
            ViewerResult viewerResult = (ViewerResult) ResultUnwrapper.unwrapSuccess(queryResult);
            if (viewerResult != null) {
                // Child trees are cached on their parent; NullSentinel marks a cached null.
                GraphQLData innerData = viewerResult.innerData;
                Class resultClass = viewerResult.getClass();
                // Each child read below follows the same steps: a cached entry is used if present,
                // otherwise the raw child data is wrapped in its typed class (or left null) and
                // stored back under the same key and class, so repeated reads of one tree build
                // each child only once.
                Object cachedBadgeInfo = innerData.BTN(1347684304, resultClass);
                ViewerBadgeInfo newBadgeInfo = null;
                if (cachedBadgeInfo != null) {
                    if (cachedBadgeInfo == NullSentinel.INSTANCE) {
                        cachedBadgeInfo = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(1347684304);
                    if (data != null) {
                        newBadgeInfo = new ViewerBadgeInfo(data);
                    }
                    cachedBadgeInfo = newBadgeInfo;
                    innerData.EP8(resultClass, newBadgeInfo, 1347684304);
                }
                // The badge info may be null; then the viewer badge and the stats further down
                // both come out as null.
                GraphQLNode badgeInfo = (GraphQLNode) cachedBadgeInfo;
                // The viewer node is read separately from the badge info; its location child
                // supplies the holders, the current location and the confirmed flag.
                GraphQLNode viewer = viewerResult.getViewer();
                ViewerLocation viewerLocation;
                if (viewer != null) {
                    GraphQLData viewerData = viewer.innerData;
                    Class viewerClass = viewer.getClass();
                    Object cachedLocation = viewerData.BTN(938042579, viewerClass);
                    ViewerLocation newLocation = null;
                    if (cachedLocation != null) {
                        if (cachedLocation == NullSentinel.INSTANCE) {
                            cachedLocation = null;
                        }
                    } else {
                        GraphQLData data = viewerData.C4R(938042579);
                        if (data != null) {
                            newLocation = new ViewerLocation(data);
                        }
                        cachedLocation = newLocation;
                        viewerData.EP8(viewerClass, newLocation, 938042579);
                    }
                    viewerLocation = (ViewerLocation) cachedLocation;
                } else {
                    viewerLocation = null;
                }
                // Stats hang off the badge info, not off the viewer, so they are null whenever the
                // badge info is missing.
                GraphQLNode badgeStats;
                if (badgeInfo != null) {
                    GraphQLData infoData = badgeInfo.innerData;
                    Class infoClass = badgeInfo.getClass();
                    Object cachedStats = infoData.BTN(556982970, infoClass);
                    ViewerBadgeStats newStats = null;
                    if (cachedStats != null) {
                        if (cachedStats == NullSentinel.INSTANCE) {
                            cachedStats = null;
                        }
                    } else {
                        GraphQLData data = infoData.C4R(556982970);
                        if (data != null) {
                            newStats = new ViewerBadgeStats(data);
                        }
                        cachedStats = newStats;
                        infoData.EP8(infoClass, newStats, 556982970);
                    }
                    badgeStats = (GraphQLNode) cachedStats;
                } else {
                    badgeStats = null;
                }
                GraphQLNode holders;
                List holderItems;
                // Holders are read only when both the viewer location and its holders node are
                // present; otherwise an empty list is used, and later the summary then comes out
                // null.
                if (viewerLocation != null && (holders = viewerLocation.getHolders()) != null) {
                    GraphQLData holdersData = holders.innerData;
                    Class holdersClass = holders.getClass();
                    // List children are cached as a whole: a hit is unwrapped, a miss wraps each
                    // raw entry as a BadgeItem and caches the resulting list under the same key.
                    Object cachedItems = holdersData.BTN(111578632, holdersClass);
                    Object items;
                    if (cachedItems != null) {
                        items = CoroutineUtils.unwrapCachedValue(cachedItems);
                    } else {
                        AbstractCollection rawItems = holdersData.COm(111578632);
                        AbstractCollection wrappedItems = CoroutineUtils.copyCollection(rawItems);
                        Iterator itemIterator = rawItems.iterator();
                        while (itemIterator.hasNext()) {
                            GraphQLData itemData = CoroutineUtils.nextData(itemIterator);
                            wrappedItems.add(new BadgeItem(itemData));
                        }
                        items = GraphListResolver.cacheList(holdersData, holdersClass, wrappedItems, 111578632);
                    }
                    holderItems = CollectionHelper.asList(items);
                } else {
                    holderItems = EmptyList2.INSTANCE;
                }
                // All results of this call go into this session's holder, so different sessions
                // never see each other's badge state.
                UserStateHolder stateHolder = UserStateHolder.forSession(session);
                CityBadgeModel viewerBadge;
                // The viewer's own badge comes from the badge info's location child; if either
                // level is missing, viewerBadge is null.
                if (badgeInfo != null) {
                    GraphQLData infoData = badgeInfo.innerData;
                    Class infoClass = badgeInfo.getClass();
                    Object cachedBadgeLocation = infoData.BTN(1901043637, infoClass);
                    ViewerBadgeLocation newBadgeLocation = null;
                    if (cachedBadgeLocation != null) {
                        if (cachedBadgeLocation == NullSentinel.INSTANCE) {
                            cachedBadgeLocation = null;
                        }
                    } else {
                        GraphQLData data = infoData.C4R(1901043637);
                        if (data != null) {
                            newBadgeLocation = new ViewerBadgeLocation(data);
                        }
                        cachedBadgeLocation = newBadgeLocation;
                        infoData.EP8(infoClass, newBadgeLocation, 1901043637);
                    }
                    ViewerBadgeLocation badgeLocation = (ViewerBadgeLocation) cachedBadgeLocation;
                    if (badgeLocation != null) {
                        // Code, name and title sit directly on the location; the city, region,
                        // country, badge id and muted values sit on its details node, which is
                        // fetched again for each field.
                        String code = badgeLocation.innerData.C4O(3059181);
                        String name = ResultUnwrapper.readName(badgeLocation);
                        String title = badgeLocation.innerData.C4O(-228076325);
                        ViewerBadgeDetails details = badgeLocation.getDetails();
                        // Each details field falls back to null on its own when the location has
                        // no details node.
                        String cityName = details != null ? BadgeFieldReader.readCityName(details) : null;
                        ViewerBadgeDetails details1 = badgeLocation.getDetails();
                        String regionName;
                        if (details1 != null) {
                            regionName = BadgeFieldReader.readRegionName(details1);
                        } else {
                            regionName = null;
                        }
                        ViewerBadgeDetails details2 = badgeLocation.getDetails();
                        String countryName = details2 != null ? BadgeFieldReader.readCountryName(details2) : null;
                        GraphQLNode detailsNode = badgeLocation.getDetails();
                        String badgeId = detailsNode != null ? detailsNode.innerData.C4O(892044654) : null;
                        GraphQLNode detailsNode1 = badgeLocation.getDetails();
                        boolean muted;
                        if (detailsNode1 != null) {
                            // Muted is true only when a details node exists and its flag is true;
                            // a missing node counts as not muted.
                            boolean mutedValue = detailsNode1.innerData.B0I(-1979854003);
                            muted = true;
                            if (!mutedValue) {
                                muted = false;
                            }
                        } else {
                            muted = false;
                        }
                        Double latitude = getLatitude(badgeLocation);
                        Double longitude = getLongitude(badgeLocation);
                        viewerBadge = null;
                        // A badge is built only when both code and name are present; a location
                        // that lacks either one gives a null badge rather than a partial one.
                        if (code != null && name != null) {
                            // The region name wins over the country name; for example, a null
                            // region with a country name set stores the country name in the region
                            // slot.
                            String region = regionName != null ? regionName : countryName;
                            viewerBadge = new CityBadgeModel(latitude, longitude, code, name, title, cityName, region,
                                    badgeId, muted);
                        }
                    } else {
                        viewerBadge = null;
                    }
                } else {
                    viewerBadge = null;
                }
                // Without stats the count and time are null and the flag is false, so BadgeState
                // never holds a half-filled set of stats.
                Integer statsCount;
                Long statsTime;
                boolean statsFlag;
                if (badgeStats != null) {
                    statsCount = CollectionHelper.boxInt(badgeStats.innerData.B0M(-1422402915));
                    // The time is read as an int and widened to a long before boxing, so it always
                    // fits, but it can never exceed the int range.
                    statsTime = CollectionHelper.boxLong(CollectionUtils2.intToLong(badgeStats.innerData.B0M(1059725404)));
                    boolean statsValue = badgeStats.innerData.B0I(946075889);
                    statsFlag = true;
                    if (!statsValue) {
                        statsFlag = false;
                    }
                } else {
                    statsCount = null;
                    statsTime = null;
                    statsFlag = false;
                }
                // Two nested labeled blocks cover three cases: a current location exists (build
                // its badge, then read the confirmed flag); a viewer location exists without a
                // current location (null badge, still read the flag); no viewer location at all
                // (null badge, confirmed false, no read).
                CityBadgeModel currentLocationBadge;
                boolean confirmed;
                confirmedKnown: {
                    badgeRead: {
                        // The current location is a child of the viewer location, so it is only
                        // looked up when the viewer location exists.
                        if (viewerLocation != null) {
                            GraphQLData locationData = viewerLocation.innerData;
                            Class locationClass = viewerLocation.getClass();
                            Object cachedCurrent = locationData.BTN(41648348, locationClass);
                            CurrentLocation newCurrent = null;
                            if (cachedCurrent != null) {
                                if (cachedCurrent == NullSentinel.INSTANCE) {
                                    cachedCurrent = null;
                                }
                            } else {
                                GraphQLData data = locationData.C4R(41648348);
                                if (data != null) {
                                    newCurrent = new CurrentLocation(data);
                                }
                                cachedCurrent = newCurrent;
                                locationData.EP8(locationClass, newCurrent, 41648348);
                            }
                            CurrentLocation current = (CurrentLocation) cachedCurrent;
                            if (current != null) {
                                // Read the same way as the viewer badge, with the same
                                // code-and-name requirement and the same region-then-country
                                // fallback.
                                String code = current.innerData.C4O(3059181);
                                String name = ResultUnwrapper.readName(current);
                                String title = current.innerData.C4O(-228076325);
                                CurrentLocationDetails details = current.getDetails();
                                String cityName = details != null ? BadgeFieldReader.readCityName(details) : null;
                                CurrentLocationDetails details1 = current.getDetails();
                                String regionName;
                                if (details1 != null) {
                                    regionName = BadgeFieldReader.readRegionName(details1);
                                } else {
                                    regionName = null;
                                }
                                CurrentLocationDetails details2 = current.getDetails();
                                String countryName = details2 != null ? BadgeFieldReader.readCountryName(details2) : null;
                                GraphQLNode detailsNode = current.getDetails();
                                String badgeId = detailsNode != null ? detailsNode.innerData.C4O(892044654) : null;
                                GraphQLNode detailsNode1 = current.getDetails();
                                boolean muted;
                                if (detailsNode1 != null) {
                                    boolean mutedValue = detailsNode1.innerData.B0I(-1979854003);
                                    muted = true;
                                    if (!mutedValue) {
                                        muted = false;
                                    }
                                } else {
                                    muted = false;
                                }
                                Double latitude = getLatitude(current);
                                Double longitude = getLongitude(current);
                                currentLocationBadge = null;
                                if (code != null && name != null) {
                                    String region = regionName != null ? regionName : countryName;
                                    currentLocationBadge = new CityBadgeModel(latitude, longitude, code, name, title,
                                            cityName, region, badgeId, muted);
                                }
                                // Leaves only the inner block, so control goes on to read the
                                // confirmed flag from the viewer location, which is known to be
                                // non-null here.
                                break badgeRead;
                            }
                        }
                        // Reached when there is no viewer location or it has no current location;
                        // the currentLocationBadge is null in both cases.
                        currentLocationBadge = null;
                        // With no viewer location there is nothing to read the flag from, so
                        // confirmed is fixed at false and the read below is skipped.
                        if (viewerLocation == null) {
                            confirmed = false;
                            break confirmedKnown;
                        }
                    }
                    // Reached in both of the other cases, each of which has already proved that
                    // viewerLocation is non-null.
                    boolean confirmedValue = viewerLocation.innerData.B0I(-1914152408);
                    confirmed = true;
                    if (!confirmedValue) {
                        confirmed = false;
                    }
                }
                // A summary needs a first holder with a non-null id; an empty holder list or an
                // id-less first holder gives a null summary.
                GraphQLNode firstItem = (GraphQLNode) CollectionUtils3.firstOrNull(holderItems);
                String firstId;
                BadgeSummary summary;
                if (firstItem != null && (firstId = CachedFieldReader.getId(firstItem.innerData)) != null) {
                    GraphQLNode holdersNode;
                    int total;
                    // The total comes from the holders node's own count field when that node
                    // exists, and falls back to the number of items read.
                    if (viewerLocation != null && (holdersNode = viewerLocation.getHolders()) != null) {
                        total = holdersNode.innerData.B0M(-407761836);
                    } else {
                        total = holderItems.size();
                    }
                    // One is taken off the total and the result is clamped at zero; for example, a
                    // total of 5 gives a count of 4, and a total of 0 would give -1 and becomes 0.
                    int count = total - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    // One image URL is added per holder, and a null is added where a holder has no
                    // URL, so the URL list stays the same length as holderItems.
                    AbstractCollection imageUrls = CoroutineUtils.copyCollection(holderItems);
                    Iterator urlIterator = holderItems.iterator();
                    while (urlIterator.hasNext()) {
                        String url = AdLookup.nextItem(urlIterator).C4O(1782139044);
                        imageUrls.add(url != null ? new SimpleImageUrl(url) : null);
                    }
                    ImmutableList2 urlList = ImmutableListFactory.of(imageUrls);
                    // The summary's list must be non-null before it is stored.
                    NullChecks.checkNotNull(urlList);
                    summary = new BadgeSummary();
                    summary.id = firstId;
                    summary.count = count;
                    summary.imageUrls = urlList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    summary = null;
                }
                // The entries come from a list child of the viewer node; a missing viewer or list
                // gives an empty list, not null.
                GraphQLNode viewerNode = viewerResult.getViewer();
                List entries;
                if (viewerNode != null) {
                    GraphQLData viewerNodeData = viewerNode.innerData;
                    Class viewerNodeClass = viewerNode.getClass();
                    Object cachedList = viewerNodeData.BTN(787961076, viewerNodeClass);
                    BadgeList newList = null;
                    if (cachedList != null) {
                        if (cachedList == NullSentinel.INSTANCE) {
                            cachedList = null;
                        }
                    } else {
                        GraphQLData data = viewerNodeData.C4R(787961076);
                        if (data != null) {
                            newList = new BadgeList(data);
                        }
                        cachedList = newList;
                        viewerNodeData.EP8(viewerNodeClass, newList, 787961076);
                    }
                    GraphQLNode badgeList = (GraphQLNode) cachedList;
                    if (badgeList != null) {
                        GraphQLData listData = badgeList.innerData;
                        Class listClass = badgeList.getClass();
                        Object cachedEntries = listData.BTN(-1197189282, listClass);
                        Object entryItems;
                        if (cachedEntries != null) {
                            entryItems = CoroutineUtils.unwrapCachedValue(cachedEntries);
                        } else {
                            AbstractCollection rawEntries = listData.COm(-1197189282);
                            AbstractCollection wrappedEntries = CoroutineUtils.copyCollection(rawEntries);
                            Iterator entryIterator = rawEntries.iterator();
                            while (entryIterator.hasNext()) {
                                GraphQLData entryData = CoroutineUtils.nextData(entryIterator);
                                wrappedEntries.add(new BadgeEntry(entryData));
                            }
                            entryItems = GraphListResolver.cacheList(listData, listClass, wrappedEntries, -1197189282);
                        }
                        entries = CollectionHelper.asList(entryItems);
                    } else {
                        entries = EmptyList2.INSTANCE;
                    }
                } else {
                    entries = EmptyList2.INSTANCE;
                }
                // Entries that lack a code or a name are dropped, so entryModels can be shorter
                // than entries.
                AbstractCollection entryModels = CoroutineUtils.newCollection();
                for (BadgeEntry entry : (List<BadgeEntry>) entries) {
                    String code = entry.innerData.C4O(3059181);
                    String name = ResultUnwrapper.readName(entry);
                    String title = entry.innerData.C4O(-228076325);
                    LocationData location = entry.getDetails();
                    String cityName = location != null ? BadgeFieldReader.readCityName(location) : null;
                    LocationData location2 = entry.getDetails();
                    String regionName;
                    if (location2 != null) {
                        regionName = BadgeFieldReader.readRegionName(location2);
                    } else {
                        regionName = null;
                    }
                    LocationData location3 = entry.getDetails();
                    String countryName = location3 != null ? BadgeFieldReader.readCountryName(location3) : null;
                    GraphQLNode detailsNode = entry.getDetails();
                    String badgeId = detailsNode != null ? detailsNode.innerData.C4O(892044654) : null;
                    GraphQLNode detailsNode1 = entry.getDetails();
                    boolean muted;
                    if (detailsNode1 != null) {
                        boolean mutedValue = detailsNode1.innerData.B0I(-1979854003);
                        muted = true;
                        if (!mutedValue) {
                            muted = false;
                        }
                    } else {
                        muted = false;
                    }
                    Double latitude = getLatitude(entry);
                    Double longitude = getLongitude(entry);
                    if (code != null && name != null) {
                        // The same region-then-country fallback as above, done by overwriting
                        // countryName, which is only used on this line.
                        if (regionName != null) {
                            countryName = regionName;
                        }
                        entryModels.add(new CityBadgeModel(latitude, longitude, code, name, title, cityName, countryName,
                                badgeId, muted));
                    }
                }
                // The immutable copy stored in the state cannot be changed afterwards through
                // entryModels.
                ImmutableList2 entryList = ImmutableListFactory.of(entryModels);
                // Every part read above goes into one new state; none of the parts comes from the
                // previous state.
                BadgeState newState = new BadgeState(viewerBadge, currentLocationBadge, summary, statsCount, statsTime,
                        entryList, statsFlag, confirmed);
                // The state is published first; hasBadge and badgeCode are then derived from the
                // same new state, so all three agree once this finishes.
                stateHolder.stateFlow.setValue(newState);
                StateStore hasBadge = stateHolder.hasBadge;
                CityBadgeModel badge = newState.badge;
                // hasBadge follows the viewer's own badge only; a current-location badge alone
                // leaves it false.
                CachedFieldReader.setValue(hasBadge, CoroutineUtils.isNotNull(badge));
                stateHolder.badgeCode.setValue(badge != null ? badge.code : null);
                // This is the only path that returns true.
                return true;
            }
            // A Success with a null ViewerResult is treated as a failure and gets its own error
            // message.
            error = CoroutineUtils.newIllegalState("No viewer result");
        } else {
            // Anything that is neither a Success nor an ErrorResult throws here instead of being
            // logged.
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.createUnexpectedResult();
            }
            error = CollectionAdder.getError(queryResult);
        }
        // Both failure paths log under the same action name and return false, and leave the stored
        // state unchanged.
        logError("loadViewer", error);
        return false;
    }

    /**
     * Prefixes the action with the class tag, so for example "addBadge" is logged as
     * "CityBadgeApi::addBadge", with the given error and fresh error details at the
     * IntConstants.SECOND level.
     */
    public static final void logError(String action, Throwable error) {
        LoggerHolder logger = LoggerHolder.INSTANCE;
        String message = StringFormatter.concat("CityBadgeApi::", action);
        logger.log(IntConstants.SECOND, message, error, ErrorDetailsFactory.create());
    }

    /**
     * Runs CityBadgeAddMutation for model.code. On a valid response it patches the badge and stats
     * into the state and returns a BooleanResult; on any other outcome it reloads the viewer state
     * and returns an IntegerResult carrying a status code. Steps: 1 after the mutation, 2 after
     * the reload on the failure path, 3 after the optional launch on the success path.
     */
    public final Object addBadge(CityBadgeModel model, UserSession userSession, Continuation completion) {
        CityBadgeModel badge = model;
        UserSession session = userSession;
        FetchPreviewsContinuation continuation;
        int label;
        // The same resume check as in loadViewer, here for continuations tagged 2 of this kind.
        if (completion instanceof FetchPreviewsContinuation
                && (continuation = (FetchPreviewsContinuation) completion).$t == 2
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new FetchPreviewsContinuation(this, completion, 2, 42, 42);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = continuation.label;
        // Declared outside the blocks so that it stays null unless the response carries count
        // data.
        Long statsTime = null;
        GraphQLNode addResult;
        Object response;
        // Breaking out of successPath leads to the BooleanResult return; breaking out of
        // failurePath skips it and leads to the status mapping at the end.
        failurePath: {
            successPath: {
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            // Step 3 is a resume after the launch on the success path; the saved
                            // node supplies the flag for the BooleanResult.
                            if (step != 3) {
                                throw CoroutineUtils.createIllegalState();
                            }
                            addResult = (GraphQLNode) continuation.savedNode;
                            ResultUtils.throwOnFailure(result);
                            break successPath;
                        }
                        // Step 2 is a resume after the reload on the failure path; the saved node,
                        // which may be null, decides the status.
                        addResult = (GraphQLNode) continuation.savedNode;
                        ResultUtils.throwOnFailure(result);
                        break failurePath;
                    }
                    // Step 1 restores the model and the session that were saved before the
                    // mutation was sent.
                    badge = (CityBadgeModel) continuation.savedModel;
                    session = (UserSession) continuation.savedSession;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ParamsBuilder params = CachedFieldReader.asParams(result);
                    ParamsBuilder extraParams = CoroutineUtils.newParams();
                    // The badge code goes into the parameters under "code", and this call also
                    // supplies the request context for the mutation.
                    RequestContext requestContext = BadgeFieldReader.putCode(params, "code", model.code);
                    TreeMap paramMap = CoroutineUtils.toTreeMap(params);
                    TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
                    AddBadgeParams parser = AddBadgeParams.INSTANCE;
                    PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                            "CityBadgeAddMutation", "xth_user_add_location_badge", CoroutineUtils.newCollection(),
                            paramMap, extraParamMap, parser);
                    // The session and the model are saved before execute, because the response
                    // handling after a resume needs both.
                    continuation.savedSession = userSession;
                    continuation.savedModel = model;
                    continuation.label = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.getExecutor(userSession), request,
                            continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Result3 queryResult = (Result3) result;
                if (queryResult instanceof Success) {
                    GraphQLNode payload = CoroutineUtils2.getPayload(queryResult);
                    if (payload != null) {
                        GraphQLData payloadData = payload.innerData;
                        Class payloadClass = payload.getClass();
                        Object cachedResponse = payloadData.BTN(778767512, payloadClass);
                        AddBadgeResponse newResponse = null;
                        if (cachedResponse != null) {
                            if (cachedResponse == NullSentinel.INSTANCE) {
                                cachedResponse = null;
                            }
                        } else {
                            GraphQLData data = payloadData.C4R(778767512);
                            if (data != null) {
                                newResponse = new AddBadgeResponse(data);
                            }
                            cachedResponse = newResponse;
                            payloadData.EP8(payloadClass, newResponse, 778767512);
                        }
                        // A response is used only when it is present and passes isValid; a present
                        // but invalid response is kept in addResult so that its status can still
                        // be reported on the failure path.
                        addResult = (GraphQLNode) cachedResponse;
                        if (addResult != null && ApiRequestFactory.isValid(addResult)) {
                            GraphQLData resultData = addResult.innerData;
                            Class resultClass = addResult.getClass();
                            Object cachedUser = resultData.BTN(3599307, resultClass);
                            AddBadgeUser newUser = null;
                            if (cachedUser != null) {
                                if (cachedUser == NullSentinel.INSTANCE) {
                                    cachedUser = null;
                                }
                            } else {
                                GraphQLData data = resultData.C4R(3599307);
                                if (data != null) {
                                    newUser = new AddBadgeUser(data);
                                }
                                cachedUser = newUser;
                                resultData.EP8(resultClass, newUser, 3599307);
                            }
                            // The updated badge and its counts are read through a chain of user,
                            // then wrapper, then location and counts; a break at any level leaves
                            // the later values null.
                            GraphQLNode user = (GraphQLNode) cachedUser;
                            GraphQLNode badgeWrapper;
                            GraphQLNode badgeCounts;
                            if (user != null) {
                                GraphQLData userData = user.innerData;
                                Class userClass = user.getClass();
                                Object cachedWrapper = userData.BTN(122897049, userClass);
                                BadgeWrapper newWrapper = null;
                                if (cachedWrapper != null) {
                                    if (cachedWrapper == NullSentinel.INSTANCE) {
                                        cachedWrapper = null;
                                    }
                                } else {
                                    GraphQLData data = userData.C4R(122897049);
                                    if (data != null) {
                                        newWrapper = new BadgeWrapper(data);
                                    }
                                    cachedWrapper = newWrapper;
                                    userData.EP8(userClass, newWrapper, 122897049);
                                }
                                badgeWrapper = (GraphQLNode) cachedWrapper;
                                if (badgeWrapper != null) {
                                    GraphQLData wrapperData = badgeWrapper.innerData;
                                    Class wrapperClass = badgeWrapper.getClass();
                                    Object cachedCounts = wrapperData.BTN(556982970, wrapperClass);
                                    BadgeCountData newCounts = null;
                                    if (cachedCounts != null) {
                                        if (cachedCounts == NullSentinel.INSTANCE) {
                                            cachedCounts = null;
                                        }
                                    } else {
                                        GraphQLData data = wrapperData.C4R(556982970);
                                        if (data != null) {
                                            newCounts = new BadgeCountData(data);
                                        }
                                        cachedCounts = newCounts;
                                        wrapperData.EP8(wrapperClass, newCounts, 556982970);
                                    }
                                    badgeCounts = (GraphQLNode) cachedCounts;
                                } else {
                                    badgeCounts = null;
                                }
                            } else {
                                badgeWrapper = null;
                                badgeCounts = null;
                            }
                            // The badge and stats changes land in this session's holder.
                            UserStateHolder stateHolder = UserStateHolder.forSession(session);
                            // The badge is replaced by the server's copy only when the response
                            // has a location with both code and name; otherwise the caller's model
                            // is stored as it is.
                            if (badgeWrapper != null) {
                                GraphQLData wrapperData = badgeWrapper.innerData;
                                Class wrapperClass = badgeWrapper.getClass();
                                Object cachedLocation = wrapperData.BTN(1901043637, wrapperClass);
                                AddedBadgeLocation newLocation = null;
                                if (cachedLocation != null) {
                                    if (cachedLocation == NullSentinel.INSTANCE) {
                                        cachedLocation = null;
                                    }
                                } else {
                                    GraphQLData data = wrapperData.C4R(1901043637);
                                    if (data != null) {
                                        newLocation = new AddedBadgeLocation(data);
                                    }
                                    cachedLocation = newLocation;
                                    wrapperData.EP8(wrapperClass, newLocation, 1901043637);
                                }
                                AddedBadgeLocation addedLocation = (AddedBadgeLocation) cachedLocation;
                                if (addedLocation != null) {
                                    String code = addedLocation.innerData.C4O(3059181);
                                    String name = ResultUnwrapper.readName(addedLocation);
                                    String title = addedLocation.innerData.C4O(-228076325);
                                    BadgeLocation location = addedLocation.getDetails();
                                    String cityName = location != null ? BadgeFieldReader.readCityName(location) : null;
                                    BadgeLocation location2 = addedLocation.getDetails();
                                    String regionName;
                                    if (location2 != null) {
                                        regionName = BadgeFieldReader.readRegionName(location2);
                                    } else {
                                        regionName = null;
                                    }
                                    BadgeLocation location3 = addedLocation.getDetails();
                                    String countryName = location3 != null ? BadgeFieldReader.readCountryName(location3)
                                            : null;
                                    GraphQLNode detailsNode = addedLocation.getDetails();
                                    String badgeId = detailsNode != null ? detailsNode.innerData.C4O(892044654) : null;
                                    GraphQLNode detailsNode1 = addedLocation.getDetails();
                                    boolean muted;
                                    if (detailsNode1 != null) {
                                        boolean mutedValue = detailsNode1.innerData.B0I(-1979854003);
                                        muted = true;
                                        if (!mutedValue) {
                                            muted = false;
                                        }
                                    } else {
                                        muted = false;
                                    }
                                    Double latitude = getLatitude(addedLocation);
                                    Double longitude = getLongitude(addedLocation);
                                    if (code != null && name != null) {
                                        String region = regionName != null ? regionName : countryName;
                                        badge = new CityBadgeModel(latitude, longitude, code, name, title, cityName,
                                                region, badgeId, muted);
                                    }
                                }
                            }
                            // The same stats reading as in loadViewer: count, int time widened to
                            // a long, and a flag, or null, null and false when counts are missing.
                            Integer statsCount;
                            boolean statsFlag;
                            if (badgeCounts != null) {
                                statsCount = CollectionHelper.boxInt(badgeCounts.innerData.B0M(-1422402915));
                                statsTime = CollectionHelper
                                        .boxLong(CollectionUtils2.intToLong(badgeCounts.innerData.B0M(1059725404)));
                                boolean statsValue = badgeCounts.innerData.B0I(946075889);
                                statsFlag = true;
                                if (!statsValue) {
                                    statsFlag = false;
                                }
                            } else {
                                statsCount = null;
                                statsFlag = false;
                            }
                            // The comparison against 1 just turns the response's boolean flag into
                            // the same boolean.
                            boolean alreadyConfirmed = CoroutineUtils
                                    .equalsInt(addResult.innerData.B0I(-29382029) ? 1 : 0, 1);
                            // From here on the badge must be non-null, because its code is read in
                            // the loop and after it.
                            NullChecks.checkNotNullArgument(badge, 0);
                            // The holder's clearFlag is reset before the new state is published.
                            stateHolder.clearFlag = null;
                            StateStore stateFlow = stateHolder.stateFlow;
                            Object expected;
                            boolean confirmed;
                            CityBadgeModel currentLocationBadge;
                            BadgeSummary summary;
                            ImmutableList2 entries;
                            // Retry until the state is swapped without a concurrent change.
                            do {
                                Object value;
                                // A null current state is replaced by an empty base state, so the
                                // loop can always copy fields from baseState.
                                expected = value = stateFlow.getValue();
                                BadgeState oldState = (BadgeState) value;
                                CityBadgeModel previousBadge;
                                BadgeState baseState;
                                if (oldState != null) {
                                    previousBadge = oldState.badge;
                                    // The previous badge is the stored badge if there is one,
                                    // otherwise the stored current-location badge.
                                    if (previousBadge == null) {
                                        previousBadge = oldState.currentLocationBadge;
                                    }
                                    baseState = oldState;
                                } else {
                                    previousBadge = null;
                                    EmptyList3 emptyEntries = EmptyList3.INSTANCE;
                                    baseState = new BadgeState(null, null, null, null, null, emptyEntries, false, false);
                                }
                                // Confirmed stays true when the response says so, or when the old
                                // state was confirmed and its previous badge has the same code as
                                // the new one; for example, a confirmed old badge with code A
                                // stays confirmed when A is added again, but adding B makes it
                                // false unless the response flag is set.
                                confirmed = alreadyConfirmed || oldState != null && oldState.confirmed
                                        && NullChecks.areEqual(previousBadge != null ? previousBadge.code : null,
                                                badge.code);
                                // The current-location badge, the summary and the entries are
                                // carried over from the base state; only the badge, the stats and
                                // confirmed change.
                                currentLocationBadge = baseState.currentLocationBadge;
                                summary = baseState.summary;
                                entries = baseState.entries;
                            } while (!stateFlow.compareAndSet(expected, new BadgeState(badge, currentLocationBadge,
                                    summary, statsCount, statsTime, entries, statsFlag, confirmed)));
                            // Set after the swap succeeds, so a reader of hasBadge or badgeCode
                            // sees the value that matches the published state.
                            CachedFieldReader.setValue(stateHolder.hasBadge, true);
                            stateHolder.badgeCode.setValue(badge.code);
                            // When the response sets this flag, BadgeCoroutineBlock is launched on
                            // the provided dispatcher; the node is saved first so that step 3 can
                            // still build the BooleanResult after a resume.
                            if (addResult.innerData.B0I(-215282802)) {
                                continuation.savedSession = null;
                                continuation.savedModel = null;
                                continuation.savedNode = addResult;
                                continuation.label = 3;
                                Object launched = CoroutineLauncher3.launch(continuation,
                                        DispatcherProvider.INSTANCE.dispatcher, new BadgeCoroutineBlock(session, null, 39));
                                // A result other than the suspended marker counts as finished, and
                                // the code goes straight to the success return.
                                if ((launched != suspended ? Unit.INSTANCE : launched) == suspended) {
                                    return suspended;
                                }
                            }
                            break successPath;
                        }
                    } else {
                        // A Success without a payload goes to the failure path with a null node,
                        // which later maps to IntegerConstants.THIRD.
                        addResult = null;
                    }
                } else {
                    if (!(queryResult instanceof ErrorResult)) {
                        throw CoroutineUtils.createUnexpectedResult();
                    }
                    // Error results are logged before the reload; unlike the missing-payload case,
                    // this path is logged.
                    logError("addBadge", CollectionAdder.getError(queryResult));
                    addResult = null;
                }
                // Every failure path reloads the viewer state so that it matches the server again;
                // the reload's own boolean result is not used.
                continuation.savedSession = null;
                continuation.savedModel = null;
                continuation.savedNode = addResult;
                continuation.label = 2;
                if (ensureViewerLoaded(session, continuation) == suspended) {
                    return suspended;
                }
                break failurePath;
            }
            // The BooleanResult carries the same response flag that fed alreadyConfirmed.
            boolean added = CoroutineUtils.equalsInt(addResult.innerData.B0I(-29382029) ? 1 : 0, 1);
            BooleanResult booleanResult = new BooleanResult();
            response = booleanResult;
            booleanResult.value = added;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return response;
        }
        Integer status;
        // Status mapping: ordinal 1 gives IntConstants.SECOND, ordinal 2 gives IntConstants.FIRST,
        // and any other ordinal, a null status or a null node gives IntConstants.THIRD.
        if (addResult != null) {
            BadgeAddStatus addStatus = (BadgeAddStatus) addResult.innerData
                    .C4L(BadgeAddStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1743941273);
            if (addStatus != null) {
                int ordinal = addStatus.ordinal();
                if (ordinal == 1) {
                    status = IntConstants.SECOND;
                } else if (ordinal == 2) {
                    status = IntConstants.FIRST;
                } else {
                    status = IntConstants.THIRD;
                }
            } else {
                status = IntConstants.THIRD;
            }
        } else {
            status = IntConstants.THIRD;
        }
        IntegerResult integerResult = new IntegerResult();
        response = integerResult;
        integerResult.value = status;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    /**
     * Fetches the badge of the user given by userId and returns it as a CityBadgeModel. It returns
     * null when the payload, the wrapper or the badge is missing or incomplete, and a
     * CoroutineFailure when the query fails. Unlike loadViewer, it never writes to any
     * UserStateHolder.
     */
    public final Object loadUserBadge(UserSession session, String userId, Continuation completion) {
        RepositoryContinuation continuation;
        int label;
        if (completion instanceof RepositoryContinuation
                && (continuation = (RepositoryContinuation) completion).$t == 13
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 13 tells this method's continuations apart from the other continuations of the
            // same class.
            continuation = RepositoryContinuation.create(this, completion, 13);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = continuation.label;
        // Starts as true and is cleared below unless a details node exists whose flag is set, so
        // the final value matches the muted rule used elsewhere.
        boolean muted = true;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.asParams(result);
            // userId goes into the second parameter map and also into the main parameters under
            // "user_id".
            ParamsBuilder extraParams = CoroutineUtils2.newParamsOf(userId);
            params.put("user_id", userId);
            // Only the label is saved before execute, since nothing else is needed after the
            // resume.
            continuation.label = 1;
            RequestContext requestContext = CollectionHelper.createRequestContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            UserBadgeParams parser = UserBadgeParams.INSTANCE;
            // The root field is the same one the viewer query uses, but the parser differs, so the
            // result is read as UserViewerWrapper and UserBadgeData.
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "CityBadgeUserQuery",
                    "xth_text_app_user_location_badge", CoroutineUtils.newCollection(), paramMap, extraParamMap, parser);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.getExecutor(session), request,
                    continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 queryResult = (Result3) result;
        if (queryResult instanceof Success) {
            GraphQLNode payload = CoroutineUtils2.getPayload(queryResult);
            String badgeId = null;
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                Object cachedWrapper = payloadData.BTN(1347684304, payloadClass);
                UserViewerWrapper newWrapper = null;
                if (cachedWrapper != null) {
                    if (cachedWrapper == NullSentinel.INSTANCE) {
                        cachedWrapper = null;
                    }
                } else {
                    GraphQLData data = payloadData.C4R(1347684304);
                    if (data != null) {
                        newWrapper = new UserViewerWrapper(data);
                    }
                    cachedWrapper = newWrapper;
                    payloadData.EP8(payloadClass, newWrapper, 1347684304);
                }
                GraphQLNode wrapper = (GraphQLNode) cachedWrapper;
                if (wrapper != null) {
                    GraphQLData wrapperData = wrapper.innerData;
                    Class wrapperClass = wrapper.getClass();
                    Object cachedBadge = wrapperData.BTN(1901043637, wrapperClass);
                    UserBadgeData newBadge = null;
                    if (cachedBadge != null) {
                        if (cachedBadge == NullSentinel.INSTANCE) {
                            cachedBadge = null;
                        }
                    } else {
                        GraphQLData data = wrapperData.C4R(1901043637);
                        if (data != null) {
                            newBadge = new UserBadgeData(data);
                        }
                        cachedBadge = newBadge;
                        wrapperData.EP8(wrapperClass, newBadge, 1901043637);
                    }
                    UserBadgeData userBadgeData = (UserBadgeData) cachedBadge;
                    if (userBadgeData != null) {
                        String code = userBadgeData.innerData.C4O(3059181);
                        String name = ResultUnwrapper.readName(userBadgeData);
                        String title = userBadgeData.innerData.C4O(-228076325);
                        UserBadgeDetails details = userBadgeData.getDetails();
                        String cityName = details != null ? BadgeFieldReader.readCityName(details) : null;
                        UserBadgeDetails details1 = userBadgeData.getDetails();
                        String regionName;
                        if (details1 != null) {
                            regionName = BadgeFieldReader.readRegionName(details1);
                        } else {
                            regionName = null;
                        }
                        UserBadgeDetails details2 = userBadgeData.getDetails();
                        String countryName = details2 != null ? BadgeFieldReader.readCountryName(details2) : null;
                        GraphQLNode detailsNode = userBadgeData.getDetails();
                        if (detailsNode != null) {
                            badgeId = detailsNode.innerData.C4O(892044654);
                        }
                        GraphQLNode detailsNode1 = userBadgeData.getDetails();
                        // A missing details node and a false flag both count as not muted.
                        if (detailsNode1 == null || !detailsNode1.innerData.B0I(-1979854003)) {
                            muted = false;
                        }
                        Double latitude = getLatitude(userBadgeData);
                        Double longitude = getLongitude(userBadgeData);
                        // The same code-and-name rule and the same region-then-country fallback as
                        // for the viewer's badge.
                        if (code != null && name != null) {
                            String region = regionName != null ? regionName : countryName;
                            return new CityBadgeModel(latitude, longitude, code, name, title, cityName, region, badgeId,
                                    muted);
                        }
                        // A badge that has a location but no code or no name comes back as null
                        // rather than as a partial model.
                        return null;
                    }
                }
            }
            // Reached when the payload, the wrapper or the badge data is missing.
            return null;
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.createUnexpectedResult();
        }
        Throwable error = CollectionAdder.getError(queryResult);
        logError("loadUserBadge", error);
        // A query error is logged and returned as a CoroutineFailure value rather than thrown, so
        // the caller receives a failed result instead of an exception.
        return new CoroutineFailure(error);
    }

    /**
     * Lets concurrent callers for the same user share one loadViewer. The first caller registers a
     * Deferred in viewerRequests, runs the load, completes the Deferred with the result, and
     * removes its entry. Later callers await that Deferred; if it yields false, they run one more
     * loadViewer of their own without registering it. Returns true or false, or
     * COROUTINE_SUSPENDED.
     */
    public final Object ensureViewerLoaded(UserSession userSession, Continuation completion) {
        try {
            UserSession session = userSession;
            int matchesType;
            // Only a CreateProjectContinuation tagged 2 can be a resume of this method; any other
            // completion is wrapped in a new continuation.
            if (completion instanceof CreateProjectContinuation) {
                int type = ((CreateProjectContinuation) completion).$t;
                matchesType = 1;
                if (type != 2) {
                    matchesType = 0;
                }
            } else {
                matchesType = 0;
            }
            CreateProjectContinuation continuation;
            continuationReady: {
                if (matchesType != 0) {
                    continuation = (CreateProjectContinuation) completion;
                    int label = continuation.label;
                    // As in the other methods, a set sign bit marks a resume, and clearing it
                    // restores the step.
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break continuationReady;
                    }
                }
                continuation = new CreateProjectContinuation(this, completion, 2, 42, 42, 42);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = continuation.label;
            boolean loaded = false;
            AdDeferred deferred;
            Throwable error;
            // Leaving completeDeferred goes to the owner's path, which completes and unregisters
            // the Deferred; leaving retried goes to the waiter's retry result.
            completeDeferred: {
                retried: {
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step != 3) {
                                    throw CoroutineUtils.createIllegalState();
                                }
                                // Step 3 is the owner resuming after its loadViewer; the Deferred
                                // and the session were saved so that the entry can be completed
                                // and removed.
                                deferred = (AdDeferred) continuation.savedDeferred;
                                session = (UserSession) continuation.savedSession;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break completeDeferred;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // On failure the Deferred is completed with false before
                                    // rethrowing, so waiters do not hang; the two-argument remove
                                    // drops the entry only if it still maps to this Deferred.
                                    deferred.complete(false);
                                    viewerRequests.remove(session.userId, deferred);
                                    throw error;
                                }
                            }
                            // Step 2 is a waiter resuming after its own retry of loadViewer.
                            ResultUtils.throwOnFailure(result);
                            break retried;
                        }
                        // Step 1 is a waiter resuming after awaiting the owner's Deferred.
                        session = (UserSession) continuation.savedSession;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // putIfAbsent is atomic, so for one user id exactly one caller at a time
                        // gets a null back and owns the load.
                        deferred = new Deferred(null);
                        // Only one load per user runs; later callers wait for it.
                        DeferredJob existing = (DeferredJob) viewerRequests.putIfAbsent(userSession.userId, deferred);
                        // A null return means no load was running and this caller's Deferred is
                        // now registered.
                        if (existing == null) {
                            try {
                                continuation.savedSession = userSession;
                                continuation.savedDeferred = deferred;
                                // The Deferred is saved along with the session, because step 3
                                // must complete it and remove it from the map.
                                continuation.label = 3;
                                result = loadViewer(this, userSession, continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break completeDeferred;
                            } catch (Throwable thrown) {
                                error = thrown;
                                deferred.complete(false);
                                viewerRequests.remove(session.userId, deferred);
                                throw error;
                            }
                        }
                        // Another load is already running; this caller saves the session, for a
                        // possible retry, and awaits the existing Deferred.
                        continuation.savedSession = userSession;
                        continuation.savedDeferred = null;
                        continuation.label = 1;
                        result = ConcurrentUtils.await(existing, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // If the shared load succeeded, the waiter returns true without sending a
                    // request of its own.
                    if (CoroutineUtils.isTrue(result)) {
                        loaded = true;
                        return loaded;
                    }
                    // If the shared load returned false, the waiter retries once through INSTANCE,
                    // outside the map, so other callers do not wait on this retry.
                    CityBadgeApi api = INSTANCE;
                    continuation.savedSession = null;
                    continuation.savedDeferred = null;
                    continuation.label = 2;
                    result = loadViewer(api, session, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The retry's boolean result becomes the return value; anything that is not true
                // counts as false.
                if (CoroutineUtils.isTrue(result)) {
                    loaded = true;
                }
                return loaded;
            }
            Boolean loadedResult;
            try {
                // The owner's loadViewer result is passed to every waiter through the Deferred.
                loadedResult = (Boolean) result;
                deferred.complete(loadedResult);
            } catch (Throwable thrown) {
                error = thrown;
                deferred.complete(false);
                viewerRequests.remove(session.userId, deferred);
                throw error;
            }
            deferred.complete(false);
            // The entry is removed only if it still maps to this Deferred, so the next call for
            // this user starts a new load instead of reusing a finished one.
            viewerRequests.remove(session.userId, deferred);
            return loadedResult;
        } catch (Throwable thrown) {
            // Anything caught here is rethrown unchanged through sneakyThrow, so checked
            // throwables pass out of this method too.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs CityBadgeRemoveMutation, which takes no parameters. On a valid response it clears this
     * session's badge state. On every path it then reloads the viewer state and returns true only
     * when the removal was accepted.
     */
    public final Object removeBadge(UserSession userSession, Continuation completion) {
        UserSession session = userSession;
        RunContinuation continuation;
        int label;
        // Tag 0 marks continuations of this kind that belong to this method.
        if (completion instanceof RunContinuation && (continuation = (RunContinuation) completion).$t == 0
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new RunContinuation(this, completion, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = continuation.label;
        boolean removed = false;
        // The result flag starts at 1 and is set to 0 by each failure path below; it is kept as an
        // int so that it can be saved on the continuation across the reload.
        int success = 1;
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw CoroutineUtils.createIllegalState();
                }
                // Step 2 is the resume after the reload; the saved flag, not the reload's result,
                // decides the return value.
                success = continuation.savedFlag;
                ResultUtils.throwOnFailure(result);
                // removed stays false throughout, so this returns true only when the flag is 1.
                return success != 0 ? true : removed;
            }
            // Step 1 restores the session that is needed to clear the state and to reload.
            session = (UserSession) continuation.savedSession;
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.asParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            RequestContext requestContext = CollectionHelper.createRequestContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            RemoveBadgeParams parser = RemoveBadgeParams.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext, "CityBadgeRemoveMutation",
                    "xth_user_remove_location_badge", CoroutineUtils.newCollection(), paramMap, extraParamMap, parser);
            // The session and the label are saved before execute so that step 1 can go on after a
            // resume.
            continuation.savedSession = userSession;
            continuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.getExecutor(userSession), request,
                    continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 queryResult = (Result3) result;
        if (queryResult instanceof Success) {
            GraphQLNode payload = CoroutineUtils2.getPayload(queryResult);
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                Object cachedResponse = payloadData.BTN(400147827, payloadClass);
                RemoveBadgeResponse newResponse = null;
                if (cachedResponse != null) {
                    if (cachedResponse == NullSentinel.INSTANCE) {
                        cachedResponse = null;
                    }
                } else {
                    GraphQLData data = payloadData.C4R(400147827);
                    if (data != null) {
                        newResponse = new RemoveBadgeResponse(data);
                    }
                    cachedResponse = newResponse;
                    payloadData.EP8(payloadClass, newResponse, 400147827);
                }
                GraphQLNode removeResult = (GraphQLNode) cachedResponse;
                // The state is cleared only for a present response that passes isValid; an invalid
                // or missing response leaves the state as it is, apart from the reload below.
                if (removeResult != null && ApiRequestFactory.isValid(removeResult)) {
                    UserStateHolder.forSession(session).clearBadge();
                } else {
                    success = 0;
                }
            } else {
                success = 0;
            }
        } else {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.createUnexpectedResult();
            }
            // Error results are logged before the flag is cleared; the missing-payload and
            // invalid-response paths are not logged.
            logError("removeBadge", CollectionAdder.getError(queryResult));
            success = 0;
        }
        // The reload runs whether the removal succeeded or not, so the stored state ends up
        // matching the server in both cases.
        continuation.savedSession = null;
        continuation.savedFlag = success;
        continuation.label = 2;
        if (loadViewer(this, session, continuation) == suspended) {
            return suspended;
        }
        return success != 0 ? true : removed;
    }

    /**
     * Ignores its argument; it exists so that INSTANCE can be built through this signature.
     */
    public CityBadgeApi(int i) {}

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is never tested at run time, so the original throwable is
        // thrown as it is; the declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
