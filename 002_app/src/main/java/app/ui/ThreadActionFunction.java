/*
 * Bundles many small no-argument UI actions into one Function0, whose invoke picks a branch by
 * caseIndex and reads the three captured objects. Each branch casts the captured objects to the
 * types it expects. The meaning of capturedA, capturedB and capturedC changes from case to case,
 * so whoever builds an instance must put the objects in the slots the chosen branch casts, or
 * invoke fails with a ClassCastException. Branches start coroutine work on a captured scope,
 * update view or preference state, or log analytics. Case 1 returns
 * CollectionUtils4.getDefaultValue() and every other branch returns Unit.INSTANCE. Any caseIndex
 * above 22 or below 0 runs the default branch.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation$refresh$1;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-argument action; caseIndex selects which captured action runs.
 */
public final class ThreadActionFunction extends LambdaBase implements Function0 {

    /**
     * Fixed at construction; values 0 to 22 select a numbered branch and every other value runs
     * the default branch.
     */
    public final int caseIndex;
    /**
     * The three captured slots have no shared meaning across cases; each branch decides which slot
     * is a scope, state or callback.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * Argument order differs from field order: the second argument becomes capturedC and the last
     * becomes capturedB, so callers must follow this signature, not the field layout.
     */
    public ThreadActionFunction(int caseIndex, Object capturedC, Object capturedA, Object capturedB) {
        super(0);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Here capturedB is the sheet model, capturedC the callback and capturedA the
                // coroutine scope.
                ModalSheetModel sheetState = (ModalSheetModel) capturedB;
                // Acts only when the sheet's confirmValueChange accepts Hidden; if it rejects it,
                // nothing is launched or subscribed.
                if (FunctionUtils.invokeAsBoolean(SheetPosition.Hidden,
                        sheetState.anchoredDraggableState.confirmValueChange)) {
                    Object callback = capturedC;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) capturedA;
                    ComposerEffectContinuation continuation =
                            new ComposerEffectContinuation(sheetState, null, 4);
                    // The callback is not called here; it is handed, with the sheet state, to a
                    // TaggedFunction1 subscribed to the launched job.
                    ObjectHelpers.launchCoroutine(continuation, holder)
                            .subscribe(new TaggedFunction1(0, callback, sheetState));
                }
                break;
            }
            case 1: {
                ModalSheetModel sheetState = (ModalSheetModel) capturedB;
                // Same guard as case 0 but for Expanded, and with the slots swapped: capturedA is
                // the callback and capturedC the scope.
                if (FunctionUtils.invokeAsBoolean(SheetPosition.Expanded,
                        sheetState.anchoredDraggableState.confirmValueChange)) {
                    Object callback = capturedA;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) capturedC;
                    SuspendBlock3.launchOnDispatcher(callback, holder, 1);
                }
                // This branch returns getDefaultValue() instead of Unit.INSTANCE, whether or not
                // the launch happened.
                return CollectionUtils4.getDefaultValue();
            }
            case 2: {
                ClaimHolder claimHolder = (ClaimHolder) capturedB;
                Integer count = (Integer) capturedA;
                Exception error = (Exception) capturedC;
                // Forwards the captured exception and Integer count to the claim holder's sink
                // unchanged.
                claimHolder.sink.reportError(error, count);
                break;
            }
            case 3: {
                AppInstallationsSingleSelectionState state =
                        (AppInstallationsSingleSelectionState) CollectionUtils4.unwrap(capturedA);
                // An empty priceRange goes straight to the listener with null; only a non-empty
                // range launches work on the view model's own scope.
                if (state.priceRange.isEmpty()) {
                    Function1 listener = (Function1) capturedC;
                    listener.invoke(null);
                } else {
                    BaseViewModel viewModel = (BaseViewModel) capturedB;
                    MultiTaskContinuation3.launchContinuationAsync(viewModel,
                            ScopeProvider2.getScope(viewModel), 54);
                }
                break;
            }
            case 4: {
                Store store = (Store) capturedA;
                // A null store skips the tooltip handling but still reaches clearSession below.
                if (store != null) {
                    // Ordinal 0 dismisses the tooltip and records it as seen, ordinal 1 resets the
                    // tooltip state, -1 does nothing, and any other ordinal throws before
                    // clearSession runs.
                    switch (store.ordinal()) {
                        case -1:
                            break;
                        case 0: {
                            InviteSentTooltipState tooltipState =
                                    (InviteSentTooltipState) capturedC;
                            if (tooltipState != null) {
                                // The preference is turned off and the fixed id recorded first;
                                // the target is then removed from the picker host before the field
                                // is nulled, so the host is not left holding a target the state
                                // has dropped.
                                CollectionUtils4.putBooleanPref(
                                        tooltipState.tooltipPref, false);
                                tooltipState.seenTooltipIds
                                        .add("2651984608512535");
                                CommunityPickerTarget target =
                                        tooltipState.tooltipTarget;
                                if (target != null) {
                                    tooltipState.pickerHost.removeTarget(target);
                                }
                                tooltipState.tooltipTarget = null;
                            }
                            break;
                        }
                        case 1: {
                            InviteSentTooltipState tooltipState =
                                    (InviteSentTooltipState) capturedC;
                            if (tooltipState != null) {
                                tooltipState.reset();
                            }
                            break;
                        }
                        default:
                            throw CollectionUtils4.illegalState();
                    }
                }
                // Runs for null and for every ordinal that did not throw.
                SessionProvider5.clearSession(capturedB);
                break;
            }
            case 5: {
                Object target = capturedC;
                // Only the two listed ComposerRecords constants, compared by identity, mark the
                // reminder as seen; any other target skips the preference write.
                if (target != null
                        && (target == ComposerRecords.INSTAGRAM_AND_FACEBOOK
                                || target == ComposerRecords.FACEBOOK)) {
                    PrefsEditor editor = MathUtil.getPrimaryEntry((PrefsOwner) capturedA);
                    editor.putBoolean(
                            "auto_reshare_facebook_reminder_seen", true);
                    editor.apply();
                }
                InviteSentTooltipState tooltipState =
                        (InviteSentTooltipState) capturedB;
                // Independent of the target check above, a non-null tooltip state re-adds its
                // reminder target to the picker host when one is set.
                if (tooltipState != null) {
                    CommunityPickerTarget reminderTarget = tooltipState
                            .reminderTarget;
                    if (reminderTarget != null) {
                        tooltipState.pickerHost
                                .addTarget(reminderTarget);
                    }
                }
                break;
            }
            case 6: {
                NuxFollowState viewModel = (NuxFollowState) capturedB;
                SuggestedUserEvent entry =
                        SuggestedUserEvent.NUX_FOLLOW_BUNDLE;
                // The impression is logged at most once per NuxFollowState, because the flag set
                // at the end blocks later runs. The counter is read with a default of 0 and
                // incremented, so a stored 2 becomes 3, is committed, and that same 3 is sent with
                // the impression.
                if (!viewModel.impressionLogged) {
                    EditorProvider editorProvider =
                            viewModel.prefsHolder.preferences;
                    int nextCount =
                            editorProvider.getInt(
                                    "has_seen_nux_v1_follow_bundles_times_seen",
                                    0) + 1;
                    IteratorUtils2.commitIntPref(editorProvider,
                            "has_seen_nux_v1_follow_bundles_times_seen",
                            nextCount);
                    SuggestedBundleLogger bundleLogger =
                            SuggestedBundleLogger.INSTANCE;
                    UserSession userSession = viewModel.userSession;
                    bundleLogger.logBundleListImpression(entry, viewModel.analyticsLogger,
                            userSession, nextCount, null);
                    viewModel.impressionLogged = true;
                }
                // Unlike the impression, the waterfall RENDERED step is logged on every
                // invocation, after both the session and the logger are required non-null.
                String waterfallId = WaterfallLogger.waterfallId;
                UserSession session = (UserSession) capturedA;
                AnalyticsLogger10 logger = (AnalyticsLogger10) capturedC;
                FeedTab sessionTag = FeedTab.NUX;
                Preconditions.requireNonNull(session);
                Preconditions.requireNonNullValue(logger);
                WaterfallLogger.logWaterfallStep(WaterfallEvent.RENDERED,
                        sessionTag, logger, session);
                break;
            }
            // Cases 7, 8 and 9 are identical except for the trailing integer passed to
            // FeedRefreshAction.start; each refresh runs on the scope of the captured lifecycle
            // owner.
            case 7: {
                LifecycleHost owner = (LifecycleHost) capturedA;
                Object refreshAction = capturedB;
                Object viewModel = capturedC;
                FeedRefreshAction.start(viewModel, refreshAction,
                        LifecycleScopeProvider.getScope(owner), 65);
                break;
            }
            case 8: {
                LifecycleHost owner = (LifecycleHost) capturedA;
                Object refreshAction = capturedB;
                Object viewModel = capturedC;
                FeedRefreshAction.start(viewModel, refreshAction,
                        LifecycleScopeProvider.getScope(owner), 66);
                break;
            }
            case 9: {
                LifecycleHost owner = (LifecycleHost) capturedA;
                Object refreshAction = capturedB;
                Object viewModel = capturedC;
                FeedRefreshAction.start(viewModel, refreshAction,
                        LifecycleScopeProvider.getScope(owner), 67);
                break;
            }
            case 10: {
                // In this case capturedA is the view state, capturedC the conversation and
                // capturedB the session expected to still be active.
                DefaultViewState viewState = (DefaultViewState) capturedA;
                ARCTextAiSdkConversation conversation =
                        (ARCTextAiSdkConversation) capturedC;
                Object expectedSession = capturedB;
                Preconditions.checkIndex(expectedSession, 1);
                // Acts only if the view state still holds the session and conversation captured
                // when this action was built; once either has been replaced, the action does
                // nothing.
                if (viewState.activeSession == expectedSession
                        && viewState.conversationState.getValue() == conversation) {
                    DiagnosticsReport diagnosticsReport =
                            (DiagnosticsReport) conversation.A0R.getValue();
                    // A fatal diagnostics report tears the conversation down: the state is cleared
                    // before A06 is called on it, then pending values are reset and update is
                    // called. A non-fatal report instead launches a refresh on the conversation's
                    // own scope.
                    if (diagnosticsReport.isFatal) {
                        viewState.conversationState.setValue(null);
                        ARCTextAiSdkConversation.A06(conversation, null, true);
                        viewState.pendingResult = null;
                        viewState.pendingFlow.setValue(null);
                        DefaultViewState.update(viewState);
                    } else {
                        CoroutineScopeHolder scope = conversation.A0O;
                        ARCTextAiSdkConversation$refresh$1 refreshTask =
                                new ARCTextAiSdkConversation$refresh$1(
                                        conversation, null);
                        CollectionUtils4.launchCoroutine(refreshTask, scope);
                    }
                }
                break;
            }
            case 11: {
                DefaultViewState viewState = (DefaultViewState) capturedA;
                UserSession session = (UserSession) capturedB;
                Function1 pendingFunction = ComposeUtils.asFunction(capturedC);
                // Computed before the lock check, so isSessionMatching runs even when nothing else
                // changes.
                boolean sessionMatches =
                        CollectionUtils4.isSessionMatching(session, pendingFunction);
                // A locked view state, or one already on this session, is left untouched.
                // Otherwise the current conversation is detached and, if one existed, passed to
                // A06 with sessionMatches. Then the new session and pending function are installed
                // and the pending results are cleared.
                if (!viewState.locked
                        && viewState.activeSession != session) {
                    MutableState state = viewState.conversationState;
                    ARCTextAiSdkConversation connectionState =
                            (ARCTextAiSdkConversation) state.getValue();
                    state.setValue(null);
                    if (connectionState != null) {
                        ARCTextAiSdkConversation.A06(connectionState, null,
                                sessionMatches);
                    }
                    viewState.activeSession = session;
                    viewState.pendingFunction = pendingFunction;
                    viewState.pendingResult = null;
                    viewState.pendingFlow.setValue(null);
                    DefaultViewState.update(viewState);
                }
                break;
            }
            case 12: {
                TeamSelection selector = (TeamSelection) capturedB;
                Team team =
                        ((TeamStateHolder) selector.teamState.getValue()).team;
                // Stays null when team or team.A05 is null; otherwise it holds the tier's enum
                // name.
                String tierName = null;
                if (team != null) {
                    TeamTier tier = team.A05;
                    if (tier != null) {
                        tierName = tier.name();
                    }
                }
                BaseFeedJob job = selector.feedJob;
                PredicateDispatcher dispatcher = ComposeUtils2.newDispatcher(30);
                ChainedCall request =
                        LayoutInflaterUtils.newChainedCall(674);
                CoroutineScopeHolder scope = job.scope;
                SuspendStepRunner task =
                        new SuspendStepRunner(request, job, dispatcher, tierName,
                                null, 11);
                // The job is launched before the callback runs, and the callback receives the team
                // from capturedA, not the one read from selector above.
                CollectionUtils4.launchCoroutine(task, scope);
                Function1 callback = (Function1) capturedC;
                TeamStateHolder teamHolder =
                        (TeamStateHolder) CollectionUtils4.unwrap(capturedA);
                callback.invoke(teamHolder.team);
                break;
            }
            case 13: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedC;
                ThreadViewModel threadViewModel = (ThreadViewModel) capturedB;
                Object threadId = capturedA;
                ThreadHeaderState headerState =
                        threadViewModel.A0h;
                if (headerState != null) {
                    QPView placement = QPView.PRIMARY;
                    // isRequested is set before render, so the header is rendered at most once per
                    // headerState even if this action runs again, and a shown header is skipped.
                    if (!headerState.isShown
                            && !headerState.isRequested) {
                        headerState.isRequested = true;
                        headerState.renderer.render(placement,
                                headerState.payload);
                    }
                }
                // The bottom sheet job launches on every invocation, whether or not a header state
                // exists.
                CollectionUtils4.launchCoroutine(
                        new BottomSheetJob(threadId, threadViewModel, null,
                                22),
                        scope);
                break;
            }
            case 14: {
                // Starts a load of the detail page's imageUrl on the registry's own scope,
                // carrying capturedC as the payload.
                SpriteSheetRegistry registry = (SpriteSheetRegistry) capturedB;
                Object payload = capturedC;
                ImageUrl imageUrl = ((ImageItemDetailPage) capturedA).imageUrl;
                CoroutineScopeHolder scope = registry.scope;
                CollectionUtils4.launchCoroutine(
                        new ImageLoadTask(registry, imageUrl, null, payload, 19),
                        scope);
                break;
            }
            case 15: {
                DialogPromoController controller =
                        (DialogPromoController) capturedA;
                MutableState pendingState =
                        controller.pendingResult;
                PromoContent promoContent =
                        (PromoContent) pendingState.getValue();
                // A pending promo is shown once and then cleared, so a second run finds null and
                // skips the dialog; the permission request below runs either way.
                if (promoContent != null) {
                    controller.dialogHost.show(
                            QPView.PRIMARY, promoContent);
                    pendingState.setValue(null);
                }
                Context context = (Context) capturedC;
                UserSession session = (UserSession) capturedB;
                NotificationPermissionHelper helper =
                        NotificationPermissionHelper.INSTANCE;
                helper.requestNotificationPermission(context, session);
                break;
            }
            case 16: {
                EmptyArray ref = (EmptyArray) capturedA;
                // The ref is stopped before the launch on the captured scope.
                ComposerHelpers.stop(ref);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedC;
                Object resultRequired = capturedB;
                BooleanUtils.launchWithIndex(resultRequired, scope, 4);
                break;
            }
            case 17: {
                FollowingItem action = (FollowingItem) capturedC;
                // Only ordinal 2 does work: it launches on the feed scope and cancels pending
                // follows. Ordinals 0, 1 and 3 do nothing, and any other ordinal throws.
                switch (action.ordinal()) {
                    case 2: {
                        FeedScope feedScope = (FeedScope) capturedB;
                        FlowConfig.launchOnScope(feedScope,
                                ScopeProvider2.getScope(feedScope), 55);
                        feedScope.cancelPendingFollows("confirm");
                        break;
                    }
                    case 0:
                    case 1:
                    case 3:
                        break;
                    default:
                        throw CollectionUtils4.illegalState();
                }
                // Runs after the switch for every ordinal that did not throw.
                ComposerFlags.setStateFalse(capturedA);
                break;
            }
            case 18: {
                PromotionManager manager = (PromotionManager) capturedB;
                PromoContent promo =
                        (PromoContent) capturedA;
                // The promo is presented first, then capturedC is marked consumed.
                manager.promotionHost.present(
                        QPView.PRIMARY, promo, null);
                Object tombstones = capturedC;
                CollectionUtils4.markConsumed(tombstones);
                break;
            }
            // Clears the given promotion, then calls A29 on the profile view model, with no null
            // checks on either slot.
            case 19:
                ((PromotionManager) capturedA).clearPromotion((PromoContent) capturedC);
                ((ProfileViewModel) capturedB).A29();
                break;
            case 20: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedC;
                Object roleFlags = capturedA;
                Object listener = capturedB;
                // The listener is not called directly; it is wrapped by SwitchLambda22.create and
                // subscribed to the launched job.
                CoroutineStateMachine3.launchCoroutine(roleFlags, null, scope, 7)
                        .subscribe(SwitchLambda22.create(listener, 161));
                break;
            }
            case 21: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedC;
                StateHolder31 holder = (StateHolder31) capturedB;
                LazyListState listState = (LazyListState) capturedA;
                // The task is built from the list state and holder and only launched here; none of
                // its work runs inside invoke.
                CoroutineTask7 prefetchTask =
                        new CoroutineTask7(listState, holder, null, 49);
                CollectionUtils4.launchCoroutine(prefetchTask, scope);
                break;
            }
            case 22: {
                // The flag in capturedB is already true by the time launchDefault is called.
                CollectionUtils.markFlagTrue(capturedB);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedA;
                SuspendLambdaImpl2.launchDefault(capturedC, scope, 23);
                break;
            }
            default: {
                FlaggedCallback flaggedCallback = (FlaggedCallback) capturedB;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) capturedA;
                Object payload = capturedC;
                // The scope is required non-null before the valueChange check, so a null scope
                // fails even when Hidden would be rejected.
                Preconditions.requireNonNull(scope);
                if (FunctionUtils.invokeAsBoolean(SheetPosition.Hidden,
                        flaggedCallback.valueChange)) {
                    CollectionUtils4.launchCoroutine(
                            new SuspendBlock2(payload, flaggedCallback, null,
                                    25),
                            scope);
                }
                break;
            }
        }
        // Every branch that breaks rather than returning yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
