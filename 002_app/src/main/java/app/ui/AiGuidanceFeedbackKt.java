/*
 * Shows a modal bottom sheet asking for feedback on an AI guidance reaction. Per-argument change
 * bits are merged with the caller's bits in i, and the result decides whether the sheet is rebuilt
 * or the group is skipped. When rebuilding, it remembers the sheet state, a coroutine scope, the
 * latest three callbacks, a mutable state slot and a boolean flag, then wires two effects and a
 * dismiss action onto them. A restart block holding the same arguments is stored after the group
 * ends.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AiGuidanceFeedbackKt {
    public static final void renderAiGuidanceFeedback(Composer composer, AIGuidanceReaction aIGuidanceReaction, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        // Every argument except the composer and the bit mask must be non-null.
        RecordHelpers.checkNotNullArgs(0, aIGuidanceReaction, function0, function1, function02);
        Preconditions.checkNotNull(function03);
        composer.startGroup(2087515813);
        // i2 starts as the caller's bits, and each three-bit field that is still zero in i is
        // filled by asking the composer whether that argument changed.
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= ComposeChangeBits.changedBitForEnumOrdinal(composer, aIGuidanceReaction);
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // The third field belongs to function1 and the fourth to function02, so the field order
        // differs from the signature; keep each mask paired with its argument if parameters are
        // reordered.
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedFunctionB(composer, function1);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedFunctionC(composer, function03);
        }
        // The body runs only when shouldSkipChanged returns true; otherwise skipToGroupEnd keeps
        // the previous output.
        if (CollectionUtils4.shouldSkipChanged(composer, i2, ComposeChangeBits.isChangedBitsDifferentF(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1971536224);
            }
            ModalBottomSheetState rememberSheetState = ModalBottomSheetStateFactory.rememberSheetState(composer);
            Object scopeSlot = composer.nextSlot();
            // EMPTY marks a slot that has never been filled, and every nextSlot test below
            // compares against it to decide whether to create the value.
            Object empty = EmptyMarker19.EMPTY;
            ScopeCoroutine coroutineScope = (ScopeCoroutine) RememberHelpers.rememberScope(composer, scopeSlot, empty);
            // The effects capture these state holders rather than the raw lambdas, so their keys
            // stay tied to the sheet state and holders.
            MutableState state = MutableStateFactory.rememberUpdated(composer, function0);
            MutableState state2 = MutableStateFactory.rememberUpdated(composer, function03);
            MutableState state3 = MutableStateFactory.rememberUpdated(composer, function02);
            // This slot is created once and then shared by the sheet content and the second
            // content lambda.
            Object nextSlot = composer.nextSlot();
            if (nextSlot == empty) {
                nextSlot = RememberHelpers.rememberMutableState(composer, "");
            }
            // The flag starts false and is written through the content lambda; the second effect
            // reads it.
            MutableState rememberedBooleanState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            boolean changedDependencies = DependencyChecks.changed(composer, rememberSheetState, state, state2);
            Object effectKey = composer.nextSlot();
            // The effect object is rebuilt only when a dependency changed or the slot is new, so
            // launchEffect otherwise sees the same object.
            if (changedDependencies || effectKey == empty) {
                effectKey = new SuspendStepRunner(state2, state, rememberSheetState, null, 29);
                composer.updateSlot(effectKey);
            }
            ImageUrlFactory.launchEffect(composer, effectKey, rememberSheetState);
            // Keying the second effect on the flag's current value makes it run again each time
            // the flag changes.
            Object value = rememberedBooleanState.getValue();
            boolean changedDependencies2 = RememberHelpers.changedStates(composer, rememberSheetState, state3);
            Object effectKey2 = composer.nextSlot();
            if (changedDependencies2 || effectKey2 == empty) {
                effectKey2 = new SuspendTaskLambda(state3, rememberedBooleanState, rememberSheetState, null, 23);
                composer.updateSlot(effectKey2);
            }
            ImageUrlFactory.launchEffect(composer, effectKey2, value);
            boolean changedDependencies3 = RememberHelpers.changedScopeAndState(composer, coroutineScope, rememberSheetState);
            Object nextSlot2 = composer.nextSlot();
            // The dismiss callback is recreated only when the scope or sheet state changes.
            Function0 function04 = (Function0) (changedDependencies3 || nextSlot2 == empty ? DismissLambdas.remember(composer, rememberSheetState, coroutineScope, 72) : nextSlot2);
            ActionButtonModel dismissAction = new ActionButtonModel(function04, R.drawable.instagram_x_outline_24, 2131960787);
            // DISLIKE selects one title string, and every other reaction selects the other.
            String title = StringResources3.getString(composer, aIGuidanceReaction == AIGuidanceReaction.DISLIKE ? 2131963557 : 2131963556);
            BottomSheetConfig bottomSheetConfig = new BottomSheetConfig(null, dismissAction, title, false);
            BadgeContent badgeContent = ComposableLambdaFactory.composableLambda(composer, new BoardLayoutLambda(16, function1, nextSlot, coroutineScope, rememberedBooleanState, rememberSheetState), 1911930042);
            ModalBottomSheetKt.render(composer, null, bottomSheetConfig, rememberSheetState, "account_insights_ai_guidance_feedback",
                    "account_insights_ai_guidance_feedback", null, ComposableLambdaFactory.composableLambda(composer, new ThreadComposeLambda(nextSlot, 7), 1593793601), badgeContent,
                    12779590, 1572864, 4128588, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-310601440);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endGroupMarker();
        if (endRestartGroup != null) {
            // The restart block re-invokes with the original i, so change fields the caller
            // supplied are kept.
            endRestartGroup.block = new DoodleOverlayLambda(aIGuidanceReaction, function0, function03, function1, function02, i, 28);
        }
    }
}
