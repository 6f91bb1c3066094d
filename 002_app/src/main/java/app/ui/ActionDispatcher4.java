/*
 * Packs many UI actions into one no-argument callback. A constructor captures two objects and an
 * integer variant, and invoke() switches on that variant. Most branches log an analytics event and
 * then navigate, flip a Compose state flag, update a view model or register an action with a
 * session registry. The two captured objects have no fixed types: each branch casts first and
 * second to what it expects, so the constructor that built the instance must have put each object
 * in the slot that branch reads. The typed constructors pick the slot per variant, and
 * createRemembered builds an instance and stores it in a RememberedValues holder.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.OptionWidgetData;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFolderViewerScreenKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchActivePermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsListScreenKey;
import com.meta.hatch.ui.settings.wallet.preapprovals.PreapprovedPurchasesSheetKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared no-argument UI callback; {@code variant} selects which action runs on the two captured values.
 */
public final class ActionDispatcher4 extends LambdaBase implements kotlin.jvm.functions.Function0 {
    // Selects the action performed by invoke().
    public final int variant;
    /**
     * Its type and role depend on variant. For example, it is an AnalyticsLogger6 in variant 3 but
     * a MutableState in variant 13. It is final, so the pairing chosen at construction holds for
     * the life of the object.
     */
    public final Object first;
    /**
     * The other captured object. In many variants it is the target acted on after logging, such as
     * a navigation callback, view model or state. In variants such as 13, 14, 20 and 29 it holds
     * the logger instead, and first holds the target.
     */
    public final Object second;

    /**
     * Generic constructor. Its argument order is (variant, second, first), the reverse of the
     * field order. It does no slot swapping, so the caller must place each object where that
     * variant's branch of invoke() reads it.
     */
    public ActionDispatcher4(int i, Object second, Object first) {
        super(0);
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Slot order depends on the variant. Variant 17 reads the logger from first and the
     * DeferredAction from second. The default arm serves variants such as 35, which read them the
     * other way round. Building variant 35 with the objects in the other slots would make its
     * casts fail with ClassCastException.
     */
    public ActionDispatcher4(AnalyticsLogger6 analyticsLogger6, DeferredAction deferredAction, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 17:
                this.first = analyticsLogger6;
                this.second = deferredAction;
                return;
            default:
                this.second = analyticsLogger6;
                this.first = deferredAction;
                return;
        }
    }

    /**
     * Only variants 13, 14, 29, 32, 33 and 56 get the MutableState in first and the logger in
     * second, because their branches read them that way. Any other variant, such as 21 or 44, gets
     * the logger in first. A new variant that reads the state from first must be added to this
     * list, or invoke() will cast the logger to MutableState and throw ClassCastException.
     */
    public ActionDispatcher4(MutableState mutableState, AnalyticsLogger6 analyticsLogger6, int i) {
        super(0);
        this.variant = i;
        if (i != 13 && i != 14 && i != 29 && i != 32 && i != 33 && i != 56) {
            this.first = analyticsLogger6;
            this.second = mutableState;
        } else {
            this.second = analyticsLogger6;
            this.first = mutableState;
        }
    }

    /**
     * Same scheme for StateHolder31. Variants 20, 46 and 47 read the holder from first and the
     * logger from second. Others, such as 34, read the logger from first and the holder from
     * second.
     */
    public ActionDispatcher4(StateHolder31 stateHolder31, AnalyticsLogger6 analyticsLogger6, int i) {
        super(0);
        this.variant = i;
        if (i != 20 && i != 46 && i != 47) {
            this.first = analyticsLogger6;
            this.second = stateHolder31;
        } else {
            this.second = analyticsLogger6;
            this.first = stateHolder31;
        }
    }

    /**
     * Builds an instance with the generic constructor, forwarding second and first in that order.
     * It then passes the instance to rememberedValues.update before returning it, so the stored
     * callback and the returned one are the same object.
     */
    public static ActionDispatcher4 createRemembered(RememberedValues rememberedValues, Object second, Object first, int i) {
        ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(i, second, first);
        rememberedValues.update(actionDispatcher4);
        return actionDispatcher4;
    }

