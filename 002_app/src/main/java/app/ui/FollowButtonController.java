/*
 * Manages follow, unfollow, cancel-request and remove-follower actions for one user session: it
 * sets the account's follow status locally, builds a request payload, queues it on a scheduler,
 * and logs an analytics tap event. handleFollowClick is the main entry; it picks a request type
 * from the resolved current status, calls setFollowStatus for the local change, then
 * sendFollowRequestInternal and logFollowButtonTap. sendFollowRequestInternal records a
 * per-account request order under a lock, fills a timing log event that replaces any earlier one
 * with the same key, and attaches a callback before enqueueRequest hands the builder to the
 * scheduler. setFollowStatus and updateFollowState adjust stored status and follower or following
 * counts. The suspendable-style sendFollowRequest and sendUnfollowRequest pick between a GraphQL
 * call and the payload-based request using a config flag.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.RelationshipInfoDictImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.user.follow.GraphQLFollowRequestApiKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One controller serves one UserSession. The two pending maps and requestCounter are only read or
 * written while holding the monitor of pendingRequestIds, so both maps and the counter change
 * together.
 */
public final class FollowButtonController {
    public final UserSession userSession;
    public final Scheduler2 requestScheduler;
    /**
     * Account id to the request-type name of the latest request queued for that account; a later
     * request for the same id overwrites it.
     */
    public final Map pendingRequestIds;
    /**
     * Account id to the order number of the latest request queued for it, taken from
     * requestCounter, so the numbers for any one account only grow.
     */
    public final Map pendingRequestOrders;
    /**
     * Shared sequence for request order numbers. It starts at 0, so the first queued request gets
     * 1 and 0 can mean "none recorded".
     */
    public long requestCounter;
    public final Context appContext;
    /**
     * Lazily built tracking parameters; the factory runs only when the value is first read.
     */
    public final LazyValue3 lazyTrackingParams;

    public FollowButtonController(UserSession session) {
        super();
        this.userSession = session;
        this.requestScheduler = Dispatcher9.getScheduler();
        this.pendingRequestIds = new HashMap();
        this.pendingRequestOrders = new HashMap();
        // Uses the cached application context when set, and otherwise asks the provider to supply
        // one, so appContext is always assigned before any request method runs.
        Context context = AppContextProvider.context;
        if (context == null) {
            context = AppContextProvider.requireContext();
        }
        this.appContext = context;
        this.lazyTrackingParams = LazyUtil.lazy(new SingletonFactory2(15));
    }

    /**
     * The instance comes from the session's scoped lazy store keyed on this class, so callers with
     * the same session get the value held there instead of building a fresh controller.
     */
    public static final FollowButtonController getInstance(UserSession session) {
        return (FollowButtonController) session
                .getScopedLazy(FollowButtonController.class, new DelegatingFunction3(session, 51))
                .getValue();
    }

    /**
     * Reads the current module from its holder; an empty module gives "follow_unknown", otherwise
     * the module name. Several methods use this as the fallback source when no explicit source
     * string is passed.
     */
    public static final String getDefaultSource() {
        CurrentModule source = CurrentModule.holder.get();
        return source.isEmpty() ? "follow_unknown" : source.name;
    }

