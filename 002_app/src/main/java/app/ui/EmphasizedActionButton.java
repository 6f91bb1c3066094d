/*
 * Composes a clickable row with a text label and an optional trailing chevron icon, styled by a
 * button variant and by the enabled and dimmed flags. Parameter changes are folded into a
 * seven-slot dirty mask. When anything changed, defaults are resolved and the label color is
 * chosen from the variant, then replaced by the disabled color when the button is disabled or
 * dimmed. A cached interaction tracker feeds both a side effect and the click modifier. The row is
 * emitted as a layout node whose children are the label and, when showIcon is set, the icon.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class EmphasizedActionButton {
    public static final void renderEmphasizedActionButton(Composer composer, Modifier2 modifier, ButtonVariant variant, String str,
            Function0 function0, int changed, int defaults, boolean enabled, boolean dimmed, boolean showIcon) {
        Modifier2 currentModifier = modifier;
        ButtonVariant currentVariant = variant;
        // The result is kept until the end of the body, where it takes part in deciding whether
        // the trace event is closed.
        boolean parametersChecked = ComposerUtils.checkParameters(function0, str);
        composer.startRestartGroup(1174673612);
        // Slot 0 holds function0, slot 1 the label, slot 2 the modifier, slot 3 the variant
        // ordinal, and slots 4 to 6 enabled, dimmed and showIcon.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstance(composer, function0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedText(composer, str);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.changedSlot2(composer, modifier);
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= GroupFlags.changedIntSlot3(composer, ChangeTracker2.variantOrdinal(variant));
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= GroupFlags.changedBooleanSlot4(composer, enabled);
        }
        int dimmedDefault = defaults & 0x20;
        // 196608 is 0x30000, the static pattern for slot 5. It is kept only when dimmed is
        // defaulted; otherwise the composer's comparison result replaces it.
        int dimmedFlag = 196608;
        if (dimmedDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dimmedFlag = GroupFlags.changedBooleanSlot5(composer, dimmed);
                dirty |= dimmedFlag;
            }
        } else {
            dirty |= dimmedFlag;
        }
        int iconDefault = defaults & 0x40;
        // 1572864 is 0x180000, the matching static pattern for slot 6 (showIcon).
        int iconFlag = 1572864;
        if (iconDefault == 0) {
            if ((changed & 0x180000) == 0) {
                iconFlag = GroupFlags.changedBooleanSlot6(composer, showIcon);
                dirty |= iconFlag;
            }
        } else {
            dirty |= iconFlag;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ParamFlags.hasChangesSevenParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (variantDefault != 0) {
                currentVariant = ButtonVariant.Emphasized;
            }
            enabled = ImageUrlFactory.orTrueIfDefault(enabledDefault, enabled);
            dimmed = ImageUrlFactory.orFalseIfDefault(dimmedDefault, dimmed);
            if (iconDefault != 0) {
                showIcon = false;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-43227638);
            }
            // Ordinal 0 reads the palette's default color and ordinal 1 its emphasized color. Any
            // other ordinal throws, so a new variant constant needs its own branch here.
            int ordinal = currentVariant.ordinal();
            long textColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ErrorThrower.error(composer, -715048111, false);
                }
                textColor = ImageUrlFactory.paletteFor(composer, -715040617).colorEmphasized;
            } else {
                textColor = ImageUrlFactory.paletteFor(composer, -715046112).colorDefault;
            }
            ComposerImpl composerImpl = ImageUrlFactory.currentComposerImpl(composer, false);
            // An enabled, undimmed button keeps the variant color. Otherwise the disabled
            // counterpart of the same variant replaces it; for example, an Emphasized button with
            // dimmed true is drawn with colorEmphasizedDisabled.
            if (enabled && !dimmed) {
                composer.startReplaceGroup(-715030728);
            } else {
                composer.startReplaceGroup(-691313990);
                textColor = ordinal != 0 ? ImageUrlFactory.paletteFor(composer, -715032197).colorEmphasizedDisabled() : ImageUrlFactory.paletteFor(composer, -715034849).colorDefaultDisabled();
                ComposerImpl.setRestarting(composerImpl, false);
            }
            ComposerImpl.setRestarting(composerImpl, false);
            float fontScale = ((ComposeTypography) CompositionLocalReader.readLocal(CompositionLocals.DensityLocal, composerImpl)).fontScale();
            // Large font scales let the label wrap instead of staying on one line.
            int maxLines = Integer.MAX_VALUE;
            // The cutoff is inclusive: a font scale of 1.15 still gives one line, while 1.2 leaves
            // the line count unbounded.
            if (fontScale <= 1.15F) {
                maxLines = 1;
            }
            String description = StringResources.stringResource(composer, 2131964538);
            // The tracker is created once and cached. It reads interactions from the
            // InteractionState it wraps, so presses seen by the click modifier reach the same
            // collector.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerExtensionsKt.sKey;
            if (remembered == empty) {
                InteractionState interactionState = new InteractionState();
                FilteringCollector collector = new FilteringCollector();
                remembered = collector;
                collector.source = interactionState;
                collector.interactions = interactionState.getInteractions();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(remembered);
            }
            FilteringCollector pressTracker = (FilteringCollector) remembered;
            // iconBits isolates slot 6 (showIcon). Comparing it to 0x100000 checks for the
            // changed-flag pattern of that slot, which decides whether the remembered callbacks
            // below are rebuilt.
            int iconBits = 0x380000 & dirty;
            boolean iconChanged = ComposerUtils.flagEquals(iconBits, 1048576);
            Object effect = composer.rememberedValue();
            // The press callback is rebuilt only when showIcon changed or nothing has been cached
            // yet.
            if (iconChanged || effect == empty) {
                effect = new PressCallback(36, pressTracker, showIcon);
                composer.updateRememberedValue(effect);
            }
            Effects.sideEffect(composer, (Function0) effect);
            Modifier2 baseModifier = ImageUrlFactory.unwrapModifier(currentModifier);
            LegacyIndicationProvider indication = (LegacyIndicationProvider) CompositionLocalReader.readLocal(IndicationLocal.instance, composerImpl);
            ClickRole role = ImageUrlFactory.roleOf(0);
            // The click callback also captures function0, so a change in slot 0 rebuilds it as
            // well.
            boolean clickChanged = ComposerUtils.flagEquals(iconBits, 1048576) | ParamFlags.slot0Changed(dirty);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new PressCallback(37, function0, showIcon);
                composer.updateRememberedValue(onClick);
            }
            Modifier2 clickableModifier = ClickableModifier2.clickable(indication, pressTracker, baseModifier, role, null, (Function0) onClick, enabled);
            // Semantics are rebuilt when either the description string or showIcon changes.
            boolean semanticsChanged = ComposerUtils.changedOr(composer, description, ComposerUtils.flagEquals(iconBits, 1048576));
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new SemanticsBlock(description, showIcon, 21);
                composer.updateRememberedValue(semantics);
            }
            // The minimum-height constraint and click semantics are applied first. Padding then
            // uses the default inset on one axis and 14 on the other.
            Modifier2 rowModifier = PaddingModifiers.paddingXY(SizeModifiers.minHeight(ImageUrlFactory.withClickable(clickableModifier, semantics, false)), InsetDefaults.defaultInset(composer), 14.0F);
            VerticalAlignment alignment = Alignment4.CENTER_VERTICAL;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start(), composer, alignment);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 materializedModifier = ModifierChain.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeLambdas.noOp;
            // As in the other layouts, emitting a node without an active composer throws before
            // any node exists.
            if (composerImpl.inserting == null) {
                CompositionLocals2.checkComposerIntact();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            RowScope2 rowScope = RowScope2.INSTANCE;
            ModifierCompanion companion = Modifier2.Companion;
            // dirty >> 3 & 0xe moves the label's slot 1 bits into slot 0 for the text call. For
            // example, a dirty of 0x20 (label changed) yields 0x4.
            TextComposable2.renderLabel(composer, rowScope.align(companion), ImageUrlFactory.currentLabelStyle(composer), str, maxLines, dirty >> 3 & 0xe, 384, textColor);
            // The two replace groups give the icon and no-icon branches separate keys, so toggling
            // showIcon swaps the subtree instead of reusing its slots.
            if (showIcon) {
                composer.startReplaceGroup(204801523);
                Modifier2 iconModifier = SizeModifiers.iconSize(companion);
                Object rememberedIcon = composer.rememberedValue();
                // The keyed lambda for the icon modifier is remembered on first composition and
                // reused afterwards.
                IconRenderer2.renderIcon(composer, ImageUrlFactory.withKey(iconModifier, rememberedIcon == empty ? TracingChecks.rememberLambda(composer, 62) : rememberedIcon), ChevronIcons.painter(composer), ImageUrlFactory.currentSecondaryColor(composer));
            } else {
                composer.startReplaceGroup(204992762);
            }
            if (ChangeTracker2.changedWithFlag(composerImpl, false, parametersChecked)) {
                ComposerTracing.traceEventEnd(1852238844);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved modifier and variant plus the original changed
            // and defaults masks.
            scopeUpdate.updateBlock = new EmphasizedActionUpdate(function0, currentModifier, currentVariant, str, changed, defaults, 5, showIcon, enabled, dimmed);
        }
    }
}
