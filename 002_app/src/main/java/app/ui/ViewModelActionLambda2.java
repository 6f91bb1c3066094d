/*
 * Holds eleven two-argument callbacks in one class, and the integer given at construction picks
 * which one runs. Most of them cast the stored target to a view model or helper, validate their
 * arguments, log an analytics event and then act. The actions include marking activity feed
 * entries, delivering thread messages or reactions, updating item status and handling captions or
 * taps. An analytics event is filled in and logged only when its sampling check passes, so the
 * side effects around it run either way. Modes 4 and 5 return a computed value, and every other
 * mode returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import kotlin.Unit;

public final class ViewModelActionLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Its runtime type depends on the mode, and each case casts it to the type that case expects.
     */
    public final Object target;
    // Selects which of the merged lambda bodies runs.
    public final int typeA;

    public ViewModelActionLambda2(Object target, int typeA) {
        super(2);
        this.typeA = typeA;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Analytic analytic;
        // Values 0 to 10 have their own cases, and any other value falls to the search logging
        // default.
        switch (this.typeA) {
            case 0: {
                QualityControlEventData event = (QualityControlEventData) first;
                String surfaceTag = (String) second;
                // This flag is computed before any logging and is passed on to the feed entry
                // update at the end of the case.
                boolean changedA = CollectionUtils4.isSampledEvent(event, surfaceTag);
                ActivityFeedViewModel host = (ActivityFeedViewModel) this.target;
                FeedLoggingHelper loggingHelper = host.loggingHelper;
                // The two branches differ only in the event name and the number passed to wrap.
                // Any other surface tag logs no undo event but still reaches the metric and the
                // entry update below.
                if (surfaceTag.equals(StringTable2.getString(438))) {
                    SeeMoreSeeLessLogger helper = loggingHelper.seeMoreSeeLessHelper;
                    String aggregationId = event.aggregationId;
                    String mediaIdText = event.mediaIdText;
                    String authorIdText = event.authorIdText;
                    String activityText = event.activityText;
                    Integer notifType = event.notifType;
                    ItemCollection primaryItems = event.primaryItems;
                    ItemCollection secondaryItems = event.secondaryItems;
                    Long timestamp = event.timestamp;
                    String notifCategory = event.notifCategory;
                    Preconditions.requireNonNull(aggregationId);
                    Long authorId = null;
                    // A null media id text gives a null media id. Otherwise the extracted id is
                    // parsed leniently to a Long.
                    String mediaIdValue = mediaIdText != null ? IdUtils.extractId(mediaIdText) : null;
                    UserSession userSession = helper.userSession;
                    Preconditions.requireNonNull(userSession);
                    AnalyticsConfig config = AnalyticsConfig.DEFAULT;
                    Module module = helper.module;
                    Analytic undoEvent = EventUtils.wrap(new Analytics(module, config, userSession)
                            .named("threads_activity_feed_quality_control_see_more_undo"), 713);
                    // The fields are filled and the event is logged only when the event is
                    // sampled. Unsampled events are dropped without any error.
                    if (EventUtils.isSampled(undoEvent)) {
                        undoEvent.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(undoEvent, module));
                        undoEvent.putString("af_agg_id", aggregationId);
                        undoEvent.setMediaId(HashUtils.parseLongOrNull(mediaIdValue));
                        // The author id is parsed in base 10 when the text is present. Without
                        // text it falls back to authorId, which is always null here.
                        undoEvent.putLong("media_author_id", authorIdText != null ? NumberParsing.toLongOrNull(authorIdText, 10) : authorId);
                        undoEvent.putObject(SeeMoreSeeLessLogger.getNotifData(helper, timestamp, activityText, notifCategory, primaryItems, secondaryItems), "notif_logging_data");
                        if (activityText != null) {
                            undoEvent.putString("notif_name", activityText);
                        }
                        if (notifType != null) {
                            undoEvent.putLong("notif_type", ModelHelpers.toLong(notifType));
                        }
                        undoEvent.log();
                    }
                } else if (surfaceTag.equals(StringLookup3.lookupString(228))) {
                    SeeMoreSeeLessLogger helper = loggingHelper.seeMoreSeeLessHelper;
                    String aggregationId = event.aggregationId;
                    String mediaIdText = event.mediaIdText;
                    String authorIdText = event.authorIdText;
                    String activityText = event.activityText;
                    Integer notifType = event.notifType;
                    ItemCollection primaryItems = event.primaryItems;
                    ItemCollection secondaryItems = event.secondaryItems;
                    Long timestamp = event.timestamp;
                    String notifCategory = event.notifCategory;
                    Preconditions.requireNonNull(aggregationId);
                    Long authorId = null;
                    String mediaIdValue = mediaIdText != null ? IdUtils.extractId(mediaIdText) : null;
                    UserSession userSession = helper.userSession;
                    Preconditions.requireNonNull(userSession);
                    AnalyticsConfig config = AnalyticsConfig.DEFAULT;
                    Module module = helper.module;
                    Analytic undoEvent = EventUtils.wrap(new Analytics(module, config, userSession)
                            .named("threads_activity_feed_quality_control_see_less_undo"), 711);
                    if (EventUtils.isSampled(undoEvent)) {
                        undoEvent.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(undoEvent, module));
                        undoEvent.putString("af_agg_id", aggregationId);
                        undoEvent.setMediaId(HashUtils.parseLongOrNull(mediaIdValue));
                        undoEvent.putLong("media_author_id", authorIdText != null ? NumberParsing.toLongOrNull(authorIdText, 10) : authorId);
                        undoEvent.putObject(SeeMoreSeeLessLogger.getNotifData(helper, timestamp, activityText, notifCategory, primaryItems, secondaryItems), "notif_logging_data");
                        if (activityText != null) {
                            undoEvent.putString("notif_name", activityText);
                        }
                        if (notifType != null) {
                            undoEvent.putLong("notif_type", ModelHelpers.toLong(notifType));
                        }
                        undoEvent.log();
                    }
                }

                // The metric and the entry update run after either branch, and also when neither
                // branch matched.
                FeedLogger logger = loggingHelper.logger;
                int position = event.position;
                logger.recordMetric(null, event.aggregationId, event.navChain, surfaceTag, position);
                // The entry is always marked in the state for the ALL filter, whatever filter the
                // feed is showing.
                ActivityFeedViewModel.stateFor(FeedFilter.ALL, host).markEntry(event.aggregationId, changedA);
                break;
            }
            case 1: {
                String itemId = (String) first;
                CarouselParams action = (CarouselParams) second;
                Preconditions.requireNonNull(itemId);
                Preconditions.requireNonNullValue(action);
                NewThreadViewModel viewModel = (NewThreadViewModel) this.target;
                // When no carousel item matches the id, nothing is logged and the case simply
                // ends.
                ActionTarget2 executor = viewModel.findCarouselItem(itemId);
                if (executor != null) {
                    UserSession userSession = viewModel.userSession;
                    ActionBarConfigurable actionBar = viewModel.actionBar;
                    DeleteKind deleteKind = action.deleteKind;
                    ActionSource2 source = action.source;
                    // The carousel item is derived from the media source bounded by the action's
                    // maximum width and height.
                    CarouselItemDataResponse carouselItem = MediaTypeMapper.toMediaType(action.mediaSource, action.maxWidth, action.maxHeight);
                    Integer fromIndex = action.fromIndex;
                    Integer toIndex = action.toIndex;
                    HashUtils3.requireAllNonNull(userSession, actionBar, deleteKind, source);
                    analytic = EventUtils.wrap(Analytics.create(actionBar, userSession).named("threads_composer_carousel_action"), 752);
                    if (EventUtils.isSampled(analytic)) {
                        AnalyticsSessionHelper.logModuleName(analytic, actionBar);
                        ApiParamsBuilder.logComposerSession(analytic, executor);
                        analytic.putValue(source, "entry_point");
                        ApiParamsBuilder.logComposerPostIndex(analytic, executor);
                        ViewMathUtils.setActionField(deleteKind, analytic);
                        ApiParamsBuilder.logCarouselItem(analytic, carouselItem);
                        analytic.putString("carousel_item_local_id", carouselItem.localItemId);
                        // The from and to indices go in as integer extras and may be null, for
                        // example when an action has no move.
                        analytic.extras.putIntegerExtra("from_ix", fromIndex);
                        analytic.extras.putIntegerExtra("to_ix", toIndex);
                        analytic.log();
                    }
                }
                break;
            }
            case 2: {
                String execSessionId = (String) first;
                // The second argument is cast to a string, with the session id passed alongside,
                // before the caption is handled.
                String caption = InteropHelpers.castString(second, execSessionId);
                ((AmaCaptionHandler) this.target).handleCaption(execSessionId, caption);
                break;
            }
            case 3: {
                TappableItem item = (TappableItem) first;
                TapAction tapAction = (TapAction) second;
                // Only the item is checked, so a null tap action reaches dispatchTap unchanged.
                Preconditions.checkNotNullArg(item, 0);
                ((AmaCaptionHandler) this.target).dispatchTap(item, tapAction, null, false);
                break;
            }
            case 4: {
                Labeled4 label = (Labeled4) first;
                VoteState state = (VoteState) second;
                Preconditions.requireNonNull(label);
                Preconditions.requireNonNullValue(state);
                // The recommendation result is returned directly, skipping the shared Unit return.
                return MagicWordRecsController.recommend((MagicWordRecsController) this.target, label, state);
            }
            case 5: {
                TappableItem t = (TappableItem) first;
                VoteState s = (VoteState) second;
                boolean itemChanged = CollectionUtils4.isSameValue(t, s);
                VoteOption selectedValue = VoteMapper.toOption(s.vote);
                Integer count = s.count;
                ItemCollection options = t.itemList;
                // The vote status is computed from the target's state, the mapped selected option
                // and the item's current options, and the updated item is returned.
                return TappableItem.updateItem(t, selectedValue, count,
                        VoteMapper.getVoteStatus(((MagicRecsState) this.target).state, selectedValue, options), 9215, itemChanged);
            }
            case 6: {
                String memberId = (String) first;
                String action = InteropHelpers.castString(second, memberId);
                SeeGroupMembersViewModel viewModel = (SeeGroupMembersViewModel) this.target;
                // Only the exact string PUBLIC_SPECTATOR makes the new role a public spectator.
                // Any other action maps to public speaker.
                boolean isPublic = action.equals("PUBLIC_SPECTATOR");
                ValueFlow flow = viewModel.state;
                // The previous role is CHAT_HOST only when the member id is in the current state's
                // alignment set. Otherwise it is logged as null.
                boolean isCohost = ((LayoutParams2) flow.getValue()).alignment.contains(memberId);
                StoryLogger storyLogger = StoryLogger.INSTANCE;
                UserSession userSession = viewModel.userSession;
                ActionBarConfigurable actionBarConfig = viewModel.actionBarConfig;
                EntryPoint10 entryPoint = EntryPoint10.SEE_GROUP_MEMBERS;
                String threadId = viewModel.threadId;
                ComponentType previousRole = isCohost ? ComponentType.CHAT_HOST : null;
                ComponentType updatedRole = isPublic ? ComponentType.PUBLIC_SPECTATOR : ComponentType.PUBLIC_SPEAKER;
                SpectatorVisibility visibility = ((LayoutParams2) flow.getValue()).border;
                storyLogger.logRoleChange(entryPoint, previousRole, updatedRole,
                        visibility != null ? ThreadSummaryMapper.mapVisibility(visibility) : null,
                        actionBarConfig, userSession, threadId, memberId,
                        ListUtils4.toList(((LayoutParams2) flow.getValue()).alignment));
                // The role change is logged before the message is delivered to the thread key
                // built from the view model's thread id.
                DeliveryHelper.deliverMessage(userSession, new DirectThreadKey(threadId, null), memberId, action);
                break;
            }
            case 7: {
                String itemId = (String) first;
                MessageKind kind = (MessageKind) second;
                Preconditions.requireNonNull(itemId);
                ThreadViewModel viewModel = (ThreadViewModel) this.target;
                String currentThreadId = ((ThreadState3) viewModel.threadStateFlow.getValue()).threadId;
                // Without a current thread id, no reaction is delivered and nothing is logged.
                if (currentThreadId != null) {
                    UserSession session = viewModel.userSession;
                    // The reaction is delivered before the analytics event is built, so a dropped
                    // sample never blocks delivery.
                    DeliveryHelper.deliverReaction(session, new DirectThreadKey(currentThreadId, null), itemId);
                    Module logger = viewModel.logger;
                    Preconditions.requireNonNullValue(logger);
                    analytic = SessionProvider5.newSessionEvent(logger, session);
                    if (EventUtils.isSampled(analytic)) {
                        analytic.setNavChain(UiHelpers.setModuleNameAndGetSession(analytic, logger));
                        SessionProvider5.applySession(EventType3.MESSAGE, analytic, currentThreadId);
                        analytic.putString("message_id", itemId);
                        analytic.putValue(kind, "message_type");
                        analytic.log();
                    }
                }
                break;
            }
            case 8: {
                ListItemModel2 model = (ListItemModel2) first;
                // The index is resolved from the second argument for this model. The item status
                // is then applied with that index, and the selection is cleared afterwards.
                int index = ComposerHelpers.resolveIndex(second, model);
                ThreadViewModel viewModel = (ThreadViewModel) this.target;
                viewModel.applyItemStatus(model, model.getStatus().statusCode, index);
                viewModel.clearSelection(null);
                break;
            }
            case 9: {
                int position = CollectionUtils4.toIntValue(first);
                String cacheKey = (String) second;
                ProfileEditorViewModel vm = (ProfileEditorViewModel) this.target;
                UserSession userSession = vm.userSession;
                ActionBarConfigurable actionBar = vm.actionBar;
                // The editor path converts the session user id with NumberParsing.toLong and tags
                // the impression with the editor source.
                Long userId = NumberParsing.toLong(userSession.userId);
                Long tagId = LayoutInflaterUtils.parseLongValue(cacheKey);
                ProfileTagAnalytics.logProfileTagImpression(actionBar, userSession, Constants2.EDITOR_SOURCE, userId, tagId, position);
                break;
            }
            case 10: {
                int position = CollectionUtils4.toIntValue(first);
                String tagId = (String) second;
                ProfileViewModel vm = (ProfileViewModel) this.target;
                ProfileMetadata metadata = vm.profileMetadata;
                String userIdText = vm.userIdText;
                UserSession userSession = metadata.userSession;
                ActionBarConfigurable actionBar = metadata.actionBar;
                Long userId = HashUtils.parseLongOrNull(userIdText);
                // A null tag id stays null rather than failing. The int position is widened to
                // long for the impression call.
                Long parsedTagId = tagId != null ? NumberParsing.toLongOrNull(tagId, 10) : null;
                long tagPosition = position;
                ProfileTagAnalytics.logProfileTagImpression(actionBar, userSession, Constants2.PROFILE_SOURCE, userId, parsedTagId, tagPosition);
                break;
            }
            default: {
                String rawText = (String) first;
                int position = ComposerHelpers.resolveIndex(second, rawText);
                ActionLogger logger = (ActionLogger) this.target;
                SearchLogger searchLogger = logger.searchLogger;
                String query = logger.query;
                // The default case logs a search event with a fixed entity type, an explicitly
                // null entity id, the resolved position, the raw text and the logger's stored
                // query.
                analytic = EventUtils.wrap(searchLogger.analyticsLogger.named(StringLookup3.lookupString(11)), 892);
                if (EventUtils.isSampled(analytic)) {
                    AnalyticsSessionHelper.logModuleName(analytic, searchLogger.searchSource);
                    analytic.putValue(CommunityAction.REFORMULATION_UNIT, "ent_type");
                    analytic.putLong("ent_fbid", null);
                    InteropHelpers.putPosition(analytic, position);
                    analytic.putString("raw_text", rawText);
                    analytic.putString("search_query_text", query);
                    analytic.log();
                }
                break;
            }
        }

        // Cases 4 and 5 return their own results before this line is reached. Every other case
        // breaks out of the switch to here.
        return Unit.INSTANCE;
    }
}
