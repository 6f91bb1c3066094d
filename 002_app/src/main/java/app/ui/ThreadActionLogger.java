/*
 * Runs one of several one-argument callbacks, picked by the type code given at construction, with
 * owner and extra holding the values each callback casts to its own types. Most branches build an
 * analytics event with ObjectHelpers.createEntry, fill and log it only when
 * ObjectHelpers.isEnabled passes, then return Unit. Some branches also act before or after
 * logging: posting a thread, launching a flow, opening search, or forwarding text to another
 * callback. The default branch instead decorates a builder passed in and returns that same
 * builder, and the thumbnail and photo-download branches return other objects.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.dalnera.barcelona.creation.viewmodel.DearAlgoUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadActionLogger extends LambdaBase implements Function1 {
    /**
     * Branch selector for invoke; any value without its own case (0, 1 or anything above 11) falls
     * to the default builder branch.
     */
    public final int type;
    /**
     * Captured value whose type depends on type, such as a view model, Activity, Context or
     * logger, and which invoke casts without checking.
     */
    public final Object owner;
    /**
     * Second captured value, also cast per branch; in the default branch it must be a Map, in
     * cases 4 and 2 a Context, in case 7 a callback.
     */
    public final Object extra;

    /**
     * Arguments come in the order type, extra, owner, so callers pass extra before owner even
     * though the fields are stored the other way round.
     */
    public ThreadActionLogger(int type, Object extra, Object owner) {
        super(1);
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param) {
        Object result;
        switch (type) {
            default:
                // Decorates the builder handed in: platform and event time first, then the owner
                // payload, then every entry of the extra map, and returns the same builder rather
                // than Unit.
                NavigationEventBuilder create = (NavigationEventBuilder) param;
                create.putEnum(Platform.ANDROID, "platform");
                create.putLong("actual_event_time", ViewUtils.eventTime());
                CollectionUtils.setPayload(create, owner);
                create.putAll((Map) extra);
                result = create;
                break;
            case 3:
                // Shows a thumbnail impression for a media item; param is only checked for null
                // and otherwise unused, and the data comes from the captured action state.
                Preconditions.requireNonNull(param);
                PodcastActionState podcastActionState = (PodcastActionState) owner;
                String str = (String) CollectionUtils4.unwrap(extra);
                UserSession userSession = podcastActionState.userSession;
                ActionBarConfigurable actionBarConfigurable = podcastActionState.analyticsModule;
                String mediaId = podcastActionState.media.getId();
                Preconditions.requireNonNullResult(mediaId);
                NavigationEventBuilder create2 = ObjectHelpers.createEntry(EventLoggerFactory.forModule(actionBarConfigurable, userSession).createEvent("threads_thumbnail_impression"), 959);
                if (ObjectHelpers.isEnabled(create2)) {
                    ViewHelpers2.logModuleName(create2, actionBarConfigurable);
                    create2.putEnum(MessageConstants.REPLY_HINT, "thumbnail_type");
                    // The media id is split and its first part parsed as a long through
                    // parseLongOrZero, which becomes the event's long field.
                    CollectionUtils.setLongField(create2, UiHelpers2.parseLongOrZero(MediaUtils.getFirstPart(mediaId)));
                    // The attribution id is set only when the string unwrapped from extra is
                    // present; a missing string logs a null attribution.
                    create2.putLong("attribution_media_id", str != null ? InteropHelpers.parseLongKey(str) : null);
                    create2.logEvent();
                }
                // Unlike most branches this returns the object built by ComposerHelpers.forId
                // rather than Unit, whether or not the event was logged.
                return ComposerHelpers.forId(297);
            case 4:
                CardState cardState = (CardState) param;
                Preconditions.requireNonNull(cardState);
                // The flow needs an Activity, so the captured Context is resolved to its host;
                // when none is found the card is ignored and Unit is still returned.
                Activity hostActivity = ActivityFinder.findActivity((Context) extra);
                if (hostActivity != null) {
                    ((IntegrityDelegate) owner).launchFlow(hostActivity, cardState.id, null, null, EmptyMapHolder.INSTANCE, LayoutInflaterUtils.handlerFor(554));
                }
                result = Unit.INSTANCE;
                break;
            case 5:
                String str2 = (String) param;
                SessionContext6 sessionContext6 = (SessionContext6) owner;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) extra;
                // Builds the photo download handler: the logger factory and module name feed a
                // callback wrapped in a FlagState3, and a tap event is logged before the holder is
                // returned.
                EventLoggerFactory loggerFactory = CollectionUtils.obtainViewState(analyticsLogger10, sessionContext6);
                String moduleName = analyticsLogger10.getModuleName();
                Long l = null;
                // The target id is kept only when the parsed value is positive; for "123" it is
                // 123, while "0" or "-5" leave it null, as does a null string.
                if (str2 != null) {
                    Long parsedId = InteropHelpers.parseLongKey(str2);
                    if (parsedId != null && parsedId.longValue() > 0) {
                        l = parsedId;
                    }
                }
                Preconditions.requireNonNullValue(moduleName);
                ComposeLambda15 downloadCallback = new ComposeLambda15(loggerFactory, l, moduleName, 2);
                FlagState3 flagState3 = new FlagState3();
                flagState3.callback = downloadCallback;
                // The flag starts false, so the returned holder begins in its unset state.
                flagState3.flag = ObjectHelpers.newAtomicBoolean(false);
                // Publishes the fields above before the object is handed out
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationEventBuilder create3 = ObjectHelpers.createEntry(loggerFactory.createEvent("threads_photo_download_tap"), 875);
                if (ObjectHelpers.isEnabled(create3)) {
                    create3.putModuleName(moduleName);
                    create3.putEnum(ShareEntryPoint.IMAGE_ACTION_MENU, "entry_point");
                    create3.putTargetId(l);
                    create3.logEvent();
                }
                result = flagState3;
                break;
            case 2:
                // Reads the chosen option from the request's first slot; ordinal 1 posts the
                // thread, 3 resets the pending request and then posts, 0, 2 and 4 post nothing,
                // and any other ordinal throws.
                int enumOrdinalAtSlot = ComposeModifierHelpers.enumOrdinalAtSlot((RequestChoice) param, 0);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) owner;
                if (enumOrdinalAtSlot == 1) {
                    newThreadViewModel.postThread((Context) extra);
                } else if (enumOrdinalAtSlot == 3) {
                    // Resetting comes before posting so the new post does not reuse the request
                    // state being replaced.
                    newThreadViewModel.resetRequest();
                    ((NewThreadViewModel) owner).postThread((Context) extra);
                } else {
                    if (enumOrdinalAtSlot != 0 && enumOrdinalAtSlot != 2 && enumOrdinalAtSlot != 4) {
                        throw CollectionUtils4.unexpectedBranch();
                    }
                }
                // Logging happens after posting and uses the session and analytics module held by
                // the view model's use case, both checked before use.
                DearAlgoUseCase dearAlgoUseCase = ((NewThreadViewModel) owner).dearAlgoUseCase;
                UserSession userSession2 = dearAlgoUseCase.userSession;
                ActionBarConfigurable actionBarConfigurable2 = dearAlgoUseCase.analyticsModule;
                Preconditions.requireNonNull(userSession2);
                Preconditions.requireNonNullValue(actionBarConfigurable2);
                // Each of ordinals 0 to 3 logs its own tap event; ordinal 4 logs nothing. For
                // example ordinal 3 resets, posts and logs the replace tap event.
                if (enumOrdinalAtSlot == 0) {
                    NavigationEventBuilder create4 = ObjectHelpers.createEntry(EventLoggerFactory.forModule(actionBarConfigurable2, userSession2).createEvent("threads_dear_algo_max_requests_reached_cancel_tap"), 776);
                    if (ObjectHelpers.isEnabled(create4)) {
                        CollectionUtils.setModuleName(create4, actionBarConfigurable2);
                        create4.logEvent();
                    }
                } else if (enumOrdinalAtSlot == 1) {
                    NavigationEventBuilder create5 = ObjectHelpers.createEntry(EventLoggerFactory.forModule(actionBarConfigurable2, userSession2).createEvent("threads_dear_algo_invalid_request_post_anyway_tap"), 775);
                    if (ObjectHelpers.isEnabled(create5)) {
                        CollectionUtils.setModuleName(create5, actionBarConfigurable2);
                        create5.logEvent();
                    }
                } else if (enumOrdinalAtSlot == 2) {
                    NavigationEventBuilder create6 = ObjectHelpers.createEntry(EventLoggerFactory.forModule(actionBarConfigurable2, userSession2).createEvent("threads_dear_algo_invalid_request_edit_tap"), 773);
                    if (ObjectHelpers.isEnabled(create6)) {
                        CollectionUtils.setModuleName(create6, actionBarConfigurable2);
                        create6.logEvent();
                    }
                } else if (enumOrdinalAtSlot == 3) {
                    NavigationEventBuilder create7 = ObjectHelpers.createEntry(EventLoggerFactory.forModule(actionBarConfigurable2, userSession2).createEvent("threads_dear_algo_max_requests_reached_replace_tap"), 778);
                    if (ObjectHelpers.isEnabled(create7)) {
                        CollectionUtils.setModuleName(create7, actionBarConfigurable2);
                        create7.logEvent();
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 6:
                InboxThreadRow inboxThreadRow = (InboxThreadRow) param;
                Preconditions.requireNonNull(inboxThreadRow);
                Long timestamp = inboxThreadRow.timestamp;
                // Rows without a timestamp are skipped; otherwise the timestamp, turned into a
                // string, is the identifier logged.
                if (timestamp != null) {
                    FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) owner;
                    FollowingItem followingItem = (FollowingItem) extra;
                    String identifier = ViewUtils.stringOf(timestamp);
                    ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                    UserSession followUserSession = followingGraphViewModel.userSession;
                    ActionBarConfigurable groupState = FollowingGraphViewModel.getOrCreateGroupState(followingGraphViewModel, followingItem);
                    int ordinal = followingItem.ordinal();
                    // The surface comes from the item's ordinal: 0 maps to the follower list, 1 to
                    // the following list, and anything else to UNKNOWN.
                    chatEventLogger.logEntry((ordinal != 0 ? ordinal != 1 ? ThreadNavigator.UNKNOWN : ThreadNavigator.FOLLOWING_LIST : ThreadNavigator.FOLLOWER_LIST).getSurface(), groupState, followUserSession, identifier);
                }
                result = Unit.INSTANCE;
                break;
            case 7:
                String cancelText = CollectionUtils4.castToString(param);
                ((FollowingGraphViewModel) owner).logCancelTap(cancelText);
                // The cancel tap is logged before the same text is forwarded to the captured
                // callback, so the log entry is written first.
                ObjectHelpers.invokeFunction1(extra, cancelText);
                result = Unit.INSTANCE;
                break;
            case 8:
                HeaderModel2 headerModel2 = (HeaderModel2) param;
                Preconditions.checkIndex(headerModel2, 0);
                SerpViewModel3 serpViewModel3 = (SerpViewModel3) owner;
                ActionHandler15 actionHandler15 = (ActionHandler15) extra;
                Preconditions.requireNonNullValue(serpViewModel3);
                Preconditions.requireNonNullResult(actionHandler15);
                SearchLogger searchLogger = serpViewModel3.searchLogger;
                String str3 = serpViewModel3.query;
                String str4 = headerModel2.entityId;
                String str5 = headerModel2.rawText;
                // Logs a related community pivot, tagged with the entity id parsed as a long, the
                // default position, the header's raw text and the current query.
                NavigationEventBuilder create8 = ObjectHelpers.createEntry(searchLogger.analyticsLogger.createEvent(StringLookup3.lookupString(12)), 893);
                if (ObjectHelpers.isEnabled(create8)) {
                    ViewHelpers2.logModuleName(create8, searchLogger.searchSource);
                    create8.putEnum(RecommendedEntityType.SERP_RELATED_COMMUNITY_PIVOT, "ent_type");
                    create8.putLong("ent_fbid", NumberParser.parseLong(str4));
                    create8.putLong("position", LayoutInflaterUtils.defaultPosition());
                    create8.putString("raw_text", str5);
                    create8.putString("search_query_text", str3);
                    create8.logEvent();
                }
                // Stores a badge built from the header's entity id, raw text, label, description
                // and selected flag, with empty lists and zeroed counts for the rest, keyed by the
                // raw text.
                serpViewModel3.trendStore.update(new CommunityBadge2(null, null, null, null, str4, str5, null, headerModel2.label, headerModel2.description, null, null, null, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, 0, 0, 0, false, false, headerModel2.selected, false, false, false, false), str5);
                // The departure cause is recorded before opening search so it is already set when
                // the view is left.
                serpViewModel3.logDepartureCause(Constants2.RELATED_PIVOT);
                // Opens search on the header's raw text with the entity id as the target, and the
                // scope set to "tags".
                actionHandler15.openSearch(str5, "tags", str4, null, null, null, null, null, EmptyList2.INSTANCE, false);
                result = Unit.INSTANCE;
                break;
            case 10:
                String sessionId = (String) param;
                Preconditions.checkIndex(sessionId, 0);
                Activity activity = (Activity) owner;
                SessionContext6 sessionContext62 = (SessionContext6) extra;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // Only an intent whose restore check reports it dropped leads to logging; a
                    // null intent or a kept restore does nothing and Unit is returned.
                    if (new IntentRestoreCheck(intent, null, new EventSource5(sessionId), null, EventSession.getInstance(), new Offset3(58), false).isDropped()) {
                        AnalyticsLoggerFactory analyticsLoggerFactory = AnalyticsLoggerFactory.DEFAULT;
                        NavigationEventBuilder create9 = ObjectHelpers.createEntry(EventLoggerFactory.forSession(null, analyticsLoggerFactory, sessionContext62).createEvent("iab_unified"), 292);
                        if (ObjectHelpers.isEnabled(create9)) {
                            create9.putString(StringTable.getString(3134), "IAB_PRESERVATION_V4_CLOSE");
                            create9.putString("category", "non_ui");
                            create9.putString("iab_session_id", sessionId);
                            // The timestamp is the current wall clock in milliseconds, widened to
                            // a double.
                            create9.putDouble((double) System.currentTimeMillis(), "event_ts");
                            create9.putString("reason", "outcome=restore_dropped");
                            Parcelable parcelableExtra = intent.getParcelableExtra(StringTable.getString(374));
                            // The context field is the string form of the parcelable extra, or
                            // null when the intent carries none.
                            create9.putString("iab_context", parcelableExtra != null ? parcelableExtra.toString() : null);
                            create9.logEvent();
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                String str6 = InteropHelpers.asString(param);
                // The error toast is shown on the owner context before anything is logged,
                // regardless of whether the event is enabled.
                ToastUtils.showError((Context) owner);
                SchedulingFlow schedulingFlow = (SchedulingFlow) extra;
                Integer num = Constants2.SCHEDULE_SUBMIT;
                NavigationEventBuilder create10 = ObjectHelpers.createEntry(schedulingFlow.logger.createEvent("content_scheduling_submit_error"), 194);
                if (ObjectHelpers.isEnabled(create10)) {
                    create10.putString("entry_point", schedulingFlow.entryPoint.value);
                    // Both the event and the following logStep use the submit step, so the two
                    // records share one step name.
                    create10.putString("step", StepNames.nameOf(num));
                    create10.putString("error_message", str6);
                    create10.logEvent();
                }
                SchedulingFlow.logStep(schedulingFlow, num, null, StringLookup4.lookupString(90), null, EmptyMapHolder.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 11:
                Context context = (Context) param;
                Preconditions.checkIndex(context, 0);
                FundraiserInfo fundraiserInfo = (FundraiserInfo) extra;
                // Does nothing when there is no fundraiser info; param must still be a non-null
                // Context, as it is checked first.
                if (fundraiserInfo != null) {
                    AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) owner;
                    String str7 = fundraiserInfo.fundraiserId;
                    String str8 = fundraiserInfo.ownerId;
                    Preconditions.requireNonNullResult(str8);
                    // The donate pill event is logged only when a fundraiser id exists, with that
                    // id parsed in base 10 and the owner id parsed as a long.
                    if (str7 != null) {
                        AnalyticsEvent3 event = EventLoggerFactory.forLogger(analyticsLogger9).createEvent("ig_cg_feed_show_fundraiser_donate_pill");
                        event.addLong(StringTable2.getString(50), NumberParser.parseLongWithRadix(str7, 10));
                        event.addLong("source_owner_id", NumberParser.parseLong(str8));
                        event.logEvent();
                    }
                    String str9 = fundraiserInfo.sourceId;
                    Preconditions.requireNonNullResult(str7);
                    // The launch parameters carry the fundraiser id, owner id and source id,
                    // together with the fixed values "FEED_POST" and "True".
                    AbstractMap params = ModelHelpers.newHashMap();
                    params.put(StringTable2.getString(50), str7);
                    params.put(StringTable.getString(1448), "FEED_POST");
                    params.put(StringTable.getString(591), "True");
                    params.put(StringTable.getString(3070), str8);
                    params.put(StringTable5.getString(1201), str9);
                    GarvoriaLauncher2.launch(context, new GarvoriaScreen2(analyticsLogger9, false, false), StringTable.getString(2024), null, params, 60L);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
