/*
 * Shows a sticker details modal bottom sheet in Compose. showStickerDetailsSheet records which
 * arguments changed in i3 and applies the defaults flagged in i2 for the modifier, repository and
 * callback. It then remembers a coroutine scope, a StickerDetailsReportCoordinator and a state
 * wrapping function0. An effect keyed on the sheet state and a back handler are set up before
 * showModalSheet draws the sheet with content built from these. A restart lambda holding the
 * effective arguments is registered afterwards.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.stickerdetails.ui.StickerDetailsReportCoordinator;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0VN;
import X._6lZ;

public abstract class StickerBottomSheetContent {
    public static final void showStickerDetailsSheet(_0VN composer, _0JM modifier, StickerLibraryRepositoryImpl stickerLibraryRepositoryImpl, PaintSource paintSource, ModalBottomSheetState modalBottomSheetState, Function0 function0, Function1 function1, int i, int i2) {
        StickerLibraryRepositoryImpl stickerLibraryRepositoryImpl2 = stickerLibraryRepositoryImpl;
        Function1 function12 = function1;
        _0JM modifier2 = modifier;
        // Not checked here; the result is passed as the last argument of showModalSheet.
        boolean argsChecked = CollectionUtils4.checkNotNullArgs(paintSource, modalBottomSheetState);
        Preconditions.checkFunctionNotNull(function0);
        composer.EtO(-269222029);
        // Mark the parameters whose values changed since the last composition.
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFirstParam(composer, paintSource) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= CollectionUtils4.toSecondSlotBits(ComposeChangeBits.isSecondChanged(composer, modalBottomSheetState, i) ? 1 : 0);
        }
        // Bits 4, 8 and 16 of i2 mark the modifier, repository and callback as defaulted. Their
        // slots are then filled with 384, 3072 and 24576 without asking the composer, and the body
        // substitutes _0JM.A00, null and null.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedThirdParam(composer, modifier);
        }
        int defaultRepository = i2 & 8;
        if (defaultRepository != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= CollectionUtils4.toFourthSlotBits(ComposeChangeBits.isFourthChanged(composer, stickerLibraryRepositoryImpl, i) ? 1 : 0);
        }
        int defaultCallback = i2 & 16;
        if (defaultCallback != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFifthParam(composer, function1);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposeChangeBits.changedSixthParam(composer, function0);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.anyChangedOfSix(i3))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            if (defaultRepository != 0) {
                // After this, the repository and callback handed to the sheet content may be null.
                stickerLibraryRepositoryImpl2 = null;
            }
            if (defaultCallback != 0) {
                function12 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(779976006);
            }
            Object remembered = composer.EUR();
            Object obj = EmptyMarker19.EMPTY;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeHelpers.rememberCoroutineScope(composer, remembered, obj);
            Object rememberedValue = ComposeThemeHelper.rememberValue(composer, obj);
            String title = StringResources3.stringResource(composer, 2131970392);
            MutableState latestOnDismiss = MutableStateFactory.rememberUpdatedState(composer, function0);
            // Created only while the slot still holds the empty marker, then stored with A0a and
            // reused by later compositions.
            Object coordinator = composer.EUR();
            if (coordinator == obj) {
                coordinator = new StickerDetailsReportCoordinator();
                ((_6lZ) composer).A0a(coordinator);
            }
            // stateBits is the sheet-state slot (mask 112). A value of 32 marks it changed
            // outright, while bit 64 defers to ALk. For example, 32 rebuilds both the effect and
            // the back callback without asking.
            int stateBits = i3 & 112;
            boolean effectChanged = CollectionUtils4.changedOr(composer, latestOnDismiss, stateBits == 32 || (i3 & 64) != 0 && composer.ALk(modalBottomSheetState));
            Object effect = composer.EUR();
            if (effectChanged || effect == obj) {
                // Receives the remembered wrapper of function0 rather than function0 itself, and
                // is rebuilt only when that wrapper or the sheet state changed.
                effect = new EffectBlock(modalBottomSheetState, coordinator, latestOnDismiss, null, 60);
                composer.EzV(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, modalBottomSheetState);
            boolean sheetVisible = modalBottomSheetState.A0A();
            boolean backChanged = composer.ALk(scope) | (stateBits == 32 || (i3 & 64) != 0 && composer.ALk(modalBottomSheetState));
            Object onBack = composer.EUR();
            // The back callback is rebuilt when the scope or the sheet state changed. The boolean
            // read from the sheet state is handleBack's final argument.
            ButtonContainer.handleBack(composer, (Function0) (backChanged || onBack == obj ? SheetCallbacks.rememberCallback(composer, modalBottomSheetState, scope, 59) : onBack), 0, 0, sheetVisible);
            DeviceConfig deviceConfig = (DeviceConfig) ComposeUtils2.defaultShape(composer);
            long backgroundColor = ComposeUtils2.defaultColor(composer);
            long scrimColor = ImageUrlFactory.defaultScrimColor(composer);
            _0JM sheetModifier = ComposeModifierHelpers.modifierFor(modifier2);
            DensityValue density = DensityProvider.current(composer);
            _0JM decoratedModifier = ModifierDecorator.wrap(new Component(density, 32), sheetModifier);
            ContentLambda content = ComposableLambdaFactory.rememberLambda(composer, new PinStatusSheetContent(modalBottomSheetState, paintSource, scope, rememberedValue, stickerLibraryRepositoryImpl2, function12, coordinator, title, 0), -214592614);
            SheetHeaderSlot headerSlot = SheetHeaderSlot.INSTANCE;
            // Shifting i3 left by nine moves each argument slot three slots higher before
            // combineFlags merges it with 32774 for the sheet call.
            ModalSheets2.showModalSheet(null, composer, decoratedModifier, null, deviceConfig, modalBottomSheetState, headerSlot, content, 0.0f, ImageUrlFactory.combineFlags(i3 << 9, 32774), 390, 2664, backgroundColor, scrimColor, 0L, false, argsChecked);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1773493994);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // Keeps modifier2 and the possibly nulled repository and callback, along with the
            // original i and i2.
            scopeUpdate.updateBlock = new DispatchedComposeLambda(function12, modalBottomSheetState, paintSource, function0, modifier2, stickerLibraryRepositoryImpl2, i2, i, 44);
        }
    }
}
