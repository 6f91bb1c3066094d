/*
 * Packs many small two-argument callbacks into one class. The constructor stores a case number and
 * one captured object, and invoke switches on that number to run the matching body against the
 * captured object. Larger bodies live in static helpers that take the instance as their first
 * argument and cast its target to the type that case needs, so the target's real type is set by
 * the kind chosen at construction. The cases cover Compose content slots that honor skip flags and
 * tracing, writes into state holders, list key builders, search-result predicates, and an
 * activity-feed quality-control action that updates a state flow, logs an analytics event and
 * marks the item read. Most cases return Unit; the predicates and key builders return their
 * computed value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadSearchUseCase;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every case shares the single target field but casts it to its own type, so a kind paired with a
 * target of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class ScreenActionLambda2 extends LambdaBase implements SuspendFunction2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * The captured object whose type depends on kind: for example an ActivityFeedViewModel for
     * kind 2, a MutableState for kind 1, a List of FeedItem for kind 10, and a SliderState for any
     * kind that reaches the default branch.
     */
    public final Object target;

    @NeverInline
    public ScreenActionLambda2(Object obj, int i) {
        // The value 2 passed up matches the two parameters that invoke accepts.
        super(2);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2. Copies the item's fields into a QualityControlEventData and, for see_more or
     * see_less, pushes a message carrying it into the view model's state flow. It then logs a
     * named analytics event if that event is sampled, records the action with the item logger, and
     * marks the aggregation read. An action string matching none of the three names skips the
     * state update and event logging but still reaches the last two steps.
     */
    public static Object onQualityControlAction(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        TextBlock2 item = (TextBlock2) o1;
        String action = (String) o2;
        Checks.requireNonNull(item);
        Checks.requireNonNullValue(action);
        ActivityFeedViewModel model = (ActivityFeedViewModel) lambda.target;
        // Runs before any action-specific branch, so every action, recognized or not, is recorded
        // on the model.
        model.recordItemAction(item);
        int notifType = item.notifType;
        String aggregationId = item.aggregationId;
        String itemId = item.itemId;
        String mediaId = item.mediaId;
        String mediaAuthorId = item.mediaAuthorId;
        String notifName = item.notifName;
        // The notification type is carried twice in the event data: as the int notifType and as
        // the boxed Integer typeCode.
        Integer boxedNotifType = notifType;
        SubListableList primaryItems = item.primaryItems;
        SubListableList secondaryItems = item.secondaryItems;
        Long notifId = item.notifId;
        String extra = item.extra;
        QualityControlEventData eventData = new QualityControlEventData();
        eventData.notifType = notifType;
        eventData.aggregationId = aggregationId;
        eventData.itemId = itemId;
        eventData.mediaId = mediaId;
        eventData.mediaAuthorId = mediaAuthorId;
        eventData.notifName = notifName;
        eventData.typeCode = boxedNotifType;
        eventData.primaryItems = primaryItems;
        eventData.secondaryItems = secondaryItems;
        eventData.notifId = notifId;
        eventData.extra = extra;
        // This volatile write comes after every store into eventData; under the Java memory model
        // those earlier stores cannot be moved past it, and eventData is only placed into a
        // message after this point.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // 985881093 is "see_less", 985920449 is "see_more", 1671672458 is "dismiss".
        int hashCode = action.hashCode();
        // The hash picks the branch and equals confirms it, since different strings can share a
        // hash; a dismiss action matches neither branch and leaves the state flow untouched.
        if (hashCode != 985881093) {
            if (hashCode == 985920449 && action.equals("see_more")) {
                StateHolder stateFlow = model.feedStateFlow;
                Object current;
                FeedState4 state;
                PreferencesMessage message;
                // Retries until tryUpdate returns true; each pass rereads the current value and
                // builds a fresh message around the same eventData, so no message built against a
                // stale value is kept.
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    state = (FeedState4) value;
                    message = new PreferencesMessage("quality_control_see_more");
                    message.preferences = eventData;
                } while (!StateHolder.tryUpdate(message, state, current, stateFlow));
            }
        } else if (action.equals("see_less")) {
            // Same retry loop as see_more, but wraps eventData in a SettingsMessage via its
            // settings field instead of a PreferencesMessage.
            StateHolder stateFlow = model.feedStateFlow;
            Object current;
            FeedState4 state;
            SettingsMessage message;
            do {
                Object value;
                current = value = stateFlow.getValue();
                state = (FeedState4) value;
                message = new SettingsMessage("quality_control_see_less");
                message.settings = eventData;
            } while (!StateHolder.tryUpdate(message, state, current, stateFlow));
        }
        FeedLoggingHelper loggingHelper = model.loggingHelper;
        // Two labeled blocks steer the logging: breaking out of logged skips every event field and
        // the logEvent call, while breaking out of withNotifData skips only the shared
        // media_author_id and notif_logging_data step that see_more and see_less use and still
        // adds notif_name and notif_type before logging.
        logged: {
            NavigationEventBuilder builder;
            withNotifData: {
                FeedItemContext itemContext;
                Long authorId;
                if (hashCode != 985881093) {
                    if (hashCode != 985920449) {
                        if (hashCode == 1671672458 && action.equals("dismiss")) {
                            // The dismiss path builds its own event, sets media_author_id
                            // directly, and never attaches notif_logging_data.
                            FeedItemContext dismissContext = loggingHelper.itemContext;
                            Long noAuthorId = null;
                            String firstMediaId;
                            if (mediaId != null) {
                                // Only the part returned by getFirstPart is later parsed into a
                                // numeric media id; a null mediaId gives a null media id on the
                                // event.
                                firstMediaId = MediaUtils.getFirstPart(mediaId);
                            } else {
                                firstMediaId = null;
                            }
                            RequestBuilder5 request = RequestBuilder5.create(dismissContext.analyticsContext);
                            AnalyticsModule module = request.moduleInfo = dismissContext.moduleInfo;
                            AnalyticsEvent event = request.build().withName("threads_activity_feed_quality_control_dismiss");
                            builder = new NavigationEventBuilder(event, 708);
                            // An unsampled event gets no fields and is not logged, because control
                            // then falls through to the break of logged below.
                            if (builder.event.isSampled()) {
                                builder.putString("module_name", module.getModuleName());
                                builder.setNavChain(HashUtils3.currentNavChain());
                                builder.putString("af_agg_id", aggregationId);
                                builder.setMediaId(firstMediaId != null ? ComposeUtils.parseLongId(firstMediaId) : null);
                                // Passes null for the author id when mediaAuthorId is absent;
                                // after this the jump skips the see_more/see_less tail and goes to
                                // notif_name and notif_type.
                                builder.setLongValue("media_author_id", mediaAuthorId != null ? ComposeUtils.parseLongId(mediaAuthorId) : noAuthorId);
                                break withNotifData;
                            }
                        }
                        // Reached for an action that matches none of the three names, or for a
                        // dismiss event that was not sampled; nothing is logged in either case.
                        break logged;
                    }
                    // Guards against a string that shares see_more's hash without being see_more;
                    // such a string logs nothing.
                    if (!action.equals("see_more")) {
                        break logged;
                    }
                    itemContext = loggingHelper.itemContext;
                    authorId = null;
                    String firstMediaId;
                    if (mediaId != null) {
                        firstMediaId = MediaUtils.getFirstPart(mediaId);
                    } else {
                        firstMediaId = null;
                    }
                    RequestBuilder5 request = RequestBuilder5.create(itemContext.analyticsContext);
                    AnalyticsModule module = request.moduleInfo = itemContext.moduleInfo;
                    AnalyticsEvent event = request.build().withName("threads_activity_feed_quality_control_see_more");
                    builder = new NavigationEventBuilder(event, 712);
                    if (!builder.event.isSampled()) {
                        break logged;
                    }
                    builder.putString("module_name", module.getModuleName());
                    builder.setNavChain(HashUtils3.currentNavChain());
                    builder.putString("af_agg_id", aggregationId);
                    builder.setMediaId(firstMediaId != null ? ComposeUtils.parseLongId(firstMediaId) : null);
                    if (mediaAuthorId != null) {
                        // The author id stays null when mediaAuthorId is null, and that null is
                        // still written under media_author_id below.
                        authorId = ComposeUtils.parseLongId(mediaAuthorId);
                    }
                } else {
                    // Same collision guard as for see_more, on the see_less hash.
                    if (!action.equals("see_less")) {
                        break logged;
                    }
                    itemContext = loggingHelper.itemContext;
                    authorId = null;
                    String firstMediaId;
                    if (mediaId != null) {
                        firstMediaId = MediaUtils.getFirstPart(mediaId);
                    } else {
                        firstMediaId = null;
                    }
                    RequestBuilder5 request = RequestBuilder5.create(itemContext.analyticsContext);
                    AnalyticsModule module = request.moduleInfo = itemContext.moduleInfo;
                    AnalyticsEvent event = request.build().withName("threads_activity_feed_quality_control_see_less");
                    builder = new NavigationEventBuilder(event, 710);
                    if (!builder.event.isSampled()) {
                        break logged;
                    }
                    builder.putString("module_name", module.getModuleName());
                    builder.setNavChain(HashUtils3.currentNavChain());
                    builder.putString("af_agg_id", aggregationId);
                    builder.setMediaId(firstMediaId != null ? ComposeUtils.parseLongId(firstMediaId) : null);
                    if (mediaAuthorId != null) {
                        authorId = ComposeUtils.parseLongId(mediaAuthorId);
                    }
                }
                // Shared tail of see_more and see_less: writes the author id, then attaches
                // notif_logging_data built from the item context plus the notification id, name,
                // extra text and both item lists.
                builder.setLongValue("media_author_id", authorId);
                builder.putObject(FeedItemContext.create(itemContext, notifId, notifName, extra, primaryItems, secondaryItems), "notif_logging_data");
            }
            // Reached by all three sampled events; notif_name is added only when present, while
            // notif_type is always written widened to long.
            if (notifName != null) {
                builder.putString("notif_name", notifName);
            }
            builder.setLongValue("notif_type", (long) notifType);
            builder.logEvent();
        }
        // Runs for every action, whether or not it was recognized or its event was sampled, with a
        // null first argument.
        loggingHelper.logger.logItemAction(null, aggregationId, itemId, action, notifType);
        // Marks the aggregation read through the controller for the ALL filter, whichever action
        // was taken.
        ActivityFeedViewModel.getController(FeedFilter.ALL, model).markRead(aggregationId, false);
        return Unit.INSTANCE;
    }

    /**
     * Kind 8. Returns a Boolean that is true only when the query is empty and EligibilityChecker
     * accepts the item. It resolves the row's item id, falling back to the post id when the
     * selection has none. It then finds the first post item whose item id or media id equals it,
     * and checks that this item's media flagged value equals the flag returned by checkArguments.
     */
    public static Object isEligibleForEmptyQuery(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        FeedRow row = (FeedRow) o1;
        String query = (String) o2;
        boolean expectedFlag = ComposeArgs.checkArguments(row, query);
        UserSession session = (UserSession) lambda.target;
        Checks.checkIndex(session, 0);
        String itemId = row.selection.itemId;
        // With no selected item id, the post's own id is used both for the item search and for the
        // cache lookup.
        if (itemId == null) {
            itemId = row.post.id;
        }
        Iterator iterator = row.post.items.iterator();
        ConvertedMedia converted;
        Object found;
        FeedItem candidate;
        // Stops at the first item whose item id, or else media id, equals itemId; if the iterator
        // runs out, found is null. converted is reset to null on each pass and stays null until
        // the cache lookup below.
        do {
            boolean hasNext = iterator.hasNext();
            converted = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (FeedItem) found;
        } while (!Checks.areEqual(candidate.getItemId(), itemId) && (candidate.getMedia() == null || !Checks.areEqual(candidate.getMedia().id, itemId)));
        FeedItem match = (FeedItem) found;
        boolean flagMatches;
        // flagMatches ends up false in three cases: no matching item, a matching item without
        // media, or media whose flagged value differs from expectedFlag.
        if (match != null) {
            MediaInfo media = match.getMedia();
            if (media != null) {
                boolean flag = media.flagged;
                flagMatches = true;
                if (flag != expectedFlag) {
                    flagMatches = false;
                }
            } else {
                flagMatches = false;
            }
        } else {
            flagMatches = false;
        }
        // Looks the id up in the session's cache store; a miss leaves converted null, and that
        // null is still passed to the checker along with the flags extracted from the null entry.
        CachedMedia cached = (CachedMedia) CacheStore.getInstance(session).get(CachedMedia.KEY, itemId);
        if (cached != null) {
            converted = MediaConverter.convert(cached);
        }
        boolean eligible;
        // Only an empty query can make the item eligible.
        if (query.length() == 0) {
            // The checker is called only on this branch, so a non-empty query returns false
            // without consulting it, though the cache lookup above has already run.
            boolean result = EligibilityChecker.INSTANCE.isEligible(converted, session, flagMatches, EligibilityChecker.extractFlags(cached));
            eligible = true;
            if (!result) {
                eligible = false;
            }
        } else {
            eligible = false;
        }
        return eligible;
    }

    @NeverInline
    public static Object renderPopularSection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        int i = LambdaArgs.checkedInt(o2, o1);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(o1, SectionKind.POPULAR, SectionTab.POPULAR, content, i);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderRecentSection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        int i = LambdaArgs.checkedInt(o2, o1);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(o1, SectionKind.RECENT_SEARCH, SectionTab.RECENT, content, i);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderForYouSection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        int i = LambdaArgs.checkedInt(o2, o1);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(o1, SectionKind.POPULAR, SectionTab.FOR_YOU, content, i);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderCommunityTrendSection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        int i = LambdaArgs.checkedInt(o2, o1);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(o1, SectionKind.POPULAR, SectionTab.COMMUNITY_TREND, content, i);
        return Unit.INSTANCE;
    }

    /**
     * Kind 20. Returns true when any item in any thread location has a media profile id, or
     * failing that an author profile id, equal to the id of the account in the given state.
     * Profiles are resolved with the repository's user session. An empty list, or locations whose
     * item lists are all empty, give false.
     */
    public static Object hasItemFromAccount(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        List list = (List) o1;
        SearchFeedState state = (SearchFeedState) o2;
        Checks.requireNonNull(list);
        Checks.requireNonNullValue(state);
        SerpFeedRepository repository = (SerpFeedRepository) lambda.target;
        boolean isCollection = list instanceof Collection;
        boolean found = false;
        // Every List is a Collection, so this reduces to an emptiness check: an empty list returns
        // false without iterating.
        if (!isCollection || !list.isEmpty()) {
            outer: for (ThreadLocation location : (List<ThreadLocation>) list) {
                List items = location.thread.items;
                if (items instanceof Collection && items.isEmpty()) {
                    continue;
                }
                for (ItemEntry2 entry : (List<ItemEntry2>) items) {
                    TextAppInfo source = entry.source;
                    UserSession session = repository.userSession;
                    LinkedAccount mediaProfile = source.getMediaProfile(session);
                    String authorId = null;
                    String mediaProfileId = mediaProfile != null ? mediaProfile.getId() : null;
                    LinkedAccount account = state.account;
                    // The media profile is compared first; the author profile is fetched only when
                    // the media profile id does not match.
                    if (!Checks.areEqual(mediaProfileId, account.getId())) {
                        LinkedAccount authorProfile = source.getAuthorProfile(session);
                        if (authorProfile != null) {
                            authorId = authorProfile.getId();
                        }
                        if (!Checks.areEqual(authorId, account.getId())) {
                            continue;
                        }
                    }
                    found = true;
                    // The first match ends both loops at once, so later locations are never
                    // scanned.
                    break outer;
                }
            }
        }
        return found;
    }

    /**
     * Kind 21. Returns true when any item in any thread location has a media profile id equal to
     * the query parameter stored under key 3355. Unlike hasItemFromAccount, it never falls back to
     * the author profile.
     */
    public static Object hasItemMatchingQuery(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        List list = (List) o1;
        SerpQuery query = (SerpQuery) o2;
        Checks.requireNonNull(list);
        Checks.requireNonNullValue(query);
        SerpFeedRepository repository = (SerpFeedRepository) lambda.target;
        boolean isCollection = list instanceof Collection;
        boolean found = false;
        if (!isCollection || !list.isEmpty()) {
            outer: for (ThreadLocation location : (List<ThreadLocation>) list) {
                List items = location.thread.items;
                if (items instanceof Collection && items.isEmpty()) {
                    continue;
                }
                Iterator iterator = items.iterator();
                LinkedAccount mediaProfile;
                do {
                    if (!iterator.hasNext()) {
                        // When one location's items are used up without a match, the search moves
                        // on to the next location instead of stopping.
                        continue outer;
                    }
                    mediaProfile = ((ItemEntry2) iterator.next()).source.getMediaProfile(repository.userSession);
                } while (!Checks.areEqual(mediaProfile != null ? mediaProfile.getId() : null, query.params.values.getStringValue(3355)));
                found = true;
                // This break sits directly in the outer for loop, so a match ends the whole
                // search.
                break;
            }
        }
        return found;
    }

    /**
     * Kind 13. A composable slot: when shouldCompose, given the low two bits of i, allows
     * skipping, the group is skipped. Otherwise it renders an icon button whose label comes from a
     * string resource and whose click action is the target Function0.
     */
    public static Object renderIconButton(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        Composer composer = (Composer) o1;
        int i = ComposeArgs.toInt(o2);
        if (ComposeArgs.shouldCompose(composer, i, ComposeArgs.notEqual(i & 3, 2))) {
            // Tracing start and end are each emitted only while tracing is active, so the two
            // checks must stay paired around the body.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1784759848);
            }
            IconRenderer22.render(composer, null, StringResources3.getString(composer, 2131955727), (Function0) lambda.target, 0, 2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1433676051);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9. Same skip and tracing pattern as renderIconButton, but hands the target
     * SuspendFunction2 to SurfaceContainer.render as its content.
     */
    public static Object renderHostedContent(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        Composer composer = (Composer) o1;
        int i = ComposeArgs.toInt(o2);
        if (ComposeArgs.shouldCompose(composer, i, ComposeArgs.notEqual(i & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-708701176);
            }
            SurfaceContainer.render(composer, (SuspendFunction2) lambda.target, 48, 1, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(485144549);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 29. Builds a viewport from the result list and the flag returned by
     * checkQueryArguments, then logs a viewport view. The log carries both the model's current
     * query and the query text passed in, the filter resolved from the use case, the search
     * session id and the module name.
     */
    public static Object logViewportResults(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        String queryText = (String) o1;
        List list = (List) o2;
        boolean matched = ComposeArgs.checkQueryArguments(queryText, list);
        TypeaheadScreenViewModel model = (TypeaheadScreenViewModel) lambda.target;
        SearchViewport viewport = TypeaheadScreenViewModel.createViewport(model, list, matched);
        SearchLogger searchLogger = model.searchLogger;
        String currentQuery = model.currentQuery;
        TypeaheadSearchUseCase searchUseCase = model.searchUseCase;
        searchLogger.logSearchViewportView(viewport, currentQuery, queryText, TypeaheadScreenViewModel.resolveFilter(model, viewport, searchUseCase.filter), searchUseCase.searchSessionId, model.moduleInfo.getModuleName());
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderSpecSection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        SectionSpec spec = (SectionSpec) o1;
        int i = LambdaArgs.checkedInt(o2, spec);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(spec.content, spec.kind, spec.tab, content, i);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderSectionHeader(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        SectionSpec spec = (SectionSpec) o1;
        int i = LambdaArgs.checkedInt(o2, spec);
        SuspendFunction2 header = (SuspendFunction2) lambda.target;
        ComposeUtils.renderHeader(SectionHeaders.from(spec), header, i);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object renderCommunitySection(Object o, Object o1, Object o2) {
        ScreenActionLambda2 lambda = (ScreenActionLambda2) o;
        int i = LambdaArgs.checkedInt(o2, o1);
        SectionContent content = (SectionContent) lambda.target;
        ComposeUtils.renderSection(o1, SectionKind.POPULAR, SectionTab.COMMUNITY, content, i);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int traceKey;
        switch (this.kind) {
            // The first argument is unused but is still cast, so anything that is not a Number
            // throws here; the key joins the block's key, an underscore and the target's string
            // form.
            case 0:
                {
                    ((Number) obj).intValue();
                    Block block = (Block) obj2;
                    Checks.checkIndex(block, 1);
                    return StringUtils.join(block.getKey(), "_", this.target.toString());
                }
            case 1:
                {
                    String str = (String) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Checks.requireNonNull(str);
                    MutableState mutableState = (MutableState) this.target;
                    // true stores the string; false clears the state only when it currently holds
                    // that same string. For example, with state "a", a call ("b", false) leaves
                    // "a", while ("a", false) sets null.
                    if (booleanValue) {
                        mutableState.setValue(str);
                        break;
                    }
                    if (str.equals(mutableState.getValue())) {
                        mutableState.setValue(null);
                    }
                    break;
                }
            case 2:
                return onQualityControlAction(this, obj, obj2);
            case 3:
                {
                    composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Runs the target content with flags 0 unless the composer allows skipping, in
                    // which case the group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1586238819);
                        }
                        ((SuspendFunction2) this.target).invoke(composer, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -141326977;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1540643603);
                        }
                        ((SuspendFunction2) this.target).invoke(composer, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 755856199;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-2110396138);
                        }
                        SuspendFunction2 content = (SuspendFunction2) this.target;
                        // A null slot still opens and closes a replace group, under a different
                        // key from the non-null path, so the group structure stays balanced either
                        // way.
                        if (content == null) {
                            composer.startReplaceGroup(-250419795);
                        } else {
                            composer.startReplaceGroup(2070131924);
                            content.invoke(composer, 0);
                        }
                        ComposerCore.endGroup((ComposerCore) composer, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -350500714;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    Checks.requireNonNull(obj);
                    Checks.requireNonNullValue(obj2);
                    SuspendFunction2 callback = (SuspendFunction2) this.target;
                    // Both arguments are checked for null first; a null callback then makes this
                    // case a no-op.
                    if (callback != null) {
                        callback.invoke(obj, obj2);
                    }
                    break;
                }
            // Reads the second argument as a Number only for its cast, then runs the target
            // Function0.
            case 7:
                {
                    ((Number) obj2).intValue();
                    ((Function0) this.target).invoke();
                    break;
                }
            case 8:
                return isEligibleForEmptyQuery(this, obj, obj2);
            case 9:
                return renderHostedContent(this, obj, obj2);
            case 10:
                {
                    ((Number) obj).intValue();
                    int index = ((Number) obj2).intValue();
                    // The second argument indexes the target list; an index outside the list
                    // throws from List.get.
                    return ((FeedItem) ((List) this.target).get(index)).getKey();
                }
            case 11:
                {
                    // The key is built from the first item of the list, the screen state's query
                    // text and this int.
                    int intValue = ((Number) obj).intValue();
                    List list = (List) obj2;
                    Checks.requireNonNullValue(list);
                    String query = ((SearchScreenState) this.target).query;
                    return ItemKeys.create((FeedItem) CollectionHelpers.first(list), query, intValue);
                }
            case 12:
                {
                    // Only the first float is stored into the offset; the second is read and
                    // ignored.
                    float floatValue = ((Number) obj).floatValue();
                    ((Number) obj2).floatValue();
                    ((AnimatedOffset) this.target).offset.setFloatValue(floatValue);
                    break;
                }
            case 13:
                return renderIconButton(this, obj, obj2);
            case 14:
                {
                    composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-437416183);
                        }
                        ImageUrl imageUrl = (ImageUrl) this.target;
                        // Loads the target image clipped to the full shape at the small size.
                        AsyncImageLoader.load(composer, ClipHelper.clip(SizeModifiers.scaleSmall, TdsShape.full), imageUrl);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 2047893123;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                {
                    composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(225772549);
                        }
                        // Builds a layout node by hand: a measure policy from the default
                        // alignment, the composer's local map, a folded key hash, and a modifier
                        // that clips to the full shape and paints the theme background.
                        Alignment alignment = AlignmentDefaults.contentAlignment;
                        ModifierChain clipped = ClipHelper.clip(SizeModifiers.scaleSmall, TdsShape.full);
                        long color = ThemeColors.of(composer).backgroundColor;
                        ModifierChain withBackground = BackgroundHelper.background(clipped, ShapeDefaults.rectangle, color);
                        Painter3 painter3 = (Painter3) this.target;
                        LayoutPolicy policy = BoxPolicies.measurePolicy(alignment, false);
                        long keyHash = ComposeRuntime.currentKeyHash(composer);
                        // Folds the 64-bit key hash into an int by XOR of its high and low halves;
                        // for example 0x0000000100000002 gives 3.
                        int foldedKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        ComposerCore core = (ComposerCore) composer;
                        LocalMap localMap = ComposerCore.currentLocalMap(core);
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, withBackground);
                        Function0 constructor = NodeSetters.constructor;
                        // With no applier the node cannot be emitted, so this reports the invalid
                        // applier and throws.
                        if (core.applier == null) {
                            ComposeRuntime.invalidApplier();
                            throw Errors.createAndThrow();
                        }
                        composer.startReusableNode();
                        // While inserting, a new node is created from the constructor; on
                        // recomposition the existing node is reused and only the setters below
                        // apply.
                        if (core.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, policy, NodeSetters.setMeasurePolicy);
                        Updater.set(composer, localMap, NodeSetters.setLocalMap);
                        Updater.set(composer, foldedKeyHash, NodeSetters.setKeyHash);
                        Updater.update(composer, NodeSetters.onNodeUpdate);
                        Updater.set(composer, materialized, NodeSetters.setModifier);
                        ButtonHelper.render(composer, null, painter3, 8, 62, 0L);
                        // Closes the node opened by startReusableNode; the true flag marks it as a
                        // node group, unlike the false used in case 5.
                        ComposerCore.endGroup(core, true);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1479226490;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                {
                    SectionSpec spec = (SectionSpec) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Kind 16 forwards the spec's fields straight to SectionContent.invoke rather
                    // than going through renderSection as kind 17 does.
                    Checks.requireNonNull(spec);
                    ((SectionContent) this.target).invoke(spec.content, spec.kind, spec.tab, intValue);
                    break;
                }
            case 17:
                return renderSpecSection(this, obj, obj2);
            case 18:
                return renderSectionHeader(this, obj, obj2);
            case 19:
                {
                    // The int and the non-null second argument go to the target Function3, with
                    // null as its third argument.
                    int intValue = ((Number) obj).intValue();
                    Checks.requireNonNullValue(obj2);
                    ((Function3) this.target).invoke(intValue, obj2, null);
                    break;
                }
            case 20:
                return hasItemFromAccount(this, obj, obj2);
            case 21:
                return hasItemMatchingQuery(this, obj, obj2);
            case 22:
                return renderCommunitySection(this, obj, obj2);
            case 23:
                return renderPopularSection(this, obj, obj2);
            case 24:
                return renderRecentSection(this, obj, obj2);
            case 25:
                return renderForYouSection(this, obj, obj2);
            case 26:
                return renderCommunityTrendSection(this, obj, obj2);
            case 27:
                {
                    // Kinds 27 and 28 run the same body: the selection is reported with its index
                    // first, then its selected item is committed, in that order.
                    ThreadSelection threadSelection = (ThreadSelection) obj;
                    int intValue = ((Number) obj2).intValue();
                    Checks.requireNonNull(threadSelection);
                    TypeaheadScreenViewModel typeaheadScreenViewModel = (TypeaheadScreenViewModel) this.target;
                    typeaheadScreenViewModel.onItemSelected(threadSelection, intValue);
                    typeaheadScreenViewModel.onSelectionCommitted(threadSelection.selectedItem);
                    break;
                }
            case 28:
                {
                    ThreadSelection threadSelection = (ThreadSelection) obj;
                    int intValue = ((Number) obj2).intValue();
                    Checks.requireNonNull(threadSelection);
                    TypeaheadScreenViewModel typeaheadScreenViewModel = (TypeaheadScreenViewModel) this.target;
                    typeaheadScreenViewModel.onItemSelected(threadSelection, intValue);
                    typeaheadScreenViewModel.onSelectionCommitted(threadSelection.selectedItem);
                    break;
                }
            case 29:
                return logViewportResults(this, obj, obj2);
            case 30:
                {
                    // Passes the checked first argument and the second argument as an int to the
                    // target SuspendFunction2.
                    int intValue = ((Number) obj2).intValue();
                    Checks.requireNonNull(obj);
                    ((SuspendFunction2) this.target).invoke(obj, intValue);
                    break;
                }
            default:
                {
                    // Any kind not listed above, including negative values, lands here and needs a
                    // SliderState target; only the first float is stored as its progress.
                    float floatValue = ((Number) obj).floatValue();
                    ((Number) obj2).floatValue();
                    ((SliderState) this.target).progress.setValue(floatValue);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
