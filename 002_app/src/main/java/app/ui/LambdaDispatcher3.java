/*
 * Packs dozens of small UI actions into one zero-argument function: a constructor stores an
 * integer kind and two captured objects, and invoke switches on kind, casts those objects to the
 * types that case expects and runs it. The typed constructors reorder their two arguments per
 * kind, so each case finds its values in the slot it reads. Some cases return Unit after a side
 * effect such as setting a MutableState, logging or invoking a callback. Others compute a Boolean,
 * Integer, pair or packed size, returned directly or through the shared obj variable after the
 * switch.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseIntArray;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseInvocationQueue;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several small lambdas, selected by kind, on the two captured values.
public final class LambdaDispatcher3 extends LambdaBase implements Function0 {
    /**
     * Selects the case in invoke; kinds with no case of their own, such as 60 and 61, fall through
     * to the default range check.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind; each case casts it to what it expects, so
     * a kind paired with the wrong argument types fails with a ClassCastException when invoked.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores both values in the given order; callers must put each value in the slot the chosen
     * case reads.
     */
    public LambdaDispatcher3(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        super(0);
    }

    /**
     * Only kind 10 swaps the pair, so the divisor source sits in secondary, where case 10 reads
     * it.
     */
    public LambdaDispatcher3(DataSource3 s1, DataSource3 s2, int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.primary = s1;
            this.secondary = s2;
        } else {
            this.primary = s2;
            this.secondary = s1;
        }
        super(0);
    }

    /**
     * Kind 47 keeps the argument order, so case 47 subtracts s2 from s1; every other kind stores
     * s2 as primary.
     */
    public LambdaDispatcher3(StateHolder31 s1, StateHolder31 s2, int kind) {
        this.kind = kind;
        if (kind != 47) {
            this.secondary = s1;
            this.primary = s2;
        } else {
            this.primary = s1;
            this.secondary = s2;
        }
        super(0);
    }

    /**
     * Kinds 29 and 65 swap the states, so their cases read state2 as primary and state1 as
     * secondary.
     */
    public LambdaDispatcher3(MutableState state1, MutableState state2, int kind) {
        this.kind = kind;
        if (kind != 29 && kind != 65) {
            this.primary = state1;
            this.secondary = state2;
        } else {
            this.secondary = state1;
            this.primary = state2;
        }
        super(0);
    }

    /**
     * Both branches store the state in primary and the URL in secondary, the layout that cases 38
     * and 39 cast to.
     */
    public LambdaDispatcher3(MutableState state, GifUrlImpl gifUrl, int kind) {
        this.kind = kind;
        if (kind != 38) {
            this.primary = state;
            this.secondary = gifUrl;
        } else {
            this.secondary = gifUrl;
            this.primary = state;
        }
        super(0);
    }

    /**
     * Kind 11 stores the state in primary and the context in secondary; other kinds, such as 12,
     * keep the context in primary.
     */
    public LambdaDispatcher3(Context context, MutableState state, int kind) {
        this.kind = kind;
        if (kind != 11) {
            this.secondary = state;
            this.primary = context;
        } else {
            this.secondary = context;
            this.primary = state;
        }
        super(0);
    }

    /**
     * Only kind 25 puts the provider in primary, matching case 25; other kinds, such as 34, get
     * the state first.
     */
    public LambdaDispatcher3(ClockProvider2 provider, MutableState state, int kind) {
        this.kind = kind;
        if (kind != 25) {
            this.primary = state;
            this.secondary = provider;
        } else {
            this.primary = provider;
            this.secondary = state;
        }
        super(0);
    }

    /**
     * Kinds 44 and 45 move the callback to primary, where those cases pass it the adjusted count.
     */
    public LambdaDispatcher3(DataSource3 s1, Function1 callback, int kind) {
        this.kind = kind;
        if (kind != 44 && kind != 45) {
            this.secondary = callback;
            this.primary = s1;
        } else {
            this.primary = callback;
            this.secondary = s1;
        }
        super(0);
    }

    /**
     * Kinds 49, 50, 51 and 62 keep the state in primary and the callback in secondary; other
     * kinds, such as 20 and 58, get the callback first.
     */
    public LambdaDispatcher3(MutableState state1, Function1 callback, int kind) {
        this.kind = kind;
        if (kind != 49 && kind != 50 && kind != 51 && kind != 62) {
            this.primary = callback;
            this.secondary = state1;
        } else {
            this.secondary = callback;
            this.primary = state1;
        }
        super(0);
    }

    @Override
    public final Object invoke() {
        long size;
        // Cases that break instead of returning leave their result here, and it is returned after
        // the switch.
        Object obj;
        boolean result;
        GifUrlImpl gifUrl;
        String str;
        switch (this.kind) {
            case 0:
                Object newKey = this.secondary;
                KeyedItemHolder keyedItemHolder = (KeyedItemHolder) this.primary;
                // Acts only when the captured key differs from the holder's current key: the key
                // state is updated through a SwitchLambdaFunction, and the holder's scope is
                // invalidated if one is set; an equal key does nothing.
                if (!Preconditions.areEqual(newKey, keyedItemHolder.currentKey)) {
                    ActivityTeardown.update(keyedItemHolder.keyState, new SwitchLambdaFunction(newKey, 0));
                    InvalidationScope scope = keyedItemHolder.scope;
                    if (scope != null) {
                        scope.invalidate();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Marks the secondary state true before logging the discard-prompt impression
                // through the view model in primary.
                ComposeUtils3.setStateTrue(this.secondary);
                CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel) this.primary;
                CloseThreadsSearchViewModel.logEvent(CloseFriendsEditorEvent.DISCARD_PROMPT_IMPRESSION, EventOrigin.PROMPT, viewModel);
                return Unit.INSTANCE;
            case 2:
                // Yields false whenever the context reports support; otherwise it yields the
                // boolean held by the primary state.
                if (!ErrorContext2.isSupported((Context) this.secondary)) {
                    result = BooleanHelper.isTrue(ComposerUtils.getValue(this.primary));
                    obj = Boolean.valueOf(result);
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 3:
                // Sets the flag only when the filter's price range is non-empty; an empty range
                // leaves the flag as it was, and it is not cleared here.
                if (!((ShoppingFilterState) ComposerUtils.getValue(this.primary)).priceRange.isEmpty()) {
                    ((MutableState) this.secondary).setValue(true);
                }
                return Unit.INSTANCE;
            case 4:
                // Sets the secondary flag true, then logs the follow-all tap; case 5 mirrors this
                // by clearing the flag and logging a cancel.
                ComposeUtils3.setStateTrue(this.secondary);
                FollowFlowLogger followLogger = (FollowFlowLogger) this.primary;
                str = "tap_follow_all";
                followLogger.logAction(str);
                return Unit.INSTANCE;
            case 5:
                ComposerFlags.setStateFalse(this.secondary);
                FollowFlowLogger followLogger2 = (FollowFlowLogger) this.primary;
                str = "cancel";
                followLogger2.logAction(str);
                return Unit.INSTANCE;
            case 6:
                Function1 toggleCallback = (Function1) this.secondary;
                // Passes the toggle's current value to the callback unchanged.
                Object toggleValue = ((Toggle) this.primary).value;
                toggleCallback.invoke(toggleValue);
                return Unit.INSTANCE;
            case 7:
                ReactionCycleState reactionCycleState = (ReactionCycleState) this.primary;
                // False only when the selected state differs from secondary and a pending state
                // exists; if the selected state equals secondary, the result is true whatever is
                // pending.
                if (!Preconditions.areEqual(reactionCycleState.selectedState.getValue(), this.secondary)
                        && reactionCycleState.config.pendingState.getValue() != null) {
                    obj = false;
                    break;
                }
                obj = true;
                break;
            case 8:
                ReactionCycleState reactionCycleState2 = (ReactionCycleState) this.primary;
                boolean showReactions = false;
                // Reactions show only if the enabled state is on and the secondary state is not
                // true; that flag is combined with the config count into one returned value.
                if (HashUtils3.getBooleanValue(reactionCycleState2.enabledState)) {
                    showReactions = !ComposeUtils3.isStateTrue(this.secondary);
                }
                return SnapshotValueHelper.combine(showReactions, reactionCycleState2.config.countState.getIntValue());
            // Clears the border colors first, then runs the onE callback from the lyrics state
            // only when both the state value and the callback are non-null.
            case 9:
                ((BorderStyle) this.secondary).colors = null;
                LyricsContent lyricsContent = (LyricsContent) this.primary;
                MutableState mutableState = lyricsContent.state;
                Object value = mutableState.getValue();
                if (value != null) {
                    Function0 function0 = ((CallbackHolder8) value).onE;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                DataSource3 dataSource3 = (DataSource3) this.secondary;
                // A non-positive divisor returns 2 and avoids dividing by zero. Otherwise the
                // result is primary / secondary + 2, floored at 2: for example 10 / 4 + 2 = 4, and
                // 1 / 4 + 2 = 2 with integer division.
                if (dataSource3.getIntValue() <= 0) {
                    return Integer.valueOf(2);
                }
                return Integer.valueOf(Math.max(2, ViewMathUtils.getIntValue(this.primary) / dataSource3.getIntValue() + 2));
            case 11:
                MutableState mutableState2 = (MutableState) this.primary;
                // Copies the device's active check for the context into the state at the moment of
                // invocation.
                boolean active = DeviceUtils.instance.isActive((Context) this.secondary);
                mutableState2.setValue(active);
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState3 = (MutableState) this.secondary;
                // Reads the flag from the context in primary and stores it in the state in
                // secondary.
                mutableState3.setValue(ContextFlags.read((Context) this.primary));
                return Unit.INSTANCE;
            case 13:
                ProgressController progressController = (ProgressController) this.primary;
                // Logs the continue step before running the secondary callback, so the log comes
                // before whatever the callback starts.
                progressController.logStep("persistent_suggested_followers_continue", null);
                ComposerUtils.runCallback(this.secondary);
                return Unit.INSTANCE;
            case 14:
                // Clears the flag, then logs a cancel event.
                ComposerFlags.setStateFalse(this.secondary);
                ((ProgressController) this.primary).logEvent("cancel");
                return Unit.INSTANCE;
            case 15:
                ProgressController progressController2 = (ProgressController) this.primary;
                progressController2.logStep("suggested_follow_continue", null);
                // Unlike case 13, advances the controller between logging and running the
                // callback.
                progressController2.advance();
                ComposerUtils.runCallback(this.secondary);
                return Unit.INSTANCE;
            case 16:
                MuseSessionState sessionState = (MuseSessionState) this.primary;
                // True only when the session is active, the network has a current command id, and
                // that id equals the id of the latest stored command record; every other path
                // yields false.
                if (MuseSessionState.isActive(sessionState)) {
                    BcnMuseCommandNetwork muse = (BcnMuseCommandNetwork) this.secondary;
                    if (muse.getCurrentCommandId() != null) {
                        Object currentId = muse.getCurrentCommandId();
                        CommandRecord latest = sessionState.store.getLatest();
                        Object latestId = null;
                        if (latest != null) {
                            latestId = latest.commandId;
                        }
                        obj = Boolean.valueOf(Preconditions.areEqual(currentId, latestId));
                        break;
                    }
                }
                obj = false;
                break;
            case 17:
                BcnMuseInvocationQueue museQueue = (BcnMuseInvocationQueue) this.primary;
                // True only when the queue is enabled, its calculator matches the event's source,
                // and the current command id equals the event's id; any failed check yields false.
                if (HashUtils3.isEnabled(museQueue.enabledState)) {
                    MessagePayloadCalculator payloadCalculator = museQueue.payloadCalculator;
                    ChatEventPayload chatEventPayload = (ChatEventPayload) this.secondary;
                    if (payloadCalculator.matches(chatEventPayload.source)) {
                        result = Preconditions.areEqual(museQueue.commandSource.getCurrentCommandId(), chatEventPayload.eventId);
                        obj = Boolean.valueOf(result);
                        break;
                    }
                }
                obj = false;
                break;
            case 18:
                ((UploadList) this.primary).items.remove(this.secondary);
                return Unit.INSTANCE;
            case 19:
                ComposerFlags.setStateFalse(this.primary);
                // Clears the primary flag, then increments the counter source held in secondary.
                ComposerHelpers.incrementValue((DataSource3) this.secondary);
                return Unit.INSTANCE;
            case 20:
                Function1 valueCallback = (Function1) this.primary;
                Object callbackValue = this.secondary;
                valueCallback.invoke(callbackValue);
                return Unit.INSTANCE;
            case 21:
                DataSource3 dataSource32 = (DataSource3) this.primary;
                long defaultKey = AnimatedItemList.defaultKey;
                // True only while the count is positive and the list holds fewer than 10 entries:
                // count 3 with 9 entries gives true, and with 10 entries gives false.
                if (dataSource32.getIntValue() > 0) {
                    if (((SnapshotStateList) this.secondary).size() < 10) {
                        obj = true;
                        break;
                    }
                }
                obj = false;
                break;
            case 22:
                // Looks up the session's key holder for the current environment and passes its
                // instance key to the callback, using 0 when the key is null.
                InstanceKeyHolder keyHolder = SessionFactory11.instance.get(Environment2.current(), (UserSession) this.primary);
                Function1 keyCallback = (Function1) this.secondary;
                Number instanceKey = keyHolder.getInstanceKey();
                int intValue = 0;
                if (instanceKey != null) {
                    intValue = instanceKey.intValue();
                }
                keyCallback.invoke(intValue);
                return Unit.INSTANCE;
            case 23:
                // Clears the flag before dismissing the thread view model.
                ComposerFlags.setStateFalse(this.secondary);
                ((ThreadViewModel) this.primary).dismiss();
                return Unit.INSTANCE;
            case 24:
                MutableState mutableState4 = (MutableState) this.secondary;
                // Works as a toggle: if the state already holds primary it is cleared to null,
                // otherwise primary becomes the state value; starting from any other value, two
                // calls in a row leave it null.
                if (Preconditions.areEqual(mutableState4.getValue(), this.primary)) {
                    mutableState4.setValue(null);
                    return Unit.INSTANCE;
                }
                mutableState4.setValue(this.primary);
                return Unit.INSTANCE;
            // Records wall-clock time on the provider before setting the state true.
            case 25:
                ((ClockProvider2) this.primary).setTime(System.currentTimeMillis());
                ((MutableState) this.secondary).setValue(true);
                return Unit.INSTANCE;
            case 26:
                DataSource3 dataSource33 = (DataSource3) this.secondary;
                // Advances the index cyclically: with value 2 and count 3, the result is (2 + 1) %
                // 3 = 0, which wraps back to the start.
                dataSource33.setIntValue((dataSource33.getIntValue() + 1) % ViewMathUtils.getIntCount(this.primary));
                return Unit.INSTANCE;
            // Resets the profile's last refresh time to 0 and hides the sheet by writing false to
            // its visibility state.
            case 27:
                ((ProfileViewModel) this.primary).refreshState.lastRefreshTime = 0L;
                SheetVisibility sheetVisibility = (SheetVisibility) this.secondary;
                Boolean hidden = false;
                MutableState mutableState5 = sheetVisibility.visibleState;
                mutableState5.setValue(hidden);
                return Unit.INSTANCE;
            case 28:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.primary;
                // Logs the back navigation, then clears the avatar bounds state.
                profileViewModel.logger.logNavigation("ig_text_feed_profile", StringLookupTable.lookupString(21), "ig_text_feed_profile", "back");
                ((AvatarBoundsHolder) this.secondary).boundsState.setValue(null);
                return Unit.INSTANCE;
            case 29:
                Object stateValue = ObjectHelpers.getStateValue(this.secondary);
                // Pairs the secondary state's value with the primary state's long wrapped in
                // LongPair6; the kind-29 constructor swaps its state arguments to fit this order.
                return ComposerUtils.pairOf(stateValue, new LongPair6(SnapshotValueHelper.getLongValue((MutableState) this.primary)));
            case 30:
                MutableState mutableState6 = (MutableState) this.primary;
                StyleToken styleToken = StyleTokens.DEFAULT;
                long longValue = SnapshotValueHelper.getLongValue(mutableState6);
                // Pairs the long values of both states, primary first, each wrapped in LongPair6.
                return ComposerUtils.pairOf(new LongPair6(longValue), new LongPair6(SnapshotValueHelper.getLongValue((MutableState) this.secondary)));
            case 31:
                // False only when the secondary state is not true and the counter is positive; for
                // example, a counter of 0 gives true whatever the state holds.
                if (!ComposeUtils3.isStateTrue(this.secondary) && ((ParcelableCounterHolder) this.primary).counter.getIntValue() > 0) {
                    obj = false;
                } else {
                    obj = true;
                }
                break;
            case 32:
                MutableState mutableState7 = (MutableState) this.primary;
                result = ComposerUtils.getBoolean(this.secondary);
                mutableState7.setValue(result);
                return Unit.INSTANCE;
            case 33:
                // Resets the secondary int state to 0, then launches a SuspendTask14 for the view
                // model in that view model's own coroutine scope.
                ModifierChain2.writeInt((MutableState) this.secondary, 0);
                ScopedViewModel scopedViewModel = (ScopedViewModel) this.primary;
                CoroutineScope3 coroutineScope = ScopeProvider2.scopeOf(scopedViewModel);
                ComposerUtils.launch(new SuspendTask14(scopedViewModel, null, 0, 16), coroutineScope);
                return Unit.INSTANCE;
            case 34:
                MutableState mutableState8 = (MutableState) this.primary;
                GradientBrushSpec gradientBrush = AwardsSheetComposables.gradientBrush;
                // Clears the primary state and stamps the provider with elapsed realtime, a clock
                // counted since boot that does not follow wall-clock changes, unlike case 25.
                mutableState8.setValue(null);
                ((ClockProvider2) this.secondary).setTime(SystemClock.elapsedRealtime());
                return Unit.INSTANCE;
            case 35:
                SparseIntArray indexMap = ScrollPosition.INDEX_MAP;
                // Returns zero without reading either captured value.
                return CoreUtils.zeroInteger();
            case 36:
                Boolean delegateValue = ((ScrollAnimationAdapter) this.primary).delegate.currentValue();
                TimelineOffsetCalculator offsetCalculator = ((ConfigHolder5) this.secondary).timeline.offsetCalculator;
                // With no items, the delegate value is paired with an empty range; otherwise it is
                // paired with a TimeRange built from the calculator's end time and start time, in
                // that argument order.
                if (offsetCalculator.config.itemCount.getIntValue() <= 0) {
                    return ComposerUtils.pairOf(delegateValue, TimeRange.EMPTY);
                }
                long endTime = offsetCalculator.getEndTime();
                long startTime = offsetCalculator.getStartTime();
                return ComposerUtils.pairOf(delegateValue, new TimeRange(endTime, startTime));
            case 37:
                // An empty list yields false; otherwise the result is whether the controller's
                // current item equals the selected state.
                if (!ListFactory3.getListValue(this.primary).isEmpty()) {
                    ViewConfig3 viewConfig3 = (ViewConfig3) this.secondary;
                    obj = Boolean.valueOf(Preconditions.areEqual(viewConfig3.controller.currentItem(), viewConfig3.selectedState.getValue()));
                    break;
                }
                obj = false;
                break;
            case 38:
                MutableState mutableState9 = (MutableState) this.primary;
                GifRenderOptions gifRenderOptions = GifRenderer.ENABLED_OPTIONS;
                long longValue2 = SnapshotValueHelper.getLongValue(mutableState9);
                // A stored size of 0 falls back to the GIF's width and height, truncated to int
                // and packed into one long.
                if (longValue2 == 0) {
                    gifUrl = (GifUrlImpl) this.secondary;
                    longValue2 = HashUtils3.packSize((int) gifUrl.getWidth(), (int) gifUrl.getHeight());
                }
                return new LongPair6(longValue2);
            case 39:
                Object cachedSize = ObjectHelpers.getStateValue(this.primary);
                // Same fallback as case 38, but reading a LongPair6 from the state: a zero value
                // is treated like null and replaced by the packed GIF dimensions.
                if (((LongPair6) cachedSize).value == 0) {
                    cachedSize = null;
                }
                LongPair6 longPair6 = (LongPair6) cachedSize;
                if (longPair6 != null) {
                    size = longPair6.value;
                } else {
                    GifUrlImpl gifUrl2 = (GifUrlImpl) this.secondary;
                    size = HashUtils3.packSize((int) gifUrl2.getWidth(), (int) gifUrl2.getHeight());
                }
                return new LongPair6(size);
            case 40:
                LoadTracker loadTracker = (LoadTracker) this.secondary;
                PagedItems pagedItems = (PagedItems) this.primary;
                boolean loaded = true;
                // Counts as loaded when more items are loaded than the threshold, or when pending
                // items remain; for example, threshold 5 with 3 loaded and none pending is a
                // failure.
                if (pagedItems.loadedItems.size() <= pagedItems.threshold) {
                    loaded = !pagedItems.pendingItems.isEmpty();
                }
                if (!loaded) {
                    boolean reported = loadTracker.reported;
                    // A failure marks the flow and restarts it with an error, but leaves reported
                    // false, so later calls can report again while the tracker is active.
                    if (!reported && loadTracker.active) {
                        EffectTracker effectTracker = loadTracker.tracker;
                        effectTracker.markPoint(loadTracker.flowId, "ui_load_failure");
                        loadTracker.flowId = effectTracker.restartFlowWithError("ui_load_failure", "", 17640780, loadTracker.flowId);
                    }
                } else {
                    boolean reported2 = loadTracker.reported;
                    // A success is reported once: the flow restarts and reported is set, which
                    // stops both branches from reporting on later calls.
                    if (!reported2 && loadTracker.active) {
                        EffectTracker effectTracker2 = loadTracker.tracker;
                        effectTracker2.markPoint(loadTracker.flowId, "ui_load_success");
                        loadTracker.flowId = effectTracker2.restartFlow("", loadTracker.flowId, 17640780);
                        loadTracker.reported = true;
                    }
                }
                return Unit.INSTANCE;
            case 41:
                ((ScrollableHost) this.primary).scrollTo((ScrollPosition) this.secondary);
                return Unit.INSTANCE;
            case 42:
                MutableState mutableState10 = (MutableState) this.secondary;
                Object newValue = this.primary;
                mutableState10.setValue(newValue);
                return Unit.INSTANCE;
            case 43:
                MutableState mutableState11 = (MutableState) this.secondary;
                // Compares the two indices, using null for a missing item on either side, and
                // clears the state only when they match.
                IndexedItem currentItem = (IndexedItem) mutableState11.getValue();
                Integer num = null;
                if (currentItem != null) {
                    obj = Integer.valueOf(currentItem.index);
                } else {
                    obj = null;
                }
                IndexedItem targetItem = (IndexedItem) this.primary;
                if (targetItem != null) {
                    num = Integer.valueOf(targetItem.index);
                }
                if (!Preconditions.areEqual(obj, num)) {
                    return Unit.INSTANCE;
                }
                mutableState11.setValue(null);
                return Unit.INSTANCE;
            case 44:
                Function1 decrementCallback = (Function1) this.primary;
                // Passes the current count minus 1 to the callback and returns true; case 45 does
                // the same with plus 1, so a count of 4 sends 3 or 5.
                int decremented = ViewMathUtils.getIntValue(this.secondary) - 1;
                CoreUtils.invokeInt(decrementCallback, decremented);
                return true;
            case 45:
                Function1 incrementCallback = (Function1) this.primary;
                int incremented = ViewMathUtils.getIntValue(this.secondary) + 1;
                CoreUtils.invokeInt(incrementCallback, incremented);
                return true;
            case 46:
                PageListener pageListener = ((ViewPagerState) this.primary).pageListener;
                int page = ComposerUtils.getInt(this.secondary);
                Number number = pageListener.pendingPage;
                // Dispatches only when a page is pending and it equals the secondary page number;
                // no pending page means no dispatch.
                if (number != null && page == number.intValue()) {
                    PageListener.dispatch(pageListener, (short) 2);
                }
                return Unit.INSTANCE;
            case 47:
                // Difference of the two state ints, floored at 0: 7 - 3 gives 4, while 3 - 7 gives
                // 0.
                return Integer.valueOf(Math.max(0, ComposerFlags.stateIntValue((StateHolder31) this.primary) - ComposerFlags.stateIntValue((StateHolder31) this.secondary)));
            case 48:
                ((Function1) this.secondary).invoke(ViewMathUtils.getIntValue(this.primary));
                return Unit.INSTANCE;
            // Cases 49 to 51 store a mode string in the primary state and pass a matching code to
            // the callback: 2 for dark, 1 for light, and -1 for the third.
            case 49:
                ((MutableState) this.primary).setValue("dark");
                ((Function1) this.secondary).invoke(2);
                return Unit.INSTANCE;
            case 50:
                ((MutableState) this.primary).setValue("light");
                ((Function1) this.secondary).invoke(1);
                return Unit.INSTANCE;
            case 51:
                ((MutableState) this.primary).setValue(StringTable.lookup(687));
                ((Function1) this.secondary).invoke(-1);
                return Unit.INSTANCE;
            case 52:
                ReminderRepository reminderRepository = (ReminderRepository) this.primary;
                Object expectedDay = this.secondary;
                long currentTimeMillis = System.currentTimeMillis();
                // Saves the current time only if the calendar's day key for now equals the
                // captured day; one timestamp serves both the check and the save.
                if (Preconditions.areEqual(reminderRepository.getCalendar().dayKeyOf(currentTimeMillis), expectedDay)) {
                    SchoolModePrefs.saveValue(reminderRepository.storage, reminderRepository.session, StringTable.lookup(607), currentTimeMillis);
                }
                return Unit.INSTANCE;
            case 53:
                List list = (List) this.primary;
                // Appends the primary list's entries to the secondary target, skipping the call
                // when the list is empty.
                if (!list.isEmpty()) {
                    IteratorUtils.appendAll(this.secondary, list);
                }
                return Unit.INSTANCE;
            case 54:
                // True only when no chat action is pending, the config is not loading, and its
                // controller's current item equals the selected state.
                if (!HashUtils3.getBooleanValue(((ChatActionHolder) this.secondary).pendingState)) {
                    ViewConfig3 viewConfig32 = (ViewConfig3) this.primary;
                    if (!viewConfig32.isLoading() && Preconditions.areEqual(viewConfig32.controller.currentItem(), viewConfig32.selectedState.getValue())) {
                        obj = true;
                        break;
                    }
                }
                obj = false;
                break;
            case 55:
                return ComposerUtils.pairOf(ComposerHelpers.readValue((StateHolder31) this.secondary), ScrollInfo.of((LazyListState) this.primary));
            case 56:
                return ComposerUtils.pairOf(ComposerUtils.getValue(this.secondary), HatchConversationViewportKt.viewportState((LazyListState) this.primary));
            case 57:
                BoolSource boolSource = (BoolSource) this.primary;
                // Yields true while loading or when the viewport is at its end, and false only
                // when it is neither loading nor at the end.
                if (!HashUtils3.getBooleanValue(boolSource.loadingState)) {
                    boolean atEnd = HatchConversationViewportKt.viewportState((LazyListState) this.secondary).isAtEnd();
                    if (!atEnd) {
                        obj = Boolean.valueOf(atEnd);
                        break;
                    }
                }
                obj = true;
                break;
            case 58:
                Function1 toggleListener = (Function1) this.primary;
                // Sends the callback the negation of the secondary boolean state, that is, the
                // toggled value.
                toggleListener.invoke(ViewMathUtils.negate(ComposeUtils3.getBooleanState(this.secondary)));
                return Unit.INSTANCE;
            case 59:
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.secondary;
                return ThresholdConfig.compute(anchoredDraggableState.A08.BRP(), ViewMathUtils.getIntValue(this.primary));
            case 62:
                Function1 keyListener = (Function1) this.secondary;
                // Reads the primary state as a Number and passes its int value to the callback in
                // secondary.
                Number stateKey = (Number) ObjectHelpers.getStateValue(this.primary);
                keyListener.invoke(stateKey.intValue());
                return Unit.INSTANCE;
            case 63:
                Boolean sourceValue = ((BooleanSource) this.primary).currentValue();
                DataSource3 optionalSource = (DataSource3) this.secondary;
                // A null secondary source yields a null second element instead of an int.
                Object sourceInt = optionalSource != null ? ComposeUtils.intValueOf(optionalSource) : null;
                return ComposerUtils.pairOf(sourceValue, sourceInt);
            case 64:
                return ComposerUtils.pairOf(ComposerUtils.getValue(this.secondary), ((BoardData) ComposerUtils.getValue(this.primary)).value);
            case 65:
                ResultHolder2 resultHolder = (ResultHolder2) ObjectHelpers.getStateValue(this.secondary);
                // The first element is null when the secondary state holds no ResultHolder2.
                return ComposerUtils.pairOf(resultHolder != null ? resultHolder.result : null, ObjectHelpers.getStateValue(this.primary));
            default:
                // Kinds with no case of their own, such as 60 and 61, return true unless either
                // captured int is negative; for example, -1 and 5 give false.
                if (ViewMathUtils.getIntValue(this.primary) < 0 || ViewMathUtils.getIntValue(this.secondary) < 0) {
                    obj = false;
                    break;
                }
                return true;
        }
        // Shared exit for the cases that break with a value in obj.
        return obj;
    }
}