    /**
     * Shared request path for every follow-type action. Steps run in this order: wrap the media
     * fragment, record the request order, update the follow-list store on FOLLOW, build and dedupe
     * the log event, build the payload, resolve the current status name, then attach a
     * FollowRequestCallback and enqueue. Parameters bind by position, and callers pass values
     * under other names, so check the call sites before reordering anything. The account must be
     * non-null, because its id is read without a check.
     */
    private final void sendFollowRequestInternal(
            Context context,
            BaseCallback callback,
            MediaModel4 mediaModel,
            AttributionType attribution,
            EventPayload2 eventPayload,
            SearchContext searchContext,
            LinkedAccount account,
            Boolean follow,
            Boolean enabled,
            Boolean entryPoint,
            Integer requestType,
            String entryModule,
            String normalizedEntryModule,
            String rankingToken,
            String directShareToken,
            String directGroup,
            String trackingParams,
            String fbid,
            String nuxGuide,
            String carouselPos,
            boolean followSource) {

        // mediaInfo stays null when no media model is given; the log event and payload then carry
        // null media fields instead of failing.
        FollowMediaInfo mediaInfo = null;
        if (mediaModel != null) {
            GraphQLData gqlMovie = mediaModel.getMediaFragment(-132766793, "itas-android");
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            ComponentContext3 key = new ComponentContext3(emptyList, -132766793, "itas-android");
            mediaInfo = new FollowMediaInfo(key, gqlMovie);
        }

        String requestMethod;
        // The id map doubles as the lock for both maps and the counter, which matches
        // getPendingRequestOrder. Taking a different lock here would let a reader see a new
        // request type paired with an old order number.
        Map idMap = this.pendingRequestIds;
        synchronized (idMap) {
            String accountKey = account.getId();
            requestMethod = RequestTypes.nameOf(requestType);
            this.pendingRequestIds.put(accountKey, requestMethod);
            // Example: if requestCounter is 4, this call stores 5 for the account and leaves the
            // counter at 5. A second tap on the same account then stores 6, replacing 5.
            long next = this.requestCounter + 1L;
            this.requestCounter = next;
            this.pendingRequestOrders.put(accountKey, next);
        }

        // Only FOLLOW requests refresh the follow-list store's source, user id and platform. The
        // source is nuxGuide when given and otherwise the default module source.
        if (requestType == Constants2.FOLLOW) {
            FollowListStateStore store = FollowListStateStore.of(this.userSession);
            String source = nuxGuide;
            if (nuxGuide == null) {
                source = getDefaultSource();
            }
            store.source = source;
            store.userId = account.getId();
            store.platform = "instagram_for_android";
        }

        String resolvedEntryId;
        // A blank or null carouselPos skips the tracker lookup, and resolvedEntryId stays null.
        if (carouselPos != null && !StringUtils2.isBlank(carouselPos)) {
            SessionFeatureProvider tracker = (SessionFeatureProvider) ServiceLocator4.lookup(AppContext.get(), 676);
            if (tracker != null && tracker.forSession(this.userSession) != null) {
                resolvedEntryId = "";
                if (StringUtils2.isBlank(resolvedEntryId)) {
                    resolvedEntryId = null;
                }
            } else {
                resolvedEntryId = null;
            }
        } else {
            resolvedEntryId = null;
        }

        FollowLogEvent logEvent = null;
        // Only FOLLOW, CANCEL_REQUEST and UNFOLLOW get a timing log event. For other types such as
        // REMOVE_FOLLOWER, logEvent stays null and the callback receives null.
        if (requestType == Constants2.FOLLOW || requestType == Constants2.CANCEL_REQUEST
                || requestType == Constants2.UNFOLLOW) {
            PendingLikeStore dedupBuffer = FollowStatusRepository.getInstance(this.userSession);
            TreeNode profileNode = account.getFragment(516973869, "itas-android");
            String appId = ActiveNetworkInfo.getNetworkType(context);
            String mEzql = mediaInfo != null ? mediaInfo.tree.getOptionalString(764203016) : null;
            String mPk = mediaModel != null ? mediaModel.media.id : null;
            String lsKey = mediaInfo != null ? mediaInfo.tree.getOptionalString(-1799467938) : null;
            String attributionName = attribution != null ? attribution.toString() : null;
            String loggingSource = nuxGuide;
            if (nuxGuide == null) {
                loggingSource = getDefaultSource();
            }
            String sessionId = SessionIdProvider2.INSTANCE.getNavChain();
            profileNode.getStringValue(3355);
            String profilePk = profileNode.getStringValue(3355);
            String kind = RequestTypes.nameOf(requestType);
            logEvent = new FollowLogEvent(0);
            // The start time comes from the boot-relative realtime clock, so a duration measured
            // later in the callback does not shift when the wall clock is changed.
            logEvent.startTime = RealtimeSinceBootClock.A00.now();
            logEvent.userId = profilePk;
            logEvent.requestType = kind;
            logEvent.networkType = appId;
            logEvent.rankingInfoToken = mEzql;
            logEvent.mediaId = mPk;
            logEvent.inventorySource = lsKey;
            logEvent.attribution = attributionName;
            logEvent.source = loggingSource;
            logEvent.navChain = sessionId;
            logEvent.followRankingToken = fbid;
            logEvent.entryId = carouselPos;
            logEvent.resolvedEntryId = resolvedEntryId;
            // The buffer holds one event per key. An earlier event with the same key is cancelled
            // before being replaced, so a rapid second tap on the same account leaves only the
            // newest event live.
            FollowLogEvent existing = (FollowLogEvent) dedupBuffer.get(logEvent.getKey());
            if (existing != null) {
                existing.cancel();
            }
            dedupBuffer.put(logEvent.getKey(), logEvent);
        }

        // The payload's module source follows the same rule as above: nuxGuide if non-null,
        // otherwise getDefaultSource().
        String profileModuleId = account.getId();
        String moduleSource = nuxGuide;
        if (nuxGuide == null) {
            moduleSource = getDefaultSource();
        }
        FollowPayload payload = new FollowPayload(
                attribution, eventPayload, searchContext, mediaInfo,
                follow, enabled, entryPoint,
                null, null,
                profileModuleId, requestMethod, moduleSource,
                entryModule, normalizedEntryModule, rankingToken, directShareToken, directGroup,
                trackingParams, fbid, carouselPos, resolvedEntryId);

        // Wraps the account's follow-status fragment so its tree can be read for the status enum
        // just below.
        GraphQLData followStatusModel = account.getFragment(-2048412406, "itas-android");
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        ComponentContext3 statusKey = new ComponentContext3(emptyList2, -2048412406, "itas-android");
        ModelBase4 statusModel = new NullSentinelModel(statusKey, followStatusModel);

        // Falls back to the nested status field when the direct one is absent.
        FollowStatus status = (FollowStatus) statusModel.tree.getEnumValue(
                FollowStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1737400745);
        // Resolution order: the direct enum field, then the nested model cached under its own key.
        // A missing nested tree caches a null result and yields FOLLOWSTATUSUNKNOWN. A cached
        // NullSentinel also yields UNKNOWN. A null enum on any path ends as UNKNOWN, so
        // status.name() below never sees null.
        if (status == null) {
            Class clz = statusModel.getClass();
            Object cached = statusModel.tree.getCachedModel(-617021961, clz);
            if (cached == null) {
                TreeNode sub = statusModel.tree.getOptionalTree(-617021961);
                FollowStatusInfo result = sub != null ? new FollowStatusInfo(null, sub) : null;
                // The result is cached even when null, so a later read takes the cached branch
                // instead of parsing the optional tree again.
                statusModel.tree.cacheModel(clz, result, -617021961);
                status = result != null
                        ? (FollowStatus) statusModel.tree.getEnumValue(
                                FollowStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -776258144)
                        : FollowStatus.FOLLOWSTATUSUNKNOWN;
            } else if (cached != NullSentinel.NULL) {
                status = (FollowStatus) statusModel.tree.getEnumValue(
                        FollowStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -776258144);
            } else {
                status = FollowStatus.FOLLOWSTATUSUNKNOWN;
            }
            if (status == null) {
                status = FollowStatus.FOLLOWSTATUSUNKNOWN;
            }
        }

        // The status name is captured before the request is queued, so the callback gets the
        // status as it was when the request was built.
        final String currentStatusName = status.name();
        TagBuilder builder = FollowRequests.create(context, this.userSession, payload);
        UserTreeModel accountModel = AccountModels.toModel(account);

        // The callback receives the original callback, the log event, the payload, this controller
        // and the current status name; any result handling happens there, after the scheduler runs
        // the request.
        builder.callback = new FollowRequestCallback(context, callback, this.userSession, mediaModel,
                logEvent, payload, this, accountModel, account, requestType,
                currentStatusName, nuxGuide, requestMethod, getDefaultSource(), followSource);
        // Enqueueing is the last step, so the payload, callback and order number are all in place
        // before the scheduler can run the request.
        enqueueRequest(builder, this);
    }

