/*
 * Routes one Function1 call to one of many bodies, chosen by an integer kind, each acting on a
 * single captured object. invoke handles kinds 0 to 58 and a few higher ones itself. It passes the
 * rest to runLambdaDispatch, which handles 59 to 121 plus 137, 266 and 267 and sends everything
 * else to runLambdaCase. Together the three switches cover kinds 0 through 269, and any other
 * value ends in runLambdaCase's default and yields null. Many bodies run a captured callback and
 * return a DeferredResult around a numbered lambda; others write layout, visibility or animation
 * values into captured state and return Unit. The static helpers take the lambda and the argument
 * as plain Objects, so a captured object of the wrong type fails its cast with a
 * ClassCastException.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.upcomingcommunity.UpcomingCommunityProgressBarKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.interactive.IconicHeartAnimationState;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda shared by many call sites; {@link #kind} selects which body runs
 * against the captured object.
 */
public final class FloatLambda extends LambdaBase implements Function1 {
    /**
     * Selects the body that invoke runs. It is final, so an instance keeps one behaviour for its
     * whole life. Values 0 to 269 reach a body by way of invoke, then runLambdaDispatch, then
     * runLambdaCase, tried in that order.
     */
    public final int kind;
    /**
     * The object the bodies act on: a callback, MutableState, view model, layout holder or
     * animation state, depending on kind. Bodies cast it without checking, so it must match the
     * type that the kind expects. Most Function0 kinds call it directly and would throw
     * NullPointerException if it were null; in runLambdaCase, kinds 128, 183 and 185 skip the call
     * instead.
     */
    public final Object captured;

    /**
     * Passes 1 to LambdaBase, the same count as Function1.invoke's parameters, and stores kind and
     * captured exactly as given, with no check that they fit together.
     */
    @NeverInline
    public FloatLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Shared front for the flipState helpers. It casts the lambda, runs Checks.requireNonNull on
     * the argument and returns the captured object as a MutableState; the argument is not used for
     * anything else.
     */
    public static MutableState capturedState(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Checks.requireNonNull(obj2);
        return (MutableState) lambda.captured;
    }

    /**
     * Builds a DeferredResult around a CapturingLambda that holds obj and the given number. The
     * flipState helpers, animateFlagThenReturn and advanceReactionCycle each pass their own
     * number, so each of their results carries a different CapturingLambda kind.
     */
    public static DeferredResult wrapInResult(Object obj, int i) {
        CapturingLambda capturingLambda = new CapturingLambda(obj, i);
        return new DeferredResult(capturingLambda);
    }

