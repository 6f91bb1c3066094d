/*
 * Draws a selection indicator inside a box padded by space5. The box holds an icon button whose
 * opacity and content description depend on the state, plus a full-width box for the alternate
 * state. The box node is emitted through ComposerImpl with a box measure policy, and the state,
 * the callback and the optional modifier each take one change slot.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SelectionIndicator {
    public static final void renderSelectionIndicator(Composer composer, Modifier3 modifier3, SelectionState selectionState, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1436521541);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeBits.changedFirstSlotInstance(composer, selectionState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // Bit value 4 in i2 means no modifier was passed. 384 marks slot 2 as settled, and
        // Modifier3.Companion is used once rendering starts.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        // 147 keeps bit 0 and the low bit of each of the three slot fields, and 146 is the same
        // value without bit 0. Equality therefore means every slot shows the unchanged pattern and
        // bit 0 is clear.
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskedEqualsTo(i3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1760219065);
            }
            Modifier3 padded = SheetModifiers.padding(modifier, TdsSpacing.space5);
            MeasurePolicy createBoxMeasurePolicy = ImageUrlFactory.createBoxMeasurePolicy(false);
            int localDensityIndex = ComposeNodeHelper.getLocalDensityIndex(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, padded);
            Function0 function02 = EmptyLambda.emptyFunction0;
            // Without an applier, checkApplier runs and an exception is thrown before any node is
            // emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdateBlock(composer, composerImpl, function02);
            NodeUpdater3.initNode(composer, createBoxMeasurePolicy, compositionLocalMap, composeModifier, localDensityIndex);
            // Fully opaque for a result, hidden for the alternate state, half visible otherwise
            boolean isResult = (Object) selectionState instanceof ItasResult;
            float f;
            if (isResult) {
                f = 1.0f;
            } else {
                boolean isAlternate = (Object) selectionState instanceof ItasAlternate;
                f = 0.5f;
                if (isAlternate) {
                    f = 0.0f;
                }
            }
            Painter3 painterResource = PainterResources.painterResource(composer, 2131231078);
            // One string is used for a result and another for every other state, including the
            // alternate one.
            String contentDescription = StringResources.getString(composer, isResult ? 2131956222 : 2131956476);
            ModifierCompanion companion = Modifier3.Companion;
            // Alpha f is applied to a fresh modifier rather than the padded one, so only the icon
            // button takes the reduced opacity.
            ButtonHelper.renderIconButton(composer, ComposeLambdaFactory.clickableWith(AlphaModifiers.withAlpha(companion, f), function0, 0), painterResource, contentDescription);
            // The alternate state also gets a full-width box after the icon, sized with the
            // current density. The empty replace group in the other branch keeps the group
            // structure matched.
            if ((Object) selectionState instanceof ItasAlternate) {
                composer.startReplaceGroup(1576641765);
                BoxComposables.renderBox(composer, SheetModifiers.fullWidth(companion), DensityHolder.getDensity(composer), 70, 4, 0L);
            } else {
                composer.startReplaceGroup(1576760929);
            }
            if (ComposeChangeBits.endNodeAndCheckTracing(composerImpl, false)) {
                ComposerTracing.endTracing(-1042504762);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the state, the callback, the resolved modifier and both
            // original bit sets.
            scopeUpdate.updateBlock = new IndexedRestartBlock(i, i2, 1, function0, selectionState, modifier);
        }
    }
}
