/*
 * Turns one of about thirty UI actions into a zero-argument Kotlin function, chosen by `type` and
 * applied to `target`. Activity types call the primary or secondary handler in `ActivityHelper`,
 * or an override taken from `HelperHolder.current`. Loader types run a cancel hook, notify the
 * image listener and cancel the callback. Registry types fire dismiss, close and complete
 * callbacks in fixed orders. Feed-ad types build an analytics event and log it only when it is
 * sampled. Most branches return `Unit.INSTANCE`; types 17, 19, 20 and any unlisted type return
 * null, and type 18 returns a default object.
 */
package app.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedAction extends _6jZ implements Function0 {
    /**
     * Chooses the branch; types above 32 or below 0 return null without touching the target.
     */
    public final int type;
    /**
     * Each branch casts this to its own expected class, so the type and the target class must
     * agree.
     */
    public final Object target;

    public TrackedAction(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Even-numbered types up to 10, plus 13, take the primary path; the secondary group
            // below holds the remaining numbers up to 14.
            case 0:
            case 2:
            case 5:
            case 7:
            case 8:
            case 10:
            case 13:
                ActivityHelper.handlePrimary((Activity) this.target);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 4:
            case 6:
            case 9:
            case 11:
            case 12:
            case 14:
                ActivityHelper.handleSecondary((Activity) this.target);
                return Unit.INSTANCE;
            case 15:
                CancellableLoader2 cancellableLoader2 = (CancellableLoader2) this.target;
                // Failures of the cancel hook are ignored.
                try {
                    cancellableLoader2.onCancel.invoke();
                } catch (Throwable th) {
                }
                // The listener is told of the cancellation even when the hook above threw.
                ImageEvent imageEvent = cancellableLoader2.imageEvent;
                imageEvent.getListener().onCancelled(imageEvent, cancellableLoader2.requestKey);
                // The finally block means the cancellation failure is reported even if cancel
                // throws; that exception then propagates after the report.
                try {
                    ((FailableRequest) cancellableLoader2).callback.cancel();
                } finally {
                    // The error carries LOAD_CANCELLED with a null second argument, the text
                    // "undefined" and 0.
                    FailureReason2 failureReason2 = FailureReason2.LOAD_CANCELLED;
                    CancellableLoader2.reportFailure(new ImageError(failureReason2, null, "undefined", 0), cancellableLoader2);
                }
                return Unit.INSTANCE;
            case 16:
                FailableRequest failableRequest = (FailableRequest) this.target;
                // Same steps as type 15 but with no failure report, and an exception from
                // callback.cancel is not caught here.
                try {
                    failableRequest.onCancel.invoke();
                } catch (Throwable th2) {
                }
                ImageEvent imageEvent3 = failableRequest.imageEvent;
                imageEvent3.getListener().onCancelled(imageEvent3, failableRequest.requestKey);
                failableRequest.callback.cancel();
                return Unit.INSTANCE;
            case 17:
                // Runs dismiss, then close, and returns null rather than Unit.
                RegistryCallbacks registryCallbacks = ((EngineRegistry) this.target).callbacks;
                registryCallbacks.onDismiss.invoke();
                registryCallbacks.onClose.invoke();
                return null;
            case 18:
                ((EngineRegistry) this.target).callbacks.onComplete.invoke();
                return ComposeFactory.createDefault();
            case 19:
            case 20:
                // Both types fire all three callbacks in the order dismiss, close, complete.
                RegistryCallbacks registryCallbacks3 = ((EngineRegistry) this.target).callbacks;
                registryCallbacks3.onDismiss.invoke();
                registryCallbacks3.onClose.invoke();
                registryCallbacks3.onComplete.invoke();
                return null;
            case 21:
                // A current bundle with a non-null primaryAction replaces the default handler; a
                // missing bundle or a null action falls back to ActivityHelper.handlePrimary.
                ActionBundle actionBundle5 = HelperHolder.current;
                Function0 function0;
                if (actionBundle5 == null || (function0 = actionBundle5.primaryAction) == null) {
                    ActivityHelper.handlePrimary((Activity) this.target);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                // Mirrors type 21 for the secondary action.
                ActionBundle actionBundle6 = HelperHolder.current;
                Function0 function02;
                if (actionBundle6 == null || (function02 = actionBundle6.secondaryAction) == null) {
                    ActivityHelper.handleSecondary((Activity) this.target);
                } else {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                HatchFlowHost hatchFlowHost = (HatchFlowHost) this.target;
                // With no tracker, logging is skipped, but onCameraTap below still runs.
                FeedEventTracker feedEventTracker = (FeedEventTracker) hatchFlowHost.trackerProvider.invoke();
                if (feedEventTracker != null) {
                    String adId = ViewMathUtils.getIdOrNull(hatchFlowHost.media);
                    if (adId == null) {
                        // Media without an id is logged with the id "-1".
                        adId = "-1";
                    }
                    // The tracking id comes from the value extracted from the current snapshot and
                    // converted to a long.
                    long trackingId = SchemaValueCodec.toLong(SchemaValueCodec.extract((SchemaSnapshot) hatchFlowHost.snapshotProvider.invoke()));
                    MessageTextFormatter messageTextFormatter = MessageTextFormatter.INSTANCE;
                    ContactInfo contactInfo = (ContactInfo) hatchFlowHost.contactProvider.invoke();
                    // A missing contact is passed to the formatter as null.
                    String destination = messageTextFormatter.format(contactInfo != null ? ContactMapper.map(contactInfo) : null);
                    AnalyticsEvent3 event = feedEventTracker.logger.createEvent("click_to_message_ad_onfeed_composer_camera_tap");
                    // Ad fields and the destination are added only to sampled events; an unsampled
                    // event is dropped.
                    if (event.isSampled()) {
                        ViewHelpers3.addAdFields(event, feedEventTracker, adId, trackingId);
                        ViewHelpers4.logWithDestination(event, feedEventTracker, destination);
                    }
                }
                // The camera callback always runs after any logging.
                hatchFlowHost.onCameraTap.invoke();
                return Unit.INSTANCE;
            case 24:
                HatchFlowHost hatchFlowHost2 = (HatchFlowHost) this.target;
                FeedEventTracker feedEventTracker2 = (FeedEventTracker) hatchFlowHost2.trackerProvider.invoke();
                if (feedEventTracker2 != null) {
                    String adId2 = ViewMathUtils.getIdOrNull(hatchFlowHost2.media);
                    if (adId2 == null) {
                        adId2 = "-1";
                    }
                    long trackingId2 = SchemaValueCodec.toLong(SchemaValueCodec.extract((SchemaSnapshot) hatchFlowHost2.snapshotProvider.invoke()));
                    MessageTextFormatter messageTextFormatter2 = MessageTextFormatter.INSTANCE;
                    ContactInfo contactInfo2 = (ContactInfo) hatchFlowHost2.contactProvider.invoke();
                    String destination2 = messageTextFormatter2.format(contactInfo2 != null ? ContactMapper.map(contactInfo2) : null);
                    // Unlike type 23, this branch writes the destination and entry point itself,
                    // calls log directly and invokes no callback.
                    AnalyticsEvent3 event2 = feedEventTracker2.logger.createEvent("ctd_bottomsheet_composer_plus_tap");
                    if (event2.isSampled()) {
                        ViewHelpers3.addAdFields(event2, feedEventTracker2, adId2, trackingId2);
                        event2.put(FeedEventTracker.toDestination(destination2), "message_destination");
                        event2.put(feedEventTracker2.entryPoint, "entry_point");
                        event2.log();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                // Types 25 to 32 share one pattern: take the tracker from the sheet's composer
                // state, do nothing when it is null, and log one named event with the ad id, the
                // tracking id from the state's source and the destination.
                FeedComposerState feedComposerState = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker = FeedComposerState.getTracker(feedComposerState);
                if (tracker != null) {
                    String adId3 = FeedComposerState.getAdId(feedComposerState);
                    long trackingId3 = MapFactory.getLong(feedComposerState.source);
                    String destination3 = FeedComposerState.getDestination(feedComposerState);
                    AnalyticsEvent3 event3 = tracker.logger.createEvent("on_feed_messages_composer_click");
                    if (event3.isSampled()) {
                        ViewHelpers3.addAdFields(event3, tracker, adId3, trackingId3);
                        ViewHelpers4.logWithDestination(event3, tracker, destination3);
                    }
                }
                return Unit.INSTANCE;
            case 26:
                FeedComposerState feedComposerState2 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker2 = FeedComposerState.getTracker(feedComposerState2);
                if (tracker2 != null) {
                    String adId4 = FeedComposerState.getAdId(feedComposerState2);
                    long trackingId4 = MapFactory.getLong(feedComposerState2.source);
                    String destination4 = FeedComposerState.getDestination(feedComposerState2);
                    AnalyticsEvent3 event4 = tracker2.logger.createEvent("click_to_message_ad_onfeed_composer_sticker_tap");
                    if (event4.isSampled()) {
                        ViewHelpers3.addAdFields(event4, tracker2, adId4, trackingId4);
                        ViewHelpers4.logWithDestination(event4, tracker2, destination4);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                FeedComposerState feedComposerState3 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker3 = FeedComposerState.getTracker(feedComposerState3);
                if (tracker3 != null) {
                    String adId5 = FeedComposerState.getAdId(feedComposerState3);
                    long trackingId5 = MapFactory.getLong(feedComposerState3.source);
                    String destination5 = FeedComposerState.getDestination(feedComposerState3);
                    AnalyticsEvent3 event5 = tracker3.logger.createEvent("click_to_message_ad_onfeed_header_title_tapped");
                    if (event5.isSampled()) {
                        ViewHelpers3.addAdFields(event5, tracker3, adId5, trackingId5);
                        ViewHelpers4.logWithDestination(event5, tracker3, destination5);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                FeedComposerState feedComposerState4 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker4 = FeedComposerState.getTracker(feedComposerState4);
                if (tracker4 != null) {
                    String adId6 = FeedComposerState.getAdId(feedComposerState4);
                    long trackingId6 = MapFactory.getLong(feedComposerState4.source);
                    String destination6 = FeedComposerState.getDestination(feedComposerState4);
                    AnalyticsEvent3 event6 = tracker4.logger.createEvent("click_to_message_ad_onfeed_header_subtitle_tapped");
                    if (event6.isSampled()) {
                        ViewHelpers3.addAdFields(event6, tracker4, adId6, trackingId6);
                        ViewHelpers4.logWithDestination(event6, tracker4, destination6);
                    }
                }
                return Unit.INSTANCE;
            case 29:
                FeedComposerState feedComposerState5 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker5 = FeedComposerState.getTracker(feedComposerState5);
                if (tracker5 != null) {
                    // Type 29 hands the same three values straight to the tracker's own logEvent
                    // instead of building a named event here.
                    tracker5.logEvent(FeedComposerState.getAdId(feedComposerState5), MapFactory.getLong(feedComposerState5.source), FeedComposerState.getDestination(feedComposerState5));
                }
                return Unit.INSTANCE;
            case 30:
                FeedComposerState feedComposerState6 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker6 = FeedComposerState.getTracker(feedComposerState6);
                if (tracker6 != null) {
                    String adId7 = FeedComposerState.getAdId(feedComposerState6);
                    long trackingId7 = MapFactory.getLong(feedComposerState6.source);
                    String destination7 = FeedComposerState.getDestination(feedComposerState6);
                    AnalyticsEvent3 event7 = tracker6.logger.createEvent("click_to_message_ad_onfeed_video_msg_sent");
                    if (event7.isSampled()) {
                        ViewHelpers3.addAdFields(event7, tracker6, adId7, trackingId7);
                        ViewHelpers4.logWithDestination(event7, tracker6, destination7);
                    }
                }
                return Unit.INSTANCE;
            case 31:
                FeedComposerState feedComposerState7 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker7 = FeedComposerState.getTracker(feedComposerState7);
                if (tracker7 != null) {
                    String adId8 = FeedComposerState.getAdId(feedComposerState7);
                    long trackingId8 = MapFactory.getLong(feedComposerState7.source);
                    String destination8 = FeedComposerState.getDestination(feedComposerState7);
                    AnalyticsEvent3 event8 = tracker7.logger.createEvent("click_to_message_ad_onfeed_voice_msg_sent");
                    if (event8.isSampled()) {
                        ViewHelpers3.addAdFields(event8, tracker7, adId8, trackingId8);
                        ViewHelpers4.logWithDestination(event8, tracker7, destination8);
                    }
                }
                return Unit.INSTANCE;
            case 32:
                FeedComposerState feedComposerState8 = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                FeedEventTracker tracker8 = FeedComposerState.getTracker(feedComposerState8);
                if (tracker8 != null) {
                    String adId9 = FeedComposerState.getAdId(feedComposerState8);
                    long trackingId9 = MapFactory.getLong(feedComposerState8.source);
                    String destination9 = FeedComposerState.getDestination(feedComposerState8);
                    AnalyticsEvent3 event9 = tracker8.logger.createEvent("click_to_message_ad_onfeed_composer_sticker_sent");
                    if (event9.isSampled()) {
                        ViewHelpers3.addAdFields(event9, tracker8, adId9, trackingId9);
                        ViewHelpers4.logWithDestination(event9, tracker8, destination9);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any type not listed returns null and leaves the target untouched.
                return null;
        }
    }
}