    /**
     * Writes currentStatus as the account's last follow status and previousStatus as its follow
     * status; setFollowStatus passes the resolved stored status first and the newly chosen status
     * second. Counter changes happen only when isFollowingCheck is true. With shouldUpdateCounts
     * also true, the shared counts change as well.
     */
    public static final void updateFollowState(
            FollowStatus currentStatus,
            FollowStatus previousStatus,
            FollowButtonController controller,
            LinkedAccount account,
            boolean isFollowingCheck,
            boolean shouldUpdateCounts) {

        UserSession session = controller.userSession;
        LinkedAccount currentUser = ExperimentHelper.getCurrentUser(session);

        // A null previousStatus skips all counter changes but is still written to the account
        // below.
        if (previousStatus != null) {
            int ordinal = previousStatus.ordinal();
            // Ordinal 2 with a current status of REQUESTED or NOTFOLLOWING, or a pending-follow
            // case, increments the account's follower count and the current user's following
            // count. Example: going from NOTFOLLOWING to an ordinal-2 status with both flags true
            // adds 1 to each of the four counters.
            if (ordinal == 2) {
                boolean isUnfollowing = ImageUrlFactory2.getFollowStatus(account) == FollowStatus.FOLLOWSTATUSNOTFOLLOWING;
                FollowStatus newStatus = currentStatus;
                boolean pendingFollow = false;
                // Pending-follow case: the account reads NOTFOLLOWING, the current status is
                // FETCHING, and the account's isFollowPending is exactly TRUE. A null flag does
                // not match.
                if (isUnfollowing && currentStatus == FollowStatus.FOLLOWSTATUSFETCHING) {
                    Boolean followActionHideConfig = account.info.isFollowPending;
                    if (Boolean.valueOf(true).equals(followActionHideConfig)) {
                        pendingFollow = true;
                    }
                }
                if (newStatus == FollowStatus.FOLLOWSTATUSREQUESTED ||
                    newStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING ||
                    pendingFollow) {

                    if (isFollowingCheck) {
                        ImageUrlFactory2.incrementFollowerCount(session, account);
                        ImageUrlFactory2.incrementFollowingCount(session, currentUser);
                        if (shouldUpdateCounts) {
                            Number oldCount = account.info.sharedCount;
                            // A null shared count is left unchanged and not saved. This avoids
                            // inventing a count of 1 for an account whose count was never loaded.
                            if (oldCount != null) {
                                account.setSharedCount(oldCount.intValue() + 1);
                                account.save(session);
                            }
                            Number currentCount = currentUser.info.sharedCount;
                            if (currentCount != null) {
                                currentUser.setSharedCount(currentCount.intValue() + 1);
                                currentUser.save(session);
                            }
                        }
                    }
                }
            } else if (ordinal == 3) {
                if (currentStatus == FollowStatus.FOLLOWSTATUSFOLLOWING && isFollowingCheck) {
                    ImageUrlFactory2.decrementFollowerCount(session, account);
                    ImageUrlFactory2.decrementFollowingCount(session, currentUser);
                    if (shouldUpdateCounts) {
                        ImageUrlFactory2.decrementSharedCount(session, account);
                        ImageUrlFactory2.decrementSharedCount(session, currentUser);
                    }
                }
            }
        }

        account.setLastFollowStatus(currentStatus);
        account.setFollowStatus(previousStatus);
        // Setting the status to UNKNOWN does not notify the product-state listener. Every other
        // value, null included, does.
        if (previousStatus != FollowStatus.FOLLOWSTATUSUNKNOWN) {
            ProductState2.onFollowStatusChanged(session, account, isFollowingCheck);
        }
    }

    /**
     * Builds and logs one "follow_button_tapped" event. Fields are added in a fixed order and
     * nearly all are skipped when null. The profile id must parse as a decimal long, or the method
     * either reports and returns or lets Long.parseLong throw. fetchTask, dataObject and
     * searchContext each add optional groups of fields.
     */
    public static final void logFollowButtonTap(
            DataObject dataObject,
            UserSession session,
            SearchContext searchContext,
            TapInfo tapSessionId,
            FeedItemModel fetchTask,
            Integer requestType,
            Integer followStatus,
            Long entryMediaAuthorId,
            String profileId,
            String clickPoint,
            String entryTrigger,
            String moduleName,
            String navChain,
            String hashtagFollowStatus,
            String nuxSuSource) {

        // A null or non-numeric profileId yields null here. When the config flag is on, a critical
        // event is reported and nothing is logged. When it is off, Long.parseLong is called on the
        // same text and throws NumberFormatException.
        Long profilePkLong = NumberParser2.parseLongOrNull(profileId, 10);
        long profilePk;
        if (profilePkLong != null) {
            profilePk = profilePkLong.longValue();
        } else {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)
                    MobileConfigProvider.get(session, false);

            if (config.As7(2342161402995026108L)) {
                ConfigManager.INSTANCE.reportCriticalEvent(
                        Constants2.CANCEL_REQUEST, "logFollowButtonTapped_invalid_userId",
                        new MessageSupplier(profileId, 14));
                return;
            }
            profilePk = Long.parseLong(profileId);
        }

        // Example mappings: 0 gives "following", 1 gives "not_following", 2 gives
        // "follow_requested", and any other value such as 5 gives "unknown".
        int statusInt = followStatus.intValue();
        String statusKey;
        if (statusInt == 0) {
            statusKey = "following";
        } else {
            statusKey = (statusInt == 1) ? "not_following" :
                    ((statusInt == 2) ? "follow_requested" : "unknown");
        }

        String firstNotationNull = CurrentModule.holder.get().name;
        // An explicit navChain argument names the logger module; otherwise the current module's
        // name is used.
        String eventName = navChain != null ? navChain : firstNotationNull;

        ComposerLogger composerLogger = new ComposerLogger(eventName);
        UserSession boxedSession = session;
        AnalyticsEvent3 event = EventLoggerFactory.forModule(composerLogger, boxedSession)
                .createEvent("follow_button_tapped");
        event.addString("request_type", RequestTypes.nameOf(requestType));

        // Boxed once and reused, so the same profile pk fills both a_pk and entity_id.
        Long profilePkBoxed = profilePk;
        event.addLong("a_pk", profilePkBoxed);
        event.addLong("entity_id", profilePkBoxed);
        event.addString("entity_type", "user");
        event.addString(StringTable3.lookupString(296), statusKey);
        if (clickPoint != null) {
            event.addString("click_point", clickPoint);
        }
        event.addBoolean(null, StringTable3.lookupString(148));

        // Media fields come from the item subtree. Each optional token is added only when present,
        // and the ranking token goes under two keys.
        if (fetchTask != null) {
            TreeNode itemData = fetchTask.tree.getTree(-451134320);
            TreeNode mediaNode = itemData.getTree(-619036955);

            MediaTypeSource mediaTypeSource = new MediaTypeSource(mediaNode);
            event.addLong("entry_media_type", (long) MediaUtils.getMediaType(mediaTypeSource).value);

            String mezql = itemData.getOptionalString(1127190199);
            if (mezql != null) {
                event.addString("mezql_token", mezql);
            }
            String rank = itemData.getOptionalString(764203016);
            if (rank != null) {
                event.addString("ranking_info_token", rank);
                event.addString(StringTable3.lookupString(10), rank);
            }
            String invSource = itemData.getOptionalString(-1799467938);
            if (invSource != null) {
                event.addString("inventory_source", invSource);
            }

            TreeNode inventoryNode = itemData.getTree(552555062);
            new InventoryInfo(inventoryNode);

            TreeNode deliveryNode = itemData.getTree(449062340);
            DeliveryInfo deliveryInfo = new DeliveryInfo(deliveryNode);
            Object attType = MediaUtils.getAttributionTypeFrom(deliveryInfo);
            event.addString("delivery_class", attType.toString());

            TreeNode trackingParamsNode = itemData.getTree(-1574973537);
            // The tracking token is taken from the item's tracking-params subtree and added only
            // when non-null.
            TrackingParamsModel trackingParams = new TrackingParamsModel(trackingParamsNode);

            String trackingToken = ConfigAccessors.getStringFromLookup(trackingParams);
            if (trackingToken != null) {
                event.addString("tracking_token", trackingToken);
            }

            TreeNode igAdExtrasNode = itemData.getTree(1588959476);
            BadgeTextModel badgeModel = new BadgeTextModel(igAdExtrasNode);
            // An ad id that does not parse as a decimal long is dropped silently instead of
            // failing the log call.
            String adIdStr = badgeModel.getAdId();
            if (adIdStr != null) {
                Long adId = NumberParser2.parseLongOrNull(adIdStr, 10);
                if (adId != null) {
                    event.addLong("ad_id", adId);
                }
            }
        }

