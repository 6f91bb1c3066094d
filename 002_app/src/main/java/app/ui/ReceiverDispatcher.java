/*
 * Packs many no-argument callbacks into one bound function reference, choosing among them by a
 * numbered kind. The constructor passes the kind to three static lookups that supply the owning
 * class, member name and signature, and the base class records them as metadata. invoke() switches
 * on the same kind, casts the stored receiver to the type that kind expects, and does that
 * member's work. Void members return Unit.INSTANCE, while members whose signature declares a
 * result return that value. Any Throwable raised inside invoke() is rethrown without being
 * wrapped, so callers see the original exception type, checked ones included.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.insights.accountinsights.guidance.state.user.UserAIGuidanceStateStore;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.MuseActivity;

import java.io.File;
import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Bound, no-argument function reference. {@code kind} selects the referenced member
 * and the work done by {@link #invoke()}.
 */
public final class ReceiverDispatcher extends FunctionReferenceBase implements Function0 {

    /**
     * Chosen once at construction. invoke() reads it on every call, so it must agree with the
     * metadata given to the base class. Kinds 0 to 70 each have work in invoke(); several kinds
     * share a member or a block.
     */
    public final int kind;

    /**
     * The lookups are static and take kind as a parameter because they run as arguments to
     * super(), before this.kind is assigned. The receiver is kept by the base class as
     * this.receiver, and invoke() casts it differently for each kind. A receiver of the wrong type
     * therefore fails with ClassCastException on the first call, not at construction.
     */
    public ReceiverDispatcher(Object receiver, int kind) {
        super(0, receiver, targetClass(kind), targetName(kind), targetSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Returns the class reported as the owner of the referenced member. Several kinds share an
     * owner: kinds 0 to 5 all report CaptionEditorViewModel, and most kinds from 6 to 19 report
     * ChatController. For example, kind 9 yields PersonalDictionaryViewModel and kind 27 yields
     * GameHubFragment.
     */
    private static Class targetClass(int kind) {
        switch (kind) {
            case 0:
                return CaptionEditorViewModel.class;
            case 1:
                return CaptionEditorViewModel.class;
            case 2:
                return CaptionEditorViewModel.class;
            case 3:
                return CaptionEditorViewModel.class;
            case 4:
                return CaptionEditorViewModel.class;
            case 5:
                return CaptionEditorViewModel.class;
            case 6:
                return ChatController.class;
            case 7:
                return ChatController.class;
            case 8:
                return ChatController.class;
            case 9:
                return PersonalDictionaryViewModel.class;
            case 10:
                return ChatController.class;
            case 11:
                return ChatController.class;
            case 12:
                return ChatController.class;
            case 13:
                return ChatController.class;
            case 14:
                return ChatController.class;
            case 15:
                return ChatController.class;
            case 16:
                return ChatController.class;
            case 17:
                return ChatController.class;
            case 18:
                return ChatController.class;
            case 19:
                return ChatController.class;
            case 20:
                return RefreshController.class;
            case 21:
                return EventTagEditor.class;
            case 22:
                return RecordingController.class;
            case 23:
                return RecordingController.class;
            case 24:
                return CatalogPreviewViewModel.class;
            case 25:
                return FeatureGate.class;
            case 26:
                return FeatureGate.class;
            case 27:
                return GameHubFragment.class;
            case 28:
                return EntityAnalytics.class;
            case 29:
                return EntityAnalytics.class;
            case 30:
                return ActionDismisser.class;
            case 31:
                return GameHubViewModel.class;
            case 32:
                return CatalogPreviewViewModel.class;
            case 33:
                return RetryRequester.class;
            case 34:
                return MediaInsightsHost.class;
            case 35:
                return CardClickLogger.class;
            case 36:
                return BioLinksLoader.class;
            case 37:
                return ImpressionLogger.class;
            case 38:
                return ThreadComposeState.class;
            case 39:
                return BioLinksLoader.class;
            case 40:
                return BioLinksLoader.class;
            case 41:
                return BioLinksLoader.class;
            case 42:
                return BioLinksLoader.class;
            case 43:
                return MediaInsightsCarouselFragment.class;
            case 44:
                return MediaInsightsCarouselFragment.class;
            case 45:
                return RetryHolderA.class;
            case 46:
                return RetryHolderA.class;
            case 47:
                return RetryHolderB.class;
            case 48:
                return RetryHolderB.class;
            case 49:
                return DetailsHolder.class;
            case 50:
                return DiscardFragment.class;
            case 51:
                return EditProfileNuxFragment.class;
            case 52:
                return ExperimentGate6.class;
            case 53:
                return ExperimentGate6.class;
            case 54:
                return ProjectsFragment.class;
            case 55:
                return ComposeFormState.class;
            case 56:
                return ScreenTimeDbHolder.class;
            case 57:
                return ContentRoot.class;
            case 58:
                return PropsProvider.class;
            case 59:
                return BoolSource.class;
            case 60:
                return MuseActivity.class;
            case 61:
                return HatchChatClient.class;
            case 62:
                return GestureListener.class;
            case 63:
                return GestureListener.class;
            case 64:
                return TaskBuilder.class;
            case 65:
                return ProductDetailsContext.class;
            case 66:
                return DownloadLinkState.class;
            case 67:
                return AutoCutApplyFragment.class;
            case 68:
                return AutoCutApplyFragment.class;
            case 69:
                return AutoCutApplyFragment.class;
            // Any kind without a case, which includes kind 70, reports ReadCoordinator. This
            // matches the kind 70 block in invoke().
            default:
                return ReadCoordinator.class;
        }
    }

    /**
     * Returns the bare member name for the kind. Names repeat across owners: "retry" serves kinds
     * 33 and 45 to 48, and "navigateBack" serves kinds 43, 50 and 54. Kinds 7, 10, 11 and 12 all
     * report "onSliderDragStarted".
     */
    private static String targetName(int kind) {
        switch (kind) {
            case 0:
                return "onEditorOpened";
            case 1:
                // This name comes from the shared string table by index rather than from a
                // literal. Kind 66 does the same through a second lookup class.
                return StringTable.getString(2997);
            case 2:
                return "onRowTapped";
            case 3:
                return "onUndoClicked";
            case 4:
                return "onResetTapped";
            case 5:
                return "refreshRows";
            case 6:
                return "resetCaptionStyleParams";
            case 7:
                return "onSliderDragStarted";
            case 8:
                return "onSliderDragEnded";
            case 9:
                return "onCorrectionPromptShown";
            case 10:
                return "onSliderDragStarted";
            case 11:
                return "onSliderDragStarted";
            case 12:
                return "onSliderDragStarted";
            case 13:
                return "refreshCurrentAnimationCategory";
            case 14:
                return "refreshCurrentEffectCategory";
            case 15:
                return "refreshCurrentFormatCategory";
            case 16:
                return "getSurfaceElement";
            case 17:
                return "getSurfaceElement";
            case 18:
                return "refreshTranscriptDerivedState";
            case 19:
                return "getHighlightSurfaceElement";
            case 20:
                return "refresh";
            case 21:
                return "clearEndTime";
            case 22:
                return "onSendButtonTouch";
            case 23:
                return "onDisabledAiFiltersClick";
            case 24:
                return "loadingState";
            case 25:
                return "isEnabled";
            case 26:
                return "isEnabled";
            case 27:
                return "registerRemixSheetDismissObserver";
            case 28:
                return "logPageImpression";
            case 29:
                return "logAvatarImpression";
            case 30:
                return "dismiss";
            case 31:
                return "retryFailed";
            case 32:
                return "onUnsupportedLocationNoticeShown";
            case 33:
                return "retry";
            case 34:
                return "openBioLinksDetail";
            case 35:
                return "onIntroPlayed";
            case 36:
                return "onPremiumExportIconShown";
            case 37:
                return "logImpression";
            case 38:
                return "dismissError";
            case 39:
                return "loadMore";
            case 40:
                return "onMetaOneToolSubtitleGlimmerStarted";
            case 41:
                return "onMetaOneToolSubtitleGlimmerCompleted";
            case 42:
                return "loadMorePreviousBioLinks";
            case 43:
                return "navigateBack";
            case 44:
                return "getOrCreateGarvoriaHost";
            case 45:
                return "retry";
            case 46:
                return "retry";
            case 47:
                return "retry";
            case 48:
                return "retry";
            case 49:
                return "toDetails";
            case 50:
                return "navigateBack";
            case 51:
                return "onFieldTapOutside";
            case 52:
                return "isPushFallbackAfterDeclineEnabled";
            case 53:
                return "isPermissionStatusRowsEnabled";
            case 54:
                return "navigateBack";
            case 55:
                return "navigateToDisplayLanguagePicker";
            case 56:
                return "close";
            case 57:
                return "resolveContentRoot";
            case 58:
                return "requireProps";
            case 59:
                return "stopFollowing";
            case 60:
                return "finish";
            case 61:
                return "connectInBackground";
            case 62:
                return "onLongPress";
            case 63:
                return "onDoubleTap";
            case 64:
                return "register";
            case 65:
                return "stepOutOfSelection";
            case 66:
                return StringLookup4.lookupString(629);
            case 67:
                return "cancelAndFinish";
            case 68:
                return "onApplyRecoverableFailure";
            case 69:
                return "openDraftInPostCapture";
            default:
                // Kind 70, and any kind without a case, reports this name. It pairs with the
                // ReadCoordinator owner above.
                return "onViewFirstDraft";
        }
    }

    /**
     * Returns a JVM-style descriptor: the name, the parameter types in parentheses (always empty
     * here), then the return type. V means void and Z means boolean, and an L...; entry names an
     * object type. For example, kind 52 yields "isPushFallbackAfterDeclineEnabled()Z", and
     * invoke() returns that boolean for kind 52.
     */
    private static String targetSignature(int kind) {
        switch (kind) {
            case 0:
                return "onEditorOpened()V";
            case 1:
                // Kinds 1, 25 and 26 take their descriptor from the string table rather than from
                // a literal.
                return StringTable.getString(2392);
            case 2:
                return "onRowTapped()V";
            case 3:
                return "onUndoClicked()V";
            case 4:
                return "onResetTapped()V";
            case 5:
                return "refreshRows()V";
            case 6:
                return "resetCaptionStyleParams()V";
            case 7:
                return "onSliderDragStarted()V";
            case 8:
                return "onSliderDragEnded()V";
            case 9:
                return "onCorrectionPromptShown()V";
            case 10:
                return "onSliderDragStarted()V";
            case 11:
                return "onSliderDragStarted()V";
            case 12:
                return "onSliderDragStarted()V";
            case 13:
                return "refreshCurrentAnimationCategory()V";
            case 14:
                return "refreshCurrentEffectCategory()V";
            case 15:
                return "refreshCurrentFormatCategory()V";
            case 16:
                // A non-void descriptor like this one means invoke() returns a real value for the
                // kind instead of Unit.INSTANCE. Kinds 16 and 17 share it.
                return "getSurfaceElement()Lcom/facebook/analytics/structuredlogger/enums/InstagramCameraSurfaceElement;";
            case 17:
                return "getSurfaceElement()Lcom/facebook/analytics/structuredlogger/enums/InstagramCameraSurfaceElement;";
            case 18:
                return "refreshTranscriptDerivedState()V";
            case 19:
                return "getHighlightSurfaceElement()Lcom/facebook/analytics/structuredlogger/enums/InstagramCameraSurfaceElement;";
            case 20:
                return "refresh()V";
            case 21:
                return "clearEndTime()V";
            case 22:
                return "onSendButtonTouch()V";
            case 23:
                return "onDisabledAiFiltersClick()V";
            case 24:
                return "loadingState()Lcom/dalnera/gaming/gamehub/ui/model/CatalogPreviewState;";
            case 25:
                return StringTable.getString(2268);
            case 26:
                return StringTable.getString(2268);
            case 27:
                return "registerRemixSheetDismissObserver()V";
            case 28:
                return "logPageImpression()V";
            case 29:
                return "logAvatarImpression()V";
            case 30:
                return "dismiss()V";
            case 31:
                return "retryFailed()V";
            case 32:
                return "onUnsupportedLocationNoticeShown()V";
            case 33:
                return "retry()V";
            case 34:
                return "openBioLinksDetail()V";
            case 35:
                return "onIntroPlayed()V";
            case 36:
                return "onPremiumExportIconShown()V";
            case 37:
                return "logImpression()V";
            case 38:
                return "dismissError()V";
            case 39:
                return "loadMore()V";
            case 40:
                return "onMetaOneToolSubtitleGlimmerStarted()V";
            case 41:
                return "onMetaOneToolSubtitleGlimmerCompleted()V";
            case 42:
                return "loadMorePreviousBioLinks()V";
            case 43:
                return "navigateBack()V";
            case 44:
                return "getOrCreateGarvoriaHost()Lcom/dalnera/garvoria/host/IgGarvoriaHost;";
            case 45:
                return "retry()V";
            case 46:
                return "retry()V";
            case 47:
                return "retry()V";
            case 48:
                return "retry()V";
            case 49:
                // Kind 49 returns a JSON object, so invoke() hands back the result of getDetails()
                // directly.
                return "toDetails()Lorg/json/JSONObject;";
            case 50:
                return "navigateBack()V";
            case 51:
                return "onFieldTapOutside()V";
            case 52:
                return "isPushFallbackAfterDeclineEnabled()Z";
            case 53:
                return "isPermissionStatusRowsEnabled()Z";
            case 54:
                return "navigateBack()V";
            case 55:
                return "navigateToDisplayLanguagePicker()V";
            case 56:
                return "close()V";
            case 57:
                // Kind 57 returns a File: the content directory that invoke() prunes and then
                // returns.
                return "resolveContentRoot()Ljava/io/File;";
            case 58:
                return "requireProps()Lcom/meta/foa/screens/Args;";
            case 59:
                return "stopFollowing()V";
            case 60:
                return "finish()V";
            case 61:
                return "connectInBackground()V";
            case 62:
                return "onLongPress()V";
            case 63:
                return "onDoubleTap()V";
            case 64:
                return "register()V";
            case 65:
                return "stepOutOfSelection()V";
            case 66:
                return "onPillTapped()V";
            case 67:
                return "cancelAndFinish()V";
            case 68:
                return "onApplyRecoverableFailure()V";
            case 69:
                return "openDraftInPostCapture()V";
            default:
                return "onViewFirstDraft()V";
        }
    }

    @Override
    public final Object invoke() {
        // The try covers the whole switch so that a checked exception from any branch can be
        // rethrown unchanged through sneakyThrow.
        try {
            switch (kind) {
                // Kind 0 builds fresh rows from the view model. It may snapshot them into the
                // editor's selection state, and it always clears the session store.
                case 0: {
                    CaptionEditorViewModel receiver = (CaptionEditorViewModel) this.receiver;
                    ChatController chatController = receiver.editor;
                    List list = receiver.buildRows();
                    SelectionState selectionState = chatController.selection;
                    // The snapshot is taken only when the editor's state is not a BaseStateTwo. In
                    // that state the dirty flag, items and itemList keep their earlier values.
                    if (!(chatController.state instanceof BaseStateTwo)) {
                        ViewUtils.setValue(selectionState.dirtyFlag, false);
                        selectionState.items = SelectionState.toSnapshot(list);
                        // Stays null when buildRows() returned null, so itemList is then cleared
                        // rather than left with old entries.
                        SubListableList subListableListCopyOf = null;
                        if (list != null) {
                            List item = SelectionState.mapItems(selectionState, list);
                            AbstractCollection lam = ListFactory2.newList(item);
                            // Copy each entry with a fresh copy of its value.
                            for (KeyedEntry2 keyedEntry2 : (List<KeyedEntry2>) item) {
                                // Each copied entry gets its own new effect from create(), so
                                // later changes to the copy do not reach the original entry's
                                // value. Key and index are carried over unchanged.
                                SplitScreenEffect effect = keyedEntry2.value.create();
                                String key = keyedEntry2.key;
                                int index = keyedEntry2.index;
                                KeyedEntry2 copy = new KeyedEntry2();
                                copy.key = key;
                                copy.value = effect;
                                copy.index = index;
                                // The helper write sits between filling the copy's fields and
                                // adding the copy to the shared list. Keep it in that position if
                                // the loop changes.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                lam.add(copy);
                            }
                            // The list is frozen only after every copy is added. The selection
                            // state therefore never exposes a partly filled list.
                            subListableListCopyOf = ImmutableListFactory.copyOf(lam);
                        }
                        selectionState.itemList = subListableListCopyOf;
                    }
                    // Runs whether or not a snapshot was taken, so the session store is cleared on
                    // every call of kind 0.
                    ServiceRegistry.forSession(receiver.moduleRef).store.clear();
                    return Unit.INSTANCE;
                }
                // Kind 1 marks the editor busy before the clear callback runs and the send action
                // is submitted. This way observers already see the busy state while the clear and
                // submit run.
                case 1: {
                    CaptionEditorViewModel receiver = (CaptionEditorViewModel) this.receiver;
                    ViewUtils.setValue(receiver.editor.busyFlag, true);
                    receiver.onClear.invoke();
                    CaptionComposer composer = receiver.composer;
                    // The pending state is read but its value is not used. The submit on the next
                    // line does not depend on it.
                    composer.pendingState.getValue();
                    composer.submit(SendAction.INSTANCE);
                    return Unit.INSTANCE;
                }
                // Kind 2 logs an entry event only when the builder reports it as sampled.
                // Unsampled calls build the builder and then drop it without logging.
                case 2: {
                    CameraEventLogger capInteractionLock = MathUtil.getSessionCounter(((CaptionEditorViewModel) this.receiver).moduleRef);
                    NavigationEventBuilder fromKey = MathUtil.fromKey(capInteractionLock);
                    if (ObjectHelpers.isSampled(fromKey)) {
                        // applyLayoutEvent tags the event with the ENTRY_LOG action. Its result is
                        // passed on to logCaptureDetails, so the action is applied before the
                        // capture details are added.
                        ApiParamsBuilder.logCaptureDetails(fromKey, capInteractionLock, ApiParamsBuilder.applyLayoutEvent(fromKey, AdsTargetId.ENTRY_LOG, capInteractionLock));
                        ApiParamsBuilder.logCaptionSurface(fromKey);
                        fromKey.logEvent();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CaptionEditorViewModel receiver = (CaptionEditorViewModel) this.receiver;
                    // Removes the selected items, using the container resolved from the same view
                    // model.
                    receiver.editor.removeSelected(CaptionEditorViewModel.getContainer(receiver));
                    return Unit.INSTANCE;
                }
                // Kind 4 logs a reset event (RESET_LOG, sampled as in kind 2). It then restores
                // the items snapshot saved by kind 0.
                case 4: {
                    CaptionEditorViewModel receiver = (CaptionEditorViewModel) this.receiver;
                    CameraEventLogger capInteractionLock2 = MathUtil.getSessionCounter(receiver.moduleRef);
                    NavigationEventBuilder fromKey2 = MathUtil.fromKey(capInteractionLock2);
                    if (ObjectHelpers.isSampled(fromKey2)) {
                        ApiParamsBuilder.logCaptureDetails(fromKey2, capInteractionLock2, ApiParamsBuilder.applyLayoutEvent(fromKey2, AdsTargetId.RESET_LOG, capInteractionLock2));
                        ApiParamsBuilder.logCaptionSurface(fromKey2);
                        fromKey2.logEvent();
                    }
                    ChatController chatController2 = receiver.editor;
                    InteractiveDrawableContainer container = CaptionEditorViewModel.getContainer(receiver);
                    SelectionState selectionState2 = chatController2.selection;
                    SubListableList subListableList = selectionState2.items;
                    // With no saved snapshot, the items field is null and only the log step
                    // happens. The drawing container is left as it was.
                    if (subListableList != null) {
                        ChatController chatController3 = selectionState2.host;
                        SelectionRequest lam2 = new SelectionRequest();
                        lam2.items = subListableList;
                        // The restore is requested with animation. After applySelection has run,
                        // sync pushes the selection state into the drawing container.
                        lam2.animate = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        chatController3.applySelection(lam2);
                        selectionState2.sync(container);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CaptionEditorViewModel receiver = (CaptionEditorViewModel) this.receiver;
                    ChatController chatController4 = receiver.editor;
                    InteractiveDrawableContainer container2 = CaptionEditorViewModel.getContainer(receiver);
                    // The selection is synced to the container before listeners are notified, so
                    // listeners never see a container older than the notification.
                    chatController4.selection.sync(container2);
                    chatController4.notifyChanged();
                    return Unit.INSTANCE;
                }
                // Kind 6 applies a fixed label to the caption controller held by the receiver, not
                // to the receiver itself.
                case 6: {
                    ChatController receiver = (ChatController) this.receiver;
                    ChatController captionController = receiver.captionHolder.value;
                    DefaultLabel effectLabelForAnimation = new DefaultLabel(105);
                    ChatController.applyLabel(captionController, Constants2.LABEL_GROUP, effectLabelForAnimation);
                    return Unit.INSTANCE;
                }
                case 8:
                    ((ChatController) this.receiver).onSliderDragEnded();
                    return Unit.INSTANCE;
                // Kind 9 logs that the correction prompt was shown, with the keyword and rule
                // counts attached.
                case 9: {
                    PersonalDictionaryViewModel receiver = (PersonalDictionaryViewModel) this.receiver;
                    DictionaryPromptHelper helper = receiver.helper;
                    DictionaryCorrection correction = receiver.correction;
                    CaptionEventLogger captionEventLogger = helper.logger;
                    // With no logger, nothing is logged and the method still returns Unit.
                    if (captionEventLogger != null) {
                        Integer ruleCount = null;
                        Integer keywordCount;
                        // Without a correction, both counts stay null. The two putLong calls then
                        // receive null instead of a number.
                        if (correction != null) {
                            keywordCount = DictionaryPromptHelper.getKeywordCount(correction);
                            ruleCount = DictionaryPromptHelper.getRuleCount(correction);
                        } else {
                            keywordCount = null;
                        }
                        AdsTargetId action = AdsTargetId.CORRECTION_PROMPT_SHOWN;
                        TimelineTarget target = TimelineTarget.CORRECTION_PROMPT;
                        // The event is created from the logger's source and filled only when
                        // sampled. The session id, entry point, capture format, camera state,
                        // defaults, surface and timeline target are added in that order before
                        // logEvent.
                        NavigationEventBuilder event = NavigationEventBuilder.create(((BaseEventLogger) captionEventLogger).loggerSource);
                        if (ObjectHelpers.isSampled(event)) {
                            event.setAction(action);
                            CameraSessionInfo sessionInfo = captionEventLogger.sessionInfo;
                            event.putString("camera_session_id", sessionInfo.cameraSessionId);
                            event.setEntryPoint(sessionInfo.entryPoint);
                            event.setCaptureFormat(sessionInfo.captureFormat);
                            ViewHelpers2.putCameraState(event, captionEventLogger.cameraState);
                            EventDefaults.apply(event);
                            event.putEnum(sessionInfo.surface, "surface");
                            MathUtil.putTimelineTarget(target, event);
                            event.putString("timeline_element", "CAPTION");
                            // A null count is passed through as null, not as zero. For example,
                            // correction present with 3 keywords logs 3L, and no correction logs
                            // null.
                            event.putLong("pd_keyword_count_enabled", keywordCount != null ? NumberBoxing.toLong(keywordCount) : null);
                            event.putLong("pd_rule_count_enabled", ruleCount != null ? NumberBoxing.toLong(ruleCount) : null);
                            event.logEvent();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    ((ChatController) this.receiver).refreshCurrentAnimationCategory();
                    return Unit.INSTANCE;
                // Kind 14 re-sorts the effects using the sort mode currently held in the
                // repository's flow. The sort therefore follows the latest mode each time.
                case 14: {
                    EffectsRepository effectsRepository = ((ChatController) this.receiver).effectsRepository;
                    EffectsRepository.sortEffects((EffectSortState) effectsRepository.sortModeFlow.getValue(), effectsRepository);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ChatController receiver = (ChatController) this.receiver;
                    // Applies the key currently held in enumKeyState. Calling it again with an
                    // unchanged key repeats the same apply.
                    receiver.applyEnumKey((EnumKey) receiver.enumKeyState.getValue());
                    return Unit.INSTANCE;
                }
                // Kinds 16 and 17 return the element from a static call and never read the
                // receiver. The value is returned, not Unit, matching their non-void descriptor.
                case 16:
                case 17:
                    return ChatController.getSurfaceElement();
                // Kind 18 first publishes a freshly mapped model to the panel scope. It then walks
                // the renderer through reset, clearing selection, clear, refresh and dispose, in
                // that order.
                case 18: {
                    ChatController receiver = (ChatController) this.receiver;
                    PanelState3 panelState = receiver.panelState;
                    panelState.scope.publish(Mapper.map(MathUtil.invokeForList(panelState.model)));
                    ChatRenderer chatRenderer = receiver.renderer;
                    chatRenderer.reset();
                    chatRenderer.setSelection(null);
                    chatRenderer.clear();
                    chatRenderer.refresh();
                    chatRenderer.dispose();
                    // A new sentinel object is published last, so observers of updates get a value
                    // that differs from any earlier one and are triggered again.
                    chatRenderer.updates.publish(ComposeUtils.newSentinel());
                    return Unit.INSTANCE;
                }
                case 19:
                    return ((ChatController) this.receiver).getHighlightSurfaceElement();
                // Kind 20 starts a refresh only when one is not already running. A call made while
                // refreshing does nothing.
                case 20: {
                    RefreshController receiver = (RefreshController) this.receiver;
                    if (!ComposeHelpers2.getBoolValue(receiver.refreshing)) {
                        ViewUtils.setValue(receiver.refreshing, true);
                        // The attempt counter is increased before the new task is launched, and
                        // the earlier job is cancelled first. For example, attempts 2 becomes 3,
                        // the old job is cancelled, and a RefreshTask carrying 3 is launched and
                        // stored as the new job.
                        receiver.attempts++;
                        Cancellable7 job = receiver.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        int i = receiver.attempts;
                        CoroutineScope3 coroutineScopeScopeOf = ScopeProvider2.scopeOf(receiver);
                        receiver.job = ObjectHelpers.launchCoroutine(new RefreshTask(receiver, null, i, true), coroutineScopeScopeOf);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 21 publishes a copy of the current event tag state in which only the eighth
                // constructor argument is null. Every other field is carried over from the current
                // value.
                case 21: {
                    StateCell stateFlow = ((EventTagEditor) this.receiver).stateFlow;
                    EventTagState eventTagState = (EventTagState) stateFlow.getValue();
                    stateFlow.publish(new EventTagState(eventTagState.startText, eventTagState.endText, eventTagState.venue, eventTagState.metadata, eventTagState.latitude, eventTagState.longitude, eventTagState.startMillis, null, eventTagState.endMillis, eventTagState.label, eventTagState.placeName, eventTagState.flagOne, eventTagState.flagTwo, eventTagState.flagThree));
                    return Unit.INSTANCE;
                }
                case 22:
                    // Kind 22 starts recording on the controller's host, not on the controller
                    // itself.
                    RecordingActions.start(((RecordingController) this.receiver).host);
                    return Unit.INSTANCE;
                // Kind 23 builds a toast whose text comes from the host context's string
                // resources, then hands it to the event publisher.
                case 23: {
                    RecordingController receiver = (RecordingController) this.receiver;
                    ToastBuilder toastBuilder = new ToastBuilder();
                    toastBuilder.text = receiver.host.context.getString(2131960698);
                    ViewHelpers2.publishEvent(toastBuilder);
                    return Unit.INSTANCE;
                }
                case 24:
                    // Returns the preview state object itself, as the kind 24 descriptor declares.
                    return CatalogPreviewViewModel.buildPreviewState((CatalogPreviewViewModel) this.receiver);
                case 25:
                    // Returns the boxed boolean from the gate. Kinds 25 and 26 run the same check.
                    return ((FeatureGate) this.receiver).isEnabled();
                case 26:
                    return ((FeatureGate) this.receiver).isEnabled();
                // Kind 27 releases any earlier bindings first. A repeated call therefore does not
                // leave an older observer in place before it registers a new one.
                case 27: {
                    GameHubFragment receiver = (GameHubFragment) this.receiver;
                    GameHubFragment.releaseBindings(receiver);
                    FragmentActivity activity = receiver.getActivity();
                    // When the fragment is not attached to an activity, nothing is registered and
                    // the fields below keep their values.
                    if (activity != null) {
                        FragmentManagerCompat fragmentStore = ObjectHelpers.getFragmentStore(activity);
                        // Throws if the activity gives no fragment store, since the callbacks
                        // below need one.
                        NullChecks.checkNotNull(fragmentStore);
                        ValueHolder30 valueHolderB = ObjectHelpers.newZeroHolderB();
                        BottomSheetBase remixBottomSheetController = BottomSheetBase.find(activity);
                        // Records the remix sheet's current state at registration time, or null
                        // when no sheet is found. The new binding then starts from that value.
                        valueHolderB.value = remixBottomSheetController != null ? remixBottomSheetController.getState() : null;
                        FragmentBinding tracer = new FragmentBinding(1, valueHolderB, receiver, activity);
                        // The store and binding are kept on the fragment so a later
                        // releaseBindings call can find and remove them.
                        receiver.hostRegistry = fragmentStore;
                        receiver.hostBinding = tracer;
                        fragmentStore.addCallbacks(tracer, false);
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 28 and 29 differ only in the entity kind, PAGE or AVATAR. Both look up the
                // entry point source from the same receiver before logging.
                case 28: {
                    EntityAnalytics receiver = (EntityAnalytics) this.receiver;
                    AttributionFieldApi entrypointSource = EntityAnalytics.getEntrypointSource(receiver);
                    EntityKind next = EntityKind.PAGE;
                    EntityAnalytics.logEntityImpression(next, receiver, entrypointSource);
                    return Unit.INSTANCE;
                }
                case 29: {
                    EntityAnalytics receiver2 = (EntityAnalytics) this.receiver;
                    AttributionFieldApi entrypointSource2 = EntityAnalytics.getEntrypointSource(receiver2);
                    EntityKind next2 = EntityKind.AVATAR;
                    EntityAnalytics.logEntityImpression(next2, receiver2, entrypointSource2);
                    return Unit.INSTANCE;
                }
                case 30:
                    ((ActionDismisser) this.receiver).performDismiss();
                    return Unit.INSTANCE;
                // Kind 31 runs every registered callback first. It retries only when shouldRetry
                // is set.
                case 31: {
                    GameHubViewModel receiver = (GameHubViewModel) this.receiver;
                    for (GameHubCallback gameHubCallback : (List<GameHubCallback>) receiver.callbacks) {
                        gameHubCallback.invoke();
                    }
                    if (receiver.shouldRetry) {
                        MyRemixesPresenter myRemixesPresenter = receiver.presenter;
                        // Loading restarts only when no filter is pending. A pending filter skips
                        // the load, but the retry count is still bumped.
                        if (!ComposeUtils3.isSet(myRemixesPresenter.pendingFilter)) {
                            myRemixesPresenter.load(Constants2.ACTIVE_STATE);
                        }
                        // The count is increased and then published. For example, retryCount 4
                        // becomes 5 and 5L is published.
                        receiver.retryState.publish(Long.valueOf(receiver.retryCount += 1));
                    }
                    return Unit.INSTANCE;
                }
                case 32: {
                    CatalogPreviewViewModel receiver = (CatalogPreviewViewModel) this.receiver;
                    // Moves the notice from PENDING to SHOWN only if it is still PENDING. A notice
                    // that is already SHOWN is left unchanged.
                    receiver.stateFlow.accept(NoticeState.PENDING, NoticeState.SHOWN);
                    return Unit.INSTANCE;
                }
                case 33: {
                    RetryRequester receiver = (RetryRequester) this.receiver;
                    // Retries only while the status is the active state. The check is by
                    // reference, and any other status makes the call a no-op.
                    if (((RetryState) receiver.stateFlow.getValue()).status == Constants2.ACTIVE_STATE) {
                        RetryRequester.performRetry(receiver);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 34 opens the detail screen only when the host has an activity. Without one
                // it returns with no effect.
                case 34: {
                    MediaInsightsHost receiver = (MediaInsightsHost) this.receiver;
                    FragmentActivity activity2 = receiver.getActivity();
                    if (activity2 != null) {
                        UserSession userSession = ObjectHelpers.getUserSession(receiver.targetId);
                        FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity2, userSession);
                        String targetId = MediaInsightsHost.getTargetId(receiver);
                        // Throws if the host has no target id, before any fragment is built.
                        NullChecks.requireNonNull(targetId);
                        Fragment metaOneBenefitsHost = new MetaOneBenefitsHost();
                        Bundle bundle = ObjectHelpers.newBundle();
                        bundle.putString("bio_links_target_id", targetId);
                        metaOneBenefitsHost.setArguments(bundle);
                        fragmentTransactionHelper.add(metaOneBenefitsHost);
                        fragmentTransactionHelper.commit();
                        // commit() only schedules the transaction. executePending() runs it
                        // straight away, so the new fragment is added before invoke returns.
                        fragmentTransactionHelper.executePending();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 35 dispatches the guidance step only when preview params, their guidance
                // and the store are all present. A missing one skips the dispatch.
                case 35: {
                    BioLinksLoader bioLinksLoader = ((CardClickLogger) this.receiver).session;
                    PreviewParams previewParamsSelectPreviewParams = ScreenState6.selectPreviewParams(bioLinksLoader);
                    GuidanceInput previewGuidance = previewParamsSelectPreviewParams != null ? previewParamsSelectPreviewParams.guidance : null;
                    if (previewGuidance != null) {
                        UserAIGuidanceStateStore userAIGuidanceStateStore = bioLinksLoader.store;
                        if (userAIGuidanceStateStore != null) {
                            userAIGuidanceStateStore.dispatch(new MultiStepFunction(previewGuidance, 5));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 36 tracks the icon once per loader. hasTracked is set only when the role is
                // one of the four listed, so other roles are checked again on every call.
                case 36: {
                    BioLinksLoader receiver = (BioLinksLoader) this.receiver;
                    if (!receiver.hasTracked) {
                        InsightsData role = BioLinksLoader.getInsights(receiver).role;
                        if (role != null && ((role.role == AccountRole.CHOOSER_OWNER || role.role == AccountRole.CHOOSER || role.role == AccountRole.DIRECT_DOWNLOAD || role.role == AccountRole.UPSELL_ELIGIBLE))) {
                            receiver.hasTracked = true;
                            BioLinksLoader.dispatchEvent(null, receiver, Constants2.PENDING_STATE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 37: {
                    ImpressionLogger receiver = (ImpressionLogger) this.receiver;
                    // The event source follows the session's account type: BUSINESS gives MP4B and
                    // every other type gives MP4C. The renderer is always logged as native.
                    receiver.logger.log(EventName.EVENT_RENDER, ExperimentSessionLookup.forSession(receiver.session) == AccountType.BUSINESS ? EventSource2.MP4B : EventSource2.MP4C, MapFactory2.mapOf("renderer", "native"));
                    return Unit.INSTANCE;
                }
                case 38: {
                    ThreadComposeState receiver = (ThreadComposeState) this.receiver;
                    // Only an error state is cleared back to null. Any other state is left as it
                    // is.
                    if (receiver.mutableState.getValue() instanceof ErrorState) {
                        receiver.mutableState.publish(null);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 39 loads more items only while the playback state is loading and not yet
                // done. Otherwise it returns at once.
                case 39: {
                    BioLinksLoader receiver = (BioLinksLoader) this.receiver;
                    StoriesState playbackState = ((ScreenState6) receiver.stateFlow.getValue()).playbackState;
                    if (!playbackState.isLoading || playbackState.isDone) {
                        return Unit.INSTANCE;
                    }
                    // Retry until the state update wins the compare-and-set.
                    while (true) {
                        StateCell stateCell = receiver.stateFlow;
                        Object value = stateCell.getValue();
                        ScreenState6 screenState = (ScreenState6) value;
                        StoriesState playbackState2 = screenState.playbackState;
                        LoadState2 state = playbackState2.loadState;
                        DateRangeOption range = playbackState2.range;
                        OptionItem3 option = playbackState2.option;
                        OptionSelection selection2 = playbackState2.selection;
                        ComposeCardHolder currentCard = playbackState2.source;
                        boolean isLoadingCircles = playbackState2.canLoadMore;
                        boolean isLoadingMore = playbackState2.isLoading;
                        // The copy keeps every field of the current playback state and passes true
                        // in the ninth position. The fetch is launched only after the
                        // compare-and-set succeeds, so each successful call starts at most one
                        // fetch.
                        if (stateCell.accept(value, ScreenState6.withPlaybackState(screenState, StoriesState.copyOf(range, option, selection2, state, currentCard, playbackState2.extra, playbackState2.count, isLoadingCircles, true, isLoadingMore)))) {
                            // The fetch is given the playback state read before the loop, not the
                            // one just written.
                            receiver.fetchJob = Launcher.launchFetch(playbackState, receiver, null, ScopeProvider2.scopeOf(receiver), 69);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Kind 40 starts the subtitle work at most once per loader. The flag is set before
                // launching, so a second call is stopped by the guard.
                case 40: {
                    BioLinksLoader receiver = (BioLinksLoader) this.receiver;
                    if (receiver.hasEntry && !receiver.isDone && !receiver.subtitleStarted && BioLinksLoader.isEligible(receiver)) {
                        receiver.subtitleStarted = true;
                        CoroutineStateMachine3.launchOnDefault(receiver, ScopeProvider2.scopeOf(receiver), 14);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 41 records completion once, like kind 40, and then updates the settings by
                // compare-and-set.
                case 41: {
                    BioLinksLoader receiver = (BioLinksLoader) this.receiver;
                    if (receiver.hasEntry && !receiver.isDone && !receiver.subtitleCompleted && BioLinksLoader.isEligible(receiver)) {
                        receiver.subtitleCompleted = true;
                        StateCell stateCell2 = receiver.stateFlow;
                        Object value2;
                        ScreenState6 screenState2;
                        // Retry until the state update wins the compare-and-set.
                        do {
                            value2 = stateCell2.getValue();
                            screenState2 = (ScreenState6) value2;
                            PlaybackSettings playbackSettings = screenState2.settings;
                            ComposeCardHolder currentCard2 = playbackSettings.source;
                            // The source list is replaced only when the source is a list type with
                            // non-null items. Otherwise the loop writes back the unchanged state,
                            // which still has to win the compare-and-set.
                            if (currentCard2 instanceof MediaSourceWithList) {
                                Payload sourceList = (Payload) ((MediaSourceWithList) currentCard2).items;
                                if (sourceList != null) {
                                    screenState2 = ScreenState6.withSettings(screenState2, PlaybackSettings.copyWithMask(null, null, playbackSettings, null, null, MediaSourceWithList.of(BioLinksLoader.toSourceList(sourceList)), null, 959));
                                }
                            }
                        } while (!stateCell2.accept(value2, screenState2));
                    }
                    return Unit.INSTANCE;
                }
                // Kind 42 loads the previous page only when the overlay source is a list type with
                // a payload, is already loaded, and is not loading.
                case 42: {
                    BioLinksLoader receiver = (BioLinksLoader) this.receiver;
                    OverlayState overlayState = ((ScreenState6) receiver.stateFlow.getValue()).overlayState;
                    ComposeCardHolder nextPageOrNull = overlayState.source;
                    if (!(nextPageOrNull instanceof MediaSourceWithList)) {
                        return Unit.INSTANCE;
                    }
                    Object payload = ((MediaSourceWithList) nextPageOrNull).items;
                    if (payload == null || !overlayState.isLoaded || overlayState.isLoading) {
                        return Unit.INSTANCE;
                    }
                    // Retry until the state update wins the compare-and-set.
                    while (true) {
                        StateCell stateCell3 = receiver.stateFlow;
                        Object value3 = stateCell3.getValue();
                        ScreenState6 screenState3 = (ScreenState6) value3;
                        OverlayState overlayState2 = screenState3.overlayState;
                        DateRangeOption range2 = overlayState2.range;
                        ComposeCardHolder cursor = overlayState2.source;
                        boolean z = overlayState2.isLoaded;
                        String loading = overlayState2.cursor;
                        // The new overlay state keeps the range, source, cursor and isLoaded
                        // values, with true in the fourth position. The load task is launched only
                        // once this write succeeds.
                        if (stateCell3.accept(value3, ScreenState6.withOverlayState(screenState3, new OverlayState(range2, cursor, loading, true, z)))) {
                            // The task receives the payload and the overlay state read before the
                            // loop.
                            receiver.loadJob = ObjectHelpers.launchCoroutine(new SuspendTask8(payload, receiver, overlayState, null, 33), ScopeProvider2.scopeOf(receiver));
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Kind 43 acts on the parent fragment manager, not the fragment's own child
                // manager.
                case 43:
                    ((Fragment) this.receiver).getParentFragmentManager().A0c();
                    return Unit.INSTANCE;
                // Kind 44 creates the handler lazily and caches it on the fragment. Later calls
                // return the same instance and skip creation.
                case 44: {
                    MediaInsightsCarouselFragment receiver = (MediaInsightsCarouselFragment) this.receiver;
                    Object garvoriaHost = receiver.carouselController;
                    if (garvoriaHost == null) {
                        garvoriaHost = receiver.carouselController = GarvoriaActionHandler2.createHandler(receiver, receiver, ObjectHelpers.getInteractor(receiver.insightsViewModel), ComponentFactory8.getOrCreate(null, ComponentFactory8.create()));
                    }
                    return garvoriaHost;
                }
                // Kinds 45 and 46 reset the screen only while the holder is not done. The fresh
                // state is published before reset runs.
                case 45:
                case 46: {
                    RetryHolderA receiver = (RetryHolderA) this.receiver;
                    if (!receiver.isDone) {
                        receiver.stateFlow.publish(new RetryScreenState(null, null, 63));
                        RetryHolderA.reset(receiver);
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 47 and 48 do nothing once finished. Otherwise they publish a state made of
                // empty collections that keeps only the lock flag, and then clear both selections.
                case 47:
                case 48: {
                    RetryHolderB receiver = (RetryHolderB) this.receiver;
                    if (!receiver.isFinished) {
                        receiver.primaryState.publish(new PlaybackScreenState(null, new PlaybackParams(EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, false, receiver.isLocked), new SessionConfig(EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, null, EmptyList2.INSTANCE, false, false, false, false, false, receiver.isLocked), null, 51));
                        // Reset both selections, retrying until each compare-and-set succeeds.
                        StateCell primarySelection = receiver.primarySelection;
                        // The empty loop bodies retry until the compare-and-set succeeds. Each
                        // cell then holds the same blank snapshot.
                        while (!primarySelection.accept(primarySelection.getValue(), new SelectionSnapshot(null, null, -1, 0, false, false))) {
                        }
                        StateCell secondarySelection = receiver.secondarySelection;
                        while (!secondarySelection.accept(secondarySelection.getValue(), new SelectionSnapshot(null, null, -1, 0, false, false))) {
                        }
                        RetryHolderB.reset(receiver);
                    }
                    return Unit.INSTANCE;
                }
                case 49:
                    return ((DetailsHolder) this.receiver).getDetails();
                case 50:
                    DiscardFragment.handleBack((DiscardFragment) this.receiver);
                    return Unit.INSTANCE;
                case 51:
                    EditProfileNuxFragment.maybeDiscardChanges((EditProfileNuxFragment) this.receiver);
                    return Unit.INSTANCE;
                case 52:
                    // Returns the boxed result of a mobile config check. Kinds 52 and 53 differ
                    // only in the config key, and neither reads the receiver.
                    return CommonUtils.isMobileConfigEnabled(MobileConfigProvider.get(), 18314294601671128L);
                case 53:
                    return CommonUtils.isMobileConfigEnabled(MobileConfigProvider.get(), 18314294601802201L);
                case 54:
                    ProjectsFragment.closeIfModal((ProjectsFragment) this.receiver);
                    return Unit.INSTANCE;
                case 55:
                    // Kind 55 logs a fixed event and ignores the receiver.
                    EventLogger10.logEvent(321);
                    return Unit.INSTANCE;
                case 56: {
                    Object receiver = this.receiver;
                    // Kind 56 launches the task on an application-wide scope, not on a scope tied
                    // to the receiver. The call returns before the task has run.
                    CollectionUtils4.launchIn(new ContinuationTask(receiver, null, 28), IgApplicationScope.getScope(277721266));
                    return Unit.INSTANCE;
                }
                // Kind 57 finds the content directory for the receiver's file and deletes entries
                // whose captured name is not known. It then returns the directory.
                case 57: {
                    File file = ((ContentRoot) this.receiver).file;
                    // The directory is resolved from the file's name plus "_content", under the
                    // canonical parent of the file. getCanonicalFile can throw IOException, which
                    // leaves through sneakyThrow.
                    File fileListFiles = ListFactory3.resolveFile(file.getName(), "_content", file.getCanonicalFile().getParentFile());
                    File[] camera2ColorProfile = fileListFiles.listFiles();
                    // listFiles() returns null when the path is not a readable directory. No
                    // pruning is done then, and the directory is still returned.
                    if (camera2ColorProfile != null) {
                        for (File file2 : camera2ColorProfile) {
                            TemplateCall readColorProfile = ContentRoot.primaryPattern.match(CoreUtils.getFileName(file2));
                            TemplateCall initializeCameraSession = ContentRoot.fallbackPattern.match(CoreUtils.getFileName(file2));
                            // A fallback match takes precedence over a primary match when both
                            // succeed. Group 1 of whichever match is used gives the name to check.
                            TemplateCall initializeCameraSession2 = initializeCameraSession != null ? initializeCameraSession : readColorProfile;
                            if (initializeCameraSession2 != null) {
                                String str = (String) initializeCameraSession2.groups().get(1);
                                // Known names are kept. For other names, a recursive delete is
                                // used when the primary pattern matched, and a single delete
                                // otherwise, even if the fallback match was the one used. For
                                // example, an unknown name matched only by the fallback gets a
                                // single delete.
                                if (str != null && !ContentRoot.knownNames.contains(str) && (!(readColorProfile != null ? EmsContentCleanup.deleteRecursively(file2) : FileCleanup.delete(file2)))) {
                                    // A failed delete only logs a warning. The loop moves on to
                                    // the next entry.
                                    Logger9.warn(StringTable5.getString(157), "could not delete %s", new Object[]{file2});
                                }
                            }
                        }
                    }
                    return fileListFiles;
                }
                case 58:
                    return ((ParamsHolder) this.receiver).params();
                case 59:
                    // Kind 59 clears the following flag on the receiver and returns.
                    CollectionUtils4.setFlag(((BoolSource) this.receiver).followingFlag, false);
                    return Unit.INSTANCE;
                case 60: {
                    Activity receiver = (Activity) this.receiver;
                    receiver.finish();
                    return Unit.INSTANCE;
                }
                case 61: {
                    HatchChatClient receiver = (HatchChatClient) this.receiver;
                    CoroutineScopeHolder coroutineScopeHolder = receiver.scope;
                    // Kind 61 starts the connection on the client's own scope and returns before
                    // it completes.
                    CollectionUtils4.launchIn(new HatchCoroutineBlock(receiver, null, 25), coroutineScopeHolder);
                    return Unit.INSTANCE;
                }
                case 62:
                    ((GestureListener) this.receiver).onLongPressed();
                    return Unit.INSTANCE;
                case 63:
                    ((GestureListener) this.receiver).onDoubleTapped();
                    return Unit.INSTANCE;
                // Kind 64 opens one handle per test session and adds each to the jobs list. The
                // lock on the builder keeps other code synchronized on it out while jobs is
                // filled.
                case 64: {
                    TaskBuilder receiver = (TaskBuilder) this.receiver;
                    synchronized (receiver) {
                        List list2 = receiver.jobs;
                        // When jobs is null, nothing is opened, and the clock supplier is not
                        // called.
                        if (list2 != null) {
                            RetrySpec retry = receiver.retry;
                            Number kind = retry.stepKind;
                            ClockSource clock = (ClockSource) receiver.clockSupplier.invoke();
                            NullChecks.requireNonNull(clock);
                            TestSessionSelector selector = null;
                            // Step kind 0 picks the until-cancelled selector and 1 the
                            // until-reached selector. Kind 2 picks a day-bounded selector that
                            // holds the clock.
                            int iIntValue = kind.intValue();
                            if (iIntValue == 0) {
                                selector = UntilCancelled.INSTANCE;
                            } else if (iIntValue == 1) {
                                selector = UntilReached.INSTANCE;
                            } else if (iIntValue == 2) {
                                DayBound dayBound = new DayBound();
                                dayBound.clock = clock;
                                // The helper write follows setting the clock and comes before the
                                // selector is used or shared.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                selector = dayBound;
                            } else {
                                // Any other step kind throws, so an unknown value never opens
                                // sessions with no selector.
                                throw CollectionUtils4.createUnreachable();
                            }
                            for (TestSessionType sessionType : (List<TestSessionType>) receiver.testSessions) {
                                // Every session shares one selector and the retry config, and each
                                // gets its own callback bound to its session type.
                                ScopedHandle openInScope = receiver.gateway.open(sessionType, selector, retry.config, new ActionCallback5(47, sessionType, receiver));
                                NullChecks.requireNonNull(sessionType);
                                list2.add(openInScope);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 65:
                    ((BoardScope) this.receiver).bus.post(new ViewActionLambda(453));
                    return Unit.INSTANCE;
                case 66: {
                    // Kind 66 acts only when canShow allows it. It then takes one of three paths
                    // depending on whether a package is installed and whether a configured string
                    // is valid.
                    DownloadLinkState receiver = (DownloadLinkState) this.receiver;
                    if (DownloadLinkState.canShow(receiver)) {
                        // When the package is missing, the handler gets a new marker and downloads
                        // directly, with no dialog or logging.
                        if (!DeviceUtils.isPackageInstalled(receiver.anchor.getContext().getPackageManager(), StringTable.getString(507), true)) {
                            DownloadLinkHandler downloadLinkHandler = receiver.linkHandler;
                            downloadLinkHandler.marker = ComposeUtils.newSentinel();
                            downloadLinkHandler.performDownload();
                        } else {
                            UserSession userSession2 = receiver.session;
                            String strResolve = StringResolver2.resolve(CollectionUtils4.buildConfig(userSession2, false), 36886742507980113L);
                            // A blank or invalid config string leads to the confirm dialog, and
                            // only when the experiment is on. Otherwise this path does nothing.
                            if (StringUtils2.isBlank(strResolve) || !ScreenChecks.isValid(userSession2, strResolve)) {
                                MobileConfig mobileConfigForSession = MobileConfigProvider.forSession(userSession2);
                                if (CollectionUtils4.isExperimentOn(mobileConfigForSession, 36323792554051521L)) {
                                    BaseSerpFragment baseSerpFragment = receiver.host;
                                    FragmentActivity activity3 = baseSerpFragment.requireActivity();
                                    IndexedSupplier stubInfo = ObjectHelpers.newIntHolderB(722);
                                    // The dialog's visibility state starts as false and is handed
                                    // to the renderer along with the title, message and button
                                    // labels from resources.
                                    ParcelableSnapshotMutableState snapshotStatezeroSnapshotState = CollectionUtils4.newState(false);
                                    String dialogTitle = activity3.getString(2131958156);
                                    String dialogMessage = activity3.getString(2131958155);
                                    String cancelLabel = activity3.getString(2131958154);
                                    Integer integer = Constants2.SECONDARY_CODE;
                                    EventLogTask2 eventLogTask2 = new EventLogTask2(11, activity3, baseSerpFragment, userSession2);
                                    ConfirmDialogRenderer.render(activity3, snapshotStatezeroSnapshotState, new DialogButtonConfig(integer, cancelLabel, null, eventLogTask2, true, false), UiHelpers.createNamedAction(activity3.getString(2131957664), ObjectHelpers.newIntHolderB(723), true), null, null, dialogTitle, dialogMessage, stubInfo, new ImpressionLogTask(4, baseSerpFragment, userSession2), true, false);
                                }
                            } else {
                                BaseSerpFragment baseSerpFragment2 = receiver.host;
                                BaselEntryPoint placement = CampaignTypes.DEFAULT;
                                BadgeStyle ui = BadgeStyle.PILL;
                                // The tap event is filled and logged only when sampled. The
                                // download link is requested whether or not the event was sampled.
                                NavigationEventBuilder builderLogBslEventDirect = ObjectHelpers.createEntry(CoreUtils.obtainViewState(baseSerpFragment2, userSession2).newEvent("ig_bsl_download_link_tap"), 304);
                                if (ObjectHelpers.isSampled(builderLogBslEventDirect)) {
                                    ApiParamsBuilder.logBslAvailable(builderLogBslEventDirect, userSession2);
                                    ApiParamsBuilder.logPostTapVariant(Placement.OVERLAY_ON_BOTTOM_SHEET, builderLogBslEventDirect);
                                    builderLogBslEventDirect.putEnum(placement, "growth_campaign_type");
                                    builderLogBslEventDirect.putEnum(ui, StringTable.getString(1036));
                                    builderLogBslEventDirect.logEvent();
                                }
                                DownloadLinkHandler downloadLinkHandler = receiver.linkHandler;
                                StateCell inFlight = downloadLinkHandler.inFlight;
                                // The in-flight flag is set before the coroutine starts, so a
                                // second tap while one request is running does not launch another.
                                if (!ComposeHelpers2.getBoolValue(inFlight)) {
                                    ViewUtils.setValue(inFlight, true);
                                    ObjectHelpers.launchCoroutine(new SuspendTask11(downloadLinkHandler, null, 19), downloadLinkHandler.scope).subscribe(new DispatchLambda15(downloadLinkHandler, 62));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 67: {
                    // Kind 67 finishes the host activity when the fragment is attached. A detached
                    // fragment makes the call a no-op.
                    FragmentActivity activity4 = ((Fragment) this.receiver).getActivity();
                    if (activity4 != null) {
                        activity4.finish();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 68 shows the recovery dialog only while the activity is alive. A finishing
                // or destroyed activity is simply finished.
                case 68: {
                    AutoCutApplyFragment receiver = (AutoCutApplyFragment) this.receiver;
                    FragmentActivity activity5 = receiver.getActivity();
                    if (activity5 != null) {
                        if (!activity5.isFinishing() && !activity5.isDestroyed()) {
                            CameraEntityLogger cameraEntityLogger = ServiceRegistry.forSession(ObjectHelpers.getUserSession(receiver.loggingState)).sessionProvider;
                            AlertBuilder alertBuilder = new AlertBuilder(activity5);
                            alertBuilder.title = receiver.getString(2131952965);
                            alertBuilder.setMessage(receiver.getString(2131952963));
                            // The dialog cannot be cancelled with back or by touching outside, so
                            // it closes only through one of its two buttons.
                            alertBuilder.setCancelable(false);
                            alertBuilder.setCanceledOnTouchOutside(false);
                            // Both buttons share the same logger and fragment and differ only by
                            // their handler kind, 1 or 2.
                            alertBuilder.setPositiveButton(new SyncPromptClickHandler(1, cameraEntityLogger, receiver), Constants2.ACTIVE_STATE, 2131952966);
                            alertBuilder.setNegativeButton(new SyncPromptClickHandler(2, cameraEntityLogger, receiver), 2131952964);
                            DialogHelper.show(alertBuilder.create());
                        } else {
                            activity5.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 69:
                    AutoCutApplyFragment.finishIfNeeded((AutoCutApplyFragment) this.receiver);
                    return Unit.INSTANCE;
                // Kind 70 matches the default owner, name and signature reported by the lookups.
                case 70: {
                    ReadCoordinator receiver = (ReadCoordinator) this.receiver;
                    receiver.reader.read(ReadAction.INSTANCE);
                    return Unit.INSTANCE;
                }
                // Kinds without their own case also land here and are cast to ChatController.
                default:
                    // Kinds 7, 10, 11 and 12 mark the slider drag as started.
                    ((ChatController) this.receiver).sliderState.isDragging = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself. The throw here only satisfies the
            // compiler and never runs with a returned value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of case 57) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown
        // unchanged and is never wrapped.
        throw (T) thrown;
    }
}
