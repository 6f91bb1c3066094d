/*
 * Three composable render functions for the upload UI that share one protocol. Each opens a
 * restart group with a fixed key, folds the caller's change bits (i) and default-parameter mask
 * (i2) into i3, then either emits content or skips to the group end. An omitted modifier is
 * replaced by Modifier3.Companion. On endRestartGroup each registers a lambda holding the same
 * arguments and the resolved modifier, so a later recomposition can re-run it. Values derived from
 * inputs are cached in composer slots and rebuilt only when an input changed or the slot still
 * holds EmptyMarker19.EMPTY.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class UploadComposables {

    /**
     * Read once at class load; used as the first padding value of the close button's outer box.
     */
    public static final float space4 = TdsSpacing.space4;

    public static final void renderDelayed(
            UiComposer composer,
            Modifier3 modifier,
            HatchSheetContent hatchSheetContent,
            Function0 function0,
            int i,
            int i2) {
        int i3;
        Modifier3 modifier2;
        NullChecks.checkIndex(function0, 1);
        composer.startRestartGroup(-1370423731);
        // Bit groups in i3: mask 6 describes hatchSheetContent, mask 48 function0, mask 384 the
        // modifier. When the caller left a group at zero its state is unknown, so the composer is
        // asked whether that value changed.
        if ((i & 6) == 0) {
            i3 = ChangeTracker.changedBits(composer, hatchSheetContent) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // Bit 4 of i2 means the modifier was omitted; setting its whole group to 384 spares a
        // changed-check on a value that is replaced by Modifier3.Companion just below.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if ((i2 & 4) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-277674524);
            }
            // Bit 32 is the changed bit inside function0's mask 48, so a new callback forces a new
            // delayed wrapper: i3 = 0x20 rebuilds it, while i3 = 0x10 reuses the wrapper already
            // in a filled slot.
            boolean changed = ChangeFlags.isFlag32Set(i3);
            Object slot = composer.nextSlot();
            if (changed || slot == EmptyMarker19.EMPTY) {
                // Wraps the callback so that it runs after a 500 ms delay.
                slot = ComposerHelpers.delayed(composer, function0, 500);
            }
            IteratorUtils.runActionWithFlags(composer, slot, 1);
            // The lambda passed here builds the sheet from function0, the resolved modifier and
            // hatchSheetContent; traceEnd runs only when this call returns true.
            if (BooleanHelper.changedWithInvalidation(
                    composer,
                    ConstantsHolder3.constant.provide(null),
                    new DelayedSheetLambda(
                            2,
                            function0,
                            modifier,
                            hatchSheetContent),
                    -1080843507)) {
                ComposerTracing.traceEnd(1226056434);
            }
            modifier2 = modifier;
        } else {
            // A skipped group keeps the modifier exactly as passed, so the registered update block
            // receives what the caller gave.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets a later recomposition re-invoke this function with the same i, i2, content,
            // callback and resolved modifier.
            scopeUpdate.updateBlock = new HeaderUpdateLambda(
                    i, i2, 122, hatchSheetContent, function0, modifier2);
        }
    }

    public static final void renderItem(
            UiComposer composer,
            Modifier3 modifier,
            ListItem4 item,
            int i,
            int i2) {
        int i3;
        Modifier3 modifier2;
        composer.startRestartGroup(590480731);
        // Only two parameter groups exist here: mask 6 for item and mask 48 for the modifier, with
        // bit 2 of i2 marking the modifier as omitted.
        if ((i & 6) == 0) {
            int changedFlag = ComposeChangeBits.readChangedObjectFlagged(composer, item, i) ? 1 : 0;
            i3 = i | ComposerHelpers.toChangedBits(changedFlag);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeTracker.changedBitsShifted(composer, modifier);
        }
        // The flag passed to shouldCompose is false only when i3 & 19 equals 18: i3 = 18 gives 18,
        // while i3 = 19 gives 19 and i3 = 20 gives 16, both of which force composition.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier3.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1325994180);
            }
            // Table branch: the style cache is filled first, then the colors cache is keyed on
            // theme and on that style, so the two checks must stay in this order.
            if (item instanceof TableWidgetParams) {
                composer.startReplaceGroup(-1174372146);
                TableWidgetParams widget = (TableWidgetParams) item;

                CardParams cardParams = CardParamsFactory.create(
                        widget.data,
                        widget.rowSize,
                        widget.columnSize);

                ThemeTokensA themeTokens = ThemeProvider2.tokens(composer);
                ThemeSlot theme = ThemeProvider2.slots(composer);

                boolean tokensChanged = composer.changed(themeTokens);
                Object cardStyle = composer.nextSlot();
                // Header and row reuse the background color and header text reuses the primary
                // text color, so six token colors fill ten style fields.
                if (tokensChanged || cardStyle == EmptyMarker19.EMPTY) {
                    long background = themeTokens.backgroundColor;
                    long border = themeTokens.borderColor;
                    long secondaryText = themeTokens.secondaryTextColor;
                    long divider = themeTokens.dividerColor;
                    long primaryText = themeTokens.primaryTextColor;
                    long link = themeTokens.linkColor;
                    CardStyle2 newStyle = new CardStyle2();
                    newStyle.containerColor = background;
                    newStyle.borderColor = border;
                    newStyle.headerColor = background;
                    newStyle.secondaryTextColor = secondaryText;
                    newStyle.rowColor = background;
                    newStyle.dividerColor = divider;
                    newStyle.textColor = primaryText;
                    newStyle.linkColor = link;
                    newStyle.headerTextColor = primaryText;
                    newStyle.captionColor = secondaryText;
                    cardStyle = newStyle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((UiComposerImpl) composer).updateValue(newStyle);
                }
                CardStyle2 style = (CardStyle2) cardStyle;

                boolean changedStyle = CollectionUtils4.changedPair(composer, theme, style);
                Object colors = composer.nextSlot();
                // Body and label text take the style's text color; the secondary text style reuses
                // the body typography with secondaryTextColor.
                if (changedStyle || colors == EmptyMarker19.EMPTY) {
                    TextStyle5 baseTextStyle = theme.body;
                    long textColor = style.textColor;
                    TextStyle5 accentTextStyle =
                            TextStyle5.withColor(baseTextStyle, textColor);
                    TextStyle5 accentSlotTextStyle =
                            TextStyle5.withColor(theme.label, textColor);
                    TextStyle5 baseOnBgTextStyle =
                            TextStyle5.withColor(baseTextStyle, style.secondaryTextColor);
                    CardColors newColors = new CardColors();
                    newColors.bodyText = accentTextStyle;
                    newColors.labelText = accentSlotTextStyle;
                    newColors.secondaryText = baseOnBgTextStyle;
                    colors = newColors;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((UiComposerImpl) composer).updateValue(newColors);
                }
                // The card content is a composable lambda over modifier2 and cardParams, so the
                // table is drawn inside CardRenderer with the cached style and colors.
                CardRenderer.render(
                        composer,
                        style,
                        null,
                        (CardColors) colors,
                        ComposableLambdaFactory.create(
                                composer,
                                new RenderLambda4(8, modifier2, cardParams),
                                144201278),
                        3072,
                        4);
                ImageUrlFactory.endReplaceGroup(composer, false);

            } else if (item instanceof MapWidgetParams) {
                Unit unit = IteratorUtils.dispatchUnit(composer, -1171117022);
                // The item counts as changed when its bits in mask 14 equal 4, or when bit 8 is
                // set and the composer reports a new instance: i3 & 14 = 4 rebuilds the
                // ErrorRenderLambda, while 2 keeps the cached one unless the slot is empty.
                boolean changed = (i3 & 14) == 4
                        || (i3 & 8) != 0 && composer.changedInstance(item);
                Object content = composer.nextSlot();
                boolean nextSlotEmpty = content == EmptyMarker19.EMPTY;
                if (changed || nextSlotEmpty) {
                    content = new ErrorRenderLambda(item, 17);
                    composer.updateSlot(content);
                }
                ImageUrlFactory.invokeContent(composer, content, unit);
                ImageUrlFactory.endGroup(composer);
            } else {
                // Any item that is neither a table nor a map widget throws here, so a new
                // ListItem4 subtype needs its own branch.
                throw IllegalStateError.unexpectedBranch(composer, 516306398, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(15578228);
            }
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered for recomposition with the item, the caller's bits and the resolved
            // modifier.
            scopeUpdate.updateBlock = new ComposeRetryLambda(item, i, modifier2, i2, 40);
        }
    }

    public static final void renderCloseButton(
            UiComposer composer, Modifier3 modifier, Function0 function0, int i, int i2) {
        int i3;
        Modifier3 modifier2;
        composer.startRestartGroup(1300769998);
        // Same bit scheme as renderItem, with function0 in mask 6 and the modifier in mask 48.
        if ((i & 6) == 0) {
            i3 = ChangeTracker.changedBits(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeTracker.changedBitsShifted(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier3.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1099884793);
            }
            // The outer node is a box with center alignment and the default arrangement; its
            // modifier first fills the width, then applies the padding.
            AlignmentSpec alignment = AlignmentConstants.CENTER;
            ArrangementSpec arrangement = AlignmentHelper.DEFAULT;

            // Pad the provided modifier with space4 and space3.
            Modifier3 paddedMod = PaddingModifiers.padding(
                    ImageUrlFactory.fillWidth(modifier2),
                    space4,
                    TdsSpacing.space3);

            // Outer layout node.
            LayoutPolicy measurePolicy =
                    BoxAlignment2.createPolicy(arrangement, composer, alignment);
            // Hash, locals and materialized modifier are all gathered before createNode, then
            // written to the new node through the setter chain below.
            int compoundHash = ImageUrlFactory.hashToInt(ComposeNodeHelper.compoundKey(composer));
            UiComposerImpl cImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(cImpl);
            Modifier3 outerModifier = ModifierChain.materialize(composer, paddedMod);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            // A node can only be emitted with an applier present; without one this throws instead.
            if (cImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeEmitter.createNode(composer, cImpl, nodeFactory);
            // Each call returns the setter the next one uses, so these lines must run in this
            // order; the returned setters are reused to configure the inner node.
            NodeSetter policySetter = EmptyLambda.policySetter;
            NodeSetter localsSetter = ImageUrlFactory.applyPolicy(composer, measurePolicy, policySetter);
            NodeSetter hashApplier = ComposeChangeBits.applyLocals(composer, locals, localsSetter, compoundHash);
            Function1 hashSetter = EmptyLambda.hashSetter;
            NodeSetter modifierSetter = ComposerHelpers.applyModifier(composer, outerModifier, hashSetter);

            // Clickable inner node.
            ModifierCompanion companion = Modifier3.Companion;
            // The click handler sits on an inner box built from Modifier3.Companion, so the
            // caller's modifier reaches only the outer box.
            Modifier3 clickableMod = ClickableModifier2.clickable(
                    SheetModifiers.padHorizontal24(companion),
                    function0);
            LayoutPolicy clickableMeasure =
                    ImageUrlFactory.boxPolicy(false);
            int clickableCompoundHash = ComposerHelpers.currentCompoundHash(composer);
            LocalValues clickableLocals = UiComposerImpl.currentLocals(cImpl);
            Modifier3 innerModifier = ModifierChain.materialize(composer, clickableMod);
            // The inner node reuses the outer node's factory and setters, with its own policy,
            // locals, hash and modifier.
            NodeEmitter.createNode(composer, cImpl, nodeFactory);
            NodeUpdates.set(composer, clickableMeasure, policySetter);
            NodeUpdates.set(composer, clickableLocals, localsSetter);
            ComposerHelpers.applyHash(composer, hashSetter, hashApplier, clickableCompoundHash);
            NodeUpdates.set(composer, innerModifier, modifierSetter);

            // Close icon text.
            ListUtils5.text(
                    composer, null, null, "✕", 0, 6, 1022);

            UiComposerImpl.endNode(cImpl, true);

            // A spacer follows the clickable node, sized through padAllRounded with space4.
            SpacerComposable.render(
                    composer,
                    SheetModifiers.padAllRounded(companion, TdsSpacing.space4));

            if (ComposerTracing.endAndCheckTracing(cImpl, true)) {
                ComposerTracing.traceEnd(694409894);
            }
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered for recomposition with the resolved modifier, the click callback and both
            // bit masks.
            scopeUpdate.updateBlock = new ComposeRetryLambda(modifier2, function0, i, i2, 41);
        }
    }
}
