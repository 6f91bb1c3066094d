/*
 * Draws a horizontal row holding a title, a chip cloud built from errors, and a retry button that
 * is enabled only while errors is not empty. Change bits for errors, onChange, onRetry and the
 * modifier decide whether the row is redrawn or skipped, and a restart block keeps the arguments
 * for a later rerun. onChange reaches only the chip cloud's content lambda, and onRetry only the
 * button.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ErrorPanel {
    public static final void showErrorPanel(Composer composer, Modifier3 modifier, Function0 onRetry, Function1 onChange, EventLogger13 errors, int changed, int defaults) {
        Modifier3 modifierOrDefault = modifier;
        UiElements.checkNotNullAll(0, errors, onChange, onRetry);
        composer.startRestartGroup(-17321428);
        int changed2;
        // Slots: errors 6, onChange 0x30, onRetry 0x180, modifier 0xc00; a modifier marked
        // defaulted by defaults bit 8 sets its whole slot instead of being compared.
        if ((changed & 6) == 0) {
            changed2 = ComposerHelpers2Modifier.changedBitForModifier(composer, errors) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ComposeChangeBits.instanceChangedFlag16(composer, onChange);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ComposerHelpers2Modifier.instanceChangedFlag128(composer, onRetry);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= ComposeChangeBits.changedFlag1024(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, ComposeChangeBits.isChangedBitsDifferentE(changed2))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1322167377);
            }
            Modifier3 rowModifier = ImageUrlFactory.modifierOrDefault(modifierOrDefault);
            PaddingSpec2 spacing = LayoutHelpers.space1Size();
            ContentAlignment verticalAlignment = Alignment4.CENTER_VERTICAL;
            // Children are spaced by space1 and centred vertically.
            MeasurePolicy rowPolicy = AnimationState6.createRowPolicy(spacing, composer, verticalAlignment, 0);
            int compositeKey = CompositionLocals2.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 constructor = ComposeLambdas.EMPTY_BLOCK;
            // With no applier the row node cannot be created, so this path throws before
            // startNode.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater3.update(composer, rowPolicy, locals, chainedModifier, compositeKey);
            String title = StringResources3.getString(composer, 2131955148);
            UiElements.drawText(composer, TextStyle5.mergeStyle(LayoutHelpers.readShapeE(composer), ImageUrlFactory.readLongA(composer)), title);
            // The chips are built inside a lambda that captures errors and onChange, not here.
            ChipCloudComponent.renderChipCloud(null, composer, null, ComposableLambdaFactory.composableLambda(composer, new RenderLambda4(6, errors, onChange), 1019706103), 384, 3);
            String retryText = StringResources3.getString(composer, 2131955147);
            Modifier3 buttonModifier = LayoutHelpers.modifier36dp(IconFactory.createIcon(composer, verticalAlignment, Modifier3.Companion, 0));
            Callback10 colors = ButtonColors2.defaultColors(composer);
            ButtonAction2 buttonSize = ButtonAction2.SMALL;
            // With no entries in errors the button is still drawn, but with enabled false.
            boolean enabled = !errors.isEmpty();
            // changed2 >> 6 brings the onRetry slot, 0x180, down to 6 before it is passed on with
            // the button.
            ActionButton4.render(composer, buttonModifier, ComposeModifiers.readLayoutDirection(composer), buttonSize, colors, retryText, onRetry, ComposeModifiers.withFlagMaskB(changed2 >> 6), 32136, enabled);
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.endTracing(-1164639770);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores modifierOrDefault, the handlers, errors and both bit sets so
        // the panel can be redrawn alone.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new GroupImageBlock(modifierOrDefault, onChange, errors, onRetry, changed, defaults, 43);
        }
    }
}
