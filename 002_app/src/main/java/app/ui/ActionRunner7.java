/*
 * Packs many small UI actions and queries into one zero-argument function object: an integer kind
 * picks the behavior, and two untyped slots, first and second, carry its inputs. The typed
 * constructors put their two arguments into the slots, swapping them for certain kinds so that
 * each kind finds the types its branch casts to. invoke() handles many kinds inline or through
 * static helpers and passes every other kind to invokeRemaining, which returns null for kinds it
 * has no case for. Action kinds return Unit.INSTANCE, and query kinds return a boxed Boolean, a
 * Float or another value. Any throwable, checked ones included, leaves invoke() through rethrow.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.basel.common.ui.scrollindicator.ScrollThumbState;
import com.dalnera.common.session.UserSession;
import com.meta.compose.component.swipeable.SwipeableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.maps.display.MapContext;
import com.meta.maps.display.MaplibrePlugin;
import com.meta.maps.display.MapsPluginContainer;
import com.meta.maps.display.fancypins.FancyPinsPlugin;
import com.meta.maps.fancypins.FancyPinEngine;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Kind and both slots are final, so one runner always performs the same action on the same
 * objects. If a slot's type does not match what the kind's branch casts to, the ClassCastException
 * comes only when invoke() runs, not when the runner is built.
 */
