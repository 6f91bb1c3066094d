/*
 * Implements many small one-argument callbacks for Compose UI code in a single Function1 class.
 * Each instance holds a case id and two captured objects, and invoke(obj) switches on the id to
 * decide how those objects and the argument are used. The constructors route their two arguments
 * into primary and secondary according to the id, so each case finds the type it casts to in the
 * field it reads. invoke handles some ids inline or through static helpers and hands every other
 * id to invokeCase, whose default returns null. The cases write Compose state, forward callbacks,
 * place measured children and drive shared-element bounds matching.
 */
package app.ui;

import android.graphics.RectF;
import android.webkit.WebView;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.navigation.ModalFlowScene;

import dalvik.annotation.optimization.NeverInline;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All three fields are final, so an instance never changes after construction and its id alone
 * chooses its behaviour. Each constructor passes 1 to super, which matches the single argument
 * that invoke takes.
 */
public final class ChatCollectEffect extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke, or in invokeCase for ids that invoke does not list. An id with
     * no branch in either switch makes invoke return null instead of Unit.
     */
    public final int caseId;
    /**
     * The type held here differs from case to case, so every read casts it. If a constructor
     * stores the wrong type, the mismatch surfaces as a ClassCastException only when invoke runs,
     * not when the object is built.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores both arguments in the order given, with no reordering by id. Case ids whose helpers
     * expect the fields the other way round must be built through one of the typed constructors
     * below.
     */
    @NeverInline
    public ChatCollectEffect(int i, Object primary, Object secondary) {
        super(1);
        this.caseId = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For ids 11, 18, 44, 76 and 102 the first argument becomes primary; for all other ids the
     * arguments swap. For example, id 102 stores the first holder in primary, and invokeCase
     * builds ReadThreadTask(primary, secondary). Id 51 stores the first holder in secondary, and
     * invoke builds ReadThreadTask(secondary, primary). In both cases the first constructor
     * argument reaches the task first.
     */
    public ChatCollectEffect(StateHolder stateHolder, StateHolder stateHolder2, int i) {
        super(1);
        this.caseId = i;
        if (i != 11 && i != 18 && i != 44 && i != 76 && i != 102) {
            this.secondary = stateHolder;
            this.primary = stateHolder2;
        } else {
            this.primary = stateHolder;
            this.secondary = stateHolder2;
        }
    }

    /**
     * Only id 74 puts the holder in primary, and invokeCase 74 reads it there before calling the
     * Function0 kept in secondary. Every other id stores the Function0 in primary and the holder
     * in secondary.
     */
    public ChatCollectEffect(StateHolder stateHolder, Function0 function0, int i) {
        super(1);
        this.caseId = i;
        if (i != 74) {
            this.primary = function0;
            this.secondary = stateHolder;
        } else {
            this.secondary = function0;
            this.primary = stateHolder;
        }
    }

    /**
     * Ids 22 and 55 keep the holder in primary and the callback in secondary, which is where case
     * 55 reads them. Other ids, such as 68, expect the callback in primary and the holder in
     * secondary.
     */
    public ChatCollectEffect(StateHolder stateHolder, Function1 function1, int i) {
        super(1);
        this.caseId = i;
        if (i == 22 || i == 55) {
            this.secondary = function1;
            this.primary = stateHolder;
        } else {
            this.secondary = stateHolder;
            this.primary = function1;
        }
    }

    /**
     * Used by the shared-element layout cases, which read the scope from primary and the measured
     * child from secondary without any reordering.
     */
    public ChatCollectEffect(SharedElementScope scope, MeasuredItem item, int i) {
        super(1);
        this.caseId = i;
        this.primary = scope;
        this.secondary = item;
    }

    /**
     * Id 47 swaps the pair, so invoke passes (mutableState, stateHolder) to the ContinuationHolder
     * by reading secondary before primary. All other ids keep the MutableState in primary.
     */
    public ChatCollectEffect(MutableState mutableState, StateHolder stateHolder, int i) {
        super(1);
        this.caseId = i;
        if (i == 47) {
            this.secondary = mutableState;
            this.primary = stateHolder;
        } else {
            this.primary = mutableState;
            this.secondary = stateHolder;
        }
    }

    /**
     * For the listed ids the second argument becomes primary. For example, id 42 sets the first
     * state to true through secondary and writes the argument into the second state through
     * primary. Adding an id here changes which state every branch for that id writes.
     */
    public ChatCollectEffect(MutableState mutableState, MutableState mutableState2, int i) {
        super(1);
        this.caseId = i;
        if (i != 13 && i != 19 && i != 24 && i != 33 && i != 40 && i != 42 && i != 54 && i != 78 && i != 88 && i != 89
                && i != 96) {
            this.primary = mutableState;
            this.secondary = mutableState2;
        } else {
            this.secondary = mutableState;
            this.primary = mutableState2;
        }
    }

    /**
     * Ids 6 and 56 keep the Function0 in primary and the state in secondary. Case 6 reads the
     * Boolean from secondary and only then runs primary. All other ids, such as 75 and 130, store
     * the state in primary.
     */
    public ChatCollectEffect(MutableState mutableState, Function0 function0, int i) {
        super(1);
        this.caseId = i;
        if (i != 6 && i != 56) {
            this.secondary = function0;
            this.primary = mutableState;
        } else {
            this.primary = function0;
            this.secondary = mutableState;
        }
    }

    /**
     * The listed ids put the callback in primary and the state in secondary. For example, case 128
     * reads secondary's value and passes it to primary. Unlisted ids, such as 26, keep the state
     * in primary and the callback in secondary.
     */
    public ChatCollectEffect(MutableState mutableState, Function1 function1, int i) {
        super(1);
        this.caseId = i;
        switch (i) {
            case 17:
            case 23:
            case 28:
            case 50:
            case 53:
            case 71:
            case 72:
            case 77:
            case 82:
            case 83:
            case 98:
            case 99:
            case 128:
                this.primary = function1;
                this.secondary = mutableState;
                break;
            default:
                this.primary = mutableState;
                this.secondary = function1;
                break;
        }
    }

    // Handles the case ids that invoke() does not handle itself.
    public static Object invokeCase(int id, Object obj, Object obj2) {
        // Helpers reached from this switch take (argument, effect), while the helpers reached from
        // invoke take (effect, argument). Keep that order when moving a case between the two
        // switches.
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        switch (id) {
            // Runs the Function0 before handing the argument to the optional Function1 in
            // secondary; a null secondary skips only the second step.
            case 62: {
                Preconditions.requireNonNull(obj2);
                ((Function0) chatCollectEffect.primary).invoke();
                Function1 function1 = (Function1) chatCollectEffect.secondary;
                if (function1 != null) {
                    function1.invoke(obj2);
                }
                break;
            }
            case 64:
                return getDeltaApplied(obj2, obj);
            case 65:
                return drawItems(obj2, obj);
            case 67:
                return invokeWithResult(obj);
            // Passes the holder's current value to the callback, then returns an ObjectWrapper
            // around that same callback.
            case 68: {
                Function1 function1 = (Function1) chatCollectEffect.primary;
                function1.invoke(((StateHolder) chatCollectEffect.secondary).getValue());
                return new ObjectWrapper(function1, 59);
            }
            // Compares the use case's sequence with the snapshot's sequence while holding the use
            // case's lock. The use case is marked inactive only when the two match. For example,
            // use case 5 with snapshot 5 clears active, while use case 6 with snapshot 5 leaves it
            // set.
            case 69: {
                SerpLiveChatUseCase serpLiveChatUseCase = (SerpLiveChatUseCase) chatCollectEffect.primary;
                Object lock = serpLiveChatUseCase.lock;
                LiveSnapshot liveSnapshot = (LiveSnapshot) chatCollectEffect.secondary;
                long sequence;
                synchronized (lock) {
                    long current = serpLiveChatUseCase.sequence;
                    sequence = liveSnapshot.sequence;
                    if (current == sequence) {
                        serpLiveChatUseCase.active = false;
                    }
                }
                // The dispatch runs after the lock is released and always carries the snapshot's
                // sequence, even when the sequences differed and active was left unchanged.
                SerpLiveChatUseCase.dispatchUpdate(serpLiveChatUseCase, new UpdateCallback(obj2, 9), sequence);
                break;
            }
            // Writes the inverse of the item's current selected flag for its title model, so each
            // call flips the setting once.
            case 70: {
                SettingsCallbackHolder settingsCallbackHolder = (SettingsCallbackHolder) chatCollectEffect.secondary;
                SettingItem settingItem = (SettingItem) chatCollectEffect.primary;
                settingsCallbackHolder.setValue(settingItem.titleModel, !settingItem.selected);
                break;
            }
            case 71:
                return applyState(obj2, obj);
            case 72:
                return onVisibilityChanged(obj2, obj);
            case 73:
                return onActiveChanged(obj);
            // The Function0 runs only while the held settings report enabled; the CodeTable result
            // is returned either way.
            case 74:
                if (((ChatSettings) ((StateHolder) chatCollectEffect.primary).getValue()).enabled) {
                    ((Function0) chatCollectEffect.secondary).invoke();
                }
                return new CodeTable(67);
            // Clears the state before running the callback, so the callback observes the false
            // value.
            case 75:
                ((MutableState) chatCollectEffect.primary).setValue(false);
                ((Function0) chatCollectEffect.secondary).invoke();
                break;
            case 76:
                return releaseIfPermitted(obj);
            case 78:
                return clearAndRelease(obj);
            case 79:
                return new ContinuationHolder(57, chatCollectEffect.secondary, chatCollectEffect.primary);
            case 80:
                return drawAtOffset(obj2, obj);
            // The same non-null argument goes into both states, primary first.
            case 84:
                Preconditions.requireNonNull(obj2);
                ((MutableState) chatCollectEffect.primary).setValue(obj2);
                ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                break;
            // Runs the Function0 currently held in secondary's state before building the seek
            // event, so that action always precedes the seek. A null position fails the check
            // before any event is sent.
            case 85: {
                PositionEvent positionEvent = (PositionEvent) obj2;
                Preconditions.requireNonNull(positionEvent);
                ((Function0) ((StateHolder) chatCollectEffect.secondary).getValue()).invoke();
                Function1 function1 = (Function1) chatCollectEffect.primary;
                Integer position = positionEvent.position;
                Preconditions.requireNonNull(position);
                SeekToPosition seekToPosition = new SeekToPosition();
                seekToPosition.position = position;
                // The volatile write orders the stores into the new object before it is handed to
                // another callback.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(seekToPosition);
                break;
            }
            case 86:
                ((Function0) ((StateHolder) chatCollectEffect.secondary).getValue()).invoke();
                ((Function1) chatCollectEffect.primary).invoke(SeekResetEvent.INSTANCE);
                break;
            // Each state receives its own PackedSize built from the same long, secondary before
            // primary.
            case 88: {
                long value = ((PackedSize) obj2).value;
                ((MutableState) chatCollectEffect.secondary).setValue(new PackedSize(value));
                ((MutableState) chatCollectEffect.primary).setValue(new PackedSize(value));
                break;
            }
            // Takes the layout's window offset and size, and writes each state only when the new
            // packed value differs from the stored one. An unchanged layout therefore leaves both
            // states untouched.
            case 89: {
                LayoutCoords layoutCoords = (LayoutCoords) obj2;
                Preconditions.requireNonNull(layoutCoords);
                long windowOffset = layoutCoords.localToWindow(0L);
                long size = layoutCoords.getSize();
                MutableState offsetState = (MutableState) chatCollectEffect.secondary;
                if (((OffsetValue) offsetState.getValue()).packed != windowOffset) {
                    offsetState.setValue(new OffsetValue(windowOffset));
                }
                MutableState sizeState = (MutableState) chatCollectEffect.primary;
                if (((PackedSize) sizeState.getValue()).value != size) {
                    sizeState.setValue(new PackedSize(size));
                }
                break;
            }
            // Applies the image state currently held in secondary's holder to the ImageStateHolder
            // in primary.
            case 90: {
                ImageStateHolder imageStateHolder = (ImageStateHolder) chatCollectEffect.primary;
                ImageStateHolder.applyState(((ProductImageState) ((StateHolder) chatCollectEffect.secondary).getValue()).state, imageStateHolder);
                return new EffectResult(30);
            }
            case 92:
                return selectDateRange(obj2, obj);
            // Closes the flag in primary before passing the argument on to the callback.
            case 93: {
                Preconditions.checkIndex(obj2, 0);
                MutableState mutableState = (MutableState) chatCollectEffect.primary;
                ComposableKey key = FlagStateDefaults.key;
                mutableState.setValue(false);
                ((Function1) chatCollectEffect.secondary).invoke(obj2);
                break;
            }
            // Increments the counter before reading it, so the new SelectionIndex carries the
            // incremented value. With a counter of 2, the item is stored with index 3. Reselecting
            // the same item still yields a distinct value.
            case 94: {
                SelectedItem selectedItem = (SelectedItem) obj2;
                Preconditions.requireNonNull(selectedItem);
                IntValueState intValueState = (IntValueState) chatCollectEffect.primary;
                intValueState.setIntValue(intValueState.getIntValue() + 1);
                MutableState mutableState = (MutableState) chatCollectEffect.secondary;
                int index = intValueState.getIntValue();
                SelectionIndex selectionIndex = new SelectionIndex();
                selectionIndex.index = index;
                selectionIndex.item = selectedItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mutableState.setValue(selectionIndex);
                break;
            }
            // Marks the flow controller as shown and mirrors the same Boolean into primary's
            // state.
            case 97: {
                FlowController flowController = (FlowController) chatCollectEffect.secondary;
                Boolean shown = true;
                flowController.setShown(shown);
                ((MutableState) chatCollectEffect.primary).setValue(shown);
                return new EffectResult(56);
            }
            // Stores the argument in the state first, then forwards it, so the callback can read
            // the updated state.
            case 98:
            case 99:
                ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                ((Function1) chatCollectEffect.primary).invoke(obj2);
                break;
            case 100:
                return drawTextWithSize(obj2, obj);
            case 101:
                return sendRequest(obj2, obj);
            case 102:
                return new ReadThreadTask((StateHolder) chatCollectEffect.primary, (StateHolder) chatCollectEffect.secondary, 6);
            case 103:
                Preconditions.requireNonNull(obj2);
                ((MutableState) chatCollectEffect.primary).setValue(obj2);
                ((Function1) chatCollectEffect.secondary).invoke(obj2);
                break;
            case 104:
                return notifyIfAllowed(obj);
            // Converts the horizontal component of the offset into a fraction of the fixed width.
            // The width comes from the high 32 bits of the packed size, and x is the float whose
            // bits sit in the offset's high half. For example, a width of 200 and x = 50 give
            // 0.25.
            case 105:
            case 109: {
                long packed = ((OffsetValue) obj2).packed;
                float width = (int) (((FixedSize) (SizeSource) chatCollectEffect.primary).packed >> 32);
                // Floors the width at 1, so a zero-width size divides by 1 and passes x through
                // unchanged rather than dividing by zero.
                if (width < 1.0F) {
                    width = 1.0F;
                }
                Function1 function1 = (Function1) ((StateHolder) chatCollectEffect.secondary).getValue();
                if (function1 != null) {
                    function1.invoke(FloatValues.wrap(Float.intBitsToFloat((int) (packed >> 32)) / width));
                }
                break;
            }
            case 106:
                return updateOffset(obj2, obj);
            case 107: {
                Preconditions.checkIndex(obj2, 0);
                MutableState mutableState = (MutableState) chatCollectEffect.secondary;
                ToggleKey key = ToggleDefaults.key;
                mutableState.setValue(false);
                ((CallbackHolder) chatCollectEffect.primary).onResult.invoke(obj2);
                break;
            }
            case 108:
                if ((Boolean) obj2) {
                    MutableState mutableState = (MutableState) chatCollectEffect.primary;
                    VisibilityKey key = VisibilityDefaults.key;
                    if (!(Boolean) mutableState.getValue()) {
                        mutableState.setValue(true);
                        ((Function0) chatCollectEffect.secondary).invoke();
                    }
                }
                break;
            // Merges the fixed size into secondary's state and also records the raw long in the
            // SizeRecord in primary.
            case 110: {
                long value = ((PackedSize) obj2).value;
                ((MutableState) chatCollectEffect.secondary).setValue(new PackedSize(value));
                ((SizeRecord) chatCollectEffect.primary).size = value;
                break;
            }
            // Unlike case 93, this passes the argument on first and clears the flag afterwards.
            case 111:
                Preconditions.checkIndex(obj2, 0);
                ((Function1) chatCollectEffect.secondary).invoke(obj2);
                ((MutableState) chatCollectEffect.primary).setValue(false);
                break;
            // Toggles between two levels. A value above 1.5, such as 3.0, resets to 1.0 and also
            // zeroes the offset in secondary. Any other value, such as 1.0, becomes 3.0 while the
            // offset is kept.
            case 113: {
                FloatValueState floatValueState = (FloatValueState) chatCollectEffect.primary;
                if (floatValueState.getFloatValue() > 1.5F) {
                    floatValueState.setFloatValue(1.0F);
                    ((MutableState) chatCollectEffect.secondary).setValue(new OffsetValue(0L));
                    break;
                }
                floatValueState.setFloatValue(3.0F);
                break;
            }
            // Sets the flag only when secondary is exactly SaveStatus.NOT_SAVED, comparing by
            // reference; the marker is returned in every case.
            case 114:
                if (chatCollectEffect.secondary == SaveStatus.NOT_SAVED) {
                    ((MutableState) chatCollectEffect.primary).setValue(true);
                }
                return new EffectMarker(40);
            case 115:
                return onFlowClosed(obj);
            // Sets primary to true only when handleState returns false for this WebView and the
            // JSON state held in secondary.
            case 116: {
                WebView webView = (WebView) obj2;
                Preconditions.requireNonNull(webView);
                StateHolder stateHolder = (StateHolder) chatCollectEffect.secondary;
                android.net.Uri uri = WebViewHelper.baseUri;
                if (!WebViewHelper.handleState(webView, (JSONState) stateHolder.getValue())) {
                    ((MutableState) chatCollectEffect.primary).setValue(true);
                }
                break;
            }
            case 117:
                return applyFilter(obj2, obj);
            // Attaches the flow controller to the scene and returns a disposable that holds both
            // of them.
            case 118: {
                ModalFlowScene modalFlowScene = (ModalFlowScene) chatCollectEffect.primary;
                FlowController flowController = modalFlowScene.flow = (FlowController) chatCollectEffect.secondary;
                return new ModalFlowDisposable(0, flowController, modalFlowScene);
            }
            case 119:
                ((MutableState) chatCollectEffect.secondary).setValue(chatCollectEffect.primary);
                break;
            // A true argument sends null to the callback; false sends the stored choice.
            case 120: {
                boolean booleanValue = (Boolean) obj2;
                ((Function1) chatCollectEffect.primary).invoke(booleanValue ? null : ((ChoiceState) chatCollectEffect.secondary).choice);
                break;
            }
            // Cases 121, 122 and 123 share one pattern: the argument is stored only while the
            // respective flag in primary is set, and otherwise it is dropped.
            case 121:
                if (((FilterState) chatCollectEffect.primary).active) {
                    ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                }
                break;
            case 122:
                if (((PanelState) chatCollectEffect.primary).expanded) {
                    ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                }
                break;
            case 123:
                if (((RowState) chatCollectEffect.primary).highlighted) {
                    ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                }
                break;
            case 124:
                return updateWidthState(obj2, obj);
            // Zeroes both counters, secondary first, and returns a ResetResult.
            case 125:
                ((IntValueState) chatCollectEffect.secondary).setIntValue(0);
                ((IntValueState) chatCollectEffect.primary).setIntValue(0);
                return new ResetResult(0);
            // Maps true to 0 and false to 8, the same values Android uses for View.VISIBLE and
            // View.GONE.
            case 126: {
                boolean booleanValue = (Boolean) obj2;
                ((VisibilityTarget) chatCollectEffect.secondary).setVisibility(booleanValue ? 0 : 8);
                break;
            }
            case 127:
                Preconditions.requireNonNull(obj2);
                ((MutableState) chatCollectEffect.secondary).setValue(obj2);
                ((SheetConfig) chatCollectEffect.primary).actions.onSelect.invoke(obj2);
                break;
            // Passes the state's current value to the callback, without taking anything from the
            // argument.
            case 128:
                ((Function1) chatCollectEffect.primary).invoke(((MutableState) chatCollectEffect.secondary).getValue());
                break;
            // Splits the packed size: the low 32 bits go to primary and the high 32 bits go to
            // secondary, each converted to float through int.
            case 129: {
                LayoutInfo layoutInfo = (LayoutInfo) obj2;
                Preconditions.requireNonNull(layoutInfo);
                MutableState lowState = (MutableState) chatCollectEffect.primary;
                long size = layoutInfo.size;
                SizeKey key = SizeDefaults.key;
                lowState.setValue((float) (int) size);
                ((MutableState) chatCollectEffect.secondary).setValue((float) (int) (size >> 32));
                break;
            }
            case 130:
                Preconditions.requireNonNull(obj2);
                ((MutableState) chatCollectEffect.primary).setValue(obj2);
                ((Function0) chatCollectEffect.secondary).invoke();
                break;
            // Packages the source object from secondary with the new state, then dispatches it
            // through the LiveDispatcher.
            case 131: {
                LiveState liveState = (LiveState) obj2;
                Preconditions.requireNonNull(liveState);
                LiveDispatcher liveDispatcher = (LiveDispatcher) chatCollectEffect.primary;
                Object source = chatCollectEffect.secondary;
                LiveUpdate liveUpdate = new LiveUpdate();
                liveUpdate.source = source;
                liveUpdate.state = liveState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LiveUpdates.dispatch(liveUpdate, liveDispatcher);
                break;
            }
            // Evaluates the condition and runs the action inside the same synchronized block on
            // secondary. The action therefore runs only if the condition is still true while the
            // lock is held.
            case 132: {
                Function0 action = (Function0) obj2;
                Preconditions.requireNonNull(action);
                Object lock = chatCollectEffect.secondary;
                Function0 condition = (Function0) chatCollectEffect.primary;
                synchronized (lock) {
                    if ((Boolean) condition.invoke()) {
                        action.invoke();
                    }
                }
                break;
            }
            // Builds a chat message from the source in secondary and the incoming message, and
            // returns it in place of Unit.
            case 133:
                return ChatMessageBuilder.build((ChatMessageSource) chatCollectEffect.secondary, (ChatMessage) obj2);
            // Any id not listed here or in invoke returns null.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a RectF from the root-relative offset and the packed size, whose high half is the
     * width and low half the height. Left 10, top 20 and a 100×50 size give (10, 20, 110, 70). The
     * rectangle is stored first and then passed to the callback in primary.
     */
    public static Object updateBoundsState(MutableState mutableState, LayoutCoords layoutCoords, ChatCollectEffect chatCollectEffect) {
        long rootOffset = layoutCoords.localToRoot(0L);
        float left = CommonOps.xOf(rootOffset);
        float top = CommonOps.maskedFloat(rootOffset, 4294967295L);
        long size = layoutCoords.getSize();
        RectF rectF = new RectF(left, top, left + (int) (size >> 32), (int) (0xffffffffL & size) + top);
        mutableState.setValue(rectF);
        CallbackOps.invoke(chatCollectEffect.primary, rectF);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invokeWithResult(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        StateHolder stateHolder = (StateHolder) chatCollectEffect.secondary;
        StateReadOps.asFunction(stateHolder).invoke(EventOps.withKey(chatCollectEffect.primary, 598));
        return ObjectWrapper.of(stateHolder, 58);
    }

    @NeverInline
    public static Object clearAndRelease(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        MutableState mutableState = (MutableState) chatCollectEffect.secondary;
        ClearableState clearableState = ClearableState.$redex_init_class;
        mutableState.setValue(null);
        ActionOps.invokeAction(chatCollectEffect.primary);
        return EffectResult.of(12);
    }

    @NeverInline
    public static Object notifyIfAllowed(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (FlagOps.isSet(chatCollectEffect.secondary)) {
            CommonOps.runAction(chatCollectEffect.primary);
        }
        return EffectMarker.of(14);
    }

    @NeverInline
    public static Object onFlowClosed(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        ValueSink valueSink = (ValueSink) chatCollectEffect.primary;
        if (valueSink != null) {
            valueSink.emit(FlagOps.isSet(chatCollectEffect.secondary));
        }
        return new StateDisposable(valueSink, 17);
    }

    @NeverInline
    public static Object onActiveChanged(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        FlowController flowController = (FlowController) chatCollectEffect.secondary;
        if (flowController.isActive() && VisibilityOps.isShown(flowController)) {
            LayoutOps.apply(CommonOps.readState(chatCollectEffect.primary));
        }
        return CodeTable.of(64);
    }

    @NeverInline
    public static Object releaseIfPermitted(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (FlagOps.isSet(chatCollectEffect.secondary)) {
            ActionOps.notifyChange(chatCollectEffect.primary);
        }
        return EffectResult.of(2);
    }

    @NeverInline
    public static Object dismissCallback(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (!(chatCollectEffect.primary instanceof ContextState)) {
            Function1 function1 = LayoutOps.callbackOf(chatCollectEffect.secondary);
            if (function1 != null) {
                ValueOps.invokeCallback(function1);
            }
        }
        return ResettingDisposable.create(28);
    }

    @NeverInline
    public static Object computeDragOffset(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        long packed = (long) ((chatCollectEffect.primary == LayoutDir.Rtl ? -1 : 1) * DragOffsets.currentOffset((AnchoredDraggableState) chatCollectEffect.secondary)) << 32;
        return new IntPoint(packed);
    }

    @NeverInline
    public static Object onCardStateChanged(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (((CardState) CommonOps.readState(chatCollectEffect.primary)).hasItems) {
            ActionOps.notifyChange(chatCollectEffect.secondary);
        }
        return CodeTable.of(12);
    }

    @NeverInline
    public static Object onCardTypeMatched(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (CommonOps.readState(chatCollectEffect.primary) instanceof ExpandedCard) {
            ActionOps.notifyChange(chatCollectEffect.secondary);
        }
        return ResettingDisposable.create(15);
    }

    @NeverInline
    public static Object onNotReady(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        if (!((HighlightState) chatCollectEffect.secondary).isVisible()) {
            ActionOps.invokeAction(chatCollectEffect.primary);
        }
        return ResettingDisposable.create(38);
    }

    @NeverInline
    public static Object resetSelection(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        MutableState mutableState = (MutableState) chatCollectEffect.secondary;
        ComposableKey key = SelectionDefaults.key;
        CommonOps.setFlag(mutableState, false);
        StateHelpers.clearValue(chatCollectEffect.primary);
        return ResettingDisposable.create(18);
    }

    @NeverInline
    public static Object releaseAndReset(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        CommonOps.runAction(chatCollectEffect.primary);
        FlagOps.trigger(chatCollectEffect.secondary);
        return CodeTable.of(47);
    }

    @NeverInline
    public static Object applyFilter(Object obj) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        ToggleTarget toggleTarget = (ToggleTarget) chatCollectEffect.secondary;
        if (toggleTarget != null) {
            boolean flag = ((ToggleSource) chatCollectEffect.primary).flag;
            CommonOps.setFlag(toggleTarget.state, flag);
        }
        return ObjectWrapper.of(toggleTarget, 30);
    }

    /**
     * Centres every item on the same point by subtracting half of the item's size. With the centre
     * at (100, 80), a 40×20 item is placed at (80, 70). Integer division drops the half pixel for
     * odd sizes.
     */
    public static Object drawItems(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        PlacementContext placementContext = (PlacementContext) obj;
        Preconditions.requireNonNull(placementContext);
        long center = ((IntPoint) ((OffsetState) chatCollectEffect.secondary).positionState.getValue()).packed;
        Iterator iterator = BoxingOps.iteratorOf(chatCollectEffect.primary);
        while (iterator.hasNext()) {
            MeasuredItem item = (MeasuredItem) iterator.next();
            placementContext.place(item, IntOffsetOps.xOf(center) - item.width / 2, IntPoint.yOf(center) - item.height / 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts as a two-click range picker built from the start state in primary and the end state in
     * secondary.
     */
    public static Object selectDateRange(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        LocalDate localDate = (LocalDate) obj;
        Preconditions.requireNonNull(localDate);
        MutableState startState = (MutableState) chatCollectEffect.primary;
        ZoneId zone = DateDefaults.zone;
        LocalDate start = (LocalDate) startState.getValue();
        // With no start, or with both ends already chosen, the picked day starts a new range and
        // the end is cleared. With a start on day 10 and no end, picking day 5 moves the start to
        // day 5, while picking day 12 sets the end.
        if (start != null) {
            MutableState endState = (MutableState) chatCollectEffect.secondary;
            if (endState.getValue() == null) {
                if (localDate.isBefore(start)) {
                    startState.setValue(localDate);
                } else {
                    endState.setValue(localDate);
                }
            } else {
                startState.setValue(localDate);
                StateHelpers.clearValue(chatCollectEffect.secondary);
            }
        } else {
            startState.setValue(localDate);
            StateHelpers.clearValue(chatCollectEffect.secondary);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object onVisibilityChanged(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        Boolean bool = (Boolean) obj;
        if (!bool) {
            FlagOps.trigger(chatCollectEffect.secondary);
        }
        CallbackOps.invoke(chatCollectEffect.primary, bool);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object sendRequest(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        String str = (String) obj;
        ConnectionEngine connectionEngine = (ConnectionEngine) chatCollectEffect.primary;
        long timestamp = ((PendingRequest) (RequestSource) chatCollectEffect.secondary).timestamp;
        ConnectionRequest connectionRequest = new ConnectionRequest();
        connectionRequest.timestamp = timestamp;
        connectionRequest.payload = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ConnectionEngine.send(connectionEngine, connectionRequest);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object drawAtOffset(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        PlacementContext placementContext = (PlacementContext) obj;
        Preconditions.checkIndex(placementContext, 0);
        MeasuredItem item = (MeasuredItem) chatCollectEffect.primary;
        // An offset of 30 gives -30, which is clamped to 0, while an offset of -15 gives 15. Only
        // a negative offset shifts the child.
        int i = -((ScrollOffset) chatCollectEffect.secondary).offset;
        placementContext.placeRelative(item, 0, i < 0 ? 0 : i);
        return Unit.INSTANCE;
    }

    /**
     * Accumulates a drag delta: x is added to the state in secondary and y to the state in
     * primary. Each call adds to the existing value instead of replacing it.
     */
    public static Object getDeltaApplied(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        long delta = ((OffsetValue) obj).packed;
        FloatValueState xState = (FloatValueState) chatCollectEffect.secondary;
        long origin = PanDefaults.origin;
        xState.setFloatValue(xState.getFloatValue() + ValueOps.xOf(delta));
        FloatValueState yState = (FloatValueState) chatCollectEffect.primary;
        yState.setFloatValue(yState.getFloatValue() + ValueOps.yOf(delta));
        return Unit.INSTANCE;
    }

    /**
     * Stores the distance from the layout's y position to the bottom of the viewport. The viewport
     * height is the low half of its packed size. A height of 800 and y = 650 store 150.
     */
    public static Object updateOffset(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        LayoutCoords layoutCoords = (LayoutCoords) obj;
        Preconditions.requireNonNull(layoutCoords);
        MeasureState measureState = (MeasureState) chatCollectEffect.secondary;
        float offset = (int) (((ViewportInfo) chatCollectEffect.primary).getSize() & 0xffffffffL) - CommonOps.maskedFloat(4294967295L, CoordinateOps.positionOf(layoutCoords));
        measureState.scale.setFloatValue(offset);
        return Unit.INSTANCE;
    }

    /**
     * Places the single child in secondary centred on the point read from primary, using the same
     * halving as drawItems.
     */
    public static Object drawTextWithSize(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        PlacementContext placementContext = (PlacementContext) obj;
        Preconditions.requireNonNull(placementContext);
        long center = ((IntPoint) StateReadOps.valueOf(chatCollectEffect.primary)).packed;
        MeasuredItem item = (MeasuredItem) chatCollectEffect.secondary;
        placementContext.place(item, IntOffsetOps.xOf(center) - item.width / 2, IntPoint.yOf(center) - item.height / 2);
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the draggable anchors only when the size's x component differs from the stored int.
     * The int is updated first, so repeating the same size does no further work.
     */
    public static Object applyFilter(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        long value = ((PackedSize) obj).value;
        int x = IntOffsetOps.xOf(value);
        IntValueState intValueState = (IntValueState) chatCollectEffect.primary;
        if (x != intValueState.getIntValue()) {
            intValueState.setIntValue(x);
            AnchoredDraggableState.A00((AnchoredDraggableState) chatCollectEffect.secondary, AnchoredDraggableKt.A00(new AnchorsBuilder(value, 19)));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateWidthState(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        LayoutCoords layoutCoords = (LayoutCoords) obj;
        Preconditions.requireNonNull(layoutCoords);
        int component = LayoutOps.sizeComponent(layoutCoords.getSize());
        IntValueState intValueState = (IntValueState) chatCollectEffect.primary;
        if (component != intValueState.getIntValue()) {
            intValueState.setIntValue(component);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyState(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj2;
        Boolean bool = (Boolean) obj;
        if (!bool) {
            FlagOps.trigger(chatCollectEffect.secondary);
        }
        StateWriteOps.invokeWith(chatCollectEffect.primary, bool);
        return Unit.INSTANCE;
    }

    /**
     * Places the shared element during a bounds match. Every path places the child in secondary
     * exactly once, and the method throws when a configured match lacks its target or bounds.
     */
    public static Object layoutActiveMatch(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        PlacementContext placementContext = (PlacementContext) obj2;
        SharedElementScope scope = (SharedElementScope) chatCollectEffect.primary;
        scope.wasPlaced = true;
        scope.pendingValue = null;
        MatchState matchState = MatchStateHolder.currentState(SharedElementEntry.sharedStateOf(scope).matchState);
        MeasuredItem item;
        // Only an enabled element whose match state is configured takes the matching path; any
        // other element is placed at the origin.
        if (scope.element.isEnabled() && matchState instanceof ConfiguredState) {
            MatchTarget matchTarget;
            // A configured state must be an ActiveMatchState with a target. Any other configured
            // state, or a null target, is an error.
            if (!(matchState instanceof ActiveMatchState) || (matchTarget = ((ActiveMatchState) matchState).target) == null) {
                throw CommonOps.illegalState(ValueOps.concat("Match State is configured, but target data is null. State = ", matchState));
            }
            BoundsRect currentBounds = matchState.currentBounds();
            if (currentBounds == null) {
                throw CommonOps.illegalState(ValueOps.concat("Match State is configured, but current bounds is null. State = ", matchState));
            }
            boolean transitionActive = ValueOps.readFlag(SharedElementEntry.sharedStateOf(scope).scope.isTransitionActive);
            item = (MeasuredItem) chatCollectEffect.secondary;
            // While a transition runs, the offset is derived from the transition and the match
            // data; otherwise the child either stays at the origin or follows the current bounds.
            if (transitionActive) {
                long offset = 0L;
                LayoutCoords layoutCoords = placementContext.getCoordinates();
                // Without coordinates there is nothing to measure against, so the child is placed
                // at the origin.
                if (layoutCoords == null) {
                    placementContext.place(item, 0, 0);
                } else {
                    MatchState latestState = MatchStateHolder.currentState(SharedElementEntry.sharedStateOf(scope).matchState);
                    boolean matched = latestState instanceof PendingMatchState || latestState instanceof ActiveMatchState;
                    long localOffset = SharedElementScope.coordinatesOf(scope).localPositionOf(layoutCoords, 0L);
                    MatchGeometry.targetBounds(matchTarget);
                    boolean hasTransitionBounds = false;
                    MatchTransition transition = (MatchTransition) scope.element.transition.getValue();
                    BoundsRect targetBounds = MatchGeometry.targetBounds(matchTarget);
                    // A TransitionSpec is passed only when the latest state is neither pending nor
                    // active, so a matched element updates with a null spec.
                    if (!matched) {
                        TransitionSpec transitionSpec = new TransitionSpec(1);
                        BoundsRect previousBounds = scope.previousBounds;
                        transition.update(transitionSpec, scope.previousState, currentBounds, targetBounds, previousBounds);
                    } else {
                        BoundsRect previousBounds = scope.previousBounds;
                        transition.update(null, scope.previousState, currentBounds, targetBounds, previousBounds);
                    }
                    // The previous bounds and state are consumed by this update and cleared, so
                    // they affect only one transition step.
                    scope.previousBounds = null;
                    scope.previousState = null;
                    BoundsRect transitionBounds = ((MatchTransition) scope.element.transition.getValue()).currentBounds();
                    // Offset = transition offset − initial offset + current offset. With (50, 50),
                    // (10, 0) and (20, 5) that gives (60, 55). Without transition bounds the
                    // offset stays 0 for now.
                    if (transitionBounds != null) {
                        offset = OffsetValue.plus(OffsetValue.subtract(transitionBounds.offsetPacked(), StateHelpers.readLong(matchTarget.initialOffset)), StateHelpers.readLong(matchTarget.currentOffset));
                        hasTransitionBounds = true;
                    }
                    // A hidden but matched target keeps the transition offset or falls back to the
                    // current bounds offset. In every other case the freshly computed bounds are
                    // written back into the pending or active match state.
                    if (!SharedElementEntry.isTargetVisible(scope.element) && matched) {
                        if (!hasTransitionBounds) {
                            offset = currentBounds.offsetPacked();
                        }
                    } else {
                        BoundsRect newBounds;
                        if (hasTransitionBounds) {
                            newBounds = BoundsMath.boundsOf(offset, transitionBounds.sizePacked());
                        } else {
                            offset = localOffset;
                            newBounds = BoundsMath.boundsOf(localOffset, SizeMath.toSize(layoutCoords.getSize()));
                        }
                        MatchState stateToUpdate = MatchStateHolder.currentState(SharedElementEntry.sharedStateOf(scope).matchState);
                        if (stateToUpdate instanceof PendingMatchState) {
                            ((PendingMatchState) stateToUpdate).state.setValue(newBounds);
                        } else if (stateToUpdate instanceof ActiveMatchState) {
                            ((ActiveMatchState) stateToUpdate).state.setValue(newBounds);
                        }
                    }
                    // With an enabled overlay, localOffset is replaced by the computed offset
                    // unless the root transition node has reached its target state.
                    OverlayLayer overlayLayer = scope.element.findOverlay();
                    if (overlayLayer != null && ValueOps.readFlag(overlayLayer.enabled)) {
                        TransitionNode node = ((MatchTransition) scope.element.transition.getValue()).node;
                        // Walks up to the root transition node, whose current state is compared
                        // with its target below.
                        while (node.parent != null) {
                            node = node.parent;
                            Preconditions.checkNotNull(node);
                        }
                        Object currentState = node.transition.getCurrentState();
                        if (!CompareOps.equalValues(node.target, currentState)) {
                            localOffset = offset;
                        }
                        LayoutCoords overlayCoords = overlayLayer.coordinates;
                        // When both the overlay and the scope are attached, the offset is scaled
                        // about the pivot, using scale 1 and the default pivot when those are
                        // disabled. Otherwise the offset falls back to localOffset.
                        if (overlayCoords != null && overlayCoords.isAttached() && SharedElementScope.coordinatesOf(scope).isAttached()) {
                            TransformConfig transform = overlayLayer.transform;
                            float scale = ValueOps.readFlag(transform.scaleEnabled) ? transform.scale.getFloatValue() : 1.0F;
                            TransformConfig pivotTransform = overlayLayer.transform;
                            long pivot = ValueOps.readFlag(pivotTransform.pivotEnabled) ? ((PivotPoint) pivotTransform.pivot.getValue()).value : PivotPoint.DEFAULT;
                            offset = OverlayMath.scaleOffset(scale, offset, OverlayMath.offsetBetween(overlayCoords, SharedElementScope.coordinatesOf(scope), pivot));
                        } else {
                            offset = localOffset;
                        }
                    }
                    // Converts the offset from the scope's coordinates into this layout's
                    // coordinates and rounds each axis to the nearest pixel.
                    long position = layoutCoords.localPositionOf(SharedElementScope.coordinatesOf(scope), offset);
                    placementContext.place(item, Math.round(ValueOps.xOf(position)), Math.round(ValueOps.yOf(position)));
                }
            } else if (SharedElementEntry.isTargetVisible(scope.element)) {
                placementContext.place(item, 0, 0);
            } else {
                // A hidden target is placed at its current bounds offset relative to this layout,
                // rounded; without coordinates it goes to the origin.
                LayoutCoords layoutCoords = placementContext.getCoordinates();
                long offset;
                if (layoutCoords != null) {
                    long localOffset = SharedElementScope.coordinatesOf(scope).localPositionOf(layoutCoords, 0L);
                    offset = OffsetRounding.round(OffsetValue.subtract(currentBounds.offsetPacked(), localOffset));
                } else {
                    offset = 0L;
                }
                placementContext.place(item, IntOffsetOps.xOf(offset), IntPoint.yOf(offset));
            }
        } else {
            // A disabled element, or an unconfigured match, is placed at the origin.
            item = (MeasuredItem) chatCollectEffect.secondary;
            placementContext.place(item, 0, 0);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateSharedBounds(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        LayoutCoords layoutCoords = (LayoutCoords) obj2;
        Preconditions.requireNonNull(layoutCoords);
        StateHelpers.setPacked((MutableState) chatCollectEffect.primary, CoordinateOps.positionOf(layoutCoords));
        StateWriteOps.setLong((MutableState) chatCollectEffect.secondary, layoutCoords.getSize());
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object scaleAndNotify(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        long packed = ((OffsetValue) obj2).packed;
        ((FloatValueState) chatCollectEffect.secondary).setFloatValue(ValueOps.xOf(packed));
        ((FloatValueState) chatCollectEffect.primary).setFloatValue(ValueOps.yOf(packed));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object storeCoordinates(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        LayoutCoords layoutCoords = (LayoutCoords) obj2;
        Preconditions.requireNonNull(layoutCoords);
        MutableState mutableState = (MutableState) chatCollectEffect.secondary;
        float spacing = SplitPostControlsKt.defaultSpacing;
        mutableState.setValue(layoutCoords);
        StateHelpers.setPacked((MutableState) chatCollectEffect.primary, CoordinateOps.positionOf(layoutCoords));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object collectWithTransform(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        Preconditions.requireNonNull(obj2);
        Function1 function1 = (Function1) chatCollectEffect.primary;
        return BoxingOps.applyTo(ConditionOps.isSet(chatCollectEffect.secondary) ? NoOp.value : obj2, function1);
    }

    /**
     * Places the child at the origin first, then brings the match state up to date. When the
     * target is visible and a match is pending or active, it records the target's lookahead and
     * actual positions.
     */
    public static Object configureSharedTransition(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        PlacementContext placementContext = (PlacementContext) obj2;
        placementContext.place((MeasuredItem) chatCollectEffect.secondary, 0, 0);
        SharedElementScope scope = (SharedElementScope) chatCollectEffect.primary;
        SharedState sharedState = SharedElementEntry.sharedStateOf(scope);
        SharedElementEntry entry = scope.element;
        MatchStateHolder holder = sharedState.matchState;
        // The holder is updated before being checked for idle, so the decision uses the refreshed
        // state.
        holder.update();
        // An idle state or a disabled entry leaves the match untouched after the child has been
        // placed.
        if (!Preconditions.areEqual(sharedState.matchState.stateHolder.getValue(), IdleMatchState.INSTANCE) && entry.isEnabled()) {
            MatchState matchState = MatchStateHolder.currentState(sharedState.matchState);
            if (SharedElementEntry.isTargetVisible(entry) && (matchState instanceof PendingMatchState || matchState instanceof ActiveMatchState)) {
                LayoutCoords layoutCoords = placementContext.getCoordinates();
                if (layoutCoords != null) {
                    long size = SizeMath.toSize(layoutCoords.getSize());
                    LookaheadRoot root = SharedElementEntry.scopeOf(entry).root;
                    LayoutCoords rootCoords = SharedElementEntry.scopeOf(entry).root.coordinates;
                    // Both root-coordinate reads throw the same IllegalStateException when the
                    // root has no coordinates yet.
                    if (rootCoords == null) {
                        throw CommonOps.illegalState("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
                    }
                    // The lookahead position and the actual position of this layout, both taken
                    // relative to the root coordinates, drive the target update.
                    long lookaheadOffset = root.localLookaheadPositionOf(rootCoords, layoutCoords, true);
                    entry.flag.getValue();
                    LayoutCoords rootCoords2 = SharedElementEntry.scopeOf(entry).root.coordinates;
                    if (rootCoords2 == null) {
                        throw CommonOps.illegalState("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
                    }
                    long position = rootCoords2.positionInOrZero(layoutCoords, 0L, false);
                    MatchState currentState = MatchStateHolder.currentState(holder);
                    SharedState owner = holder.owner;
                    AnchorKey anchorKey = holder.anchorKey;
                    Preconditions.checkNotNull(anchorKey);
                    ActiveMatchState activeMatchState;
                    // A pending match is turned into a new ActiveMatchState. Its initial and
                    // current offsets both start at lookahead − position; for example, lookahead
                    // (40, 0) and position (30, 0) give (10, 0).
                    if (currentState instanceof PendingMatchState) {
                        PendingMatchState pendingMatchState = (PendingMatchState) currentState;
                        long startOffset = OffsetValue.subtract(lookaheadOffset, position);
                        MatchTarget matchTarget = new MatchTarget();
                        SizeValue sizeValue = new SizeValue(size);
                        EqualityPolicy policy = EqualityPolicy.INSTANCE;
                        matchTarget.size = StateFactory.newState(policy, sizeValue);
                        matchTarget.initialOffset = StateFactory.newState(policy, BoxingOps.wrapOffset(startOffset));
                        matchTarget.position = StateFactory.newState(policy, BoxingOps.wrapOffset(position));
                        matchTarget.currentOffset = StateFactory.newState(policy, BoxingOps.wrapOffset(startOffset));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Initial bounds come from the pending state. Failing that, they come from
                        // its anchor key, then from the first entry in allEntries that is also
                        // visible, and finally from the lookahead offset and size.
                        BoundsRect bounds = pendingMatchState.currentBounds();
                        if (bounds == null) {
                            AnchorKey key = pendingMatchState.anchor;
                            if (key == null) {
                                List list = ListOps.toList(owner.allEntries);
                                int count = list.size();
                                int i = 0;
                                Object found;
                                // First entry that is also in the visible entries.
                                while (true) {
                                    key = null;
                                    if (i >= count) {
                                        found = null;
                                        break;
                                    }
                                    found = list.get(i);
                                    if (ListOps.toList(owner.visibleEntries).contains(found)) {
                                        break;
                                    }
                                    i++;
                                }
                                SharedElementEntry foundEntry = (SharedElementEntry) found;
                                if (foundEntry != null) {
                                    key = foundEntry.anchorKey;
                                }
                            }
                            bounds = MatchGeometry.boundsFor(key, owner);
                            if (bounds == null) {
                                bounds = BoundsMath.boundsOf(lookaheadOffset, size);
                            }
                        }
                        MatchGeometry.update(matchTarget, size, lookaheadOffset, position, true);
                        activeMatchState = new ActiveMatchState();
                        activeMatchState.target = matchTarget;
                        activeMatchState.anchor = StateFactory.newState(policy, anchorKey);
                        activeMatchState.state = StateFactory.newState(policy, bounds);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // Any state other than pending or active throws an
                        // IllegalArgumentException here.
                        if (!(currentState instanceof ActiveMatchState)) {
                            throw CommonOps.illegalArgument(ValueOps.concat("Active match can only be configured in ActiveMatchFoundConfigPending or ActiveMatchConfigured state. Current state: ",
                                    currentState));
                        }
                        activeMatchState = (ActiveMatchState) currentState;
                        // An existing active match is updated in place. The last flag tells
                        // MatchGeometry.update whether the anchor key changed, and the new key is
                        // stored afterwards.
                        boolean anchorChanged = !StateWriteOps.valueEquals(activeMatchState.anchor, anchorKey);
                        MatchGeometry.update(activeMatchState.target, size, lookaheadOffset, position, anchorChanged);
                        activeMatchState.anchor.setValue(anchorKey);
                    }
                    // The new or updated active state is written back into the holder last, after
                    // all of its fields are set.
                    holder.stateHolder.setValue(activeMatchState);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Schedules a HeightUpdate, tagged with the flags' version, only when the stored bits differ
     * from the new size component.
     */
    public static Object updateIndexedLayout(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        LayoutCoords layoutCoords = (LayoutCoords) obj2;
        Preconditions.requireNonNull(layoutCoords);
        ChildOffset childOffset = (ChildOffset) chatCollectEffect.primary;
        int component = LayoutOps.sizeComponent(layoutCoords.getSize());
        LayoutNodeRef nodeRef = (LayoutNodeRef) chatCollectEffect.secondary;
        PackedFlags flags = childOffset.flags;
        if (flags.bitsAt(31, 0) != component) {
            UpdateScheduler scheduler = Schedulers.schedulerFor(nodeRef);
            long version = flags.version;
            scheduler.schedule(new HeightUpdate(component, 2), version);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object setFlagAndStore(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        Preconditions.checkIndex(obj2, 0);
        CompareOps.setBoolean(chatCollectEffect.primary, false);
        StateWriteOps.invokeWith(chatCollectEffect.secondary, obj2);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object setEnabledFlag(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        Boolean bool = (Boolean) obj2;
        boolean booleanValue = bool;
        StateFactory.setValue(chatCollectEffect.secondary, bool);
        CommonOps.setFlag((MutableState) chatCollectEffect.primary, !booleanValue);
        return Unit.INSTANCE;
    }

    /**
     * Places the child at the offset between the animated bounds and this layout. Target bounds
     * count only while the animation has completed or is running; otherwise the last recorded
     * bounds are used.
     */
    public static Object updateMatchTarget(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        long offset = 0L;
        PlacementContext placementContext = (PlacementContext) obj2;
        BoundsNode boundsNode = (BoundsNode) chatCollectEffect.primary;
        BoundsAnimation animation = boundsNode.animation;
        BoundsRect bounds;
        // An unfinished animation with no running job yields null bounds, which sends control to
        // the fallback below.
        if (!animation.completed) {
            RunningAnimation running = animation.running;
            if (running == null || !running.isRunning()) {
                bounds = null;
            } else {
                bounds = (BoundsRect) animation.targetBounds.getValue();
            }
        } else {
            bounds = (BoundsRect) animation.targetBounds.getValue();
        }
        CoordsProvider coordsProvider = boundsNode.coordsProvider;
        LayoutCoords layoutCoords = placementContext.getCoordinates();
        boolean placed;
        // placed records whether the layout had coordinates. Without them the delta stays zero and
        // the child lands at the origin.
        if (layoutCoords != null) {
            offset = coordsProvider.coordinatesFor(placementContext).positionInOrZero(layoutCoords, 0L, false);
            placed = true;
        } else {
            placed = false;
        }
        long topLeft;
        if (bounds != null) {
            long boundsOffset = bounds.offsetPacked();
            long boundsSize = bounds.sizePacked();
            // Known bounds are remembered as the last offset and size, so later frames without
            // bounds can reuse them.
            animation.lastOffset = boundsOffset;
            animation.lastSize = boundsSize;
            topLeft = bounds.offsetPacked();
        } else {
            long lastSize = animation.lastSize;
            long lastOffset = animation.lastOffset;
            // 9205357640488583168L marks an unspecified offset or size.
            if ((0x7fffffff7fffffffL & lastOffset) == 9205357640488583168L || lastSize == 9205357640488583168L) {
                topLeft = 0L;
            } else {
                bounds = BoundsMath.boundsOf(lastOffset, lastSize);
                topLeft = bounds.offsetPacked();
            }
        }
        long delta;
        // With a top-left of (120, 40) and a layout offset of (100, 10), the child is placed at
        // (20, 30).
        if (placed) {
            delta = OffsetValue.subtract(topLeft, offset);
        } else {
            delta = 0L;
        }
        float x = ValueOps.xOf(delta);
        float y = ValueOps.yOf(delta);
        placementContext.place((MeasuredItem) chatCollectEffect.secondary, Math.round(x), Math.round(y));
        return Unit.INSTANCE;
    }

    /**
     * Records the pointer position on the first call only. Later calls notify secondary once the
     * position has moved more than 1.0 from that start, as measured by StateReadOps.distance.
     */
    public static Object trackPosition(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        long position = CoordinateOps.asPointer(obj2).getPosition();
        long packed = PackingOps.packInts((int) (position >> 32), IntPoint.yOf(position));
        DragStart dragStart = (DragStart) chatCollectEffect.primary;
        OffsetValue start = dragStart.start;
        if (start == null) {
            dragStart.start = BoxingOps.wrapOffset(packed);
        } else if (StateReadOps.distance(packed, start.packed) > 1.0F) {
            ActionOps.notifyChange(chatCollectEffect.secondary);
        }
        return Unit.INSTANCE;
    }

    /**
     * Divides the point by the fixed size to give fractions: (50, 25) in a 200×100 size becomes
     * (0.25, 0.25). Both divisions are in float.
     */
    public static Object scaleToFit(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        long packed = ((OffsetValue) obj2).packed;
        Function1 function1 = (Function1) chatCollectEffect.secondary;
        float x = CommonOps.xOf(packed);
        long size = ((FixedSize) (SizeSource) chatCollectEffect.primary).packed;
        LayoutOps.invokeWithLong(function1, ValueOps.packFloats(x / (int) (size >> 32), CommonOps.maskedFloat(packed, 4294967295L) / (int) (size & 0xffffffffL)));
        return Unit.INSTANCE;
    }

    /**
     * Stores the repacked position in secondary, then triggers primary.
     */
    public static Object updateStateFromOffset(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        LayoutInfo layoutInfo = (LayoutInfo) obj2;
        Preconditions.requireNonNull(layoutInfo);
        MutableState mutableState = (MutableState) chatCollectEffect.secondary;
        long position = layoutInfo.position();
        StateHelpers.setPacked(mutableState, PackingOps.packInts((int) (position >> 32), IntPoint.yOf(position)));
        FlagOps.trigger(chatCollectEffect.primary);
        return Unit.INSTANCE;
    }

    /**
     * Stores the low half of the size in the int state. The state in secondary receives the
     * remaining room in each half: max minus size.
     */
    public static Object updateSizeState(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        LayoutInfo layoutInfo = (LayoutInfo) obj2;
        Preconditions.requireNonNull(layoutInfo);
        IntValueState intValueState = (IntValueState) chatCollectEffect.primary;
        long size = layoutInfo.size;
        int low = (int) size;
        float spacing = InsetDefaults.spacing;
        intValueState.setIntValue(low);
        MutableState mutableState = (MutableState) chatCollectEffect.secondary;
        long maxSize = layoutInfo.maxSize;
        // With a max of high 1080 and low 1920, and a size of high 1000 and low 1500, the stored
        // value has 420 in the low half and 80 in the high half.
        StateWriteOps.setLong(mutableState, SizeOps.pack((int) maxSize - low, (long) ((int) (maxSize >> 32) - (int) (size >> 32)) << 32));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object onSheetStateChanged(Object obj, Object obj2) {
        ChatCollectEffect chatCollectEffect = (ChatCollectEffect) obj;
        Preconditions.requireNonNull(obj2);
        if (obj2 == SheetVisibility.Hidden && FlagOps.isTrue(chatCollectEffect.primary)) {
            ActionOps.notifyChange(chatCollectEffect.secondary);
        }
        return CommonOps.unitResult();
    }

    /**
     * Dispatches on caseId. Branches that break return Unit, and ids missing here go to
     * invokeCase.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return updateMatchTarget(this, obj);
            case 1:
                return layoutActiveMatch(this, obj);
            case 2:
                return configureSharedTransition(this, obj);
            case 3:
                // A null argument runs the Function0 in primary, while a non-null one goes to the
                // Function1 in secondary, so exactly one of the two runs.
                if (obj == null) {
                    ((Function0) this.primary).invoke();
                    break;
                }
                ((Function1) this.secondary).invoke(obj);
                break;
            case 4:
                return collectWithTransform(this, obj);
            case 5: {
                boolean booleanValue = (Boolean) obj;
                ((SelectionHandler) this.secondary).setSelected((ItemKey) this.primary, booleanValue);
                break;
            }
            case 6:
                if ((Boolean) ((MutableState) this.secondary).getValue()) {
                    ((Function0) this.primary).invoke();
                }
                break;
            case 7:
                return updateIndexedLayout(this, obj);
            case 8:
            // Closes the flag in primary before passing the argument on.
            case 38:
            case 39:
            case 91:
                Preconditions.checkIndex(obj, 0);
                ((MutableState) this.primary).setValue(false);
                ((Function1) this.secondary).invoke(obj);
                break;
            // Runs the Function0 in secondary, then passes the non-null argument to primary.
            case 9:
            case 10:
            case 46:
            case 87:
                Preconditions.requireNonNull(obj);
                ((Function0) this.secondary).invoke();
                ((Function1) this.primary).invoke(obj);
                break;
            case 11:
                return onCardTypeMatched(this);
            case 12:
                // Clears primary only when secondary is non-null; the disposable is returned
                // either way.
                if (this.secondary != null) {
                    ((MutableState) this.primary).setValue(false);
                }
                return new ResettingDisposable(16);
            case 13:
                return resetSelection(this);
            case 14:
                return scaleToFit(this, obj);
            case 15:
                return new ContinuationHolder(10, this.secondary, this.primary);
            // Passes the argument on first and runs the Function0 afterwards, which is the reverse
            // of cases 9 and 10.
            case 16:
            case 112:
                Preconditions.requireNonNull(obj);
                ((Function1) this.primary).invoke(obj);
                ((Function0) this.secondary).invoke();
                break;
            // The state is written even when no callback exists in primary.
            case 17: {
                Preconditions.requireNonNull(obj);
                ((MutableState) this.secondary).setValue(obj);
                Function1 function1 = (Function1) this.primary;
                if (function1 != null) {
                    function1.invoke(obj);
                }
                break;
            }
            case 18:
                return new PairTask(3, this.primary, this.secondary);
            case 19:
                return storeCoordinates(this, obj);
            case 20:
                return dismissCallback(this);
            case 21:
                return scaleAndNotify(this, obj);
            // Wraps primary and the packed offset in a DeadlineTask and hands it to the callback
            // in secondary.
            case 22: {
                long packed = ((OffsetValue) obj).packed;
                ((Function1) this.secondary).invoke(new DeadlineTask(this.primary, packed, 5));
                break;
            }
            // Same pattern as case 8, with the state and the callback in the opposite fields.
            case 23:
            case 77:
            case 82:
            case 83:
                Preconditions.checkIndex(obj, 0);
                ((MutableState) this.secondary).setValue(false);
                ((Function1) this.primary).invoke(obj);
                break;
            case 24:
                return updateStateFromOffset(this, obj);
            case 25: {
                long packed = ((OffsetValue) obj).packed;
                ((Function1) this.primary).invoke(new OffsetValue(packed));
                ((Function0) this.secondary).invoke();
                break;
            }
            case 26:
                ((MutableState) this.primary).setValue(obj);
                ((Function1) this.secondary).invoke(obj);
                break;
            case 27:
                return onNotReady(this);
            // Captures bounds only while the state is still null, so the first layout wins and
            // later layouts return Unit without writing.
            case 28: {
                LayoutCoords layoutCoords = (LayoutCoords) obj;
                Preconditions.checkIndex(layoutCoords, 0);
                MutableState mutableState = (MutableState) this.secondary;
                if (mutableState.getValue() == null) {
                    return updateBoundsState(mutableState, layoutCoords, this);
                }
                break;
            }
            // Runs the optional dismiss callback before storing the argument.
            case 29: {
                Preconditions.requireNonNull(obj);
                Function0 onDismiss = ((DismissConfig) this.secondary).onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                ((MutableState) this.primary).setValue(obj);
                break;
            }
            // Runs secondary before primary.
            case 30:
            case 34:
            case 95:
                ((Function0) this.secondary).invoke();
                ((Function0) this.primary).invoke();
                break;
            case 31:
                return applyFilter(this);
            case 32:
                return updateSharedBounds(this, obj);
            // Only 33 and 96 reject a null argument. Case 54 joins after the check, so its stored
            // value may be null.
            case 33:
            case 96:
                Preconditions.requireNonNull(obj);
                // falls through
            case 54:
                ((MutableState) this.secondary).setValue(obj);
                ((MutableState) this.primary).setValue(true);
                break;
            case 35:
                return onSheetStateChanged(this, obj);
            case 36:
                return setFlagAndStore(this, obj);
            // Shifts the child up by the float value truncated to an int: 12.9 places it at -12.
            case 37: {
                PlacementContext placementContext = (PlacementContext) obj;
                Preconditions.checkIndex(placementContext, 0);
                placementContext.place((MeasuredItem) this.secondary, 0, -(int) ((FloatValueState) this.primary).getFloatValue());
                break;
            }
            case 40:
                return setEnabledFlag(this, obj);
            case 41:
                return trackPosition(this, obj);
            case 42:
                Preconditions.requireNonNull(obj);
                ((MutableState) this.secondary).setValue(true);
                ((MutableState) this.primary).setValue(obj);
                break;
            case 43:
                return new ContinuationHolder(34, this.secondary, this.primary);
            case 44:
                return onCardStateChanged(this);
            case 45:
                return computeDragOffset(this);
            case 47:
                return new ContinuationHolder(39, this.secondary, this.primary);
            case 48:
                Preconditions.checkIndex(obj, 0);
                ((FlowController) this.primary).dismiss();
                ((Function1) this.secondary).invoke(obj);
                break;
            case 49:
                return updateSizeState(this, obj);
            case 50:
                Preconditions.checkIndex(obj, 0);
                ((Function1) this.primary).invoke(obj);
                ((MutableState) this.secondary).setValue(false);
                break;
            case 51:
                return new ReadThreadTask((StateHolder) this.secondary, (StateHolder) this.primary, 3);
            // Stores the card's key before handing the full card to the callback.
            case 52: {
                ProfileCard profileCard = (ProfileCard) obj;
                Preconditions.requireNonNull(profileCard);
                ((MutableState) this.primary).setValue(profileCard.getKey());
                ((Function1) this.secondary).invoke(profileCard);
                break;
            }
            case 53:
                ((MutableState) this.secondary).setValue(false);
                ((Function1) this.primary).invoke(obj);
                break;
            // Passes the selection from the held item state to the callback, then returns a
            // CodeTable.
            case 55:
                ((Function1) this.secondary).invoke(((ItemState) ((StateHolder) this.primary).getValue()).selection);
                return new CodeTable(45);
            case 56:
                return releaseAndReset(this);
            // Logs the packed offset only when a logger is present, then always runs the
            // Function0.
            case 57: {
                long packed = ((OffsetValue) obj).packed;
                EventLogger eventLogger = (EventLogger) this.primary;
                if (eventLogger != null) {
                    eventLogger.put(StringLookupTable.lookupString(21), packed);
                }
                ((Function0) this.secondary).invoke();
                break;
            }
            case 58:
                ((MutableState) this.primary).setValue(true);
                ((Function1) this.secondary).invoke(ToggleEvent.INSTANCE);
                break;
            case 59: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                ((Function0) this.secondary).invoke();
                ((QueryListener) this.primary).onQuery(str);
                break;
            }
            // Runs the Function0 in primary, then passes the non-null argument to secondary.
            case 60:
            case 61:
            case 81:
                Preconditions.requireNonNull(obj);
                ((Function0) this.primary).invoke();
                ((Function1) this.secondary).invoke(obj);
                break;
            // Stores whether this layout's bounding box within the stored coordinates is empty.
            // Nothing is written until those coordinates have been stored.
            case 63: {
                LayoutCoords layoutCoords = (LayoutCoords) obj;
                Preconditions.checkIndex(layoutCoords, 0);
                LayoutCoords value = (LayoutCoords) ((MutableState) this.primary).getValue();
                if (value != null) {
                    ((MutableState) this.secondary).setValue(value.localBoundingBoxOf(layoutCoords, true).isEmpty());
                }
                break;
            }
            // Places both children at the origin with a layer, primary first and secondary second.
            case 66: {
                PlacementContext placementContext = (PlacementContext) obj;
                Preconditions.checkIndex(placementContext, 0);
                placementContext.placeWithLayer((MeasuredItem) this.primary, 0.0F, 0, 0);
                placementContext.placeWithLayer((MeasuredItem) this.secondary, 0.0F, 0, 0);
                break;
            }
            // Ids not matched above are resolved by invokeCase, which may still return null.
            default:
                return invokeCase(i, this, obj);
        }
        return Unit.INSTANCE;
    }
}
