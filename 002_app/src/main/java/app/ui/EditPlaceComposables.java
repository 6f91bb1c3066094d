/*
 * Shows a place-editing dialog on demand from inside arbitrary content. EditPlaceEntry holds a
 * nullable CallbackHolder21 in remembered state and provides a setter for it through
 * EDIT_PLACE_KEY. While that state is null the wrapped content is shown; once a holder is stored,
 * the content is replaced by EditPlaceDialog for the holder's place, search function and callback,
 * and dismissing clears the state, which brings the content back. EditPlaceDialog keeps the
 * dialog's current value, a per-instance key and a search coroutine, and passes them with the
 * callbacks to OnboardingDialogSection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EditPlaceComposables {
    /**
     * Composition local through which EditPlaceEntry hands its state setter to descendants.
     */
    public static final LocalKey EDIT_PLACE_KEY = ComposeModifiers.createStateHolder(new ChainedCall(583));

    public static final void EditPlaceDialog(Composer composer, TappableItem tappableItem, SearchFunction searchFunction, Function0 function0, Function1 function1, int i) {
        int i2;
        composer.startRestartGroup(1734849904);
        // The four parameters own slots 6, 48, 384 and 3072 of the change mask; bits already set
        // by the caller are kept instead of comparing.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedSlot0(composer, tappableItem) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedSlot1(composer, searchFunction);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.changedInstanceSlot3(composer, function1);
        }
        // 1171 keeps the force bit and one bit per slot; the body is skipped only when the result
        // equals 1170, the pattern for all four parameters unchanged.
        if (CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.differs(i2 & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-632252471);
            }
            // Wraps function0 in state, and that state rather than the raw callback is what the
            // lambda content receives.
            MutableState dismissState = MutableStateFactory.rememberUpdated(composer, function0);
            Object remembered = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // The dialog's current value starts as null and survives recomposition; clearAction
            // below is built from this same state.
            MutableState mutableState = (MutableState) ComposeUtils3.rememberState(composer, remembered, obj, null);
            Object rememberedKey = composer.rememberedValue();
            // Generated only on first composition as the prefix plus a random UUID, so each dialog
            // instance keeps one stable key across recompositions.
            if (rememberedKey == obj) {
                rememberedKey = HashUtils3.concat("magic_word_recs_edit_place:", UUID.randomUUID());
                composer.updateRememberedValue(rememberedKey);
            }
            String key = (String) rememberedKey;
            ButtonContainer.register(composer, function0, (i2 >> 3) & 112, 1, false);
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            Context context = ViewMathUtils.getContext(composer, contextKey);
            // Descendants get the Activity found from the context when there is one, otherwise the
            // original context.
            Activity activity = ContextUtils.findActivity(context);
            ComposeContentHost.provide(composer, contextKey.provides(activity != null ? activity : context), ComposableLambdaFactory.create(composer, new LoginFlowLambda(dismissState, tappableItem, mutableState, key, 6), -1500886480));
            String displayName = tappableItem.displayName;
            Object value = mutableState.getValue();
            Object rememberedComparator = composer.rememberedValue();
            // Created once and never recreated, since it captures nothing from the parameters.
            if (rememberedComparator == obj) {
                rememberedComparator = new IndexComparator2(9);
                composer.updateRememberedValue(rememberedComparator);
            }
            Function1 function12 = (Function1) rememberedComparator;
            // The search coroutine captures tappableItem and searchFunction, so it is rebuilt when
            // either parameter's slot is dirty.
            boolean changed = ComposeHelpers.isSlot0Dirty(i2) | ComposeChangeBits.isSlot1Dirty(i2);
            Object rememberedSearch = composer.rememberedValue();
            if (changed || rememberedSearch == obj) {
                rememberedSearch = new CoroutineLambda(tappableItem, null, searchFunction, 32);
                composer.updateRememberedValue(rememberedSearch);
            }
            SuspendFunction2 search = (SuspendFunction2) rememberedSearch;
            Object rememberedClear = composer.rememberedValue();
            Function0 clearAction = (Function0) (rememberedClear == obj ? ComposeUtils.rememberClearAction(composer, mutableState, 197) : rememberedClear);
            int i3 = i2 << 12;
            int flags = ComposeUtils.mergeFlags(i3, (3670016 & i3) | 200064);
            OnboardingDialogSection.render(composer, value, displayName, StringTable4.lookupString(189), clearAction, function0, function12, function1, search, flags);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(665624951);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps all arguments so this scope can recompose on its own.
            scopeUpdate.block = new ComposeLambda8(i, 16, tappableItem, function0, searchFunction, function1);
        }
    }

    public static final void EditPlaceEntry(Composer composer, SuspendFunction2 suspendFunction2, int i) {
        int i2;
        composer.startRestartGroup(-1351334948);
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedInstanceSlot0(composer, suspendFunction2) | i;
        } else {
            i2 = i;
        }
        if (CollectionUtils4.shouldExecute(composer, i2, ComposeHelpers.isNotFlagTwo(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-618528477);
            }
            Object remembered = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            MutableState mutableState = (MutableState) (remembered == obj ? HashUtils3.newMutableState(composer, null) : remembered);
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == obj) {
                rememberedSetter = ComposeUtils.rememberStateSetter(composer, mutableState, 127);
            }
            CallbackHolder21 callbackHolder21 = (CallbackHolder21) mutableState.getValue();
            // Null state shows the content with the setter provided; a stored holder swaps the
            // content for the dialog, whose dismiss action clears the state.
            if (callbackHolder21 == null) {
                composer.startReplaceGroup(-890683584);
                ComposeContentHost.provideContent(composer, EDIT_PLACE_KEY.provides(rememberedSetter), suspendFunction2, ((i2 << 3) & 112) | 8);
            } else {
                composer.startReplaceGroup(-890573596);
                TappableItem place = callbackHolder21.place;
                SearchFunction searchFunction = callbackHolder21.searchFunction;
                Object rememberedClear = composer.rememberedValue();
                // Separate replace groups for the two branches keep one branch's remembered values
                // from being read by the other.
                EditPlaceDialog(composer, place, searchFunction, (Function0) (rememberedClear == obj ? ComposeUtils.rememberClearAction(composer, mutableState, 198) : rememberedClear), callbackHolder21.callback, 384);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEnd(587547188);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setRestart(scopeUpdate, suspendFunction2, i, 94);
        }
    }
}
