/*
 * Dispatches one-argument callbacks for thread screens, the personal dictionary and camera
 * creation tools, choosing the branch from caseIndex and reading two untyped references, first and
 * second, whose types depend on the branch. Cases 0 and 1 report whether a row index has any
 * accepted time slot by probing a predicate. Cases 2-7 build an analytics event, log it only when
 * it is sampled, and return a code from Outcomes or OutcomeTable. Cases 8-10 and the default
 * branch also change state or forward the argument: they submit dictionary text, select a sticker,
 * or pass a toggle or selection on to a callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreadActionHandler extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored in order: the second goes to first and the third to second.
     */
    public ThreadActionHandler(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // True if the predicate accepts minute 0 or 59 of any hour 0-11 in either half of the day.
                int index = ValueHelpers.unboxInt(obj);
                // An index outside 0 to size minus 1 returns false without calling the predicate;
                // with a size of 3, both -1 and 3 are rejected.
                if (index >= 0 && index < EventHelpers.sizeOf(this.first)) {
                    // The loop tries period 0 and then 1, each over hours 0 to 11, and returns
                    // true on the first acceptance, so no later slots are probed after that.
                    IntSpan periods = RangeHelpers.rangeTo(0, 1);
                    TimeSlotPredicate predicate = (TimeSlotPredicate) this.second;
                    Iterator periodIterator = periods.iterator();
                    while (periodIterator.hasNext()) {
                        int period = IteratorHelpers.nextInt(periodIterator);
                        Iterator hourIterator = InteropUtils.intRangeIterator(0, 11);
                        while (hourIterator.hasNext()) {
                            int hour = IteratorHelpers.nextInt(hourIterator);
                            Integer indexValue = index;
                            Integer hourValue = hour;
                            Integer startMinute = 0;
                            Integer periodValue = period;
                            // The || short-circuits, so minute 59 is probed only when minute 0 is
                            // rejected, giving at most 48 predicate calls.
                            if (ValueHelpers.unboxBoolean(predicate.invoke(indexValue, hourValue, startMinute, periodValue))
                                    || ValueHelpers.unboxBoolean(predicate.invoke(indexValue, hourValue, 59, periodValue))) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 1: {
                // True if the predicate accepts minute 0 or 59 of any hour 0-23.
                int index = ValueHelpers.unboxInt(obj);
                if (index >= 0 && index < EventHelpers.sizeOf(this.first)) {
                    // The same scan over a 24-hour range with a three-argument predicate; hour 5
                    // is tried at minute 0 and then 59 before hour 6 is tried.
                    IntSpan hours = RangeHelpers.rangeTo(0, 23);
                    Function3 predicate = (Function3) this.second;
                    Iterator hourIterator = hours.iterator();
                    while (hourIterator.hasNext()) {
                        int hour = IteratorHelpers.nextInt(hourIterator);
                        Integer indexValue = index;
                        Integer hourValue = hour;
                        if (ValueHelpers.unboxBoolean(predicate.invoke(indexValue, hourValue, 0))
                                || ValueHelpers.unboxBoolean(predicate.invoke(indexValue, hourValue, 59))) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 2: {
                // Logs a location-permission consent impression; the nav chain is resolved from
                // the event and module only once sampling passes.
                Preconditions.requireNonNull(obj);
                LoggingSession loggingSession = (LoggingSession) this.second;
                AnalyticsModule module = (AnalyticsModule) this.first;
                LoggerEvent event = ObjectHelpers.wrapEvent(LoggerFactory.getLogger(module, loggingSession).newEvent("threads_location_permission_consent_impression"), 833);
                if (ObjectHelpers.isSampled(event)) {
                    event.setNavChain(NavChainHelpers.resolveNavChain(event, module));
                    event.log();
                }
                // This code is returned whether or not the event was logged.
                return Outcomes.of(148);
            }
            // Logs a VIEW action on the threads logger; unlike its neighbours, this case takes its
            // result from OutcomeTable.
            case 3: {
                LoggingSession loggingSession = (LoggingSession) this.second;
                AnalyticsModule module = (AnalyticsModule) this.first;
                LoggerEvent event = LoggerEvent.forThreads(LoggerFactory.getLogger(module, loggingSession));
                if (ObjectHelpers.isSampled(event)) {
                    EventFields.setModule(event, module);
                    EventHelpers.setAction(ActionType.VIEW, event);
                    event.log();
                }
                return OutcomeTable.get(34);
            }
            // Same event as case 3, but recorded as a CLICK from the primary entry point.
            case 4: {
                Preconditions.requireNonNull(obj);
                LoggingSession loggingSession = (LoggingSession) this.second;
                AnalyticsModule module = (AnalyticsModule) this.first;
                LoggerEvent event = LoggerEvent.forThreads(LoggerFactory.getLogger(module, loggingSession));
                if (ObjectHelpers.isSampled(event)) {
                    EventFields.setModule(event, module);
                    EventHelpers.setAction(ActionType.CLICK, event);
                    event.putEnum(EntryPoint.PRIMARY, "entry_point");
                    event.log();
                }
                return Outcomes.of(345);
            }
            // When the state's value is empty, this only returns the code; otherwise it logs the
            // thread id, the isEnabled result for the session and module, and the selection mapped
            // to a list.
            case 5: {
                Preconditions.requireNonNull(obj);
                MutableState state = (MutableState) this.first;
                if (!MiscHelpers.isEmpty(state.getValue())) {
                    ThreadViewModel model = (ThreadViewModel) this.second;
                    // The list is built before the sampling check, so it is computed even when the
                    // event is dropped.
                    List list = SelectionMapper.toList(StateHelpers.readValue(state));
                    UserSession session = model.userSession;
                    AnalyticsModule module = model.analyticsModule;
                    String threadId = ThreadViewModel.getState(model).threadId;
                    boolean enabled = ValueHelpers.isEnabled(session, module);
                    LoggerEvent event = ThreadEvents.create(module, session);
                    if (ObjectHelpers.isSampled(event)) {
                        EventFields.setModule(event, module);
                        ThreadEventFields.putThreadField(event, LogKeys.THREAD_ID, threadId);
                        Boolean enabledValue = enabled;
                        event.putBoolean(StringTable.get(372), enabledValue);
                        event.putList(StringTable.get(472), list);
                        event.log();
                    }
                }
                return Outcomes.of(786);
            }
            // Logs an action-taken event on the thread-settings logger, with the secondary entry
            // point.
            case 6: {
                Preconditions.requireNonNull(obj);
                LoggingSession loggingSession = (LoggingSession) this.second;
                AnalyticsModule module = (AnalyticsModule) this.first;
                LoggerEvent event = LoggerEvent.forThreadSettings(LoggerFactory.getLogger(module, loggingSession));
                if (ObjectHelpers.isSampled(event)) {
                    EventFields.setModule(event, module);
                    event.putEnum(LogKeys.ACTION_TAKEN, "action");
                    event.putEnum(EntryPoint.SECONDARY, "entry_point");
                    event.log();
                }
                return Outcomes.of(1203);
            }
            // Logs an impression with source SU_SEE_ALL_BUNDLE; unlike case 2, the nav chain comes
            // from NavChains.current() rather than from the event.
            case 7: {
                Preconditions.requireNonNull(obj);
                LoggingSession loggingSession = (LoggingSession) this.second;
                AnalyticsModule module = (AnalyticsModule) this.first;
                ImpressionSource source = ImpressionSource.SU_SEE_ALL_BUNDLE;
                LoggerEvent event = ObjectHelpers.wrapEvent(LoggerFactory.getLogger(module, loggingSession).newEvent(StringTable.get(184)), 944);
                if (ObjectHelpers.isSampled(event)) {
                    EventFields.setModule(event, module);
                    event.putEnum(source, "impression_source");
                    event.setNavChain(NavChains.current());
                    event.log();
                }
                return Outcomes.of(1233);
            }
            // Dismisses any open find-and-replace feedback, logs a caption edit, then submits the
            // text to the dictionary model; submit runs whether or not anything was logged.
            case 8: {
                String text = (String) obj;
                Preconditions.checkParameterNotNull(text, 0);
                FindReplaceFeedback feedback = (FindReplaceFeedback) this.first;
                if (feedback != null) {
                    feedback.dismiss();
                }
                PersonalDictionaryViewModel model = (PersonalDictionaryViewModel) this.second;
                DictionaryLogger dictionaryLogger = model.logger;
                DictionaryState dictionary = model.dictionary;
                CaptionLogger captionLogger = dictionaryLogger.creationLogger;
                // With no caption logger, nothing is logged, but the submit at the end still runs.
                if (captionLogger != null) {
                    Integer ruleCount = null;
                    Integer keywordCount;
                    // A null dictionary leaves both counts null, which are written as null longs;
                    // a dictionary with 2 enabled keywords and 1 enabled rule produces 2 and 1.
                    if (dictionary != null) {
                        keywordCount = DictionaryLogger.countEnabledKeywords(dictionary);
                        ruleCount = DictionaryLogger.countEnabledRules(dictionary);
                    } else {
                        keywordCount = null;
                    }
                    CreationEvent creationEvent = CreationEvent.CAPTION_EDIT;
                    CameraEntryPoint entryPoint = CameraEntryPoint.CAPTION;
                    LoggerEvent event = EventHelpers.createEvent(captionLogger);
                    if (ObjectHelpers.isSampled(event)) {
                        event.setEvent(creationEvent);
                        CreationSessionInfo info = captionLogger.sessionInfo;
                        event.putString("camera_session_id", info.cameraSessionId);
                        event.setCaptureMode(info.captureMode);
                        event.setCaptureFormat(info.captureFormat);
                        event.putString("composition_str_id", info.compositionId);
                        EventFields.setModule(event, captionLogger.module);
                        CameraFields.apply(event);
                        event.putEnum(info.surface, "surface");
                        EventHelpers.setEntryPoint(entryPoint, event);
                        event.putString("timeline_element", "CAPTION");
                        event.putLong("pd_keyword_count_enabled", keywordCount != null ? NumberHelpers.toLong(keywordCount) : null);
                        event.putLong("pd_rule_count_enabled", ruleCount != null ? NumberHelpers.toLong(ruleCount) : null);
                        // The other pd_ fields and new_value have nothing to report for this edit,
                        // so they are written explicitly as null.
                        event.putBoolean("pd_changed", null);
                        event.putEnum(null, "pd_entry_type");
                        event.putEnum(null, "pd_entry_source");
                        event.putString("pd_rule_template_key", null);
                        event.putLong("pd_latency_ms", null);
                        event.putString("new_value", null);
                        event.log();
                    }
                }
                PersonalDictionaryViewModel.submit(model, text, true, false);
                return Unit.INSTANCE;
            }
            // Stores the sticker as the repository's selected sticker before any logging, so the
            // selection is set even when the event is not sampled.
            case 9: {
                StickerItem sticker = (StickerItem) obj;
                Preconditions.requireNonNull(sticker);
                ((ClipsCreationRepository) this.first).stickerStore.selectedSticker.setValue(sticker);
                StickerLogger stickerLogger = CreationLoggers.forSession(((ChatController) this.second).userSession).stickerLogger;
                String stickerId = sticker.getId();
                // Both choices test isCaptionsSticker with the same null argument, so the key and
                // the type always agree: captions_sticker_id goes with CAPTIONS, and
                // text_sticker_bundle_id with TEXT.
                String stickerKey = CaptionHelpers.isCaptionsSticker(null) ? "captions_sticker_id" : "text_sticker_bundle_id";
                StickerType stickerType = CaptionHelpers.isCaptionsSticker(null) ? StickerType.CAPTIONS : StickerType.TEXT;
                CameraEntryPoint entryPoint = ChatController.currentEntryPoint();
                // The sticker id is null-checked before the event is built, so a sticker with no
                // id fails here.
                Preconditions.requireNonNull(stickerId);
                LoggerEvent event = LoggerEvent.forCreation(((BaseCreationLogger) stickerLogger).logger);
                if (ObjectHelpers.isSampled(event)) {
                    event.setEvent(CreationEvent.STICKER_EVENT);
                    stickerLogger.addCommonFields(event);
                    CreationSessionInfo info = stickerLogger.sessionInfo;
                    SharedOutlines.setSessionFields(event, info);
                    AnalyticsModule module = stickerLogger.module;
                    EventFields.setModule(event, module);
                    event.putString("sticker_id", stickerKey);
                    event.putEnum(stickerType, "sticker_type");
                    event.putEnum(info.mediaType, "media_type");
                    EventFields.setModule(event, module);
                    event.putEnum(info.surface, "surface");
                    EventHelpers.setEntryPoint(entryPoint, event);
                    MiscHelpers.addLoggerFields(event, stickerLogger);
                    event.putEnum(info.mediaType, StringPool.get(156));
                    event.putString("composition_str_id", info.compositionId);
                    CameraFields.apply(event);
                    event.putString(StringPool.get(1049), stickerId);
                    event.log();
                }
                return Unit.INSTANCE;
            }
            // Only a true value logs a TOGGLE_EVENT, but the value reaches the callback in second
            // either way; a null Boolean throws when it is unboxed in the if.
            case 10: {
                Boolean enabled = (Boolean) obj;
                if (enabled) {
                    ToggleController controller = (ToggleController) this.first;
                    CameraEventLogger eventLogger = controller.eventLogger;
                    CreationEvent creationEvent = CreationEvent.TOGGLE_EVENT;
                    eventLogger.log(controller.loggingContext, creationEvent, null);
                }
                ObjectHelpers.invokeFunction1(this.second, enabled);
                return Unit.INSTANCE;
            }
            // Any caseIndex above 10 lands here: it logs a SELECT_EVENT with the current entry
            // point and surface, then forwards the argument to the callback in first.
            default: {
                Preconditions.requireNonNull(obj);
                CameraEventLogger eventLogger = CameraEventLogger.forSession(((ChatController) this.second).userSession);
                CreationEvent creationEvent = CreationEvent.SELECT_EVENT;
                CameraEventLogger.logEvent(ChatController.currentEntryPoint(), creationEvent, eventLogger, ChatController.currentSurface());
                ObjectHelpers.invokeFunction1(this.first, obj);
                return Unit.INSTANCE;
            }
        }
    }
}
