/*
 * Holds one Function1 implementation that runs one of about 110 small UI callbacks, chosen by an
 * integer tag fixed at construction, over two captured objects. invoke handles tags 0 to 54
 * itself, either inline or through a static helper, and passes every other tag to dispatch, which
 * covers 55 to 109 and returns null for anything else. Each constructor stores its two arguments
 * in primary and secondary, in the order the chosen tag's body expects. The bodies read and write
 * Compose MutableState values, call back into captured functions, advance an ActivityHolder step
 * or drive a graphics scope. Each returns either Unit or a small result object built from a fixed
 * number.
 */
package app.ui;

import android.icu.util.TimeZone;
import android.location.Location;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$PrivateReplyCollectionHeld;
import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.projects.domain.ProjectDetailViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Shared one-argument lambda; the tag selects which body runs.
public final class ToggleStateFactory extends LambdaBase implements Function1 {
    /**
     * Never changes after construction; invoke and dispatch switch on it to pick the body, so it
     * must match the types stored in primary and secondary.
     */
    public final int tag;
    /**
     * The first captured object. Its type depends on the tag: for example a List for tag 31, a
     * MutableState for tag 8, a Function1 for tag 13.
     */
    public final Object primary;
    /**
     * The second captured object, cast per tag like primary. It may be null for some tags (45, 52,
     * 84, 98), whose bodies check for null before using it.
     */
    public final Object secondary;

    /**
     * The argument order is the reverse of the field order: the second parameter becomes secondary
     * and the third becomes primary. Callers that pass them the wrong way round get a
     * ClassCastException only when the lambda runs.
     */
    public ToggleStateFactory(int tag, Object secondary, Object primary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        super(1);
    }

    /**
     * Both branches store the same way, function in primary and state in secondary, so every tag
     * that uses this constructor sees that layout.
     */
    public ToggleStateFactory(MutableState state, Function0 function, int tag) {
        this.tag = tag;
        if (tag != 32) {
            this.primary = function;
            this.secondary = state;
        } else {
            this.secondary = state;
            this.primary = function;
        }
        super(1);
    }

    /**
     * Tags 17 and 41 put the Function1 in primary and the callback in secondary. Tag 1 and every
     * other tag do the opposite. Tag 17's body (forwardMappedValue) reads primary as its
     * Function1, which is why it needs the swapped layout.
     */
    public ToggleStateFactory(Function1 function, StateCallback callback, int tag) {
        this.tag = tag;
        if (tag != 1) {
            if (tag != 17 && tag != 41) {
                this.secondary = function;
                this.primary = callback;
            } else {
                this.primary = function;
                this.secondary = callback;
            }
        } else {
            this.primary = callback;
            this.secondary = function;
        }
        super(1);
    }

    /**
     * Both branches store state in primary and holder in secondary. Tag 8 (setFlagAndNotify)
     * relies on this: it reads a MutableState from primary and an ActivityHolder from secondary.
     */
    public ToggleStateFactory(MutableState state, ActivityHolder holder, int tag) {
        this.tag = tag;
        if (tag != 8) {
            this.primary = state;
            this.secondary = holder;
        } else {
            this.secondary = holder;
            this.primary = state;
        }
        super(1);
    }

    /**
     * Only tag 33 puts the state holder in primary. That body reads primary as a StateHolder5 and
     * secondary as an ActivityHolder. All other tags get the holder in primary.
     */
    public ToggleStateFactory(StateHolder5 stateHolder, ActivityHolder holder, int tag) {
        this.tag = tag;
        if (tag != 33) {
            this.primary = holder;
            this.secondary = stateHolder;
        } else {
            this.secondary = holder;
            this.primary = stateHolder;
        }
        super(1);
    }

    /**
     * Tags 28 and 74 keep the argument order (first in primary). Every other tag swaps it. For
     * example, mapEvent (tag 74) reads its callback state from primary.
     */
    public ToggleStateFactory(StateHolder5 first, StateHolder5 second, int tag) {
        this.tag = tag;
        if (tag != 28 && tag != 74) {
            this.secondary = first;
            this.primary = second;
        } else {
            this.primary = first;
            this.secondary = second;
        }
        super(1);
    }

    /**
     * Tags 12 and 15 put the StateHolder5 in primary and the MutableState in secondary, matching
     * updateHasContent and selectCompactSongBar. Every other tag, 68 included, puts the
     * MutableState in primary, as invokeOnce expects.
     */
    public ToggleStateFactory(MutableState state, StateHolder5 stateHolder, int tag) {
        this.tag = tag;
        if (tag != 12) {
            if (tag != 15) {
                if (tag != 68) {
                    this.secondary = stateHolder;
                    this.primary = state;
                } else {
                    this.primary = state;
                    this.secondary = stateHolder;
                }
            } else {
                this.secondary = state;
                this.primary = stateHolder;
            }
        } else {
            this.primary = stateHolder;
            this.secondary = state;
        }
        super(1);
    }