        if (entryTrigger != null) {
            event.addString("entry_trigger", entryTrigger);
        }
        if (moduleName != null) {
            event.addString("entry_module", moduleName);
        }

        // The session-wide nav chain is logged separately from the navChain argument that named
        // the logger module.
        String sessionId = SessionIdProvider2.INSTANCE.getNavChain();
        if (sessionId != null) {
            event.addString("nav_chain", sessionId);
        }

        // The raw media pk is split into two parts, and each part is parsed on its own. Example:
        // if only the first part is numeric, current_media_id is logged and
        // current_media_author_id is omitted.
        if (fetchTask != null) {
            String mPkRaw = fetchTask.tree.getStringValue(3355);
            if (mPkRaw != null) {
                String itemPart = MediaUtils.getFirstPart(mPkRaw);
                Long itemPk = NumberParser2.toLongOrNull(itemPart);
                if (itemPk != null) {
                    event.addLong("current_media_id", itemPk);
                }
                String authorPart = MediaUtils.getSecondPart(mPkRaw);
                Long authorPk = NumberParser2.toLongOrNull(authorPart);
                if (authorPk != null) {
                    event.addLong("current_media_author_id", authorPk);
                }
            }
        }
        if (entryMediaAuthorId != null) {
            event.addLong("entry_media_author_id", entryMediaAuthorId.longValue());
        }

        // With no search context, a null map is passed for "search_context".
        EmptyBase2 searchCtxLimited = null;
        if (searchContext != null) {
            DoubleParamWriter w = new DoubleParamWriter(0);
            w.put("search_session_id", searchContext.searchSessionId);
            w.put("rank_token", searchContext.rankToken);
            w.put("query_text", searchContext.queryText);
            w.put("serp_session_id", searchContext.serpSessionId);
            w.put("click_id", searchContext.clickId);
            searchCtxLimited = w;
        }
        event.addMap(searchCtxLimited, "search_context");

        // With a search context, the map is added again under the same key, and non-null session
        // id, rank token and query text are also copied to top-level fields.
        if (searchContext != null) {
            DoubleParamWriter w = new DoubleParamWriter(0);
            String searchSessionId = searchContext.searchSessionId;
            w.put("search_session_id", searchSessionId);
            String serpSessionId = searchContext.serpSessionId;
            w.put("serp_session_id", serpSessionId);
            String queryText = searchContext.queryText;
            w.put("query_text", queryText);
            String rankToken = searchContext.rankToken;
            w.put("rank_token", rankToken);
            w.put("click_id", searchContext.clickId);
            event.addMap(w, "search_context");

            if (searchSessionId != null) {
                event.addString("search_session_id", searchSessionId);
            }
            if (rankToken != null) {
                event.addString("rank_token", rankToken);
            }
            if (queryText != null) {
                event.addString("query_text", queryText);
            }
        }

