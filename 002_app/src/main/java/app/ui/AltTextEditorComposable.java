/*
 * Hosts the alt-text editor screen. After tracking change bits for its five inputs, it fetches an
 * AltTextViewModel from the composition's view-model owner and collects the model's altTextState.
 * It then renders a container whose content lambda receives the args, the collected state, the
 * view model and both callbacks. A missing owner throws an error rather than skipping quietly.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.AltTextEditorArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AltTextEditorComposable {

    public static final void renderAltTextEditor(final _0VN composer1, final Modifier3 modifier, final AnalyticsLogger5 analyticsLogger, final AltTextEditorArgs altTextEditorArgs, final Function0 onAltTextUpdated, final Function1 onNavigateBack, final int modifierFlags, final int flags) {
        Modifier3 currentModifier = modifier;
        StringResolver2.checkArgs(analyticsLogger, onAltTextUpdated, onNavigateBack);

        composer1.EtO(269990843);

        // Despite the names, modifierFlags holds the per-argument change fields and flags holds
        // the default mask. Bit 16 of flags means modifier was not supplied.
        int currentFlags = modifierFlags;

        // The fields are 6 for args, 48 for analyticsLogger, 384 for onAltTextUpdated, 3072 for
        // onNavigateBack and 24576 for modifier.
        if ((modifierFlags & 6) == 0) {
            currentFlags |= HashUtils3.changedObject(composer1, altTextEditorArgs);
        }

        if ((modifierFlags & 48) == 0) {
            currentFlags |= ComposerHelpers.changedBitForObjectA(composer1, analyticsLogger);
        }

        if ((modifierFlags & 384) == 0) {
            currentFlags |= HashUtils3.changedFunction(composer1, onAltTextUpdated);
        }

        if ((modifierFlags & 3072) == 0) {
            currentFlags |= ComposerHelpers.changedBitForLambda(composer1, onNavigateBack);
        }

        if ((flags & 16) != 0) {
            currentFlags |= 24576;
        } else if ((modifierFlags & 24576) == 0) {
            currentFlags |= ComposerHelpers.changedBitForObjectI(composer1, modifier);
        }

        if (CollectionUtils4.shouldRecompose(composer1, currentFlags, ComposerHelpers.isChangedBitsDifferentL(currentFlags))) {

            if ((flags & 16) != 0) {
                currentModifier = Modifier3.Companion;
            }


            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1161500597);
            }

            AltTextEditorHolder altTextEditorHolder = new AltTextEditorHolder();
            // The holder carries args and analyticsLogger into ViewModelProvider2.get, alongside
            // the owner's creation extras and the AltTextViewModel class.
            altTextEditorHolder.args = altTextEditorArgs;
            altTextEditorHolder.analyticsLogger = analyticsLogger;

            _00Y viewModelStoreOwner = ComposeUtils.getViewModelOwner(composer1);

            // With no view-model owner available, the call throws instead of rendering.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.noViewModelOwner();
            }

            AltTextViewModel altTextViewModel = (AltTextViewModel) ViewModelProvider2.get(altTextEditorHolder, viewModelStoreOwner, ComposerHelpers.resolveCreationExtras(viewModelStoreOwner), null, BundleUtils2.newClassHolder(AltTextViewModel.class));

            StateHolder5 altTextStateHolder2 = StateCollector.rememberStateHolder(composer1, null, null, altTextViewModel.altTextState, 0, 7);
            long color = ImageUrlFactory.getColorForComposer(composer1);

            ComposeLambda20 content = new ComposeLambda20(0, altTextEditorArgs, altTextStateHolder2, onNavigateBack, altTextViewModel, onAltTextUpdated);

            ComposerLambda composableLambda = ComposableLambdaFactory.create(composer1, content, -855377877);
            // Shifting by 12 brings the modifier field down to the low bits the container reads,
            // for example 24576 >> 12 = 6.
            ComposeContainer.render(composer1, currentModifier, composableLambda, ComposeModifierHelpers.modifierFromBits(currentFlags >> 12), 122, color, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1984146632);
            }
        } else {
            composer1.Erx();
        }

        ScopeUpdate scopeUpdate = composer1.AYy();
        if (scopeUpdate != null) {
            // The update block is handed currentModifier as resolved above, together with both raw
            // flag ints.
            scopeUpdate.updateBlock = new ComposeContentLambda3(currentModifier, altTextEditorArgs, analyticsLogger, onNavigateBack, onAltTextUpdated, flags, modifierFlags, 14);
        }
    }

}
