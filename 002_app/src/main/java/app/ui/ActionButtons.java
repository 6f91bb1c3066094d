/*
 * Composes three button layouts: a padded column with a title, body text and two full-width sized
 * buttons; a single clickable padded text label; and a row that places two such labels with equal
 * weight. Each method follows the same restart-group protocol. It folds per-parameter change bits
 * into a dirty mask, then either composes its body or skips to the group end. Finally it registers
 * a lambda that re-invokes it with the original flags. renderButtonPair calls renderLabeledButton
 * twice and remaps its own change bits into the callee's slots. Composer calls must keep the same
 * order on every pass, because groups and remembered values are matched by position.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtons {
    /**
     * Each parameter owns a three-bit group starting at bit 1: modifier in bits 1–3, onPrimary in
     * 4–6, onSecondary in 7–9, useAlternateText in 10–12. The masks 6, 0x30, 0x180 and 0xc00 test
     * the two low bits of each group; both are zero when the caller passed no change information.
     * In defaults, bit 1 marks an omitted modifier, 2 an omitted onPrimary and 4 an omitted
     * onSecondary. The boolean has no default bit.
     */
    public static final void renderActionButtons(UiComposer composer, UiModifier modifier, Function0 onPrimary,
            Function0 onSecondary, int changed, int defaults, boolean useAlternateText) {
        UiModifier actualModifier = modifier;
        Function0 primaryAction = onPrimary;
        Function0 secondaryAction = onSecondary;
        composer.startRestartGroup(72526344);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            // An omitted modifier gets both low bits set (6), so it always passes as unchanged in
            // the skip test. The EMPTY default is substituted only later, inside the composing
            // branch.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer compares modifier against its stored value only when the caller left
            // this group blank. Otherwise the caller's bits are trusted as they are.
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int primaryDefaulted = defaults & 2;
        if (primaryDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedSlot1(composer, onPrimary);
        }
        int secondaryDefaulted = defaults & 4;
        if (secondaryDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedSlot2(composer, onSecondary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot3(composer, useAlternateText);
        }
        // 0x493 selects bit 0 plus the low bit of each group (2, 0x10, 0x80, 0x400). Their sum,
        // 1170, means every parameter reported unchanged or static and no forcing bit is set.
        // Example: if onPrimary's group holds 0x20, bit 0x10 is clear, the masked value is 1154
        // rather than 1170, and true is handed to shouldCompose.
        if (RecomposeChecks.shouldCompose(composer, dirty, RecomposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefaulted != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            // Defaulted actions fall back to remembered lambdas.
            if (primaryDefaulted != 0) {
                // This slot read must happen at the same position on every pass. When the slot is
                // still empty, rememberLambda with key 49 supplies the action; the secondary
                // action below uses key 50.
                Object remembered = composer.rememberedValue();
                primaryAction = (Function0) (remembered == RememberSentinel.EMPTY
                        ? ComposeResources.rememberLambda(composer, 49) : remembered);
            }
            if (secondaryDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                secondaryAction = (Function0) (remembered == RememberSentinel.EMPTY
                        ? ComposeResources.rememberLambda(composer, 50) : remembered);
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-2124607678);
            }
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            // The caller's modifier is extended with fill-width and then 24 of padding on all
            // sides. The same fillWidth object is reused for the title and both buttons.
            UiModifier paddedModifier = Paddings.all(actualModifier.then(fillWidth), 24.0F);
            HorizontalAlignment alignment = Alignments.HORIZONTAL;
            LayoutPolicy policy = ColumnPolicies.create(Arrangements.defaultVertical(), composer, alignment, 48);
            int keyHash = Nodes.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Nodes can only be emitted through an applier, so the method throws before createNode
            // when none is attached.
            if (state.applier == null) {
                Nodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreator.createNode(composer, state, constructor);
            // update must follow createNode. It sets the column policy, the current locals, the
            // materialized modifier and the key hash on the node just created.
            NodeUpdates.update(composer, policy, locals, materialized, keyHash);
            int titleRes;
            // Each branch opens a replace group under its own key. Switching useAlternateText
            // therefore replaces that group's content instead of reusing the other branch's slots.
            // The string id is chosen in the same branch.
            if (useAlternateText) {
                composer.startReplaceGroup(-2043575280);
                titleRes = 2131967284;
            } else {
                composer.startReplaceGroup(-2043572090);
                titleRes = 2131967283;
            }
            String title = GroupedResources.stringEndingGroup(composer, state, titleRes, false);
            long titleColor = ComposeDefaults.textColor(composer);
            TextComposable2.renderTitle(composer, fillWidth, ScreenLayouts.titleStyle(composer), title, titleColor);
            // Only the fourth padding value is non-zero (16), so the body text carries no
            // horizontal padding.
            UiModifier bodyModifier = Paddings.each(fillWidth, 0.0F, 0.0F, 0.0F, 16.0F);
            String body = StringResolver.get(composer, 2131967282);
            long bodyColor = ComposeDefaults.textColor(composer);
            TextComposable2.renderText(composer, bodyModifier, ComposeDefaults.bodyStyle(composer), body, bodyColor);
            int primaryRes;
            if (useAlternateText) {
                composer.startReplaceGroup(-2043551747);
                primaryRes = 2131967286;
            } else {
                composer.startReplaceGroup(-2043547156);
                primaryRes = 2131967285;
            }
            String primaryLabel = GroupedResources.stringEndingGroup(composer, state, primaryRes, false);
            ButtonColors primaryColors = ButtonColorsProvider.primaryColors(composer);
            Integer buttonSize = ButtonConstants.DEFAULT_SIZE;
            // dirty >> 3 & 0xe moves onPrimary's group from bits 4–6 down to bits 1–3 of the
            // button's flags, and then ORs in the fixed bits 0xc00c00. Example: a group value of
            // 0x20 becomes 4.
            ButtonRenderer.renderSizedButton(composer, fillWidth, primaryColors, buttonSize, primaryLabel, primaryAction,
                    dirty >> 3 & 0xe | 0xc00c00);
            String secondaryLabel = StringResolver.get(composer, 2131967287);
            // The secondary button uses indigo colors. dirty >> 6 & 0xe moves onSecondary's group
            // from bits 7–9 down to bits 1–3 in the same way.
            ButtonRenderer.renderSizedButton(composer, fillWidth, PrismColorProvider.getIndigoColor(composer),
                    buttonSize, secondaryLabel, secondaryAction, dirty >> 6 & 0xe | 0xc00c00);
            if (Tracing.endNodeIsTracing(state)) {
                Tracing.traceEventEnd(161875739);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup is reached on both the composing and the skipping path. When the scope
        // is non-null, its lambda captures the resolved modifier and actions together with the
        // original changed and defaults, so a restart repeats the same defaulting.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRendererLambda(actualModifier, primaryAction, secondaryAction, changed, defaults,
                    79, useAlternateText);
        }
    }

    /**
     * str is slot 0 (mask 6), function0 is slot 1 (48 = 0x30) and modifier2 is slot 2 (384 =
     * 0x180). Bit 4 of i2 marks an omitted modifier, which is pre-marked unchanged with 384.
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
            // Reading the chain from inside out: 12 of padding from pad, the default style, a
            // click handler that runs function0, a height of 44, and then padding of 12 and 13.
            // changed & 14 passes str's three-bit group on to label.
            TextComposable.label(composer, PaddingModifiers.padding(SizeModifiers.height(ComposeUtils3.onClick(ImageUrlFactory.applyStyle(BoxLayout.pad(modifier22, 12.0f), ImageUrlFactory.defaultStyle(composer)), null, function0), 44.0f), 12.0f, 13.0f), ImageUrlFactory.bodyStyle(composer), str, changed & 14, ThemeValues.textColor(composer));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(46134157);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the resolved modifier but the caller's original i and
            // i2, so an omitted modifier is resolved again on restart.
            scopeUpdate.block = new ActionDispatcher5(modifier22, str, function0, i, i2, 101);
        }
    }

    /**
     * function0 is slot 0 and function02 is slot 1. The mask 19 picks bit 0 and the low bits 2 and
     * 16, so the value 18 means both callbacks were reported unchanged and no forcing bit is set.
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
        if (CollectionUtils4.shouldCompose(composer, i2, CollectionUtils4.bitsDiffer(i2 & 19, 18))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-756683841);
            }
            EmptyModifier emptyModifier = Modifier2.EMPTY;
            // The row fills the width and is padded, then gets extra padding of 8 and 12 in the
            // second and fourth positions.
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
            // (i2 << 3) & 112 lifts function0's group from bits 1–3 to bits 4–6, which is the slot
            // renderLabeledButton uses for its action. Example: 4 becomes 32. Passing i2 = 0 keeps
            // the weighted modifier instead of defaulting it.
            renderLabeledButton(composer, rowScope.weight(emptyModifier), firstLabel, function0, (i2 << 3) & 112, 0);
            // A 12-wide spacer separates the two equally weighted labels.
            ImageUrlFactory.spacer(composer, emptyModifier, 12.0f);
            String secondLabel = IconResources.string(composer, 2131963465);
            // function02 already sits in bits 4–6, so i2 & 112 passes its group through unshifted.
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