        // Data-object fields are looked up under keys built from logging constants or string
        // tables, and each field is added only when that key holds a value.
        if (dataObject != null) {
            String mPkKey = StringTable3.lookupString(347);
            String mPkVal = dataObject.getString(mPkKey);
            if (mPkVal != null) {
                event.addString("m_pk", mPkVal);
                // The raw m_pk string is always logged when present. The numeric form is added
                // only when the string is non-empty, is not the literal "null", and its first part
                // parses as a long.
                if (mPkVal.length() > 0 && !mPkVal.equals("null")) {
                    String first = MediaUtils.getFirstPart(mPkVal);
                    Long mPkLong = NumberParser2.toLongOrNull(first);
                    if (mPkLong != null) {
                        event.addLong(mPkKey, mPkLong);
                    }
                }
            }
            String tokenKey = StringTable3.lookupString(10);
            String tokenVal = dataObject.getString(tokenKey);
            if (tokenVal != null) {
                event.addString(tokenKey, tokenVal);
            }

            String expIdAltKey = StringTable.get(29);
            Number expIdAltNum = dataObject.getLong(expIdAltKey);
            // A long stored under the key is preferred over a string. Example: a stored long 42
            // becomes "42" and is logged as 42, while a stored string "abc" is dropped when it
            // fails to parse.
            String expIdAltRaw = expIdAltNum != null
                    ? String.valueOf(expIdAltNum.longValue())
                    : dataObject.getString(expIdAltKey);
            if (expIdAltRaw != null) {
                Long expIdAlt = NumberParser2.parseLongOrNull(expIdAltRaw, 10);
                if (expIdAlt != null) {
                    event.addLong(expIdAltKey, expIdAlt);
                }
            }

            String explorePos = LoggingKeys.keyFor(Constants2.MODULE_POSITION);
            Number explorePosNum = dataObject.getInt(explorePos);
            if (explorePosNum != null) {
                Long posLong = (long) explorePosNum.intValue();
                event.addLong(StringTable.get(496), posLong);
            }

            String otKey = LoggingKeys.keyFor(Constants2.MODULE_INDEX);
            Number otVal = dataObject.getInt(otKey);
            if (otVal != null) {
                Long otLong = (long) otVal.intValue();
                event.addLong(StringTable3.lookupString(122), otLong);
            }

            String chainKey = LoggingKeys.keyFor(Constants2.CHAINING_POSITION);
            // Chaining position is read as a long first and falls back to an int, so either stored
            // width is logged as a long.
            Long chainPos = dataObject.getLong(chainKey);
            if (chainPos != null) {
                event.addLong("chaining_position", chainPos);
            } else {
                Number chainNum = dataObject.getInt(chainKey);
                if (chainNum != null) {
                    chainPos = (long) chainNum.intValue();
                    event.addLong("chaining_position", chainPos);
                }
            }

            String chainingId = dataObject.getString(LoggingKeys.keyFor(Constants2.CHAINING_SESSION_ID));
            if (chainingId != null) {
                event.addString("chaining_session_id", chainingId);
            }

            String hashtagFollowStatusVal = dataObject.getString(LoggingKeys.keyFor(Constants2.HASHTAG_FOLLOW_STATUS));
            if (hashtagFollowStatusVal != null) {
                event.addString("hashtag_follow_status", hashtagFollowStatusVal);
            }

            Number hashtagId = dataObject.getInt(LoggingKeys.keyFor(Constants2.HASHTAG_ID));
            if (hashtagId != null) {
                event.addLong("hashtag_id", (long) hashtagId.intValue());
            }

            String igsidKey = LoggingKeys.keyFor(Constants2.HASHTAG_LABEL);
            String igsidVal = dataObject.getString(igsidKey);
            if (igsidVal != null) {
                event.addString(StringTable3.lookupString(26), igsidVal);
            }

            String hashtagFeedType = dataObject.getString(LoggingKeys.keyFor(Constants2.HASHTAG_FEED_TYPE));
            if (hashtagFeedType != null) {
                event.addString("hashtag_feed_type", hashtagFeedType);
            }

            String cpv = LoggingKeys.keyFor(Constants2.CLUSTER_SOURCE);
            String cpvVal = dataObject.getString(cpv);
            if (cpvVal != null) {
                event.addString(StringTable3.lookupString(359), cpvVal);
            }

            String topicClusterId = dataObject.getString(LoggingKeys.keyFor(Constants2.TOPIC_CLUSTER_ID));
            if (topicClusterId != null) {
                event.addString("topic_cluster_id", topicClusterId);
            }
            String topicClusterTitle = dataObject.getString(LoggingKeys.keyFor(Constants2.TOPIC_CLUSTER_TITLE));
            if (topicClusterTitle != null) {
                event.addString("topic_cluster_title", topicClusterTitle);
            }
            String topicClusterType = dataObject.getString(LoggingKeys.keyFor(Constants2.TOPIC_CLUSTER_TYPE));
            if (topicClusterType != null) {
                event.addString("topic_cluster_type", topicClusterType);
            }

            Number entityPageId = dataObject.getInt(LoggingKeys.keyFor(Constants2.ENTITY_PAGE_ID));
            if (entityPageId != null) {
                event.addLong("entity_page_id", (long) entityPageId.intValue());
            }

            String entityPageName = dataObject.getString(LoggingKeys.keyFor(Constants2.ENTITY_PAGE_NAME));
            if (entityPageName != null) {
                event.addString(StringTable3.lookupString(59), entityPageName);
            }

            String entityPageEntry = dataObject.getString(LoggingKeys.keyFor(Constants2.ENTITY_PAGE_ENTRY));
            if (entityPageEntry != null) {
                event.addString(StringLookupTable.lookupString(114), entityPageEntry);
            }

            Number originEntityId = dataObject.getInt(LoggingKeys.keyFor(Constants2.ENTRY_ENTITY_ID));
            if (originEntityId != null) {
                event.addLong("entry_entity_id", (long) originEntityId.intValue());
            }

            String originEntityName = dataObject.getString(LoggingKeys.keyFor(Constants2.ENTRY_ENTITY_NAME));
            if (originEntityName != null) {
                event.addString("entry_entity_name", originEntityName);
            }

            String originEntityStatus = dataObject.getString(LoggingKeys.keyFor(Constants2.ENTRY_ENTITY_FOLLOW_STATUS));
            if (originEntityStatus != null) {
                event.addString("entry_entity_follow_status", originEntityStatus);
            }

            String originEntityType = dataObject.getString(LoggingKeys.keyFor(Constants2.ENTRY_ENTITY_TYPE));
            if (originEntityType != null) {
                event.addString("entry_entity_type", originEntityType);
            }

            Number entryMediaId = dataObject.getInt(LoggingKeys.keyFor(Constants2.ENTRY_MEDIA_ID));
            if (entryMediaId != null) {
                event.addLong("entry_media_id", (long) entryMediaId.intValue());
            }

            Number entryMediaAuthorIdNum = dataObject.getInt(LoggingKeys.keyFor(Constants2.ENTRY_MEDIA_AUTHOR_ID));
            if (entryMediaAuthorIdNum != null) {
                event.addLong("entry_media_author_id", (long) entryMediaAuthorIdNum.intValue());
            }

            Number viewModulePos = dataObject.getInt(LoggingKeys.keyFor(Constants2.VIEW_STATE_ITEM_TYPE));
            if (viewModulePos != null) {
                event.addLong("view_state_item_type", (long) viewModulePos.intValue());
            }

            Number recsIx = dataObject.getInt(LoggingKeys.keyFor(Constants2.RECS_IX));
            if (recsIx != null) {
                event.addLong("recs_ix", (long) recsIx.intValue());
            }

            Number mIx = dataObject.getInt(LoggingKeys.keyFor(Constants2.M_IX));
            if (mIx != null) {
                event.addLong("m_ix", (long) mIx.intValue());
            }

            String parentMPk = LoggingKeys.keyFor(Constants2.PARENT_M_PK);
            if (dataObject.getString(parentMPk) != null) {
                event.addString("parent_m_pk", dataObject.getString(parentMPk));
            }

            Number position = dataObject.getInt(LoggingKeys.keyFor(Constants2.POSITION));
            if (position != null) {
                event.addLong("position", (long) position.intValue());
            }

            Number unitId = dataObject.getInt(LoggingKeys.keyFor(Constants2.UNIT_ID));
            if (unitId != null) {
                event.addLong("unit_id", (long) unitId.intValue());
            }

            String impressionUuid = dataObject.getString(LoggingKeys.keyFor(Constants2.IMPRESSION_UUID));
            if (impressionUuid != null) {
                event.addString("impression_uuid", impressionUuid);
            }
            String rankToken2 = dataObject.getString(LoggingKeys.keyFor(Constants2.RANK_TOKEN));
            if (rankToken2 != null) {
                event.addString("rank_token", rankToken2);
            }
            String searchSessionId2 = dataObject.getString(LoggingKeys.keyFor(Constants2.SEARCH_SESSION_ID));
            if (searchSessionId2 != null) {
                event.addString("search_session_id", searchSessionId2);
            }
            Number bestAudioClusterId = dataObject.getInt(LoggingKeys.keyFor(Constants2.BEST_AUDIO_CLUSTER_ID));
            if (bestAudioClusterId != null) {
                event.addLong("best_audio_cluster_id", (long) bestAudioClusterId.intValue());
            }
            // The value read under the UNFOLLOW-derived key goes to "a_pk", after the profile pk
            // was already added under that name.
            Number entryMediaId2 = dataObject.getInt(LoggingKeys.keyFor(Constants2.UNFOLLOW));
            if (entryMediaId2 != null) {
                event.addLong("a_pk", (long) entryMediaId2.intValue());
            }
            String socialContext = dataObject.getString(LoggingKeys.keyFor(Constants2.SOCIAL_CONTEXT));
            if (socialContext != null) {
                event.addString("social_context", socialContext);
            }
            String suggestUserType = dataObject.getString(LoggingKeys.keyFor(Constants2.SUGGESTION_TYPE));
            if (suggestUserType != null) {
                event.addString(StringTable3.lookupString(9), suggestUserType);
            }
            String suggestUserScore = LoggingKeys.keyFor(Constants2.SUGGESTION_SCORE);
            Long scoreLong = dataObject.getLong(suggestUserScore);
            if (scoreLong != null) {
                event.addLong(StringTable3.lookupString(23), scoreLong);
            }
            String collectionName = dataObject.getString(LoggingKeys.keyFor(Constants2.COLLECTION_NAME));
            if (collectionName != null) {
                event.addString("collection_name", collectionName);
            }
        }