    /**
     * Third and last switch in the chain, reached from runLambdaDispatch's default. i is the
     * lambda's kind, obj is the FloatLambda itself and obj2 is the argument given to invoke. A
     * kind not listed here falls to the default and the whole call returns null.
     */
    public static Object runLambdaCase(int i, Object obj, Object obj2) {
        switch (i) {
            // Kinds shaped like this one run the captured Function0 and return a DeferredResult
            // around a StaticLambda whose number differs per kind. Because of the Function0 cast,
            // a null callback throws NullPointerException on invoke.
            case 122: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(869));
            }
            // The argument is never read or checked here. The list state's A06(0, 0) runs only
            // when DOK() and Avw() both return false. Either way the result is IndexedLambda(23),
            // returned bare rather than inside a DeferredResult.
            case 123: {
                LazyListState listState = (LazyListState) ((FloatLambda) obj).captured;
                if (!listState.DOK() && !listState.Avw()) {
                    listState.A06(0, 0);
                }
                return new IndexedLambda(23);
            }
            case 124: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(875));
            }
            // Sets the captured state to true before building the result, so the
            // CapturingLambda(state, 241) handed back refers to a state already set. Kinds 126,
            // 139, 140, 149, 150, 152, 165, 166, 187, 195, 216, 233 and 246 follow the same
            // pattern with their own numbers.
            case 125: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                DialogStyle style = DialogDefaults.style;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 241));
            }
            case 126: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                float cornerRadius = SheetDefaults.cornerRadius;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 242));
            }
            case 127: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(882));
            }
            // A null callback is skipped rather than invoked, and the same StaticLambda(909)
            // result is returned either way. Only this kind, 183 and 185 in this switch check the
            // callback for null.
            case 128: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                Function0 function0 = (Function0) lambda.captured;
                if (function0 != null) {
                    function0.invoke();
                }
                return new DeferredResult(new StaticLambda(909));
            }
            // Logs a screen through the captured onboarding view model with a fixed literal, then
            // returns the deferred StaticLambda(931). Kind 130 differs only in taking the screen
            // name from the shared string table.
            case 129: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((OnboardingViewModel) lambda.captured).logScreen("set_up_experience_view");
                return new DeferredResult(new StaticLambda(931));
            }
            case 130: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((OnboardingViewModel) lambda.captured).logScreen(StringTable.lookupString(162));
                return new DeferredResult(new StaticLambda(934));
            }
            // Logs an exit-dialog impression event with two fixed literals. Kind 133 logs the same
            // first literal through a different logger type.
            case 131: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ConsentViewModel) lambda.captured).logEvent("terms_screen_exit_dialog_impression", "terms_and_policies");
                return new DeferredResult(new StaticLambda(938));
            }
            // Goes through capturedOf, which checks the argument, and logs through the shared
            // OnboardingLogger rather than through a view model.
            case 132:
                return logSetUpExperienceExit(obj, obj2);
            // No null check on the argument here. The result is IndexedLambda(32) returned bare,
            // not wrapped in a DeferredResult.
            case 133:
                ((ImpressionLoggerD) ((FloatLambda) obj).captured).logImpression("terms_screen_exit_dialog_impression");
                return new IndexedLambda(32);
            case 134: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(952));
            }
            // The captured value is a LazyValue whose getValue supplies the Function0, so the
            // callback is resolved when invoke runs rather than when the lambda is built. Kinds
            // 153, 158, 171, 175, 215, 221, 222 and 224 use the same lazy lookup.
            case 135: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new StaticLambda(958));
            }
            case 136: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(971));
            }
            case 139: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 258));
            }
            case 140: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 260));
            }
            // Replaces whatever coordinates the holder had with the ones just passed in. Kinds 247
            // and 254, and kinds 25, 41 and 52 in invoke, do the same on other holder types.
            case 141: {
                FloatLambda lambda = (FloatLambda) obj;
                Coordinates coordinates = (Coordinates) obj2;
                Checks.requireNonNull(coordinates);
                ((LayoutHolder) lambda.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 142: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1009));
            }
            case 143: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1027));
            }
            case 144: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1036));
            }
            case 145: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1038));
            }
            case 146: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1039));
            }
            case 147: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1041));
            }
            case 149: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 277));
            }
            case 150: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 278));
            }
            case 151: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1049));
            }
            case 152: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 280));
            }
            case 153: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new StaticLambda(1056));
            }
            case 154: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1057));
            }
            case 155: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1058));
            }
            case 156: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1059));
            }
            case 157: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1060));
            }
            case 158: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new StaticLambda(1062));
            }
            case 159: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1064));
            }
            case 160: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1070));
            }
            case 162: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1077));
            }
            case 163: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1082));
            }
            case 164: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1086));
            }
            case 165: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                ComponentSpec spec = BannerDefaults.spec;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 289));
            }
            case 166: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 292));
            }
            // Invokes nothing: it only wraps the captured value in BoundLambda(value, 571) inside
            // a DeferredResult.
            case 167: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                Object value = lambda.captured;
                return new DeferredResult(new BoundLambda(value, 571));
            }
            case 168:
                return applyVisibilityAlpha(obj, obj2);
            case 169:
                return notifyDurationChange(obj, obj2);
            case 171: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new StaticLambda(1130));
            }
            case 172: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1132));
            }
            case 173: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1138));
            }
            case 175: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new StaticLambda(1151));
            }
            case 178: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1164));
            }
            case 179: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1165));
            }
            case 180: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1184));
            }
            case 181: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1191));
            }
            case 182: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1192));
            }
            case 183: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                Function0 function02 = (Function0) lambda.captured;
                if (function02 != null) {
                    function02.invoke();
                }
                return new DeferredResult(new StaticLambda(1200));
            }
            case 184: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1201));
            }
            case 185: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                Function0 function03 = (Function0) lambda.captured;
                if (function03 != null) {
                    function03.invoke();
                }
                return new DeferredResult(new StaticLambda(1209));
            }
            case 186: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1213));
            }
            case 187: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 344));
            }
            case 188:
                return dismissAndRequest(obj, obj2);
            case 189: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1225));
            }
            case 190: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1235));
            }
            case 191: {
                // Sets the state to true like kind 125, but returns StaticLambda(1240), which does
                // not capture the state.
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                int duration = ScaleDefaults.duration;
                state.setValue(true);
                return new DeferredResult(new StaticLambda(1240));
            }
            case 192:
                return applyScaleAlpha(obj, obj2);
            case 193: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1243));
            }
            case 194: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1245));
            }
            case 195: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                CardStyle style = CardDefaults.style;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 359));
            }
            case 196:
                return animateFlagThenReturn(obj, obj2);
            case 197: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1253));
            }
            case 198: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1254));
            }
            // Scrolls the captured list by the negated argument and negates the consumed amount
            // back, so the returned Float uses the caller's sign. Example: 10f is dispatched as
            // -10f; if the list consumes all of it, dispatchRawDelta returns -10f and this returns
            // 10f. Kinds 8 and 138 perform the same scroll but discard the result.
            case 199: {
                FloatLambda lambda = (FloatLambda) obj;
                float floatValue = ((Number) obj2).floatValue();
                return -((LazyListState) lambda.captured).dispatchRawDelta(-floatValue);
            }
            // Moves the layer vertically by the current value of the captured AnimatedOffset,
            // unscaled. Kind 75 applies the same offset after passing it through FloatOps.scale
            // with 0.8F.
            case 200: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                layerScope.setTranslationY(AnimatedOffset.current((AnimatedOffset) lambda.captured));
                return Unit.INSTANCE;
            }
            // Two kinds share one body, which adds the incoming PackedOffset to the long held in
            // the captured state.
            case 201:
            case 214:
                return addOffsetToState(obj, obj2);
            case 202:
                return updateOffsetX(obj, obj2);
            case 203:
                return updateOffsetY(obj, obj2);
            case 204: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1286));
            }
            case 205: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1287));
            }
            // Copies the policy's fully-visible flag into the state on every call, whether true or
            // false. Kind 207 uses isVisible instead, and kinds 230 and 244 react to the same flag
            // by calling a callback.
            case 206:
            case 245:
            case 258: {
                FloatLambda lambda = (FloatLambda) obj;
                ViewabilityPolicy policy = (ViewabilityPolicy) obj2;
                Checks.requireNonNull(policy);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(policy.isFullyVisible());
                return Unit.INSTANCE;
            }
            case 207: {
                FloatLambda lambda = (FloatLambda) obj;
                ViewabilityPolicy policy = (ViewabilityPolicy) obj2;
                Checks.requireNonNull(policy);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(policy.isVisible());
                return Unit.INSTANCE;
            }
            case 208:
                return syncLongState(obj, obj2);
            case 209:
                return mapFloatArray(obj, obj2);
            case 210:
                return invokeWithFloat(obj, obj2);
            case 212: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1443));
            }
            case 213: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new StaticLambda(1445));
            }
            case 215: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                LazyValue lazyValue = (LazyValue) lambda.captured;
                ComponentSpec spec = ActionDefaults.spec;
                ((Function0) lazyValue.getValue()).invoke();
                return new DeferredResult(new ConstantLambda(31));
            }
            case 216: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 407));
            }
            // Merges a newer entry into the captured one. When the incoming timestamp is strictly
            // later, a fresh TimedEntry keeps the captured count but takes the incoming label and
            // timestamp. Example: captured at 100 with count 3 and incoming at 150 labelled b
            // gives TimedEntry(3, b, 150). A null incoming entry, or one with an equal or earlier
            // timestamp, returns the captured entry, and neither object is modified.
            case 217: {
                FloatLambda lambda = (FloatLambda) obj;
                TimedEntry entry = (TimedEntry) obj2;
                TimedEntry current = (TimedEntry) lambda.captured;
                if (entry != null) {
                    long currentTime = current.timestamp;
                    long entryTime = entry.timestamp;
                    if (currentTime < entryTime) {
                        Integer count = current.count;
                        String label = entry.label;
                        return new TimedEntry(count, label, entryTime);
                    }
                }
                return current;
            }
            case 218:
            case 220:
                return applyPositionOffset(obj, obj2);
            // Passes the string argument to logCardClick with null as the second argument.
            case 219: {
                FloatLambda lambda = (FloatLambda) obj;
                String str = (String) obj2;
                Checks.requireNonNull(str);
                ((CardLogger) lambda.captured).logCardClick(str, null);
                return Unit.INSTANCE;
            }
            case 221: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new ConstantLambda(63));
            }
            case 222: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                LazyValue lazyValue = (LazyValue) lambda.captured;
                ListSpec spec = ListDefaults.spec;
                ((Function0) lazyValue.getValue()).invoke();
                return new DeferredResult(new ConstantLambda(76));
            }
            case 223:
                return consumeAndReturn(obj, obj2);
            case 224: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) ((LazyValue) lambda.captured).getValue()).invoke();
                return new DeferredResult(new ConstantLambda(132));
            }
            case 225: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(173));
            }
            case 226: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(176));
            }
            case 227: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(178));
            }
            case 228: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(180));
            }
            case 229: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(181));
            }
            // The inverse of kind 28: the callback runs only while the policy reports not fully
            // visible. It runs on every such call, so repeated calls invoke it repeatedly.
            case 230:
            case 244: {
                FloatLambda lambda = (FloatLambda) obj;
                ViewabilityPolicy policy = (ViewabilityPolicy) obj2;
                Checks.requireNonNull(policy);
                if (!policy.isFullyVisible()) {
                    ((Function0) lambda.captured).invoke();
                }
                return Unit.INSTANCE;
            }
            case 231:
                return refreshTextState(obj, obj2);
            case 232:
                return setDefaultName(obj, obj2);
            case 233: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 465));
            }
            case 234: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(323));
            }
            // Maps the argument inversely onto volume: 0.25 gives 0.75 and 1 gives 0. No clamping
            // is applied, so an argument above 1 reaches setVolume as a negative value. Kind 269
            // passes the argument through as is.
            case 235: {
                FloatLambda lambda = (FloatLambda) obj;
                float floatValue = ((Number) obj2).floatValue();
                VolumeControl volumeControl = (VolumeControl) lambda.captured;
                float f = 1.0F - floatValue;
                volumeControl.setVolume(f);
                return Unit.INSTANCE;
            }
            case 236: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(375));
            }
            // Turns looping off first when a player exists, then calls
            // VideoPlayerController.releasePlayer, which runs even when player is null. The
            // argument is ignored.
            case 238: {
                VideoPlayerController videoPlayerController = (VideoPlayerController) ((FloatLambda) obj).captured;
                VideoPlaybackController videoPlaybackController = videoPlayerController.player;
                if (videoPlaybackController != null) {
                    videoPlaybackController.setLoopEnabled(false);
                }
                VideoPlayerController.releasePlayer(videoPlayerController);
                return Unit.INSTANCE;
            }
            // Returns a boxed Boolean that is true when the entry's owner is a different object
            // from the captured one. The comparison is by reference, so an equal but distinct
            // owner also counts as different.
            case 239:
            case 240: {
                FloatLambda lambda = (FloatLambda) obj;
                TokenEntry entry = (TokenEntry) obj2;
                Checks.requireNonNull(entry);
                return entry.owner != lambda.captured;
            }
            // Passes a value on at most once per change: nothing happens while the filter is
            // locked, or when Checks.areEqual finds the value equal to lastValue. lastValue is
            // updated before onChange runs, so a re-entrant call with the same value is filtered
            // out. Example: with lastValue 3, input 3 does nothing; input 4 stores 4 and then
            // calls onChange(4).
            case 241: {
                FloatLambda lambda = (FloatLambda) obj;
                Integer value = (Integer) obj2;
                ChangeFilter changeFilter = (ChangeFilter) lambda.captured;
                if (!changeFilter.locked && !Checks.areEqual(value, changeFilter.lastValue)) {
                    changeFilter.lastValue = value;
                    changeFilter.onChange.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 242: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(449));
            }
            case 243: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(458));
            }
            case 246: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                MutableState state = (MutableState) lambda.captured;
                state.setValue(true);
                return new DeferredResult(new CapturingLambda(state, 520));
            }
            case 247: {
                FloatLambda lambda = (FloatLambda) obj;
                Coordinates coordinates = (Coordinates) obj2;
                Checks.requireNonNull(coordinates);
                ((PositionHolder) lambda.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 248:
            case 250:
                return applyFlagAsAlpha(obj, obj2);
            case 249:
            case 251:
                return applyFlagAlpha(obj, obj2);
            case 252:
                return applyAlphaValue(obj, obj2);
            case 253:
                return isNotHiddenState(obj, obj2);
            case 254: {
                FloatLambda lambda = (FloatLambda) obj;
                Coordinates coordinates = (Coordinates) obj2;
                Checks.requireNonNull(coordinates);
                ((BoundsHolder) lambda.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            // Fades the layer as the swipe progresses, since alpha is 1 minus progress. Progress
            // 0.3 gives alpha 0.7, and progress 1 gives 0.
            case 255:
            case 256: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                layerScope.setAlpha(1.0F - ((SwipeState) lambda.captured).progress.getFloat());
                return Unit.INSTANCE;
            }
            // Keeps only the size from the coordinates, unlike the kinds that store the
            // coordinates object itself.
            case 257: {
                FloatLambda lambda = (FloatLambda) obj;
                Coordinates coordinates = (Coordinates) obj2;
                Checks.requireNonNull(coordinates);
                ((SizeHolder) lambda.captured).size = coordinates.getSize();
                return Unit.INSTANCE;
            }
            // Takes the sheet from a LazyValue when invoke runs. Kinds 259, 260 and 263 show their
            // sheet, 262 hides its sheet, and 264 dismisses a sheet captured directly.
            case 259: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ReplySheet) ((LazyValue) lambda.captured).getValue()).show();
                return new DeferredResult(new ConstantLambda(632));
            }
            case 260: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ShareSheet) ((LazyValue) lambda.captured).getValue()).show();
                return new DeferredResult(new ConstantLambda(637));
            }
            // No-op kind that reads neither the captured object nor the argument.
            case 261:
                return Unit.INSTANCE;
            case 262: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((OptionsSheet) ((LazyValue) lambda.captured).getValue()).hide();
                return new DeferredResult(new ConstantLambda(654));
            }
            case 263: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ProfileSheet) ((LazyValue) lambda.captured).getValue()).show();
                return new DeferredResult(new ConstantLambda(662));
            }
            case 264: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((MenuSheet) lambda.captured).dismiss();
                return new DeferredResult(new ConstantLambda(666));
            }
            // Checks the argument but never touches the captured object before returning
            // ConstantLambda(683).
            case 265:
                Checks.requireNonNull(obj2);
                return new DeferredResult(new ConstantLambda(683));
            case 268: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                return new DeferredResult(new ConstantLambda(769));
            }
            // Passes the argument to setVolume unchanged, the direct counterpart of the inverted
            // mapping in kind 235.
            case 269: {
                FloatLambda lambda = (FloatLambda) obj;
                float f = ((Number) obj2).floatValue();
                VolumeControl volumeControl = (VolumeControl) lambda.captured;
                volumeControl.setVolume(f);
                return Unit.INSTANCE;
            }
            // Reached by any kind that none of the three switches lists, so invoke returns null
            // for it.
            default:
                return null;
        }
    }

    /**
     * Second switch in the chain, reached from invoke's default. Kinds that only run a callback
     * set index and break, sharing one exit that wraps StaticLambda(index) in a DeferredResult;
     * the other kinds return directly.
     */
    public static Object runLambdaDispatch(int i, Object obj, Object obj2) {
        int index;
        switch (i) {
            // The index set here is used after the switch, not returned. Without the break,
            // control would fall into the next case, run its callback too and overwrite index.
            case 59: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 383;
                break;
            }
            case 60: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 384;
                break;
            }
            case 61: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 393;
                break;
            }
            case 62: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 397;
                break;
            }
            case 63:
                return flipState130(obj, obj2);
            case 64: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 402;
                break;
            }
            case 65:
                return trigger407(obj, obj2);
            case 66:
                return logImpressionEvent(obj, obj2);
            case 67:
                return flipState136(obj, obj2);
            case 68: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 423;
                break;
            }
            // Moves the layer up by the panel offset, since the value is negated: an offset of 24
            // gives a translation of -24.
            case 69:
            case 137: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                layerScope.setTranslationY(-((PanelOffset) lambda.captured).offset.getFloat());
                return Unit.INSTANCE;
            }
            case 70:
                return checkNotHidden(obj, obj2);
            case 71: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 430;
                break;
            }
            // Writes the measured width into the captured BannerLayout. Kind 73 reads that same
            // width field to move a layer sideways, so the translation follows the most recent
            // measurement.
            case 72:
                return updateBannerWidth(obj, obj2);
            case 73: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                layerScope.setTranslationX(((BannerLayout) lambda.captured).width.getFloat());
                return Unit.INSTANCE;
            }
            case 74:
                return updateStyle(obj, obj2);
            case 75:
                return applyScaledOffset(obj, obj2);
            case 76:
                return flipState147(obj, obj2);
            case 77: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 440;
                break;
            }
            case 78: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 446;
                break;
            }
            case 79: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 457;
                break;
            }
            case 80: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 465;
                break;
            }
            case 81: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 466;
                break;
            }
            // Navigates back through the captured model and returns the deferred
            // StaticLambda(471). Kind 83 does the same with 478.
            case 82: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((NavigationModel) lambda.captured).goBack();
                index = 471;
                break;
            }
            case 83: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((NavigationModel) lambda.captured).goBack();
                index = 478;
                break;
            }
            case 84: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 479;
                break;
            }
            case 85:
                return flipState168(obj, obj2);
            case 86: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 491;
                break;
            }
            // Calls the row's onClick field rather than a captured Function0. Kind 88 is identical
            // apart from its number.
            case 87: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ActionRow) lambda.captured).onClick.invoke();
                index = 503;
                break;
            }
            case 88: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((ActionRow) lambda.captured).onClick.invoke();
                index = 504;
                break;
            }
            case 89: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 551;
                break;
            }
            case 90:
                return expandSheet(obj, obj2);
            // Drives the heart animation fields from a progress argument. Kinds 93 and 94 read the
            // scale, offset and alpha it writes; kind 92 reads backgroundAlpha, which animateHeart
            // does not set.
            case 91:
                return animateHeart(obj, obj2);
            case 92: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                AnimatedFloat alpha = ((IconicHeartAnimationState) lambda.captured).backgroundAlpha;
                layerScope.setAlpha(alpha.getFloat());
                return Unit.INSTANCE;
            }
            case 93:
                return applyHeartTransform(obj, obj2);
            case 94: {
                FloatLambda lambda = (FloatLambda) obj;
                LayerScope layerScope = (LayerScope) obj2;
                Checks.requireNonNull(layerScope);
                AnimatedFloat alpha = ((IconicHeartAnimationState) lambda.captured).alpha;
                layerScope.setAlpha(alpha.getFloat());
                return Unit.INSTANCE;
            }
            case 95: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 573;
                break;
            }
            case 96: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 574;
                break;
            }
            case 97:
                return flipState191(obj, obj2);
            case 98: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 591;
                break;
            }
            case 99: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 597;
                break;
            }
            case 100: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 598;
                break;
            }
            case 101:
                return nudgeOffset(obj, obj2);
            case 102: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 605;
                break;
            }
            case 103: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 622;
                break;
            }
            case 104: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 631;
                break;
            }
            case 105: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 632;
                break;
            }
            case 106: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 637;
                break;
            }
            case 107: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 638;
                break;
            }
            case 108: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 640;
                break;
            }
            // The argument goes to update with no null check, together with a fresh
            // UpdateLambda(35). The result is Unit rather than a deferred lambda.
            case 109:
                ((StateStore) ((FloatLambda) obj).captured).update(new UpdateLambda(35), obj2);
                return Unit.INSTANCE;
            case 110: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 718;
                break;
            }
            case 111: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 735;
                break;
            }
            case 112: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 736;
                break;
            }
            case 113: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 790;
                break;
            }
            case 114: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 791;
                break;
            }
            case 115: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 808;
                break;
            }
            case 116: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 809;
                break;
            }
            case 117: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 823;
                break;
            }
            case 118: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 848;
                break;
            }
            case 119: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 856;
                break;
            }
            case 120: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 862;
                break;
            }
            case 121: {
                FloatLambda lambda = (FloatLambda) obj;
                Checks.requireNonNull(obj2);
                ((Function0) lambda.captured).invoke();
                index = 868;
                break;
            }
            // Kinds 266 and 267 share checkNotHidden with kind 70. runLambdaCase has no case for
            // them, so they are handled here before the hand-off.
            default:
                if (i != 266 && i != 267) {
                    return runLambdaCase(i, obj, obj2);
                }
                return checkNotHidden(obj, obj2);
        }
        // Shared exit for every case above that set index and broke out of the switch.
        StaticLambda staticLambda = new StaticLambda(index);
        return new DeferredResult(staticLambda);
    }

    /**
     * Common front for helpers that need only the captured object. It checks the argument with
     * Checks.requireNonNull and returns captured uncast, leaving the cast to the caller.
     */
    public static Object capturedOf(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Checks.requireNonNull(obj2);
        return lambda.captured;
    }

    /**
     * Reads the current packed long from the state and writes back PackedOffset.copy of it. The
     * float read from the layout size is the first component and 0 the second, with 2 as the third
     * argument; updateOffsetY swaps the two floats and passes 1. The old value is read before the
     * write, so the copy starts from the state's latest contents.
     */
    @NeverInline
    public static Object updateOffsetX(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayoutResult result = (LayoutResult) obj2;
        Checks.requireNonNull(result);
        MutableState state = (MutableState) lambda.captured;
        long packed = LongStates.get(state);
        LongStates.set(state, PackedOffset.copy(StateHelpers.readFloat(result.size), 0.0F, 2, packed));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateOffsetY(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayoutResult result = (LayoutResult) obj2;
        Checks.requireNonNull(result);
        MutableState state = (MutableState) lambda.captured;
        long packed = LongStates.get(state);
        LongStates.set(state, PackedOffset.copy(0.0F, StateHelpers.readFloat(result.size), 1, packed));
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the argument unboxes to true; false returns Unit with no change. The focused
     * field is set to NameDefaults.defaultValue() before FormAction(form, 6) runs, so the action
     * sees the new value. setDefaultName follows the same order with a literal and FormAction kind
     * 7.
     */
    @NeverInline
    public static Object refreshTextState(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        if (Boxing.toBoolean(obj2)) {
            ProfileForm form = (ProfileForm) lambda.captured;
            FormAction action = new FormAction(form, 6);
            String value = NameDefaults.defaultValue();
            form.focusedField.setValue(value);
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts the local origin (packed offset 0L) to root coordinates and keeps only the y
     * component in the captured AnimatedFloat. Kinds 218 and 220 use this body.
     */
    @NeverInline
    public static Object applyPositionOffset(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Coordinates coordinates = (Coordinates) obj2;
        Checks.requireNonNull(coordinates);
        ((AnimatedFloat) lambda.captured).setFloat(PackedValues.unpackY(coordinates.toRoot(0L)));
        return Unit.INSTANCE;
    }

    /**
     * Logs through the shared OnboardingLogger with the screen's module and session. The first
     * text is the same string-table entry that kind 130 logs, and the second is a fixed literal.
     * Returns Results.deferred(943).
     */
    @NeverInline
    public static Object logSetUpExperienceExit(Object obj, Object obj2) {
        OnboardingScreen screen = (OnboardingScreen) capturedOf(obj, obj2);
        String str = StringTable.lookupString(162);
        OnboardingLogger logger = OnboardingLogger.INSTANCE;
        UserSession session = screen.session;
        logger.logEvent(screen.module, session, str, "set_up_experience");
        return Results.deferred(943);
    }

    @NeverInline
    public static Object setDefaultName(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        if (Boxing.toBoolean(obj2)) {
            ProfileForm form = (ProfileForm) lambda.captured;
            FormAction action = new FormAction(form, 7);
            form.focusedField.setValue("name");
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes the layer fully opaque when the captured flag is true and fully transparent otherwise,
     * converting through FlagFloats.toFloat. Kinds 248 and 250 use this body; applyFlagAlpha
     * serves 249 and 251 and converts through Results.flagToFloat instead.
     */
    @NeverInline
    public static Object applyFlagAsAlpha(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerCasts.asLayerScope(obj2).setAlpha(FlagFloats.toFloat(BooleanCasts.isTrue(lambda.captured) ? 1 : 0));
        return Unit.INSTANCE;
    }

    /**
     * Takes the float from the measurement when it is a FloatMeasurement and uses Float.NaN for
     * any other subtype. Returns whatever the captured Function1 returns. mapFloatArray uses the
     * same extraction but wraps the mapped result in a one-element float array.
     */
    @NeverInline
    public static Object invokeWithFloat(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Measurement measurement = (Measurement) obj2;
        Checks.requireNonNull(measurement);
        return ((Function1) lambda.captured).invoke(measurement instanceof FloatMeasurement ? ((FloatMeasurement) measurement).value : Float.NaN);
    }

    /**
     * Accumulates offsets: each call adds the incoming packed offset to the stored one through
     * PackedOffset.plus, so two calls with the same delta move the stored value twice. The
     * argument is not null-checked; a null argument throws NullPointerException when packed is
     * read.
     */
    @NeverInline
    public static Object addOffsetToState(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        long offset = ((PackedOffset) obj2).packed;
        MutableState state = (MutableState) lambda.captured;
        LongStates.set(state, PackedOffset.plus(LongStates.get(state), offset));
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the captured value with Boxing.unwrap, hands it to CallHelpers.run, then returns
     * ValueHelpers.deferred(111).
     */
    @NeverInline
    public static Object consumeAndReturn(Object obj, Object obj2) {
        CallHelpers.run(Boxing.unwrap(capturedOf(obj, obj2)));
        return ValueHelpers.deferred(111);
    }

    /**
     * Alpha is binary: 1 when PackedValues.isSet reports BadgeState.visible as set, 0 otherwise,
     * with no partial fade.
     */
    @NeverInline
    public static Object applyVisibilityAlpha(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerCasts.asLayerScope(obj2).setAlpha(Results.flagToFloat(PackedValues.isSet(((BadgeState) lambda.captured).visible) ? 1 : 0));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyFlagAlpha(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerCasts.asLayerScope(obj2).setAlpha(Results.flagToFloat(BooleanCasts.isTrue(lambda.captured) ? 1 : 0));
        return Unit.INSTANCE;
    }

    /**
     * Checks the measurement with requireNonNullParam at index 0, where invokeWithFloat uses
     * requireNonNull.
     */
    @NeverInline
    public static Object mapFloatArray(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Measurement measurement = (Measurement) obj2;
        Checks.requireNonNullParam(measurement, 0);
        return new float[]{FloatFunctions.apply((Function1) lambda.captured, measurement instanceof FloatMeasurement ? ((FloatMeasurement) measurement).value : Float.NaN)};
    }

    /**
     * Derives both scale and alpha from the captured float. Scale follows ScaleDefaults.curve,
     * while alpha is a hard switch: 1 for any value above 0, and 0 for zero, negatives or NaN,
     * since NaN > 0 is false. Example: 0.5 shows the layer at the curve's scale for 0.5, while 0
     * hides it whatever scale the curve gives.
     */
    @NeverInline
    public static Object applyScaleAlpha(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerScope layerScope = LayerCasts.asLayerScope(obj2);
        float f = ValueHelpers.floatValue(lambda.captured);
        float scale = ScaleDefaults.curve.transform(f);
        layerScope.setScaleX(scale);
        layerScope.setScaleY(scale);
        layerScope.setAlpha(f > 0.0F ? 1.0F : 0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Returns true unless the transition targets HIDDEN, in which case the captured flag decides.
     * A target other than hidden gives true; hidden with the flag true gives true; hidden with the
     * flag false gives false. checkNotHidden applies the same rule but compares by identity with
     * SheetVisibility.Hidden instead of Checks.areEqual.
     */
    @NeverInline
    public static Object isNotHiddenState(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        SheetTransition transition = (SheetTransition) obj2;
        Checks.requireNonNull(transition);
        boolean result;
        if (Checks.areEqual(transition.target, SheetStates.HIDDEN)) {
            boolean flag = BooleanCasts.isTrue(lambda.captured);
            result = false;
            if (flag) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Writes the root position of the local origin only when it differs from the stored long, so
     * an unchanged position causes no state write.
     */
    @NeverInline
    public static Object syncLongState(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Coordinates coordinates = (Coordinates) obj2;
        Checks.requireNonNull(coordinates);
        long position = coordinates.toRoot(0L);
        MutableState state = (MutableState) lambda.captured;
        if (LongStates.get(state) != position) {
            LongStates.set(state, position);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the x component of StateOps.positionOf(coordinates) to the captured Function1 through
     * FloatOps.invokeWith.
     */
    @NeverInline
    public static Object notifyDurationChange(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Coordinates coordinates = (Coordinates) obj2;
        Checks.requireNonNull(coordinates);
        FloatOps.invokeWith((Function1) lambda.captured, PackedValues.unpackX(StateOps.positionOf(coordinates)));
        return Unit.INSTANCE;
    }

    /**
     * Sets no layer property. It writes the window-space x of the local origin into the tracker's
     * offset float.
     */
    @NeverInline
    public static Object applyAlphaValue(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Coordinates coordinates = (Coordinates) obj2;
        Checks.requireNonNull(coordinates);
        ScrollTracker tracker = (ScrollTracker) lambda.captured;
        float f = PackedValues.unpackX(coordinates.toWindow(0L));
        tracker.offset.setFloat(f);
        return Unit.INSTANCE;
    }

    /**
     * Shows the state only if it has not been dismissed; a dismissed state keeps its visible flag
     * unchanged. In both cases the result wraps the state with number 360.
     */
    @NeverInline
    public static Object animateFlagThenReturn(Object obj, Object obj2) {
        DismissState state = (DismissState) capturedOf(obj, obj2);
        if (!state.dismissed) {
            Boxing.setBoolean(state.visible, true);
        }
        return wrapInResult(state, 360);
    }

    /**
     * Order matters here: the captured flag is cleared and the session reset before session.config
     * is read. The ConfigRequest therefore carries the config as it stands after the reset.
     */
    @NeverInline
    public static Object dismissAndRequest(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        MediaSession session = (MediaSession) obj2;
        Checks.requireNonNullParam(session, 0);
        FlagOps.setFlag(lambda.captured, false);
        MediaSession.reset(session);
        SessionConfig config = session.config;
        session.submit(new ConfigRequest(config));
        return Unit.INSTANCE;
    }

    /**
     * Fires the callback only while the tracker is not yet fired, visible and not suppressed.
     * fired is set before the callback runs, so a re-entrant call from the callback finds it
     * already set, and a null callback still leaves the tracker marked fired. Results.deferred(81)
     * is returned whether or not anything fired.
     */
    public static Object fireImpression(Object obj, Object obj2) {
        ImpressionTracker tracker = (ImpressionTracker) capturedOf(obj, obj2);
        if (!tracker.fired && tracker.visibility.isVisible() && !tracker.suppressed) {
            tracker.fired = true;
            Function0 callback = tracker.onImpression;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Results.deferred(81);
    }

    /**
     * Each flipState helper toggles the captured MutableState through StateOps.flip and passes the
     * number in its name to wrapInResult. The helpers differ only in that number.
     */
    @NeverInline
    public static Object flipState191(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 191);
    }

    @NeverInline
    public static Object flipState168(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 168);
    }

    @NeverInline
    public static Object flipState147(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 147);
    }

    /**
     * Writes the style only when StyleChecks.isValid accepts it and the state does not already
     * hold it. Invalid styles are dropped, and a repeated style causes no write.
     */
    @NeverInline
    public static Object updateStyle(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        StyleValue style = (StyleValue) obj2;
        Checks.requireNonNull(style);
        if (StyleChecks.isValid(style)) {
            MutableState state = (MutableState) lambda.captured;
            if (!StateCompare.holds(state, style)) {
                state.setValue(style);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object flipState136(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 136);
    }

    @NeverInline
    public static Object flipState130(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 130);
    }

    @NeverInline
    public static Object flipState125(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 125);
    }

    @NeverInline
    public static Object flipState124(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 124);
    }

    @NeverInline
    public static Object flipState121(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 121);
    }

    @NeverInline
    public static Object flipState53(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 53);
    }

    /**
     * Maps one progress value through three separate curves, so alpha, scale and vertical offset
     * can follow different shapes from the same input. All three fields are written on every call.
     */
    public static Object animateHeart(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        float f = Boxing.toFloat(obj2);
        IconicHeartAnimationState state = (IconicHeartAnimationState) lambda.captured;
        float alpha = HeartCurves.alpha.transform(f);
        state.alpha.setFloat(alpha);
        float scale = HeartCurves.scale.transform(f);
        state.scale.setFloat(scale);
        float offset = HeartCurves.offset.transform(f);
        state.offset.setFloat(offset);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object flipState49(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 49);
    }

    @NeverInline
    public static Object flipState48(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 48);
    }

    @NeverInline
    public static Object flipState40(Object obj, Object obj2) {
        MutableState state = capturedState(obj, obj2);
        StateOps.flip(state);
        return wrapInResult(state, 40);
    }

    /**
     * trigger407, trigger266 and trigger61 all pass the captured object to StateHelpers.trigger;
     * they differ only in the number given to Results.deferred.
     */
    @NeverInline
    public static Object trigger407(Object obj, Object obj2) {
        StateHelpers.trigger(capturedOf(obj, obj2));
        return Results.deferred(407);
    }

    @NeverInline
    public static Object trigger266(Object obj, Object obj2) {
        StateHelpers.trigger(capturedOf(obj, obj2));
        return Results.deferred(266);
    }

    /**
     * retryCount is incremented before refresh runs, so the refresh sees the new count. The
     * returned ThreadModelLambda captures the same model.
     */
    @NeverInline
    public static Object retryNewThread(Object obj, Object obj2) {
        NewThreadViewModel model = (NewThreadViewModel) capturedOf(obj, obj2);
        model.retryCount++;
        NewThreadViewModel.refresh(model);
        ThreadModelLambda modelLambda = new ThreadModelLambda(model, 10);
        return new DeferredResult(modelLambda);
    }

    @NeverInline
    public static Object trigger61(Object obj, Object obj2) {
        StateHelpers.trigger(capturedOf(obj, obj2));
        return Results.deferred(61);
    }

    /**
     * Sets expanded before calling update, so update acts on the expanded state. The returned
     * SheetLambda holds the same state object.
     */
    @NeverInline
    public static Object expandSheet(Object obj, Object obj2) {
        ComposerSheetState state = (ComposerSheetState) capturedOf(obj, obj2);
        state.expanded = true;
        ComposerSheetState.update(state);
        SheetLambda sheetLambda = new SheetLambda(state, 13);
        return new DeferredResult(sheetLambda);
    }

    /**
     * Overwrites the previous width on every layout pass with the float read from the result's
     * size.
     */
    @NeverInline
    public static Object updateBannerWidth(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayoutResult result = (LayoutResult) obj2;
        Checks.requireNonNull(result);
        BannerLayout layout = (BannerLayout) lambda.captured;
        float width = StateHelpers.readFloat(result.size);
        layout.width.setFloat(width);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same AnimatedOffset value as kind 200, but passes it with 0.8F through
     * FloatOps.scale before applying it as vertical translation.
     */
    @NeverInline
    public static Object applyScaledOffset(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerCasts.asLayerScope(obj2).setTranslationY(FloatOps.scale(AnimatedOffset.current((AnimatedOffset) lambda.captured), 0.8F));
        return Unit.INSTANCE;
    }

    /**
     * Used by kinds 70, 266 and 267. Checks.requireNonNull runs first, then the argument is
     * compared by identity with SheetVisibility.Hidden.
     */
    @NeverInline
    public static Object checkNotHidden(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        Checks.requireNonNull(obj2);
        boolean result;
        if (obj2 == SheetVisibility.Hidden) {
            boolean flag = BooleanCasts.isTrue(lambda.captured);
            result = false;
            if (flag) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Alpha is 1 while the controller's overlay reports visible and 0 otherwise; kind 14 uses this
     * body.
     */
    @NeverInline
    public static Object applyOverlayAlpha(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerCasts.asLayerScope(obj2).setAlpha(Results.flagToFloat(((VideoPlayerController) lambda.captured).overlay.isVisible() ? 1 : 0));
        return Unit.INSTANCE;
    }

    /**
     * Picks checkedStyle when the boxed argument matches the controller's current checked value,
     * and uncheckedStyle when it differs. Example: with the controller checked true, argument true
     * gives checkedStyle and argument false gives uncheckedStyle. The chosen style goes through
     * requireNonNullResult before it is returned.
     */
    @NeverInline
    public static Object selectStyle(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        boolean checked = Boxing.toBoolean(obj2);
        ToggleStyles styles = (ToggleStyles) lambda.captured;
        StyleValue style;
        if (checked == Boxing.toBoolean(styles.controller.checked.getValue())) {
            style = styles.checkedStyle;
        } else {
            style = styles.uncheckedStyle;
        }
        Checks.requireNonNullResult(style);
        return style;
    }

    /**
     * Applies the same scale field to both axes and converts offset through layerScope.toPx before
     * using it as vertical translation.
     */
    @NeverInline
    public static Object applyHeartTransform(Object obj, Object obj2) {
        FloatLambda lambda = (FloatLambda) obj;
        LayerScope layerScope = LayerCasts.asLayerScope(obj2);
        IconicHeartAnimationState state = (IconicHeartAnimationState) lambda.captured;
        layerScope.setScaleX(state.scale.getFloat());
        layerScope.setScaleY(state.scale.getFloat());
        layerScope.setTranslationY(layerScope.toPx(state.offset.getFloat()));
        return Unit.INSTANCE;
    }

    /**
     * Flips the activeReaction state held inside the captured ReactionCycleState, not a directly
     * captured state, and wraps the whole cycle state with 120.
     */
    @NeverInline
    public static Object advanceReactionCycle(Object obj, Object obj2) {
        ReactionCycleState state = (ReactionCycleState) capturedOf(obj, obj2);
        StateOps.flip(state.activeReaction);
        return wrapInResult(state, 120);
    }

    /**
     * Sets the banner's dismissed flag through Boxing.setBoolean; no path in this class clears it
     * again.
     */
    @NeverInline
    public static Object dismissBanner(Object obj, Object obj2) {
        Boxing.setBoolean(((BannerState) capturedOf(obj, obj2)).dismissed, true);
        return Results.deferred(250);
    }

    /**
     * Treats the captured value as a function and calls it with EventType.IMPRESSION.
     */
    @NeverInline
    public static Object logImpressionEvent(Object obj, Object obj2) {
        CallHelpers.asFunction(capturedOf(obj, obj2)).invoke(EventType.IMPRESSION);
        return Results.deferred(408);
    }

    /**
     * Calls the captured Function1 with a fixed -100.0F on every invocation, then returns the
     * deferred 603.
     */
    @NeverInline
    public static Object nudgeOffset(Object obj, Object obj2) {
        FloatOps.invokeWith((Function1) capturedOf(obj, obj2), -100.0F);
        return Results.deferred(603);
    }

    /**
     * Entry point. The switch handles kinds 0 to 58, and the default block handles 138, 148, 161,
     * 170, 174, 176, 177, 211 and 237. Every other kind goes to runLambdaDispatch with this as the
     * lambda. Cases that break after setting index share the exit at the end, which wraps
     * StaticLambda(index) in a DeferredResult.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int index;
        switch (i) {
            case 0:
                return selectStyle(this, obj);
            // Returns the captured styles' label without reading the argument.
            case 1:
                return ((ToggleStyles) this.captured).label;
            case 2: {
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                DoneLambda doneLambda = new DoneLambda(115);
                return new DeferredResult(doneLambda);
            }
            case 3: {
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                DoneLambda doneLambda = new DoneLambda(117);
                return new DeferredResult(doneLambda);
            }
            case 4: {
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                DoneLambda doneLambda = new DoneLambda(118);
                return new DeferredResult(doneLambda);
            }
            // This kind checks with requireNonNullParam(obj, 0) where most callback kinds use
            // requireNonNull; otherwise it runs the callback and leaves through the shared exit.
            case 5:
                Checks.requireNonNullParam(obj, 0);
                ((Function0) this.captured).invoke();
                index = 23;
                break;
            case 6:
                Checks.requireNonNullParam(obj, 0);
                ((Function0) this.captured).invoke();
                index = 29;
                break;
            case 7:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 30;
                break;
            // Same scroll as kind 199, but the consumed amount is discarded and Unit is returned.
            // Kind 138 repeats this body.
            case 8: {
                float floatValue = ((Number) obj).floatValue();
                ((LazyListState) this.captured).dispatchRawDelta(-floatValue);
                return Unit.INSTANCE;
            }
            case 9:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 52;
                break;
            case 10:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 54;
                break;
            // Stores a new PackedOffset built from the incoming packed long, not the incoming
            // object itself.
            case 11: {
                long packed = ((PackedOffset) obj).packed;
                ((MutableState) this.captured).setValue(new PackedOffset(packed));
                return Unit.INSTANCE;
            }
            case 12:
                return trigger61(this, obj);
            case 13:
                return flipState40(this, obj);
            case 14:
                return applyOverlayAlpha(this, obj);
            // Calls reload on the captured controller instead of a generic callback, then leaves
            // through StaticLambda(77).
            case 15:
                Checks.requireNonNull(obj);
                ((LoadController) this.captured).reload();
                index = 77;
                break;
            case 16:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 78;
                break;
            case 17:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 79;
                break;
            case 18:
                return fireImpression(this, obj);
            // Stores the size state's value as read at this call; later changes to the size are
            // not followed.
            case 19: {
                LayoutResult result = (LayoutResult) obj;
                Checks.requireNonNull(result);
                ((MutableState) this.captured).setValue(result.size.getValue());
                return Unit.INSTANCE;
            }
            // Sets the captured state to true and leaves through the shared StaticLambda(82) exit.
            case 20: {
                Checks.requireNonNullParam(obj, 0);
                MutableState state = (MutableState) this.captured;
                ProgressSpec spec = UpcomingCommunityProgressBarKt.progressSpec;
                state.setValue(true);
                index = 82;
                break;
            }
            case 21:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 87;
                break;
            case 22:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 97;
                break;
            case 23:
                return flipState48(this, obj);
            case 24:
                return flipState49(this, obj);
            case 25: {
                Coordinates coordinates = (Coordinates) obj;
                Checks.requireNonNull(coordinates);
                ((AnchorHolder) this.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 26:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 107;
                break;
            case 27:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 108;
                break;
            // The callback fires only when the policy reports fully visible, and again on every
            // later call that does. There is no fire-once guard like the one in fireImpression.
            case 28: {
                ViewabilityPolicy viewabilityPolicy = (ViewabilityPolicy) obj;
                Checks.requireNonNull(viewabilityPolicy);
                if (viewabilityPolicy.isFullyVisible()) {
                    ((Function0) this.captured).invoke();
                }
                return Unit.INSTANCE;
            }
            case 29:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 118;
                break;
            case 30:
                return flipState53(this, obj);
            // Forwards the fully-visible flag as a boxed Boolean to the captured Function1 on
            // every call. Kind 211 does the same from the default block.
            case 31:
            case 34:
            case 35: {
                ViewabilityPolicy viewabilityPolicy = (ViewabilityPolicy) obj;
                Checks.requireNonNull(viewabilityPolicy);
                ((Function1) this.captured).invoke(viewabilityPolicy.isFullyVisible());
                return Unit.INSTANCE;
            }
            case 32: {
                LayerScope layerScope = (LayerScope) obj;
                Checks.requireNonNull(layerScope);
                AnimatedFloat animatedFloat = (AnimatedFloat) this.captured;
                List options = EditorDefaults.options;
                layerScope.setTranslationY(animatedFloat.getFloat());
                return Unit.INSTANCE;
            }
            // A null argument is ignored and leaves the state unchanged. Any other object is
            // stored as its toString() text.
            case 33:
                if (obj != null) {
                    MutableState state = (MutableState) this.captured;
                    String str = obj.toString();
                    List options = EditorDefaults.options;
                    state.setValue(str);
                }
                return Unit.INSTANCE;
            case 36:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 185;
                break;
            case 37:
                Checks.requireNonNullParam(obj, 0);
                ((Function0) this.captured).invoke();
                index = 188;
                break;
            case 38:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 189;
                break;
            // Marks the model close-requested before calling close, so close sees the flag. The
            // result is a bare ModelLambda, not a DeferredResult, and the argument is never read.
            case 39: {
                NewThreadViewModel model = (NewThreadViewModel) this.captured;
                model.closeRequested = true;
                NewThreadViewModel.close(model);
                return new ModelLambda(model, 17);
            }
            case 40:
                return retryNewThread(this, obj);
            case 41: {
                Coordinates coordinates = (Coordinates) obj;
                Checks.requireNonNullParam(coordinates, 0);
                ((LayoutTracker) this.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 42:
                return dismissBanner(this, obj);
            case 43:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 264;
                break;
            case 44:
                return trigger266(this, obj);
            case 45:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 268;
                break;
            // Converts the local origin to screen space and passes one float from the packed
            // result to the captured Function1.
            case 46: {
                Coordinates coordinates = (Coordinates) obj;
                Checks.requireNonNullParam(coordinates, 0);
                // the low 32 bits of the packed position hold the y coordinate
                ((Function1) this.captured).invoke(Float.intBitsToFloat((int) (coordinates.toScreen(0L) & 0xffffffffL)));
                return Unit.INSTANCE;
            }
            // Writes the float argument into the overlay's progress state without clamping.
            case 47:
            case 50: {
                float floatValue1 = ((Number) obj).floatValue();
                ((VideoPlayerController) this.captured).overlay.progress.setValue(floatValue1);
                return Unit.INSTANCE;
            }
            case 48:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 302;
                break;
            // Wraps the captured value in ModelLambda(value, 21) and ignores the argument.
            case 49: {
                Object value = this.captured;
                return new ModelLambda(value, 21);
            }
            case 51:
                return advanceReactionCycle(this, obj);
            case 52: {
                Coordinates coordinates = (Coordinates) obj;
                Checks.requireNonNull(coordinates);
                ((CoordinatesRef) this.captured).coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 53:
                return flipState121(this, obj);
            case 54:
                return flipState124(this, obj);
            case 55:
                return flipState125(this, obj);
            // Calls nothing: it wraps the captured value in HolderLambda(value, 38) inside a
            // DeferredResult.
            case 56: {
                Checks.requireNonNull(obj);
                Object value = this.captured;
                HolderLambda holderLambda = new HolderLambda(value, 38);
                return new DeferredResult(holderLambda);
            }
            // Ends with a FinishedLambda inside a DeferredResult instead of the shared
            // StaticLambda exit.
            case 57: {
                Checks.requireNonNullParam(obj, 0);
                ((Function0) this.captured).invoke();
                FinishedLambda finishedLambda = new FinishedLambda(1);
                return new DeferredResult(finishedLambda);
            }
            case 58:
                Checks.requireNonNull(obj);
                ((Function0) this.captured).invoke();
                index = 382;
                break;
            default:
                if (i == 138) {
                    float floatValue = ((Number) obj).floatValue();
                    ((LazyListState) this.captured).dispatchRawDelta(-floatValue);
                    return Unit.INSTANCE;
                }
                if (i == 148) {
                    Checks.requireNonNullParam(obj, 0);
                    ((Function0) this.captured).invoke();
                    index = 1045;
                    break;
                }
                // Reads the list state from a MutableState when invoke runs. If the state holds
                // null, no scroll happens and the result is -0.0F, which compares equal to 0.
                // Otherwise the sign handling matches kind 199.
                if (i == 161) {
                    float floatValue1 = ((Number) obj).floatValue();
                    LazyListState value = (LazyListState) ((MutableState) this.captured).getValue();
                    return -(value != null ? value.dispatchRawDelta(-floatValue1) : 0.0F);
                }
                if (i == 170) {
                    Checks.requireNonNullParam(obj, 0);
                    ((Function0) this.captured).invoke();
                    index = 1127;
                    break;
                }
                if (i == 174) {
                    Checks.requireNonNullParam(obj, 0);
                    ((Function0) this.captured).invoke();
                    index = 1150;
                    break;
                }
                // Resolves the callback through the LazyValue when invoke runs, like kind 135 in
                // runLambdaCase.
                if (i == 176) {
                    Checks.requireNonNullParam(obj, 0);
                    LazyValue lazyValue = (LazyValue) this.captured;
                    float padding = LayoutDefaults.padding;
                    ((Function0) lazyValue.getValue()).invoke();
                    index = 1162;
                    break;
                }
                if (i == 177) {
                    Checks.requireNonNullParam(obj, 0);
                    ((Function0) this.captured).invoke();
                    index = 1163;
                    break;
                }
                if (i == 211) {
                    ViewabilityPolicy viewabilityPolicy = (ViewabilityPolicy) obj;
                    Checks.requireNonNull(viewabilityPolicy);
                    ((Function1) this.captured).invoke(viewabilityPolicy.isFullyVisible());
                    return Unit.INSTANCE;
                }
                // Clears the controller's pending action; the argument is ignored.
                if (i == 237) {
                    ((VideoPlayerController) this.captured).pendingAction = null;
                    return Unit.INSTANCE;
                }
                // Any kind not handled above goes on to the second switch, with this instance as
                // the lambda.
                return runLambdaDispatch(i, this, obj);
        }
        StaticLambda staticLambda = new StaticLambda(index);
        return new DeferredResult(staticLambda);
    }
}
