/*
 * Implements one no-argument callback whose action is chosen by an integer variant fixed at
 * construction. Calling invoke switches on that variant and reads four untyped captured slots,
 * casting each one to whatever that branch expects. The constructors only fill the slots, and the
 * typed ones place their arguments in different slots depending on the variant, so a branch works
 * only with the constructor and argument order it was built with. Most branches update Compose
 * state, call captured callbacks or launch coroutines on a captured scope, and return Unit. A few
 * return a computed value instead: an index, a Boolean, a scroll decision or a pagination marker.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared no-argument callback; {@code variant} selects which action runs on the captured values.
 */
public final class EditMenuItemFactory extends AbstractLambda implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 through 74 each have their own case, and every other
     * value falls through to the default grid-pagination branch.
     */
    public final int variant;
    /**
     * The four slots are final and set exactly once by a constructor. What each one holds depends
     * entirely on the variant, so they are typed Object and cast where they are used; a cast that
     * does not match the stored value fails at that point with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For variant 55 the flag holder goes into second, the pending action into third, the scope
     * into first and the sheet state into fourth, which matches the casts in case 55. Any other
     * variant gets the layout that case 56 casts: pending action in first, scope in second, sheet
     * state in third and flag holder in fourth.
     */
    public EditMenuItemFactory(PendingAction2 pendingAction2, ModalBottomSheetState modalBottomSheetState, FlagHolder20 flagHolder20, CoroutineScopeHolder coroutineScopeHolder, int variant) {
        super(0);
        this.variant = variant;
        if (variant != 55) {
            this.fourth = flagHolder20;
            this.first = pendingAction2;
            this.second = coroutineScopeHolder;
            this.third = modalBottomSheetState;
            return;
        }
        this.second = flagHolder20;
        this.third = pendingAction2;
        this.first = coroutineScopeHolder;
        this.fourth = modalBottomSheetState;
    }

    /**
     * Stores each argument in the slot of the same name without reordering, so a branch built this
     * way reads its values exactly as they were passed.
     */
    public EditMenuItemFactory(int variant, Object first, Object second, Object third, Object fourth) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Variant 8 gets the sheet state in first, the callback in second, the scope in third and the
     * mutable state in fourth, which is what case 8 casts. Every other variant gets the callback
     * in fourth, the scope in first, the mutable state in third and the sheet state in second.
     */
    public EditMenuItemFactory(MutableState mutableState, ModalBottomSheetState modalBottomSheetState, Function1 callback, CoroutineScopeHolder coroutineScopeHolder, int variant) {
        super(0);
        this.variant = variant;
        if (variant != 8) {
            this.fourth = callback;
            this.first = coroutineScopeHolder;
            this.third = mutableState;
            this.second = modalBottomSheetState;
            return;
        }
        this.first = modalBottomSheetState;
        this.second = callback;
        this.third = coroutineScopeHolder;
        this.fourth = mutableState;
    }

    /**
     * The reordering lets cases 52, 53 and 54 treat the three state parameters the same way. Take
     * variant 54, which uses the fallback layout (list in fourth, thirdState in second):
     * firstState is cleared, secondState receives the list-derived value and thirdState receives
     * the section type. Variants 52 and 53 place the list and thirdState differently, and the
     * result is the same parameter roles. Variant 52 stores the list itself rather than a
     * SubListFactory result.
     */
    public EditMenuItemFactory(MutableState firstState, MutableState secondState, MutableState thirdState, SubListableList subListableList, int variant) {
        super(0);
        this.variant = variant;
        if (variant != 52) {
            if (variant != 53) {
                this.fourth = subListableList;
                this.first = firstState;
                this.third = secondState;
                this.second = thirdState;
                return;
            }
            this.second = subListableList;
            this.first = firstState;
            this.third = secondState;
            this.fourth = thirdState;
            return;
        }
        this.third = subListableList;
        this.first = firstState;
        this.second = secondState;
        this.fourth = thirdState;
    }

    @Override
    public final Object invoke() {
        // Any cast mismatch between what a constructor stored and what a case expects fails only
        // here, when the callback is called, not at construction.
        switch (this.variant) {
            case 0: {
                BottomSheetController controller = (BottomSheetController) this.third;
                // If the sheet is fully expanded and its anchors include a partially expanded
                // position, two coroutines are launched and the method returns without a
                // completion hook. Every other state, including expanded with no partial anchor,
                // takes the path below.
                if ((SheetPosition) controller.draggableState.currentValue.getValue() == SheetPosition.Expanded) {
                    AnchorSet anchors = (AnchorSet) controller.draggableState.anchors.getValue();
                    SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                    if (((MapAnchorSet) anchors).anchorMap.containsKey(partiallyExpanded)) {
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fourth;
                        SheetLaunchBlock block = new SheetLaunchBlock(this.second, null, 1);
                        CoroutineContexts context = CoroutineContexts.EMPTY;
                        CoroutineLauncher.launch(context, block, scope);
                        CoroutineLauncher.launch(context, new SheetLaunchBlock(controller, null, 2), scope);
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the expanded path, this path uses launchJob so the returned job can get a
                // completion callback built from the first slot, which runs when the sheet
                // coroutine ends.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fourth;
                SheetLaunchBlock block = new SheetLaunchBlock(controller, null, 3);
                LaunchedJob job = CoroutineLauncher.launchJob(CoroutineContexts.EMPTY, block, scope);
                job.invokeOnCompletion(new CompletionCallback(this.first, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                // Each slot is a reference cell whose value may be null, so every clearColorFilter
                // call is guarded. Two of the four views can keep their filter based on a tag.
                ImageView imageView = (ImageView) ((ValueRef) this.first).value;
                if (imageView != null) {
                    imageView.clearColorFilter();
                }
                ValueRef historyButtonRef = (ValueRef) this.second;
                View view = (View) historyButtonRef.value;
                // The history button keeps its filter only when its tag under that id is true. A
                // null view or any other tag falls through, and the null check below then skips
                // the call for a null view.
                if (view == null || !Checks.isTrue(view.getTag(R.id.ig_browser_link_history_button))) {
                    ImageView imageView2 = (ImageView) historyButtonRef.value;
                    if (imageView2 != null) {
                        imageView2.clearColorFilter();
                    }
                }
                ImageView imageView3 = (ImageView) ((ValueRef) this.fourth).value;
                if (imageView3 != null) {
                    imageView3.clearColorFilter();
                }
                ValueRef secureIconRef = (ValueRef) this.third;
                View view2 = (View) secureIconRef.value;
                // The secure-connection icon is handled last, so its early return skips nothing
                // else. A true tag keeps its filter, and the method returns Unit either way.
                if (view2 != null && Checks.isTrue(view2.getTag(R.id.ig_secure_connection_icon))) {
                    return Unit.INSTANCE;
                }
                ImageView imageView4 = (ImageView) secureIconRef.value;
                if (imageView4 != null) {
                    imageView4.clearColorFilter();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int index;
                // Returns a boxed int rather than Unit. When the flag in second is true, the index
                // comes from the list state in fourth and the holder and source are ignored.
                if ((Boolean) ((MutableState) this.second).getValue()) {
                    index = LazyIndexHelper.currentIndex((LazyListState) this.fourth);
                } else {
                    IntValueHolder holder = (IntValueHolder) this.third;
                    // A negative holder value means unset. A holder of 3 yields 3, while a holder
                    // of -1 falls back to the source's number, for example 7.
                    index = holder.getIntValue() >= 0 ? holder.getIntValue()
                            : ((Number) ((ValueSource) this.first).getValue()).intValue();
                }
                return index;
            }
            case 3:
                // The log call is skipped when the flag is true, but the callback in first always
                // runs with the third slot, whatever the flag.
                if (!(Boolean) ((MutableState) this.second).getValue()) {
                    CloseFriendsViewModel.logAction((CloseFriendsViewModel) this.fourth, Constants2.CODE_TWELVE, Constants2.CODE_NINE, EmptyValues.LIST);
                }
                ((Function1) this.first).invoke(this.third);
                return Unit.INSTANCE;
            case 4: {
                // Logging happens first, then the account id is added to the tracker, then the
                // third callback runs. An exception in the id check therefore comes after the log
                // entry but before the tracker or callback are touched.
                CloseFriendsViewModel.logAction((CloseFriendsViewModel) this.fourth, Constants2.CODE_ONE, Constants2.CODE_SIX, Collections.singletonList("follow"));
                FollowTracker followTracker = (FollowTracker) this.second;
                String accountId = ((SuggestedAccount) this.first).id;
                Checks.checkNotNull(accountId);
                followTracker.items.add(accountId);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ValueSource itemSource = (ValueSource) this.first;
                String itemId = ((SelectableItem) itemSource.getValue()).id;
                MutableState selectedState = (MutableState) this.fourth;
                float spacing = SelectorDimens.ITEM_SPACING;
                // The id is compared with equals against the selected state's value. Tapping the
                // already selected item passes the item to the callback in second. Tapping any
                // other item only stores its id in the third state and does not call back.
                if (itemId.equals(selectedState.getValue())) {
                    ((Function1) this.second).invoke(itemSource.getValue());
                    return Unit.INSTANCE;
                }
                ((MutableState) this.third).setValue(((SelectableItem) itemSource.getValue()).id);
                return Unit.INSTANCE;
            }
            case 6: {
                ValueSource enabledSource = (ValueSource) this.second;
                float width = WidthDefault.WIDTH;
                // Short-circuit order matters here. The supplier held by the first source is
                // called only when the enabled flag is true, and the equality check runs only when
                // both are true. Otherwise the branch returns false.
                if ((Boolean) enabledSource.getValue()
                        && (Boolean) ((Function0) ((ValueSource) this.first).getValue()).invoke()) {
                    return Checks.areEqual(((ValueSource) this.fourth).getValue(), this.third);
                }
                return false;
            }
            case 7:
                if ((Boolean) ((ValueSource) this.first).getValue()) {
                    PressState pressState = (PressState) this.third;
                    MutableState pressed = pressState.isPressed;
                    // Nothing happens once the press state already reads pressed. Otherwise the
                    // callback always receives false, but the pending press job is cancelled and
                    // pressed set to true only when the fourth slot is non-null.
                    if (!(Boolean) pressed.getValue()) {
                        if (this.fourth != null) {
                            CancellableJob pressJob = pressState.pressJob;
                            if (pressJob != null) {
                                pressJob.cancel(null);
                            }
                            pressed.setValue(true);
                        }
                        ((Function1) this.second).invoke(false);
                    }
                }
                return Unit.INSTANCE;
            case 8: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.first;
                // If the sheet is already hidden, neither the callback nor the hide coroutine
                // runs. Otherwise the callback gets the state's value first, and the hide
                // coroutine is launched after it.
                if (sheetState.getCurrentValue() != SheetVisibility.Hidden) {
                    ((Function1) this.second).invoke(((MutableState) this.fourth).getValue());
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.third;
                    SheetHideBlock block = new SheetHideBlock(sheetState, null, 26);
                    CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ((ChatSession2) this.first).setMode(0);
                MusicTrackModel musicTrackModel = (MusicTrackModel) this.second;
                String assetId = musicTrackModel.audioAssetId;
                String clusterId = musicTrackModel.audioClusterId;
                // The session mode is reset before this check, so it changes even when the track
                // carries neither id. If only one id is null, setTrack is still called.
                if (assetId == null && clusterId == null) {
                    return Unit.INSTANCE;
                }
                MediaPlayerControls controls = (MediaPlayerControls) this.fourth;
                // With only a cluster id, the track id passed on is the empty string while the
                // cluster id is passed as it is.
                String trackId = assetId == null ? "" : assetId;
                String artistName = musicTrackModel.artistName;
                String trackTitle = musicTrackModel.trackTitle;
                controls.setTrack(trackId, ((IntValueHolder) this.third).getIntValue(), clusterId, artistName, trackTitle, null);
                return Unit.INSTANCE;
            }
            case 10: {
                Object value = this.first;
                Object callback;
                // A SelectionRequest in first is not passed on; it is replaced by the third
                // state's value and routed to the fourth callback, and nothing is called when that
                // value is null. Any other first value goes straight to the callback in second.
                if (value instanceof SelectionRequest) {
                    value = ((MutableState) this.third).getValue();
                    if (value == null) {
                        return Unit.INSTANCE;
                    }
                    callback = this.fourth;
                } else {
                    callback = this.second;
                }
                ((Function1) callback).invoke(value);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function1) this.third).invoke(this.fourth);
                MutableState itemsState = (MutableState) this.second;
                Collection current = (Collection) itemsState.getValue();
                // The third callback has already run with the fourth slot before this state is
                // replaced. The section's items are given to ListUtils.combine first and the
                // state's current collection second.
                itemsState.setValue(ListUtils.combine(((FilterSection) this.first).items, current));
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState state = (MutableState) this.fourth;
                // This is reference inequality, not equals, so an equal but distinct object still
                // triggers the change callback. The first callback runs afterwards in both cases.
                if (state.getValue() != this.third) {
                    ((Function1) this.second).invoke(state.getValue());
                }
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                boolean sourceFlag = (Boolean) ((ValueSource) this.fourth).getValue();
                boolean firstFlag = (Boolean) ((MutableState) this.first).getValue();
                boolean secondFlag = (Boolean) ((MutableState) this.second).getValue();
                long longValue = ((Number) ((MutableState) this.third).getValue()).longValue();
                // This is equivalent to: first flag false, and either the source flag false or the
                // second flag true, and the long below zero. For example, first false, source
                // false and long -1 gives true. The same inputs with long 0 give false, and first
                // true always gives false.
                return (!sourceFlag && !firstFlag || secondFlag && !firstFlag) && longValue < 0L;
            }
            case 14: {
                MutableState startedState = (MutableState) this.second;
                // The started flag is set before either callback runs, so later invokes do nothing
                // while it stays true. The fourth callback runs first, then the pair callback gets
                // the first slot and a StateResetCallback built around this same state.
                if (!(Boolean) startedState.getValue()) {
                    startedState.setValue(true);
                    ((Function0) this.fourth).invoke();
                    ((PairCallback) this.third).invoke(this.first, new StateResetCallback(startedState, 111));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function3 callback = (Function3) this.first;
                Object text = ((ValueRef) this.second).value;
                // Only the first argument is replaced by an empty string when its cell holds null.
                // The other two cell values are passed as they are, null included.
                callback.invoke(text == null ? "" : text, ((ValueRef) this.third).value, ((ValueRef) this.fourth).value);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Clock2) this.third).setLongValue(0L);
                Clock2 clock2 = (Clock2) this.fourth;
                ClipFrameData clipFrameData = (ClipFrameData) ((MutableState) this.second).getValue();
                // The third clock is zeroed, and the fourth is set to the clip frame's position,
                // or 0 when no frame is stored. The first state is set to true only after both
                // clocks are written.
                clock2.setLongValue(clipFrameData != null ? clipFrameData.positionMs : 0L);
                ((MutableState) this.first).setValue(true);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 listener = (Function1) this.second;
                MenuItemKind menuItemKind = (MenuItemKind) this.fourth;
                MenuItemEvent event = new MenuItemEvent();
                event.kind = menuItemKind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                listener.invoke(event);
                IntValueHolder counter = (IntValueHolder) this.third;
                // A kind event is sent on every call. The final event and the first callback fire
                // only when the counter has reached zero, and otherwise the counter drops by one.
                // Starting from 2, calls one and two only send events (counter 1, then 0), and
                // call three also sends the final event. The counter then stays at zero, so each
                // later call fires the final event again.
                if (counter.getIntValue() == 0) {
                    MenuItemFinalEvent finalEvent = new MenuItemFinalEvent();
                    finalEvent.kind = menuItemKind;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    listener.invoke(finalEvent);
                    ((Function0) this.first).invoke();
                    return Unit.INSTANCE;
                }
                counter.setIntValue(counter.getIntValue() - 1);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableState remindState = (MutableState) this.third;
                // The new value is computed before the state changes, and the callback is chosen
                // from the old value. With the state false, the callback gets REMIND_ME, the state
                // becomes true, and the pair callback receives the first slot with true.
                boolean newValue = !(Boolean) remindState.getValue();
                ((Function1) this.second)
                        .invoke(((Boolean) remindState.getValue()).booleanValue()
                        ? RemindMeOption.REMIND_ME_UNSET : RemindMeOption.REMIND_ME);
                Boolean boxed = newValue;
                remindState.setValue(boxed);
                ((PairCallback) this.fourth).invoke(this.first, boxed);
                return Unit.INSTANCE;
            }
            case 19: {
                IntValueHolder counter = (IntValueHolder) this.first;
                counter.setIntValue(counter.getIntValue() + 1);
                MutableState jobState = (MutableState) this.second;
                // Any job stored by an earlier call is cancelled before the new one is launched
                // and its job replaces it in the state. The counter in first grows by one on every
                // call.
                CancellableJob previousJob = (CancellableJob) jobState.getValue();
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.third;
                HeaderStateLaunch block = new HeaderStateLaunch(this.fourth, null, 11);
                jobState.setValue(CoroutineLauncher.launchJob(CoroutineContexts.EMPTY, block, scope));
                return Unit.INSTANCE;
            }
            case 20: {
                FlagHolder20 flagHolder20 = (FlagHolder20) this.second;
                // The flag both guards this branch and is set before any other work, so the toast,
                // pause and undo coroutine happen at most once per holder, even if showing the
                // toast throws.
                if (!flagHolder20.flag) {
                    flagHolder20.flag = true;
                    BarcelonaActivityToaster toaster = (BarcelonaActivityToaster) this.third;
                    ToastPresenter presenter = toaster.toastPresenter;
                    presenter.show(null, "magic_word_recs_hidden", toaster.context.getString(2131954922),
                            null, null, null);
                    ActiveToast activeToast = ToastPresenter.find(presenter, "magic_word_recs_hidden");
                    if (activeToast != null) {
                        // Pause the toast's auto-dismiss timer.
                        ToastTimer timer = activeToast.timer;
                        // Only an unpaused timer is changed. Elapsed time is captured while
                        // startedAt is still set, then startedAt is cleared and the pause counter
                        // is raised by one. If the toast cannot be found, no timer is touched, but
                        // the undo coroutine below is still launched.
                        if (!timer.paused) {
                            timer.elapsed = timer.computeElapsed();
                            timer.startedAt = null;
                            timer.paused = true;
                            int pauseCount = timer.pauseCount.getIntValue() + 1;
                            timer.pauseCount.setIntValue(pauseCount);
                        }
                    }
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                    ToastUndoBlock block = new ToastUndoBlock(this.fourth, toaster, null, 70);
                    CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ListIndexFinder finder = (ListIndexFinder) this.third;
                List list = (List) this.first;
                String selected = (String) ((MutableState) this.fourth).getValue();
                int index = ListIndexFinder.indexOf(selected, list);
                boolean found = index >= 0;
                SheetLogger logger = finder.logger;
                // When the selected value is missing from the list, indexOf gives -1, and both the
                // logged index and value become null instead of -1 and the unmatched string. The
                // dismiss callback runs after logging in both cases.
                String loggedValue = found ? selected : null;
                Integer loggedIndex = found ? Integer.valueOf(index) : null;
                SheetLogger.log(SheetEvent.EXIT, null, logger, null, loggedIndex, loggedValue);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                // The task receives the slots in the order first, fourth, third, not in slot
                // order. This branch only launches and does not wait.
                ResumableTask2 task = new ResumableTask2(this.first, this.fourth, this.third, null, 3);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            case 23:
                // The reselect flag is set on every call. A feed that is still loading gets a
                // coroutine launched instead of refresh, so refresh is called only when loading is
                // false.
                BottomTab.STATE.reselectRequested.setValue(true);
                if (((FeedState4) ((ValueSource) this.second).getValue()).isLoading) {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.third;
                    HeaderStateLaunch block = new HeaderStateLaunch(this.fourth, null, 16);
                    CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                    return Unit.INSTANCE;
                }
                ((Refreshable) this.first).refresh();
                return Unit.INSTANCE;
            case 24: {
                ((FocusController) this.first).clearFocus(false);
                CommentsRepository commentsRepository = (CommentsRepository) this.third;
                // The comments repository slot may be null and is skipped in that case, unlike the
                // focus controller and load-more controller, which are used without a null check.
                if (commentsRepository != null) {
                    commentsRepository.hide();
                }
                LoadMoreController loadMoreController = (LoadMoreController) this.second;
                CancellableJob pendingJob = loadMoreController.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                // The pending job is cancelled and loadingMore cleared before resetState runs. The
                // fourth state is set to true only after the controller is reset.
                loadMoreController.loadingMore = false;
                loadMoreController.resetState();
                ((MutableState) this.fourth).setValue(true);
                return Unit.INSTANCE;
            }
            case 25:
                // When the holder is disabled, only the fourth callback runs. When it is enabled,
                // the mode change and the third callback come first.
                if (((FlagHolder) this.second).enabled) {
                    ((ChatSession2) this.first).setMode(16);
                    ((Function0) this.third).invoke();
                }
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            case 26: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                // The copy coroutine is launched before the share callback is told about a
                // direct-link share, so the callback runs without waiting for that coroutine.
                LinkCopyBlock block = new LinkCopyBlock(this.fourth, this.third, null, 21);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                Function3 callback = (Function3) this.second;
                ShareSource source = ShareSource.DIRECT_LINK;
                callback.invoke(StringTable.get(2201), "", source);
                return Unit.INSTANCE;
            }
            case 27:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                // The first two callbacks always run, and they run before the predicate, so the
                // predicate sees their effects. The fourth runs only when the predicate returns
                // true.
                if ((Boolean) ((Function0) this.third).invoke()) {
                    ((Function0) this.fourth).invoke();
                }
                return Unit.INSTANCE;
            // Resets two states and two integer holders. The order has no effect on the values
            // that result, since each slot is written independently.
            case 28:
                ((MutableState) this.third).setValue(false);
                ((MutableState) this.second).setValue(null);
                ((IntValueHolder) this.fourth).setIntValue(0);
                ((IntValueHolder) this.first).setIntValue(0);
                return Unit.INSTANCE;
            case 29: {
                UserSession userSession = (UserSession) this.third;
                // The index and map are read from their sources at call time, and the event is
                // logged before the first callback runs.
                InboxLogger.log(EntryPoint.INBOX_ROW, userSession, (Integer) ((ValueSource) this.fourth).getValue(),
                        (Map) ((ValueSource) this.second).getValue());
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            }
            case 30: {
                // Submission happens at most once while the submitted state stays true. The
                // validator held by the first source is called only while nothing has been
                // submitted, and the flag is set before submit is called.
                MutableState submittedState = (MutableState) this.third;
                if (!(Boolean) submittedState.getValue()
                        && (Boolean) ((Function0) ((ValueSource) this.first).getValue()).invoke()) {
                    submittedState.setValue(true);
                    ((FormSubmitter) this.fourth).submit(null, ((ValueSource) this.second).getValue());
                }
                return Unit.INSTANCE;
            }
            case 31: {
                MutableState pendingState = (MutableState) this.fourth;
                SubListableList defaults = ListDefaults.DEFAULT;
                Object pending = pendingState.getValue();
                // The pending value is read and the state cleared before the coroutine starts, so
                // the same value is never handed to two launches. The block receives the captured
                // value even though the state is already null.
                pendingState.setValue(null);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                StateConsumeBlock block = new StateConsumeBlock(this.second, pending, this.third, null, 45);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            case 32:
                // Focus is cleared and comments hidden only while the search bar is expanded. The
                // second callback runs whether or not it is expanded.
                if (((SearchBarState) this.fourth).expanded) {
                    ((FocusController) this.first).clearFocus(false);
                    CommentsRepository commentsRepository2 = (CommentsRepository) this.third;
                    if (commentsRepository2 != null) {
                        commentsRepository2.hide();
                    }
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 33: {
                // A key missing from the map, or an item with no choice, skips the callback. Focus
                // is cleared in every case.
                SelectionItem selectionItem = (SelectionItem) ((SelectionState) ((ValueSource) this.third).getValue()).itemsByKey.get(this.first);
                if (selectionItem != null) {
                    SelectionChoice choice = selectionItem.choice;
                    if (choice != null) {
                        ((Function1) this.fourth).invoke(choice.value);
                    }
                }
                ((FocusController) this.second).clearFocus(false);
                return Unit.INSTANCE;
            }
            case 34: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fourth;
                // The block receives the slots in the order second, third, first, and the scope
                // comes from fourth.
                ScopedTaskBlock block = new ScopedTaskBlock(this.second, this.third, this.first, null, 19);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            case 35: {
                ProfileNotificationSettingsNavigator navigator = (ProfileNotificationSettingsNavigator) this.third;
                NotificationSetting setting = (NotificationSetting) this.fourth;
                String title = navigator.title;
                String message = (String) navigator.resolver.invoke(setting.target);
                String actionLabel = navigator.actionLabel;
                Checks.checkNotNullValue(message);
                ToastPresenter presenter = navigator.toastPresenter;
                IconName icon = IconName.BellFilled;
                ToastActionCallback actionCallback = new ToastActionCallback(103, setting, navigator);
                Integer state = Constants2.CODE_ONE;
                // When show returns false, nothing else happens: the flag stays as it was, the
                // state is not updated and the callback is not called. On success the flag is
                // cleared before the state update and callback.
                if (presenter.show(icon, "account_notifications", title, message, actionLabel, actionCallback)) {
                    ((FlagHolder20) this.first).flag = false;
                    presenter.updateState("account_notifications", state);
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            }
            case 36: {
                Function3 callback = (Function3) this.fourth;
                Object layoutInfo = ((LazyListState) this.second).A03();
                ScopeConfig scopeConfig = (ScopeConfig) ((ValueSource) this.third).getValue();
                // A null scope config is replaced by the empty list before conversion. The layout
                // information and the first slot are passed along as they are.
                callback.invoke(layoutInfo, ScopeListConverter.convert(scopeConfig != null ? scopeConfig.scope : EmptyValues.LIST), this.first);
                return Unit.INSTANCE;
            }
            case 37: {
                Function1 function13 = (Function1) this.fourth;
                // The post-action callback is optional and skipped when null, and the coroutine is
                // launched either way. Case 38 differs only in the action it reports and the task
                // variant.
                if (function13 != null) {
                    function13.invoke(PostAction.INSIGHTS_TAP);
                }
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                CoroutineTask7 task = new CoroutineTask7(this.first, this.third, null, 7);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            case 38: {
                Function1 function14 = (Function1) this.fourth;
                // Same shape as case 37, reporting a share tap and launching task variant 8 with
                // the same slots.
                if (function14 != null) {
                    function14.invoke(PostAction.SHARE_TAP);
                }
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                CoroutineTask7 task = new CoroutineTask7(this.first, this.third, null, 8);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            case 39: {
                ((FlagHolder20) this.first).flag = false;
                LoadState loadState = (LoadState) this.second;
                Integer status = loadState.status;
                Integer initial = Constants2.CODE_ZERO;
                // The status must be the CODE_ZERO constant and not yet started for onStart to
                // run. The started flag is set before onStart is called.
                if (status == initial && !loadState.started) {
                    loadState.started = true;
                    loadState.onStart.invoke(loadState);
                }
                // This is checked again after onStart, so a fresh load state goes straight to the
                // completed status in one call. For example, status zero and not started leads to
                // started, then status one with the error cleared and onComplete called. If
                // onStart changed the status, this step is skipped.
                if (loadState.status == initial && loadState.started) {
                    loadState.status = Constants2.CODE_ONE;
                    loadState.error = null;
                    loadState.onComplete.invoke(loadState);
                }
                ProfileNotificationSettingsHolder settingsHolder = (ProfileNotificationSettingsHolder) this.third;
                CoroutineScopeHolder scope = settingsHolder.scope;
                // The save task runs on the settings holder's own scope rather than on a captured
                // one, and it is launched whatever happened to the load state above.
                NotificationSaveTask task = new NotificationSaveTask(this.fourth, settingsHolder, null, 27);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            case 40: {
                InformOnlyState informOnlyState = (InformOnlyState) this.second;
                List notices = informOnlyState.notices;
                RowsLogger logger;
                RowsLogContext logContext;
                int rowCount;
                String renderType;
                // A non-empty, undismissed notice list always logs "inform_only" with a row count
                // of 0, without reading the rows. Otherwise the rows are counted.
                if (notices != null && !notices.isEmpty() && !informOnlyState.dismissed) {
                    logger = (RowsLogger) this.fourth;
                    logContext = (RowsLogContext) this.third;
                    rowCount = 0;
                    renderType = "inform_only";
                } else {
                    logger = (RowsLogger) this.fourth;
                    logContext = (RowsLogContext) this.third;
                    rowCount = RowCounter.count((List) ((ListState) ((ValueSource) this.first).getValue()).rows.getValue());
                    // A count of 3 logs "rows" with 3, and a count of 0 logs "empty" with 0.
                    renderType = rowCount > 0 ? "rows" : "empty";
                }
                RowsLogger.logRender(logContext, logger, renderType, rowCount);
                return Unit.INSTANCE;
            }
            case 41:
                // All three conditions are checked lazily from left to right, so the third
                // source's supplier is called only when the second flag is true and the first is
                // false. The action is read from the fourth source at that moment.
                if ((Boolean) ((ValueSource) this.second).getValue() && !(Boolean) ((ValueSource) this.first).getValue()
                        && (Boolean) ((Function0) ((ValueSource) this.third).getValue()).invoke()) {
                    ((Function0) ((ValueSource) this.fourth).getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 42: {
                Activity activity = (Activity) this.first;
                UserSession userSession = (UserSession) this.third;
                ShareConfig shareConfig = (ShareConfig) this.second;
                String name = shareConfig.name;
                // The share config supplies id, name, description and link in that order. The
                // argument between the link and the callback is passed as null.
                ShareLauncher.launch(activity, userSession, shareConfig.id, name, shareConfig.description, shareConfig.link, null, (ShareCallback) this.fourth);
                return Unit.INSTANCE;
            }
            case 43: {
                List tabs = (List) this.fourth;
                SearchTab profilesTab = SearchTab.PROFILES;
                // If the profiles tab is missing from the list, indexOf gives -1 and that value
                // goes to the coroutine block unchanged. The coroutine is launched before the view
                // model's tab is selected.
                int tabIndex = tabs.indexOf(profilesTab);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                ContinuationState block = new ContinuationState(this.first, null, tabIndex, 16);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                ((TabsViewModel) this.third).selectTab(profilesTab);
                return Unit.INSTANCE;
            }
            // Unlike cases 24 and 32, focus is cleared with true here. The third callback then
            // gets null before the fourth runs.
            case 44: {
                ((FocusController) this.first).clearFocus(true);
                CommentsRepository commentsRepository3 = (CommentsRepository) this.second;
                if (commentsRepository3 != null) {
                    commentsRepository3.hide();
                }
                ((Function1) this.third).invoke(null);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            }
            case 45: {
                BusinessTokenChecker businessTokenChecker = BusinessTokenChecker.INSTANCE;
                Context context = (Context) this.second;
                LoaderManager loaderManager = (LoaderManager) this.fourth;
                UserSession userSession2 = (UserSession) this.third;
                PromoteTarget promoteTarget = (PromoteTarget) this.first;
                // The token store comes from the session through getScopedLazy with a
                // StoreFactory, and its current token decides which of the two paths runs.
                BusinessTokenStore tokenStore = (BusinessTokenStore) userSession2.getScopedLazy(BusinessTokenStore.class, new StoreFactory(119)).getValue();
                String token = tokenStore.token;
                // With a stored token, a request to the validate endpoint is built carrying the
                // token as a parameter and scheduled on the loader manager, and its result reaches
                // the validation handler through the task callback. The method returns without
                // fetching.
                if (token != null) {
                    // Validate the stored token before using it.
                    TokenValidationCallback validationCallback = new TokenValidationCallback(promoteTarget);
                    TokenValidationHandler validationHandler = new TokenValidationHandler(context, loaderManager, tokenStore, validationCallback, userSession2, token);
                    RequestBuilder requestBuilder = ApiRequests.INSTANCE.newBuilder(RequestConfig.DEFAULT, userSession2);
                    requestBuilder.setMethod(Constants2.CODE_ONE);
                    requestBuilder.path = "ads/promote/validate_business_user_access_token/";
                    requestBuilder.addParam("business_user_access_token", token);
                    ApiTask apiTask = requestBuilder.build();
                    apiTask.callback = new TaskCallback(validationHandler, 2);
                    TaskScheduler.schedule(context, loaderManager, apiTask);
                    return Unit.INSTANCE;
                }
                // Without a stored token, fetchToken is called, and its callback gets both the
                // store and the promote target.
                businessTokenChecker.fetchToken(context, loaderManager, new TokenFetchCallback(tokenStore, promoteTarget, 0), userSession2);
                return Unit.INSTANCE;
            }
            case 46: {
                Function0 callback = ((ActionItem) this.third).getCallback();
                // A callback set on the action item takes precedence and the coroutine is not
                // launched. Only an item without a callback launches the task.
                if (callback != null) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                CoroutineTask7 task = new CoroutineTask7(this.first, this.fourth, null, 43);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            // The state is set to false before the view is removed from its parent, and the fourth
            // callback runs last.
            case 47:
                ((MutableState) this.second).setValue(false);
                ((ViewGroup) this.first).removeView((View) this.third);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            case 48: {
                Emoji emoji = (Emoji) this.first;
                // Only emojis whose unicode splits into more than one part reach the mode change
                // and callback. Any other emoji makes this branch do nothing.
                if (EmojiVariants.split(emoji.unicode, true).length > 1) {
                    ((ChatSession2) this.fourth).setMode(0);
                    ((PairCallback) this.third).invoke(emoji, ((MutableState) this.second).getValue());
                }
                return Unit.INSTANCE;
            }
            case 49: {
                MutableState visibleState = (MutableState) this.third;
                Boolean hidden = false;
                visibleState.setValue(hidden);
                // The visible state is set to false on every call, but the pair callback is read
                // and called with the item id and false only when the second flag is true.
                if ((Boolean) ((ValueSource) this.second).getValue()) {
                    ((PairCallback) ((ValueSource) this.fourth).getValue()).invoke(((GuidanceItem) this.first).id, hidden);
                }
                return Unit.INSTANCE;
            }
            case 50: {
                MutableState startState = (MutableState) this.fourth;
                ZoneId defaultZone = TimeZones.DEFAULT;
                LocalDate startDate = (LocalDate) startState.getValue();
                if (startDate != null) {
                    LocalDate selectedEnd = (LocalDate) ((MutableState) this.first).getValue();
                    // With a start date and no end date, the end defaults to the start, so a
                    // single-day selection reports the same value twice. With no start date
                    // nothing is reported, even if an end date is set.
                    LocalDate endDate = selectedEnd == null ? startDate : selectedEnd;
                    PairCallback rangeCallback = (PairCallback) this.second;
                    ZoneId zoneId = (ZoneId) this.third;
                    // Each date is converted at the start of its day in the zone from the third
                    // slot, and the epoch seconds are narrowed to int before the range callback
                    // receives them.
                    rangeCallback.invoke((int) startDate.atStartOfDay(zoneId).toEpochSecond(),
                            (int) endDate.atStartOfDay(zoneId).toEpochSecond());
                }
                return Unit.INSTANCE;
            }
            case 51: {
                ((Function0) this.fourth).invoke();
                // The fourth callback runs before the decision. The second state picks pause or
                // play, both calls pass the reason "user_tap", and each is skipped when the holder
                // has no player.
                if ((Boolean) ((MutableState) this.second).getValue()) {
                    ((MutableState) this.third).setValue(false);
                    VideoPlayer player = ((PlayerHolder) this.first).player;
                    if (player != null) {
                        player.pause("user_tap");
                    }
                    return Unit.INSTANCE;
                }
                VideoPlayer player = ((PlayerHolder) this.first).player;
                if (player != null) {
                    player.play("user_tap", false);
                }
                return Unit.INSTANCE;
            }
            // Cases 52 to 54 all clear the first state and then set a list value and a section
            // type. Case 52 stores the third slot itself, while 53 and 54 store a SubListFactory
            // result built from the list.
            case 52:
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.second).setValue(this.third);
                ((MutableState) this.fourth).setValue(SectionType.CONTINUATION);
                return Unit.INSTANCE;
            case 53:
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.third).setValue(SubListFactory.create((SubListableList) this.second));
                ((MutableState) this.fourth).setValue(SectionType.LIKES);
                return Unit.INSTANCE;
            case 54:
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.third).setValue(SubListFactory.create((SubListableList) this.fourth));
                ((MutableState) this.second).setValue(SectionType.VIEWS);
                return Unit.INSTANCE;
            // The flag is set before the pending action runs, and the dismiss coroutine is
            // launched after it. Case 56 does the same with the slots arranged by the other branch
            // of the first constructor.
            case 55: {
                ((FlagHolder20) this.second).flag = true;
                ((PendingAction2) this.third).action.invoke();
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                SheetDismissBlock block = new SheetDismissBlock(this.fourth, null, 1);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            case 56: {
                ((FlagHolder20) this.fourth).flag = true;
                ((PendingAction2) this.first).action.invoke();
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                SheetDismissBlock block = new SheetDismissBlock(this.third, null, 2);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            case 57: {
                FlagHolder20 flagHolder203 = (FlagHolder20) this.fourth;
                // The flag makes the launch happen once per holder, and it is set before the
                // coroutine is launched.
                if (!flagHolder203.flag) {
                    flagHolder203.flag = true;
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                    GuardedLaunchBlock block = new GuardedLaunchBlock(this.first, this.third, null, 29);
                    CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                }
                return Unit.INSTANCE;
            }
            case 58:
                // The predicate gets the third slot and true. Only when it returns true is the
                // state replaced by a list made from the first iterable.
                if ((Boolean) ((PairCallback) this.second).invoke(this.third, true)) {
                    ((MutableState) this.fourth).setValue(ListUtils.toList((Iterable) this.first));
                }
                return Unit.INSTANCE;
            // The callback receives the state's value before the coroutine is launched, so it sees
            // the value from the moment of the call.
            case 59: {
                ((Function1) this.fourth).invoke(((MutableState) this.third).getValue());
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                CoroutineStateMachine3 block = new CoroutineStateMachine3(this.second, null, 25);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            // The selection list is summarized and only its selected part reaches the callback,
            // which runs before the coroutine is launched.
            case 60: {
                ((Function1) this.second).invoke(SelectionHelper.summarize((SnapshotStateList) this.fourth).selected);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                CoroutineStateMachine3 block = new CoroutineStateMachine3(this.third, null, 26);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            // The mode is set first, then the coroutine is launched, and the third callback runs
            // last, without waiting for the coroutine.
            case 61: {
                ((ChatSession2) this.fourth).setMode(9);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                CoroutineStateMachine3 block = new CoroutineStateMachine3(this.second, null, 28);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 62: {
                FlagHolder20 flagHolder204 = (FlagHolder20) this.fourth;
                // Once the flag is set, later calls do nothing. An empty collection also returns
                // at once, while any other iterable is scanned.
                if (!flagHolder204.flag) {
                    Iterable options = (Iterable) ((ValueRef) this.second).value;
                    Context context = (Context) this.first;
                    // A non-Collection iterable cannot be checked for emptiness up front, so it
                    // goes straight to the scan below, which returns if no label matches.
                    if (!(options instanceof Collection)
                            || !((Collection) options).isEmpty()) {
                        // Continue only when the menu contains the import option.
                        Iterator iterator = options.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!((MenuOption) iterator.next()).label
                                .equals(ResourceStrings.get(context, 2131963471)));
                        // This is reached only after a label matched the resource string. The flag
                        // is set before logging and before the importer starts.
                        flagHolder204.flag = true;
                        UserSession userSession3 = (UserSession) this.third;
                        ImportLogger.getInstance(userSession3).log(ImportEvent.TAP, ImportSource.FLOAT_MENU, null);
                        LinkedApp linkedApp = LinkedApp.WHATSAPP;
                        Checks.checkParameter(userSession3, 0);
                        ProfilePicImporter.start(linkedApp, userSession3, StringTable.get(2052),
                                "IG_IMPORT_WA_PROFILE_PIC_FROM_FLOAT_MENU", null, null,
                                false);
                    }
                }
                return Unit.INSTANCE;
            }
            // The reference value is written before the coroutine is launched, and the action gets
            // the first and fourth slots.
            case 63: {
                ((ValueRef) this.second).value = "more_click";
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.third;
                FileUploadAction action = new FileUploadAction(this.first, this.fourth, null, 15);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, action, scope);
                return Unit.INSTANCE;
            }
            // Clears the query state and reports the empty string, then clears focus without the
            // true argument, and finally reports false to the fourth callback.
            case 64:
                ((MutableState) this.second).setValue("");
                ((Function1) this.third).invoke("");
                ((FocusController) this.first).clearFocus(false);
                ((Function1) this.fourth).invoke(false);
                return Unit.INSTANCE;
            case 65: {
                CreationLogger creationLogger = CreationLogger.INSTANCE;
                UserSession userSession4 = (UserSession) this.third;
                CreationEntry creationEntry = (CreationEntry) ((MutableState) this.first).getValue();
                String sessionId = ((CreationSession) this.second).sessionId;
                // The creation entry is read from the first state and checked before logging. The
                // session id comes from the second slot, and the callback runs after the log.
                Checks.requireNotNull(creationEntry);
                CreationLogger.log(creationEntry, CreationEvent.FOLLOW_UP, null, userSession4, null, null,
                        "your_algo_creation_follow_up", null, null, sessionId, null);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            }
            case 66:
                // Returns true as soon as any of the four animators reports finished, checked in
                // the order fourth, third, second, first. It returns false only when none has
                // finished.
                if (!((Animator4) this.fourth).isFinished() && !((Animator4) this.third).isFinished() && !((Animator4) this.second).isFinished()) {
                    return ((Animator4) this.first).isFinished();
                }
                return true;
            case 67: {
                ActionDispatcher7 dispatcher = (ActionDispatcher7) this.third;
                // The destination is opened before the mode is changed to 6, with the dispatcher
                // and a resource id passed along.
                HatchBrowserDestinationKt.open((Context) this.first, (HatchDestination) this.fourth, dispatcher, 2131962142);
                ((ChatSession2) this.second).setMode(6);
                return Unit.INSTANCE;
            }
            case 68: {
                ConversationState conversation = (ConversationState) ((ValueSource) this.first).getValue();
                ConversationViewModel viewModel = (ConversationViewModel) this.third;
                // The view is anchored only when auto-scroll is on and the conversation has both
                // an anchor id and a focus id. Otherwise the focus becomes the last message's id,
                // or null with no messages, and the anchor id below is null.
                boolean autoScroll = (Boolean) viewModel.autoScrollEnabled.getValue();
                int fallbackOffset = 0;
                boolean anchored = autoScroll && conversation.anchorMessageId != null && conversation.focusMessageId != null;
                String focusId;
                if (anchored) {
                    focusId = conversation.focusMessageId;
                } else {
                    ChatMessage lastMessage = (ChatMessage) ListUtils.lastOrNull(conversation.messages);
                    focusId = lastMessage != null ? lastMessage.getId() : null;
                }
                String anchorMessageId = conversation.anchorMessageId;
                String anchorId = anchored ? anchorMessageId : null;
                ViewportMetrics viewport = HatchConversationViewportKt.computeViewport((LazyListState) this.fourth);
                int messageCount = conversation.messages.size();
                int anchorIndex;
                Number anchorNumber;
                // Ids are mapped to positions through indexById. A null id or one missing from the
                // map gives -1, which later checks treat as not found.
                if (anchorId != null && (anchorNumber = (Number) conversation.indexById.get(anchorId)) != null) {
                    anchorIndex = anchorNumber.intValue();
                } else {
                    anchorIndex = -1;
                }
                int focusIndex;
                Number focusNumber;
                if (focusId != null && (focusNumber = (Number) conversation.indexById.get(focusId)) != null) {
                    focusIndex = focusNumber.intValue();
                } else {
                    focusIndex = -1;
                }
                boolean unanchored = !anchored;
                MessageEntry latestEntry = conversation.latestEntry();
                // A pending entry from the user widens the off-bottom test below so that a small
                // gap under the last item also counts.
                boolean userSent = latestEntry != null && latestEntry.pending
                        && latestEntry.message.role == MessageRole.USER;
                boolean anchorChanged = !Checks.areEqual(anchorId, viewModel.lastAnchorId.getValue());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ScrollAction scrollAction;
                // When the supplier from the second source returns true, no scroll is chosen
                // whatever the layout. The offset and ids below are still computed.
                if ((Boolean) ((Function0) ((ValueSource) this.second).getValue()).invoke()) {
                    scrollAction = NoScroll.INSTANCE;
                } else {
                    scrollAction = NoScroll.INSTANCE;
                    List visibleItems = viewport.visibleItems;
                    VisibleItem lastVisible = (VisibleItem) ListUtils.lastOrNull(visibleItems);
                    if (lastVisible != null) {
                        int totalCount = viewport.totalItemsCount;
                        // A decision is made only when the list's item count is non-zero and
                        // equals the message count. A mismatched or empty layout leaves NoScroll.
                        if (totalCount != 0 && totalCount == messageCount) {
                            int viewportEnd = viewport.viewportEndOffset;
                            int afterPadding = viewport.afterContentPadding;
                            // Usable height, for example: end 1000, after-padding 20, start 0,
                            // before-padding 30 gives 950.
                            int visibleHeight = viewportEnd - afterPadding - viewport.viewportStartOffset - viewport.beforeContentPadding;
                            if (visibleHeight > 0) {
                                // Distance of the last visible item's bottom edge past the viewport end.
                                int overflow = lastVisible.offset + lastVisible.size + afterPadding - viewportEnd;
                                boolean offBottom = overflow > 1 || userSent && overflow < -1;
                                boolean atLastItem = lastVisible.index == totalCount - 1;
                                VisibleItem focusByIndex = null;
                                // The focus is looked up twice, by index and by key, so the check
                                // below can reject a layout where the two disagree.
                                for (Object item : visibleItems) {
                                    if (((VisibleItem) item).index == focusIndex) {
                                        focusByIndex = (VisibleItem) item;
                                        break;
                                    }
                                }
                                VisibleItem focusByKey = null;
                                for (Object item : visibleItems) {
                                    if (Checks.areEqual(((VisibleItem) item).key, focusId)) {
                                        focusByKey = (VisibleItem) item;
                                        break;
                                    }
                                }
                                // A focus id is accepted only when its index lies in range and no
                                // visible item at that index has a different key or sits at a
                                // different index under that key. Any mismatch leaves NoScroll.
                                if (focusId == null || focusIndex >= 0
                                        && focusIndex < totalCount
                                        && (focusByIndex == null || focusId.equals(focusByIndex.key))
                                        && (focusByKey == null || focusByKey.index == focusIndex)) {
                                    decide: {
                                        // Without an anchor the list follows the bottom. It
                                        // scrolls unless the last item is visible and not off
                                        // bottom, so a last visible item with an overflow of 0
                                        // stays put.
                                        if (unanchored) {
                                            if (!atLastItem || offBottom) {
                                                scrollAction = ScrollToBottom.INSTANCE;
                                            }
                                            break decide;
                                        }
                                        if (anchorId != null && focusId != null) {
                                            VisibleItem anchorByIndex = null;
                                            for (Object item : visibleItems) {
                                                if (((VisibleItem) item).index == anchorIndex) {
                                                    anchorByIndex = (VisibleItem) item;
                                                    break;
                                                }
                                            }
                                            VisibleItem anchorByKey = null;
                                            for (Object item : visibleItems) {
                                                if (anchorId.equals(((VisibleItem) item).key)) {
                                                    anchorByKey = (VisibleItem) item;
                                                    break;
                                                }
                                            }
                                            // An anchor that is missing, placed after the focus,
                                            // or inconsistent between index and key lookups stops
                                            // the decision with NoScroll.
                                            if (anchorIndex < 0 || anchorIndex > focusIndex
                                                    || anchorByIndex != null && !anchorId.equals(anchorByIndex.key)
                                                    || anchorByKey != null && anchorByKey.index != anchorIndex) {
                                                break decide;
                                            }
                                            // When the focus item is not visible, the view scrolls
                                            // to the bottom only when the anchor differs from the
                                            // one last recorded by the view model.
                                            if (focusByKey == null) {
                                                if (anchorChanged) {
                                                    scrollAction = ScrollToBottom.INSTANCE;
                                                }
                                                break decide;
                                            }
                                            boolean exceedsViewport;
                                            if (anchorByKey != null) {
                                                // The span runs from the anchor's top to the focus
                                                // item's bottom. For example, anchor offset 100 and
                                                // focus offset 700 with size 400 gives 1000, which
                                                // is more than 950 and so exceeds the viewport. An
                                                // anchor that is not visible always counts as
                                                // exceeding.
                                                exceedsViewport = focusByKey.offset + focusByKey.size - anchorByKey.offset > visibleHeight;
                                            } else {
                                                exceedsViewport = true;
                                            }
                                            // Counts as scrolled away when the first visible item
                                            // is not the anchor, or the anchor is shifted by more
                                            // than one.
                                            boolean scrolledAway = viewport.firstVisibleIndex != anchorIndex || viewport.firstVisibleOffset > 1;
                                            // When the span does not fit, the view jumps to the
                                            // anchor item only if it is scrolled away and the
                                            // anchor changed, and otherwise nothing happens. A
                                            // span that fits falls through to the bottom rule
                                            // below.
                                            if (exceedsViewport) {
                                                if (scrolledAway && anchorChanged) {
                                                    ScrollToItem scrollToItem = new ScrollToItem();
                                                    scrollAction = scrollToItem;
                                                    scrollToItem.index = anchorIndex;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                }
                                                break decide;
                                            }
                                        }
                                        // A fitting span follows the bottom only while the last
                                        // item is visible and overflowing.
                                        if (atLastItem && offBottom) {
                                            scrollAction = ScrollToBottom.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                VisibleItem bottomItem = (VisibleItem) ListUtils.lastOrNull(viewport.visibleItems);
                // Same formula as the overflow above, taken from the last visible item, and 0 when
                // nothing is visible. It is computed whatever scroll action was chosen.
                int bottomOffset = bottomItem != null ? bottomItem.offset + bottomItem.size + viewport.afterContentPadding - viewport.viewportEndOffset : fallbackOffset;
                int itemCount = viewport.totalItemsCount;
                // The result bundles the decision with the anchor and focus ids and the item
                // count, so a caller can store the anchor for the anchorChanged comparison on the
                // next pass.
                ViewportState viewportState = new ViewportState();
                viewportState.action = scrollAction;
                viewportState.bottomOffset = bottomOffset;
                viewportState.anchorId = anchorId;
                viewportState.focusId = focusId;
                viewportState.itemCount = itemCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewportState;
            }
            case 69: {
                MutableState resultState = (MutableState) this.second;
                Object result = resultState.getValue();
                // A pending result is handled only when no handling is already running. Otherwise
                // it stays in the state for a later call.
                if (result instanceof PendingResult && result != null) {
                    MutableState handlingState = (MutableState) this.fourth;
                    if (!(Boolean) handlingState.getValue()) {
                        // The result is replaced and the handling flag set before launching, so
                        // repeated invokes cannot start a second coroutine for the same result.
                        // The block gets the handling state, which suggests it clears the flag
                        // itself.
                        resultState.setValue(ConsumedResult.INSTANCE);
                        handlingState.setValue(true);
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                        HatchMultiSuspendLambda block = new HatchMultiSuspendLambda(handlingState, this.third, null, 51);
                        CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 70: {
                Object lock = this.first;
                ValueRef previousRef = (ValueRef) this.fourth;
                StatsProvider statsProvider = (StatsProvider) this.third;
                Function1 callback = (Function1) this.second;
                // All reading and swapping of snapshots happens under the captured lock, and the
                // callback is called inside it too. Calls sharing the lock therefore compute
                // deltas one after another, with no two using the same previous snapshot.
                synchronized (lock) {
                    // The reference must already hold a snapshot before the first call, since its
                    // fields are read without a null check. Each call stores the current snapshot
                    // for the next one.
                    StatsSnapshot previous = (StatsSnapshot) previousRef.value;
                    StatsSnapshot current = StatsProvider.snapshot(statsProvider);
                    previousRef.value = current;
                    String previousName = previous.name;
                    String currentName = current.name;
                    int previousCount = previous.count;
                    int currentCount = current.count;
                    Date previousDate = previous.timestamp;
                    // Whole days between the two snapshots.
                    int dayDelta = MathUtils.roundToInt((current.timestamp.getTime() - previousDate.getTime()) / 8.64E07);
                    long totalDelta = current.total - previous.total;
                    Checks.checkNotNull(previousName);
                    Checks.checkNotNullValue(currentName);
                    StatsDelta statsDelta = new StatsDelta();
                    statsDelta.previousName = previousName;
                    statsDelta.currentName = currentName;
                    statsDelta.previousCount = previousCount;
                    statsDelta.currentCount = currentCount;
                    statsDelta.dayDelta = dayDelta;
                    statsDelta.totalDelta = totalDelta;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callback.invoke(statsDelta);
                }
                return Unit.INSTANCE;
            }
            case 71: {
                CameraPreviewState previewState = (CameraPreviewState) ((MutableState) this.third).getValue();
                if (previewState != null) {
                    ToggleStore toggleStore = (ToggleStore) this.fourth;
                    Object key = this.second;
                    MutableState toggledState = (MutableState) this.first;
                    PreviewClickHandler clickHandler = previewState.clickHandler;
                    // A missing click handler skips the click but still toggles the state. Nothing
                    // at all happens when there is no preview state.
                    if (clickHandler != null) {
                        ViewGroup viewGroup = previewState.textureViewContainer;
                        if (viewGroup == null) {
                            // A click handler without a container ends in an exception, so the
                            // toggle and store write below are not reached.
                            Checks.throwUninitialized("textureViewContainer");
                            throw Throws.createAndThrow();
                        }
                        clickHandler.onClick(viewGroup);
                    }
                    // The new toggled value is written to the state first, then stored under the
                    // key, so the store receives the flipped value. For example, false becomes
                    // true and true is stored.
                    toggledState.setValue(!(Boolean) toggledState.getValue());
                    toggleStore.put(key, toggledState.getValue());
                }
                return Unit.INSTANCE;
            }
            case 72:
                // True only when the loader is not loading, the status is IDLE, the first flag is
                // false and the second state is null. All four are checked lazily from left to
                // right.
                if (!((PageLoader) this.fourth).isLoading() && ((MutableState) this.third).getValue() == LoadStatus.IDLE
                        && !(Boolean) ((ValueSource) this.first).getValue()
                        && ((MutableState) this.second).getValue() == null) {
                    return true;
                }
                return false;
            case 73: {
                SelectionHolder selectionHolder = (SelectionHolder) this.fourth;
                BoardSelection boardSelection = (BoardSelection) this.third;
                BoardItem boardItem;
                // The pending item is cleared whenever there is no item, whether the selection is
                // null or merely holds no item. A real item leaves the pending item as it was.
                if (boardSelection != null) {
                    boardItem = boardSelection.item;
                    if (boardItem == null) {
                        selectionHolder.pendingItem.setValue(null);
                    }
                } else {
                    boardItem = null;
                    selectionHolder.pendingItem.setValue(null);
                }
                selectionHolder.selectedItem.setValue(boardItem);
                // The first state is set to true only when the second flag is true, and it is
                // never set back to false here.
                if ((Boolean) ((MutableState) this.second).getValue()) {
                    ((MutableState) this.first).setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 74: {
                // The task receives first, third and fourth in that order, and the scope comes
                // from the second slot.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                SuspendTask8 task = new SuspendTask8(this.first, this.third, this.fourth, null, 51);
                CoroutineLauncher.launch(CoroutineContexts.EMPTY, task, scope);
                return Unit.INSTANCE;
            }
            default: {
                // The last visible grid item's index is read from the grid state's measured
                // snapshot. With no visible items it is null, and the branch returns null.
                GridItemInfo2 lastItem = (GridItemInfo2) ListUtils.lastOrNull(((GridMeasureSnapshot) ((LazyGridState) this.first).A04()).visibleItemsInfo);
                Number lastIndex;
                if (lastItem != null) {
                    lastIndex = ((GridItemInfoImpl) lastItem).index;
                } else {
                    lastIndex = null;
                }
                ValueSource listSource = (ValueSource) this.fourth;
                String originalName = ProductGridCallbacks.__redex_internal_original_name;
                int size = ((ProductListState) listSource.getValue()).products.size();
                listSource.getValue();
                PaginationInfo pagination = ProductsGridState.paginationOf((ProductsGridState) this.third);
                // For example, with 20 products, a last visible index of 16 meets size minus 4 and
                // returns the marker if pagination has more items and is enabled, while index 15
                // returns null. An empty product list always returns null.
                ScrollEndMarker scrollEndMarker = ScrollEndMarker.INSTANCE;
                // Signal once the last visible item is within four of the end.
                if (size > 0 && lastIndex != null && lastIndex.intValue() >= size - 4 && pagination.hasMore
                        && pagination.enabled) {
                    return scrollEndMarker;
                }
                return null;
            }
        }
    }
}
