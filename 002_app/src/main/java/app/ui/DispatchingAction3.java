/*
 * Function0 whose invoke runs one of six actions picked by kind, casting firstArg and secondArg to
 * the types that branch needs; every path returns Unit. Kind 0 logs a badge click guarded by a
 * MutableState flag. Kinds 1 and 2 log a tap on an interstitial with the number of users followed
 * and then run a callback. Kind 3 logs a live chat tap with search context fields. Kinds 4 and 5
 * log an impression and a tap on a search summary, with the impression deduplicated. Any other
 * kind un-minimizes a media note controller, logs that, and runs its callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; firstArg and secondArg are cast differently in each branch, so
     * they must match the kind or a ClassCastException follows.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchingAction3(int kind, Object firstArg, Object secondArg) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState stateSet = (MutableState) firstArg;
                // The block runs only while HashUtils3.isStateSet reports the state in firstArg
                // unset, and it sets that state at the end even when no badge is found or the
                // event is not sampled, so the work is not retried on the next invoke.
                if (!HashUtils3.isStateSet(stateSet)) {
                    ActivityFeedViewModel viewModel = (ActivityFeedViewModel) secondArg;
                    AccountSwitcherController accountSwitcherController = AccountSwitcherController.create(viewModel.badgeSource);
                    ActionBarConfigurable config = viewModel.analyticsModule;
                    FeedFilter tab = FeedFilter.ALL;
                    // The badge count is computed from the items currently held in the ALL tab's
                    // state, with the analytics module passed to the counter.
                    int badgeCount = ComposerHelpers.countBadges(
                            ActivityFeedViewModel.tabState(tab, viewModel).items.getValue(),
                            config);
                    BadgeUseCase fragmentName = BadgeUseCase.ACTIVITY_FEED;
                    BadgeInfo activityFeedBadge = (BadgeInfo) accountSwitcherController.badges.get(fragmentName);
                    // No event is built when the controller has no badge for the activity feed use
                    // case.
                    if (activityFeedBadge != null) {
                        TypedAnalyticsEvent event = ObjectHelpers.createEntry(
                                EventLoggerFactory.forModule(config, accountSwitcherController.userSession).createEvent("threads_badge_click"),
                                722);
                        // Extras and fields are filled in only for sampled events, so an unsampled
                        // click costs no further work.
                        if (ObjectHelpers.isSampled(event)) {
                            event.putExtras(HashUtils3.newExtras());
                            AnalyticsSessionHelper.logModuleName(event, config);
                            event.putEnum(activityFeedBadge.position, "badge_position");
                            event.putEnum(fragmentName, "use_case");
                            event.putEnum(activityFeedBadge.displayType, "display_type");
                            // The inner helper call writes under a second key and its return value
                            // is written under the outer key; the controller's badge count and the
                            // count computed from the tab both feed this pair.
                            event.putLong("rendered_af_badge_count",
                                    ListFactory3.putLongAndReturn(event, ObjectHelpers.boxLong(activityFeedBadge.count), "nav_bar_af_badge_count", badgeCount));
                            event.logEvent();
                        }
                    }
                    InteropUtils.setStateTrue(stateSet);
                }
                break;
            }
            case 1: {
                // Kinds 1 and 2 differ only in the event name; both log with no sampling check and
                // carry the number of users followed.
                FollowStatusViewModel viewModel = (FollowStatusViewModel) secondArg;
                UserSession userSession = viewModel.userSession;
                AnalyticsLogger10 loggerTracker = viewModel.analyticsTracker;
                int followedCount = viewModel.followedCount;
                EventLoggerFactory factory = ActionStateHelper.createSessionAccess(loggerTracker, userSession);
                AnalyticsEvent3 event = factory.createEvent("barcelona_great_accounts_interstitial_dismiss_tap");
                MathUtil.setNavChain(event, ApiParamsBuilder.getActiveSessionIdLogged(event, loggerTracker));
                event.putLong("num_users_followed", ObjectHelpers.boxLong(followedCount));
                event.logEvent();
                ((Function0) firstArg).invoke();
                break;
            }
            case 2: {
                FollowStatusViewModel viewModel = (FollowStatusViewModel) secondArg;
                UserSession userSession = viewModel.userSession;
                AnalyticsLogger10 loggerTracker = viewModel.analyticsTracker;
                int followedCount = viewModel.followedCount;
                EventLoggerFactory factory = ActionStateHelper.createSessionAccess(loggerTracker, userSession);
                AnalyticsEvent3 event = factory.createEvent("barcelona_great_accounts_interstitial_done_tap");
                MathUtil.setNavChain(event, ApiParamsBuilder.getActiveSessionIdLogged(event, loggerTracker));
                event.putLong("num_users_followed", ObjectHelpers.boxLong(followedCount));
                event.logEvent();
                ((Function0) firstArg).invoke();
                break;
            }
            case 3: {
                SerpViewModel viewModel = (SerpViewModel) secondArg;
                SearchContext context = (SearchContext) firstArg;
                // A null search context fails here, before any event is created.
                Preconditions.requireNonNull(context);
                SearchLogger searchLogger = viewModel.searchLogger;
                AnalyticsEvent3 eventBuilder = searchLogger.analyticsLogger.createEvent("threads_serp_live_chat_tap");
                TypedAnalyticsEvent event = ObjectHelpers.createEntry(eventBuilder, 918);
                // Unsampled taps return before the search context parameters are built.
                if (!ObjectHelpers.isSampled(event)) {
                    return Unit.INSTANCE;
                }
                AnalyticsSessionHelper.logModuleName(event, searchLogger.searchSource);
                EmptyBase2 params = new SearchContextParams(0);
                // Click id, serp session id and search session id are gathered into one params
                // object that is attached under the search_context key.
                ApiParamsBuilder.logSearchContextFields(params, context, "click_id", context.clickId);
                params.put("serp_session_id", context.serpSessionId);
                params.put("search_session_id", context.searchSessionId);
                event.putParams(params, "search_context");
                event.logEvent();
                break;
            }
            case 4: {
                SerpViewModel viewModel = ((LiveChatCreationCard) firstArg).viewModel;
                SerpStateValue live = (SerpStateValue) secondArg;
                // The cast requires the state in secondArg to be a success state; any other state
                // type throws ClassCastException.
                SuccessState3 success = (SuccessState3) live;
                SerpMeta meta = (SerpMeta) success.value;
                Preconditions.requireNonNull(meta);
                java.util.Set loggedEntries = viewModel.loggedEntries;
                String summaryKey = meta.summaryKey;
                String subtype = meta.subtype;
                Integer rank = meta.rank;
                // the impression is logged once per summary
                if (!loggedEntries.add(MathUtil.newTriple(summaryKey, subtype, rank))) {
                    return Unit.INSTANCE;
                }
                SearchLogger searchLogger = viewModel.searchLogger;
                String searchType = viewModel.searchType;
                String serpSessionId = viewModel.serpSessionId;
                String sortOption = viewModel.sortOption;
                String query = viewModel.query;
                SerpSummaryType serpSummaryType;
                Long summaryFbid;
                // The summary type follows summaryKey: a present key means explicit trends and is
                // parsed as a base 10 long, so "4821" gives 4821; a null key means the AI summary
                // with no entity id.
                if (summaryKey != null) {
                    serpSummaryType = SerpSummaryType.EXPLICIT_TRENDS;
                    summaryFbid = NumberParser.parseLongRadix(summaryKey, 10);
                } else {
                    serpSummaryType = SerpSummaryType.AI_SERP_SUMMARY;
                    summaryFbid = null;
                }
                // The serp session id must be non-null before the event is created.
                Preconditions.requireNonNullValue(serpSessionId);
                AnalyticsEvent3 eventBuilder = searchLogger.analyticsLogger.createEvent("threads_search_summary_see_more_impression");
                TypedAnalyticsEvent event = ObjectHelpers.createEntry(eventBuilder, 905);
                if (!ObjectHelpers.isSampled(event)) {
                    return Unit.INSTANCE;
                }
                AnalyticsSessionHelper.logModuleName(event, searchLogger.searchSource);
                event.putString("serp_session_id", serpSessionId);
                event.putEnum(serpSummaryType, "summary_type");
                event.setSearchSessionId(searchType);
                event.putString("serp_type", sortOption);
                event.putString("search_query_text", query);
                event.putLong("summary_ent_fbid", summaryFbid);
                event.logEvent();
                break;
            }
            case 5: {
                SerpViewModel viewModel = ((LiveChatCreationCard) firstArg).viewModel;
                SerpStateValue live = (SerpStateValue) secondArg;
                SuccessState3 success = (SuccessState3) live;
                SerpMeta meta = (SerpMeta) success.value;
                // Builds the same fields as the impression in kind 4 but keeps no dedup set, so
                // every sampled tap is logged.
                Preconditions.requireNonNull(meta);
                SearchLogger searchLogger = viewModel.searchLogger;
                String searchType = viewModel.searchType;
                String serpSessionId = viewModel.serpSessionId;
                String sortOption = viewModel.sortOption;
                String query = viewModel.query;
                String summaryKey = meta.summaryKey;
                SerpSummaryType serpSummaryType;
                Long summaryFbid;
                if (summaryKey != null) {
                    serpSummaryType = SerpSummaryType.EXPLICIT_TRENDS;
                    summaryFbid = NumberParser.parseLongRadix(summaryKey, 10);
                } else {
                    serpSummaryType = SerpSummaryType.AI_SERP_SUMMARY;
                    summaryFbid = null;
                }
                Preconditions.requireNonNullValue(serpSessionId);
                AnalyticsEvent3 eventBuilder = searchLogger.analyticsLogger.createEvent("threads_search_summary_see_more_tap");
                TypedAnalyticsEvent event = ObjectHelpers.createEntry(eventBuilder, 906);
                if (!ObjectHelpers.isSampled(event)) {
                    return Unit.INSTANCE;
                }
                AnalyticsSessionHelper.logModuleName(event, searchLogger.searchSource);
                event.putString("serp_session_id", serpSessionId);
                event.putEnum(serpSummaryType, "summary_type");
                event.setSearchSessionId(searchType);
                event.putString("serp_type", sortOption);
                event.putString("search_query_text", query);
                event.putLong("summary_ent_fbid", summaryFbid);
                event.logEvent();
                break;
            }
            default: {
                ((EventReceiver) firstArg).accept(EventFactory.newEvent());
                MediaNoteController controller = (MediaNoteController) secondArg;
                // Un-minimizing clears the minimized flag and stores unminimizeCount + 1 in the
                // count state, so a count of 2 becomes 3; the new value comes from the plain
                // field, not from the state.
                ComposeUtils.setBooleanState(false, controller.minimizedState);
                StateUtils.setIntState(controller.unminimizeCountState, controller.unminimizeCount + 1);
                MediaNote note = controller.note;
                // Only notes whose type equals Constants2.DEFAULT_VALUE are logged; the state
                // changes above and the final callback happen for every note.
                if (note.type == Constants2.DEFAULT_VALUE) {
                    UserSession session = controller.userSession;
                    String moduleName = controller.analyticsModule.getModuleName();
                    String inventorySource = note.inventorySource;
                    String rankingInfoToken = note.rankingInfoToken;
                    String mediaId = note.mediaId;
                    CarouselPosition position = controller.carouselPosition;
                    Integer carouselIndex = null;
                    String positionTag;
                    // Without a carousel position both the tag and the index stay null and are
                    // written as null.
                    if (position != null) {
                        positionTag = position.tag;
                        carouselIndex = position.index;
                    } else {
                        positionTag = null;
                    }
                    String trackingToken = note.trackingToken;
                    // Session, module name and media id are checked before the event is created;
                    // inventory source, ranking token and tracking token are not checked.
                    Preconditions.requireParameterNonNull(session, 0);
                    Preconditions.requireNonNullValue(moduleName);
                    Preconditions.requireStringNonNull(mediaId);
                    AnalyticsEvent3 event = EventLoggerFactory.forSession(session).createEvent("instagram_media_note_unminimize_client");
                    // Fields are written only for sampled events.
                    if (event.isSampled()) {
                        event.putString("media_id", mediaId);
                        event.putString("container_module", moduleName);
                        event.putString("inventory_source", inventorySource);
                        event.putString("ranking_info_token", rankingInfoToken);
                        event.putLong("carousel_index", carouselIndex != null ? NumberBoxing.toLongValue(carouselIndex) : null);
                        event.putString(StringTable.get(1072), positionTag);
                        AnalyticsSessionHelper.addSessionFields(event);
                        event.putString("tracking_token", trackingToken);
                        event.logEvent();
                    }
                }
                // The controller's callback runs last, whether or not an event was logged.
                controller.onUnminimized.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
