/*
 * Bundles many small no-argument actions into one Function0: the case id fixed at construction
 * picks which branch invoke runs, and the two untyped slots, primary and secondary, hold that
 * branch's captured values, cast back to the types it expects. The branches attach RecyclerView
 * decorations, request screen-time syncs, read pager and list state, open share and profile
 * sheets, find the current user's reaction, gate refresh callbacks and launch a login form. Some
 * branches return Unit and others return a computed value such as a float, a Boolean, a key or
 * null. Case 26 builds a case 27 instance over the same pair, so one action hands the next to its
 * callee.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeConfigBundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every field is final, and what primary and secondary hold depends wholly on caseId, so a new
 * case must agree with whichever constructor fills its slots.
 */
public final class ActionRunnable5 extends LambdaBase implements Function0 {
    /**
     * Ids with no matching case, such as 4, 18, a negative id or one above 31, fall to the default
     * branch, which calls primary as a Function1 with secondary.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    /**
     * The arguments come in the order secondary then primary, so a caller writes (id,
     * secondaryValue, primaryValue).
     */
    public ActionRunnable5(int caseId, Object secondary, Object primary) {
        super(0);
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For id 26 the context goes to primary and the host to secondary; any other id, 27 included,
     * swaps them, which is why case 27 reads its context from secondary.
     */
    public ActionRunnable5(Context context, LoginFormHost loginFormHost, int caseId) {
        super(0);
        this.caseId = caseId;
        if (caseId != 26) {
            this.primary = loginFormHost;
            this.secondary = context;
        } else {
            this.primary = context;
            this.secondary = loginFormHost;
        }
    }

    /**
     * Only id 6 keeps the holder in primary; any other id puts the holder in secondary, which is
     * where cases 12 and 13 read it.
     */
    public ActionRunnable5(PagerHolder pagerHolder, SubListableList subListableList, int caseId) {
        super(0);
        this.caseId = caseId;
        if (caseId != 6) {
            this.secondary = pagerHolder;
            this.primary = subListableList;
        } else {
            this.primary = pagerHolder;
            this.secondary = subListableList;
        }
    }

    /**
     * Branches that break return the Unit stored in unused, while the other branches return their
     * own value directly.
     */
    @Override
    public final Object invoke() {
        Object unused;
        switch (this.caseId) {
            case 0:
            case 1:
                // Cases 0 and 1 pass each decoration in the holder's list to the RecyclerView's
                // A10; a null list skips the loop and still yields Unit.
                List decorations = ((ListHolderState) this.primary).itemDecorations;
                if (decorations != null) {
                    RecyclerView recyclerView = (RecyclerView) this.secondary;
                    for (ItemDecoration decoration : (List<ItemDecoration>) decorations) {
                        recyclerView.A10(decoration);
                    }
                }
                unused = Unit.INSTANCE;
                break;
            // Case 2 hands the ViewGroup in secondary to the holder's viewGroupHandler.
            case 2:
                ((ListHolderState) this.primary).viewGroupHandler.handle((ViewGroup) this.secondary);
                return Unit.INSTANCE;
            case 3:
                // Case 3 is cases 0 and 1 with the slots reversed: the decoration list is in
                // secondary and the RecyclerView in primary.
                List extraDecorations = (List) this.secondary;
                if (extraDecorations != null) {
                    RecyclerView targetView = (RecyclerView) this.primary;
                    for (ItemDecoration extraDecoration : (List<ItemDecoration>) extraDecorations) {
                        targetView.A10(extraDecoration);
                    }
                }
                unused = Unit.INSTANCE;
                break;
            case 5:
                // Case 5 writes a message into state, or null when a sync request was dispatched,
                // so the panel shows either an error or nothing.
                MutableState state = (MutableState) this.secondary;
                boolean paused = ScreenTimeInspector.paused;
                MutableState triggerState = (MutableState) this.primary;
                List syncTriggers = SyncAttemptsPanel.syncTriggers;
                SyncTrigger syncTrigger = (SyncTrigger) triggerState.getValue();
                // The selected trigger must already be set; a null value stops here before any
                // message is written.
                Preconditions.requireNonNull(syncTrigger);
                InspectorConfig inspectorConfig = ScreenTimeInspector.config;
                String message;
                // The checks run in order: no config gives the inspector-off text, a null runtime
                // from the provider gives the not-running text, and a LOGOUT trigger or a missing
                // scheduler gives the no-syncer text.
                if (inspectorConfig == null) {
                    message = "The inspector is off";
                } else {
                    ScreenTimeRuntime runtime = (ScreenTimeRuntime) inspectorConfig.sessionProvider.invoke();
                    if (runtime == null) {
                        message = "V3 is not running";
                    } else {
                        EventSources.setSource(runtime);
                        ScreenTimeRuntimeImpl runtimeImpl = (ScreenTimeRuntimeImpl) runtime;
                        // A LOGOUT trigger never dispatches from this panel, even when a scheduler
                        // exists.
                        if (syncTrigger != SyncTrigger.LOGOUT && runtimeImpl.syncScheduler != null) {
                            EventBuffer eventBuffer = runtimeImpl.eventBuffer;
                            // The request carries the chosen trigger, is marked immediate and goes
                            // to the event buffer with a null first argument.
                            SyncRequest request = new SyncRequest();
                            request.trigger = syncTrigger;
                            request.immediate = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            eventBuffer.dispatch(null, request);
                            message = null;
                        } else {
                            message = "V3 has no syncer: its configs are given in code";
                        }
                    }
                }
                state.setValue(message);
                return Unit.INSTANCE;
            case 6:
                // Case 6 passes the position from ComposerHelpers.lastIndex on the list to the
                // pager's A06, then combines the result with 1.0f through addFloats.
                return CoreUtils.addFloats(((PagerHolder) this.primary).pagerState.A06(ComposerHelpers.lastIndex((List) this.secondary)), 1.0f);
            case 7:
                // Case 7 tells whether the list item at the A07 page index has the same key as the
                // visible page with that index; when neither exists, both sides are null and
                // equalsValue compares the two nulls.
                PagerState pagerState = ((PagerHolder) this.primary).pagerState;
                int currentPage = pagerState.A07();
                Iterator pageIterator = ((PagerLayoutResult) pagerState.A0C()).visiblePages.iterator();
                // The first visible page whose index matches wins; if none matches, the page side
                // of the comparison is null.
                Object visiblePage = null;
                while (pageIterator.hasNext()) {
                    Object candidatePage = pageIterator.next();
                    if (((PageInfo2) (PageInfoCast) candidatePage).index == currentPage) {
                        visiblePage = candidatePage;
                        break;
                    }
                }
                PageInfoCast pageInfoCast = (PageInfoCast) visiblePage;
                KeyedItem keyedItem = (KeyedItem) ListUtils4.getOrNull(InteropHelpers.getListValue(this.secondary), currentPage);
                return InteropHelpers.equalsValue(keyedItem != null ? keyedItem.getKey() : null, pageInfoCast != null ? ((PageInfo2) pageInfoCast).key : null);
            case 8:
                // Case 8 requires secondary to be an ApiSuccess that wraps an ItemsResponse, since
                // the casts are not guarded.
                List<FeedItem> items = ((ItemsResponse) ((ApiSuccess) ((ApiResult) this.secondary)).data).getItems();
                // An empty list returns true at once; otherwise the first item that passes
                // isItasEnabled returns false, and true means no item did.
                if ((items instanceof Collection) && items.isEmpty()) {
                    return true;
                }
                for (FeedItem feedItem : items) {
                    Preconditions.requireNonNull(feedItem);
                    if (SponsoredModelIdentifier.isItasEnabled(feedItem)) {
                        return false;
                    }
                }
                return true;
            case 9:
                // Case 9 takes the bounds at the index that CoreUtils.getSize gives for primary;
                // 1080 by 1350 returns 0.8, a zero or negative side returns 1.0f, and no entry at
                // that index returns 0.0f.
                MediaBounds mediaBounds = (MediaBounds) ListUtils4.getOrNull(((ComposerConfig2) this.secondary).items, CoreUtils.getSize(this.primary));
                if (mediaBounds != null) {
                    int height = mediaBounds.getHeight();
                    if (height > 0) {
                        int width = mediaBounds.getWidth();
                        if (width > 0) {
                            return (float) width / height;
                        }
                    }
                    return 1.0f;
                }
                return 0.0f;
            case 10:
                // Case 10 returns the preview of the post at the pager's A09 index, or null when
                // getOrNull finds no post there.
                PostItemModel postItemModel = (PostItemModel) ListUtils4.getOrNull(InteropHelpers.getListValue(this.secondary), ((PagerHolder) this.primary).pagerState.A09());
                if (postItemModel != null) {
                    return postItemModel.preview;
                }
                return null;
            // Case 11 passes the post's preview to the Function1 held in secondary.
            case 11:
                ((Function1) this.secondary).invoke(((PostItemModel) this.primary).preview);
                return Unit.INSTANCE;
            case 12:
                PagerState pagerState2 = ((PagerHolder) this.secondary).pagerState;
                // The divisor is the int value of primary minus one, raised to at least 1 so that
                // it is never zero; 5 gives 4, while 1 or 0 gives 1.
                int divisor = ViewMathUtils.intValueOf(this.primary) - 1;
                if (divisor < 1) {
                    divisor = 1;
                }
                return CoreUtils.divideFloats(pagerState2.A07() + pagerState2.A04(), divisor);
            case 13:
                PagerState pagerState3 = ((PagerHolder) this.secondary).pagerState;
                // Case 13 returns a thread key only when DOK is false and no pending result is
                // set; in every other case it returns null.
                if (!pagerState3.DOK()) {
                    LoadingState loadingState = (LoadingState) this.primary;
                    if (loadingState.pendingResult.getValue() == null) {
                        ThreadMeta threadMeta = (ThreadMeta) ListUtils4.getOrNull(ComposeModifierHelpers.getListState(loadingState.listState), pagerState3.A09());
                        if (threadMeta != null) {
                            return threadMeta.threadKey;
                        }
                        return null;
                    }
                }
                return null;
            case 14:
                final ShareTarget9 shareTarget9 = (ShareTarget9) this.primary;
                String threadId = shareTarget9.threadId;
                // Case 14 opens the share sheet with callback tag 7, dispatches an XOUT signal
                // only when a threadId exists, and dismisses the target on both paths.
                ShareSheetLauncher.show((Activity) ((Context) this.secondary), shareTarget9.session, null, shareTarget9.mediaId, shareTarget9.userId, threadId, null, null, null, new ShareTargetCallback(shareTarget9, 7), StringRes.getStringRes(556), ValueMapper3.forTag(427));
                if (threadId != null) {
                    InteractionType3 interactionType = InteractionType3.XOUT;
                    // Of the 31 positional arguments only the eleventh is set, to "block", and the
                    // two trailing booleans are false.
                    Config4 signalConfig = new Config4(null, null, null, null, null, null, null, null, null, null,
                            "block", null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false, false);
                    QuantumSignalsHelper.dispatchSignal(shareTarget9.session, shareTarget9.source, signalConfig, interactionType, threadId);
                }
                ShareTarget9.dismiss(shareTarget9);
                unused = Unit.INSTANCE;
                break;
            case 15:
                ShareTarget9 profileTarget = (ShareTarget9) this.primary;
                // Long.parseLong throws on a userId that is not numeric, and then the dismiss
                // below does not run.
                AboutThisProfileSheets.showAboutThisProfileSheet((Context) this.secondary, profileTarget.session, "TextPostAppProfileOverflow", Long.parseLong(profileTarget.userId));
                ShareTarget9.dismiss(profileTarget);
                unused = Unit.INSTANCE;
                break;
            case 16:
                ShareTarget9 dialogTarget = (ShareTarget9) this.primary;
                // Case 16 opens the share dialog with callback tag 9 and then dismisses the
                // target, as cases 14 and 15 do.
                ShareDialogs.show((Activity) ((Context) this.secondary), dialogTarget.source, dialogTarget.session, dialogTarget.userId, dialogTarget.threadId, dialogTarget.extras, null, new ShareTargetCallback(dialogTarget, 9));
                ShareTarget9.dismiss(dialogTarget);
                unused = Unit.INSTANCE;
                break;
            case 17:
                MutableState reactionState = (MutableState) this.secondary;
                ReactionListViewModel viewModel = (ReactionListViewModel) this.primary;
                // Case 17 stores the first reaction whose user is the current user and whose type
                // equals the view model's selectedType, or null when the scan finds none.
                Iterator reactionIterator = ((ReactionListState) viewModel.reactionState.getValue()).reactions.iterator();
                Object currentUserReaction;
                // Finds the current user's reaction of the selected type, if any.
                while (true) {
                    if (!reactionIterator.hasNext()) {
                        currentUserReaction = null;
                        break;
                    }
                    currentUserReaction = reactionIterator.next();
                    ReactionEntry reactionEntry = (ReactionEntry) currentUserReaction;
                    if (ViewMathUtils.isCurrentUserId(viewModel.session, reactionEntry.reaction.user.userId) && reactionEntry.reactionType.equals(viewModel.selectedType)) {
                        break;
                    }
                }
                float itemSpacing = ReactionListDimens.itemSpacing;
                reactionState.setValue(currentUserReaction);
                return Unit.INSTANCE;
            // Case 19 passes the reaction author's userId to the Function1 held in primary.
            case 19:
                ((Function1) this.primary).invoke(((ReactionEntry) this.secondary).reaction.user.userId);
                return Unit.INSTANCE;
            case 20:
                Context context = (Context) this.secondary;
                UserSession session = (UserSession) this.primary;
                // Case 20 opens the same profile sheet as case 15, but with the settings tag and a
                // user id parsed from the session itself.
                Preconditions.requireNonNull(context);
                Preconditions.requireNonNullValue(session);
                AboutThisProfileSheets.showAboutThisProfileSheet(context, session, "TextPostAppProfileSettings", Long.parseLong(session.userId));
                unused = Unit.INSTANCE;
                break;
            case 21:
                // Here primary is the PagerState itself, not a PagerHolder; the case returns the
                // guidance text at its A09 index, or null.
                GuidanceItem guidanceItem = (GuidanceItem) ListUtils4.getOrNull(InteropHelpers.getListValue(this.secondary), ((PagerState) this.primary).A09());
                if (guidanceItem != null) {
                    return guidanceItem.text;
                }
                return null;
            case 22:
                ((Function1) this.primary).invoke(((GuidanceItem) this.secondary).text);
                return Unit.INSTANCE;
            case 23:
                ConditionalQuestionViewModel questionViewModel = (ConditionalQuestionViewModel) this.primary;
                List answers = (List) this.secondary;
                // The count is capped at the last index, so a count of 7 with a last index of 4
                // returns 4.
                int computeCount = ConditionalQuestionViewModel.computeCount(questionViewModel, answers);
                int lastIndex = ComposerHelpers.lastIndex(answers);
                return Integer.valueOf(computeCount > lastIndex ? lastIndex : computeCount);
            case 24:
                // Providers are tried in registry order, and the first whose isAvailable returns
                // true is wrapped; when none does, the result holds a null provider.
                List<ProviderCheck> providers = ProviderRegistry.providers;
                Context providerContext = (Context) this.secondary;
                UserSession providerSession = (UserSession) this.primary;
                ProviderCheck provider = null;
                for (ProviderCheck candidate : providers) {
                    if (candidate.isAvailable(providerContext, providerSession)) {
                        provider = candidate;
                        break;
                    }
                }
                ProviderResult providerResult = new ProviderResult();
                providerResult.provider = provider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return providerResult;
            case 25:
                // Case 25 hides the keyboard for the activity, then clears focus on each view
                // yielded by primary's iterator.
                ClipsPositionLogger.hideKeyboard((Activity) this.secondary);
                Iterator viewIterator = ViewMathUtils.getIterator(this.primary);
                while (viewIterator.hasNext()) {
                    ((View) viewIterator.next()).clearFocus();
                }
                unused = Unit.INSTANCE;
                break;
            case 26:
                // Case 26 launches with the tag NATIVE_LOGIN_FORM and nulls for the two middle
                // arguments.
                Context loginContext = (Context) this.primary;
                LoginFormHost loginFormHost = (LoginFormHost) this.secondary;
                // The callback handed over is case 27 with the same pair, so invoking it
                // finishes the host activity.
                loginFormHost.launch(loginContext, "NATIVE_LOGIN_FORM", null, null, new ActionRunnable5(loginContext, loginFormHost, 27));
                unused = Unit.INSTANCE;
                break;
            case 27:
                Activity hostActivity = LoginFormHost.findActivity((Context) this.secondary);
                // Only a FragmentActivity is finished, and this case returns null rather than
                // Unit.
                if (hostActivity instanceof FragmentActivity) {
                    hostActivity.finish();
                }
                return null;
            case 28:
                RefreshGate gate = (RefreshGate) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Executor mainExecutor = RefreshGate.executor;
                boolean runNow;
                boolean startRefresh;
                PendingRefresh pendingRefresh;
                // Queues the callback while a refresh is flagged or running; runs it at once when idle.
                synchronized (gate) {
                    AtomicBoolean pendingFlag = gate.pendingFlag;
                    runNow = false;
                    // getAndSet clears the flag atomically, so only one caller sees it set; that
                    // caller queues its callback and takes over the pending action, or the queue
                    // drain if there is none.
                    boolean wasFlagged = pendingFlag.getAndSet(false);
                    startRefresh = true;
                    if (wasFlagged) {
                        if (function0 != null) {
                            gate.callbacks.add(function0);
                        }
                        pendingRefresh = gate.pendingAction;
                    } else {
                        // With the flag clear, an existing pendingAction means a refresh is under
                        // way, so the callback is queued and nothing starts; with no action, the
                        // callback runs at once.
                        if (gate.pendingAction != null) {
                            startRefresh = false;
                            if (function0 != null) {
                                gate.callbacks.add(function0);
                            }
                        }
                        pendingRefresh = null;
                        runNow = startRefresh;
                        startRefresh = false;
                    }
                }
                // The callback, the drain and the start all run after the monitor is released, so
                // none of them runs while holding the gate's lock.
                if (runNow) {
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else if (startRefresh) {
                    // A flagged gate with no pending action drains its queue; otherwise the
                    // captured pending refresh is started.
                    if (pendingRefresh == null) {
                        RefreshGate.drainQueue(gate);
                    } else {
                        pendingRefresh.start();
                    }
                }
                unused = Unit.INSTANCE;
                break;
            case 29:
                // Case 29 returns 1.0f unless the controller is initialized and the session's
                // player state holds a volume, in which case that volume is returned.
                float volume = 1.0f;
                if (((HatchPlaybackController) this.secondary).initialized) {
                    PlaybackVolume playbackVolume = (PlaybackVolume) ((ReelSession) this.primary).playerState.getValue();
                    if (playbackVolume != null) {
                        volume = playbackVolume.volume;
                    }
                }
                return volume;
            case 30:
                ScreenTimeSyncerV3 screenTimeSyncerV3 = (ScreenTimeSyncerV3) this.primary;
                java.util.Set keys = ScreenTimeSyncerV3.keys;
                ScreenTimeConfigBundle configBundle = screenTimeSyncerV3.configBundle;
                // A LOGOUT sync is requested only when the config bundle exists and is enabled;
                // otherwise the result is true.
                boolean notificationSent = configBundle != null && configBundle.isEnabled()
                        ? ScreenTimeSyncerV3.requestSync(SyncTrigger.LOGOUT, screenTimeSyncerV3, null, null, false)
                        : true;
                // The flag is set and the state change is announced on both paths, before the
                // result reaches the callback in secondary.
                screenTimeSyncerV3.syncRequested.set(true);
                ScreenTimeSyncerV3.notifyStateChanged(screenTimeSyncerV3);
                ComposeUtils.notifyResult(notificationSent, (Function1) this.secondary);
                unused = Unit.INSTANCE;
                break;
            case 31:
                StateHolderImpl stateHolderImpl = (StateHolderImpl) this.secondary;
                // Case 31 returns the current item only when its boardKey equals the selection's
                // and the pending item is null or has the same config; in every other case it
                // returns null.
                BoardItem boardItem = ((Selection2) this.primary).selected;
                Preconditions.requireNonNull(boardItem);
                BoardItem currentItem = (BoardItem) stateHolderImpl.currentState.getValue();
                if (currentItem != null && currentItem.boardKey.equals(boardItem.boardKey)) {
                    BoardItem pendingItem = (BoardItem) stateHolderImpl.pendingState.getValue();
                    if (pendingItem != null && !ConfigEquality.isSameConfig(boardItem, pendingItem)) {
                        return null;
                    }
                    return currentItem;
                }
                return null;
            // The default branch covers every id without its own case and calls primary as a
            // Function1 with secondary as its argument.
            default:
                ((Function1) this.primary).invoke(this.secondary);
                return Unit.INSTANCE;
        }
        return unused;
    }
}
