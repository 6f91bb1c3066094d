/*
 * Emits a row with a label, an optional secondary line, a trailing icon and an optional divider.
 * The trailing icon is either the caller's drawable or a chevron whose modifier follows the layout
 * direction. The outer modifier is derived from the callback function0. A mask of per-parameter
 * change flags is built first and decides whether the body runs or the previous output is kept.
 * Slices of that mask are then handed to the text and icon calls. After the group closes, a
 * SectionUpdateLambda holding the arguments is attached to the restart scope.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IconLabelComposable {
    /**
     * Each parameter owns a slot in the masks: label 6, secondary text 48, callback 384, modifier
     * 3072, divider flag 24576, icon 196608. A zero slot in changed means the caller could not
     * say, so the composer is asked. Bits 8, 16 and 32 of defaultsStarted mark the modifier, the
     * divider flag and the icon as defaulted.
     */
    public static final void renderIconLabel(RuntimeComposer composer, Modifier2 androidx_compose_ui_Modifier, Integer num, String str, String str2, Function0 function0, int changed, int defaultsStarted, boolean showDivider) {
        Modifier2 modifier = androidx_compose_ui_Modifier;
        Number num2 = num;
        // Computed from the label and callback before the group opens, and passed as the key
        // argument to both icon painter calls below.
        int hashOfKey = ChangeTracker2.computeSignature(str, function0, 0);
        composer.startRestartGroup(1988054736);
        // Collect the changed-flags of every parameter
        int changed2 = (changed & 6) == 0 ? ChangeTracker.changedString(composer, str) | changed : changed;
        if ((changed & 48) == 0) {
            changed2 |= ChangeTracker.changedNullableString(composer, str2);
        }
        if ((changed & 384) == 0) {
            changed2 |= ChangeTracker.changedFunction(composer, function0);
        }
        // A defaulted parameter gets its whole slot set at once instead of a composer comparison.
        // For example, defaultsStarted = 8 gives modifierDefault = 8, changed2 gains 3072, and the
        // modifier later becomes Modifier2.Companion.
        int modifierDefault = defaultsStarted & 8;
        if (modifierDefault != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectI(composer, androidx_compose_ui_Modifier);
        }
        int i = defaultsStarted & 16;
        if (i != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= ComposerFlags.boolChangeFlag8192(composer, showDivider);
        }
        int iconDefault = defaultsStarted & 32;
        if (iconDefault != 0) {
            changed2 |= 196608;
        } else if ((196608 & changed) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectK(composer, num);
        }
        // When this returns true the row is emitted; when false the composer skips to the group
        // end and keeps what it emitted last time.
        if (ComposerUtils.shouldSkip(composer, changed2, ComposerHelpers.isChangedBitsDifferentA(changed2))) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            // The divider flag is settled through resolveFlag with its default bit. A defaulted
            // icon stays null, which selects the chevron branch below.
            showDivider = ImageUrlFactory.resolveFlag(i, showDivider);
            Number icon = null;
            if (iconDefault == 0) {
                icon = num2;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1168215905);
            }
            ModifierCompanion companion = Modifier2.Companion;
            ThemeDefaults defaultSpec = ThemeDefaults.defaultSpec;
            // 896 is the callback's slot. The remembered value is rebuilt only when that slot
            // reports a change or the slot still holds EMPTY; otherwise the stored one is reused.
            boolean changed3 = ComposerUtils.hasChangedBits(changed2 & 896, 256);
            Object rememberedValue = composer.rememberedValue();
            Modifier2 clickModifier = ImageUrlFactory.themedModifier(defaultSpec, companion, changed3 || rememberedValue == ComposerEmpty.EMPTY ? ChangeTracker2.rememberFunctionKeyed(composer, function0, 533) : rememberedValue);
            // Outer row: label column followed by the trailing icon
            Modifier2 rowModifier = PaddingModifiers.paddingTwoAxes(SizeModifiers.withHeader48(ImageUrlFactory.ensureModifier(modifier)), 0.0F, TdsSpacing.space3_5).then(clickModifier);
            // The outer node uses the column policy and the padded height-48 modifier, with
            // clickModifier chained after the padding.
            LayoutMeasurePolicy createColumnPolicy = ComposeFactory.createColumnPolicy(composer, 0);
            int hashOfKey2 = ImageUrlFactory.hashOfKey(CompositionLocals2.currentCompositeKeyHash(composer));
            RuntimeComposerImpl livePolicyBinding = (RuntimeComposerImpl) composer;
            LocalValueMap compositionLocals = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 constructor = ComposeLambdas.noOpBlock;
            // Emitting a node requires an applier; without one the call throws instead of emitting
            // anything.
            if (livePolicyBinding.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            TwoArgCallback setMeasurePolicy = ComposeLambdas.noOpFunction2;
            TwoArgCallback rememberUpdater = ImageUrlFactory.rememberUpdater(composer, createColumnPolicy, setMeasurePolicy);
            TwoArgCallback rememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, rememberUpdater, hashOfKey2);
            Function1 setModifier = ComposeLambdas.noOpFunction1;
            TwoArgCallback rememberLayoutBlock = ChangeTracker2.rememberLayoutBlock(composer, chainModifier, setModifier);
            // The inner node writes its box policy, locals and column-scope modifier through
            // NodeUpdater.set. The outer node's values go through the remembered updaters built
            // just above.
            LayoutScope columnScope = LayoutScope.INSTANCE;
            Modifier2 columnModifier = columnScope.columnModifier(companion);
            LayoutMeasurePolicy createBoxPolicy = ComposeFactory.createBoxPolicy(composer, 0);
            int currentCompositeKey = ChangeTracker2.currentCompositeKey(composer);
            LocalValueMap compositionLocals2 = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier2 = ModifierChain.chainModifier(composer, columnModifier);
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            NodeUpdater.set(composer, createBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals2, rememberUpdater);
            ChangeTracker2.updateCompositeKeyHash(composer, setModifier, rememberNullableMapping, currentCompositeKey);
            NodeUpdater.set(composer, chainModifier2, rememberLayoutBlock);
            long fontSize = ColorUtils2.getSp14();
            // (changed2 & 14) forwards the label's own slot bits, with 3072 OR-ed in as a fixed
            // flag for the text call.
            TextComposable2.renderTextPlain(composer, ImageUrlFactory.defaultTextStyle(composer), str, (changed2 & 14) | 3072, fontSize);
            // Distinct replaceable group keys let the composer tell the with-subtitle and
            // without-subtitle layouts apart. The subtitle's bits at 48 are moved down by >> 3
            // into the 14 position.
            if (str2 != null) {
                composer.startReplaceableGroup(1213923779);
                Modifier2 paddingEdges = PaddingModifiers.paddingEdges(companion, 0.0F, TdsSpacing.space1, 0.0F, 0.0F);
                long color = ImageUrlFactory.currentColorLong(composer);
                long sp14 = ColorUtils2.getSp14();
                TextComposable2.renderStyledText(composer, paddingEdges, ImageUrlFactory.currentInsets(composer), str2, 5, ((changed2 >> 3) & 14) | 3072, 49008, color, sp14);
            } else {
                composer.startReplaceableGroup(1214209196);
            }
            boolean wasSkipping = ChangeTracker2.isSkipping(livePolicyBinding, false);
            Painter2 painter;
            Modifier2 iconModifier;
            long tint;
            // With an icon, the drawable is drawn at space6, and its bits at 196608 move down by
            // >> 15 into the 14 position. Without one, a space4 chevron is drawn with a different
            // tint.
            if (icon != null) {
                composer.startReplaceableGroup(-1603099684);
                painter = IconResources.iconPainter(composer, icon.intValue(), (changed2 >> 15) & 14, hashOfKey, false);
                Modifier2 sized = SizeModifiers.sizeSquare(companion, TdsSpacing.space6);
                iconModifier = columnScope.align(Alignment4.centerHorizontal, sized);
                tint = ImageUrlFactory.currentLongValueB(composer);
            } else {
                composer.startReplaceableGroup(-1602870997);
                // The chevron modifier's remembered value is keyed by isRightToLeft. It is rebuilt
                // when changedBoolean reports a direction change or the slot is EMPTY.
                boolean isRightToLeft = ComposerHelpers.isRightToLeft(CompositionLocals.layoutDirectionLocal, livePolicyBinding);
                painter = IconResources.iconPainter(composer, R.drawable.threads_icons_cotton_chevron_right_filled_24, 0, hashOfKey, false);
                Modifier2 sized = SizeModifiers.sizeSquare(companion, TdsSpacing.space4);
                Modifier2 aligned = columnScope.align(Alignment4.centerHorizontal, sized);
                boolean changed4 = composer.changedBoolean(isRightToLeft);
                Object rememberedValue2 = composer.rememberedValue();
                // The chevron depends on the layout direction
                iconModifier = ImageUrlFactory.applyValueModifier(aligned, changed4 || rememberedValue2 == ComposerEmpty.EMPTY ? ChangeTracker2.rememberKeyedValue(composer, 44, isRightToLeft) : rememberedValue2);
                tint = ImageUrlFactory.currentLongValueC(composer);
            }
            IconRenderer3.renderIcon(composer, iconModifier, painter, tint);
            // Skipping is forced off and then restored to the value read before the icon branch.
            RuntimeComposerImpl.setSkipping(livePolicyBinding, false);
            RuntimeComposerImpl.setSkipping(livePolicyBinding, wasSkipping);
            if (showDivider) {
                composer.startReplaceableGroup(-1458551745);
                Divider3.divider(composer);
            } else {
                composer.startReplaceableGroup(-1458533486);
            }
            if (ComposerTracing.shouldTrace(livePolicyBinding, false)) {
                ComposerTracing.traceEventEnd(-1639400739);
            }
            // The restart block below receives the resolved icon, which is null when it was
            // defaulted, rather than the raw argument.
            num2 = icon;
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block captures the arguments and the original
        // masks so the row can be composed again with the same inputs. Here modifier is
        // Modifier2.Companion if it was defaulted and the body ran.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionUpdateLambda(function0, num2, modifier, str, str2, changed, defaultsStarted, 7, showDivider);
        }
    }
}
