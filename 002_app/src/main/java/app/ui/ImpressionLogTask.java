/*
 * Holds several analytics callbacks behind one zero-argument function: the id picks a branch of
 * invoke, which casts first and second to the types that branch needs. Most branches build an
 * event from a logger factory for the given module and session. They fill in fields and send the
 * event only when it is sampled, so unsampled events do no field work. Two branches first mark a
 * state object handled, and the guidance branch can also dispatch a state action on a dislike.
 * invoke returns Unit.INSTANCE whatever the branch.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.insights.accountinsights.guidance.state.user.UserAIGuidanceStateStore;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpressionLogTask extends LambdaBase implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public ImpressionLogTask(int i, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        EventLoggerEntry entry;
        AnalyticsEvent3 createEvent;
        switch (this.id) {
            case 0: {
                // The state is marked handled before any check, so this happens even when the
                // entity id does not parse and no event is logged.
                StateHelpers.markHandled(this.first);
                CardResponse cardResponse = (CardResponse) this.second;
                Long parseLongKey = InteropHelpers.parseLongKey(cardResponse.getEntityId());
                // When parseLongKey returns null, the event is skipped entirely.
                if (parseLongKey != null) {
                    UserSession userSession = cardResponse.userSession;
                    ActionBarConfigurable actionBarConfigurable = cardResponse.analyticsModule;
                    entry = ObjectHelpers.createEntry(EventLoggerFactory.forContext(actionBarConfigurable, userSession).createEvent(StringTable4.lookupString(113)), 81);
                    // Fields are set only for sampled entries: accumulated view time, viewer
                    // session id and the entity-chips button type.
                    if (ObjectHelpers.isSampled(entry)) {
                        entry.setNavChain(UiHelpers.setModuleNameAndGetSession(entry, actionBarConfigurable));
                        entry.setMediaId(parseLongKey);
                        entry.putNumber("duration_ms", cardResponse.getAccumulatedTime());
                        entry.putString("viewer_session_id", cardResponse.viewerSessionId);
                        entry.putEnum(PlayerControlButton.ENTITY_CHIPS, "button_type");
                        entry.logEvent();
                    }
                }
                break;
            }
            case 1: {
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.second;
                FeedSortOrder sortOrder = (FeedSortOrder) this.first;
                FeedLoggingContext loggingContext = mainFeedViewModel.loggingContext;
                UserSession userSession = loggingContext.session;
                ActionBarConfigurable actionBarConfigurable = loggingContext.module;
                createEvent = EventLoggerFactory.forContext(actionBarConfigurable, userSession).createEvent("threads_feed_sort_impression");
                if (createEvent.isSampled()) {
                    InteropHelpers.putModule(createEvent, actionBarConfigurable);
                    // Maps the sort order by ordinal, so 0 becomes SORT_TOP, 1 becomes SORT_RECENT
                    // and any other ordinal throws. This sits inside the sampled branch, so an
                    // unsampled event never reaches the throw.
                    int ordinal = sortOrder.ordinal();
                    SortOption sortOption;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CollectionUtils4.unexpectedBranch();
                        }
                        sortOption = SortOption.SORT_RECENT;
                    } else {
                        sortOption = SortOption.SORT_TOP;
                    }
                    createEvent.putValueField(sortOption, StringTable2.getString(198));
                    // The feed type is fixed to the following feed whatever the sort order.
                    createEvent.putValueField(FeedType.FOLLOWING_FEED, StringTable2.getString(792));
                    EventCommitter.commitEvent(createEvent);
                }
                break;
            }
            case 2: {
                ((MenuState) this.first).setHandled(true);
                InterestFeedMenu menu = (InterestFeedMenu) this.second;
                UserSession userSession = menu.session;
                ActionBarConfigurable actionBarConfigurable = menu.module;
                String topicId = menu.topicId;
                // The tap is reported twice: once through InterestFeedLogger, and once as its own
                // sampled event carrying the topic id converted by parseLongOrZero.
                InterestFeedLogger.onMenuTap(userSession, actionBarConfigurable, topicId);
                entry = ObjectHelpers.createEntry(EventLoggerFactory.forContext(actionBarConfigurable, userSession).createEvent("threads_interest_feed_menu_tap"), 824);
                if (ObjectHelpers.isSampled(entry)) {
                    entry.setNavChain(UiHelpers.setModuleNameAndGetSession(entry, actionBarConfigurable));
                    EventFields.setTopicId(entry, LoggingUtils.parseLongOrZero(topicId));
                    entry.logEvent();
                }
                break;
            }
            case 3: {
                GuidanceCardCallbacks callbacks = (GuidanceCardCallbacks) this.first;
                GuidanceFeedback feedback = (GuidanceFeedback) this.second;
                String cardId = feedback.cardId;
                AIGuidanceReaction reaction = feedback.reaction;
                boolean fromCta = feedback.fromCta;
                NullChecks.checkNotNullValue(cardId);
                NullChecks.checkNotNullArgument(reaction);
                GuidanceController controller = callbacks.controller;
                GuidanceLogger logger = controller.logger;
                // Logging needs a logger, a current state and a card with a matching id. If any is
                // missing, only the logging is skipped, not the dislike handling below.
                if (logger != null) {
                    GuidanceState state = GuidanceStates.currentState(controller);
                    if (state != null) {
                        Iterator iterator = state.cards.iterator();
                        Object card;
                        // Linear search that keeps the first card for which matchesId holds, or
                        // null when none does.
                        do {
                            if (!iterator.hasNext()) {
                                card = null;
                                break;
                            }
                            card = iterator.next();
                        } while (!GuidanceCard.matchesId(cardId, card));
                        GuidanceCard guidanceCard = (GuidanceCard) card;
                        if (guidanceCard != null) {
                            GuidanceInsight insight = state.insight;
                            // A matched card requires the state to carry an insight, which is
                            // checked before card data is built.
                            NullChecks.checkNotNullValue(insight);
                            GuidanceLoggingContext loggingContext = logger.loggingContext;
                            GuidanceCardData cardData = GuidanceLogger.buildCardData(insight, guidanceCard, logger);
                            EventLoggerEntry feedbackEntry = EventLoggerEntry.create(loggingContext.logger);
                            if (ObjectHelpers.isSampled(feedbackEntry)) {
                                GuidanceCardData.apply(GuidanceEventType.CARD_FEEDBACK_OPENED, feedbackEntry, cardData);
                                feedbackEntry.putEnum(ReactionMapper.toLogValue(reaction), "reaction");
                                // The interaction target is added only when the feedback came from
                                // the CTA.
                                if (fromCta) {
                                    feedbackEntry.putEnum(InteractionTarget.CTA, "interaction_target");
                                }
                                feedbackEntry.logEvent();
                            }
                        }
                    }
                }
                // A dislike that did not come from the CTA dispatches an action to the state
                // store, if one exists, even when nothing was logged above.
                if (!fromCta && reaction == AIGuidanceReaction.DISLIKE) {
                    UserAIGuidanceStateStore store = controller.stateStore;
                    if (store != null) {
                        store.dispatch(new GuidanceAction(58));
                    }
                }
                break;
            }
            case 4: {
                UserSession userSession = (UserSession) this.second;
                // The event is tied to the given module and session, and all its attribution
                // fields are fixed values.
                entry = ObjectHelpers.createEntry(EventLoggerFactory.forContext((AnalyticsModule) this.first, userSession).createEvent("ig_bsl_download_link_impression"), 303);
                if (ObjectHelpers.isSampled(entry)) {
                    LoggingUtils.setSession(entry, userSession);
                    LoggingUtils.setEntryPoint(EntryPoint.PRODUCT_PAGE, entry);
                    entry.putEnum(GrowthCampaignType.IG_BASEL_REELS_POST_CAPTURE_RETENTION, "growth_campaign_type");
                    entry.putString("attribution_type", "update_edits_modal");
                    entry.logEvent();
                }
                break;
            }
            default: {
                UserSession userSession = (UserSession) this.second;
                // This branch uses the session-only factory, so no module is attached to the
                // event.
                createEvent = EventLoggerFactory.forSession(userSession).createEvent("ig_bsl_feed_attribution_impression");
                if (createEvent.isSampled()) {
                    MediaTree item = ((FeedItemHolder) this.first).media;
                    createEvent.putStringField("media_igid", LoggingUtils.parseLongOrZero(AppUtils.getTreeStringValueAlt(item, 599)));
                    // The configured int picks a variant by code, and the loop keeps the first
                    // entry in ALL with that code. For example, a config value that no variant
                    // uses leaves variant null, so the NONE label is logged.
                    int variantCode = CollectionUtils4.getInt(CollectionUtils4.getConfig(userSession), 36599830100971683L);
                    Iterator it = PostTapVariant.ALL.iterator();
                    Object variant;
                    do {
                        if (!it.hasNext()) {
                            variant = null;
                            break;
                        }
                        variant = it.next();
                    } while (((PostTapVariant) variant).code != variantCode);
                    PostTapVariant postTapVariant = (PostTapVariant) variant;
                    createEvent.putValueField((postTapVariant == null ? PostTapVariant.NONE : postTapVariant).label, "post_tap_variant");
                    createEvent.putBooleanField("is_bsl_available", BslAvailability.isAvailable(userSession, "0"));
                    createEvent.putTextField("ranking_info_token", RankingInfo.getToken(item));
                    EventCommitter.commitEvent(createEvent);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