public final class ActionRunner7 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke() or invokeRemaining; a value that neither switch handles makes
     * invoke() return null.
     */
    public final int kind;
    /**
     * The first input of the action. Its expected type depends on kind, and some branches accept
     * null here, such as the optional Function1 read by reportBounds.
     */
    public final Object first;

    /**
     * The second input; the typed constructors decide per kind whether it holds the first or the
     * second argument they were given.
     */
    public final Object second;

    /**
     * Stores the pair exactly as given, with no reordering by kind, so the caller must already
     * know which slot its kind reads.
     */
    @NeverInline
    public ActionRunner7(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * In both branches first holds the chat session and second the function; only the order of the
     * two stores differs. So every kind built here reads ChatSession2 from first, as cases such as
     * 15 and 148 do.
     */
    public ActionRunner7(ChatSession2 chatSession, Function0 function, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 15 && kind != 16 && kind != 49 && kind != 58 && kind != 60 && kind != 61 && kind != 66 && kind != 67 && kind != 88 && kind != 89 && kind != 90 && kind != 91 && kind != 92 && kind != 93 && kind != 102 && kind != 103 && kind != 104 && kind != 105 && kind != 129 && kind != 136 && kind != 137 && kind != 138 && kind != 148 && kind != 149 && kind != 151 && kind != 191 && kind != 192 && kind != 193 && kind != 194 && kind != 195 && kind != 196 && kind != 197 && kind != 198 && kind != 199 && kind != 208 && kind != 217 && kind != 220 && kind != 224 && kind != 228 && kind != 229 && kind != 230 && kind != 231 && kind != 232 && kind != 233 && kind != 237 && kind != 241 && kind != 242 && kind != 249 && kind != 250 && kind != 251 && kind != 268) {
            this.first = chatSession;
            this.second = function;
        } else {
            this.second = function;
            this.first = chatSession;
        }
    }

    /**
     * For kinds 13, 48, 75, 99, 107, 124, 135, 144, 145, 146, 157 and 202 the states are stored
     * swapped, with mutableState2 going to first; every other kind keeps argument order. Example:
     * kind 75 built with (a, b) gives first = b and second = a, so swapFlags reads a as its guard
     * state.
     */
    public ActionRunner7(MutableState mutableState, MutableState mutableState2, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 13 && kind != 48 && kind != 75 && kind != 99 && kind != 107 && kind != 124 && kind != 135 && kind != 144 && kind != 145 && kind != 146 && kind != 157 && kind != 202) {
            this.second = mutableState2;
            this.first = mutableState;
        } else {
            this.first = mutableState2;
            this.second = mutableState;
        }
    }

    /**
     * Only kind 166 swaps the holders, so scaledFloat reads the value it divides by 1000 from
     * stateHolder312.
     */
    public ActionRunner7(StateHolder31 stateHolder31, StateHolder31 stateHolder312, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 166) {
            this.first = stateHolder31;
            this.second = stateHolder312;
        } else {
            this.second = stateHolder31;
            this.first = stateHolder312;
        }
    }

    /**
     * Kind 10 stores the chat session in first and the holder in second, which matches case 10 in
     * invoke(); every other kind puts the holder first.
     */
    public ActionRunner7(StateHolder31 stateHolder31, ChatSession2 chatSession, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 10) {
            this.second = chatSession;
            this.first = stateHolder31;
        } else {
            this.second = stateHolder31;
            this.first = chatSession;
        }
    }

    /**
     * Kind 52 puts the sheet state in first and the holder in second, the layout
     * isSheetBelowThreshold casts to; other kinds keep argument order.
     */
    public ActionRunner7(StateHolder31 stateHolder31, ModalBottomSheetState modalBottomSheetState, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 52) {
            this.first = stateHolder31;
            this.second = modalBottomSheetState;
        } else {
            this.second = stateHolder31;
            this.first = modalBottomSheetState;
        }
    }

    /**
     * Kinds 1 and 19 both end with the function in first and the holder in second, through
     * separate branches; every other kind stores the holder first. maxFloat (kind 1) and
     * fadedFloat (kind 19) read their inputs from these slots.
     */
    public ActionRunner7(StateHolder31 stateHolder31, Function0 function, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 1) {
            if (kind != 19) {
                this.first = stateHolder31;
                this.second = function;
            } else {
                this.first = function;
                this.second = stateHolder31;
            }
        } else {
            this.second = stateHolder31;
            this.first = function;
        }
    }

    /**
     * Kinds 17 and 108 put the chat session in first and the state in second, as their cases in
     * invoke() cast; other kinds keep argument order.
     */
    public ActionRunner7(MutableState mutableState, ChatSession2 chatSession, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 17 && kind != 108) {
            this.first = mutableState;
            this.second = chatSession;
        } else {
            this.second = mutableState;
            this.first = chatSession;
        }
    }

    /**
     * Here the swapped layout is the default: every kind except 97 stores the sheet state in first
     * and the mutable state in second, which is the layout case 140 reads. Kind 97 keeps argument
     * order, as its case in invoke() expects.
     */
    public ActionRunner7(MutableState mutableState, ModalBottomSheetState modalBottomSheetState, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 97) {
            this.second = mutableState;
            this.first = modalBottomSheetState;
        } else {
            this.first = mutableState;
            this.second = modalBottomSheetState;
        }
    }

    /**
     * For the listed kinds the function goes to first and the state to second, the layout read by
     * cases such as 11 and 33 and by closeAndRunFirst for kind 212; all other kinds keep the state
     * in first.
     */
    public ActionRunner7(MutableState mutableState, Function0 function0, int kind) {
        super(0);
        this.kind = kind;
        if (kind == 11 || kind == 14 || kind == 33 || kind == 34 || kind == 39 || kind == 72 || kind == 76 || kind == 101 || kind == 114 || kind == 115 || kind == 116 || kind == 119 || kind == 123 || kind == 154 || kind == 155 || kind == 176 || kind == 206 || kind == 212 || kind == 246 || kind == 269) {
            this.first = function0;
            this.second = mutableState;
        } else {
            this.second = function0;
            this.first = mutableState;
        }
    }

    /**
     * Kinds 51, 65, 68, 80, 131 and 156 store the holder in first and the state in second. Kinds
     * 106 and 256 and all other kinds keep the state in first, through separate branches that
     * store the same layout. Case 51 in invoke(), for example, reads the holder from first and
     * writes into the state in second.
     */
    public ActionRunner7(MutableState mutableState, StateHolder31 stateHolder31, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 51) {
            if (kind != 65) {
                if (kind == 68) {
                    this.first = stateHolder31;
                    this.second = mutableState;
                } else if (kind != 80) {
                    if (kind != 106) {
                        if (kind == 131 || kind == 156) {
                            this.second = mutableState;
                            this.first = stateHolder31;
                        } else if (kind != 256) {
                            this.first = mutableState;
                            this.second = stateHolder31;
                        } else {
                            this.second = stateHolder31;
                            this.first = mutableState;
                        }
                    } else {
                        this.second = stateHolder31;
                        this.first = mutableState;
                    }
                } else {
                    this.second = mutableState;
                    this.first = stateHolder31;
                }
            } else {
                this.first = stateHolder31;
                this.second = mutableState;
            }
        } else {
            this.second = mutableState;
            this.first = stateHolder31;
        }
    }

    /**
     * Kinds 56, 79, 120, 163, 177, 186 to 190, 209, 215, 265 and 266 keep the state in first and
     * the function in second; all other kinds swap them. toggleIfAccepted (kind 120) depends on
     * this to read its state from first.
     */
    public ActionRunner7(MutableState mutableState, Function1 function1, int kind) {
        super(0);
        this.kind = kind;
        if (kind == 56 || kind == 79 || kind == 120 || kind == 163 || kind == 177 || kind == 186 || kind == 187 || kind == 188 || kind == 189 || kind == 190 || kind == 209 || kind == 215 || kind == 265 || kind == 266) {
            this.first = mutableState;
            this.second = function1;
        } else {
            this.second = mutableState;
            this.first = function1;
        }
    }

    // Lets checked exceptions (such as from Closeable.close) pass through invoke() undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged. The
        // RuntimeException return type lets invoke() write throw rethrow(...) as a statement that
        // ends the path.
        throw (T) thrown;
    }

    /**
     * Kind 264. Reads the value behind first through StateReaders.readValue, then passes it
     * together with CoreUtils.startFraction() and CoreUtils.endFraction() to
     * ViewMathUtils.invokeWith, and returns that call's result.
     */
    @NeverInline
    public static Object invokeWithFractions(ActionRunner7 runner) {
        Object value = StateReaders.readValue((StateHolder31) runner.first);
        StateHolder31 holder = (StateHolder31) runner.second;
        holder.getValue();
        Float start = CoreUtils.startFraction();
        holder.getValue();
        return ViewMathUtils.invokeWith(value, start, CoreUtils.endFraction());
    }

    /**
     * Kind 175. Clears the compose state's source first, then wraps the composer item's key in a
     * new KeyRequest and stores that request through ViewMathUtils.setStateValue, returning what
     * that call returns. The key goes through NullChecks.checkNotNull before it is copied, so the
     * request is built only after that check.
     */
    @NeverInline
    public static Object openComposer(ActionRunner7 runner) {
        ThreadComposeState threadComposeState = (ThreadComposeState) runner.second;
        threadComposeState.source = null;
        String key = ((ComposerItem) runner.first).key;
        NullChecks.checkNotNull(key);
        KeyRequest request = new KeyRequest();
        request.key = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ViewMathUtils.setStateValue(threadComposeState.mutableState, request);
    }

    /**
     * Kind 184. Either state value may be missing; a null offset or null bounds gives false
     * without calling contains. Otherwise the packed offset long goes to BoundsRect.contains, and
     * the result is returned as a boxed Boolean.
     */
    @NeverInline
    public static Object isOffsetInside(ActionRunner7 runner) {
        PackedOffset offset = (PackedOffset) StateAccess.get(runner.first);
        BoundsRect bounds = (BoundsRect) StateAccess.get(runner.second);
        boolean inside;
        if (offset != null && bounds != null) {
            inside = bounds.contains(offset.packedValue);
        } else {
            inside = false;
        }
        return inside;
    }

    /**
     * Kind 120. Computes the negation of the current state and writes it only when
     * ChangeTracker.matches accepts that candidate together with the function in second; otherwise
     * the state keeps its value. Example: a state reading true gives the candidate false, and a
     * rejected match leaves the state true.
     */
    @NeverInline
    public static Object toggleIfAccepted(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.first;
        boolean toggled = !ChangeTracker.isTrue(state);
        Function1 function = (Function1) runner.second;
        Boolean value = toggled;
        if (ChangeTracker.matches(value, function)) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 222. The gating config's enabled flag counts only while the UI state's visible flag
     * reads true. When it does not, the result is false and the config is not consulted.
     */
    @NeverInline
    public static Object isHatchEnabled(ActionRunner7 runner) {
        boolean enabled;
        if (ChangeTracker.isTrue(((HatchUiState) runner.second).visible)) {
            enabled = ((HatchGatingConfig) runner.first).enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Kind 214. Does nothing unless the state reads true. In that case it clears the state before
     * invoking the callback in second, so a callback that triggers this runner again finds the
     * state false and the callback does not run twice.
     */
    @NeverInline
    public static Object closeAndRun(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.first;
        if (ChangeTracker.isTrue(state)) {
            StateSetters.setFalse(state);
            ComposeHelpers.invokeFunction(runner.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 239. Unlike closeAndRun, the callback runs before the state is cleared. The clear also
     * happens when the state was already false, so the state is false after every call.
     */
    @NeverInline
    public static Object runIfOpenThenClose(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.first;
        if (ChangeTracker.isTrue(state)) {
            ComposeHelpers.invokeFunction(runner.second);
        }
        StateSetters.setFalse(state);
        return Unit.INSTANCE;
    }

    /**
     * Kind 212. Same guard and order as closeAndRun, but the state is read from second and the
     * callback from first, matching the swapped layout that the (MutableState, Function0)
     * constructor gives kind 212.
     */
    @NeverInline
    public static Object closeAndRunFirst(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        if (ChangeTracker.isTrue(state)) {
            StateSetters.setFalse(state);
            ComposeHelpers.invokeFunction(runner.first);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 164 and 165. A null function in first makes this a no-op, and the coordinates are not
     * read. An empty coordinates state still calls the function, with BoundsRect.EMPTY in place of
     * computed bounds.
     */
    @NeverInline
    public static Object reportBounds(ActionRunner7 runner) {
        Function1 function = (Function1) runner.first;
        if (function != null) {
            PlacedCoordinates coordinates = (PlacedCoordinates) StateAccess.get(runner.second);
            function.invoke(coordinates != null ? BoundsUtils.boundsOf(coordinates, true) : BoundsRect.EMPTY);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 130. After resetting first through ComposeUtils3.reset, writes the negation of
     * ValueAnimator.areAnimatorsEnabled() into the state in second. The state becomes true when
     * the system has turned animators off, for example with the animator duration scale set to
     * zero.
     */
    @NeverInline
    public static Object syncAnimatorsEnabled(ActionRunner7 runner) {
        ComposeUtils3.reset(runner.first);
        ComposeHelpers.setBoolean((MutableState) runner.second, !ValueAnimator.areAnimatorsEnabled());
        return Unit.INSTANCE;
    }

    /**
     * Kind 205. Acts only when the state is true: the state is cleared first, then a job is
     * launched on the owner's scope with LaunchOptions.DEFAULT and handed to JobTracker.track
     * together with the owner and the constant 43. A false state launches nothing, so each time
     * the state is set true at most one job starts.
     */
    @NeverInline
    public static Object closeAndLaunch(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.first;
        if (ChangeTracker.isTrue(state)) {
            StateSetters.setFalse(state);
            LaunchOwner owner = (LaunchOwner) runner.second;
            TaskScope scope = owner.scope;
            JobTracker.track(owner, ComposeCalls.launch(owner, LaunchOptions.DEFAULT, scope), 43);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 170. Flips the boolean state in second, then sets touched on the flags object in first;
     * this method only ever sets touched to true.
     */
    @NeverInline
    public static Object toggleAndMark(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        ComposeHelpers.setBoolean(state, !ChangeTracker.isTrue(state));
        ((InteractionFlags) runner.first).touched = true;
        return Unit.INSTANCE;
    }

    /**
     * Kind 134. Reads the packed offset from the state in second and returns the bounds from first
     * moved by the flipped offset; neither state is written.
     */
    @NeverInline
    public static Object translatedBounds(ActionRunner7 runner) {
        // Flipping both sign bits negates the packed x and y.
        return ((BoundsRect) StateAccess.get(runner.first)).translate(ComposeCalls.readPackedLong((MutableState) runner.second) ^ 0x8000000080000000L);
    }

    /**
     * Kind 240. Starts from a scale of 1.0 and computes another only when the item's animation is
     * running, a target exists, and both packed sizes have a positive shorter side, taken as the
     * smaller of their two 32-bit halves. With ratio = targetMin / min - 1 it returns (eased *
     * ratio + 1) / (ratio * progress + 1). Example: min 100 and target 200 give ratio 1.0; eased
     * 0.5 and progress 1.0 give 1.5 / 2.0 = 0.75.
     */
    public static Object zoomScale(ActionRunner7 runner) {
        ZoomController controller = ((ZoomHolder) runner.first).controller;
        ZoomItem item = (ZoomItem) runner.second;
        NullChecks.checkNotNull(item);
        ZoomAnimation animation = ZoomItem.animationOf(item);
        float scale = 1.0F;
        if (animation != null && animation.isRunning()) {
            ZoomItem target = ZoomController.targetOf(item, controller);
            if (target != null) {
                long size = item.size;
                int minSide = Math.min((int) (size >> 32), (int) (size & 0xffffffffL));
                long targetSize = target.size;
                int targetMinSide = Math.min((int) (targetSize >> 32), (int) (targetSize & 0xffffffffL));
                if (minSide > 0 && targetMinSide > 0) {
                    float progress = controller.progressOf(item);
                    // eased is ViewMathUtils.lerp applied to 1.0, the animation's progress clamped
                    // to [0, 1], and the controller's progress for this item.
                    float eased = ViewMathUtils.lerp(1.0F, FloatMath.clamp(animation.progress.getResolvedValue(), 0.0F, 1.0F), progress);
                    // The float cast on targetMinSide makes this a floating-point division;
                    // integer division would turn 150 / 100 into 1 and lose the 0.5.
                    float ratio = (float) targetMinSide / minSide - 1.0F;
                    float numerator = eased * ratio + 1.0F;
                    float denominator = ratio * progress + 1.0F;
                    // The denominator reaches zero or below when ratio * progress <= -1. For
                    // example, target 50 over 100 gives ratio -0.5, and progress 2.0 then gives
                    // 0.0. In that case the scale stays 1.0 instead of dividing by zero or
                    // changing sign.
                    if (denominator > 0.0F) {
                        scale = numerator / denominator;
                    }
                }
            }
        }
        return scale;
    }

    /**
     * Kind 253. Calls collapse when the state reads true and expand otherwise, then flips the
     * state. The flip reads the state again after the control call, so if collapse or expand
     * already changed it, the flip applies to that newer value.
     */
    @NeverInline
    public static Object toggleExpanded(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        boolean expanded = ChangeTracker.isTrue(state);
        ExpandableControl control = (ExpandableControl) runner.first;
        if (expanded) {
            control.collapse();
        } else {
            control.expand();
        }
        ComposeHelpers.setBoolean(state, !ChangeTracker.isTrue(state));
        return Unit.INSTANCE;
    }

    /**
     * Kind 166. Pairs the float read from the state in second with the float in first divided by
     * 1000, so 250 becomes 0.25; CoreUtils.pairFloats builds the returned value.
     */
    @NeverInline
    public static Object scaledFloat(ActionRunner7 runner) {
        return CoreUtils.pairFloats(BooleanHelper2.readFloatValue(ComposeHelpers.asState(runner.second)), BooleanHelper2.readFloat(runner.first) / 1000.0F);
    }

    /**
     * Kind 121. Any progress other than exactly 0.0 gives true without calling the function. At
     * 0.0 the result is true only when the function in first is non-null and invokeBoolean returns
     * true, so a null function at progress 0.0 gives false.
     */
    @NeverInline
    public static Object isSettledOrAllowed(ActionRunner7 runner) {
        float progress = ((ProgressHolder) runner.second).progress.getResolvedValue();
        boolean allowed = true;
        if (progress == 0.0F) {
            Function0 function = (Function0) runner.first;
            if (function == null || !ChangeTracker.invokeBoolean(function)) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * Kind 143. The sheet's anchors are looked up only when first reads true; otherwise the result
     * is false. When first reads true, the result is whether the anchor set has a position for
     * SheetPosition.Expanded.
     */
    @NeverInline
    public static Object isSheetExpandable(ActionRunner7 runner) {
        boolean expandable;
        if (ComposeUtils3.readBoolean(runner.first)) {
            expandable = ((ModalBottomSheetState) runner.second).draggableState.anchors().hasAnchorFor(SheetPosition.Expanded);
        } else {
            expandable = false;
        }
        return expandable;
    }

    /**
     * Kind 86. Splits the packed long from the state into its high and low 32-bit halves, halves
     * each one as a float, and passes the packed pair to the function. Example: halves 400 and 301
     * give 200.0 and 150.5, because dividing by 2.0F is float arithmetic. The state is read twice,
     * once per half.
     */
    public static Object centerOffset(ActionRunner7 runner) {
        Function1 function = (Function1) runner.first;
        MutableState state = (MutableState) runner.second;
        ComposeUtils.invokeWith(function, ChangeTracker.packOffset((int) (ComposeRenderHelpers.getLongValue(state) >> 32) / 2.0F, (int) (ComposeRenderHelpers.getLongValue(state) & 0xffffffffL) / 2.0F));
        return ComposeHelpers.unit();
    }

    /**
     * Kind 43. Always calls setActive. So an active controller is turned off when the target key
     * is null or when ChangeTracker.matches finds it no longer matches the value behind the holder
     * in first.
     */
    @NeverInline
    public static Object updateScrollTarget(ActionRunner7 runner) {
        ScrollController controller = (ScrollController) runner.second;
        Object target = controller.targetKey.getValue();
        boolean active;
        if (target != null) {
            StateHolder31 holder = (StateHolder31) runner.first;
            ScrollSpec scrollSpec = ScrollDefaults.SPEC;
            active = ChangeTracker.matches(target, CoreUtils.readValue(holder));
        } else {
            active = false;
        }
        controller.setActive(active);
        return Unit.INSTANCE;
    }

    /**
     * Kind 46. Reads first and second as floats, packs them into one long in that order through
     * ComposeChangeBits.packFloatPairToLong, and returns it wrapped by ViewMathUtils.wrapLong.
     */
    @NeverInline
    public static Object packedOffset(ActionRunner7 runner) {
        return ViewMathUtils.wrapLong(ComposeChangeBits.packFloatPairToLong(ViewMathUtils.toFloatValue(runner.first), ViewMathUtils.toFloatValue(runner.second)));
    }

    /**
     * Kind 81. The refresh action runs on every call, even when the result ends up false. The
     * boolean in first is read only when that action returns true.
     */
    @NeverInline
    public static Object canRefresh(ActionRunner7 runner) {
        boolean refreshable;
        if (ChangeTracker.invokeBoolean(((SessionObjectSyncer) runner.second).refreshAction)) {
            refreshable = BooleanHelper2.readBoolean(runner.first);
        } else {
            refreshable = false;
        }
        return refreshable;
    }

    /**
     * Kind 57. A true value in second forces the result to true without reading the reaction
     * state. Otherwise the result is true only while cyclingState does not read true.
     */
    @NeverInline
    public static Object shouldShowReaction(ActionRunner7 runner) {
        boolean show;
        if (!ComposeUtils3.readBoolean(runner.second)) {
            show = !ChangeTracker.isTrue(((ReactionCycleState) runner.first).cyclingState);
        } else {
            show = true;
        }
        return show;
    }

    /**
     * Kind 12. An expanded panel always gives true. When the panel is not expanded, the result is
     * the negation of the state in first, so that state being true gives false.
     */
    @NeverInline
    public static Object shouldShowComposer(ActionRunner7 runner) {
        boolean show;
        if (!ChangeTracker.isTrue(((ComposerPanel) runner.second).expandedState)) {
            MutableState state = (MutableState) runner.first;
            StyleSpec style = ComposerDefaults.STYLE;
            show = !ChangeTracker.isTrue(state);
        } else {
            show = true;
        }
        return show;
    }

    /**
     * Kind 106. Works as a once-guard: only a false state is set to true and then the function in
     * second runs, so later calls do nothing while the state stays true. Because the state is set
     * before the call, a re-entrant call from the function also does nothing.
     */
    @NeverInline
    public static Object openAndRun(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.first;
        if (!ChangeTracker.isTrue(state)) {
            StateSetters.setTrue(state);
            FunctionCalls.invoke(runner.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 80, 131 and 156. Same guard as openAndRun with the slots reversed, state in second and
     * function in first, which is the layout the (MutableState, StateHolder31) constructor gives
     * these kinds.
     */
    @NeverInline
    public static Object openAndRunFirst(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        if (!ChangeTracker.isTrue(state)) {
            StateSetters.setTrue(state);
            FunctionCalls.invoke(runner.first);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 96. Clears a true state only when the result store has no entry under
     * submitted_composer_session_id_result; once that entry exists the state stays true. A false
     * state skips the lookup entirely.
     */
    @NeverInline
    public static Object closeIfNoResult(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        if (ChangeTracker.isTrue(state) && ((ResultStore) runner.first).get("submitted_composer_session_id_result") == null) {
            StateSetters.setFalse(state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 52. Compares the sheet's current drag offset with the float in second. Equality counts,
     * so an offset of 300.0 against a threshold of 300.0 gives true.
     */
    @NeverInline
    public static Object isSheetBelowThreshold(ActionRunner7 runner) {
        float offset = ((ModalBottomSheetState) runner.first).draggableState.offset.getResolvedValue();
        float threshold = BooleanHelper2.readFloat(runner.second);
        return offset <= threshold;
    }

    /**
     * Kind 98. Returns false when the anchor set has no position for the key in second. Otherwise
     * the result only checks that the sheet's current value is not Hidden; it does not require the
     * current value to equal that key.
     */
    @NeverInline
    public static Object isVisibleAt(ActionRunner7 runner) {
        ModalBottomSheetState sheetState = (ModalBottomSheetState) runner.first;
        boolean visible;
        if (sheetState.draggableState.anchors().hasAnchorFor(runner.second)) {
            visible = sheetState.currentValue() != SheetPosition.Hidden;
        } else {
            visible = false;
        }
        return visible;
    }

    /**
     * Kind 45. Returns null unless the coordinates state holds coordinates that are attached.
     * Otherwise the header height is converted to pixels with the density in first and placed in
     * the low 32 bits of a long whose high bits come from ComposeUtils.zeroBits(). That long is
     * mapped through localToRoot, and the result is boxed with the mask 0xFFFFFFFF. Shift binds
     * tighter than | and & binds tighter than |, so the & 0xffffffffL keeps the float bits from
     * reaching the high word if they are sign-extended.
     */
    public static Object headerAnchor(ActionRunner7 runner) {
        PlacedCoordinates coordinates = (PlacedCoordinates) StateAccess.get(runner.second);
        if (coordinates != null && coordinates.isAttached()) {
            float headerPx = ((ScreenDensity) runner.first).toPx(EditorPostHeaderKt.headerHeight);
            return ComposeHelpers.boxMasked(coordinates.localToRoot(ComposeUtils.zeroBits() << 32 | ImageUrlFactory.floatBits(headerPx) & 0xffffffffL), 4294967295L);
        }
        return null;
    }

    /**
     * Kind 82. The reset action is invoked before any check, so its effects happen even when this
     * method then throws. A null result or a false boolean in first throws the exception that
     * ComposeHelpers.illegalState builds from StringTable entry 827; otherwise the action's result
     * is returned.
     */
    @NeverInline
    public static Object requireReset(ActionRunner7 runner) {
        Object result = ((SessionObjectSyncer) runner.second).resetAction.invoke();
        if (result == null || !BooleanHelper2.readBoolean(runner.first)) {
            throw ComposeHelpers.illegalState(StringTable.get(827));
        }
        return result;
    }

    /**
     * Kind 34. Same once-guard as openAndRunFirst, with the state in second and the callback in
     * first, but the callback goes through ComposeUtils.invokeFunction.
     */
    @NeverInline
    public static Object openAndInvokeFirst(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        if (!ChangeTracker.isTrue(state)) {
            StateSetters.setTrue(state);
            ComposeUtils.invokeFunction(runner.first);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1. Returns the larger of the two floats as a boxed Float, so 2.5 and 4.0 give 4.0.
     * Math.max returns NaN if either input is NaN.
     */
    @NeverInline
    public static Object maxFloat(ActionRunner7 runner) {
        return Math.max(BooleanHelper2.readFloatValue(runner.first), BooleanHelper2.readFloat(runner.second));
    }

    /**
     * Kind 75. Writes exactly one state per call: if the state in second is true it is set false,
     * otherwise the state in first is set true. Example: second false and first false leaves
     * second false and makes first true. With kind 75's swapped layout, second is the
     * constructor's first argument.
     */
    @NeverInline
    public static Object swapFlags(ActionRunner7 runner) {
        MutableState state = (MutableState) runner.second;
        boolean value;
        if (ChangeTracker.isTrue(state)) {
            value = false;
        } else {
            state = (MutableState) runner.first;
            value = true;
        }
        ComposeHelpers.setBoolean(state, value);
        return Unit.INSTANCE;
    }

    /**
     * Kind 109. Runs the callback in second before flipping the state in first. The flip reads the
     * state after the callback, so a callback that writes that state changes what the flip
     * produces.
     */
    @NeverInline
    public static Object runAndToggle(ActionRunner7 runner) {
        ComposeUtils.invokeFunction(runner.second);
        MutableState state = (MutableState) runner.first;
        ComposeHelpers.setBoolean(state, !ChangeTracker.isTrue(state));
        return Unit.INSTANCE;
    }

    /**
     * Kind 22. When second reads true, the function held by the holder in first is fetched and
     * invoked. The holder is read at call time, so if its function was replaced, the new one runs.
     */
    @NeverInline
    public static Object runIfEnabled(ActionRunner7 runner) {
        if (BooleanHelper2.readBoolean(runner.second)) {
            StateHolder31 holder = (StateHolder31) runner.first;
            float height = BarDefaults.HEIGHT;
            ComposeCalls.invokeFunction(holder.getValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21. Adds the float values behind first and second through CoreUtils.addFloats and
     * returns that result.
     */
    @NeverInline
    public static Object sumFloats(ActionRunner7 runner) {
        return CoreUtils.addFloats(BooleanHelper2.readFloatValue(runner.first), BooleanHelper2.readFloatValue(runner.second));
    }

    /**
     * Kind 77. Sends the function a new FloatHolder that keeps the active flag from second and
     * uses false and 0.0F for the other fields. Case 78 is the counterpart: it sends true and
     * returns true instead of the unit value.
     */
    @NeverInline
    public static Object emitIdle(ActionRunner7 runner) {
        Function1 function = (Function1) runner.first;
        boolean active = ((FloatHolder) runner.second).active;
        function.invoke(new FloatHolder(active, false, 0.0F));
        return ComposeHelpers.unit();
    }

    /**
     * Kind 68. Reports ShareImpression.AUTHOR_TAP through the function in first, then resets
     * second with ComposeUtils3.reset. The constructor for kind 68 puts the holder in first and
     * the state in second.
     */
    @NeverInline
    public static Object onAuthorTap(ActionRunner7 runner) {
        ComposeUtils.asFunction1(runner.first).invoke(ShareImpression.AUTHOR_TAP);
        ComposeUtils3.reset(runner.second);
        return Unit.INSTANCE;
    }

    /**
     * Kind 47. A null first gives null. Otherwise the smaller of the width and height read from
     * the packed long in second is multiplied by 0.6 and passed with 0.82 to CoreUtils.mixFloats.
     * Example: width 100 and height 50 give 30.0 and 0.82.
     */
    public static Object thumbSize(ActionRunner7 runner) {
        if (runner.first != null) {
            MutableState state = (MutableState) runner.second;
            return CoreUtils.mixFloats(Math.min(ImageUrlFactory.widthOf(ComposeRenderHelpers.getLongValue(state)), ComposeUtils.heightOf(ComposeRenderHelpers.getLongValue(state))) * 0.6F, 0.82F);
        }
        return null;
    }

    /**
     * Kind 59. Any failed guard returns null. First must read true, the drag state must be
     * non-null with enabled true, and its coordinates must be non-null and attached. Only then are
     * the bounds computed with BoundsUtils.boundsOf(coordinates, true).
     */
    public static Object visibleBounds(ActionRunner7 runner) {
        if (ComposeUtils3.readBoolean(runner.first)) {
            DragState dragState = (DragState) runner.second;
            if (dragState != null && ChangeTracker.invokeBoolean(dragState.enabled)) {
                PlacedCoordinates coordinates = dragState.coordinates;
                if (coordinates != null && coordinates.isAttached()) {
                    return BoundsUtils.boundsOf(coordinates, true);
                }
            }
        }
        return null;
    }

    /**
     * Kind 0. Looks up the target in first in the anchor set held by A06. When positionOf gives a
     * number, the owner reached through the scope in A02 gets A05 set to that offset and A04 set
     * to 0.0, and A08 is cleared. When it gives NaN those writes are skipped, but A07 is still set
     * to the target through ViewMathUtils.setStateValue, whose result is returned.
     */
    public static Object snapTo(ActionRunner7 runner) {
        AnchoredDraggableState state = (AnchoredDraggableState) runner.second;
        AnchorDragScope scope = state.A02;
        Object target = runner.first;
        float offset = ((AnchorSet) state.A06.getValue()).positionOf(target);
        if (!Float.isNaN(offset)) {
            AnchoredDraggableState owner = ((AnchorDragScopeImpl) scope).owner;
            owner.A05.setResolvedValue(offset);
            owner.A04.setResolvedValue(0.0F);
            state.A08.setValue(null);
        }
        return ViewMathUtils.setStateValue(state.A07, target);
    }

    /**
     * Kind 62. Returns true only when the controller's visible flag is true, its dismissed flag is
     * not true, and the boolean in first is false; if any of these fails, the result is false.
     */
    @NeverInline
    public static Object canShowHint(ActionRunner7 runner) {
        VisibilityController controller = (VisibilityController) runner.second;
        boolean show;
        if (ChangeTracker.isTrue(controller.visible) && !ChangeTracker.isTrue(controller.dismissed)) {
            show = !BooleanHelper2.readBoolean(runner.first);
        } else {
            show = false;
        }
        return show;
    }

    /**
     * Kind 20. Requires first to read true and the float in second to have a magnitude below
     * 0.001. So 0.0005 and -0.0005 give true, while 0.002 and exactly 0.001 give false.
     */
    @NeverInline
    public static Object isNearlyStill(ActionRunner7 runner) {
        boolean still;
        if (BooleanHelper2.readBoolean(runner.first)) {
            float abs = Math.abs(BooleanHelper2.readFloatValue(runner.second));
            still = abs < 0.001F;
        } else {
            still = false;
        }
        return still;
    }

    /**
     * Kind 56. The callback receives the new value before the state is written, so while it runs
     * the state still holds the old value. The state is then flipped by reading it again, so a
     * callback that changed the state shifts the final value.
     */
    @NeverInline
    public static Object toggleAndNotify(ActionRunner7 runner) {
        Function1 function = (Function1) runner.second;
        MutableState state = (MutableState) runner.first;
        ComposeUtils.invokeWithBoolean(!ChangeTracker.isTrue(state), function);
        ComposeHelpers.setBoolean(state, !ChangeTracker.isTrue(state));
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. Computes 1 minus the magnitude of first clamped by FloatMath.clampFraction, and
     * CoreUtils.mixFloats combines it with the float in second. Example: first -0.25 gives 1 -
     * 0.25 = 0.75.
     */
    @NeverInline
    public static Object fadedFloat(ActionRunner7 runner) {
        return CoreUtils.mixFloats(BooleanHelper2.readFloat(runner.second), 1.0F - FloatMath.clampFraction(Math.abs(BooleanHelper2.readFloatValue(runner.first))));
    }

    /**
     * Handles the kinds that invoke() leaves to its default case. It switches on the kind
     * argument, not on runner.kind. Cases that break return Unit.INSTANCE, and a kind with no case
     * returns null.
     */
    public static Object invokeRemaining(ActionRunner7 runner, int kind) {
        switch (kind) {
            case 118:
                ((Function1) runner.first).invoke(((TimedText) runner.second).text);
                break;
            case 119:
                ((Function0) runner.first).invoke();
                ((MutableState) runner.second).setValue(true);
                break;
            case 120:
                return toggleIfAccepted(runner);
            case 121:
                return isSettledOrAllowed(runner);
            case 122:
                // Returns the boolean in first only while the scale in second is above 0.0; at 0.0
                // or below the result is false and first is not read.
                if (((MutableDurationScale) runner.second).getResolvedValue() > 0.0F) {
                    return ((Boolean) ((MutableState) runner.first).getValue()).booleanValue();
                }
                return false;
            case 123:
                ((MutableState) runner.second).setValue(null);
                ((Function0) runner.first).invoke();
                break;
            case 124:
                ((MutableState) runner.second).setValue(null);
                ((MutableState) runner.first).setValue(false);
                break;
            case 125:
                ((MutableState) runner.first).setValue(true);
                ((CancelLogger) runner.second).logEvent("tap_cancel_all");
                break;
            // Cases 126 to 128 write a sort order and then pass the state's value, read again
            // after the write, to the function, so the function sees whatever the state holds
            // after setValue.
            case 126:
                ((MutableState) runner.second).setValue(SortBy.DEFAULT);
                ((Function1) runner.first).invoke(((MutableState) runner.second).getValue());
                break;
            case 127:
                ((MutableState) runner.second).setValue(SortBy.DATE_FOLLOWED_LATEST);
                ((Function1) runner.first).invoke(((MutableState) runner.second).getValue());
                break;
            case 128:
                ((MutableState) runner.second).setValue(SortBy.DATE_FOLLOWED_EARLIEST);
                ((Function1) runner.first).invoke(((MutableState) runner.second).getValue());
                break;
            case 130:
                return syncAnimatorsEnabled(runner);
            // Returns the sum of the two scales' resolved values as a boxed Float.
            case 132:
            case 133: {
                MutableDurationScale scale = (MutableDurationScale) runner.first;
                long tint = SheetDefaults.TINT;
                float sum = scale.getResolvedValue() + ((MutableDurationScale) runner.second).getResolvedValue();
                return sum;
            }
            case 134:
                return translatedBounds(runner);
            case 135:
                ((MutableState) runner.second).setValue(false);
                ((MutableState) runner.first).setValue(false);
                break;
            case 139: {
                ((Function0) runner.second).invoke();
                MutableState state = (MutableState) runner.first;
                long pillColor = PillDefaults.COLOR;
                state.setValue(true);
                break;
            }
            // A null fraction falls back to 0.5, so anchorFraction is written on every call here;
            // case 97 in invoke() instead leaves it unchanged on null.
            case 140: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) runner.first;
                Float fraction = (Float) ((MutableState) runner.second).getValue();
                sheetState.anchorFraction = fraction == null ? Float.valueOf(0.5F) : fraction;
                break;
            }
            // Forwards the state's current value to the function; the state is read, not written.
            case 141:
            case 142:
            case 210:
            case 211:
            case 267:
                ((Function1) runner.first).invoke(((MutableState) runner.second).getValue());
                break;
            case 143:
                return isSheetExpandable(runner);
            case 147:
                ((ThemeSelection) runner.second).selectedTheme.setValue(runner.first);
                break;
            // Calls perform(1) on the chat session before invoking the callback.
            case 148:
            case 217:
            case 220:
            case 224:
            case 229:
            case 231:
            case 233:
                ((ChatSession2) runner.first).perform(1);
                ((Function0) runner.second).invoke();
                break;
            // Sets the state to true only when the layout is not compact; a compact layout leaves
            // the state unchanged.
            case 150:
                if (!((LayoutConfig) runner.second).compact) {
                    ((MutableState) runner.first).setValue(true);
                }
                break;
            // Returns true while the data source is active or the thumb is being dragged; only
            // when neither holds does the thumb's visible flag decide.
            case 152: {
                if (!((DataSource3) runner.first).isActive()) {
                    ScrollThumbState thumbState = (ScrollThumbState) runner.second;
                    if (!(Boolean) thumbState.dragging.getValue()) {
                        return ((Boolean) thumbState.visible.getValue()).booleanValue();
                    }
                }
                return true;
            }
            // Divides the swipe offset by the tracker's distance as float division, so a zero
            // distance yields an infinite or NaN fraction instead of throwing.
            case 153: {
                float fraction = ((Number) ((SwipeableState) runner.second).offsetState.getValue()).floatValue() / ((AnimationTracker) runner.first).distance;
                return fraction;
            }
            case 158:
            case 159:
                ((Function1) runner.first).invoke(((MutableDurationScale) runner.second).getResolvedValue());
                break;
            // Converts the size of the arc spec held by the holder in second to dp with the
            // density in first, and returns it wrapped in a DpValue.
            case 160: {
                float dp = ((ScreenDensity) runner.first).toDp(((ArcSpec) ((StateHolder31) runner.second).getValue()).size);
                return new DpValue(dp);
            }
            // Invokes the callback only while the state is false. The state itself is not changed,
            // so the callback runs on every call until something else sets the state.
            case 161:
            case 162:
                if (!(Boolean) ((MutableState) runner.first).getValue()) {
                    ((Function0) runner.second).invoke();
                }
                break;
            // Boxes the toggled value once and hands the same Boolean to the state and then to the
            // function, so the function sees the value already stored.
            case 163: {
                MutableState state = (MutableState) runner.first;
                Boolean toggled = !(Boolean) state.getValue();
                state.setValue(toggled);
                ((Function1) runner.second).invoke(toggled);
                break;
            }
            case 164:
            case 165:
                return reportBounds(runner);
            case 166:
                return scaledFloat(runner);
            // Invokes the function held by the holder, then resets the scale in first to 0.0; if
            // the function throws, the reset does not happen.
            case 167:
            case 168:
                ((Function0) ((StateHolder31) runner.second).getValue()).invoke();
                ((MutableDurationScale) runner.first).setResolvedValue(0.0F);
                break;
            // Unregisters the handle from the tracker before removing it from the pending
            // collection.
            case 169: {
                SessionRegistry registry = (SessionRegistry) runner.second;
                SessionHandle handle = (SessionHandle) runner.first;
                registry.tracker.unregister(handle);
                registry.pending.remove(handle);
                break;
            }
            case 170:
                return toggleAndMark(runner);
            case 171:
                ((Function1) runner.second).invoke(((SubtitleState) runner.first).value);
                break;
            case 172: {
                ((ChatSession2) runner.second).perform(0);
                StateHolder31 holder = (StateHolder31) runner.first;
                TextStyleSpec style = HeaderDefaults.STYLE;
                ((Function0) holder.getValue()).invoke();
                break;
            }
            // Cases 173 and 174 wrap the quest model in a primary or a secondary action and hand
            // it to the function; each call creates a new action object.
            case 173: {
                Function1 function = (Function1) runner.first;
                AvatarQuestModel model = (AvatarQuestModel) runner.second;
                QuestPrimaryAction action = new QuestPrimaryAction();
                action.quest = model;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(action);
                break;
            }
            case 174: {
                Function1 function = (Function1) runner.first;
                AvatarQuestModel model = (AvatarQuestModel) runner.second;
                QuestSecondaryAction action = new QuestSecondaryAction();
                action.quest = model;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(action);
                break;
            }
            case 175:
                return openComposer(runner);
            // Sets the state to true before running the callback, unlike cases such as 218 that
            // run the callback first.
            case 176: {
                MutableState state = (MutableState) runner.second;
                IconSpec icon = ToggleDefaults.ICON;
                state.setValue(true);
                ((Function0) runner.first).invoke();
                break;
            }
            // Sets the state to true, then passes the function a SwitchedStateAction built from
            // that same state and the constant 422.
            case 177: {
                MutableState state = (MutableState) runner.first;
                state.setValue(true);
                ((Function1) runner.second).invoke(new SwitchedStateAction(state, 422));
                break;
            }
            // Writes only when the state does not already hold the same object. The check is
            // reference identity, so an equal but distinct value is still written.
            case 178: {
                MutableState state = (MutableState) runner.first;
                if (state.getValue() != runner.second) {
                    state.setValue(runner.second);
                }
                break;
            }
            // Set.add returns false when LOADING is already present, so the callback runs only on
            // the call that first adds it.
            case 179:
                if (((java.util.Set) runner.second).add(LoadState.LOADING)) {
                    ((Function0) runner.first).invoke();
                }
                break;
            // Adds first to the queue's items on every call.
            case 181:
                ((PendingQueue) runner.second).items.add(runner.first);
                break;
            // Flips the state before running the callback, so the callback sees the new value;
            // case 185 below works the same way.
            case 182: {
                MutableState state = (MutableState) runner.first;
                state.setValue(!(Boolean) state.getValue());
                ((Function0) runner.second).invoke();
                break;
            }
            case 184:
                return isOffsetInside(runner);
            case 185: {
                MutableState state = (MutableState) runner.first;
                long chipColor = ChipDefaults.COLOR;
                state.setValue(!(Boolean) state.getValue());
                ((Function0) runner.second).invoke();
                break;
            }
            // Stores true and passes the same boxed value to the function; cases 187 and 209 below
            // do the same with false.
            case 186: {
                Boolean value = true;
                ((MutableState) runner.first).setValue(value);
                ((Function1) runner.second).invoke(value);
                break;
            }
            case 187:
            case 209: {
                Boolean value = false;
                ((MutableState) runner.first).setValue(value);
                ((Function1) runner.second).invoke(value);
                break;
            }
            // Writes the same boxed true to both states, second before first; the constructor for
            // kind 202 stores its arguments swapped.
            case 202: {
                MutableState state = (MutableState) runner.second;
                ShapeStyle shape = BannerDefaults.SHAPE;
                Object value = true;
                state.setValue(value);
                ((MutableState) runner.first).setValue(value);
                break;
            }
            // Once-guard: a false state is set to true before the callback runs, so later calls do
            // nothing while the state stays true. Case 225 below works the same way.
            case 203:
            case 204:
            case 213: {
                MutableState state = (MutableState) runner.first;
                if (!(Boolean) state.getValue()) {
                    state.setValue(true);
                    ((Function0) runner.second).invoke();
                }
                break;
            }
            case 205:
                return closeAndLaunch(runner);
            // The callback runs only when the state is false, on the change from false to true.
            // Because the flip happens on every call, the callback runs on every other call. Cases
            // 247 and 248 follow the same order.
            case 207: {
                MutableState state = (MutableState) runner.first;
                if (!(Boolean) state.getValue()) {
                    ((Function0) runner.second).invoke();
                }
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            // Calls perform(9) on the chat session before invoking the callback.
            case 208:
            case 250:
            case 251:
                ((ChatSession2) runner.first).perform(9);
                ((Function0) runner.second).invoke();
                break;
            case 212:
                return closeAndRunFirst(runner);
            case 214:
                return closeAndRun(runner);
            // Hands the current value to the function and only then clears the state to the empty
            // string, so the function receives the value from before the clear.
            case 215: {
                Function1 function = (Function1) runner.second;
                MutableState state = (MutableState) runner.first;
                function.invoke(state.getValue());
                state.setValue("");
                break;
            }
            // Runs the callback first and sets the state to true afterwards; if the callback
            // throws, the state is not set.
            case 218:
            case 234:
            case 238:
            case 244:
            case 252:
                ((Function0) runner.second).invoke();
                ((MutableState) runner.first).setValue(true);
                break;
            // Stores the result of AccessibilityUtils.isEnabled for the manager in first into the
            // state in second.
            case 219:
                ((MutableState) runner.second).setValue(AccessibilityUtils.isEnabled((AccessibilityManager) runner.first));
                break;
            case 221:
                ((ChatSession2) runner.first).perform(17);
                ((HatchChatViewModel) runner.second).dismiss();
                break;
            case 222:
                return isHatchEnabled(runner);
            // Copies first's value into second only when it is non-null, so a null never
            // overwrites second.
            case 223: {
                MutableState state = (MutableState) runner.first;
                TextStyleSpec style = PickerDefaults.TEXT_STYLE;
                Object value = state.getValue();
                if (value != null) {
                    ((MutableState) runner.second).setValue(value);
                }
                break;
            }
            case 225: {
                MutableState state = (MutableState) runner.first;
                TextStyleSpec style = PickerDefaults.TEXT_STYLE;
                if (!(Boolean) state.getValue()) {
                    state.setValue(true);
                    ((Function0) runner.second).invoke();
                }
                break;
            }
            // Stores second into the state on every call, null included; case 261 instead skips
            // null.
            case 226:
                ((MutableState) runner.first).setValue(runner.second);
                break;
            // Divides the scale in second by the sample's scale and clamps the quotient with
            // FloatMath.clampFraction before returning it boxed.
            case 227: {
                float fraction = FloatMath.clampFraction(((MutableDurationScale) runner.second).getResolvedValue() / ((PointerSample) runner.first).scale);
                return fraction;
            }
            // Invokes the callback before perform(16); case 268 does the same two calls in the
            // opposite order.
            case 236:
                ((Function0) runner.second).invoke();
                ((ChatSession2) runner.first).perform(16);
                break;
            case 239:
                return runIfOpenThenClose(runner);
            case 240:
                return zoomScale(runner);
            case 241:
                ((ChatSession2) runner.first).perform(26);
                ((Function0) runner.second).invoke();
                break;
            // A null callback skips both perform(6) and the invocation, unlike case 92 in
            // invoke(), where the session call runs even without a callback.
            case 243: {
                Function0 function = (Function0) runner.second;
                if (function != null) {
                    ((ChatSession2) runner.first).perform(6);
                    function.invoke();
                }
                break;
            }
            // Runs the callback on every call and then flips the state, unlike case 207, which
            // runs the callback only from the false state.
            case 245: {
                ((Function0) runner.second).invoke();
                MutableState state = (MutableState) runner.first;
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            case 247:
            case 248: {
                MutableState state = (MutableState) runner.first;
                IconSpec icon = MenuDefaults.ICON;
                if (!(Boolean) state.getValue()) {
                    ((Function0) runner.second).invoke();
                }
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            case 253:
                return toggleExpanded(runner);
            // Dismisses the control first, then sets the state to true.
            case 254:
                ((ExpandableControl) runner.first).dismiss();
                ((MutableState) runner.second).setValue(true);
                break;
            case 255: {
                MutableState state = (MutableState) runner.first;
                state.getValue();
                ((MutableState) runner.second).setValue(null);
                state.setValue(null);
                break;
            }
            case 256:
                ((MutableState) runner.first).setValue(true);
                ((StateHolder31) runner.second).getValue();
                break;
            // Fetches the dispatcher from the holder in second at call time and dispatches a
            // SwitchedStateAction built from first and the constant 598.
            case 257: {
                ActionDispatcher dispatcher = (ActionDispatcher) ((StateHolder31) runner.second).getValue();
                dispatcher.dispatch(new SwitchedStateAction(runner.first, 598));
                break;
            }
            // Clears the state only while it still holds the exact object in first, compared by
            // reference, so a different value written later is kept.
            case 258: {
                MutableState state = (MutableState) runner.second;
                if (state.getValue() == runner.first) {
                    state.setValue(null);
                }
                break;
            }
            // Returns a new ProgressReport holding the snapshot's progress and the session,
            // instead of the unit value.
            case 259: {
                float progress = ((ProgressSnapshot) runner.second).progress;
                UserSession session = (UserSession) runner.first;
                ProgressReport report = new ProgressReport();
                report.progress = progress;
                report.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return report;
            }
            // Copies a non-null second into the state; a null second leaves the state unchanged.
            case 261: {
                Object value = runner.second;
                if (value != null) {
                    ((MutableState) runner.first).setValue(value);
                }
                break;
            }
            // Does nothing but still returns Unit.INSTANCE, while a kind with no case returns
            // null.
            case 262:
                break;
            // Snaps the animator in second to 0.0.
            case 263:
                ((OffsetAnimator) runner.second).snapTo(0.0F);
                break;
            case 264:
                return invokeWithFractions(runner);
            case 268:
                ((ChatSession2) runner.first).perform(16);
                ((Function0) runner.second).invoke();
                break;
            // The function must return a non-null Boolean, because its result is unboxed. True
            // clears all tabs; false leaves them.
            case 270:
                if ((Boolean) ((Function0) runner.first).invoke()) {
                    ((TabHolder) runner.second).tabs.clear();
                }
                break;
            // Kinds with no case in either switch end here and yield null.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Cases that break fall through to Unit.INSTANCE, query cases return their own value, and
     * unmatched kinds go to invokeRemaining. Any throwable from a case is caught and thrown again
     * unchanged through rethrow.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return snapTo(this);
                case 1:
                    return maxFloat(this);
                // The removal runs while holding the registry's monitor, so it cannot interleave
                // with other code that synchronizes on the same registry.
                case 2: {
                    ListenerRegistry registry = (ListenerRegistry) this.second;
                    Object listener = this.first;
                    synchronized (registry) {
                        registry.listeners.remove(listener);
                    }
                    break;
                }
                // Wraps the set itself in a new SetUpdate and submits it with the holder; the
                // update holds the same set reference.
                case 3: {
                    ChainedResultHolder holder = (ChainedResultHolder) this.first;
                    java.util.Set items = (java.util.Set) this.second;
                    SetUpdate update = new SetUpdate();
                    update.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ChainedResultHolder.submit(update, holder);
                    break;
                }
                // Enables the plugin's collision proxy with the map controller taken from the map
                // context.
                case 4:
                    ((FancyPinsPlugin) this.second).enableCollisionProxy(((MapContext) this.first).getMapController());
                    break;
                // unregisterPlugin returning false turns into an IllegalStateException, so this
                // case fails when the plugin was not registered.
                case 5:
                    if (!((MapsPluginContainer) this.first).unregisterPlugin((MaplibrePlugin) this.second)) {
                        throw new IllegalStateException("FancyPins plugin was not registered");
                    }
                    break;
                // Requests cluster formation from the engine before asking the plugin to update.
                case 6:
                    ((FancyPinEngine) this.first).requestClusterFormation();
                    ((FancyPinsPlugin) this.second).requestUpdate();
                    break;
                // Sets the state to true before running the callback, so the callback sees the new
                // value.
                case 7:
                case 31:
                case 32:
                case 63:
                case 110:
                case 180:
                case 216:
                    ((MutableState) this.first).setValue(true);
                    ((Function0) this.second).invoke();
                    break;
                case 8:
                    ((CallbackHolder) this.second).callback.invoke(((ItemRef) this.first).value);
                    break;
                // Runs the callback only while the state is true. The state is not cleared, so
                // every call made while it is true runs the callback again.
                case 9:
                    if ((Boolean) ((MutableState) this.first).getValue()) {
                        ((Function0) this.second).invoke();
                    }
                    break;
                // Calls perform(0), then runs the function held by the holder, fetched at call
                // time.
                case 10:
                    ((ChatSession2) this.first).perform(0);
                    ((Function0) ((StateHolder31) this.second).getValue()).invoke();
                    break;
                // Clears the state in second, then runs the callback in first.
                case 11:
                case 14:
                case 76:
                case 101:
                case 114:
                case 115:
                case 116:
                case 154:
                case 155:
                case 206:
                case 246:
                    ((MutableState) this.second).setValue(false);
                    ((Function0) this.first).invoke();
                    break;
                case 12:
                    return shouldShowComposer(this);
                // Clears both states, second before first; the constructor for kind 13 swaps its
                // arguments.
                case 13: {
                    MutableState state = (MutableState) this.second;
                    float padding = DialogDefaults.PADDING;
                    state.setValue(null);
                    ((MutableState) this.first).setValue(null);
                    break;
                }
                // Calls perform(0) on the chat session before invoking the callback.
                case 15:
                case 16:
                case 49:
                case 58:
                case 61:
                case 66:
                case 67:
                case 88:
                case 89:
                case 90:
                case 91:
                case 93:
                case 102:
                case 129:
                case 136:
                case 137:
                case 138:
                case 149:
                case 151:
                case 191:
                case 192:
                case 193:
                case 194:
                case 195:
                case 196:
                case 197:
                case 198:
                case 199:
                case 242:
                    ((ChatSession2) this.first).perform(0);
                    ((Function0) this.second).invoke();
                    break;
                // Sets the state to true before calling perform(23).
                case 17:
                    ((MutableState) this.second).setValue(true);
                    ((ChatSession2) this.first).perform(23);
                    break;
                // A null enabledState counts as enabled. Only a holder reading false skips the
                // update, which leaves the box's previous bounds in place.
                case 18: {
                    BoundsNode node = (BoundsNode) this.second;
                    StateHolder31 enabledState = node.enabledState;
                    if (enabledState != null && !(Boolean) enabledState.getValue()) {
                        break;
                    }
                    ((BoundsBox) this.first).bounds = BoundsUtils.boundsOf(NodeUtils.coordinatesOf(node), true);
                    break;
                }
                case 19:
                    return fadedFloat(this);
                case 20:
                    return isNearlyStill(this);
                case 21:
                    return sumFloats(this);
                case 22:
                    return runIfEnabled(this);
                // Cases 23 to 25 write the state, true for 23 and false for 24 and 25, before
                // running the callback.
                case 23: {
                    MutableState state = (MutableState) this.first;
                    float height = BarDefaults.HEIGHT;
                    state.setValue(true);
                    ((Function0) this.second).invoke();
                    break;
                }
                case 24:
                case 25: {
                    MutableState state = (MutableState) this.first;
                    float height = BarDefaults.HEIGHT;
                    state.setValue(false);
                    ((Function0) this.second).invoke();
                    break;
                }
                // Sets first true and second false; cases 27 and 200 below do the reverse.
                case 26:
                case 35:
                case 55:
                    ((MutableState) this.first).setValue(true);
                    ((MutableState) this.second).setValue(false);
                    break;
                case 27:
                case 200:
                    ((MutableState) this.first).setValue(false);
                    ((MutableState) this.second).setValue(true);
                    break;
                // Stores second into the state even when it is null; cases 50 and 74 skip null.
                case 28:
                case 40:
                    ((MutableState) this.first).setValue(this.second);
                    break;
                // Sets the state to true even when the callback is null; only the invocation is
                // skipped.
                case 29:
                case 87:
                case 183:
                case 201: {
                    ((MutableState) this.first).setValue(true);
                    Function0 function = (Function0) this.second;
                    if (function != null) {
                        function.invoke();
                    }
                    break;
                }
                // Clears the state, then runs the callback.
                case 30:
                case 69:
                case 73:
                case 84:
                case 111:
                case 235:
                case 260:
                    ((MutableState) this.first).setValue(false);
                    ((Function0) this.second).invoke();
                    break;
                // With the state in second and the callback in first, sets the state true and then
                // runs the callback.
                case 33:
                case 269:
                    ((MutableState) this.second).setValue(true);
                    ((Function0) this.first).invoke();
                    break;
                case 34:
                    return openAndInvokeFirst(this);
                // Copies the packed value of the state's offset into a new PackedOffset for the
                // function. The state must hold a non-null offset, because its field is read
                // directly.
                case 36: {
                    Function1 function = (Function1) this.first;
                    long packed = ((PackedOffset) ((MutableState) this.second).getValue()).packedValue;
                    function.invoke(new PackedOffset(packed));
                    break;
                }
                // Cases 37 and 38 send DismissStart or DismissEnd to the function held by the
                // holder, then reset the scale in second to 0.0; their constructor puts the holder
                // in first.
                case 37: {
                    StateHolder31 holder = (StateHolder31) this.first;
                    List options = ReactionDefaults.OPTIONS;
                    ((Function1) holder.getValue()).invoke(DismissStart.INSTANCE);
                    ((MutableDurationScale) this.second).setResolvedValue(0.0F);
                    break;
                }
                case 38: {
                    StateHolder31 holder = (StateHolder31) this.first;
                    List options = ReactionDefaults.OPTIONS;
                    ((Function1) holder.getValue()).invoke(DismissEnd.INSTANCE);
                    ((MutableDurationScale) this.second).setResolvedValue(0.0F);
                    break;
                }
                case 39: {
                    MutableState state = (MutableState) this.second;
                    List options = ReactionDefaults.OPTIONS;
                    state.setValue(false);
                    ((Function0) this.first).invoke();
                    break;
                }
                // Stores the set that SetUtils.toggle returns for this card's id back into the
                // state, so the change goes through setValue.
                case 41: {
                    MutableState state = (MutableState) this.second;
                    java.util.Set ids = (java.util.Set) state.getValue();
                    java.util.Set updated = SetUtils.toggle(((CarouselCard) this.first).getId(), ids);
                    state.setValue(updated);
                    break;
                }
                // Clears the overlay's target, then sets the controller's scale to 1.03.
                case 42:
                    ((ScrollOverlay) this.second).target.setValue(null);
                    ((ScrollController) this.first).setScale(1.03F);
                    break;
                case 43:
                    return updateScrollTarget(this);
                // Deactivates the scroll controller before running the function held by the
                // holder.
                case 44: {
                    ((ScrollController) this.second).setActive(false);
                    StateHolder31 holder = (StateHolder31) this.first;
                    ScrollSpec scrollSpec = ScrollDefaults.SPEC;
                    ((Function0) holder.getValue()).invoke();
                    break;
                }
                case 45:
                    return headerAnchor(this);
                case 46:
                    return packedOffset(this);
                case 47:
                    return thumbSize(this);
                // Clears second and then first; case 53 clears the same two slots in the opposite
                // order.
                case 48:
                case 157:
                    ((MutableState) this.second).setValue(null);
                    ((MutableState) this.first).setValue(null);
                    break;
                case 50:
                case 74: {
                    Object value = this.second;
                    if (value != null) {
                        ((MutableState) this.first).setValue(value);
                    }
                    break;
                }
                // Writes the negation of the holder's boolean into the state; the constructor for
                // kind 51 puts the holder in first.
                case 51:
                    ((MutableState) this.second).setValue(!(Boolean) ((StateHolder31) this.first).getValue());
                    break;
                case 52:
                    return isSheetBelowThreshold(this);
                case 53:
                    ((MutableState) this.first).setValue(null);
                    ((MutableState) this.second).setValue(null);
                    break;
                // Stores first into the state in second, null included.
                case 54:
                    ((MutableState) this.second).setValue(this.first);
                    break;
                case 56:
                    return toggleAndNotify(this);
                case 57:
                    return shouldShowReaction(this);
                case 59:
                    return visibleBounds(this);
                // Calls perform(6) on the chat session before invoking the callback.
                case 60:
                case 103:
                case 104:
                case 105:
                case 228:
                case 230:
                case 232:
                case 237:
                case 249:
                    ((ChatSession2) this.first).perform(6);
                    ((Function0) this.second).invoke();
                    break;
                case 62:
                    return canShowHint(this);
                // Copies pending into committed before emitting the tracker's offset, so the
                // function runs after that commit.
                case 64: {
                    VisibilityTracker3 tracker = (VisibilityTracker3) this.second;
                    tracker.committed = tracker.pending;
                    Function1 function = (Function1) this.first;
                    long offset = tracker.offset;
                    function.invoke(new PackedOffset(offset));
                    break;
                }
                // Acts only on a true state: it clears the state, then runs the holder's function
                // if that function is non-null. A null function still leaves the state cleared.
                case 65: {
                    MutableState state = (MutableState) this.second;
                    if ((Boolean) state.getValue()) {
                        state.setValue(false);
                        Function0 function = (Function0) ((StateHolder31) this.first).getValue();
                        if (function != null) {
                            function.invoke();
                        }
                    }
                    break;
                }
                case 68:
                    return onAuthorTap(this);
                // Returns whatever the function gives for the shape, not the unit value.
                case 70:
                case 71:
                    return ((Function1) this.second).invoke(((ShapeSpec2) this.first).shape);
                case 72: {
                    MutableState state = (MutableState) this.second;
                    float radius = ArcOverlayDefaults.RADIUS;
                    state.setValue(false);
                    ((Function0) this.first).invoke();
                    break;
                }
                case 75:
                    return swapFlags(this);
                case 77:
                    return emitIdle(this);
                // Sends a FloatHolder with the hint's active flag, true and 0.0F, and returns true
                // rather than the unit value.
                case 78: {
                    Function1 function = (Function1) this.second;
                    boolean active = ((DragHint) this.first).active;
                    function.invoke(new FloatHolder(active, true, 0.0F));
                    return true;
                }
                // Forwards the state's current value to the function without writing the state.
                case 79:
                case 188:
                case 189:
                case 190:
                case 265:
                case 266:
                    ((Function1) this.second).invoke(((MutableState) this.first).getValue());
                    break;
                case 80:
                case 131:
                case 156:
                    return openAndRunFirst(this);
                case 81:
                    return canRefresh(this);
                case 82:
                    return requireReset(this);
                // Only a closer actually removed from the set is closed, because Set.remove
                // returns false for an absent one, so a second run does nothing. A null closeable
                // is skipped. The field is cleared after close, so if close throws, the reference
                // stays set and the exception leaves through rethrow.
                case 83: {
                    java.util.Set entries = ((PrefsHelper) this.first).entries;
                    DeferredCloser closer = (DeferredCloser) this.second;
                    if (entries.remove(closer)) {
                        Closeable closeable = closer.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                        closer.closeable = null;
                    }
                    break;
                }
                // Sets the state to true before calling perform(16).
                case 85:
                    ((MutableState) this.first).setValue(true);
                    ((ChatSession2) this.second).perform(16);
                    break;
                case 86:
                    return centerOffset(this);
                // perform(0) runs even when the callback is null.
                case 92: {
                    ((ChatSession2) this.first).perform(0);
                    Function0 function = (Function0) this.second;
                    if (function != null) {
                        function.invoke();
                    }
                    break;
                }
                case 94: {
                    MutableState state = (MutableState) this.first;
                    float spacing = ListDefaults.SPACING;
                    state.setValue(true);
                    ((Function0) this.second).invoke();
                    break;
                }
                // Runs the function in first, then passes 96.0F to the function in second if that
                // function is present.
                case 95: {
                    ((Function0) this.first).invoke();
                    Function1 function = (Function1) this.second;
                    if (function != null) {
                        EasingSpec easing = SliderDefaults.EASING;
                        function.invoke(96.0F);
                    }
                    break;
                }
                case 96:
                    return closeIfNoResult(this);
                // A null fraction leaves anchorFraction unchanged.
                case 97: {
                    Float fraction = (Float) ((MutableState) this.first).getValue();
                    if (fraction != null) {
                        ((ModalBottomSheetState) this.second).anchorFraction = fraction;
                    }
                    break;
                }
                case 98:
                    return isVisibleAt(this);
                // Clears the flag in second, then sets first to true.
                case 99:
                case 144:
                case 145:
                case 146:
                    ((MutableState) this.second).setValue(false);
                    ((MutableState) this.first).setValue(true);
                    break;
                // Stores false and passes the same boxed value to the function.
                case 100: {
                    MutableState state = (MutableState) this.second;
                    Boolean value = false;
                    state.setValue(value);
                    ((Function1) this.first).invoke(value);
                    break;
                }
                case 106:
                    return openAndRun(this);
                // Sets the flag in second to false and the state in first to null.
                case 107:
                    ((MutableState) this.second).setValue(false);
                    ((MutableState) this.first).setValue(null);
                    break;
                // Calls perform(0) before setting the state to true.
                case 108:
                    ((ChatSession2) this.first).perform(0);
                    ((MutableState) this.second).setValue(true);
                    break;
                case 109:
                    return runAndToggle(this);
                // Clears the state only when it holds an entry whose count equals the count of the
                // entry in first; a null value or a different count leaves the state as it is.
                case 112: {
                    MutableState state = (MutableState) this.second;
                    float badgeSize = BadgeDefaults.SIZE;
                    CountedEntry entry = (CountedEntry) state.getValue();
                    if (entry != null && entry.count == ((CountedEntry) this.first).count) {
                        state.setValue(null);
                    }
                    break;
                }
                // Writes the result of SessionStateFactory2.isEnabled for the session into the
                // state.
                case 113:
                    ((MutableState) this.first).setValue(SessionStateFactory2.isEnabled((UserSession) this.second));
                    break;
                // Copies the timed text's text into the state.
                case 117:
                    ((MutableState) this.second).setValue(((TimedText) this.first).text);
                    break;
                // Every kind without a case here goes to invokeRemaining with this runner's own
                // kind.
                default:
                    return invokeRemaining(this, this.kind);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches put the map context in first and the plugin in second, the layout that kind 4
     * reads.
     */
    public ActionRunner7(MapContext mapContext, FancyPinsPlugin fancyPinsPlugin, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 4) {
            this.first = mapContext;
            this.second = fancyPinsPlugin;
        } else {
            this.second = fancyPinsPlugin;
            this.first = mapContext;
        }
    }

    /**
     * Kinds 37 and 38 store the holder in first and the scale in second, as their cases in
     * invoke() cast; other kinds keep the scale first.
     */
    public ActionRunner7(MutableDurationScale mutableDurationScale, StateHolder31 stateHolder31, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 37 && kind != 38) {
            this.second = stateHolder31;
            this.first = mutableDurationScale;
        } else {
            this.first = stateHolder31;
            this.second = mutableDurationScale;
        }
    }
}