    /**
     * Second half of the tag switch, reached from invoke's default branch. It receives the
     * instance as self and casts it back before reading the fields. Tags 0 to 54 are not listed
     * here, so calling it with one of them returns null.
     */
    public static Object dispatch(int caseId, Object value, Object self) {
        ToggleStateFactory factory;
        switch (caseId) {
            case 55: return setValueIfNonNull(value, self);
            // Tags 56, 57, 60, 70, 77, 78 and 86 share one shape. They check the argument, pass
            // one captured object to the captured Function1, and return a LambdaHolder around a
            // fixed-number chain object. Only the number and which field holds the function
            // differ.
            case 56: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.primary).invoke(factory.secondary);
                return new LambdaHolder(new ChainedCall(1158));
            }
            case 57: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.primary).invoke(factory.secondary);
                return new LambdaHolder(new ChainedCall(1159));
            }
            case 58: {
                factory = (ToggleStateFactory) self;
                ObjectHolder2 holder = (ObjectHolder2) value;
                Checks.checkIndex(holder, 0);
                ((ActivityHolder) factory.secondary).setStep(0);
                ((Function1) factory.primary).invoke(holder.value);
                return Unit.INSTANCE;
            }
            // Two nulls are tolerated. If primary is null, or the function currently held in the
            // secondary state is null, nothing is invoked, but the same ResultWrapperB(1) is still
            // returned.
            case 59: {
                factory = (ToggleStateFactory) self;
                Object primaryValue = factory.primary;
                if (primaryValue != null) {
                    Function1 fn = (Function1) ((StateHolder5) factory.secondary).getValue();
                    if (fn != null) {
                        fn.invoke(primaryValue);
                    }
                }
                return new ResultWrapperB(1);
            }
            case 60: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.primary).invoke(factory.secondary);
                return new LambdaHolder(new ChainedCall(1321));
            }
            // The argument is treated as an index into the captured list, and the element goes to
            // the callback. For example, value 2 passes list.get(2). An index outside the list
            // throws IndexOutOfBoundsException from List.get.
            case 61:
            case 62:
            case 63: {
                factory = (ToggleStateFactory) self;
                return ((Function1) factory.secondary).invoke(((List) factory.primary).get(((Number) value).intValue()));
            }
            case 64: return onIndexSelected(value, self);
            // The flag is written before the step is advanced, so anything observing the step
            // already sees the state as true.
            case 65: {
                factory = (ToggleStateFactory) self;
                ((MutableState) factory.primary).setValue(true);
                ((ActivityHolder) factory.secondary).setStep(23);
                return Unit.INSTANCE;
            }
            case 66: {
                factory = (ToggleStateFactory) self;
                PendingActions pendingActions = (PendingActions) factory.secondary;
                // The done field is set before the state is written, so code reacting to the state
                // change already finds done true.
                pendingActions.done = true;
                pendingActions.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 67: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                SessionController2 controller = (SessionController2) factory.secondary;
                PlayerListener listener = (PlayerListener) factory.primary;
                // The listener is attached before the controller is made active. The returned
                // DeferredAction4 captures controller, value and listener together, so the object
                // that later runs it can reach all three.
                controller.attachListener(listener);
                controller.setActive(true);
                return new DeferredAction4(1, controller, value, listener);
            }
            case 68: return invokeOnce(value, self);
            // indexOf returns -1 when the value is not in the list, and that -1 is passed to the
            // callback unchanged. Tag 1 differs here: it skips the call for a negative index.
            case 69: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.secondary).invoke(((List) factory.primary).indexOf(value));
                return Unit.INSTANCE;
            }
            case 70: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.secondary).invoke(factory.primary);
                return new LambdaHolder(new ChainedStep(90));
            }
            case 71: return setFirstListIfNotEmpty(self);
            case 72: return setSecondListIfNotEmpty(self);
            case 73: return clearPendingPost(self);
            case 74: return mapEvent(value, self);
            // Tags 75, 76 and 85 call the secondary function with primary and ignore the argument
            // entirely.
            case 75:
            case 76:
            case 85: {
                factory = (ToggleStateFactory) self;
                ((Function1) factory.secondary).invoke(factory.primary);
                return Unit.INSTANCE;
            }
            case 77: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.secondary).invoke(factory.primary);
                return new LambdaHolder(new ChainedStep(222));
            }
            case 78: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.secondary).invoke(factory.primary);
                return new LambdaHolder(new ChainedStep(225));
            }
            case 79: return commitProjectTitle(value, self);
            case 80: return dismissIfNotBusy(value, self);
            case 81: {
                factory = (ToggleStateFactory) self;
                String query = ((QueryState) factory.primary).query;
                // A blank or empty query is not forwarded. For example, "  " is dropped and "cats"
                // is passed to the callback.
                if (!StringUtils3.isBlankString(query)) {
                    ((Function1) factory.secondary).invoke(query);
                }
                return Unit.INSTANCE;
            }
            case 82: return requestIfNotLoaded(self);
            case 83: return clearIfNotBusy(value, self);
            case 84: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                Function1 fn = (Function1) factory.secondary;
                // secondary may be null here. In that case no callback runs, but the LambdaHolder
                // result is still built.
                if (fn != null) {
                    fn.invoke(factory.primary);
                }
                return new LambdaHolder(new ChainedStep(451));
            }
            case 86: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((Function1) factory.secondary).invoke(factory.primary);
                return new LambdaHolder(new ChainedStep(460));
            }
            case 87: return applyDragDelta(value, self);
            case 88: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ListFooterHolder footer = (ListFooterHolder) factory.primary;
                // The completion callback is built over the incoming value and the same footer
                // holder, so the binding step can report back with both.
                ListFooterHolder.bind((FooterBinding) factory.secondary, footer, new CompletionCallback(11, value, footer));
                return Unit.INSTANCE;
            }
            case 89: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                NullableRefHolder ref = (NullableRefHolder) factory.secondary;
                // The comparison is by reference (==), not equals, so only the exact object
                // recorded in the holder clears it. Both slots are nulled before the Function0
                // runs.
                if (ref.secondary == value) {
                    ref.secondary = null;
                    ref.primary = null;
                    ((Function0) factory.primary).invoke();
                }
                return Unit.INSTANCE;
            }
            // The location is read from the state at the time of the call. A null value is cast
            // and passed through as is.
            case 90: {
                factory = (ToggleStateFactory) self;
                ((MapLayoutView) factory.secondary).setUserLocation((Location) ((StateHolder5) factory.primary).getValue());
                return new ResultWrapperB(67);
            }
            // Tags 91, 92, 93 and 95 share one pattern: run the action only while the UI state
            // read from primary reports enabled. Only the state type and the ResultWrapperA number
            // change.
            case 91: {
                factory = (ToggleStateFactory) self;
                if (((AttachmentUiState) ((StateHolder5) factory.primary).getValue()).enabled) {
                    ((ActionRef) factory.secondary).run();
                }
                return new ResultWrapperA(1);
            }
            case 92: {
                factory = (ToggleStateFactory) self;
                if (((AttachmentUiState) ((StateHolder5) factory.primary).getValue()).enabled) {
                    ((ActionRef) factory.secondary).run();
                }
                return new ResultWrapperA(5);
            }
            case 93: {
                factory = (ToggleStateFactory) self;
                if (((ToggleState2) ((StateHolder5) factory.primary).getValue()).enabled) {
                    ((ActionRef) factory.secondary).run();
                }
                return new ResultWrapperA(7);
            }
            case 94: {
                factory = (ToggleStateFactory) self;
                // The Function0 runs only while the dismiss state has not been marked dismissed.
                if (!((DismissState) factory.primary).dismissed) {
                    ((Function0) factory.secondary).invoke();
                }
                return new ResultWrapperA(10);
            }
            case 95: {
                factory = (ToggleStateFactory) self;
                if (((EditorState) ((StateHolder5) factory.primary).getValue()).enabled) {
                    ((ActionRef) factory.secondary).run();
                }
                return new ResultWrapperA(11);
            }
            case 96: return notifyIfEnabled(self);
            // The value is unboxed as a Boolean, so a null argument throws. Step 26 is set only
            // for true, and the primary Function0 runs in both cases.
            case 97: {
                factory = (ToggleStateFactory) self;
                if ((Boolean) value) {
                    ((ActivityHolder) factory.secondary).setStep(26);
                }
                ((Function0) factory.primary).invoke();
                return Unit.INSTANCE;
            }
            // The action runs only when secondary is null. Tag 104 is the mirror case and checks
            // primary instead.
            case 98: {
                factory = (ToggleStateFactory) self;
                if (factory.secondary == null) {
                    ((ActionRef) factory.primary).run();
                }
                return new ResultWrapperA(38);
            }
            // The step is reset first, then the Function0 currently held in the state is fetched
            // and run. That function must not be null.
            case 99: {
                factory = (ToggleStateFactory) self;
                ((ActivityHolder) factory.primary).setStep(0);
                ((Function0) ((StateHolder5) factory.secondary).getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 100: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((ActionRef) factory.secondary).setPriority(Integer.MAX_VALUE);
                ((MutableState) factory.primary).setValue(value);
                return Unit.INSTANCE;
            }
            case 101: return updateMediaTypeState(self);
            case 102: return applyTabAlpha(value, self);
            case 103: return onBooleanChanged(value, self);
            case 104: {
                factory = (ToggleStateFactory) self;
                // The mirror of tag 98: the action in secondary runs only when primary is null.
                if (factory.primary == null) {
                    ((ActionRef) factory.secondary).run();
                }
                return new ResultWrapperA(66);
            }
            case 105: {
                factory = (ToggleStateFactory) self;
                Checks.checkIndex(value, 0);
                ((ListSetter) factory.secondary).setCurrent(((PickerItem) factory.primary).value);
                return new LambdaHolder(new ChainedStep(634));
            }
            case 106: return resolveAndInvoke(value, self);
            case 107: return setValueIfPresent(value, self);
            case 108: return applyTimeZone(self);
            case 109: {
                factory = (ToggleStateFactory) self;
                DataHolder3 holder = (DataHolder3) factory.secondary;
                // The grid flags are computed from the primary grid state before the view model's
                // state flow is read.
                GridState.computeGridFlags((GridState) factory.primary);
                holder.viewModel.stateFlow.getValue();
                return new ResultWrapperD(20);
            }
            // Tags outside 55 to 109 reach here, so an unknown tag makes invoke return null
            // instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Navigates to a fixed target only while the UI state read from primary reports isLoading.
     * Otherwise it just returns the ResultWrapperA for 13.
     */
    @NeverInline
    public static Object notifyIfEnabled(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        if (((UiStateHolder) ComposeFactory.getAnyValue(factory.primary)).isLoading) {
            ((ActionRef) factory.secondary).navigate(new NavigationTarget(37));
        }
        return ResultWrapperA.of(13);
    }

    @NeverInline
    public static Object clearPendingPost(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        PostEngine engine = (PostEngine) factory.primary;
        Object lock = engine.lock;
        Object pending = factory.secondary;
        // The check and the clear happen under the engine's lock, so the pending field is cleared
        // only if it still holds the same object this lambda captured. A newer pending value
        // stored by another caller is left alone. The flag is disabled afterwards, outside the
        // lock, in either case.
        synchronized (lock) {
            if (engine.pending == pending) {
                engine.pending = null;
            }
        }
        FlagUtils.setEnabled(engine.flag, false);
        return Unit.INSTANCE;
    }

    /**
     * Tags 71 and 72 run the same body and differ only in the result number (45 or 46). An empty
     * list leaves the state untouched.
     */
    @NeverInline
    public static Object setFirstListIfNotEmpty(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        List list = (List) factory.primary;
        if (!list.isEmpty()) {
            ActionStateHelper.invokeStateCallback((StateHolder5) factory.secondary, list);
        }
        return ResultWrapperB.of(45);
    }

    @NeverInline
    public static Object setSecondListIfNotEmpty(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        List list = (List) factory.primary;
        if (!list.isEmpty()) {
            ActionStateHelper.invokeStateCallback((StateHolder5) factory.secondary, list);
        }
        return ResultWrapperB.of(46);
    }

    /**
     * Writes 1 into the int state when the selected value equals MediaKind.MEDIA and 0 otherwise,
     * then clears the shared state. A null selection skips both writes.
     */
    @NeverInline
    public static Object updateMediaTypeState(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Object selectedState = ComposeFactory.getAnyValue(factory.secondary);
        if (selectedState != null) {
            ComposerFlags.setIntState((MutableState) factory.primary, ComposeFactory.isEqual(selectedState, MediaKind.MEDIA) ? 1 : 0);
            SharedState.instance.setValue(null);
        }
        return ResultWrapperA.of(53);
    }

    /**
     * The controller is stored on the picker state first, even when no zone id is set. With
     * applyDirectly the raw id is applied. Otherwise ICU's getCanonicalID normalises it, and
     * because that returns null for an id it does not recognise, the raw id is kept in that case.
     * The returned DisposeAction wraps the picker state whatever branch ran.
     */
    public static Object applyTimeZone(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        TimeZonePickerState pickerState = (TimeZonePickerState) factory.primary;
        TimeZoneController controller = (TimeZoneController) factory.secondary;
        pickerState.controller = controller;
        String timeZoneId = pickerState.timeZoneId;
        if (timeZoneId != null) {
            if (controller.applyDirectly) {
                controller.setTimeZone(timeZoneId);
            } else {
                TimeZoneState timeZoneState = controller.timeZoneState;
                String canonicalID = TimeZone.getCanonicalID(timeZoneId);
                timeZoneState.setValue(canonicalID != null ? canonicalID : timeZoneId);
            }
        }
        return new DisposeAction(pickerState, 32);
    }

    /**
     * Acts only when the holder's value is not truthy. It stores the default value, then reports
     * the owner's current bubble state to its bubble handler, so a holder already set does
     * nothing.
     */
    @NeverInline
    public static Object requestIfNotLoaded(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        ValueHolder holder = (ValueHolder) factory.secondary;
        if (!ComposeFactory.isTruthy(holder.value)) {
            holder.update(ComposeFactory.getDefaultValue());
            MediaUpdater owner = (MediaUpdater) factory.primary;
            owner.bubbleEventHandler.onBubbleChanged(owner.uiState.bubbleState);
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback is read from the state at call time and may be null. The StateLambda over the
     * same state is returned either way.
     */
    @NeverInline
    public static Object notifyWithValue(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        StateHolder5 state = (StateHolder5) factory.secondary;
        Function1 callback = StateReaders.getFunction1Value(state);
        if (callback != null) {
            Object source = factory.primary;
            callback.invoke(new SurfaceCallback(source, 16));
        }
        return StateLambda.create(state, 48);
    }

    /**
     * The layout is written into the state before the optional callback sees it, so a callback
     * that reads the state gets CompactSongBar.
     */
    @NeverInline
    public static Object selectCompactSongBar(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        MutableState state = (MutableState) factory.secondary;
        CarouselLayout layout = CarouselLayout.CompactSongBar;
        state.setValue(layout);
        Function1 callback = CallbackHelper.getCallback(factory.primary);
        if (callback != null) {
            callback.invoke(layout);
        }
        return DelayedResult.create(26);
    }

    /**
     * hasContent comes out true only when the text is blank and the attachment list is non-empty.
     * For example, blank text with one attachment gives true, blank text with no attachments gives
     * false, and any non-blank text gives false.
     */
    public static Object updateHasContent(Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        MutableState state = (MutableState) factory.secondary;
        StateHolder5 inputState = (StateHolder5) factory.primary;
        boolean hasContent;
        if (StringUtils3.isBlankString(((ComposerInputState) inputState.getValue()).text)) {
            boolean empty = ((ComposerInputState) inputState.getValue()).attachments.isEmpty();
            hasContent = true;
            if (empty) {
                hasContent = false;
            }
        } else {
            hasContent = false;
        }
        ComposeFactory.setBooleanState(state, hasContent);
        return DelayedResult.create(17);
    }

    /**
     * The secondary state works as a guard: the work runs only while readBoolean reports false,
     * and setStateTrue is called after it. A blank pending title sets titleEmpty and does not call
     * the updater. A non-blank one clears titleEmpty and passes the title on.
     */
    public static Object commitProjectTitle(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Checks.checkIndex(value, 0);
        MutableState state = (MutableState) factory.secondary;
        ProjectDetailStyle style = ProjectDetailTokens.DEFAULT;
        if (!ChangeTracker.readBoolean(state)) {
            ProjectDetailViewModel model = (ProjectDetailViewModel) factory.primary;
            if (StringUtils3.isBlankString(model.pendingTitle)) {
                model.titleEmpty = true;
            } else {
                model.titleEmpty = false;
                model.titleUpdater.update(model.pendingTitle);
            }
            IteratorUtils2.setStateTrue(state);
        }
        return BooleanHelper2.createResult(313);
    }

    /**
     * The guard state is set before the captured action runs, so a call made from inside that
     * action finds it already set and skips the action.
     */
    @NeverInline
    public static Object invokeOnce(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        MutableState state = (MutableState) factory.primary;
        if (!ChangeTracker.readBoolean(state)) {
            IteratorUtils2.setStateTrue(state);
            CallbackHelper.invokeAction(ComposeFactory.getAnyValue(factory.secondary));
        }
        return BooleanHelper2.createResult(58);
    }

    /**
     * Reads the value from secondary and pushes it into the primary state. setValueIfPresent does
     * the reverse. A null value skips the write.
     */
    @NeverInline
    public static Object setValueIfNonNull(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Object current = ComposeFactory.getAnyValue(factory.secondary);
        if (current != null) {
            ActionStateHelper.invokeStateCallback((StateHolder5) factory.primary, current);
        }
        return ChangeTracker2.createTaggedResult(1149);
    }

    /**
     * Reads from primary and writes into the secondary state callback, the opposite of
     * setValueIfNonNull. Null values are skipped.
     */
    @NeverInline
    public static Object setValueIfPresent(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Object current = StateReaders.getNullableValue(factory.primary);
        if (current != null) {
            ActionStateHelper.invokeStateCallback((StateHolder5) factory.secondary, current);
        }
        return BooleanHelper2.createResult(761);
    }

    /**
     * The event is mapped by the EventMapper currently held in secondary, and the result is handed
     * to the callback read from the primary state. Both are looked up on each call.
     */
    @NeverInline
    public static Object mapEvent(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        InputEvent event = (InputEvent) value;
        Checks.checkIndex(event, 0);
        StateHolder5 callbackState = (StateHolder5) factory.primary;
        long defaultTime = EventDefaults.DEFAULT_TIME;
        Function1 callback = StateReaders.getFunction1Value(callbackState);
        return ResultHelpers.applyCallback(((EventMapper) ComposeFactory.getAnyValue(factory.secondary)).map(event), callback);
    }

    /**
     * The value is converted to an int, and the one-element range [index, index] is queried on the
     * span index. The callback receives the index only when that query returns a non-empty result.
     */
    @NeverInline
    public static Object onIndexSelected(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        int index = ComposeFactory.getIntValue(value);
        if (!((SpanIndex) factory.primary).query(index, index).isEmpty()) {
            StateReaders.invokeWithInt((Function1) factory.secondary, index);
        }
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is unboxed, so null throws. Step 21 is set for true and step 22 for false,
     * before the value is stored.
     */
    @NeverInline
    public static Object onBooleanChanged(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Boolean checked = (Boolean) value;
        boolean booleanValue = checked;
        ((ActivityHolder) factory.secondary).setStep(booleanValue ? 21 : 22);
        StateUpdaters.setValue(factory.primary, checked);
        return Unit.INSTANCE;
    }

    /**
     * Scrolls by the change in offset since the previous call, then records the offset for next
     * time. For example, last 10 and current 25 scroll by 15 and store 25. The first call scrolls
     * by the current offset minus whatever the holder started with.
     */
    @NeverInline
    public static Object applyDragDelta(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Animatable3 progress = (Animatable3) value;
        Checks.checkIndex(progress, 0);
        ScrollHandler handler = (ScrollHandler) factory.secondary;
        OffsetState offset = progress.offset;
        float current = BooleanHelper2.readFloat(offset);
        FloatHolder last = (FloatHolder) factory.primary;
        handler.scrollBy(current - last.value);
        last.value = BooleanHelper2.readFloat(offset);
        return Unit.INSTANCE;
    }

    /**
     * Runs the reset before marking the guard state. dismissAndClear marks first and resets
     * second. The two differ only in that order and in the result number.
     */
    @NeverInline
    public static Object dismissIfNotBusy(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        MutableState state = (MutableState) factory.secondary;
        if (!ChangeTracker.readBoolean(state)) {
            ComposeFactory.resetState(factory.primary);
            IteratorUtils2.setStateTrue(state);
        }
        return BooleanHelper2.createResult(320);
    }

    /**
     * Same body as dismissIfNotBusy, with result number 376: reset the primary state once, then
     * mark the guard.
     */
    @NeverInline
    public static Object clearIfNotBusy(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        MutableState state = (MutableState) factory.secondary;
        if (!ChangeTracker.readBoolean(state)) {
            ComposeFactory.resetState(factory.primary);
            IteratorUtils2.setStateTrue(state);
        }
        return BooleanHelper2.createResult(376);
    }

    /**
     * Alpha is 1 when no matching entry is found or the entry is not visible. It is also 1 when
     * the entry found is this very entry. Another visible match gives 0, so for visible entries
     * only the found one is drawn opaque.
     */
    public static Object applyTabAlpha(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        GraphicsScope scope = (GraphicsScope) value;
        Checks.checkIndex(scope, 0);
        TabRegistry registry = ((TabsState) factory.secondary).registry;
        TabEntry entry = (TabEntry) factory.primary;
        Checks.checkIndex(entry, 0);
        TabEntry found = TabRegistry.find(entry, registry);
        float alpha;
        if (found != null && entry.visibility.isVisible()) {
            alpha = 0.0F;
            if (found == entry) {
                alpha = 1.0F;
            }
        } else {
            alpha = 1.0F;
        }
        scope.setAlpha(alpha);
        return Unit.INSTANCE;
    }

    /**
     * Passes the size of the primary value to the onSelected callback held in secondary.
     */
    @NeverInline
    public static Object resolveAndInvoke(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        ((ItemCallbacks) ComposeFactory.getAnyValue(factory.secondary)).onSelected(MathUtil.listSize(factory.primary));
        return BooleanHelper2.createResult(657);
    }

    /**
     * Records the launch context every time, but logs only when the view model has no session id
     * yet. Because the id is created at that point, the open is logged at most once per id, even
     * when shouldLog is false and nothing is logged.
     */
    public static Object openGifPicker(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Checks.checkIndex(value, 0);
        GifPickerViewModel viewModel = (GifPickerViewModel) factory.primary;
        viewModel.setLaunchContext((GifPickerLaunchContext) factory.secondary);
        if (viewModel.sessionId == null) {
            viewModel.sessionId = ResultHelpers.createId(viewModel.sessionSeed);
            if (GifPickerViewModel.shouldLog(viewModel)) {
                boolean hasQuery = !StringUtils3.isBlankString((CharSequence) viewModel.queryState.getValue());
                // A GifsDisabled context or a PrivateReplyCollectionHeld context logs nothing. The
                // session id has still been created by then.
                boolean gifsDisabled = Checks.areEqual(viewModel.launchContext, GifPickerLaunchContext$GifsDisabled.INSTANCE);
                String surfaceKey = null;
                if (!gifsDisabled) {
                    GifPickerLaunchContext context = viewModel.launchContext;
                    if (!(context instanceof GifPickerLaunchContext$PrivateReplyCollectionHeld)) {
                        String sessionId = viewModel.sessionId;
                        if (sessionId != null) {
                            String entryPoint = LaunchContextHelper.getEntryPoint(context);
                            GifSurface surface = LaunchContextHelper.getSurface(viewModel.launchContext);
                            String surfaceName;
                            // The surface name comes from the launch context's surface when it has
                            // one, and otherwise from the view model's picker surface.
                            if (surface != null) {
                                surfaceName = GifSurfaceNames.toAnalyticsName(surface);
                            } else {
                                PickerSurface pickerSurface = viewModel.surface;
                                Checks.checkIndex(pickerSurface, 0);
                                surfaceName = IteratorUtils2.getSurfaceName(pickerSurface);
                            }
                            String moduleName = viewModel.analyticsModule.getModuleName();
                            GifSurface currentSurface = LaunchContextHelper.getSurface(viewModel.launchContext);
                            if (currentSurface != null) {
                                surfaceKey = currentSurface.key;
                            }
                            Integer source = EventSources.PICKER;
                            Checks.checkNotNull(moduleName);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            GifEvent event = GifEvent.PICKER_OPEN;
                            GifPickerLaunchContext launchContext = viewModel.launchContext;
                            GifPickerLaunchContext$Host host;
                            // Host launch contexts go to the host logger with the host id and
                            // type. All other contexts go to the general logger with the session
                            // and module taken from the logging context.
                            if (launchContext instanceof GifPickerLaunchContext$Host
                                    && (host = (GifPickerLaunchContext$Host) launchContext) != null) {
                                GifEventType type = event.type;
                                UserSession session = viewModel.userSession;
                                AnalyticsModule module = viewModel.analyticsModule;
                                HostGifLogger.log(type, null, host.hostId, host.hostType, null, module, session, null, sessionId, null, null, null,
                                        EventSourceNames.toName(source), hasQuery);
                            } else {
                                LoggingContext loggingContext = viewModel.loggingContext;
                                UserSession session = loggingContext.session;
                                AnalyticsModule module = loggingContext.module;
                                Checks.requireNonNull(session);
                                Checks.requireNonNullValue(module);
                                GifSurface matchedSurface;
                                // Looks for the GifSurface whose key equals surfaceKey. When no
                                // surface key exists, matchedSurface stays null and the event is
                                // still logged.
                                found: {
                                    if (surfaceKey != null) {
                                        GifSurface[] surfaces = GifSurface.values();
                                        int length = surfaces.length;
                                        for (int i = 0; i < length; i++) {
                                            matchedSurface = surfaces[i];
                                            if (surfaceKey.equals(matchedSurface.key)) {
                                                break found;
                                            }
                                        }
                                        // A surface key that matches no GifSurface value leaves
                                        // early without logging. The result is the same 124 result
                                        // as the normal path.
                                        return ChangeTracker2.createTaggedResult(124);
                                    }
                                    matchedSurface = null;
                                }
                                GifPickerEventData eventData = new GifPickerEventData(sessionId, entryPoint, hasQuery, moduleName);
                                GifEventPayload payload = new GifEventPayload(null, null, eventData);
                                String sourceName = EventSourceNames.toName(source);
                                Checks.requireNonNullValue(surfaceName);
                                GifEventLogger.log(event.type, null, matchedSurface, payload, module, session, null, null, null, null, sourceName, null, null, null,
                                        surfaceName);
                            }
                        }
                    }
                }
            }
        }
        return ChangeTracker2.createTaggedResult(124);
    }

    /**
     * The state function held in secondary runs only when primary reads as true.
     */
    @NeverInline
    public static Object submitSelection(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        if (BooleanHelper2.isTrue(factory.primary)) {
            StateInvoker.invokeStateFunction(factory.secondary);
        }
        return ChangeTracker2.createTaggedResult(1061);
    }

    /**
     * The fired flag is set before the action runs, so a re-entrant call triggered by the action
     * does nothing. runOnceFlaggedSecond is identical apart from its result number.
     */
    @NeverInline
    public static Object runOnceFlagged(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Checks.checkIndex(value, 0);
        OnceFlag flag = (OnceFlag) factory.secondary;
        Function0 action = (Function0) factory.primary;
        Checks.checkIndex(action, 0);
        if (!flag.fired) {
            flag.fired = true;
            action.invoke();
        }
        return ChangeTracker2.createTaggedResult(289);
    }

    /**
     * Same once-only body as runOnceFlagged, with result 288 instead of 289.
     */
    @NeverInline
    public static Object runOnceFlaggedSecond(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Checks.checkIndex(value, 0);
        OnceFlag flag = (OnceFlag) factory.secondary;
        Function0 action = (Function0) factory.primary;
        Checks.checkIndex(action, 0);
        if (!flag.fired) {
            flag.fired = true;
            action.invoke();
        }
        return ChangeTracker2.createTaggedResult(288);
    }

    /**
     * Unwraps the primary value and hands it to the callback in secondary.
     */
    @NeverInline
    public static Object forwardFirstValue(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Function1 callback = (Function1) factory.secondary;
        CallbackHelper.invokeWithValue(ComposeFactory.unwrapValue(factory.primary), callback);
        return ChangeTracker2.createTaggedResult(251);
    }

    /**
     * Writes only when the new value differs from the current one. For example, current false and
     * value true store true and set step 26. A repeat of the same value changes nothing and sets
     * no step.
     */
    @NeverInline
    public static Object setFlagAndNotify(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Boolean newValue = (Boolean) value;
        boolean booleanValue = newValue;
        MutableState state = (MutableState) factory.primary;
        if (ChangeTracker.readBoolean(state) != booleanValue) {
            state.setValue(newValue);
            ((ActivityHolder) factory.secondary).setStep(26);
        }
        return Unit.INSTANCE;
    }

    /**
     * The state function runs only while the connection state reports connected.
     */
    @NeverInline
    public static Object notifyIfFlagged(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        if (((ConnState) factory.primary).connected) {
            StateInvoker.invokeStateFunction(factory.secondary);
        }
        return ChangeTracker2.createTaggedResult(922);
    }

    /**
     * Maps the secondary item to a view state and logs a VIEWER_OPEN event through the primary
     * logger's event logger.
     */
    @NeverInline
    public static Object logViewerOpen(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        CaughtUpLogger logger = (CaughtUpLogger) factory.primary;
        ViewerState state = ViewerStateMapper.toViewState((ViewerItem) factory.secondary);
        ViewerEventLogger eventLogger = logger.eventLogger;
        ViewerEventLogger.logEvent(ViewerEventType.VIEWER_OPEN, state, eventLogger, null, null, null);
        return ChangeTracker2.createTaggedResult(645);
    }

    /**
     * Reads an int from primary and passes it to the callback in secondary.
     */
    @NeverInline
    public static Object selectFromValue(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        StateReaders.invokeWithInt((Function1) factory.secondary, ResultHelpers.readInt(factory.primary));
        return ChangeTracker2.createTaggedResult(296);
    }

    /**
     * Reads a key from secondary and passes it to the callback in primary. This is why tag 17
     * stores the function in primary.
     */
    @NeverInline
    public static Object forwardMappedValue(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Function1 callback = (Function1) factory.primary;
        CallbackHelper.invokeWithValue(ResultHelpers.readKey(factory.secondary), callback);
        return ChangeTracker2.createTaggedResult(262);
    }

    /**
     * Alpha comes from primary. The translation interpolates between the opening's start value and
     * the default offset by the current value of its end-state animation. Clipping is turned on
     * after both are set.
     */
    public static Object drawGizmoOpening(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        GraphicsScope scope = (GraphicsScope) value;
        Checks.checkIndex(scope, 0);
        scope.setAlpha(BooleanHelper2.toFloat(factory.primary));
        GizmoOpening opening = (GizmoOpening) factory.secondary;
        scope.setTranslation(TransformOrigins.fromOffset(LerpHelper.lerp(opening.startValue, GlimmerViewerScreenKt.defaultOffset, Animatable3.getValue(opening.endState))));
        scope.setClip(true);
        return Unit.INSTANCE;
    }

    /**
     * Passes the selection item's key to the callback in primary.
     */
    @NeverInline
    public static Object forwardItemKey(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Function1 callback = (Function1) factory.primary;
        CallbackHelper.invokeWithValue(((SelectionItem) factory.secondary).key, callback);
        return ChangeTracker2.createTaggedResult(309);
    }

    /**
     * The secondary state is reset before sending. A truthy value calls sendMessage with both
     * flags false, and otherwise sendDefault is used with a null first argument.
     */
    @NeverInline
    public static Object setVisibilityMode(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        boolean visible = ComposeFactory.isTruthy(value);
        ComposeFactory.resetState(factory.secondary);
        MessageSender2 sender = (MessageSender2) factory.primary;
        DraftSaveParams params = DraftSaveParams.DEFAULT_PARAMS;
        if (visible) {
            sender.sendMessage(params, false, false);
        } else {
            sender.sendDefault(null, params);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the state value at call time and passes it to the callback in primary.
     */
    @NeverInline
    public static Object invokeWithCurrentValue(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        Function1 callback = (Function1) factory.primary;
        StateHolder5 state = (StateHolder5) factory.secondary;
        ViewerSpec spec = ViewerDefaults.SPEC;
        callback.invoke(state.getValue());
        return ChangeTracker2.createTaggedResult(428);
    }

    /**
     * The secondary function receives the whole envelope first, then the envelope's text becomes
     * the picker's query. Compare tag 47, which stores the envelope itself.
     */
    @NeverInline
    public static Object storeSelectedText(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        Envelope envelope = (Envelope) value;
        Checks.checkIndex(envelope, 0);
        FunctionCalls.invoke1(factory.secondary, envelope);
        GifPickerViewModel viewModel = (GifPickerViewModel) factory.primary;
        String text = envelope.content.text;
        Checks.checkIndex(text, 0);
        viewModel.queryState.setValue(text);
        return Unit.INSTANCE;
    }

    /**
     * Passes the card, its index and the truthiness of the argument to the exit callback, and
     * returns the callback's own result.
     */
    @NeverInline
    public static Object resolveAndCompute(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        boolean checked = ComposeFactory.isTruthy(value);
        ExitCallback callback = (ExitCallback) factory.secondary;
        IndexedCard entry = (IndexedCard) factory.primary;
        return callback.invoke((CardItem) entry.item, entry.index, checked);
    }

    /**
     * The card id is added to the set first. A snapshot set ignores an id already present. The
     * card is then written as the selected value.
     */
    @NeverInline
    public static Object addAndSet(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        CardItem card = (CardItem) value;
        Checks.checkIndex(card, 0);
        ((SnapshotStateSet) factory.primary).add(card.id);
        StateHolder5 selected = (StateHolder5) factory.secondary;
        float spacing = CardDefaults.SPACING;
        ActionStateHelper.invokeStateCallback(selected, card);
        return Unit.INSTANCE;
    }

    /**
     * The scale shrinks as progress grows. For example, progress 0.25 gives 0.75 times
     * scope.dp(20), and progress 1 gives 0. The same progress also sets the alpha.
     */
    public static Object drawProgressIndicator(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        GraphicsScope scope = (GraphicsScope) value;
        Checks.checkIndex(scope, 0);
        Animatable3 state = (Animatable3) factory.secondary;
        Checks.requireNonNullValue(state);
        float progress = Animatable3.getValue(state);
        GraphicsHelpers.applyAlpha(scope, progress);
        scope.setScale((1.0F - progress) * scope.dp(20.0F));
        scope.setColor(((ColorHolder2) factory.primary).brush.getBrush());
        return Unit.INSTANCE;
    }

    /**
     * The secondary state function runs only when the current sheet state is expanded and its
     * content is non-null and dismissible. The returned DisposableLambda wraps the scope in every
     * case.
     */
    public static Object checkActionAvailable(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        DisposableScope scope = (DisposableScope) value;
        Checks.checkIndex(scope, 0);
        SheetState sheetState = (SheetState) ComposeFactory.getAnyValue(factory.primary);
        if (sheetState instanceof ExpandedSheetState) {
            ExpandedSheetState expanded = (ExpandedSheetState) sheetState;
            if (expanded != null) {
                SheetContent content = expanded.content;
                if (content != null && content.isDismissible()) {
                    StateInvoker.invokeStateFunction(factory.secondary);
                }
            }
        }
        return new DisposableLambda(scope, 1);
    }

    /**
     * Subtracts 233 from the width, passes that and 100 to divideToUnitFloat, then subtracts the
     * primary float. For example, width 283 passes 50 and 100.
     */
    public static Object drawOffsetBar(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        GraphicsScope scope = (GraphicsScope) value;
        Checks.checkIndex(scope, 0);
        float widthDp = BooleanHelper2.getFloat(factory.secondary);
        BarSpec spec = BarDefaults.DEFAULT_SPEC;
        scope.setAlpha(GraphicsHelpers.divideToUnitFloat(widthDp - 233.0F, 100.0F) - FloatStates.getFloat(factory.primary));
        return Unit.INSTANCE;
    }

    /**
     * Strategy 1 needs both an enabled config and progress above 0. A progress of 0, a negative
     * value or NaN gives 0, because NaN > 0 is false.
     */
    public static Object drawToggleIndicator(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        GraphicsScope scope = (GraphicsScope) value;
        Checks.checkIndex(scope, 0);
        int strategy;
        if (((IndicatorState) factory.primary).config.enabled) {
            float progress = FloatStates.getFloat(factory.secondary);
            strategy = 1;
            if (!(progress > 0.0F)) {
                strategy = 0;
            }
        } else {
            strategy = 0;
        }
        scope.setCompositingStrategy(strategy);
        return Unit.INSTANCE;
    }

    /**
     * Marks the guard before resetting. dismissIfNotBusy uses the opposite order.
     */
    @NeverInline
    public static Object dismissAndClear(Object value, Object self) {
        ToggleStateFactory factory = resolveFactory(self, value);
        MutableState completed = (MutableState) factory.secondary;
        if (!ChangeTracker.readBoolean(completed)) {
            IteratorUtils2.setStateTrue(completed);
            ComposeFactory.resetState(factory.primary);
        }
        return ChangeTracker2.createTaggedResult(532);
    }

    /**
     * The delta is computed before the stored offset is updated, and only then dispatched. For
     * example, last 40 and current 30 dispatch -10 and store 30.
     */
    @NeverInline
    public static Object updateDelta(Object value, Object self) {
        ToggleStateFactory factory = (ToggleStateFactory) self;
        ScrollPosition position = (ScrollPosition) value;
        Checks.checkIndex(position, 0);
        MutableState offsetState = position.offsetState;
        float current = StateInvoker.getFloatValue(offsetState);
        FloatHolder last = (FloatHolder) factory.primary;
        float delta = current - last.value;
        last.value = StateInvoker.getFloatValue(offsetState);
        ((Scroller) factory.secondary).dispatchScroll(delta);
        return Unit.INSTANCE;
    }

    /**
     * Returns the same object it was given, cast, after passing value through Checks.checkIndex.
     * The helpers call it so that the argument check happens before any field is read.
     */
    public static ToggleStateFactory resolveFactory(Object payload, Object value) {
        ToggleStateFactory factory = (ToggleStateFactory) payload;
        Checks.checkIndex(value, 0);
        return factory;
    }

    /**
     * Entry point for every instance. Tags 0 to 54 are handled here, and any other tag falls to
     * dispatch. The return value is whatever the chosen body builds.
     */
    @Override
    public final Object invoke(Object value) {
        int t = tag;
        switch (t) {
            case 0: {
                MapInstance map = (MapInstance) value;
                Checks.checkIndex(map, 0);
                ((MapSettings) primary).mapHolder = map;
                Function1 forward = ((TransformPair) secondary).forward;
                if (forward != null) {
                    forward.invoke(map);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Checks.checkIndex(value, 0);
                int indexOf = ((List) primary).indexOf(value);
                // A value missing from the list gives -1 and is skipped, so the callback only ever
                // receives valid positions.
                if (indexOf >= 0) {
                    ((Function1) secondary).invoke(indexOf);
                }
                return Unit.INSTANCE;
            }
            case 2:
                Checks.checkIndex(value, 0);
                ((ItemActions) secondary).onClick.invoke(primary);
                return new LambdaHolder(new ChainedCall(33));
            // Tags 3, 11 and 46 share updateDelta and differ only in what the caller captured.
            case 3:
            case 11:
            case 46:
                return updateDelta(value, this);
            case 4:
                return drawOffsetBar(value, this);
            case 5:
                return addAndSet(value, this);
            // The whole envelope goes to secondary before its text goes to primary.
            case 6: {
                Envelope envelope = (Envelope) value;
                Checks.checkIndex(envelope, 0);
                ((Function1) secondary).invoke(envelope);
                ((Function1) primary).invoke(envelope.content.text);
                return Unit.INSTANCE;
            }
            case 7:
                return drawToggleIndicator(value, this);
            case 8:
                return setFlagAndNotify(value, this);
            case 9:
                return openGifPicker(value, this);
            case 10:
                return storeSelectedText(value, this);
            case 12:
                return updateHasContent(this);
            case 13:
                Checks.checkIndex(value, 0);
                ((Function1) primary).invoke(secondary);
                return new LambdaHolder(new ChainedCall(219));
            // Same call as tag 13, but with no argument check, and it returns Unit instead of a
            // chain result.
            case 14:
                ((Function1) primary).invoke(secondary);
                return Unit.INSTANCE;
            case 15:
                return selectCompactSongBar(this);
            case 16:
                return forwardFirstValue(value, this);
            case 17:
                return forwardMappedValue(value, this);
            case 18:
                return runOnceFlaggedSecond(value, this);
            case 19:
                return runOnceFlagged(value, this);
            case 20:
                return selectFromValue(value, this);
            case 21: {
                String s = (String) value;
                Checks.checkIndex(s, 0);
                ((Function0) secondary).invoke();
                ((MessageSender2) primary).sendText(DraftSaveParams.TEXT_PARAMS, s);
                return Unit.INSTANCE;
            }
            case 22:
                return forwardItemKey(value, this);
            case 23:
                return drawProgressIndicator(value, this);
            // The argument is converted to an int and the result is ignored. The step is reset to
            // 0 before the primary Function0 runs.
            case 24:
                ((Number) value).intValue();
                ((ActivityHolder) secondary).setStep(0);
                ((Function0) primary).invoke();
                return Unit.INSTANCE;
            // Step 6 is set before the value is forwarded to primary.
            case 25:
                Checks.checkIndex(value, 0);
                ((ActivityHolder) secondary).setStep(6);
                ((Function1) primary).invoke(value);
                return Unit.INSTANCE;
            case 26:
                return invokeWithCurrentValue(value, this);
            case 27:
                return drawGizmoOpening(value, this);
            case 28:
                return checkActionAvailable(value, this);
            case 29:
                Checks.checkIndex(value, 0);
                ((Function1) secondary).invoke(primary);
                return new LambdaHolder(new ChainedCall(500));
            case 30:
                ((ActivityHolder) secondary).setStep(26);
                ((Function1) primary).invoke(value);
                return Unit.INSTANCE;
            // Element lookup by index, as in tags 61 to 63. An out-of-range index throws from
            // List.get.
            case 31: {
                int index = ((Number) value).intValue();
                ((Function1) secondary).invoke(((List) primary).get(index));
                return Unit.INSTANCE;
            }
            case 32:
                return dismissAndClear(value, this);
            case 33: {
                StateHolder5 state = (StateHolder5) primary;
                float spacing = SpacingDefaults.DEFAULT_SPACING;
                // Step 9 is set only when the state holds a non-null value. The DelayedResult is
                // returned in both cases.
                if (state.getValue() != null) {
                    ((ActivityHolder) secondary).setStep(9);
                }
                return new DelayedResult(59);
            }
            case 34:
                return resolveAndCompute(value, this);
            case 35:
                return logViewerOpen(value, this);
            // Tags 36 and 37 reset the step to 0 and then start a member search with the query
            // string.
            case 36:
            case 37: {
                String query = (String) value;
                Checks.checkIndex(query, 0);
                ((ActivityHolder) secondary).setStep(0);
                ((SeeGroupMembersViewModel) primary).search(query);
                return Unit.INSTANCE;
            }
            case 38:
                // The index passed on is the value's position in the current grid items, and -1
                // when the value is absent.
                Checks.checkIndex(value, 0);
                ((SelectIndexer) primary).selectIndex(((GridUiState) ((StateHolder5) secondary).getValue())
                        .items.indexOf(value));
                return Unit.INSTANCE;
            case 39: {
                String text = (String) value;
                Checks.checkIndex(text, 0);
                ((ActivityHolder) secondary).setStep(0);
                ((SelectText) primary).selectText(text);
                return Unit.INSTANCE;
            }
            case 40:
                Checks.checkIndex(value, 0);
                ((Function1) secondary).invoke(primary);
                return new LambdaHolder(new ChainedCall(872));
            // Like tag 31, but with the roles swapped: the list sits in secondary and the function
            // in primary.
            case 41: {
                int index = ((Number) value).intValue();
                ((Function1) primary).invoke(((List) secondary).get(index));
                return Unit.INSTANCE;
            }
            case 42:
                Checks.checkIndex(value, 0);
                ((Function1) secondary).invoke(primary);
                return new LambdaHolder(new ChainedCall(906));
            case 43:
                return notifyIfFlagged(value, this);
            case 44:
                return notifyWithValue(this);
            // secondary may be null, in which case no callback runs. A new MultiActionLambda4(18)
            // is returned regardless.
            case 45: {
                Function1 callback = (Function1) secondary;
                if (callback != null) {
                    Object source = primary;
                    callback.invoke(new MultiActionLambda3(source, 14));
                }
                return new MultiActionLambda4(18);
            }
            // The envelope itself is stored in the state, then its text goes to the secondary
            // function.
            case 47: {
                Envelope envelope = (Envelope) value;
                Checks.checkIndex(envelope, 0);
                ((MutableState) primary).setValue(envelope);
                ((Function1) secondary).invoke(envelope.content.text);
                return Unit.INSTANCE;
            }
            case 48:
                return submitSelection(value, this);
            case 49:
                return setVisibilityMode(value, this);
            case 50:
                Checks.checkIndex(value, 0);
                ((ActivityHolder) secondary).setStep(0);
                ((Function1) primary).invoke(value);
                return Unit.INSTANCE;
            case 51: {
                String text = (String) value;
                Checks.checkIndex(text, 0);
                ((MessageSender2) secondary).sendWithState(text, ((ReplyTarget) primary).value);
                return Unit.INSTANCE;
            }
            case 52: {
                Checks.checkIndex(value, 0);
                Function1 callback = (Function1) primary;
                // A null primary callback is skipped, and the chain result is still returned.
                if (callback != null) {
                    callback.invoke(secondary);
                }
                return new LambdaHolder(new ChainedCall(1128));
            }
            case 53: {
                Checks.checkIndex(value, 0);
                ((Function0) primary).invoke();
                Object source = secondary;
                return new LambdaHolder(new BoundChainedCall(source, 597));
            }
            case 54:
                Checks.checkIndex(value, 0);
                ((Function1) primary).invoke(((SelectableOption) secondary).value);
                return new LambdaHolder(new ChainedCall(1140));
            // Everything beyond 54 continues in dispatch, which returns null for tags it does not
            // list.
            default:
                return dispatch(t, value, this);
        }
    }
}
