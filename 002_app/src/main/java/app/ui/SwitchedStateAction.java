/*
 * Packs many small zero-argument actions into one Function0, where each instance pairs a captured
 * target object with an integer kind. invoke switches on the kind to choose how the target is cast
 * and used. Many kinds treat the target as a MutableState and read it, set it to true, false, null
 * or another fixed value, or flip its boolean. Other kinds read a field of a specific holder,
 * build a log message string, pass a fixed value to a Function1 target, or assemble and return a
 * new helper object. Any kind not listed in invoke's own switch goes to invokeOrDispatch, whose
 * default returns null, and a few kinds delegate to the static helpers at the top. Both fields are
 * final, so an instance can be invoked again and again and only ever acts on its one captured
 * target.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.upcomingcommunity.UpcomingCommunityProgressBarKt;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedSplitInjectedHeadLoad;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$SectionTitle;
import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.basel.common.ui.scrollindicator.ScrollThumbState;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.debug.devoptions.sandboxselector.SandboxOverlayView;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;
import com.meta.compose.component.swipeable.SwipeableState;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several branches read a holder's static field without using it; the read makes sure the holder class is initialised.
public final class SwitchedStateAction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch that invoke or invokeOrDispatch runs. The same value is never re-read
     * from elsewhere, so it must match the runtime type of target for that branch. A kind that
     * neither switch lists makes invoke return null and has no side effect.
     */
    public final int kind;
    /**
     * The single object the action works on. Its expected type depends on kind: MutableState,
     * List, Function1, an Activity or a specific holder class. Each branch casts it without
     * checking, so pairing a kind with the wrong type throws ClassCastException when invoke runs,
     * not when the action is built.
     */
    public final Object target;

    /**
     * Passes 0 to the base class, which fits the zero-argument Function0 contract. The constructor
     * only stores the two values, so any mismatch between target and kind surfaces later, inside
     * invoke.
     */
    @NeverInline
    public SwitchedStateAction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 107. When the focus's visible state is true, the result is true without
     * consulting the highlight. Otherwise it falls back to the highlight's own isReady, so isReady
     * is only called while the focus is hidden. The boolean is boxed because the caller returns
     * Object.
     */
    @NeverInline
    public static Object isReady(SwitchedStateAction receiver) {
        HighlightState highlight = (HighlightState) receiver.target;
        boolean ready;
        // StateUtils.isTrue reads the visible state. The negated test means the cheap visible
        // check runs first and short-circuits the call to isReady.
        if (!StateUtils.isTrue(highlight.focus.visible)) {
            ready = highlight.isReady();
        } else {
            ready = true;
        }
        return ready;
    }

    /**
     * Used by kind 20 to advance the state to the next entry of the shared syncTriggers list,
     * wrapping around at the end. The result is whatever StateResults.assign returns after storing
     * the new value.
     */
    @NeverInline
    public static Object cycleNextValue(SwitchedStateAction receiver) {
        MutableState state = (MutableState) receiver.target;
        List triggers = SyncAttemptsPanel.syncTriggers;
        // Worked example with three triggers. If the current value is at index 2, (2 + 1) % 3 = 0,
        // so it wraps to the first entry. If the current value is not in the list, indexOf gives
        // -1, and (-1 + 1) % 3 = 0 also selects the first entry. An empty list makes the modulo
        // divide by zero and throws ArithmeticException.
        return StateResults.assign(state, triggers.get((triggers.indexOf(state.getValue()) + 1) % triggers.size()));
    }

    /**
     * Used by kind 157. It reports true only when both the insertion index and the requested
     * height hold non-null values. If either one is still null, the result stays false.
     */
    @NeverInline
    public static Object hasPendingValues(SwitchedStateAction receiver) {
        boolean hasPending = false;
        GizmoOpening opening = (GizmoOpening) receiver.target;
        // The && short-circuits, so the height state is read only when an index is present.
        if (opening.insertionGizmoIndex.getValue() != null && opening.requestedInsertionHeight.getValue() != null) {
            hasPending = true;
        }
        return hasPending;
    }

    /**
     * Used by kind 161. It sets openRequested to true unless the opening has changed since it was
     * opened. It always returns Unit, so callers get no signal about which path ran.
     */
    @NeverInline
    public static Object applyDefault(SwitchedStateAction receiver) {
        GizmoOpening opening = (GizmoOpening) receiver.target;
        if (!StateUtils.isTrue(opening.hasChangedSinceOpen)) {
            BoxingUtils.setBoolean(opening.openRequested, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by kind 172. The checks run in order and short-circuit, so hasPlacement is queried only
     * for an activity that is neither finishing nor destroyed. The result is a boxed Boolean.
     */
    @NeverInline
    public static Object isActivityAlive(SwitchedStateAction receiver) {
        BcnMusePlacementActivity activity = (BcnMusePlacementActivity) receiver.target;
        return !activity.isFinishing() && !activity.isDestroyed() && BcnMusePlacementActivity.hasPlacement(activity);
    }

    /**
     * Used by kind 108. It returns the sign of the timeline duration rather than the duration
     * itself, wrapped by StateResults.toResult.
     */
    @NeverInline
    public static Object isPositiveDuration(SwitchedStateAction receiver) {
        long durationMs = ((HighlightState) receiver.target).timeline.getDurationMs();
        // Worked example: 1500 ms maps to 1, 0 ms maps to 0, and -5 ms maps to -1. The nested
        // ternary compares against 0L, so the long is never narrowed before the comparison.
        return StateResults.toResult(BoxingUtils.boxInt(durationMs < 0L ? -1 : durationMs == 0L ? 0 : 1));
    }

    /**
     * Second dispatch table, reached from invoke's default branch with the receiver's own kind.
     * Kind is taken as a parameter, so a caller could dispatch a receiver under a different kind
     * than the one it stores. As in invoke, each branch casts target to the type that branch
     * expects.
     */
    public static Object invokeOrDispatch(SwitchedStateAction receiver, int kind) {
        // Cases are not in numeric order, and grouped labels such as 352 and 353 share one body.
        // Moving a label into another group changes that kind's behaviour.
        switch (kind) {
            case 352:
            case 353: {
                // Kinds 352 and 353 hide the flag by storing false. The static read on the next
                // line does not affect the value stored.
                MutableState state = (MutableState) receiver.target;
                BannerSpec bannerSpec = NoticeBannerKt.bannerSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 368:
                // Returns the log message and changes nothing. Only the provider's mediaId is
                // read.
                return StringUtils.concat("[TIXU_DIRECT_TRANSFER] provider.query: AVAILABLE media=",
                        ((DirectTransferProvider) receiver.target).mediaId);
            case 400: {
                MutableState state = (MutableState) receiver.target;
                DialogSpec dialogSpec = InfoDialogKt.dialogSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 416:
            case 417: {
                MutableState state = (MutableState) receiver.target;
                RowSpec rowSpec = ExpandableRowKt.rowSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            // Kinds 425 to 433 all write into the same kind of MutableState, each with a different
            // page constant or null. The page chosen depends only on the kind, never on the
            // current value.
            case 432:
                ((MutableState) receiver.target).setValue(SheetPagesKt.homePage);
                return Unit.INSTANCE;
            case 528:
                ((AvatarRestingSurfaceState) receiver.target).restingRequested.setValue(true);
                return Unit.INSTANCE;
            case 433:
                ((MutableState) receiver.target).setValue(SheetPagesKt.defaultPage);
                return Unit.INSTANCE;
            case 529:
                return ((AvatarRestingSurfaceState) receiver.target).restingPose.getValue();
            case 625:
                // The message embeds the size of the captured list, so an empty list yields a
                // count of 0, not null.
                return StringUtils.surroundCount("fetch_inbox_threads: fetched ", " threads",
                        ((List) receiver.target).size());
            case 418: {
                MutableState state = (MutableState) receiver.target;
                RowSpec rowSpec = ExpandableRowKt.rowSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 434:
            // Kinds 434 and 435, along with the other Function1 cases below, pass a fixed page
            // object to the captured callback and discard whatever it returns.
            case 435:
                ((Function1) receiver.target).invoke(HomeSheetPageKt.page);
                return Unit.INSTANCE;
            case 498:
                return ((SwipeableState) receiver.target).currentValue.getValue();
            case 626: {
                // Kind 626 clears isRunning before calling refresh. If refresh reads that flag, it
                // sees the poller as stopped.
                InboxPoller poller = (InboxPoller) receiver.target;
                poller.isRunning = false;
                InboxPoller.refresh(poller);
                return Unit.INSTANCE;
            }
            case 578: {
                MutableState state = (MutableState) receiver.target;
                CardSpec cardSpec = PromptCardKt.cardSpec;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 530: {
                AvatarRestingSurfaceState surface = (AvatarRestingSurfaceState) receiver.target;
                // Kind 530 returns true if the surface is animating or busy. isBusy is read only
                // when isAnimating is false, and a null in either state would fail when unboxed.
                if ((Boolean) surface.isAnimating.getValue()) {
                    return true;
                }
                if ((Boolean) surface.isBusy.getValue()) {
                    return true;
                }
                return false;
            }
            case 370: {
                ScrollThumbState thumb = (ScrollThumbState) receiver.target;
                if ((Boolean) thumb.isDragging.getValue()) {
                    return true;
                }
                if ((Boolean) thumb.isScrolling.getValue()) {
                    return true;
                }
                return false;
            }
            case 627: {
                // Kind 627 builds a new poller around the captured owner. fetchAction is bound to
                // the owner with kind 269, the callback uses kind 146, and the poller is enabled
                // before it is returned.
                Object owner = receiver.target;
                TargetAction fetchAction = new TargetAction(owner, 269);
                KindAction callback = new KindAction(146);
                InboxPoller poller = new InboxPoller();
                poller.fetchAction = fetchAction;
                poller.callback = callback;
                poller.isEnabled = true;
                // The volatile write comes after every field store. Under the Java memory model, a
                // thread that later reads the same volatile field sees those stores, so the poller
                // is fully set up when published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return poller;
            }
            case 499:
                // True only for exactly one element. Both an empty list and a list of two or more
                // give false.
                return ((List) receiver.target).size() == 1;
            case 467:
            case 472:
                ((ExpandableHolder) receiver.target).isExpanded.setValue(true);
                return Unit.INSTANCE;
            case 451:
                ((CaptionEditorState) receiver.target).isEditing.setValue(true);
                return Unit.INSTANCE;
            case 419: {
                // Kind 419 clears both the plain pending field and the observable selection, so no
                // stale selection remains in either place.
                SelectionHolder holder = (SelectionHolder) receiver.target;
                holder.pendingSelection = null;
                holder.selection.setValue(null);
                return Unit.INSTANCE;
            }
            case 387:
                return ((TrimmingScreenFragment) receiver.target).trimState.trimRange.getValue();
            case 628:
                ((SerpGridFragment) receiver.target).reloadGrid();
                return Unit.INSTANCE;
            case 500: {
                SessionController controller = (SessionController) receiver.target;
                // Kind 500 does not act right away. It hands the scheduler a new action built from
                // the controller and kind 5, and the work happens whenever the scheduler runs it.
                controller.scheduler.schedule(new ReceiverAction(controller, 5));
                return Unit.INSTANCE;
            }
            case 452:
                ((CaptionEditorState) receiver.target).isEditing.setValue(false);
                return Unit.INSTANCE;
            case 436:
                ((Function1) receiver.target).invoke(SearchSheetPageKt.page);
                return Unit.INSTANCE;
            case 420:
            case 421: {
                MutableState state = (MutableState) receiver.target;
                RowSpec rowSpec = SettingsRowKt.rowSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 388:
                return ((PreviewState) receiver.target).currentFrame.getValue();
            case 629: {
                SerpGridState grid = (SerpGridState) receiver.target;
                String fragmentName = SerpGridFragment.__redex_internal_original_name;
                return grid.gridItems.getValue();
            }
            case 597:
                return ((ToolbarState) receiver.target).title.getValue();
            case 533: {
                MutableState state = (MutableState) receiver.target;
                DialogSpec dialogSpec = ConfirmDialogKt.dialogSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 517: {
                HatchChatClient client = (HatchChatClient) receiver.target;
                ChatSessionHandle handle = new ChatSessionHandle();
                handle.client = client;
                // The handle gets a fresh close action built with kind 0 each time, so two handles
                // never share one instance.
                handle.onClose = new IndexAction(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handle;
            }
            case 501: {
                HatchChatClient client = (HatchChatClient) receiver.target;
                // Kind 501 wires the connection before it is shared. The retry action wraps a
                // counted action, the listener holds the connection, and the listener is
                // registered on the global event bus before the volatile write publishes the
                // object.
                ChatConnection connection = new ChatConnection();
                connection.client = client;
                CountedAction countedAction = new CountedAction(120);
                connection.retryAction = new WrappedAction(countedAction, 8);
                ChatConnectionListener listener = new ChatConnectionListener(connection);
                connection.listener = listener;
                // Registration on the shared bus outlives this call. The connection returned is
                // reachable from ChatEventBus through its listener until someone unregisters it.
                ChatEventBus.INSTANCE.register(listener);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return connection;
            }
            case 437:
            case 438:
                ((Function1) receiver.target).invoke(SettingsSheetPageKt.page);
                return Unit.INSTANCE;
            case 341:
                ((ConfirmDialogState) receiver.target).isVisible.setValue(false);
                // Kinds 341 and 342 return true rather than Unit after hiding or dismissing the
                // dialog, so a caller can treat the call as handled.
                return true;
            case 325:
                ((MediaViewerController) receiver.target).close(false, false);
                return Unit.INSTANCE;
            case 630: {
                SerpGridState grid = (SerpGridState) receiver.target;
                String fragmentName = SerpGridFragment.__redex_internal_original_name;
                return StateUtils.isTrue(grid.isCategoryModule);
            }
            case 486: {
                ItemFilter filter = (ItemFilter) receiver.target;
                Function1 predicate = filter.predicate;
                // A missing predicate counts as no match. When one is present its result is
                // unboxed, so a predicate that returns null throws NullPointerException here.
                if (predicate != null) {
                    boolean matches = (Boolean) predicate.invoke(filter.item);
                    return matches;
                }
                return false;
            }
            case 342:
                ((ConfirmDialogState) receiver.target).dismiss();
                return true;
            case 631: {
                SerpGridState grid = (SerpGridState) receiver.target;
                String fragmentName = SerpGridFragment.__redex_internal_original_name;
                // Kind 631 picks the category-module layout only when the grid's flag is true, and
                // GRID in every other case.
                if (StateUtils.isTrue(grid.isCategoryModule)) {
                    return GridLayoutKind.SERP_HCM_GRID_CATEGORY_MODULE;
                }
                return GridLayoutKind.GRID;
            }
            case 567:
                return ((EditorState) receiver.target).selectedTool.getValue();
            case 551: {
                MutableState state = (MutableState) receiver.target;
                Uri helpUri = HelpCenterKt.helpUri;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 487:
                return Mappers.toDisplayModel.invoke(receiver.target);
            case 455: {
                MutableState state = (MutableState) receiver.target;
                long dotColor = StatusDotKt.dotColor;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 359: {
                MutableState state = (MutableState) receiver.target;
                IndicatorSpec indicatorSpec = LoadingIndicatorKt.indicatorSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 327: {
                MutableState state = (MutableState) receiver.target;
                long selectedColor = ChipColorsKt.selectedColor;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 632: {
                SerpGridState grid = (SerpGridState) receiver.target;
                String fragmentName = SerpGridFragment.__redex_internal_original_name;
                String title = grid.categoryTitle;
                // The title is returned only when both showCategoryTitle and the isCategoryModule
                // state are true. Otherwise the result is null even if a title is set.
                if (grid.showCategoryTitle && StateUtils.isTrue(grid.isCategoryModule)) {
                    return title;
                }
                return null;
            }
            case 536: {
                MutableState state = (MutableState) receiver.target;
                long highlightColor = HighlightKt.highlightColor;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 456:
                ((CameraControlsState) receiver.target).isFlashOn.setValue(false);
                return Unit.INSTANCE;
            case 440:
                ((Function1) receiver.target).invoke(DetailsSheetPageKt.page);
                return Unit.INSTANCE;
            case 424:
                ((Function1) receiver.target).invoke(HistorySheetPageKt.page);
                return Unit.INSTANCE;
            case 392:
                return ((DraggableLazyCollectionState) receiver.target).draggedItem.getValue() != null;
            case 360:
                ((BannerState) receiver.target).isShown.setValue(false);
                return Unit.INSTANCE;
            case 633: {
                Object owner = receiver.target;
                TargetCallback onClick = new TargetCallback(owner, 10);
                TargetListener onLongClick = new TargetListener(owner, 19);
                ClickHandlers handlers = new ClickHandlers();
                handlers.onClick = onClick;
                handlers.onLongClick = onLongClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handlers;
            }
            case 585: {
                MutableState state = (MutableState) receiver.target;
                Boolean value = true;
                // Kind 585 returns the boxed true it just stored, unlike most setter kinds, which
                // return Unit.
                state.setValue(value);
                return value;
            }
            case 489:
                return StringUtils.concat("onPrepared: audioFetched was true and would have been overwritten to false (race condition detected) for video ",
                        ((VideoPlaybackController) receiver.target).getVideoId());
            case 457: {
                MutableState state = ((CameraControlsState) receiver.target).isMuted;
                // Flips the muted flag. For example, a stored true becomes false. A null stored
                // value would throw when unboxed.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 441:
                ((Function1) receiver.target).invoke(ShareSheetPageKt.page);
                return Unit.INSTANCE;
            case 425: {
                MutableState state = (MutableState) receiver.target;
                SheetPage defaultPage = SheetPagesKt.defaultPage;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 393:
                return ((DraggableLazyCollectionState) receiver.target).scrollState.getOffset();
            case 618:
                ((MutableState) receiver.target).getValue();
                return null;
            case 586:
            case 587: {
                MutableState state = (MutableState) receiver.target;
                RowSpec rowSpec = ToggleRowKt.rowSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 490:
                ((RefreshController) receiver.target).isRefreshing.setValue(true);
                return Unit.INSTANCE;
            case 458:
                ((CameraControlsState) receiver.target).isMuted.setValue(false);
                return Unit.INSTANCE;
            case 442:
                ((Function1) receiver.target).invoke(ReportSheetPageKt.page);
                return Unit.INSTANCE;
            case 426:
                ((MutableState) receiver.target).setValue(SheetPagesKt.introPage);
                return Unit.INSTANCE;
            case 394:
                return ((DraggableLazyCollectionState) receiver.target).getDraggedKey();
            case 330:
                return ((MediaViewerController) receiver.target).currentItem.getValue();
            case 635:
                return StringUtils.concat("Unexpected end of input: yet to parse ",
                        TokenParser.remainingInput((TokenParser) receiver.target));
            // Kind 635 builds a message from the parser's remaining input and leaves the parser
            // unchanged.
            case 491:
                RefreshController.startRefresh((RefreshController) receiver.target);
                return Unit.INSTANCE;
            case 459:
            case 460:
                ((MutableState) receiver.target).setValue("");
                return Unit.INSTANCE;
            case 443:
                ((Function1) receiver.target).invoke(HelpSheetPageKt.page);
                return Unit.INSTANCE;
            case 427: {
                MutableState state = (MutableState) receiver.target;
                SheetPage page = HomeSheetPageKt.page;
                SheetPage defaultPage = SheetPagesKt.defaultPage;
                state.setValue(page);
                return Unit.INSTANCE;
            }
            case 331:
                return ((MediaViewerController) receiver.target).session;
            case 604:
                return ((ReplyComposerState) receiver.target).draftText.getValue();
            case 588: {
                MutableState state = (MutableState) receiver.target;
                RowSpec rowSpec = ToggleRowKt.rowSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 428:
                ((MutableState) receiver.target).setValue(SheetPagesKt.searchPage);
                return Unit.INSTANCE;
            case 332: {
                OverlayInfo overlay = ((MediaViewerController) receiver.target).overlay;
                if (overlay != null) {
                    return overlay.label;
                }
                return null;
            }
            case 429:
                ((MutableState) receiver.target).setValue(SheetPagesKt.sharePage);
                return Unit.INSTANCE;
            case 478: {
                MutableState state = (MutableState) receiver.target;
                TipSpec tipSpec = OnboardingTipKt.tipSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 430:
                ((MutableState) receiver.target).setValue(SheetPagesKt.detailsPage);
                return Unit.INSTANCE;
            case 398: {
                // The activity comes from a static field, not from target. When no activity is
                // recorded, the callback is skipped and Unit is still returned.
                Activity activity = SandboxOverlayView.currentActivity;
                if (activity != null) {
                    ((Function1) receiver.target).invoke(activity);
                }
                return Unit.INSTANCE;
            }
            case 607: {
                LinkPreviewData data = (LinkPreviewData) receiver.target;
                LinkPreviewHolder holder = new LinkPreviewHolder();
                holder.data = data;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 575: {
                HatchChatClient client = (HatchChatClient) receiver.target;
                ChatMessageSender sender = new ChatMessageSender();
                sender.client = client;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sender;
            }
            case 527:
                return ((VoiceState) receiver.target).level.getValue();
            case 463:
                // The feature gate is checked first, so the callback runs only while the gate is
                // enabled. The result is true only when the callback, given true, itself returns
                // true.
                if (NuxMessageOnlyFallbackRecovery.featureGate.isEnabled()) {
                    Function1 callback = (Function1) receiver.target;
                    if ((Boolean) callback.invoke(true)) {
                        return true;
                    }
                }
                return false;
            case 431:
                ((MutableState) receiver.target).setValue(SheetPagesKt.historyPage);
                return Unit.INSTANCE;
            case 415:
                ((Function1) receiver.target).invoke(AboutSheetPageKt.page);
                return Unit.INSTANCE;
            case 399: {
                MutableState state = (MutableState) receiver.target;
                DialogSpec dialogSpec = InfoDialogKt.dialogSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 367:
                ((VisibilityHolder) receiver.target).isVisible.setValue(false);
                return Unit.INSTANCE;
            // Kinds missing from both switches end here and yield null with no side effect.
            default:
                return null;
        }
    }

    /**
     * Static factory that has the same effect as the constructor. It takes target first, then
     * kind.
     */
    public static SwitchedStateAction create(Object target, int kind) {
        return new SwitchedStateAction(target, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the holder's current status value without changing it.
                return ((ConnectionStatusHolder) this.target).status.getValue();
            case 1:
            case 617:
                // Kinds 1 and 617 do nothing and only return Unit.
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and 4 build count messages from the list size. For example, a list of
                // 5 gives the prefix, then 5, then the suffix.
                return StringUtils.surroundCount("applyRemoteConfigs: Applying ", " remote configs", ((List) this.target).size());
            case 3:
                return StringUtils.surroundCount("applyRemoteConfigs: Applied ", " configs", ((List) this.target).size());
            case 4:
                return StringUtils.surroundCount("PLogConfigFetcherCore: Fetch completed with ", " configs",
                        ((List) this.target).size());
            case 5:
                // Kind 5 wraps the target in a new TargetWrapper on every call, so repeated
                // invocations return distinct objects.
                return new TargetWrapper(this.target);
            case 6:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 24:
            case 25:
            case 26:
            case 103:
            case 104:
            case 221:
            case 272:
            case 373:
            case 401:
            case 609: {
                // Shared toggle for the kinds listed above. The stored Boolean is negated, so true
                // becomes false and false becomes true. A null value throws NullPointerException
                // when unboxed.
                MutableState state = (MutableState) this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            // Every kind in this long group stores true into the captured state and returns Unit,
            // so invoking it again changes nothing further.
            case 7:
            case 23:
            case 27:
            case 32:
            case 34:
            case 42:
            case 43:
            case 54:
            case 57:
            case 58:
            case 63:
            case 66:
            case 84:
            case 93:
            case 98:
            case 100:
            case 101:
            case 105:
            case 106:
            case 112:
            case 116:
            case 131:
            case 138:
            case 139:
            case 141:
            case 149:
            case 156:
            case 158:
            case 159:
            case 162:
            case 163:
            case 165:
            case 170:
            case 174:
            case 177:
            case 180:
            case 186:
            case 187:
            case 203:
            case 207:
            case 208:
            case 214:
            case 215:
            case 220:
            case 223:
            case 224:
            case 227:
            case 228:
            case 231:
            case 233:
            case 235:
            case 236:
            case 237:
            case 238:
            case 243:
            case 247:
            case 248:
            case 251:
            case 259:
            case 267:
            case 269:
            case 276:
            case 279:
            case 293:
            case 295:
            case 309:
            case 312:
            case 334:
            case 335:
            case 336:
            case 337:
            case 338:
            case 339:
            case 340:
            case 343:
            case 347:
            case 348:
            case 354:
            case 356:
            case 361:
            case 363:
            case 371:
            case 377:
            case 379:
            case 380:
            case 381:
            case 383:
            case 384:
            case 395:
            case 402:
            case 403:
            case 405:
            case 409:
            case 410:
            case 413:
            case 423:
            case 439:
            case 449:
            case 450:
            case 453:
            case 461:
            case 476:
            case 480:
            case 484:
            case 485:
            case 504:
            case 505:
            case 516:
            case 518:
            case 519:
            case 521:
            case 526:
            case 531:
            case 534:
            case 538:
            case 539:
            case 540:
            case 541:
            case 542:
            case 543:
            case 545:
            case 547:
            case 548:
            case 550:
            case 553:
            case 562:
            case 569:
            case 570:
            case 573:
            case 574:
            case 576:
            case 580:
            case 584:
            case 589:
            case 590:
            case 591:
            case 594:
            case 596:
            case 598:
            case 600:
            case 601:
            case 603:
            case 605:
            case 611:
            case 612:
            case 623:
            case 636:
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
            // Every kind in this group clears the captured state to null.
            case 8:
            case 9:
            case 10:
            case 50:
            case 70:
            case 72:
            case 73:
            case 79:
            case 80:
            case 81:
            case 113:
            case 154:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 225:
            case 244:
            case 245:
            case 266:
            case 273:
            case 274:
            case 303:
            case 304:
            case 308:
            case 310:
            case 315:
            case 318:
            case 364:
            case 365:
            case 391:
            case 411:
            case 444:
            case 445:
            case 446:
            case 447:
            case 481:
            case 493:
            case 495:
            case 496:
            case 497:
            case 514:
            case 525:
            case 544:
            case 564:
            case 565:
            case 608:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 17:
                // Kind 17 summarises the list held in the state. The value must be a List or the
                // cast fails.
                return ListSummaries.summarize((List) ((MutableState) this.target).getValue());
            case 20:
                return cycleNextValue(this);
            case 21: {
                UploadJob job = (UploadJob) this.target;
                LogCategory logCategory = UploadJob.logCategory;
                return StringUtils.concat("onSuccess: fbupload failed, skipping Django call uploadId=", job.uploadId);
            }
            case 22: {
                UploadJob job = (UploadJob) this.target;
                LogCategory logCategory = UploadJob.logCategory;
                return StringUtils.concat("onSuccess: scheduling Django call uploadId=", job.uploadId);
            }
            case 28:
                return StringUtils.concat("[INITIALIZER] process start record: ", ((ProcessStartRecordHolder) this.target).record);
            case 29:
                return StringUtils.surroundCount("[FEED_DEEPLINK] insertDirectTransferItemsAndRefresh (", " items)",
                        ((List) this.target).size());
            case 30:
                return StringUtils.surroundCount("[TIFU_DEEPLINK_ENTRY] insertDirectTransferItemsAndRefresh (",
                        " items)", ((List) this.target).size());
            case 31: {
                // Kind 31 handles a null list explicitly with fixed text, while any non-null list
                // reports its size with a suffix.
                List uploaded = (List) this.target;
                return StringUtils.concat("[TIXU_DIRECT_TRANSFER] consumeFeedItems: ",
                        uploaded == null ? "null (no pending items)" : StringUtils.numberWithSuffix(uploaded.size(), " items"));
            }
            // Every kind in this group stores false into the captured state and returns Unit.
            case 33:
            case 35:
            case 38:
            case 39:
            case 40:
            case 41:
            case 44:
            case 48:
            case 49:
            case 53:
            case 55:
            case 56:
            case 59:
            case 61:
            case 62:
            case 64:
            case 65:
            case 74:
            case 75:
            case 76:
            case 78:
            case 82:
            case 83:
            case 99:
            case 102:
            case 111:
            case 115:
            case 117:
            case 118:
            case 121:
            case 124:
            case 125:
            case 130:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 140:
            case 142:
            case 143:
            case 144:
            case 145:
            case 147:
            case 150:
            case 160:
            case 164:
            case 166:
            case 167:
            case 168:
            case 171:
            case 173:
            case 175:
            case 178:
            case 179:
            case 181:
            case 191:
            case 192:
            case 204:
            case 205:
            case 206:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 216:
            case 217:
            case 218:
            case 222:
            case 226:
            case 229:
            case 230:
            case 232:
            case 234:
            case 240:
            case 246:
            case 249:
            case 250:
            case 252:
            case 253:
            case 255:
            case 258:
            case 260:
            case 263:
            case 264:
            case 265:
            case 268:
            case 270:
            case 271:
            case 275:
            case 277:
            case 278:
            case 280:
            case 281:
            case 284:
            case 285:
            case 292:
            case 307:
            case 316:
            case 317:
            case 319:
            case 320:
            case 324:
            case 326:
            case 328:
            case 344:
            case 345:
            case 346:
            case 350:
            case 351:
            case 355:
            case 357:
            case 358:
            case 362:
            case 366:
            case 369:
            case 372:
            case 374:
            case 376:
            case 378:
            case 382:
            case 385:
            case 386:
            case 389:
            case 390:
            case 396:
            case 397:
            case 404:
            case 406:
            case 407:
            case 408:
            case 412:
            case 414:
            case 422:
            case 448:
            case 454:
            case 462:
            case 464:
            case 465:
            case 466:
            case 468:
            case 469:
            case 470:
            case 471:
            case 473:
            case 474:
            case 475:
            case 477:
            case 479:
            case 482:
            case 483:
            case 492:
            case 494:
            case 502:
            case 503:
            case 506:
            case 508:
            case 509:
            case 510:
            case 512:
            case 513:
            case 515:
            case 520:
            case 522:
            case 523:
            case 524:
            case 532:
            case 535:
            case 537:
            case 546:
            case 549:
            case 552:
            case 555:
            case 556:
            case 557:
            case 563:
            case 566:
            case 568:
            case 571:
            case 572:
            case 577:
            case 579:
            case 581:
            case 582:
            case 583:
            case 592:
            case 593:
            case 595:
            case 610:
            case 624:
            case 634:
                ((MutableState) this.target).setValue(false);
                return Unit.INSTANCE;
            case 36: {
                MutableState state = (MutableState) this.target;
                ReminderSpec reminderSpec = ReminderKt.reminderSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 37: {
                MutableState state = (MutableState) this.target;
                float cornerRadius = CardLayoutKt.cornerRadius;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 45: {
                MutableState state = (MutableState) this.target;
                ProgressSpec progressSpec = UpcomingCommunityProgressBarKt.progressSpec;
                // Kind 45 only reads the state. The static read above it leaves the returned value
                // unchanged.
                return state.getValue();
            }
            case 46:
                return ((ValueHolder) this.target).value.getValue();
            case 47: {
                MutableState state = (MutableState) this.target;
                float headerHeight = HeaderKt.headerHeight;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 51:
            case 52: {
                MutableState state = (MutableState) this.target;
                float avatarSize = AvatarRowKt.avatarSize;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            // Every kind in this group returns the state's current value unchanged, with no side
            // effect.
            case 60:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 92:
            case 146:
            case 155:
            case 182:
            case 185:
            case 190:
            case 239:
            case 254:
            case 287:
            case 291:
            case 302:
            case 305:
            case 323:
            case 329:
            case 333:
            case 349:
            case 375:
            case 507:
            case 511:
            case 554:
            case 599:
            case 602:
            case 606:
            case 613:
            case 614:
            case 615:
            case 616:
            case 619:
            case 620:
            case 621:
            case 622:
                return ((MutableState) this.target).getValue();
            case 67: {
                MutableState state = (MutableState) this.target;
                List chipItems = ChipRowKt.chipItems;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 68: {
                MutableState state = (MutableState) this.target;
                List chipItems = ChipRowKt.chipItems;
                state.setValue(!(Boolean) state.getValue());
                // Kind 68 flips the boolean the same way as the shared toggle group.
                return Unit.INSTANCE;
            }
            case 69: {
                MutableState state = (MutableState) this.target;
                List chipItems = ChipRowKt.chipItems;
                return state.getValue();
            }
            case 71: {
                MutableState state = (MutableState) this.target;
                TextFieldSpec textFieldSpec = ComposerTextFieldKt.textFieldSpec;
                return state.getValue();
            }
            case 77: {
                // Kind 77 updates the view model's UI state atomically. Each attempt reads the
                // current value, derives a copy through copyWithMask, and stores it only if the
                // state still holds the value that was read.
                StateStore uiState = ((NewThreadViewModel) this.target).uiState;
                // The mask argument -4097 has every bit set except the one worth 4096. If another
                // thread changes the state between the read and the compareAndSet, the loop simply
                // recomputes from the newer value.
                Object value;
                // Retry until the update is applied against the value it was computed from.
                while (!uiState.compareAndSet(value = uiState.getValue(), NewThreadUiState.copyWithMask((NewThreadUiState) value, -4097))) {}
                return Unit.INSTANCE;
            }
            case 90:
                return ((NewThreadViewModel) this.target).composerController;
            case 91:
                return ((NewThreadViewModel) this.target).attachments.getValue();
            case 94:
                return ((PagerHolder) this.target).currentPage.getValue();
            case 95: {
                ForYouFeedSplitInjectedHeadLoad load = (ForYouFeedSplitInjectedHeadLoad) this.target;
                // Kind 95 builds a message from the painted item count and the load's mediaIds
                // string.
                String mediaIds = load.mediaIds;
                return StringUtils.joinWithCount(load.paintedItems.size(), "[SPLIT_TIMELINE] injected lane start, mediaIds=",
                        mediaIds, ", painted=");
            }
            case 96:
                return StringUtils.surroundCount("[SPLIT_TIMELINE] injected lane painted ", " item(s)",
                        ((List) this.target).size());
            case 97: {
                // Kind 97 reads two counters from the insert result and formats them with a string
                // taken from a shared table.
                InsertResult result = ((HotStartCacheEvent) this.target).result;
                int itemsAdded = result.itemsAdded;
                int itemsAboveBefore = result.itemsAboveBefore;
                return StringUtils.joinCounts("[HOT_START_CACHE] action=INSERTED, itemsAdded=",
                        ", itemsAboveBefore=", StringTable.get(1582), itemsAdded, itemsAboveBefore);
            }
            case 107:
                // Kinds 107 and 108 delegate to the static helpers above, so their logic lives in
                // one place.
                return isReady(this);
            case 108:
                return isPositiveDuration(this);
            case 109: {
                // Kind 109 reads the current playing flag and sets its opposite, always passing 0
                // as the second argument.
                PlaybackToggle toggle = ((PlayerViewModel) this.target).playbackToggle;
                toggle.setPlaying(!toggle.isPlaying(), 0);
                return Unit.INSTANCE;
            }
            case 110: {
                MutableState state = (MutableState) this.target;
                long overlayColor = PlayerControlsKt.overlayColor;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 114:
                ((PlayerViewModel) this.target).isControlsVisible.setValue(false);
                return Unit.INSTANCE;
            case 119: {
                MutableState state = (MutableState) this.target;
                long barColor = ReplyBarKt.barColor;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 120:
                ((ReactionCycleState) this.target).isCycling.setValue(false);
                return Unit.INSTANCE;
            case 122:
            case 123:
                return ((CurrentValueHolder) this.target).value.getValue();
            case 126:
                // True while a pending dialog value is present.
                return ((PendingDialogState) this.target).pendingDialog.getValue() != null;
            case 127:
                // True only while the UI state is a LoadingUiState instance. A null state gives
                // false.
                return ((ScreenModel) this.target).stateHolder.uiState.getValue() instanceof LoadingUiState;
            case 128: {
                MutableState state = (MutableState) this.target;
                long defaultColor = ColorPickerKt.defaultColor;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 129: {
                MutableState state = (MutableState) this.target;
                long defaultColor = ColorPickerKt.defaultColor;
                return state.getValue();
            }
            case 148: {
                MutableState state = (MutableState) this.target;
                LogCategory logCategory = UploadStatusKt.logCategory;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 151: {
                MutableState state = (MutableState) this.target;
                float buttonHeight = FollowButtonKt.buttonHeight;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 152:
            case 153: {
                MutableState state = (MutableState) this.target;
                float buttonHeight = FollowButtonKt.buttonHeight;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 157:
                return hasPendingValues(this);
            case 161:
                return applyDefault(this);
            case 169:
                return ((TabHolder) this.target).selectedTab.getValue();
            case 172:
                return isActivityAlive(this);
            case 176:
                return ((ProgressHolder) this.target).progress.getValue();
            case 183:
                ((MutableState) this.target).setValue(LoadState.LOADED);
                return Unit.INSTANCE;
            case 184:
                ((MutableState) this.target).setValue(LoadState.FAILED);
                return Unit.INSTANCE;
            case 188: {
                MutableState state = (MutableState) this.target;
                long bubbleColor = TooltipBubbleKt.bubbleColor;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 189: {
                MutableState state = (MutableState) this.target;
                long bubbleColor = TooltipBubbleKt.bubbleColor;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 193:
                ((OverlayHolder) this.target).isOverlayShown.setValue(false);
                return Unit.INSTANCE;
            case 199:
                // True when an item is selected. Kind 200 returns the content value itself.
                return ((SheetContentState) this.target).selectedItem.getValue() != null;
            case 200:
                return ((SheetContentState) this.target).content.getValue();
            case 201:
                ((Function1) this.target).invoke(SheetPosition.HalfExpanded);
                return Unit.INSTANCE;
            case 202:
                ((Function1) this.target).invoke(SheetPosition.Expanded);
                return Unit.INSTANCE;
            case 219:
            case 558:
            case 559:
            case 560:
            case 561:
                // Returns the negation of the stored Boolean without writing anything back. A null
                // value throws when unboxed.
                return !(Boolean) ((MutableState) this.target).getValue();
            case 241: {
                MutableState state = (MutableState) this.target;
                SheetSpec sheetSpec = ShareSheetKt.sheetSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 242: {
                MutableState state = (MutableState) this.target;
                float thickness = DividerKt.thickness;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 256: {
                // A null activity reports false instead of throwing. Otherwise the result is
                // whether the activity is changing its configuration.
                Activity activity = (Activity) this.target;
                if (activity == null) {
                    return false;
                }
                return activity.isChangingConfigurations();
            }
            case 257: {
                // Only a section title can report sticky. Any other header type, or a null value,
                // gives false.
                PermalinkHeader value = (PermalinkHeader) ((MutableState) this.target).getValue();
                PermalinkTitle$SectionTitle title;
                if (value instanceof PermalinkTitle$SectionTitle) {
                    title = (PermalinkTitle$SectionTitle) value;
                } else {
                    title = null;
                }
                if (title == null) {
                    return false;
                }
                return title.isSticky;
            }
            case 261:
            case 262: {
                MutableState state = (MutableState) this.target;
                MenuSpec menuSpec = OverflowMenuKt.menuSpec;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 282: {
                // Kind 282 opens the composer's menu by setting its isOpen state.
                MenuState menu = ((ComposerHost) this.target).menu;
                menu.isOpen.setValue(true);
                return Unit.INSTANCE;
            }
            case 283: {
                MutableState state = (MutableState) this.target;
                long ringColor = ProgressRingKt.ringColor;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 286:
                ((MutableState) this.target).setValue(EmptyValue.INSTANCE);
                return Unit.INSTANCE;
            case 288:
                ((SelectionState) this.target).selected.setValue(null);
                return Unit.INSTANCE;
            case 289: {
                MutableState state = (MutableState) this.target;
                DialogSpec dialogSpec = ReportDialogKt.dialogSpec;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 290: {
                MutableState state = (MutableState) this.target;
                DialogSpec dialogSpec = ReportDialogKt.dialogSpec;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 294: {
                MutableState state = (MutableState) this.target;
                long badgeColor = BadgeKt.badgeColor;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 296: {
                MutableState state = (MutableState) this.target;
                float spacing = MediaGridKt.spacing;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 297:
            case 298: {
                MutableState state = (MutableState) this.target;
                float spacing = MediaGridKt.spacing;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 299:
            case 300: {
                MutableState state = (MutableState) this.target;
                float spacing = MediaGridKt.spacing;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 301:
                return ((SaveFolderDropMotion) this.target).dropTarget.getValue();
            case 306:
                // True while the state holds any non-null value.
                return ((MutableState) this.target).getValue() != null;
            case 311:
                ((ToggleHolder) this.target).isOn.setValue(true);
                return Unit.INSTANCE;
            case 313: {
                MutableState state = (MutableState) this.target;
                float lineHeight = CaptionKt.lineHeight;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 314: {
                MutableState state = (MutableState) this.target;
                float lineHeight = CaptionKt.lineHeight;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 321: {
                MutableState state = (MutableState) this.target;
                Set selectedKeys = FilterChipsKt.selectedKeys;
                return state.getValue();
            }
            case 322: {
                MutableState state = (MutableState) this.target;
                Set selectedKeys = FilterChipsKt.selectedKeys;
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 488: {
                // Kind 488 looks up the controller's mediaKey in the shared registry and returns
                // whatever the registry finds, possibly null.
                PlaybackRegistry registry = PlaybackRegistry.INSTANCE;
                VideoPlaybackController controller = (VideoPlaybackController) this.target;
                List observers = VideoPlaybackController.observers;
                return registry.lookup(controller.mediaKey);
            }
            default:
                // Any kind not listed above is passed on with this action's own kind. An unknown
                // kind therefore ends as a null result.
                return invokeOrDispatch(this, this.kind);
        }
    }
}
