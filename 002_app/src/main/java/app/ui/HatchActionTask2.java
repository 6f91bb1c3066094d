/*
 * Bundles a case number and up to three captured objects into one no-argument callback. When it
 * runs, it usually logs an analytics event and then does a follow-up UI step, such as navigating,
 * completing a navigation controller, flipping a Compose state or running a captured callback. The
 * typed constructors place their arguments into the primary, secondary and extra slots in a layout
 * chosen by the case number, so that invoke finds each object where its branch casts it. The
 * generic constructor stores its arguments in the order given, and schedule builds an instance and
 * hands it to the composer as a remembered value.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportSheetKey;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsScreenKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Passes 0 to LambdaBase and implements Function0, so callers can hold it as a plain Kotlin
 * lambda; a single class serves every case handled in invoke.
 */
public final class HatchActionTask2 extends LambdaBase implements Function0 {
    /**
     * Selects the invoke branch; the field is final, so an instance always runs the same branch.
     */
    public final int caseId;
    public final Object extra;
    /**
     * The three slots hold untyped captures whose meaning depends on caseId; a branch that casts a
     * slot fails with ClassCastException if the constructor put a different type there.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Both branches store the same layout, with the session in primary, the logger in secondary
     * and the callback in extra; cases 14 and 24 read that layout.
     */
    public HatchActionTask2(ChatSession2 chatSession2, AnalyticsLogger6 analyticsLogger6, Function0 function0, int i) {
        super(0);
        this.caseId = i;
        switch (i) {
            case 14:
                this.primary = chatSession2;
                this.secondary = analyticsLogger6;
                this.extra = function0;
                break;
            default:
                this.secondary = analyticsLogger6;
                this.primary = chatSession2;
                this.extra = function0;
                break;
        }
    }

    /**
     * Cases 6 and 10 put the state in primary and the map in extra, which matches the default
     * branch of invoke: it logs the map and sets the state true. Any other case number swaps those
     * two slots, and the logger always goes to secondary.
     */
    public HatchActionTask2(MutableState mutableState, AnalyticsLogger6 analyticsLogger6, Map map, int i) {
        super(0);
        this.caseId = i;
        this.secondary = analyticsLogger6;
        if (i == 6 || i == 10) {
            this.extra = map;
            this.primary = mutableState;
        } else {
            this.primary = map;
            this.extra = mutableState;
        }
    }

    /**
     * Only case 29 keeps the map in primary and the navigation controller in extra, as its branch
     * reads them. Any other case number puts the logger in primary, the map in extra and the
     * controller in secondary.
     */
    public HatchActionTask2(AnalyticsLogger6 analyticsLogger6, NavigationController navigationController, Map map, int i) {
        super(0);
        this.caseId = i;
        if (i == 29) {
            this.secondary = analyticsLogger6;
            this.primary = map;
            this.extra = navigationController;
        } else {
            this.primary = analyticsLogger6;
            this.extra = map;
            this.secondary = navigationController;
        }
    }

    /**
     * Three layouts. Cases 1 to 3 read the logger from primary and the map from extra. Cases 7 and
     * 8 read the logger from secondary, the map from extra and the callback from primary. Any
     * other number, for example 33, reads the map from primary and the callback from extra.
     */
    public HatchActionTask2(AnalyticsLogger6 analyticsLogger6, Map map, Function0 function0, int i) {
        super(0);
        this.caseId = i;
        if (i == 1 || i == 2 || i == 3) {
            this.primary = analyticsLogger6;
            this.extra = map;
            this.secondary = function0;
        } else if (i != 7 && i != 8) {
            this.secondary = analyticsLogger6;
            this.primary = map;
            this.extra = function0;
        } else {
            this.secondary = analyticsLogger6;
            this.extra = map;
            this.primary = function0;
        }
    }

    /**
     * Generic form used by schedule: obj, obj2 and obj3 land in primary, secondary and extra
     * unchanged, so the caller must order them as the chosen branch expects.
     */
    public HatchActionTask2(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.caseId = i;
        this.extra = obj3;
        this.secondary = obj2;
        this.primary = obj;
    }

