/*
 * Composes a padded, clickable layout node holding one text label, which is faded to 0.25 alpha
 * while enabled is false. In the dirty mask onClick is slot 0, the modifier slot 1 and enabled
 * slot 2. The click action is kept in the composer and rebuilt only when a dirty check reports a
 * change or nothing is stored yet. The exit registers a restart block with the resolved modifier
 * and flag.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class PaddedLabelBlock {
    public static final void render(Composer composer, Modifier3 modifier, Function0 onClick, int changed,
            int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(622202124);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedObjects.changedSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedObjects.changedSlot1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, enabled);
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7 of the three slots, and 146 is 0x92, the same mask
        // without bit 0; the comparison result is the third argument to shouldRecompose.
        if (ContextShould.shouldRecompose(composer, dirty, ContextShould.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // An omitted enabled flag resolves to true, so the label draws at full alpha.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(14317590);
            }
            Modifier3 sheetModifiersRoot = ClickableModifier2.SheetModifiersRoot(currentModifier);
            float space1_5 = TdsSpacing.space1_5;
            // space1_5 fills three of the four padding arguments and space3 the third one.
            Modifier3 paddedModifier = Paddings.paddingBox(sheetModifiersRoot, space1_5, space1_5,
                    TdsSpacing.space3, space1_5);
            ClickIndication indication = ClickIndication.DEFAULT;
            // The SwitchAction over onClick and enabled is replaced and stored again when either
            // dirty check is true or the slot is still EmptySlot.INSTANCE, so the remembered
            // action never keeps an earlier enabled value after that value changed.
            boolean actionChanged = ChangedSlots.isChangedSlot0(dirty) | SessionProvider2.isChangedSlot2(dirty);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == EmptySlot.INSTANCE) {
                remembered = new SwitchAction(16, onClick, enabled);
                composer.updateRememberedValue(remembered);
            }
            Modifier3 clickableModifier = Clickables.clickable(indication, paddedModifier, null, null, null,
                    (Function0) remembered, enabled);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyOf(false);
            int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier3 nodeModifier = ModifierChain.apply(composer, clickableModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNotInitialized();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.initNode(composer, measurePolicy, localMap, nodeModifier, compositionKey);
            String label = LabelStrings.label(composer);
            TextAppearance textStyle = ImageUrlFactory.textStyleAt(composer);
            long textColor = ImageUrlFactory.longAt(composer);
            // Alpha 1.0F when enabled and 0.25F otherwise dims the label without removing it.
            TextStyle5.drawText(composer, AlphaModifiers.withAlpha(Modifier3.Companion, enabled ? 1.0F : 0.25F),
                    textStyle, label, textColor);
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.endTracing(1463420276);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierFlagRestart(currentModifier, onClick, changed, defaults, 40, enabled);
        }
    }
}
