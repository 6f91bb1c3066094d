/*
 * Implements a one-argument function whose branch, chosen by switchIndex, casts target to a
 * different type in each branch. Branches 0–2 log composer or notes-button impressions. Branch 3
 * logs a time-limit reminder event. The default branch logs an apply-filter-to-all toggle and then
 * reapplies filters to the clip being edited. Each logging branch builds an event from
 * EventLoggerFactory and fills and sends it only when ObjectHelpers.isSampled passes, while state
 * changes outside the event, such as memberOnlyLogged and the controller's filter state, happen
 * whether or not the event was sampled.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * super(1) passes an arity of one to the base. Target and switchIndex are fixed at construction,
 * so each index must be paired with the target type its branch casts to, or invoke throws
 * ClassCastException.
 */
public final class ComposerImpressionLambda extends LambdaBase implements Function1 {
    /**
     * Values 0–3 select their own branch, and any other value, including negatives, falls to the
     * clip-filter branch.
     */
    public final int switchIndex;
    public final Object target;

    public ComposerImpressionLambda(Object target, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (switchIndex) {
            case 0: {
                Preconditions.requireNonNull(input);
                ThreadsFilter membersOnly = ThreadsFilter.COMMUNITY_MEMBERS_ONLY;

                // Only the members-only filter leads to logging; any other filter value returns
                // Unit with no effect.
                if (input == membersOnly) {
                    NewThreadViewModel model = (NewThreadViewModel) target;
                    ShareStateModel current = NewThreadViewModel.getState(model);
                    Preconditions.requireNonNull(current);
                    LocationBadgeDetails community = ThreadPostBuilder.getSharedLocation(current.members);

                    // Logging needs a shared community among the members or a pending post. For
                    // example, with no community and hasPendingPost false, nothing is logged and
                    // memberOnlyLogged stays unchanged.
                    boolean shouldLog = community != null || current.hasPendingPost;

                    if (shouldLog) {
                        UserSession session = model.userSession;
                        AdClickContext module = model.clickContext;
                        String composerSessionId = model.draft.text;
                        String communityTagId = community != null ? community.locationName : null;
                        // With no shared community, eligibility defaults to true instead of asking
                        // the model.
                        boolean communityEligible = community != null ? NewThreadViewModel.isViewerMember(model, community) : true;
                        boolean communityOnly = CollectionUtils4.containsAudience(current.audienceType, AudienceType2.CommunityMembersOnly);
                        // Read before the flag is set below, so the logged value is false on the
                        // first logged impression for this model and true on every later one.
                        boolean firstLog = model.memberOnlyLogged;

                        // 活动日志记录
                        InteropUtils.requireTriple(session, module, composerSessionId);
                        NavigationEventBuilder e = ObjectHelpers.createEntry(EventLoggerFactory.forModule(module, session).withName("threads_composer_member_only_reply_impression"), 755);

                        // Unsampled events are dropped without filling any field.
                        if (ObjectHelpers.isSampled(e)) {
                            CoreUtils.setModuleName(e, module);
                            e.putBoolean("is_member_only_reply_enabled", communityOnly);
                            ViewMathUtils.setCommunityTagId(e, LayoutInflaterUtils.parseTagId(communityTagId));
                            e.putBoolean("is_viewer_community_member", communityEligible);
                            Boolean firstLogValue = firstLog;
                            e.putBoolean(StringTable.lookup(2287), firstLogValue);
                            e.putString("composer_session_id", composerSessionId);
                            e.logEvent();
                        }

                        // Set even when the event was not sampled, so the next impression reports
                        // true under the looked-up key.
                        model.memberOnlyLogged = true;
                    }
                }

                return Unit.INSTANCE;
            }
            // Branches 1 and 2 differ only in the impression type put on the event and the number
            // passed to ChangeTracker2.wrap. Both read session, module and item key from the
            // launch state's context.
            case 1: {
                Preconditions.requireNonNull(input);
                ImpressionContext impressionContext = ((AdsLaunchState) target).context;
                UserSession session = impressionContext.session;
                ModuleInfo moduleInfo = impressionContext.module;
                String itemKey = impressionContext.itemKey;
                // The three context values are checked before any event is built.
                CollectionUtils4.checkSessionArgs(session, moduleInfo, itemKey);

                NavigationEventBuilder event = NavigationEventBuilder.forInstagramCommunityNotesImpression(EventLoggerFactory.forModule(moduleInfo, session));

                if (ObjectHelpers.isSampled(event)) {
                    event.putString("containermodule", moduleInfo.getModuleName());
                    event.putField(ImpressionType.IMPRESSION_BUTTON_REQUEST_NOTE, "cns_client_event");
                    // The string item key is parsed into a long media id.
                    event.setMediaId(InteropHelpers.parseLongKey(itemKey));
                    // HashUtils3.generateId is called once per sampled impression, so each logged
                    // event gets its own id.
                    SharedHelpers2.logViewerSession(event, session, HashUtils3.generateId());
                }

                // The wrapped result is returned whether or not the event was sampled.
                return ChangeTracker2.wrap(317);
            }
            case 2: {
                Preconditions.requireNonNull(input);
                ImpressionContext impressionContext = ((AdsLaunchState) target).context;
                UserSession session = impressionContext.session;
                ModuleInfo moduleInfo = impressionContext.module;
                String itemKey = impressionContext.itemKey;
                CollectionUtils4.checkSessionArgs(session, moduleInfo, itemKey);

                NavigationEventBuilder event = NavigationEventBuilder.forInstagramCommunityNotesImpression(EventLoggerFactory.forModule(moduleInfo, session));

                if (ObjectHelpers.isSampled(event)) {
                    event.putString("containermodule", moduleInfo.getModuleName());
                    event.putField(ImpressionType.IMPRESSION_BUTTON_INTERSTITIAL, "cns_client_event");
                    event.setMediaId(InteropHelpers.parseLongKey(itemKey));
                    SharedHelpers2.logViewerSession(event, session, HashUtils3.generateId());
                }

                return ChangeTracker2.wrap(318);
            }

            case 3: {
                ImpressionEvent params = (ImpressionEvent) input;
                Preconditions.requireNonNull(params);

                ReminderClock clock = ReminderLogger.CLOCK;
                UserSession session = (UserSession) target;

                // A variant of 1 maps to sts3, and any other value, including 0, maps to sts2.
                String variant = params.variant.intValue() == 1 ? "sts3" : "sts2";
                String limitKind = "near_daily_limit";
                // limitKind keeps near_daily_limit for 0 or any value outside 1–3. For example, 2
                // gives near_daily_limit_with_extensions and 3 gives daily_limit_with_extensions.
                switch (params.limitKind.intValue()) {
                    case 1:
                        limitKind = StringTable.lookup(160);
                        break;
                    case 2:
                        limitKind = "near_daily_limit_with_extensions";
                        break;
                    case 3:
                        limitKind = "daily_limit_with_extensions";
                        break;
                }

                double value = params.value;
                String param2marker = params.tag;

                ReminderActionRunner actionRunner = new ReminderActionRunner(session, 12);
                Preconditions.requireNonNull(session);
                NavigationEventBuilder eb = ObjectHelpers.createEntry(EventLoggerFactory.forModule(null, session).withName(StringTable3.lookupString(137)), 451);

                if (ObjectHelpers.isSampled(eb)) {
                    // Queue id, session id and timestamp are read only after sampling passes, so
                    // unsampled reminders skip these lookups.
                    String queueId = ReminderQueueHolder.of(session).getQueueId();
                    Integer sessionId = ReminderLogger.currentSessionId();
                    long nowMs = ReminderLogger.CLOCK.nowMs();
                    ReminderEvent event = new ReminderEvent(eb, sessionId, queueId, variant, limitKind, param2marker, actionRunner, value, nowMs);
                    ReminderLogger.log(event);
                }

                return Unit.INSTANCE;
            }

            default: {
                // True means apply-to-all is being turned on, which also selects the ENABLE entity
                // name below.
                boolean enabled = CollectionUtils4.toBooleanValue(input);
                ClipViewModel model = ClipFragment.getViewModel((ClipFragment) target);
                ClipController controller = model.controller;
                int feedId = model.captureFormatIndex;

                CameraEntityLogger logger = controller.host.cameraLogger;
                NavigationEventBuilder nav = NavigationEventBuilder.forIgCameraEntityTap(((SessionDataSource) logger).primaryStore);

                if (ObjectHelpers.isSampled(nav)) {
                    String entity = enabled ? "APPLY_FILTER_TO_ALL_ENABLE" : "APPLY_FILTER_TO_ALL_DISABLE";

                    nav.putString("entity", entity);
                    CameraEntityLogger.addCommonFields(nav, logger);

                    FeedContext feed = logger.feed;
                    InteropHelpers.logItem(nav, feed);
                    ViewHelpers2.logModuleName(nav, logger.moduleInfo);
                    nav.setSurface();

                    // The int capture format index is boxed as a Long for putExtra.
                    Long captureFormatIndex = ObjectHelpers.boxLong(feedId);
                    nav.putExtra("capture_format_index", captureFormatIndex);
                    nav.putField(feed.mediaType, "media_type");
                    LayoutInflaterUtils.dispatch(nav);
                    nav.logEvent();
                }
                ClipSegment last = controller.pendingSegment;

                // Only when turning the feature off while it was on, and only with a pending
                // segment, is that segment reapplied. This runs before filtersEnabled is changed
                // on the next step.
                if (controller.filtersEnabled && !enabled && last != null) {
                    long start = ClipController.resolveStart(controller);
                    long end = ClipController.resolveEnd(controller);
                    controller.applier.apply(controller, last, start, end, true);
                }

                controller.filtersEnabled = enabled;
                ClipSegment current = controller.currentSegment;
                ClipSegment segment = current;
                // When there is no current segment, the segment held in segmentState is used. If
                // both are null, nothing is reapplied.
                if (segment == null) {
                    segment = ((ReminderSchedule) controller.segmentState.getValue()).segment;
                }

                if (segment != null) {
                    long start = ClipController.resolveStart(controller);
                    long end = ClipController.resolveEnd(controller);
                    controller.applier.apply(controller, segment, start, end, true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