        if (tapSessionId != null) {
            event.addString("tap_info", tapSessionId.value);
        }
        if (nuxSuSource != null) {
            event.addString("nux_su_source", nuxSuSource);
        }
        // Carousel fields are added only when the item's flag read through the mapper is true. The
        // size is read from a field on the same tree.
        if (fetchTask != null) {
            TreeNode fetchItem = fetchTask.tree;
            if ((Boolean) NullSentinel.readFlag(fetchItem, new BooleanMapper(69))) {
                event.addLong("carousel_index", null);
                event.addLong(StringTable3.lookupString(514), null);
                long carouselSize = (long) ((Number) NullSentinel.readField(fetchItem,
                        new BooleanMapper(68), -373715600)).intValue();
                event.addLong("carousel_size", carouselSize);
            }
        }
        if (hashtagFollowStatus != null) {
            event.addString("follow_ranking_token", hashtagFollowStatus);
        }

        // When this flag is on, the ranking token read from the top-level item tree is added under
        // both keys, after any value set earlier from the item subtree.
        MobileConfigUnsafeContext config2 = (MobileConfigUnsafeContext)
                MobileConfigProvider.get(session, false);

        if (config2.As7(36323698063525701L) && fetchTask != null) {
            String rank3 = fetchTask.tree.getOptionalString(764203016);
            if (rank3 != null) {
                event.addString("ranking_info_token", rank3);
                event.addString(StringTable3.lookupString(10), rank3);
            }
        }