    /**
     * Each branch casts the captured objects, usually logs through an AnalyticsLogger6 first, and
     * then performs its effect. Because logging comes first, a failure in the effect still leaves
     * the event logged. Variants 70, 71 and any value not listed, including negatives, fall to the
     * default branch. Every branch returns Unit.INSTANCE.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects the logger in first and a HatchCcvViewModel in second. The
                // age-confirmation view is logged before the UI state is touched.
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.first;
                ActionType7 actionType7 = ActionType7.VIEW_AGE_CONFIRMATION;
                ChatEntryPoint chatEntryPoint = ChatEntryPoint.AGE_CONFIRMATION;
                ChatScreenName chatScreenName = ChatScreenName.AGE_CONFIRMATION;
                analyticsLogger6.logAction(actionType7, chatEntryPoint, null, chatScreenName);
                StateCell stateCell = ((HatchCcvViewModel) this.second).uiState;
                // Retry until the updated state wins the compare-and-set.
                while (true) {
                    // Each pass rereads the current state, so the flag bits are applied to the
                    // latest value. If another writer replaced the value between this read and
                    // compareAndSet, the attempt fails. The loop then retries with the fresh value
                    // rather than overwriting that writer's change.
                    Object value = stateCell.getValue();
                    CcvState ccvState = (CcvState) value;
                    // The new state comes from CcvState.withFlagBits applied to the state just
                    // read, never to a stale copy.
                    if (stateCell.compareAndSet(value, CcvState.withFlagBits(ccvState, 75497471))) {
                        return Unit.INSTANCE;
                    }
                }
            // Variants 1 and 2 share this branch and behave identically.
            case 1:
            case 2:
                ((AnalyticsLogger6) this.first).logThreadAction(ActionType7.TAP, ThreadParams.threadParams);
                // Logging precedes the callback, so the tap is recorded even if the callback
                // throws.
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 3:
                ((AnalyticsLogger6) this.first).logActionWithParams(ActionType7.VIEW_CHAT, ChatEntryPoint.CHAT_HOME, ChatActionSource.CHAT_SCREEN, ChatScreenName.CHAT, null, ThreadParams.threadParams);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.second).setValue(null);
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.first;
                // The label is the page request's appearanceHint, read when the callback fires
                // rather than when it was built.
                productDetailsViewModel.analyticsLogger.logActionWithLabel(ActionType7.OPEN, ChatEntryPoint.PRODUCT_DETAILS, null, ChatScreenName.SHOPPING, productDetailsViewModel.pageRequest.appearanceHint);
                productDetailsViewModel.refreshVariantState();
                return Unit.INSTANCE;
            case 5:
            case 7:
                ((AnalyticsLogger6) this.first).logBasicAction(ActionType7.TAP);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 6:
                ((AnalyticsLogger6) this.first).logBasicAction(ActionType7.OPEN);
                // The voice view model is told it opened only after OPEN is logged.
                HatchVoiceViewModel.onOpened((HatchVoiceViewModel) this.second);
                return Unit.INSTANCE;
            case 8:
                ((AnalyticsLogger6) this.first).logTab("tab_approvals");
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 9:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.VIEW_TAB, ChatEntryPoint.STATUS_TAB, ChatActionSource.STATUS_LIST, ChatScreenName.STATUS, "tab_approvals");
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 10:
                ((AnalyticsLogger6) this.first).logThreadAction(ActionType7.REFRESH_LIST, ThreadParams.threadParams);
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 11:
            case 12:
                ((AnalyticsLogger6) this.first).logThreadAction(ActionType7.SHOW_MORE, ThreadParams.threadParams);
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 13:
                MutableState mutableState = (MutableState) this.first;
                // SHOW_STATUS is logged only when HashUtils3.hasChanged returns true for this
                // state. The flag is set to false in either case.
                if (HashUtils3.hasChanged(mutableState)) {
                    ((AnalyticsLogger6) this.second).logAction(ActionType7.SHOW_STATUS, ChatEntryPoint.STATUS_TAB, null, ChatScreenName.STATUS);
                }
                CollectionUtils4.applyStateFlag(mutableState, false);
                return Unit.INSTANCE;
            case 14:
                ((AnalyticsLogger6) this.second).logScreenAction(ActionType7.SHOW_STATUS, ChatEntryPoint.STATUS_TAB, ChatScreenName.STATUS);
                Object obj = this.first;
                CollectionUtils4.applyStateFlag((MutableState) obj, true);
                return Unit.INSTANCE;
            case 15:
                ((AnalyticsLogger6) this.first).logWithExtras(ActionType7.OPEN_THREAD, MapFactory2.mapOf("is_primary_thread", "true"));
                ((HatchChatViewModel) this.second).setAgentPresentation(null);
                return Unit.INSTANCE;
            case 16:
                ((AnalyticsLogger6) this.first).logWithExtras(ActionType7.RESUME_CHAT, MapFactory2.mapOf("is_primary_thread", "true"));
                HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.second;
                // resumePrimaryThread is called before the continuation is launched.
                // HatchContinuation.create receives the same view model, so both steps act on one
                // instance.
                HatchChatViewModel.resumePrimaryThread(hatchChatViewModel);
                hatchChatViewModel.launch(HatchContinuation.create(hatchChatViewModel, null, 31));
                return Unit.INSTANCE;
            case 17:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.OPEN_DETAILS, ChatEntryPoint.CHAT_HOME, ChatActionSource.LIST_ITEM, ChatScreenName.CHAT);
                ((DeferredAction) this.second).action.invoke();
                return Unit.INSTANCE;
            case 18:
                ((AudioPlaybackController) this.second).reportAudioEvent((AudioPlaybackInfo) this.first, ThreadParams.threadParams);
                return Unit.INSTANCE;
            case 19:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.VIEW_ITEM, ChatEntryPoint.MEDIA_VIEWER, ChatActionSource.LIST_ITEM, ChatScreenName.MEDIA_VIEWER);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 20:
                AnalyticsLogger6 analyticsLogger62 = (AnalyticsLogger6) this.second;
                ChatScreenName chatScreenName2 = ChatScreenName.MEDIA_VIEWER;
                ChatEntryPoint chatEntryPoint2 = ChatEntryPoint.MEDIA_VIEWER;
                // requireValue unwraps first before it is cast to HatchAttachmentFile. The media
                // type derived from that file is the only entry in the event map.
                Map mapOf = MapFactory2.mapOf("media_type", AttachmentPager.typeOf((HatchAttachmentFile) CollectionUtils4.requireValue(this.first)));
                Constants2 constants2 = Constants2.DEFAULT_SOURCE;
                // logEventWithMap is static and takes the logger as an argument, together with
                // DEFAULT_SOURCE and the one-entry map.
                AnalyticsLogger6.logEventWithMap(null, analyticsLogger62, chatEntryPoint2, null, chatScreenName2, constants2, mapOf);
                return Unit.INSTANCE;
            case 21:
                ((AnalyticsLogger6) this.first).logWithMap(ActionType7.PLAY_VIDEO, ChatEntryPoint.MEDIA_VIEWER, ChatActionSource.MEDIA_PREVIEW, ChatScreenName.MEDIA_VIEWER, MapFactory2.mapOf("media_type", "video"));
                Object obj2 = this.second;
                // Starting video playback clears the flag in second. Variant 22 logs an OPEN event
                // with the same entry point, source, screen and media map, but signals second
                // instead of changing a flag.
                CollectionUtils4.applyStateFlag((MutableState) obj2, false);
                return Unit.INSTANCE;
            case 22:
                ((AnalyticsLogger6) this.first).logWithMap(ActionType7.OPEN, ChatEntryPoint.MEDIA_VIEWER, ChatActionSource.MEDIA_PREVIEW, ChatScreenName.MEDIA_VIEWER, MapFactory2.mapOf("media_type", "video"));
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.second).invoke(((TextReplyAttribution) ((ReplyAttribution) this.first)).text);
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.second).invoke(((QuoteAttribution) ((ReplyAttribution) this.first)).text);
                return Unit.INSTANCE;
            case 25:
                // Variant 25 reads the attribution from second and the registry from first, the
                // reverse of variants 23 and 24.
                IdeaWidgetData ideaWidgetData = ((ForwardedAttribution) ((ReplyAttribution) this.second)).data;
                // The widget data is checked before it is copied into a fresh IdeaSheetAction.
                Checks.checkNotNull(ideaWidgetData);
                IdeaSheetAction ideaSheetAction = new IdeaSheetAction();
                ideaSheetAction.data = ideaWidgetData;
                // This volatile write sits between filling in the new action and handing it to
                // register. It keeps that field store ahead of the handoff.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((SessionRegistry2) this.first).register(ideaSheetAction);
                return Unit.INSTANCE;
            case 26:
            case 27:
                ((HatchChatViewModel) this.second).setAgentPresentation((AgentPresentation) this.first);
                ((HatchChatViewModel) this.second).refreshThread();
                return Unit.INSTANCE;
            case 28:
                ((AnalyticsLogger6) this.first).logBasicAction(ActionType7.OPEN_SETTINGS);
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 29:
                ((AnalyticsLogger6) this.second).logThreadAction(ActionType7.DISMISS_SHEET, ThreadParams.threadParams);
                // The flag is set to the negation of what hasChanged reports for the same state.
                // If hasChanged returns true the flag becomes false, and if it returns false the
                // flag becomes true.
                CollectionUtils4.applyStateFlag((MutableState) this.first, !HashUtils3.hasChanged((MutableState) this.first));
                return Unit.INSTANCE;
            case 30:
                ((HatchChatViewModel) this.second).setAgentPresentation((AgentPresentation) this.first);
                return Unit.INSTANCE;
            case 31:
                ((AnalyticsLogger6) this.first).logAction(ActionType7.TAP, ChatEntryPoint.STATUS_TAB, null, ChatScreenName.STATUS);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 32:
                ((AnalyticsLogger6) this.second).logScreenAction(ActionType7.SHOW_SHEET, ChatEntryPoint.STATUS_TAB, ChatScreenName.STATUS);
                CollectionUtils4.applyStateFlag((MutableState) this.first, true);
                AccountDetailsUi accountDetailsUi2 = ThreadDetailsUi.borderLarge;
                return Unit.INSTANCE;
            case 33:
                ((AnalyticsLogger6) this.second).logAction(ActionType7.SHOW_SHEET, ChatEntryPoint.STATUS_TAB, null, ChatScreenName.STATUS);
                AccountDetailsUi accountDetailsUi3 = ThreadDetailsUi.borderLarge;
                Object obj3 = this.first;
                CollectionUtils4.applyStateFlag((MutableState) obj3, false);
                return Unit.INSTANCE;
            case 34:
                ((AnalyticsLogger6) this.first).logWithValue(ActionType7.SELECT_THREAD, ChatEntryPoint.THREAD_SELECTOR, ChatActionSource.THREAD_ITEM, ThreadMapper.toValue((ThreadState) ((StateHolder31) this.second).getValue()));
                AccountDetailsUi accountDetailsUi4 = ThreadDetailsUi.borderLarge;
                return Unit.INSTANCE;
            case 35:
                ((AnalyticsLogger6) this.second).logSourceAction(ActionType7.OPEN_DETAILS, ChatEntryPoint.STATUS_TAB, ChatActionSource.LIST_ITEM, ChatScreenName.STATUS);
                ((DeferredAction) this.first).action.invoke();
                return Unit.INSTANCE;
            case 36:
                SessionRegistry2 sessionRegistry = (SessionRegistry2) this.second;
                // Variant 36 is built by the InternalLinkAction constructor with the link action
                // in first. Variant 40 uses the default slot order and reads the link from second.
                sessionRegistry.register((InternalLinkAction) this.first);
                return Unit.INSTANCE;
            case 37:
                PendingAction pendingAction = (PendingAction) this.first;
                // A null pending action is skipped: nothing is registered and Unit is still
                // returned.
                if (pendingAction != null) {
                    ((SessionRegistry2) this.second).register(pendingAction);
                }
                return Unit.INSTANCE;
            case 38:
                ((AnalyticsLogger6) this.first).logBasicAction(ActionType7.CLOSE);
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 39:
                SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.first;
                sessionRegistry2.register((AgentRef) this.second);
                return Unit.INSTANCE;
            case 40:
                SessionRegistry2 sessionRegistry3 = (SessionRegistry2) this.first;
                sessionRegistry3.register((InternalLinkAction) this.second);
                return Unit.INSTANCE;
            case 41:
                SessionRegistry2 sessionRegistry4 = (SessionRegistry2) this.first;
                sessionRegistry4.register((QueuedAction) this.second);
                return Unit.INSTANCE;
            case 42:
                ((AnalyticsLogger6) this.second).logBasicAction(ActionType7.OPEN_SESSION);
                SessionRegistry2 sessionRegistry5 = (SessionRegistry2) this.first;
                // Registers the shared SessionResetAction.instance rather than a new object.
                sessionRegistry5.register(SessionResetAction.instance);
                return Unit.INSTANCE;
            case 43:
                // second must be an OptionWidgetData. Only its optionId is copied into the new
                // OptionSelectAction.
                OptionWidgetData optionWidgetData = (OptionWidgetData) ((HatchWidgetData) this.second);
                String str = optionWidgetData.optionId;
                OptionSelectAction optionSelectAction = new OptionSelectAction();
                optionSelectAction.optionId = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((SessionRegistry2) this.first).register(optionSelectAction);
                return Unit.INSTANCE;
            case 44:
                AnalyticsLogger6 analyticsLogger63 = (AnalyticsLogger6) this.first;
                ChatEntryPoint chatEntryPoint3 = ChatEntryPoint.LIBRARY_TAB;
                ChatScreenName chatScreenName3 = ChatScreenName.LIBRARY;
                analyticsLogger63.logScreenAction(ActionType7.OPEN_LIBRARY, chatEntryPoint3, chatScreenName3);
                Object obj4 = this.second;
                CollectionUtils4.applyStateFlag((MutableState) obj4, true);
                return Unit.INSTANCE;
            case 45:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.SHOW_SHEET, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIST_ITEM, ChatScreenName.LIBRARY);
                Object obj5 = this.second;
                CollectionUtils4.applyStateFlag((MutableState) obj5, true);
                return Unit.INSTANCE;
            case 46:
                ((AnalyticsLogger6) this.second).logSourceAction(ActionType7.OPEN_FOLDER, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIBRARY_ITEM, ChatScreenName.LIBRARY);
                ComposeHelpers.invokeStateFunction(this.first);
                return Unit.INSTANCE;
            case 47:
                ((AnalyticsLogger6) this.second).logSourceAction(ActionType7.OPEN_FILE, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIBRARY_ITEM, ChatScreenName.LIBRARY);
                ComposeHelpers.invokeStateFunction(this.first);
                return Unit.INSTANCE;
            case 48:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.VIEW_ITEM, ChatEntryPoint.IDEAS_TAB, ChatActionSource.LIST_ITEM, ChatScreenName.IDEAS);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 49:
                ((AnalyticsLogger6) this.first).logEntry(ChatEntryPoint.IDEAS_TAB, null, ChatScreenName.IDEAS);
                Object obj6 = this.second;
                // refreshIdeas receives LoadState.REFRESHING, the navigator held in second, and
                // two true flags.
                IdeaCardNavigator.refreshIdeas(LoadState.REFRESHING, (IdeaCardNavigator) obj6, true, true);
                return Unit.INSTANCE;
            case 50:
                AnalyticsLogger6 analyticsLogger64 = (AnalyticsLogger6) this.first;
                ChatEntryPoint chatEntryPoint4 = ChatEntryPoint.IDEAS_TAB;
                ChatScreenName chatScreenName4 = ChatScreenName.IDEAS;
                ActionType7 actionType72 = ActionType7.TAP;
                String str2 = ((ImportConfig) this.second).cardId;
                // A null card id gives a null params argument rather than an empty map. A card id
                // of "c1" gives the one-entry map {idea_card_id=c1}.
                analyticsLogger64.logActionWithParams(actionType72, chatEntryPoint4, null, chatScreenName4, null, str2 != null ? MapFactory2.mapOf("idea_card_id", str2) : null);
                return Unit.INSTANCE;
            case 51:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.VIEW_ITEM, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIST_ITEM, ChatScreenName.LIBRARY);
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 52:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.SHOW_SHEET, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIST_ITEM, ChatScreenName.LIBRARY);
                Object obj7 = this.second;
                CollectionUtils4.applyStateFlag((MutableState) obj7, true);
                return Unit.INSTANCE;
            case 53:
                MutableState mutableState2 = (MutableState) this.second;
                // Same pattern as variant 13, with the slots swapped: the event is logged only
                // when hasChanged is true, and the flag is then cleared regardless.
                if (HashUtils3.hasChanged(mutableState2)) {
                    ((AnalyticsLogger6) this.first).logAction(ActionType7.SHOW_SHEET, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIBRARY_ITEM, ChatScreenName.LIBRARY);
                }
                CollectionUtils4.applyStateFlag(mutableState2, false);
                return Unit.INSTANCE;
            case 54:
                ((AnalyticsLogger6) this.first).logEntry(ChatEntryPoint.LIBRARY_TAB, null, ChatScreenName.LIBRARY);
                ((HatchLibraryRepository) this.second).refresh(true);
                return Unit.INSTANCE;
            case 55:
                ((AnalyticsLogger6) this.first).logSourceAction(ActionType7.VIEW_FOLDER, ChatEntryPoint.LIBRARY_TAB, ChatActionSource.LIBRARY_ITEM, ChatScreenName.LIBRARY);
                // A new folder-viewer key is filled in and passed to navigateTo with false. The
                // volatile write again orders the field store before the navigation call.
                HatchFolderViewerScreenKey hatchFolderViewerScreenKey = new HatchFolderViewerScreenKey();
                hatchFolderViewerScreenKey.folderPath = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((NavigationController) this.second).navigateTo(hatchFolderViewerScreenKey, false);
                return Unit.INSTANCE;
            case 56:
                ((AnalyticsLogger6) this.second).logEntrySource(ActionType7.VIEW_ITEM, ChatEntryPoint.SETTINGS, ChatActionSource.SETTINGS_CARD);
                Object obj8 = this.first;
                LazyListStateKey lazyListStateKey = BugReportComponents.attachmentImage;
                ((MutableState) obj8).setValue(null);
                return Unit.INSTANCE;
            case 57:
                ((AnalyticsLogger6) this.first).logAction(ActionType7.TAP, ChatEntryPoint.SETTINGS, ChatActionSource.SETTINGS_CARD, ChatScreenName.SETTINGS);
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 58:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.OPEN_CONNECTOR_CATEGORY, ChatEntryPoint.CONNECTOR_SETTINGS, ChatActionSource.CONNECTOR_LIST, ChatScreenName.SETTINGS, "device");
                // The "device" literal is both the logged label and the category of the new screen
                // key. The two stay in step only while both literals match; variant 59 does the
                // same with "custom".
                HatchConnectorCategoryScreenKey hatchConnectorCategoryScreenKey = new HatchConnectorCategoryScreenKey();
                hatchConnectorCategoryScreenKey.category = "device";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((NavigationController) this.second).navigateTo(hatchConnectorCategoryScreenKey, false);
                return Unit.INSTANCE;
            case 59:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.OPEN_CUSTOM_CONNECTOR, ChatEntryPoint.CONNECTOR_SETTINGS, ChatActionSource.CONNECTOR_LIST, ChatScreenName.SETTINGS, "custom");
                HatchConnectorCategoryScreenKey hatchConnectorCategoryScreenKey2 = new HatchConnectorCategoryScreenKey();
                hatchConnectorCategoryScreenKey2.category = "custom";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((NavigationController) this.second).navigateTo(hatchConnectorCategoryScreenKey2, false);
                return Unit.INSTANCE;
            case 60:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.OPEN, ChatEntryPoint.CONNECTOR_SETTINGS, ChatActionSource.CONNECTOR_LIST);
                ConnectorCatalogViewModel connectorCatalogViewModel = (ConnectorCatalogViewModel) this.second;
                // The next page is requested only when the state is not loading and reports more
                // items. Otherwise the tap is logged and nothing else happens. The two conditions
                // read stateFlow separately, each getting the value current at that moment.
                if (!((ConnectorParams) connectorCatalogViewModel.stateFlow.getValue()).isLoading && ((ConnectorParams) connectorCatalogViewModel.stateFlow.getValue()).hasMore) {
                    ConnectorCatalogViewModel.refresh(connectorCatalogViewModel, false);
                }
                return Unit.INSTANCE;
            case 61:
                ((AnalyticsLogger6) this.first).logTab("tab_identity");
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 62:
                ((AnalyticsLogger6) this.first).logPlainAction(ActionType7.OPEN_IDENTITY);
                ((Function1) this.second).invoke("IDENTITY.md");
                return Unit.INSTANCE;
            case 63:
                ((AnalyticsLogger6) this.first).logPlainAction(ActionType7.OPEN_SOUL);
                ((Function1) this.second).invoke("SOUL.md");
                return Unit.INSTANCE;
            case 64:
                ((AnalyticsLogger6) this.first).logPlainAction(ActionType7.OPEN_MEMORY);
                ((Function1) this.second).invoke("MEMORY.md");
                return Unit.INSTANCE;
            case 65:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.VIEW_TAB, ChatEntryPoint.CONNECTORS, ChatActionSource.SETTINGS_ROW);
                // Variant 65 calls reload with false. Variant 66 instead calls loadPage with a new
                // continuation and true.
                ConnectorPageLoader.reload((ConnectorPageLoader) this.second, false);
                return Unit.INSTANCE;
            case 66:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.OPEN_CONNECTOR, ChatEntryPoint.CONNECTORS, ChatActionSource.SETTINGS_ROW);
                ConnectorPageLoader connectorPageLoader = (ConnectorPageLoader) this.second;
                ConnectorPageLoader.loadPage(connectorPageLoader, null, null, HatchContinuation.create(connectorPageLoader, null, 42), true);
                return Unit.INSTANCE;
            case 67:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.OPEN_PERMISSIONS, ChatEntryPoint.CONNECTORS, ChatActionSource.SETTINGS_ROW);
                ((NavigationController) this.second).navigateTo(HatchConnectorPermissionsListScreenKey.INSTANCE, false);
                return Unit.INSTANCE;
            case 68:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.OPEN_ACTIVE_PERMISSIONS, ChatEntryPoint.CONNECTORS, ChatActionSource.SETTINGS_ROW);
                ((NavigationController) this.second).navigateTo(HatchActivePermissionsScreenKey.INSTANCE, false);
                return Unit.INSTANCE;
            case 69:
                ((AnalyticsLogger6) this.first).logEntrySource(ActionType7.OPEN_PURCHASES, ChatEntryPoint.PURCHASE_SHEET, ChatActionSource.PURCHASE_ENTRY);
                ((NavigationController) this.second).navigateTo(PreapprovedPurchasesSheetKey.INSTANCE, false);
                return Unit.INSTANCE;
            case 72:
                ((AnalyticsLogger6) this.first).logTab("activity_item");
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 73:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.VIEW_TAB, ChatEntryPoint.STATUS_TAB, ChatActionSource.STATUS_LIST, ChatScreenName.STATUS, "activity_item");
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            case 74:
                ((AnalyticsLogger6) this.first).logEntry(null, ChatActionSource.ACTIVITY_TAB, ChatScreenName.STATUS);
                ActivityStatusViewModel activityStatusViewModel = (ActivityStatusViewModel) this.second;
                // The restart is given a continuation created for the same view model.
                ActivityStatusViewModel.restartLoad(activityStatusViewModel, HatchContinuation.create(activityStatusViewModel, null, 54));
                return Unit.INSTANCE;
            case 75:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.TAP, ChatEntryPoint.STATUS_TAB, ChatActionSource.STATUS_LIST, ChatScreenName.STATUS, "activity_item");
                ((NavigationController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 76:
                ((AnalyticsLogger6) this.first).logTab("tab_activity");
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 77:
                ((AnalyticsLogger6) this.first).logTab("tab_desktop");
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 78:
                ((AnalyticsLogger6) this.first).logTab("tab_upcoming");
                NavigationController.invokeCallback(this.second);
                return Unit.INSTANCE;
            case 79:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.TAP, ChatEntryPoint.STATUS_TAB, ChatActionSource.STATUS_LIST, ChatScreenName.STATUS, "task_card");
                ((NavigationController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 80:
                ((AnalyticsLogger6) this.first).logWithMap(ActionType7.REVOKE_PERMISSION, ChatEntryPoint.SETTINGS_PERMISSIONS, ChatActionSource.SETTINGS_ROW, ChatScreenName.STATUS, CommonUtils.createMapOfOne("permission_mode", "revoke", CollectionUtils4.pair("permission_key", "websites")));
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
            default:
                ((AnalyticsLogger6) this.first).logActionWithLabel(ActionType7.OPEN, ChatEntryPoint.STATUS_TAB, ChatActionSource.STATUS_LIST, ChatScreenName.STATUS, "activity_item");
                CollectionUtils4.signalDone(this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only variant 36 keeps the link action in first and the registry in second. Every other
     * variant, such as 40, gets the registry in first, which is where those branches read it.
     */
    public ActionDispatcher4(InternalLinkAction internalLinkAction, SessionRegistry2 sessionRegistry2, int i) {
        super(0);
        this.variant = i;
        if (i != 36) {
            this.first = sessionRegistry2;
            this.second = internalLinkAction;
        } else {
            this.second = sessionRegistry2;
            this.first = internalLinkAction;
        }
    }
}
