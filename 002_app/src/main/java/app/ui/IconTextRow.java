/*
 * Draws a padded row node with a string-resource label and a clickable icon from a drawable
 * resource. Change bits for the two resource ids, onClick and the modifier decide whether the body
 * runs. onClick is wrapped in a remembered callback that is rebuilt only when its slot reports a
 * change or nothing is stored. The restart block keeps all arguments for a rerun.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class IconTextRow {
    public static final void showIconTextRow(Composer composer, Modifier3 modifier, Function0 onClick, int iconRes, int textRes, int changed, int defaults) {
        Modifier3 modifierOrDefault = modifier;
        NullChecks.checkNotNullAt(onClick, 2);
        composer.startRestartGroup(-63485483);
        int changed2;
        // Slots: iconRes 6, textRes 0x30, onClick 0x180, modifier 0xc00, marked defaulted by
        // defaults bit 8.
        if ((changed & 6) == 0) {
            changed2 = ComposeHelpers.intChangeFlag2(composer, iconRes) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ComposeHelpers.intChangeFlag16(composer, textRes);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ComposerHelpers2Modifier.instanceChangedFlag128(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= ComposeChangeBits.changedFlag1024(composer, modifier);
        }
        // 0x493 keeps bit 0 and the low bit of each slot (bits 1, 4, 7, 10); 0x492 is that pattern
        // with bit 0 clear.
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskedBits(changed2 & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(900599493);
            }
            // 12 is given for the second and fourth edges here, and on the text below for the
            // first and third.
            Modifier3 paddedModifier = PaddingModifiers.paddingEdges(modifierOrDefault, 0.0F, 12.0F, 0.0F, 12.0F);
            MeasurePolicy measurePolicy = ComposeUtils.createNodeHolder(composer);
            int compositeKey = CompositionLocals2.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, paddedModifier);
            Function0 constructor = ComposeLambdas.EMPTY_BLOCK;
            // A missing applier means no node can be built, so this throws before startNode.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater3.update(composer, measurePolicy, locals, chainedModifier, compositeKey);
            Alpha alpha = Alpha.INSTANCE;
            String text = StringResources3.getString(composer, textRes);
            ModifierCompanion companion = Modifier3.Companion;
            TextComposable2.drawTextMain(composer, PaddingModifiers.paddingEdges(alpha.columnAlign(companion), 12.0F, 0.0F, 12.0F, 0.0F), ImageUrlFactory.readTextStyle(composer), text, Integer.MAX_VALUE, 0, 6, 48120,
                    ImageUrlFactory.readLongA(composer));
            // changed2 & 0xe hands only the iconRes slot bits on to the painter.
            Painter3 icon = PainterResources.painterFor(composer, iconRes, changed2 & 0xe, 2, false);
            Modifier3 iconModifier = ComposeModifiers.withDefaultPadding24(PaddingModifiers.paddingEdges(SizeModifiers.alignModifier(Alignment4.CENTER_ALIGNMENT, companion, false), 0.0F, 0.0F, 12.0F, 0.0F));
            // Tests the onClick slot for a reported change; either that or an empty store builds a
            // new callback state keyed 285.
            boolean onClickChanged = ComposeHelpers.isFlag256Mask(changed2);
            Object rememberedValue = composer.rememberedValue();
            UiElements.createCallbackBox(composer, ImageUrlFactory.withCallback(iconModifier, onClickChanged || rememberedValue == ComposerCompanion.Empty ? ComposeUtils.rememberFunctionState(composer, onClick, 285) : rememberedValue), icon);
            ComposerImpl.setSkipping(composerImpl, true);
            SpacerHelper.addSpacerBelow(composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1355684609);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block keeps modifierOrDefault, onClick, both resource ids and both bit sets for
            // a standalone rerun.
            scopeUpdate.block = new IconActionBlock(modifierOrDefault, onClick, iconRes, textRes, changed, defaults, 0);
        }
    }
}
