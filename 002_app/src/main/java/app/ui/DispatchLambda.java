/*
 * Function0 whose invoke runs one of 29 handlers chosen by $id$ (cases 0 to 27 plus the default).
 * Each handler casts the four Object slots receiver, captured, extra and owner to the types it
 * needs. Most handlers perform a UI side effect and return Unit: logging an event through
 * EventLogger10, navigating or dismissing through NavigationController, updating a state flow, or
 * launching a coroutine. Cases 0, 26 and 27 compute and return a value instead. The same slot
 * carries different objects from case to case, so the creator must fill the slots to match the
 * chosen id, or the casts throw ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPurchasePaymentMethodsSheetKey;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFilePublishSheetKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchLambda extends LambdaBase implements Function0 {
    public final int $id$;
    public final Object receiver;
    public final Object captured;
    public final Object extra;
    public final Object owner;

    /**
     * The parameter order differs from the field order: the second argument goes to captured, the
     * third to owner, the fourth to receiver and the fifth to extra.
     */
    public DispatchLambda(int i, Object captured, Object owner, Object receiver, Object extra) {
        super(0);

        this.$id$ =i;
        this.receiver = receiver;
        this.captured = captured;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.receiver;
                AnchoredDraggableState anchoredDraggableState = modalBottomSheetState.A05;
                float halfExpandedOffset = anchoredDraggableState.A05().positionOf(SheetVisibility.HalfExpanded);
                float currentOffset = anchoredDraggableState.A03.getDurationScale();
                float readFloat = ChangeTracker.readFloat((Function0) this.owner);
                Boolean bool = (Boolean) ((Function0) this.captured).invoke();
                // The outer pair always carries the captured flag. The inner pair, holding the
                // offset and extra's result, is built only when the flag is false and all three
                // floats are finite; Math.abs of NaN or infinity fails the MAX_VALUE test.
                // Example: readFloat 300, currentOffset 120 and halfExpandedOffset 400 give 300 -
                // 120 + 400 = 580.
                return ComposerUtils.newPair(bool, !bool.booleanValue() && Math.abs(readFloat) <= Float.MAX_VALUE && Math.abs(currentOffset) <= Float.MAX_VALUE && Math.abs(halfExpandedOffset) <= Float.MAX_VALUE ? ComposerUtils.newPair(Float.valueOf(readFloat - currentOffset + halfExpandedOffset), ((Function0) this.extra).invoke()) : null);
            case 1:
                Object presenter = this.owner;
                // When captured's state flag is set, the handler only clears the factory's state
                // flow to null and returns. Otherwise requireNonNull is applied to the pending
                // tooltip anchor, and the anchor is then added to the presenter's anchorHolder.
                if (BooleanHelper.getBooleanState(this.captured)) {
                    ((ThreadSessionFactory) this.extra).stateFlow.setValue(null);
                    return Unit.INSTANCE;
                }
                TooltipAnchor tooltipAnchor = ((PendingQueue3) this.receiver).tooltipAnchor;
                Preconditions.requireNonNull(tooltipAnchor);
                ((ThreadPresenterState) presenter).anchorHolder.addAnchor(tooltipAnchor);
                return Unit.INSTANCE;
            case 2:
                JobStateHolder jobStateHolder = (JobStateHolder) this.receiver;
                Dispatcher5 dispatcher5 = new Dispatcher5(13, this.extra, this.owner);
                Preconditions.requireNonNull(this.captured);
                MutableStateFlow mutableStateFlow = jobStateHolder.state;
                Object value;
                ToggleState toggleState;
                // Re-reads the ToggleState on each pass and retries until accept returns true for
                // the copy whose third field is set to true.
                do {
                    value = mutableStateFlow.getValue();
                    toggleState = (ToggleState) value;
                } while (!mutableStateFlow.accept(value, ToggleState.copy(toggleState.value, toggleState.label, true)));
                // The previous job, if any, is cancelled before the new coroutine is launched. The
                // new one is stored in job so that the next invocation can cancel it in turn.
                ActiveJob activeJob = jobStateHolder.job;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                jobStateHolder.job = BundleUtils2.launchCoroutine(new StateSuspendLambda(this.captured, dispatcher5, jobStateHolder, null, 12), ScopeProvider.getScope(jobStateHolder));
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState = (MutableState) this.receiver;
                final Set keys = EmptySet.INSTANCE;
                AnimatedValue2 animatedValue2 = (AnimatedValue2) this.extra;
                // The ±100 readings act as thresholds with a dead zone between them. From unset, a
                // value below -100 (say -150) sets both mutableState and owner's state true and
                // requests recomposition of captured. From set, a value above 100 sets the state
                // false. A value of 50 changes nothing.
                if (!ChangeTracker.isStateSet(mutableState) && animatedValue2.getDurationScale() < -100.0f) {
                    Boolean bool2 = ComposerUtils.getTrue();
                    mutableState.setValue(bool2);
                    IteratorUtils.setMutableState(this.owner, bool2);
                    ComposeFactory.requestRecompose(ComposerUtils.unwrap(this.captured));
                } else if (ChangeTracker.isStateSet(mutableState) && animatedValue2.getDurationScale() > 100.0f) {
                    ComposerUtils.setState(mutableState, false);
                }
                // The value is reset to 0 on every path, so the next reading starts from zero
                // whether or not a threshold was crossed.
                animatedValue2.setDurationScale(0.0f);
                return Unit.INSTANCE;
            case 4:
                // Marks extra as handled, then launches a coroutine in topicHolder's scope with
                // the topic, activity and module.
                SessionProvider2.markHandled(this.extra);
                TopicHolder topicHolder = (TopicHolder) this.receiver;
                ActivityModel activityModel = (ActivityModel) this.captured;
                ModuleInfo moduleInfo = (ModuleInfo) this.owner;
                ComposerUtils.launchIn(new CoroutineLambda(topicHolder, activityModel, moduleInfo, null, 59), ScopeProvider.getScope(topicHolder));
                return Unit.INSTANCE;
            case 5:
                // Same as case 4, but for a CommunityContext, and requireNonNullValue is applied
                // to the module before the launch.
                SessionProvider2.markHandled(this.extra);
                CommunityContext communityContext = (CommunityContext) this.receiver;
                ActivityModel activityModel2 = (ActivityModel) this.captured;
                ModuleInfo moduleInfo2 = (ModuleInfo) this.owner;
                Preconditions.requireNonNullValue(moduleInfo2);
                ComposerUtils.launchIn(new CoroutineLambda(communityContext, activityModel2, moduleInfo2, null, 65), ScopeProvider.getScope(communityContext));
                return Unit.INSTANCE;
            case 6:
                // Sets owner's state true and marks extra as handled before the DiscoveryHost in
                // captured shows the activity from receiver.
                BooleanHelper.setStateTrue(this.owner);
                SessionProvider2.markHandled(this.extra);
                ((DiscoveryHost) this.captured).showActivity((ActivityModel) this.receiver);
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState2 = (MutableState) this.captured;
                // The value is read before captured is cleared, so the callback gets what was
                // held. The state is cleared even when extra's flag suppresses the callback.
                Object value2 = mutableState2.getValue();
                mutableState2.setValue(null);
                if (!BooleanHelper.getBooleanState(this.extra)) {
                    ((BiCallback) this.owner).invoke(value2, ((AnimatedValue2) this.receiver).getDurationScale());
                }
                return Unit.INSTANCE;
            case 8:
                // Logs an APPROVAL_BATCH APPROVE event with the item count from the DismissState
                // in receiver, then passes the task snapshot to owner. The log comes first, so it
                // is recorded even if the callback throws.
                final EventLogger10 eventLogger10 = (EventLogger10) this.extra;
                ActionType7 actionType7 = ActionType7.APPROVAL_BATCH;
                Action4 action4 = Action4.APPROVE;
                TaskSnapshot canInstallJar = (TaskSnapshot) this.captured;
                Tracker4.logApprovalEvent(actionType7, eventLogger10, action4, null, canInstallJar, null, ((DismissState) this.receiver).items.size());
                BundleUtils2.invokeFunction1(this.owner, canInstallJar);
                return Unit.INSTANCE;
            case 9:
                // Logs a single APPROVAL_ITEM REJECT event, then calls owner with the snapshot's
                // accountId and receiver.
                final EventLogger10 eventLogger102 = (EventLogger10) this.extra;
                ActionType7 actionType72 = ActionType7.APPROVAL_ITEM;
                Action4 action42 = Action4.REJECT;
                TaskSnapshot canInstallJar2 = (TaskSnapshot) this.captured;
                Tracker4.logSingleApprovalEvent(actionType72, eventLogger102, action42, canInstallJar2);
                ((BiCallback) this.owner).invoke(canInstallJar2.accountId, this.receiver);
                return Unit.INSTANCE;
            case 10:
                // Logs with the action carried in receiver, then opens the message editor screen
                // keyed by the snapshot's accountId, passing false to navigate.
                final EventLogger10 eventLogger103 = (EventLogger10) this.extra;
                ActionType7 actionType73 = ActionType7.PERMISSION_MESSAGE_EDITOR;
                Action4 action43 = (Action4) this.receiver;
                TaskSnapshot canInstallJar3 = (TaskSnapshot) this.captured;
                Tracker4.logSingleApprovalEvent(actionType73, eventLogger103, action43, canInstallJar3);
                NavigationController navigationController = (NavigationController) this.owner;
                String str = canInstallJar3.accountId;
                Preconditions.checkIndex(str, 0);
                HatchPermissionMessageEditorScreenKey hatchPermissionMessageEditorScreenKey = new HatchPermissionMessageEditorScreenKey();
                hatchPermissionMessageEditorScreenKey.accountId = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigate(hatchPermissionMessageEditorScreenKey, false);
                return Unit.INSTANCE;
            case 11:
                final EventLogger10 eventLogger104 = (EventLogger10) this.extra;
                TaskSnapshot canInstallJar4 = (TaskSnapshot) this.captured;
                // The logged action is APPROVE when the sheet key's isApproved is true and REJECT
                // otherwise. requireNonNull is applied to the logger before logging, and receiver
                // is dismissed afterwards.
                Action4 action44 = ((HatchPermissionTaskDetailsSheetKey) this.owner).isApproved ? Action4.APPROVE : Action4.REJECT;
                Preconditions.requireNonNull(eventLogger104);
                Tracker4.logSingleApprovalEvent(ActionType7.PERMISSION_TASK_DETAILS, eventLogger104, action44, canInstallJar4);
                NavigationController.dismiss(this.receiver);
                return Unit.INSTANCE;
            case 12:
                final EventLogger10 eventLogger105 = (EventLogger10) this.extra;
                // Logs PERMISSION_DISMISS with receiver's action before dispatching the result
                // through owner.
                Tracker4.logSingleApprovalEvent(ActionType7.PERMISSION_DISMISS, eventLogger105, (Action4) this.receiver, (TaskSnapshot) this.captured);
                ComposerUtils.dispatchResult(this.owner);
                return Unit.INSTANCE;
            case 13:
                // Mirrors case 10, but opens the payment methods sheet for the snapshot's
                // accountId.
                final EventLogger10 eventLogger106 = (EventLogger10) this.extra;
                ActionType7 actionType74 = ActionType7.PURCHASE_PAYMENT_METHODS;
                Action4 action45 = (Action4) this.receiver;
                TaskSnapshot canInstallJar5 = (TaskSnapshot) this.captured;
                Tracker4.logSingleApprovalEvent(actionType74, eventLogger106, action45, canInstallJar5);
                NavigationController navigationController2 = (NavigationController) this.owner;
                String str2 = canInstallJar5.accountId;
                Preconditions.checkIndex(str2, 0);
                HatchPurchasePaymentMethodsSheetKey hatchPurchasePaymentMethodsSheetKey = new HatchPurchasePaymentMethodsSheetKey();
                hatchPurchasePaymentMethodsSheetKey.accountId = str2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController2.navigate(hatchPurchasePaymentMethodsSheetKey, false);
                return Unit.INSTANCE;
            case 14:
                final EventLogger10 eventLogger107 = (EventLogger10) this.extra;
                Action4 action46 = Action4.FILE_OPEN;
                FileInfo fileInfo = ((ComposerState5) ComposerUtils.unwrap(this.receiver)).fileInfo;
                // The share flag comes from the unwrapped receiver state, and a null fileInfo
                // counts as not shared, which logs FILE_SHARE_OFF. The params map in captured goes
                // along with the event.
                eventLogger107.logEventWithParams(fileInfo != null && fileInfo.isShared ? ActionType7.FILE_SHARE_ON : ActionType7.FILE_SHARE_OFF, action46, (Map) this.captured);
                HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.owner;
                // The refresh uses the view model's own current fileInfo, read separately from the
                // one used for logging. It launches only when that fileInfo and artifacts are
                // non-null and isFetching is false, so it is skipped while a fetch is running.
                FileInfo fileInfo2 = ((ComposerState5) hatchFileViewerViewModel.stateFlow.getValue()).fileInfo;
                if (fileInfo2 != null) {
                    HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 hatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 = hatchFileViewerViewModel.artifacts;
                    if (hatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 != null && !hatchFileViewerViewModel.isFetching.get()) {
                        ComposerUtils.launchIn(new ThreadRefreshEffect(fileInfo2, hatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1, hatchFileViewerViewModel, null, 8), ScopeProvider.getScope(hatchFileViewerViewModel));
                    }
                }
                return Unit.INSTANCE;
            // Reports PUBLISH_FILE through captured first. A valid request then opens the publish
            // sheet with its file id and name; an invalid one instead hands false to owner through
            // invokeCallback.
            case 15:
                ((Function1) this.captured).invoke(ActionType7.PUBLISH_FILE);
                ViewerRequest2 viewerRequest2 = (ViewerRequest2) this.receiver;
                if (viewerRequest2.isValid()) {
                    NavigationController navigationController3 = (NavigationController) this.extra;
                    String str3 = viewerRequest2.fileId;
                    String str4 = viewerRequest2.fileName;
                    HatchFilePublishSheetKey hatchFilePublishSheetKey = new HatchFilePublishSheetKey();
                    hatchFilePublishSheetKey.fileId = str3;
                    hatchFilePublishSheetKey.fileName = str4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigationController3.navigate(hatchFilePublishSheetKey, false);
                } else {
                    ComposeFactory.invokeCallback(false, (Function1) this.owner);
                }
                return Unit.INSTANCE;
            // Reports DELETE_FILE, applies requireNonEmpty to the path taken from extra, then
            // opens the delete dialog with the request's file id and name and that path.
            case 16:
                ((Function1) this.captured).invoke(ActionType7.DELETE_FILE);
                NavigationController navigationController4 = (NavigationController) this.owner;
                ViewerRequest2 viewerRequest22 = (ViewerRequest2) this.receiver;
                String str5 = viewerRequest22.fileId;
                String str6 = viewerRequest22.fileName;
                String str7 = ((Action4) this.extra).path;
                Preconditions.requireNonEmpty(str7);
                HatchFileDeleteDialogKey hatchFileDeleteDialogKey = new HatchFileDeleteDialogKey();
                hatchFileDeleteDialogKey.fileId = str5;
                hatchFileDeleteDialogKey.fileName = str6;
                hatchFileDeleteDialogKey.path = str7;
                NavigationController.navigateWith(hatchFileDeleteDialogKey, navigationController4);
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 18 log the same MOVE_SPACE event and dismiss receiver, and differ
                // only in the fifth argument: true here, false in case 18. A null item state logs
                // a null space id.
                final EventLogger10 eventLogger108 = (EventLogger10) this.extra;
                HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey = (HatchLibraryMoveSpaceKey) this.owner;
                ItemState4 itemState4 = (ItemState4) this.captured;
                SpaceLauncher.logSpaceEvent(ActionType7.MOVE_SPACE, eventLogger108, itemState4 != null ? itemState4.spaceId : null, hatchLibraryMoveSpaceKey.isNew, true, false);
                NavigationController.dismiss(this.receiver);
                return Unit.INSTANCE;
            case 18:
                final EventLogger10 eventLogger109 = (EventLogger10) this.extra;
                HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey2 = (HatchLibraryMoveSpaceKey) this.owner;
                ItemState4 itemState42 = (ItemState4) this.captured;
                SpaceLauncher.logSpaceEvent(ActionType7.MOVE_SPACE, eventLogger109, itemState42 != null ? itemState42.spaceId : null, hatchLibraryMoveSpaceKey2.isNew, false, false);
                NavigationController.dismiss(this.receiver);
                return Unit.INSTANCE;
            case 19:
                // Unlike cases 17, 18 and 20, the item state in extra is read without a null
                // check, so it must be non-null here.
                final EventLogger10 eventLogger1010 = (EventLogger10) this.captured;
                HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey = (HatchLibraryRenameSpaceKey) this.owner;
                ItemState4 itemState43 = (ItemState4) this.extra;
                SpaceLauncher.logSpaceEvent(ActionType7.RENAME_SPACE, eventLogger1010, itemState43.spaceId, hatchLibraryRenameSpaceKey.isNew, false, false);
                HatchComposerState hatchComposerState = (HatchComposerState) this.receiver;
                MutableStateFlow mutableStateFlow2 = hatchComposerState.stateFlow;
                // Submission starts only when none is running and the name is non-empty. The state
                // passed to applyUpdate keeps name and isDefault and sets isSubmitting true. While
                // the flow holds a submitting state, this branch is skipped and only the event is
                // logged.
                if (!((SpaceEditState) mutableStateFlow2.getValue()).isSubmitting && !StringUtils3.isEmpty(((SpaceEditState) mutableStateFlow2.getValue()).name)) {
                    SpaceEditState spaceEditState = (SpaceEditState) mutableStateFlow2.getValue();
                    String str8 = spaceEditState.name;
                    boolean z = spaceEditState.isDefault;
                    Preconditions.checkIndex(str8, 0);
                    SpaceEditState spaceEditState2 = new SpaceEditState();
                    spaceEditState2.name = str8;
                    spaceEditState2.isSubmitting = true;
                    spaceEditState2.isDefault = z;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HatchSuspendLambda.launchCoroutine(hatchComposerState, SessionProvider2.applyUpdate(hatchComposerState, spaceEditState2, mutableStateFlow2), 38);
                }
                return Unit.INSTANCE;
            case 20:
                // Logs RENAME_SPACE_CANCEL, accepting a null item state, then dismisses receiver.
                final EventLogger10 eventLogger10102 = (EventLogger10) this.captured;
                HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey2 = (HatchLibraryRenameSpaceKey) this.owner;
                ItemState4 itemState44 = (ItemState4) this.extra;
                SpaceLauncher.logSpaceEvent(ActionType7.RENAME_SPACE_CANCEL, eventLogger10102, itemState44 != null ? itemState44.spaceId : null, hatchLibraryRenameSpaceKey2.isNew, false, false);
                NavigationController.dismiss(this.receiver);
                return Unit.INSTANCE;
            // Switches captured to tab 1 and adds 180 to receiver's value, so 40 becomes 220. It
            // then logs ONBOARDING_START and dispatches the result through owner.
            case 21:
                ((ActivityHolder) this.captured).setTab(1);
                ((AnimatedValue2) this.receiver).setDurationScale(((AnimatedValue2) this.receiver).getDurationScale() + 180.0f);
                final EventLogger10 eventLogger10103 = (EventLogger10) this.extra;
                eventLogger10103.logEvent(ActionType7.ONBOARDING_START, Action4.ONBOARDING, Audience3.ONBOARDING, Source3.ONBOARDING);
                ComposerUtils.dispatchResult(this.owner);
                return Unit.INSTANCE;
            case 22:
                MutableState expandedState = (MutableState) this.captured;
                // OAUTH_START is logged only while expandedState is unset, that is, on the call
                // that sets it. The state is flipped at the end, so the event is logged on
                // alternate calls.
                if (!ChangeTracker.isStateSet(expandedState)) {
                    ((EventLogger10) this.extra).logEventWithOrigin(ActionType7.OAUTH_START, (HatchSkillOAuthOrigin) this.receiver, null);
                }
                SessionProvider2.markDismissed(this.owner);
                ComposerUtils.setState(expandedState, !ChangeTracker.isStateSet(expandedState));
                return Unit.INSTANCE;
            case 23:
                final EventLogger10 eventLogger10104 = (EventLogger10) this.captured;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.receiver;
                ActionType7 actionType75 = ActionType7.NATIVE_AUTH;
                HatchConnectorNativeAuthSheetKey hatchConnectorNativeAuthSheetKey = (HatchConnectorNativeAuthSheetKey) this.extra;
                // The provider id under the key provider and the auth_flow_type pair are passed to
                // createMapOfOne to build the event's parameters.
                Pair2 pair2 = ComposerUtils.newPair("auth_flow_type", "native");
                eventLogger10104.logEventWithOrigin(actionType75, hatchSkillOAuthOrigin, StringJoiner.createMapOfOne("provider", hatchConnectorNativeAuthSheetKey.providerId, pair2));
                HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel = (HatchConnectorNativeAuthViewModel) this.owner;
                MutableStateFlow mutableStateFlow3 = hatchConnectorNativeAuthViewModel.uiStateFlow;
                NativeAuthUiState nativeAuthUiState = ModifierChain2.getUiState(mutableStateFlow3);
                // The update launches only when the UI state is not loading and has connectors,
                // and the view model's provider config exists and is native auth. Otherwise only
                // the event is logged.
                if (!nativeAuthUiState.isLoading && !nativeAuthUiState.connectors.isEmpty()) {
                    ConnectorInfo providerConfig = ConnectorLookup.getProviderConfig(hatchConnectorNativeAuthViewModel.config.providerId);
                    if (providerConfig != null && providerConfig.isNativeAuth) {
                        SuspendLauncher.launch(nativeAuthUiState, hatchConnectorNativeAuthViewModel, SessionProvider2.applyUpdate(hatchConnectorNativeAuthViewModel, NativeAuthUiState.copy(nativeAuthUiState), mutableStateFlow3), 36);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                NavigationController navigationController5 = (NavigationController) this.receiver;
                ProductKey currentKey = navigationController5.currentKey();
                HatchCredentialDeleteSheetKey hatchCredentialDeleteSheetKey = (HatchCredentialDeleteSheetKey) this.captured;
                // Acts only when the current destination is this delete sheet's key. If navigation
                // has moved on, nothing is deleted, closed or completed.
                if (Preconditions.areEqual(currentKey, hatchCredentialDeleteSheetKey)) {
                    CredentialFormState credentialFormState = (CredentialFormState) this.extra;
                    String str9 = hatchCredentialDeleteSheetKey.credentialId;
                    // The credential id is passed to requireNonNull, then the credential is
                    // deleted, the controller closed and the deferred result completed, in that
                    // order.
                    Preconditions.requireNonNull(str9);
                    CredentialFormState.deleteCredential(ActionType7.CREDENTIAL_DELETE, credentialFormState, str9);
                    navigationController5.close();
                    ((DeferredResult) this.owner).complete();
                }
                return Unit.INSTANCE;
            case 25:
                NavigationController navigationController6 = (NavigationController) this.receiver;
                // Same guard and steps as case 24, but it compares against captured directly and
                // passes a null credential id.
                if (Preconditions.areEqual(navigationController6.currentKey(), this.captured)) {
                    CredentialFormState.deleteCredential(ActionType7.CREDENTIAL_DELETE, (CredentialFormState) this.extra, null);
                    navigationController6.close();
                    ((DeferredResult) this.owner).complete();
                }
                return Unit.INSTANCE;
            case 26:
                // Returns a DateParts built from three values: the current position, whether the
                // held result's value equals owner, and the gesture state. A null holder compares
                // null with owner.
                Float valueOf = Float.valueOf(((AnimationSpec) this.captured).position.getDurationScale());
                ResultHolder2 resultHolder2 = (ResultHolder2) BundleUtils2.getStateValue(this.extra);
                Boolean isEqualTo = ComposerUtils.isEqualTo(resultHolder2 != null ? resultHolder2.value : null, this.owner);
                Object state = ((GestureHandler) this.receiver).stateFlow.getValue();
                return new DateParts(valueOf, isEqualTo, state);
            case 27:
                LayoutInfoState layoutInfoState = (LayoutInfoState) this.owner;
                SnapPositions snapPositions = ((SnapLayoutInfo) layoutInfoState.getValue()).snapPositions;
                AnimationSpec animationSpec = (AnimationSpec) this.receiver;
                float position = animationSpec.position.getDurationScale();
                float progress = animationSpec.progress.getDurationScale();
                float dragOffset = animationSpec.dragOffset.getDurationScale();
                PageList pageList = (PageList) ComposerUtils.unwrap(this.captured);
                PageEntry pageEntry = (PageEntry) ComposerUtils.unwrap(this.extra);
                // minIndex is 1 when the entry matches the list and 0 otherwise. For a keyed
                // entry, any index below minIndex becomes 0; for example, -1 becomes 0. A
                // non-keyed entry gives no index, so snapPositions.indexAt(position) picks the
                // snap offset instead.
                int minIndex = ComposerUtils.matches(pageList, pageEntry) ? 1 : 0;
                SnapConfig snapConfig = SnapDefaults.DEFAULT;
                Number targetIndex;
                if (pageEntry instanceof KeyedPageEntry) {
                    int index = PageIndexer.indexOf(pageList, pageEntry.getKey());
                    targetIndex = index < minIndex ? 0 : index;
                } else {
                    targetIndex = null;
                }
                float pixelDensity = ((SnapLayoutInfo) layoutInfoState.getValue()).pixelDensity;
                // Offsets closer than this to the snap offset need no further snapping
                float tolerance = pixelDensity > 0.0f ? 0.5f / pixelDensity : Float.POSITIVE_INFINITY;
                // Snapping is considered only when progress is exactly 1 and dragOffset is not
                // positive. A density of 2 gives a tolerance of 0.25, so position 103 against snap
                // offset 100 returns a SnapTarget at 100. A non-positive density gives infinite
                // tolerance and therefore null.
                if (progress == 1.0f && !(dragOffset > 0.0f)) {
                    float snapOffset = snapPositions.offsetAt(targetIndex != null ? targetIndex.intValue() : snapPositions.indexAt(position));
                    if (!(Math.abs(position - snapOffset) <= tolerance)) {
                        boolean indexed = ValueChecks.isPresent(targetIndex);
                        SnapTarget snapTarget = new SnapTarget();
                        snapTarget.offset = snapOffset;
                        snapTarget.indexed = indexed;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return snapTarget;
                    }
                }
                return null;
            default:
                // The default case marks extra invalid and resets all three animated values to 0.
                SessionProvider2.markInvalid(this.extra);
                ((AnimatedValue2) this.captured).setDurationScale(0.0f);
                ((AnimatedValue2) this.owner).setDurationScale(0.0f);
                ((AnimatedValue2) this.receiver).setDurationScale(0.0f);
                return Unit.INSTANCE;
        }
    }
}