        // The canonical navigation fields are added just before log(), so anything added after
        // log() would not be part of the event.
        event.addArray("canonical_supp_nav_chain_with_serp_session_id", SuppNavChain.get());
        event.addString("ig_canonical_attributed_notifications", AttributedNotifications.get());
        event.addString("canonical_nav_chain", CanonicalNavChain.value);
        event.log();
    }

    /**
     * All queued follow requests share one scheduler and use the builder task's runnable id and
     * the same fixed arguments.
     */
    public static final void enqueueRequest(TagBuilder builder, FollowButtonController controller) {
        controller.requestScheduler.schedule(builder, null,
                builder.task.runnableId, 3, true);
    }

    /**
     * Uses the same lock as sendFollowRequestInternal. Returns 0 for an account with no queued
     * request, which can never match a real order, since numbering starts at 1.
     */
    public final long getPendingRequestOrder(String accountKey) {
        Map idMap = this.pendingRequestIds;
        synchronized (idMap) {
            Long orderLong = (Long) this.pendingRequestOrders.get(accountKey);
            return orderLong != null ? orderLong.longValue() : 0L;
        }
    }

    /**
     * Decides the action from the resolved current status, sets the new status on the account
     * before any network call, sends the request, logs the tap, and returns the new status. A
     * status other than ordinals 2, 3 or 4 returns null and does nothing. Arguments to
     * sendFollowRequestInternal and logFollowButtonTap bind by position, so values land in
     * parameters with different names.
     */
    public final FollowStatus handleFollowClick(
            Context context,
            DataObject dataObject,
            BaseCallback callback,
            MediaModel4 mediaModel,
            AttributionType attribution,
            EventPayload2 eventPayload,
            SearchContext searchContext,
            TapInfo tapSessionId,
            LinkedAccount account,
            Boolean follow,
            Boolean enabled,
            Long authorId,
            String entryPoint,
            String rankingToken,
            String directShareToken,
            String directGroup,
            String trackingParams,
            String fbid,
            String modulePrefix,
            String moduleTail,
            String nuxGuide,
            String carouselPos,
            String requestOrderKey,
            String nuxSuSource,
            String mediaToken,
            boolean followSource) {

        ModelBase4 accountModel = AccountModels.toModel(account);

        FollowStatusRepository repository = FollowStatusRepository.getInstance(this.userSession);
        TreeNode modelData = accountModel.tree;
        String profilePk = modelData.getStringValue(3355);
        TreeNode affiliateNode = modelData.getTree(-331277820);
        PrivacyStatus privacyStatus = PrivacyStatusParser.parse(new PrivacyInfo(affiliateNode));
        Object nonNullStatus = NullSentinel.requireValue(modelData, new BooleanMapper(70));

        // The repository may override the stored status for this pk, so the request type is chosen
        // from its answer, not from the raw model value.
        FollowStatus currentStatus = repository.resolveStatus(
                (FollowStatus) nonNullStatus, privacyStatus, profilePk);

        int statusOrdinal = currentStatus.ordinal();
        Integer requestTypeResult;
        FollowStatus finalStatus;

        // Ordinal 2 unfollows and ordinal 4 cancels a request, and both end at NOTFOLLOWING.
        // Ordinal 3 follows, with the end state chosen by privacy below.
        if (statusOrdinal == 2) {
            requestTypeResult = Constants2.UNFOLLOW;
            finalStatus = FollowStatus.FOLLOWSTATUSNOTFOLLOWING;
        } else if (statusOrdinal == 3) {
            requestTypeResult = Constants2.FOLLOW;
            TreeNode affiliateNode3 = modelData.getTree(-331277820);
            PrivacyStatus privacyStatus3 = PrivacyStatusParser.parse(new PrivacyInfo(affiliateNode3));
            // A private account ends at REQUESTED, since the follow must be approved.
            if (privacyStatus3 == PrivacyStatus.PrivacyStatusPrivate) {
                finalStatus = FollowStatus.FOLLOWSTATUSREQUESTED;
            } else {
                TreeNode affiliateNode4 = modelData.getTree(-331277820);
                PrivacyStatus privacyStatus4 = PrivacyStatusParser.parse(new PrivacyInfo(affiliateNode4));
                // Known non-private privacy, or the config flag, leads to FETCHING when the
                // model's pending flag is exactly TRUE, and to FOLLOWING otherwise. Unknown
                // privacy with the flag off is treated like private and ends at REQUESTED.
                if (privacyStatus4 != PrivacyStatus.PrivacyStatusUnknown
                        || ((MobileConfigUnsafeContext) MobileConfigProvider.get(this.userSession, false))
                                .As7(36326781850114065L)) {
                    Boolean pendingFlag = modelData.getBooleanValue(1829525972);
                    if (Boolean.valueOf(true).equals(pendingFlag)) {
                        finalStatus = FollowStatus.FOLLOWSTATUSFETCHING;
                    } else {
                        finalStatus = FollowStatus.FOLLOWSTATUSFOLLOWING;
                    }
                } else {
                    finalStatus = FollowStatus.FOLLOWSTATUSREQUESTED;
                }
            }
        } else if (statusOrdinal == 4) {
            requestTypeResult = Constants2.CANCEL_REQUEST;
            finalStatus = FollowStatus.FOLLOWSTATUSNOTFOLLOWING;
        } else {
            return null;
        }

        // Get logging request type based on final status
        int finalOrdinal = finalStatus.ordinal();
        // Maps the new status's ordinal to a constant that logFollowButtonTap receives as its
        // followStatus integer. Example: a new status of ordinal 3 yields UNFOLLOW, and anything
        // outside 2 to 4 yields REQUEST_UNFOLLOW.
        Integer logRequestType = finalOrdinal != 2
                ? (finalOrdinal != 3
                ? (finalOrdinal != 4
                ? Constants2.REQUEST_UNFOLLOW
                : Constants2.CANCEL_REQUEST)
                : Constants2.UNFOLLOW)
                : Constants2.FOLLOW;

        // The local status is written before the request is queued, so the UI can show the new
        // state at once; the callback gets the status name captured inside
        // sendFollowRequestInternal after this write.
        setFollowStatus(finalStatus, account, true);

        String entityIdStr = null;
        if (dataObject != null) {
            String entryIdKey = StringTable.get(29);
            Number entryIdNum = dataObject.getLong(entryIdKey);
            // A long stored under the key is preferred over a string. This id is passed into the
            // carouselPos slot of sendFollowRequestInternal.
            entityIdStr = entryIdNum != null
                    ? String.valueOf(entryIdNum.longValue())
                    : dataObject.getString(entryIdKey);
        }

        // Argument binding by position: follow stays follow, enabled becomes true, and the
        // caller's enabled fills entryPoint. trackingParams fills entryModule, fbid fills
        // nuxGuide, nuxSuSource fills fbid, and requestOrderKey fills trackingParams.
        sendFollowRequestInternal(
                context, callback, mediaModel, attribution, eventPayload, searchContext,
                account, follow, true, enabled, requestTypeResult,
                trackingParams, modulePrefix, moduleTail, nuxGuide, carouselPos, requestOrderKey,
                nuxSuSource, fbid, entityIdStr, followSource);

        String accountPk = modelData.getStringValue(3355);
        FeedItemModel mediaModelResult = mediaModel != null
                ? MediaModel4Helper.toFeedItem(mediaModel)
                : null;

        // Argument binding by position: rankingToken fills entryTrigger, directShareToken fills
        // moduleName, directGroup fills navChain, nuxSuSource is logged as the follow ranking
        // token, and mediaToken fills nuxSuSource.
        logFollowButtonTap(dataObject, this.userSession, searchContext, tapSessionId,
                mediaModelResult, requestTypeResult, logRequestType, authorId, accountPk,
                entryPoint, rankingToken, directShareToken, directGroup, nuxSuSource, mediaToken);

        // An interaction is tracked only for FOLLOW requests made from media; profile-only follows
        // skip it.
        if (requestTypeResult == Constants2.FOLLOW && mediaModel != null) {
            MediaLoggingInfo mediaInfoModel = MediaMapper3.map(mediaModel);
            InteractionTracker.INSTANCE.track(mediaInfoModel, TapSource.PROFILE_FOLLOW_BUTTON_TAP, this.userSession);
        }
        return finalStatus;
    }

    /**
     * With the config flag on, delegates to the GraphQL follow call with the current network type.
     * Otherwise builds a payload carrying only follow, enabled, the target token, the request-type
     * name and the default source, and awaits it. The result of whichever call runs is returned
     * through the continuation.
     */
    public final Object sendFollowRequest(
            Boolean follow, Boolean enabled, String mediaToken,
            ResultCallback continuation) {

        UserSession session = this.userSession;
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)
                MobileConfigProvider.get(session, false);

        if (config.As7(36317427411198511L)) {
            return GraphQLFollowRequestApiKt.requestFollow(
                    session, follow, mediaToken,
                    ActiveNetworkInfo.getNetworkType(this.appContext), continuation);
        }

        String reqTypeStr = RequestTypes.nameOf(Constants2.REQUEST_FOLLOW);
        String modulePrefix = getDefaultSource();
        FollowPayload payload = new FollowPayload(null, null, null, null,
                null, null, null,
                follow, enabled,
                mediaToken, reqTypeStr, modulePrefix,
                null, null, null, null, null, null, null, null, null);

        TagBuilder builder = FollowRequests.create(this.appContext, session, payload);
        return builder.await(1712513969, continuation);
    }

    /**
     * Same two paths as sendFollowRequest. A null or empty source falls back to
     * getDefaultSource(), so the payload never carries an empty source.
     */
    public final Object sendUnfollowRequest(
            String mediaToken, String source,
            ResultCallback continuation) {

        String source2 = source;
        UserSession session = this.userSession;
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)
                MobileConfigProvider.get(session, false);

        if (config.As7(36317427411198511L)) {
            return GraphQLFollowRequestApiKt.requestUnfollow(
                    session, mediaToken,
                    ActiveNetworkInfo.getNetworkType(this.appContext), continuation);
        }

        String reqTypeStr = RequestTypes.nameOf(Constants2.REQUEST_UNFOLLOW);
        if (source2 == null || source2.length() <= 0) {
            source2 = getDefaultSource();
        }
        FollowPayload payload = new FollowPayload(null, null, null, null,
                null, null, null,
                null, null,
                mediaToken, reqTypeStr, source2,
                null, null, null, null, null, null, null, null, null);

        TagBuilder builder = FollowRequests.create(this.appContext, session, payload);
        return builder.await(414639935, continuation);
    }

    /**
     * Sends a REMOVE_FOLLOWER request with no media or logging context. With the config flag on,
     * the follower and following counts are lowered before the request and a
     * RemoveFollowerCallback receives the users involved. Otherwise a FollowResultCallback wraps
     * the caller's callback.
     */
    public final void followFromActivity(
            Activity activity,
            BaseCallback callback,
            UserSession rootSession,
            LinkedAccount account) {

        BaseCallback wrappedCallback;
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(
                rootSession, false)).As7(36326262161233235L)) {
            LinkedAccount rootUser = ExperimentHelper.getCurrentUser(rootSession);
            ImageUrlFactory2.decrementFollowerCount(this.userSession, rootUser);
            ImageUrlFactory2.decrementFollowingCount(rootSession, account);
            wrappedCallback = new RemoveFollowerCallback(callback, rootSession, this,
                    rootUser, account);
        } else {
            wrappedCallback = new FollowResultCallback(1, callback, this, account);
        }

        sendFollowRequestInternal(activity, wrappedCallback, null, null, null, null,
                account, null, null, null, Constants2.REMOVE_FOLLOWER,
                null, null, null, null, null, null,
                null, null, null, false);
    }

    /**
     * Writes the given status with isFollowing true, so counters may change, and then sends the
     * request with only the context, callback, account and request type set.
     */
    public final void applyFollowStatus(
            Context context,
            FollowStatus status,
            BaseCallback callback,
            LinkedAccount account,
            Integer requestType) {

        setFollowStatus(status, account, true);
        sendFollowRequestInternal(context, callback, null, null, null, null,
                account, null, null, null, requestType,
                null, null, null, null, null, null,
                null, null, null, false);
    }

    /**
     * Resolves the account's stored status through the repository and passes it as the first
     * argument of updateFollowState, with the new status second. shouldUpdate, read from the
     * account, decides whether shared counts change along with follower counts.
     */
    @Deprecated
    public final void setFollowStatus(
            FollowStatus status, LinkedAccount account, boolean isFollowing) {

        FollowStatusRepository repository = FollowStatusRepository.getInstance(this.userSession);

        String pk = account.getId();
        PrivacyStatus privacy = ImageUrlFactory2.getPrivacyStatus(account);
        FollowStatus result = FollowStatusParser.parse(ItasTemplateModelFactory.create(account));
        FollowStatus repoResult = repository.resolveStatus(result, privacy, pk);

        boolean shouldUpdate = ValueExtractor.extract(ValueReader.read(account));
        updateFollowState(repoResult, status, this, account, isFollowing, shouldUpdate);
    }

    /**
     * Applies the server relationship to the account and, when a friendship status is present,
     * refreshes the user cache and posts an update event. setFollowStatusFromFlags is then called
     * with the following and requested flags.
     */
    @Deprecated
    public final void applyRelationshipInfo(
            RelationshipUpdate relationship, LinkedAccount account, String source) {

        RelationshipInfoDictImpl dictImpl = RelationshipInfoDict.empty();
        EventBuilder4 builder = new RelationshipInfoBuilder(dictImpl);
        builder.following = relationship.following;
        builder.outgoingRequest = relationship.requested;

        // The relationship builder is filled before this update, so the deferred action sees the
        // following and outgoing-request values.
        AccountUpdater.update(account, new RelationshipUpdateAction(19, builder, relationship, account));

        Object followerReq = relationship.friendshipStatus;
        if (followerReq != null) {
            UserSession session = this.userSession;
            UserCache cache = UserCache.forSession(session);
            cache.update(account);

            Object ev = new UserUpdatedEvent(account);
            EventBus4 eventBus = EventBus4.get(session);
            eventBus.post(ev);
        }

        boolean following = relationship.following;
        boolean requested = relationship.requested;
        setFollowStatusFromFlags(account, source, following, requested);
    }

    /**
     * With the config flag on, writes a single cache update keyed by the model's pk, holding id,
     * the direct status enum and a cleared last_follow_status. Otherwise the account is resolved
     * and its current status is written back with isFollowing false. Every counter branch in
     * updateFollowState needs that flag true, so counts stay unchanged on this path.
     */
    public final void syncFollowStatus(UserTreeModel modelData) {
        UserSession session = this.userSession;
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)
                MobileConfigProvider.get(session, false);

        if (config.As7(36317534788985873L)) {
            CacheUpdate[] data = new CacheUpdate[1];
            UserCacheUpdate holder = CacheUpdates.newUserUpdate();
            TreeNode modelAfterParse = modelData.tree;
            String pk = modelAfterParse.getStringValue(3355);

            UserDictBuilder dictBuilder = holder.builder;
            data[0] = holder;
            dictBuilder.setKey(pk);
            dictBuilder.putString(pk, "id", "id");

            FollowStatus status = (FollowStatus) modelAfterParse.getEnumValue(
                    FollowStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1737400745);
            dictBuilder.putValue(status, "follow_status_enum", "follow_status_enum");
            dictBuilder.putValue(null, "last_follow_status", "last_follow_status");
            ((CacheWriter) ServiceLocator5.get(session, 19)).apply(data);
        } else {
            Registry registry = Registry.getInstance(session);
            LinkedAccount account = ProfilePicResolver.resolve(modelData.tree, registry, false);

            FollowStatus prevStatus = ImageUrlFactory2.getFollowStatus(account);
            // Writes the account's own status back through setFollowStatus and then clears the
            // last status, which sets the pair to the stored status with no last status.
            setFollowStatus(prevStatus, account, false);
            account.setLastFollowStatus(null);
        }
    }

    /**
     * Same as the non-flag branch of syncFollowStatus: no counter change, last status cleared.
     */
    @Deprecated
    public final void resetFollowStatus(LinkedAccount account) {
        FollowStatus prev = ImageUrlFactory2.getFollowStatus(account);
        setFollowStatus(prev, account, false);
        account.setLastFollowStatus(null);
    }

    /**
     * Requested takes priority over following. Example: (following true, requested true) gives
     * REQUESTED, (true, false) gives FOLLOWING, and (false, false) gives NOTFOLLOWING. The status
     * is applied through a deferred account update along with the source.
     */
    @NeverInline
    @Deprecated
    public final void setFollowStatusFromFlags(
            LinkedAccount account, String source,
            boolean isFollowing, boolean isRequested) {

        FollowStatus status = isRequested ? FollowStatus.FOLLOWSTATUSREQUESTED :
                (isFollowing ? FollowStatus.FOLLOWSTATUSFOLLOWING :
                        FollowStatus.FOLLOWSTATUSNOTFOLLOWING);

        AccountUpdater.update(account, new DeferredActionFunction2(account, status, this, source, 7));
    }

    /**
     * When the resolved status is UNKNOWN, the account is updated first. A status request for the
     * account id is always queued, and its result goes to the given function through
     * FollowResultCallback.
     */
    public final void fetchFollowStatus(LinkedAccount account, Function1 callback) {
        UserSession session = this.userSession;
        FollowStatusRepository repository = FollowStatusRepository.getInstance(session);

        String pk = account.getId();
        PrivacyStatus privacy = ImageUrlFactory2.getPrivacyStatus(account);
        FollowStatus storedStatus = FollowStatusParser.parse(ItasTemplateModelFactory.create(account));

        FollowStatus status = repository.resolveStatus(storedStatus, privacy, pk);
        if (status == FollowStatus.FOLLOWSTATUSUNKNOWN) {
            AccountUpdater.update(account, new ActionFunction0(12, account, this));
        }

        String followId = account.getId();
        TagBuilder builder = FollowRequests.createStatusRequest(session, followId);
        builder.callback = new FollowResultCallback(0, callback, this, account);
        enqueueRequest(builder, this);
    }
}
