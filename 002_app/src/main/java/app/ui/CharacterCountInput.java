/*
 * Renders a text input row with a counter label and, when the text is not blank, a send button,
 * all inside one restartable composer group. The caller's flags and the composer's change checks
 * are merged into a dirty mask, and when the composer reports nothing to redraw the body is
 * skipped. Otherwise a padded box node with a surface background is created, the text field is
 * emitted into it, and the button branch follows. Closing the restart group stores a
 * SheetUpdateBlock built from the same arguments on the returned scope.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class CharacterCountInput {
    public static final void renderCharacterCountInput(BannerStateHolder state, Composer composer, Modifier3 modifier,
            Function0 onSend, int flags, int flags2, boolean enableSend) {
        Modifier3 inputModifier = modifier;
        Preconditions.checkParameter(onSend, 1);
        composer.startRestartGroup(788177019);
        int dirty;
        // Each parameter owns a bit slot in flags: state uses 0x6, onSend 0x30, modifier 0x180 and
        // enableSend 0xc00. The caller's bits are kept when set, and only a clear slot makes the
        // composer check the argument for a change.
        if ((flags & 6) == 0) {
            dirty = ChangeFlags.changed4(composer, state) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeSupport.changedInstanceFlag32(composer, onSend);
        }
        // When bit 4 of flags2 marks modifier as omitted, its slot is forced to 0x180 so no change
        // check runs, and the body swaps in Modifier3.COMPANION.
        int modifierDefault = flags2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedFlag256(composer, modifier);
        }
        int enableDefault = flags2 & 8;
        if (enableDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFlag2048(composer, enableSend);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ComposeSupport.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                inputModifier = Modifier3.COMPANION;
            }
            enableSend = ImageUrlFactory.flagOrDefault(enableDefault, enableSend);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(13826617);
            }
            // Blankness decides whether the button appears at all, while the trimmed length
            // decides whether it is enabled.
            boolean emptyUrl2 = TextUtil.isBlank(state.currentText());
            int length = TextUtil.trimmed(state.currentText()).length();
            // The send button needs at least three non-blank characters.
            int i2 = 0;
            // For example, "  ab  " trims to length 2, so i2 stays 0. The text is not blank, so
            // the button is still shown, but disabled.
            if (length >= 3) {
                i2 = 1;
            }
            int counter = ResourceContext.counterValue(composer);
            Modifier3 withMinHeight = ImageUrlFactory.fillWidth(inputModifier);
            float space2 = TdsSpacing.space2;
            Modifier3 modifier13 = PaddingModifiers.sides(
                    ImageUrlFactory.withBackground(SheetModifiers.constrainHeight(PaddingModifiers.all(withMinHeight, space2)),
                            ComposeModifiers.surfaceColor(composer)),
                    TdsSpacing.space4, 0.0F, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = LayoutHelpers.boxPolicy(composer);
            int activeNodeIndexSlot = ComposeNodeHelper.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentRecomposeScope98 = ComposerImpl.localMap(composerImpl);
            Modifier3 modifier2 = ModifierChain.materialize(composer, modifier13);
            Function0 constructor = EmptyLambda.constructor;
            // Without an applier no node can be created, so the call throws before createNode
            // runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, currentRecomposeScope98, modifier2, activeNodeIndexSlot);
            Alpha alphaComposeModifierHelper22 = Alpha.INSTANCE;
            ModifierCompanion companion = Modifier3.COMPANION;
            Modifier3 modifierT16 = PaddingModifiers.symmetric(alphaComposeModifierHelper22.weightedFill(companion), 0.0F,
                    TdsSpacing.space2_5);
            TextStyle copyTextStyles2 = TextStyle.withColor(ModifierChain2.inputStyle(composer),
                    ImageUrlFactory.primaryTextColor(composer));
            BrandColor linkColors4 = ComposeModifiers.colorOf(ImageUrlFactory.primaryTextColor(composer));
            boolean z3 = false;
            TdsTextInputConfig tdsTextInputConfig3 = new TdsTextInputConfig(null, null, null, 3, 0, -1);
            PaddingValues3 padding = new PaddingValues3(1, 5);
            // The state's own change bits (dirty & 0xe) are passed on to the field. Input is
            // debounced at 200 and the counter label is built from the same state.
            ExpiryTextField.textField(tdsTextInputConfig3, InputDebounce.debounce(PlaybackController.DEFAULT, 200),
                    new CounterLabelBlock(state, counter), padding, state, composer, modifierT16, linkColors4,
                    copyTextStyles2, dirty & 0xe | 0x6186000, 22156);
            // Each branch opens a replace group under its own key, including the empty one, so the
            // two outcomes occupy distinct groups.
            if (!emptyUrl2) {
                composer.startReplaceGroup(723566101);
                // Both conditions must hold. With enableSend true and 2 trimmed characters the
                // result falls back to z3, which is false.
                boolean isSendEnabled = enableSend && i2 != 0 ? true : z3;
                // Shifting dirty right by 3 moves onSend's 0x30 slot into the low slot: 0x30 >> 3
                // = 6, and 6 & 0xe = 6.
                MessageSendButton.render(composer, PaddingModifiers.sides(companion, space2, 0.0F, 0.0F, 0.0F), onSend,
                        null, dirty >> 3 & 0xe, 24, isSendEnabled, false);
            } else {
                composer.startReplaceGroup(723746955);
            }
            if (ComposeOps.endNodeGroupTracing(composerImpl, false, true)) {
                ComposerTracing.endTrace(1053723930);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeOffset = composer.endRestartGroup();
        if (scopeOffset != null) {
            scopeOffset.updateBlock = new SheetUpdateBlock(state, inputModifier, onSend, flags, flags2, 48, enableSend);
        }
    }
}
