/*
 * Emits a row node whose content follows the animated offset remembered from y. The node holds a
 * ContentDivider padded by 52 with that offset, a title string and an ActionRowContent that gets
 * the label string, a style built from theme colors, and onClick. Change bits in flags and default
 * bits in flags2 decide whether the body runs or the group is skipped. All work sits between
 * startRestartGroup and endRestartGroup, and the returned scope, when present, gets an update
 * block built from the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ComposerActionRow {
    public static final void showActionRow(ComposerHandle composer, Modifier3 modifier, Function0 onClick, float y, int flags,
            int flags2) {
        Modifier3 actualModifier = modifier;
        ArgChecks.checkNotNullArgument(onClick);
        composer.startRestartGroup(-1140135438);
        int flags3;
        // Each parameter has a 3-bit slot in flags: mask 6 for y, 48 for onClick and 384 for
        // modifier. A slot is only computed here when the caller left it zero.
        if ((flags & 6) == 0) {
            flags3 = ComposeHelpers.floatChangeFlag2(composer, y) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 48) == 0) {
            flags3 |= ComposeChangeBits.objectChangeFlag16(composer, onClick);
        }
        // Bit 4 of flags2 means modifier was omitted; its slot is then filled with 384 without any
        // comparison, and the body swaps in Modifier3.INSTANCE.
        int i2 = flags2 & 4;
        if (i2 != 0) {
            flags3 |= 384;
        } else if ((flags & 384) == 0) {
            flags3 |= ComposeChangeBits.objectChangeFlag128(composer, modifier);
        }
        // The second argument is true unless bit 0 is clear and bits 1, 4 and 7 (2 + 16 + 128 =
        // 146) are all set, so a change reported in any one of the three slots makes the body run.
        if (CollectionUtils4.shouldExecute(composer, flags3, CollectionUtils4.differs(flags3 & 147, 146))) {
            if (i2 != 0) {
                actualModifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(504575977);
            }
            // Only y's slot (flags3 & 14) is passed on, with 3072 filling another slot of the
            // callee's flags.
            StateHolder31 stateHolder31 = AnimatedOffset.rememberAnimatedOffset(null, composer, null, y, flags3 & 14 | 3072, 22);
            LayoutPolicy measurePolicy = SessionProvider5.getRowMeasurePolicy(composer);
            int key = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerCore core = (ComposerCore) composer;
            PersistentFeedMap persistentFeedMap = ComposerCore.currentLocals(core);
            Modifier3 modifier4 = ModifierChain.chain(composer, actualModifier);
            Function0 nodeFactory = ComposeLambdas.emptyLambda;
            // Emitting a node needs an applier; without one the call throws instead of creating
            // the node.
            if (core.applier == null) {
                ComposeNodeHelper.checkNodeInitialized();
                throw ErrorHelper.createAndThrow();
            }
            NodeCreator.createNode(composer, core, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, persistentFeedMap, modifier4, key);
            float value = HashUtils3.readFloat(stateHolder31);
            ModifierCompanion modifier2 = Modifier3.INSTANCE;
            ContentDivider.render(composer, SizeModifiers.padAllRounded(modifier2, 52.0F), value, 48, 0);
            ImageUrlFactory.addSpacerHeight(composer, modifier2, 20.0F);
            String string = StringResources3.getString(composer, R.string.sticker_sheet_action_dont_save_title);
            long textColor = ImageUrlFactory.getColorValue(composer);
            TextComposable.drawText(composer, ComposeUtils2.getPrimaryInset(composer), string, textColor);
            ImageUrlFactory.addSpacerHeight(composer, modifier2, 32.0F);
            String string2 = StringResources3.getString(composer, R.string.sticker_sheet_action_dont_save_label);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(220956725);
            }
            long primaryColor = ThemeColors4.primaryColor(composer);
            long secondaryColor = ThemeColors4.secondaryColor(composer);
            Integer kind = IntegerValues.FIRST;
            long outlineColor = ThemeColors4.primaryColor(composer);
            long backgroundColor = ThemeColors4.getColorTheme(composer).backgroundColor;
            ActionRowStyle actionRowStyle = new ActionRowStyle();
            actionRowStyle.primaryColor = primaryColor;
            actionRowStyle.secondaryColor = secondaryColor;
            actionRowStyle.kind = kind;
            actionRowStyle.outlineColor = outlineColor;
            actionRowStyle.backgroundColor = backgroundColor;
            actionRowStyle.extra = null;
            if (MiscHelpers.isTraceEnabled()) {
                ComposerTracing.endTracing(997481075);
            }
            // flags3 >> 3 & 14 moves onClick's slot (bits 4 to 6) down into the callee's first
            // slot.
            ActionRowContent.render(null, composer, null, actionRowStyle, kind, string2, null, null, null, onClick,
                    flags3 >> 3 & 14 | 3072, 0, 2032, false, false);
            if (ComposerTracing.shouldTraceNode(core)) {
                ComposerTracing.endTracing(2039945742);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeHolder scopeUpdate = composer.endRestartGroup();
        // The block gets actualModifier with the original flags and flags2, so the default bit is
        // still present on a restart.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionRowRestartScope(actualModifier, onClick, y, flags, flags2, 20);
        }
    }
}
