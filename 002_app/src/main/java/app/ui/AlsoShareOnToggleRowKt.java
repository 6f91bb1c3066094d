/*
 * Builds a row for a share toggle. The outer function creates a view model from the session, title
 * and subtitle, reads the checked flag from its collected state, and binds the two caller actions
 * to that view model as remembered callbacks. AlsoShareOnToggleRowContent then draws a padded row
 * with a fixed text, a description and an action button. The description and button texts depend
 * on checked, and the button's click lambda holds onComplete, both actions and checked. Both
 * functions follow the same pattern: they track per-parameter change bits in dirty, skip their
 * body when the skip test fails, and register a restart block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class AlsoShareOnToggleRowKt {
    public static final void AlsoShareOnToggleRow(UiComposer composer, Modifier3 modifier,
            String title, String subtitle, Function0 onPrimaryAction,
            Function0 onSecondaryAction,
            Function0 onComplete, int changed, int defaults) {

        Modifier3 modifier2 = modifier;

        // All the string and callback arguments are checked for null before any composer call is
        // made.
        ComposeUtils3.checkNotNullArgs(0, title, subtitle, onPrimaryAction, onSecondaryAction);
        Preconditions.checkNotNull(onComplete);
        composer.startRestartGroup(-48781284);
        int dirty;
        // The change slots are three bits apart: 0x6 title, 0x30 subtitle, 0x180 primary, 0xc00
        // secondary, 0x6000 complete and 0x30000 modifier.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFlagAt0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedFlagAt1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedInstanceFlagAt2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceFlagAt3(composer, onSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedInstanceFlagAt4(composer, onComplete);
        }

        // In defaults, 0x20 marks modifier as left out. In that case 196608, which is 0x30000,
        // fills the modifier slot so it is never compared.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedFlagAt5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }

        // 0x12493 keeps bit 0 plus the low bit of all six slots (0x1, 0x2, 0x10, 0x80, 0x400,
        // 0x2000 and 0x10000). 74898 is 0x12492, the same pattern with bit 0 clear.
        if (ComposerUtils.shouldSkipRestart(composer, dirty, ComposerUtils.maskedEquals(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1547406968);
            }
            UserSession session = CompositionLocalConsumer.readSession(composer);

            Preconditions.checkIndex(session, 0);
            // The factory must carry the session, title and subtitle before ViewModelProvider2.get
            // is called, so the view model is built with them.
            AlsoShareOnToggleFactory factory = new AlsoShareOnToggleFactory();
            factory.session = session;
            factory.title = title;
            factory.subtitle = subtitle;

            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            // A null owner throws before any view model is requested.
            if (owner == null) {
                throw ImageUrlFactory.createError();
            }

            AlsoShareOnToggleViewModel vm = (AlsoShareOnToggleViewModel) ViewModelProvider2.get(factory,
                owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(AlsoShareOnToggleViewModel.class));

            ObservedState stateFlow = StateCollector2.collectState(composer, null, null, vm.stateFlow, 0, 7);

            // checked is read from the collected state each time this runs, so a state change
            // gives the content a new checked value.
            boolean checked = ((ToggleState) stateFlow.getValue()).checked;

            boolean changedOnClick = composer.changed(vm);
            boolean changedKey = ComposeUtils3.isFlagSet(dirty);

            Object rememberedValue = composer.rememberedValue();
            // The non-short-circuit | does not matter here because both flags are already
            // computed. The callback is rebuilt when the model changes, the dirty test passes, or
            // the slot is still EMPTY.
            if (changedKey | changedOnClick || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new BackgroundTask4(0, onPrimaryAction, vm);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onClickFunc = (Function0) rememberedValue;

            boolean changedDescription = composer.changed(vm);
            // 0x1c00 covers bits 10 to 12, the onSecondaryAction slot. 2048 is 0x800, so the test
            // holds only when bit 11 alone is set there.
            boolean currentDialogKey = (dirty & 0x1c00) == 2048;

            Object rememberedValue2 = composer.rememberedValue();
            if (changedDescription | currentDialogKey || rememberedValue2 == RememberSentinel.EMPTY) {
                rememberedValue2 = new BackgroundTask4(1, onSecondaryAction, vm);
                composer.updateRememberedValue(rememberedValue2);
            }

            Function0 onDescriptionClickFunc = (Function0) rememberedValue2;
            // The mask 0x7e00e keeps bits 1 to 3 (title) and bits 13 to 18 (onComplete and
            // modifier), which line up with the content's slots. The bits for slots 1 to 3 are
            // dropped, because the content receives checked and two new callbacks in those
            // positions and must work out their change state itself.
            AlsoShareOnToggleRowContent(composer, modifier2, title, onClickFunc, onDescriptionClickFunc, onComplete, dirty & 0x7e00e, 0, checked);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1819665205);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // Variant 0 of RevealUpdateLambda2 calls this function again with the original
            // arguments and masks.
            RevealUpdateLambda2 lambda = new RevealUpdateLambda2(modifier2, title, subtitle, onPrimaryAction, onSecondaryAction, onComplete, changed, defaults, 0);
            scopeUpdate.updateBlock = lambda;
        }
    }

    /**
     * In this function slot 0x30 tracks checked, and the callbacks sit in the same slots as in the
     * outer function.
     */
    public static final void AlsoShareOnToggleRowContent(UiComposer composer, Modifier3 modifier,
            String title,
            Function0 onPrimaryAction,
            Function0 onSecondaryAction,
            Function0 onComplete,
            int changed, int defaults, boolean checked) {

        Modifier3 modifier2 = modifier;

        composer.startRestartGroup(-30616204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFlagAt0(composer, title) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, checked);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedInstanceFlagAt2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceFlagAt3(composer, onSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedInstanceFlagAt4(composer, onComplete);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedFlagAt5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }

        if (ComposerUtils.shouldSkipRestart(composer, dirty, ComposerUtils.maskedEquals(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1246123118);
            }
            String learnMoreText = StringResources3.stringResource(composer, 2131953502);

            int descriptionRes;
            // Each branch opens a replaceable group with its own key, so the checked and unchecked
            // compositions keep separate slots.
            if (checked) {
                composer.startReplaceableGroup(-1553885620);
                descriptionRes = 2131953498;
            } else {
                composer.startReplaceableGroup(-1553718623);
                descriptionRes = 2131953499;
            }
            // The chosen description resource is formatted with title.
            String description = ComposeUtils.stringResourceWithArg(composer, title, descriptionRes);

            UiComposerImpl impl = ImageUrlFactory.implOf(composer, false);

            String buttonText;
            if (checked) {
                composer.startReplaceableGroup(-1553511171);
                buttonText = StringResources3.stringResource(composer, 2131953501);
            } else {
                composer.startReplaceableGroup(-1553360728);
                // The button text is fixed when checked, and formatted with title when unchecked.
                buttonText = ComposeUtils.stringResourceWithArg(composer, title, 2131953500);
            }
            UiComposerImpl.endGroup(impl, false);

            Modifier3 paddedModifier = SessionProvider2.withPadding(composer, modifier2);
            Modifier3 modifier3 = PaddingModifiers.padHorizontal(paddedModifier, TdsSpacing.space6, 0.0F);

            Alignment4 alignment = AlignmentConstants.ROW_CENTER;
            // The row spaces its children by space3 with centred vertical alignment, and passes 48
            // to rowMeasure.
            LayoutMeasure rowMeasurePolicy = RowLayout.rowMeasure(Arrangements.spacedBy(TdsSpacing.space3),
                composer, alignment, 48);

            int currentCompositeKeyHash = ImageUrlFactory.countOf(ComposeNodeHelper.keyHashOf(composer));
            LocalValueMap localMap = UiComposerImpl.getCompositionLocalMap(impl);

            Modifier3 materialized = ModifierChain.materialize(composer, modifier3);

            Function0 factory = EmptyLambda.CONSTRUCTOR;

            // As in the sheet, emitting without an applier runs invalidApplier and then throws.
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            NodeHelper.emitNode(composer, impl, factory);
            // setAll applies the measure policy, local map, modifier and key hash to the node just
            // emitted.
            NodeUpdater3.setAll(composer, rowMeasurePolicy, localMap, materialized,
                currentCompositeKeyHash);

            TextStyle3 bodyStyle = ThemeProvider2.currentTypography(composer).bodyStyle;

            ModifierCompanion modifier4 = Modifier3.Companion;

            // The fixed text gets 21 of top padding, and the button below gets 21 of bottom
            // padding.
            TextComposable.renderStyledText(composer, PaddingModifiers.paddingFour(modifier4, 0.0F, 21.0F, 0.0F, 0.0F),
                bodyStyle, learnMoreText);

            MapUtils.drawTextLabel(composer, description);

            ButtonColors2 errorColors = ButtonColorFactory.defaults(composer);
            TextStyle3 textStyle = ImageUrlFactory.currentTextStyle(composer);
            Modifier3 modifier5 = PaddingModifiers.paddingFour(ActionModifiers.wrap(composer, null, modifier4, 1), 0.0F, 0.0F, 0.0F, 21.0F);

            boolean isVisibleChanged = ComposeHelpers.isFlag32Mask(dirty);
            isVisibleChanged |= ComposeChangeBits.isChangedBitsEqualD(dirty);
            isVisibleChanged |= ComposeChangeBits.isChangedBitsEqualC(dirty);
            // 0xe000 covers bits 13 to 15, the onComplete slot, and 16384 is bit 14. Any of these
            // four tests rebuilds the click lambda.
            isVisibleChanged |= (dirty & 0xe000) == 16384;

            Object rememberedValue = composer.rememberedValue();

            if (isVisibleChanged ||
                rememberedValue == RememberSentinel.EMPTY) {
                // Variant 2 of LoginActionLambda holds onComplete, both actions and the current
                // checked value, so the stored lambda matches the state it was built with.
                rememberedValue = new LoginActionLambda(2,
                    onComplete,
                    onPrimaryAction,
                    onSecondaryAction,
                    checked);
                composer.updateRememberedValue(rememberedValue);
            }

            ActionButton4.ActionButton(composer, modifier5, textStyle,
                errorColors, buttonText, (Function0) rememberedValue);

            if (ComposerTracing.isTraceChanged(impl, true)) {
                ComposerTracing.endTrace(886432157);
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // Variant 1 of AlsoShareOnToggleLambda calls the content function again with the same
            // arguments and masks.
            AlsoShareOnToggleLambda lambda11 =
                new AlsoShareOnToggleLambda(modifier2, title, onPrimaryAction, onSecondaryAction, onComplete,
                    changed, defaults, 1, checked);
            scopeUpdate.updateBlock = lambda11;
        }
    }
}
