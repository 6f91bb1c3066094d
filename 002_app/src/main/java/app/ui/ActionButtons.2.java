package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtons {
    /**
     * Draws str as a tappable label 44 high, with 12 and 13 padding. Slot masks are str 6,
     * function0 48 and modifier 384. Bit 4 of i2 defaults the modifier.
     */
    public static final void renderLabeledButton(UiComposer composer, Modifier2 modifier2, String str, Function0 function0, int i, int i2) {
        Modifier2 modifier22 = modifier2;
        composer.startRestartGroup(1236615077);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.stringChangedSlot0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeChangeBits.changedSlot1(composer, function0);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ComposeChangeBits.modifierChangedSlot2(composer, modifier2);
        }
        if (CollectionUtils4.shouldCompose(composer, changed, ComposeChangeBits.threeParamsChanged(changed))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1279016052);
            }
            // changed & 14 forwards only str's slot bits (bits 1 to 3), so the label can reuse
            // this call's comparison of str.
            TextComposable.label(composer, PaddingModifiers.padding(SizeModifiers.height(ComposeUtils3.onClick(ImageUrlFactory.applyStyle(BoxLayout.pad(modifier22, 12.0f), ImageUrlFactory.defaultStyle(composer)), null, function0), 44.0f), 12.0f, 13.0f), ImageUrlFactory.bodyStyle(composer), str, changed & 14, ThemeValues.textColor(composer));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(46134157);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionDispatcher5(modifier22, str, function0, i, i2, 101);
        }
    }

    /**
     * Two equal-width buttons separated by a 12-unit spacer. Slot masks are function0 6 and
     * function02 48.
     */
    public static final void renderButtonPair(UiComposer composer, Function0 function0, Function0 function02, int i) {
        composer.startRestartGroup(203169121);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedSlot0(composer, function0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedSlot1(composer, function02);
        }
        // The body is skipped only when both slots report no change and the force bit is clear.
        // The mask is 19 = 1 + 2 + 16, and it must equal 18.
        if (CollectionUtils4.shouldCompose(composer, i2, CollectionUtils4.bitsDiffer(i2 & 19, 18))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-756683841);
            }
            EmptyModifier emptyModifier = Modifier2.EMPTY;
            Modifier2 modifierA0N = PaddingModifiers.paddingEach(PaddingModifiers.padded(SizeModifiers.FILL_WIDTH), 0.0f, 8.0f, 0.0f, 12.0f);
            LayoutPolicy measurePolicyA0k = ImageUrlFactory.rowPolicy(PaddingFactory.VERTICAL_TOP, composer);
            int iA00 = CompositionLocals2.compoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localsA04 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifierA01 = ModifierChain.materialize(composer, modifierA0N);
            Function0 function03 = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function03);
            NodeUpdater.setAll(composer, measurePolicyA0k, localsA04, modifierA01, iA00);
            LayoutScope rowScope = LayoutScope.INSTANCE;
            String firstLabel = IconResources.string(composer, 2131963464);
            // function0 is the child's second parameter, so its bits move up one slot: shifting
            // left by 3 turns slot0 bits (14) into slot1 bits (112). No bits are passed for the
            // label string, so the child compares it itself.
            renderLabeledButton(composer, rowScope.weight(emptyModifier), firstLabel, function0, (i2 << 3) & 112, 0);
            ImageUrlFactory.spacer(composer, emptyModifier, 12.0f);
            String secondLabel = IconResources.string(composer, 2131963465);
            // function02 is already in slot1, so its bits pass through unshifted. i2 = 0 keeps the
            // weighted modifier given here.
            renderLabeledButton(composer, rowScope.weight(emptyModifier), secondLabel, function02, i2 & 112, 0);
            if (ComposerTracing.endAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(-521140884);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionLambda(function0, function02, i, 27);
        }
    }
}
