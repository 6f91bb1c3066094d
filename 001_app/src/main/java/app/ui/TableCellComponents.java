/*
 * Composable table header cells built on a composer that tracks change bits for each parameter.
 * TableHeaderCell resolves defaulted arguments and emits a padded row node. It fills the row with
 * either DropdownField, when a dropdown callback is given, or a plain styled label, and optionally
 * adds a header button. DropdownField emits a clickable row with a label and a chevron icon. Both
 * resolve text colour through getTintColor, and each registers a restart lambda holding its
 * arguments so the composer can re-run it on its own.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;

public abstract class TableCellComponents {
    public static final float cellPadding = TdsSpacing.space3;

    /**
     * Maps index 0 to the theme's primary text colour and 1 to the secondary one. Any other index
     * opens a group and throws.
     */
    public static final long getTintColor(UiComposer composer, Integer index) {
        long color;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1111571935);
        }
        switch (index.intValue()) {
            case 0:
                composer.startReplaceGroup(1349948380);
                color = ThemeProvider.colors(composer).textPrimary;
                break;
            case 1:
                composer.startReplaceGroup(1349950558);
                color = ThemeProvider.colors(composer).textSecondary;
                break;
            default:
                ChangeTracker2.startGroup(composer, 1349946348);
                throw ComposerUtils.noWhenBranch();
        }
        if (ChangeTracker2.endGroupIsTracing(composer)) {
            ComposerTracing.traceEnd(-1737761959);
        }
        return color;
    }

    public static final void DropdownField(FeedItemModel2 feedItemModel2, UiComposer composer, Integer index, Integer num, String label, Function0 function0, int i) {
        composer.startRestartGroup(-299850069);
        // Each parameter owns a three-bit slot in the change mask: feedItemModel2 uses 6, label
        // 48, index 384, num 3072 and function0 24576. A slot the caller left zero is filled by
        // asking the composer whether that argument changed.
        int dirty = (i & 6) == 0 ? ChangeTracker.changedFirst(composer, feedItemModel2) | i : i;
        if ((i & 48) == 0) {
            dirty |= ChangeTracker.changedSecond(composer, label);
        }
        if ((i & 384) == 0) {
            dirty |= ComposerFlags.intChangeFlag128(composer, index.intValue());
        }
        if ((i & 3072) == 0) {
            dirty |= ComposerFlags.intChangeFlag1024(composer, num.intValue());
        }
        if ((i & 24576) == 0) {
            dirty |= ChangeTracker.changedLambdaFifth(composer, function0);
        }
        // The test masks bit 0 and the low bit of each slot (1 + 2 + 16 + 128 + 1024 + 8192 =
        // 9363). The comparison is false only when the result is exactly 9362, that is, with bit 0
        // clear and all five low bits set.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.notEqual(dirty & 9363, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1807433896);
            }
            Modifier2 companion = UiModifier.BASE;
            // The row takes weight 1 from the passed scope, and the whole padded area runs
            // function0 when clicked.
            UiModifier modifier = PaddingModifiers.paddingUniform(ClickableFactory.clickable(composer, feedItemModel2.weight(companion, 1.0f, false), function0), cellPadding);
            LayoutPolicy policy = BoxLayout2.rowPolicy(PaddingFactory.spacedBy(TdsSpacing.space0_5), composer, Alignment4.CENTER_VERTICAL);
            int hash = CompositionLocals2.currentHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, modifier);
            Function0 function02 = ComposeLambdas.nodeFactory;
            // A node cannot be emitted without an applier, so this path reports the error and
            // throws before createNode is reached.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node is created first, and then update writes the policy, locals, materialized
            // modifier and hash into it.
            ComposeNodeSetter.createNode(composer, composerImpl, function02);
            NodeUpdater.update(composer, policy, locals, materialized, hash);
            UiModifier weighted = WeightedScope.INSTANCE.weight(companion, 1.0f, false);
            Integer num2 = IntConstants.BODY_STYLE;
            int intValue = num.intValue();
            // num picks the text style: 0 gives body, 1 gives emphasis, and anything else throws.
            if (intValue != 0) {
                if (intValue != 1) {
                    throw ComposerUtils.noWhenBranch();
                }
                num2 = IntConstants.EMPHASIS_STYLE;
            }
            // (dirty >> 3) & 14 moves the label's slot (bits 4 to 6) down to the first slot (bits
            // 1 to 3) for the text call. index separately drives the tint colour.
            TextComponentsBasic.TextWithAlign(composer, weighted, num2, label, ((dirty >> 3) & 14) | 14155776, getTintColor(composer, index));
            Painter2 icon = IconResources.painter(composer, TdsIcons.chevronDown);
            TextComponents.drawIcon(composer, SizeModifiers.padAllRounded(companion, 15.0f), icon, ThemeProvider.colors(composer).textSecondary);
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(497857839);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the stored lambda keeps every argument and the
        // original flags i, so the cell can be recomposed by itself.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CellRestartLambda(feedItemModel2, index, num, function0, label, i, 0);
        }
    }

    /**
     * i carries the caller's change bits and i2 marks defaulted arguments: bit 2 is modifier, 4
     * index, 8 num, 16 index2, 32 str, 64 function0 and 128 function02. label has no default.
     */
    public static final void TableHeaderCell(UiComposer composer, UiModifier modifier2, Integer index, Integer num, Integer index2, String label, String str, Function0 function0, Function0 function02, int i, int i2) {
        UiModifier modifier = modifier2;
        Integer num2 = index;
        Integer num3 = num;
        Integer num5 = index2;
        String str2 = str;
        Function0 function03 = function0;
        Function0 function04 = function02;
        composer.startRestartGroup(-1354514587);
        int dirty = (i & 6) == 0 ? ChangeTracker.changedFirst(composer, label) | i : i;
        // A defaulted argument's slot gets a fixed bit pattern instead of a composer check.
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= ChangeTracker.changedSecond(composer, modifier2);
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= ComposerFlags.intChangeFlag128(composer, ChangeTracker2.intValueOf(index));
        }
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposerFlags.intChangeFlag1024(composer, ChangeTracker2.intValueOf(num));
        }
        if ((i2 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposerFlags.intChangeFlag8192(composer, ChangeTracker2.intValueOf(index2));
        }
        if ((i2 & 32) != 0) {
            dirty |= 196608;
        } else if ((i & 196608) == 0) {
            dirty |= composer.changed(str) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectC(composer, function0);
        }
        if ((i2 & 128) != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectD(composer, function02);
        }
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentH(dirty))) {
            // Defaults are substituted only on the compose path, and on the skip path the locals
            // keep the passed values. The restart lambda receives i2 as well, so defaults are
            // applied again on the next run.
            if ((i2 & 2) != 0) {
                modifier = UiModifier.BASE;
            }
            if ((i2 & 4) != 0) {
                num2 = IntConstants.DEFAULT_OPTION;
            }
            if ((i2 & 8) != 0) {
                num3 = IntConstants.DEFAULT_OPTION;
            }
            if ((i2 & 16) != 0) {
                num5 = IntConstants.DEFAULT_OPTION;
            }
            if ((i2 & 32) != 0) {
                str2 = null;
            }
            if ((i2 & 64) != 0) {
                function03 = null;
            }
            if ((i2 & 128) != 0) {
                function04 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1921459603);
            }
            UiModifier tagged = TagModifier.tag(modifier.then(SizeModifiers.scaleLarge), "tds_header_cell");
            // index2 chooses the horizontal padding: 0 gives space4, 1 gives space3, and anything
            // else throws.
            int intValue = num5.intValue();
            float f = TdsSpacing.space4;
            if (intValue != 0) {
                if (intValue != 1) {
                    throw ComposerUtils.noWhenBranch();
                }
                f = TdsSpacing.space3;
            }
            UiModifier padded = PaddingModifiers.paddingHorizontal(tagged, f);
            LayoutPolicy policy = BoxLayout2.rememberRowPolicy(PaddingFactory.DEFAULT, composer, Alignment4.CENTER_VERTICAL);
            int hash = CompositionLocals2.currentHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, padded);
            Function0 function07 = ComposeLambdas.nodeFactory;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, function07);
            NodeUpdater.update(composer, policy, locals, materialized, hash);
            WeightedScope weightedScope = WeightedScope.INSTANCE;
            // With a dropdown callback the label becomes a DropdownField, and its flags are
            // rebuilt because the slot positions differ. (dirty << 3) & 112 moves label from slot
            // 0 to slot 1, and 6 fills slot 0 for the scope argument. (dirty >> 9) & 57344 moves
            // function02 from bits 22 to 24 into slot 4 (bits 13 to 15). index and num sit in
            // slots 2 and 3 in both functions.
            if (function04 != null) {
                composer.startReplaceGroup(922219355);
                DropdownField(weightedScope, composer, num2, num3, label, function04, ComposeFactory.combineFlags(dirty, ((dirty << 3) & 112) | 6) | ((dirty >> 9) & 57344));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(922393823);
                UiModifier aligned = PaddingModifiers.paddingUniform(weightedScope.align(UiModifier.BASE), cellPadding);
                Integer num6 = IntConstants.BODY_STYLE;
                int intValue1 = num3.intValue();
                if (intValue1 != 0) {
                    if (intValue1 != 1) {
                        throw ComposerUtils.noWhenBranch();
                    }
                    num6 = IntConstants.EMPHASIS_STYLE;
                }
                // The label's bits already sit in slot 0 here, so dirty & 14 forwards them
                // unchanged. As in DropdownField, num chooses the style and index the tint.
                TextComponentsBasic.TextWithAlign(composer, aligned, num6, label, (dirty & 14) | 14155776, getTintColor(composer, num2));
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The button appears only when both its text and its click callback are present.
            // Otherwise an empty group with a different key is opened.
            if (str2 == null || function03 == null) {
                composer.startReplaceGroup(922907865);
            } else {
                composer.startReplaceGroup(922726236);
                ButtonVariant variant = ButtonVariant.HEADER;
                ComponentSize componentSize = ComponentSize.REGULAR;
                int intValue2 = num3.intValue();
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        throw ComposerUtils.noWhenBranch();
                    }
                    componentSize = ComponentSize.LARGE;
                }
                // num also sets the button size: 0 gives regular and 1 gives large. >> 18 moves
                // function0 (bits 19 to 21) into slot 0, and >> 12 moves str (bits 16 to 18) into
                // slot 1.
                ComposeButton.render(composer, null, componentSize, variant, str2, function03, ((dirty >> 18) & 14) | 24576 | ((dirty >> 12) & 112), 204);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(22108493);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestartLambda(modifier, num2, num3, num5, label, str2, function03, function04, i, i2);
        }
    }
}