    /**
     * Builds the task and passes it to composer.updateRememberedValue before returning it. The
     * case number is the last argument here but the first one in the constructor.
     */
    public static HatchActionTask2 schedule(ComposerHandle composer, Object obj, Object obj2, Object obj3, int i) {
        HatchActionTask2 hatchActionTask2 = new HatchActionTask2(i, obj, obj2, obj3);
        composer.updateRememberedValue(hatchActionTask2);
        return hatchActionTask2;
    }

    /**
     * Copies primary and secondary into the locals obj and obj2 and reads extra inside each
     * branch. Case numbers with no branch of their own, including 6 and 10, fall through to
     * default, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        AnalyticsEventName analyticsEventName;
        String str;
        Map map;
        ChatActionSource chatActionSource;
        int i = this.caseId;
        Unit unit2 = Unit.INSTANCE;
        Object obj = this.primary;
        Object obj2 = this.secondary;
        switch (i) {
            case 0:
                // The state in extra is cleared before the onboarding event is logged; secondary
                // is then handed to consume.
                ComposeHelpers.setStateFalse(this.extra);
                AnalyticsLogger6.logGlobal(AnalyticsEventName.ONBOARDING_START, (AnalyticsLogger6) obj, ChatEntryPoint.ONBOARDING_ENTRY, ChatActionSource.GENERIC_SOURCE, ChatScreenName.ONBOARDING, Constants2.DEFAULT_FLAG, CollectionUtils.mapOf("trigger", StringLookup3.lookupString(48)));
                CollectionUtils4.consume(obj2);
                return unit2;
            case 1:
                ((AnalyticsLogger6) obj).logEvent(AnalyticsEventName.DIALOG_OPENED, (Map) this.extra);
                CollectionUtils4.consume(obj2);
                return unit2;
            case 2:
                ((AnalyticsLogger6) obj).logEventDetailed(AnalyticsEventName.CHAT_MESSAGE, ChatEntryPoint.CHAT_ENTRY, null, ChatScreenName.CHAT, null, (Map) this.extra);
                CollectionUtils4.consume(obj2);
                return unit2;
            case 3:
                ((AnalyticsLogger6) obj).logEvent(AnalyticsEventName.CHAT_MESSAGE, (Map) this.extra);
                CollectionUtils4.consume(obj2);
                return unit2;
            // Logs the browser event with the map in extra before dismissing the controller in
            // primary.
            case 4:
                ((AnalyticsLogger6) obj2).logEvent(AnalyticsEventName.BROWSER_OPENED, (Map) this.extra);
                ((HatchBrowserController) obj).dismiss();
                return unit2;
            // The event's only parameter is the task id taken from the BrowserTaskPresentation in
            // extra.
            case 5:
                ((AnalyticsLogger6) obj2).logWithEntry(AnalyticsEventName.ITEM_SELECTED, ChatEntryPoint.CHAT_ENTRY, CollectionUtils.mapOf("browser_task_id", ((BrowserTaskPresentation) this.extra).taskId));
                CollectionUtils4.consume(obj);
                return unit2;
            case 7:
                ((AnalyticsLogger6) obj2).logWithEntry(AnalyticsEventName.ITEM_SELECTED, ChatEntryPoint.CHAT_ENTRY, (Map) this.extra);
                CollectionUtils4.consume(obj);
                return unit2;
            case 8:
                ((AnalyticsLogger6) obj2).logEvent(AnalyticsEventName.ACTION_TRIGGERED, (Map) this.extra);
                CollectionUtils4.consume(obj);
                return unit2;
            // The provider parameter is attached only when both the request and its provider name
            // are non-null; otherwise the map argument is null rather than an empty map.
            case 9:
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.extra;
                AnalyticsEventName analyticsEventName4 = AnalyticsEventName.OAUTH_START;
                ConnectorRequest connectorRequest = (ConnectorRequest) obj;
                String str2 = connectorRequest != null ? connectorRequest.providerName : null;
                ((AnalyticsLogger6) obj2).logOAuthEvent(analyticsEventName4, hatchSkillOAuthOrigin, str2 != null ? CollectionUtils.mapOf("provider", str2) : null);
                return unit2;
            // The provider is resolved in order: first the skill source's name, if the source is a
            // HatchNamedSource with a non-null name; then the connector config's default provider;
            // then an empty string. The provider key is therefore always present.
            case 11:
                HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) obj2;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin2 = hatchConnectorViewModel.origin;
                AnalyticsEventName analyticsEventName5 = AnalyticsEventName.ITEM_SELECTED;
                HatchSkillSource hatchSkillSource = hatchConnectorViewModel.skillSource;
                HatchNamedSource hatchNamedSource = hatchSkillSource instanceof HatchNamedSource ? (HatchNamedSource) hatchSkillSource : null;
                String str3 = hatchNamedSource != null ? hatchNamedSource.name : null;
                if (str3 == null) {
                    str3 = hatchConnectorViewModel.connectorConfig.defaultProvider;
                    if (str3 == null) {
                        str3 = "";
                    }
                }
                ((AnalyticsLogger6) obj).logOAuthEvent(analyticsEventName5, hatchSkillOAuthOrigin2, CollectionUtils.mapOf("provider", str3));
                // The controller in extra is completed only after the event has been logged.
                NavigationController.complete(this.extra);
                return unit2;
            // Logs task start through the logger in extra, then dispatches a HatchTaskCoroutine
            // through the router in secondary; the coroutine is built from primary and that same
            // router.
            case 12:
                ((AnalyticsLogger6) this.extra).logAction(AnalyticsEventName.TASK_STARTED);
                ChatActionRouter chatActionRouter = (ChatActionRouter) obj2;
                ChatActionRouter.dispatch(chatActionRouter, new HatchTaskCoroutine(obj, chatActionRouter, null, 16));
                return unit2;
            // The option's id goes into the log, and then the whole VoiceOptionData is passed to
            // the callback in secondary.
            case 13:
                VoiceOptionData voiceOptionData = (VoiceOptionData) this.extra;
                ((AnalyticsLogger6) obj).logWithValue(AnalyticsEventName.VOICE_OPTION_SELECTED, ChatEntryPoint.VOICE_ENTRY, ChatActionSource.VOICE_SOURCE, ChatScreenName.VOICE_MODE, voiceOptionData.optionId);
                FunctionCalls.invokeWith(obj2, voiceOptionData);
                return unit2;
            // Sets the session in primary to mode 6 before flushing the logger, then hands extra
            // to consume.
            case 14:
                ((ChatSession2) obj).setMode(6);
                ((AnalyticsLogger6) obj2).flush();
                CollectionUtils4.consume(this.extra);
                return unit2;
            // Always logs a primary-thread open. It then forwards the reply's text or quote to the
            // Function1 in secondary, depending on the attribution's concrete type; any other
            // attribution type forwards nothing.
            case 15:
                ((AnalyticsLogger6) obj).logMapped(AnalyticsEventName.THREAD_OPENED, CollectionUtils.mapOf("is_primary_thread", "true"));
                Object obj3 = this.secondary;
                ReplyAttribution replyAttribution = (ReplyAttribution) this.extra;
                if (replyAttribution instanceof TextReplyAttribution) {
                    ((Function1) obj3).invoke(((TextReplyAttribution) replyAttribution).text);
                } else if (replyAttribution instanceof QuoteAttribution) {
                    ((Function1) obj3).invoke(((QuoteAttribution) replyAttribution).quote);
                }
                return unit2;
            // Cases 16 and 17 differ only in the event name; both take the entry point from
            // secondary and the map from extra.
            case 16:
                analyticsEventName = AnalyticsEventName.DIALOG_OPENED;
                str = "mic_permission";
                chatActionSource = ChatActionSource.VOICE_SOURCE;
                map = (Map) this.extra;
                ChatScreenName chatScreenName = ChatScreenName.CHAT;
                AnalyticsLogger6 analyticsLogger64 = (AnalyticsLogger6) obj;
                analyticsLogger64.logAudienceEvent(analyticsEventName, (ChatEntryPoint) obj2, chatActionSource, chatScreenName, str, null, map);
                return unit2;
            case 17:
                analyticsEventName = AnalyticsEventName.CHAT_MESSAGE;
                str = "mic_permission";
                chatActionSource = ChatActionSource.VOICE_SOURCE;
                map = (Map) this.extra;
                ChatScreenName chatScreenName2 = ChatScreenName.CHAT;
                AnalyticsLogger6 analyticsLogger642 = (AnalyticsLogger6) obj;
                analyticsLogger642.logAudienceEvent(analyticsEventName, (ChatEntryPoint) obj2, chatActionSource, chatScreenName2, str, null, map);
                return unit2;
            // Runs only while the boolean state in secondary is true. It logs, stamps the Clock2
            // in primary with SystemClock.uptimeMillis() and then resets the state to false, so
            // repeated calls log once until something sets the state true again.
            case 18:
                MutableState mutableState = (MutableState) obj2;
                SheetAnimationSpec sheetAnimationSpec = AttachmentSheet.sheetAnimationSpec;
                if (StateReaders.readBoolean(mutableState)) {
                    AnalyticsLogger6 analyticsLogger65 = (AnalyticsLogger6) this.extra;
                    AnalyticsEventName analyticsEventName6 = AnalyticsEventName.VOICE_STARTED;
                    ChatEntryPoint chatEntryPoint = ChatEntryPoint.VOICE_ENTRY;
                    ChatActionSource chatActionSource2 = ChatActionSource.VOICE_SOURCE;
                    ChatScreenName chatScreenName3 = ChatScreenName.CHAT;
                    analyticsLogger65.logSimple(analyticsEventName6, chatEntryPoint, chatActionSource2, chatScreenName3);
                    ((Clock2) obj).markTime(SystemClock.uptimeMillis());
                    CollectionUtils4.setBooleanState(mutableState, false);
                }
                return unit2;
            // Disables the lifecycle in primary before logging and opening thread details; cases
            // 20 and 21 log first and disable afterwards.
            case 19:
                ((ComposerLifecycle) obj).setEnabled(false);
                ((AnalyticsLogger6) obj2).logScreenAction(AnalyticsEventName.THREAD_DETAILS_OPENED, ChatEntryPoint.VOICE_ENTRY, ChatActionSource.STATUS_SOURCE, ChatScreenName.STATUS);
                ((NavigationController) this.extra).navigateTo(HatchThreadDetailsScreenKey.INSTANCE, false);
                return unit2;
            case 20:
                ((AnalyticsLogger6) obj2).logScreenAction(AnalyticsEventName.SETTINGS_OPENED, ChatEntryPoint.VOICE_ENTRY, ChatActionSource.STATUS_SOURCE, ChatScreenName.CHAT);
                ((ComposerLifecycle) obj).setEnabled(false);
                CollectionUtils4.consume(this.extra);
                return unit2;
            case 21:
                ((AnalyticsLogger6) obj2).logScreenAction(AnalyticsEventName.PROMPT_SHOWN, ChatEntryPoint.VOICE_ENTRY, ChatActionSource.STATUS_SOURCE, ChatScreenName.CHAT);
                ((ComposerLifecycle) obj).setEnabled(false);
                CollectionUtils4.consume(this.extra);
                return unit2;
            // Logs the close action, then launches a HatchTaskCoroutine on the view model in
            // secondary, capturing extra.
            case 22:
                ((AnalyticsLogger6) obj).logAction(AnalyticsEventName.CLOSE_PANEL);
                HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) obj2;
                hatchChatViewModel.launchTask(new HatchTaskCoroutine(hatchChatViewModel, this.extra, null, 24));
                return unit2;
            case 23:
                ((AnalyticsLogger6) obj).logTracked(AnalyticsEventName.MEDIA_VIEWED, CollectionUtils.mapOf("media_type", "video"));
                HatchMediaViewerKey hatchMediaViewerKey = (HatchMediaViewerKey) obj2;
                ((NavigationController) this.extra).navigateTo(hatchMediaViewerKey, false);
                return unit2;
            // Logs acceptance before switching the session in primary to mode 1.
            case 24:
                ((AnalyticsLogger6) obj2).logAction(AnalyticsEventName.ACCEPTED);
                ((ChatSession2) obj).setMode(1);
                CollectionUtils4.consume(this.extra);
                return unit2;
            // The event is chosen from the state before it is toggled. If the state is false,
            // PAUSE_ACTION is logged and the state ends true; if it is true, PLAY_ACTION is logged
            // and the state ends false. If playback is at its end, the position is reset to 0
            // before the toggle.
            case 25:
                MutableState mutableState2 = (MutableState) this.extra;
                ((AnalyticsLogger6) obj).logTracked(StateReaders.readBoolean(mutableState2) ? AnalyticsEventName.PLAY_ACTION : AnalyticsEventName.PAUSE_ACTION, CollectionUtils.mapOf("media_type", "video"));
                HatchPlaybackController hatchPlaybackController = (HatchPlaybackController) obj2;
                if (hatchPlaybackController.isAtEnd()) {
                    hatchPlaybackController.seekTo(0L);
                }
                CollectionUtils4.setBooleanState(mutableState2, !StateReaders.readBoolean(mutableState2));
                return unit2;
            // Branches on the boolean read from primary. When it is true,
            // ComposeUtils.defaultValue() is passed to the Function1 in extra; when it is false,
            // secondary is handed to consume instead. Only one of the two runs.
            case 26:
                if (ComposeUtils3.getBooleanState(obj)) {
                    ((Function1) this.extra).invoke(ComposeUtils.defaultValue());
                } else {
                    CollectionUtils4.consume(obj2);
                }
                return unit2;
            // The media type parameter is derived from the attachment that requireValue returns
            // for primary.
            case 27:
                ((AnalyticsLogger6) obj2).logEventDetailed(AnalyticsEventName.ITEM_SELECTED, ChatEntryPoint.MEDIA_ENTRY, null, ChatScreenName.MEDIA_VIEWER, null, CollectionUtils.mapOf("media_type", AttachmentPager.mediaTypeOf((HatchAttachmentFile) CollectionUtils4.requireValue(obj))));
                CollectionUtils4.consume(this.extra);
                return unit2;
            // Logs the copied message's sender role as formatted by MessageRoleNames, then hands
            // primary to consume.
            case 28:
                ((AnalyticsLogger6) obj2).logTracked(AnalyticsEventName.MESSAGE_COPIED, CollectionUtils.mapOf("message_role", MessageRoleNames.formatRole(((ChatMessage3) this.extra).senderType)));
                CollectionUtils4.consume(obj);
                return unit2;
            // Logs with the map from primary, then opens the lock support sheet through the
            // controller in extra.
            case 29:
                Map map7 = (Map) obj;
                Map map8 = ThreadParams.threadParams;
                ((AnalyticsLogger6) obj2).logMapped(AnalyticsEventName.LOCK_SUPPORT_SHOWN, map7);
                ((NavigationController) this.extra).navigateTo(HatchModelLockSupportSheetKey.INSTANCE, false);
                return unit2;
            // The logged map comes from putMapEntry adding the browser task id to
            // ThreadParams.threadParams; afterwards the state in secondary is set to null.
            case 30:
                ((AnalyticsLogger6) obj).logEventDetailed(AnalyticsEventName.CHAT_MESSAGE, ChatEntryPoint.VOICE_ENTRY, ChatActionSource.STATUS_SOURCE, ChatScreenName.CHAT, null, ComposeHelpers2.putMapEntry("browser_task_id", ((BrowserTaskPresentation) this.extra).taskId, ThreadParams.threadParams));
                StateWriters.setState(obj2, null);
                return unit2;
            case 31:
                ((AnalyticsLogger6) obj).logTracked(AnalyticsEventName.ATTACHMENT_SHOWN, ThreadParams.threadParams);
                HatchMediaViewerKey hatchMediaViewerKey2 = (HatchMediaViewerKey) obj2;
                ((NavigationController) this.extra).navigateTo(hatchMediaViewerKey2, false);
                return unit2;
            // After logging the close, clears the boolean state in secondary and resets the
            // FlowSource3 in primary, which is the same type as ParcelableCounterHolder.counter.
            case 32:
                ((AnalyticsLogger6) this.extra).logAction(AnalyticsEventName.CLOSE_PANEL);
                Uri uri = UriDefaults.defaultUri;
                CollectionUtils4.setBooleanState((MutableState) obj2, false);
                ComposerHelpers.resetCounter((FlowSource3) obj);
                return unit2;
            case 33:
                ((AnalyticsLogger6) obj2).logTimed(AnalyticsEventName.LIBRARY_OPENED, ChatEntryPoint.LIBRARY_ENTRY, (Map) obj);
                CollectionUtils4.consume(this.extra);
                return unit2;
            // Resolves the file for the id held in the screen key in extra and hands the result to
            // the holder's callback.
            case 34:
                ((AnalyticsLogger6) obj2).logWithScreen(AnalyticsEventName.FILE_OPENED, ChatEntryPoint.LIBRARY_ENTRY, ChatScreenName.LIBRARY);
                ((FileRepositoryHolder) obj).callback.invoke(HatchFileRepository.resolveFile(((HatchFileViewerScreenKey) this.extra).fileId));
                return unit2;
            // Logs the map from primary, then sets the state in extra to true; case 39 ends the
            // same way.
            case 35:
                ((AnalyticsLogger6) obj2).logWithMap(AnalyticsEventName.SPACE_SELECTED, ChatEntryPoint.LIBRARY_ENTRY, ChatActionSource.GENERIC_SOURCE, ChatScreenName.LIBRARY, (Map) obj);
                ComposeUtils3.setStateTrue(this.extra);
                return unit2;
            // Consent is logged before extra is consumed and the controller in secondary is
            // completed.
            case 36:
                ConsentLogger.logConsent(AnalyticsEventName.ITEM_SELECTED, (AnalyticsLogger6) obj, ChatEntryPoint.CONSENT_ENTRY, null, false);
                CollectionUtils4.consume(this.extra);
                NavigationController.complete(obj2);
                return unit2;
            case 37:
                ((AnalyticsLogger6) obj2).logThreaded(AnalyticsEventName.DISMISS, ChatEntryPoint.FILE_ENTRY, (Map) obj);
                ((ActionCallbackHolder) this.extra).callback.invoke();
                return unit2;
            // Nothing is logged here. The CANCEL event name goes to the Function1 in secondary,
            // and then primary is passed to the Function1 in extra.
            case 38:
                ((Function1) obj2).invoke(AnalyticsEventName.CANCEL);
                ((Function1) this.extra).invoke(obj);
                return unit2;
            // space_id is attached only when the SpaceState in secondary has a non-null id;
            // otherwise a null map is logged.
            case 39:
                analyticsEventName = AnalyticsEventName.SPACE_SELECTED;
                str = ((SpaceState) obj2).spaceId;
                if (str != null) {
                    map = CollectionUtils.mapOf("space_id", str);
                } else {
                    map = null;
                }
                chatActionSource = ChatActionSource.NAV_BAR_SOURCE;
                ChatScreenName chatScreenName4 = ChatScreenName.NAV_BAR;
                AnalyticsLogger6 analyticsLogger66 = (AnalyticsLogger6) obj;
                analyticsLogger66.logWithMap(analyticsEventName, ChatEntryPoint.SPACE_ENTRY, chatActionSource, chatScreenName4, map);
                ComposeUtils3.setStateTrue(this.extra);
                return unit2;
            // Cases 40, 41 and 43 log an OAuth event with the origin in extra and no parameters.
            // Case 40 hands secondary to consume, while 41 and 43 complete it as a navigation
            // controller.
            case 40:
                ((AnalyticsLogger6) obj).logOAuthEvent(AnalyticsEventName.CLOSE_PANEL, (HatchSkillOAuthOrigin) this.extra, null);
                CollectionUtils4.consume(obj2);
                return unit2;
            case 41:
                ((AnalyticsLogger6) obj).logOAuthEvent(AnalyticsEventName.ITEM_SELECTED, (HatchSkillOAuthOrigin) this.extra, null);
                NavigationController.complete(obj2);
                return unit2;
            // Unlike case 43, this branch reads the entry point, audience and screen name from the
            // origin's own fields and logs them with logSimple.
            case 42:
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin3 = (HatchSkillOAuthOrigin) this.extra;
                AnalyticsEventName analyticsEventName7 = AnalyticsEventName.CHAT_MESSAGE;
                ChatScreenName chatScreenName5 = hatchSkillOAuthOrigin3.screenName;
                ChatActionSource chatActionSource3 = hatchSkillOAuthOrigin3.audience;
                ChatEntryPoint chatEntryPoint2 = hatchSkillOAuthOrigin3.entryPoint;
                ((AnalyticsLogger6) obj).logSimple(analyticsEventName7, chatEntryPoint2, chatActionSource3, chatScreenName5);
                NavigationController.complete(obj2);
                return unit2;
            case 43:
                ((AnalyticsLogger6) obj).logOAuthEvent(AnalyticsEventName.CHAT_MESSAGE, (HatchSkillOAuthOrigin) this.extra, null);
                NavigationController.complete(obj2);
                return unit2;
            // Logs with the provider name, then checks the name and scope through Preconditions
            // before copying them into a new permissions screen key. skipConfirm is always false
            // here, and enabled comes from the request.
            case 44:
                AnalyticsEventName analyticsEventName8 = AnalyticsEventName.PERMISSIONS_SHOWN;
                ProviderRequest providerRequest = (ProviderRequest) obj;
                String str4 = providerRequest.providerName;
                ((AnalyticsLogger6) obj2).logWithAudienceMap(analyticsEventName8, ChatEntryPoint.PERMISSIONS_ENTRY, ChatActionSource.PERMISSIONS_SOURCE, CollectionUtils.mapOf("provider", str4));
                NavigationController navigationController = (NavigationController) this.extra;
                String str5 = providerRequest.scope;
                boolean z2 = providerRequest.enabled;
                Preconditions.requireNonNull(str4);
                Preconditions.requireNonNullValue(str5);
                HatchConnectorPermissionsScreenKey hatchConnectorPermissionsScreenKey = new HatchConnectorPermissionsScreenKey();
                hatchConnectorPermissionsScreenKey.providerName = str4;
                hatchConnectorPermissionsScreenKey.scope = str5;
                hatchConnectorPermissionsScreenKey.skipConfirm = false;
                hatchConnectorPermissionsScreenKey.enabled = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigateTo(hatchConnectorPermissionsScreenKey, false);
                return unit2;
            // The same default Boolean is written into the state in extra and passed to the
            // callback in secondary, with the settings navigation in between.
            case 45:
                MutableState mutableState3 = (MutableState) this.extra;
                Boolean bool = ComposeUtils.defaultValue();
                mutableState3.setValue(bool);
                DataControls.navigateToSetting(AnalyticsEventName.DIALOG_OPENED, (AnalyticsLogger6) obj, ChatEntryPoint.PRIMARY_THREAD_ENTRY);
                FunctionCalls.invokeWith(obj2, bool);
                return unit2;
            // Like case 45 but from the settings entry: the state in extra is cleared, and
            // secondary is handed to consume rather than invoked.
            case 46:
                ComposeHelpers.setStateFalse(this.extra);
                DataControls.navigateToSetting(AnalyticsEventName.DIALOG_OPENED, (AnalyticsLogger6) obj, ChatEntryPoint.SETTINGS_ENTRY);
                CollectionUtils4.consume(obj2);
                return unit2;
            // Cases 47 and 48 both log a share action with the map in extra before completing the
            // controller in secondary; case 47 also passes entry point, source and screen.
            case 47:
                ((AnalyticsLogger6) obj).logEventDetailed(AnalyticsEventName.SHARE_ACTION, ChatEntryPoint.STATUS_ENTRY, ChatActionSource.STATUS_CLOSE_SOURCE, ChatScreenName.STATUS, null, (Map) this.extra);
                NavigationController.complete(obj2);
                return unit2;
            case 48:
                ((AnalyticsLogger6) obj).logPlain(AnalyticsEventName.SHARE_ACTION, (Map) this.extra);
                NavigationController.complete(obj2);
                return unit2;
            // Handles 6, 10 and any unlisted number: logs the fallback event with the map in extra
            // and sets the state in primary to true.
            default:
                ((AnalyticsLogger6) obj2).logEvent(AnalyticsEventName.FALLBACK_EVENT, (Map) this.extra);
                ComposeUtils3.setStateTrue(obj);
                return unit2;
        }
    }
}
