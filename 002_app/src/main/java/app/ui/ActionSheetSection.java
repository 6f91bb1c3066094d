/*
 * Composes an action section as a column: a participation header built from the subject string,
 * then a row of three buttons, then a confirmation dialog when a remembered state says so. The
 * first and third buttons run the caller's onPrimaryClick and onTertiaryClick directly. The middle
 * button's callback and the dialog's dismiss callback are both built around the one remembered
 * MutableState that shouldShowDialog reads. The dialog's confirm button runs onConfirm.
 * Restart-group bookkeeping lets the body be skipped when the inputs are unchanged, and lets the
 * function re-run itself later with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionSheetSection {
    /**
     * Each parameter has a three-bit slot in changed, above a low flag bit: subject at 6,
     * onPrimaryClick at 48, onTertiaryClick at 384, onConfirm at 3072 and modifier at 24576. Bit
     * 16 of defaults means the caller left modifier out.
     */
    public static final void renderActionSheet(Composer composer, Modifier3 modifier, String subject, Function0 onPrimaryClick, Function0 onTertiaryClick,
            Function0 onConfirm, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1148495175);
        int dirty;
        // Slots that the caller has already filled are kept as given. Only empty slots are checked
        // against the composer and OR'd into dirty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, subject) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onPrimaryClick);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedFunctionB(composer, onTertiaryClick);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onConfirm);
        }
        // When modifier is defaulted, its whole slot (24576) is set so that no comparison runs for
        // it. Modifier3.Companion takes its place only once the body runs.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // A true result runs the body. Otherwise skipToGroupEnd keeps this group's previous
        // output.
        if (CollectionUtils4.skipIfUnchanged(composer, dirty, ComposeChangeBits.isChangedBitsEqualG(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1506619113);
            }
            // On the first run the Empty marker is found and the state is created; later runs get
            // the same instance. The middle-button and dismiss callbacks below close over it.
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, rememberedState, empty, false);
            ColorScheme7 columnSizing = AlignmentHelper.defaultSizing;
            CompositionKeyType verticalAlign = AlignmentConstants.defaultVerticalAlign;
            Modifier3 columnModifier = ComposeHelpers.modifierWithLongColor(composer, resolvedModifier);
            MeasurePolicy columnPolicy = AnimationState6.columnLayout(columnSizing, composer, verticalAlign);
            int compositeKey = ImageUrlFactory.getIntValue(CompositionLocals2.currentLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeLambdas.emptyLambda;
            // Emitting a layout node needs an applier, so without one this throws before any node
            // is created.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Node setup goes in a fixed order: factory, measure policy, composition-local map,
            // composite key, then modifier. The setters returned here are reused for the row node
            // below.
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = ComposeLambdas.setLambda;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, compositeKey);
            Function1 measureLambda = ComposeLambdas.measureLambda;
            NodeSetter setModifier = ComposerHelpers.prepareModifierSetter(composer, materializedModifier, measureLambda);
            // The subject is formatted into a resource string and shown under a header title,
            // above the button row.
            String formattedSubject = ComposeUtils.formatString(composer, subject, 2131970053);
            ParticipationButton.render(composer, StringResources3.getString(composer, 2131970052), formattedSubject, 8181);
            AlignmentKey centerAlignment = AlignmentConstants.centerAlignment;
            CornerSpec rowSpacing = LayoutHelpers.spacingSpec();
            // The row starts again from resolvedModifier, with 22.0f passed as start width and the
            // space-4 token as the last padding edge.
            Modifier3 rowPadding = PaddingModifiers.paddingEdges(PaddingModifiers.paddingStartWidth(resolvedModifier, 22.0f, 0.0f), 0.0f, 0.0f, 0.0f, TdsSpacing.space4);
            MeasurePolicy rowPolicy = BoxLayout2.boxLayout(rowSpacing, composer, centerAlignment);
            int rowKey = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materializeModifier(composer, rowPadding);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, setLocalMap);
            ComposerHelpers.setUpdater(composer, measureLambda, setCompositeKey, rowKey);
            Alpha rowScope = ImageUrlFactory.createColumnScope(composer, rowModifier, setModifier);
            ModifierCompanion companion = Modifier3.Companion;
            // Each button takes its own weighted modifier from the row scope.
            Modifier3 firstWeighted = rowScope.weighted(companion);
            String primaryText = StringResources3.getString(composer, 2131969695);
            // dirty >> 3 & 14 moves the onPrimaryClick slot (bits 4–6) into the callee's first
            // slot. For example, 48 >> 3 = 6, and 6 & 14 = 6.
            ActionButton4.renderActionButtonB(composer, firstWeighted, ImageUrlFactory.getBodyStyle(composer), ButtonColors2.defaultColorsB(composer), primaryText, onPrimaryClick,
                    dirty >> 3 & 14);
            Modifier3 secondWeighted = rowScope.weighted(companion);
            String secondaryText = StringResources3.getString(composer, 2131969789);
            TextStyle5 bodyStyle = ImageUrlFactory.getBodyStyle(composer);
            Callback10 secondaryColors = ButtonColors2.secondaryColors(composer);
            Object rememberedOpen = composer.rememberedValue();
            // The middle button's callback is remembered. It is built once from mutableState while
            // the slot holds Empty, and after that the stored lambda is reused.
            ActionButton4.renderActionButtonB(composer, secondWeighted, bodyStyle, secondaryColors, secondaryText,
                    (Function0) (rememberedOpen == empty ? ComposeUtils.rememberStateCallback(composer, mutableState, 231) : rememberedOpen), 6);
            Modifier3 thirdWeighted = rowScope.weighted(companion);
            String tertiaryText = StringResources3.getString(composer, 2131969670);
            // dirty >> 6 & 14 forwards the onTertiaryClick slot: 384 >> 6 = 6.
            ActionButton4.renderActionButtonB(composer, thirdWeighted, ImageUrlFactory.getBodyStyle(composer), ButtonColors2.secondaryColors(composer), tertiaryText, onTertiaryClick,
                    dirty >> 6 & 14);
            // Closes the row node before the dialog is decided.
            ComposerImpl.endGroupWith(composerImpl, true);
            // The dialog branch and the empty branch open replaceable groups with different keys,
            // so switching between them replaces the group's content instead of mixing it.
            if (ComposeUtils3.shouldShowDialog(composerImpl, mutableState, true)) {
                composer.startReplaceableGroup(1112383112);
                String dialogTitle = StringResources3.getString(composer, 2131969800);
                String dialogMessage = StringResources3.getString(composer, 2131969799);
                String confirmText = StringResources3.getString(composer, 2131969789);
                Integer primaryType = Constants2.primary;
                // Confirm runs the caller's onConfirm. Closing the dialog goes through the
                // remembered state callback passed last to showConfirmDialog.
                DialogButtonConfig confirmButton = new DialogButtonConfig(primaryType, confirmText, null, onConfirm, true, false);
                String dismissText = StringResources3.getString(composer, 2131969712);
                Integer secondaryType = Constants2.secondary;
                DialogButtonConfig dismissButton = new DialogButtonConfig(secondaryType, dismissText, 60, false);
                Object rememberedDismiss = composer.rememberedValue();
                ConfirmDialogRenderer.showConfirmDialog(composer, confirmButton, dismissButton, dialogTitle, dialogMessage,
                        (Function0) (rememberedDismiss == empty ? ComposeUtils.rememberStateCallback(composer, mutableState, 232) : rememberedDismiss), 12582918);
            } else {
                composer.startReplaceableGroup(1113512411);
            }
            if (ComposerTracing.traceChanged(composerImpl, false)) {
                ComposerTracing.end(-2133060310);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its update block captures the resolved modifier and the
        // original changed and defaults values, so a restart calls this function again with the
        // same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new AvatarHeaderUpdateLambda(resolvedModifier, subject, onPrimaryClick, onTertiaryClick, onConfirm, changed, defaults, 25);
        }
    }
}
