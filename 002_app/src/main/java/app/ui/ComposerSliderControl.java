/*
 * Lays out a box with a leading slot and a main content slot, framing a slider. When providedUp is
 * false, the leading content is drawn with start padding; when isVertical is also set, that
 * padding grows by a size kept in a remembered int state. When isVertical is set, the content gets
 * a modifier built from a remembered lambda that captures the same state, which ties the two slots
 * together across compositions. providedUp also makes the box fill its width instead of its
 * height, and moves the content's alignment from centre-start to centre-end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ComposerSliderControl {
    public static final void renderSlider(Composer $composer, Modifier modifier, Function3 leadingContent, Function3 content, float height, int $changed, int $default, boolean isVertical, boolean providedUp) {
        Modifier modifier2 = modifier;
        $composer.startRestartGroup(-1801605472);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeHelpers.changedBoolean2($composer, isVertical) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeHelpers.boolChangeFlag16($composer, providedUp);
        }
        // Bit 4 of $default marks modifier as omitted and bit 8 marks height as omitted; each then
        // fills its whole slot instead of being compared.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH($composer, modifier);
        }
        int heightDefault = $default & 8;
        if (heightDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ComposeHelpers.floatChangeFlag1024($composer, height);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= HashUtils3.changedFunctionB($composer, leadingContent);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectC($composer, content);
        }
        // 0x12493 picks bit 0 and the low bit of each of the six argument slots; 74898 is 0x12492,
        // the same pattern without bit 0.
        if (CollectionUtils4.shouldSkip($composer, $dirty, CollectionUtils4.maskedEquals(0x12493 & $dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Resolves height, passing heightDefault so the helper can tell an omitted height from
            // a passed one.
            height = ComposeModifiers.floatOrZero(height, heightDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-862654360);
            }
            LocalKey densityKey = Locals.density;
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            Density density = ComposeHelpers.resolveLocal(densityKey, composerImpl);
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // Holds a measured size; negative until measured.
            IntStateHolder measuredSize = (IntStateHolder) (remembered == empty ? ComposerHelpers.rememberIntState($composer, -1) : remembered);
            float measuredValue = density.convert(measuredSize.getIntValue());
            ModifierCompanion companion = Modifier.Companion;
            // providedUp makes the box fill its width; otherwise it fills its height.
            Modifier boxModifier = modifier2.then(providedUp ? FillModifiers.fillMaxWidth : FillModifiers.fillMaxHeight);
            MeasurePolicy measurePolicy = ComposeUtils2.boxMeasurePolicy(false);
            int compoundKey = ComposeNodeHelper.currentCompositeKey($composer);
            CompositionLocalMap currentLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier materializedModifier = ModifierChain.chainModifier($composer, boxModifier);
            Function0 nodeFactory = ComposeUiNodeOps.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode($composer, composerImpl, nodeFactory);
            NodeUpdater.setAll($composer, measurePolicy, currentLocals, materializedModifier, compoundKey);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (!providedUp) {
                $composer.startReplaceGroup(935445236);
                // In vertical mode the start padding is height plus 66 while the stored size is
                // still negative, or height plus the converted size once it is set: height 8 gives
                // 74 before any size is stored, and 48 once it converts to 40. $dirty >> 9 moves
                // the leadingContent slot from 0x6000 to 0x30.
                ComposeCompare.renderSlot(isVertical ? PaddingModifiers.paddingStart(companion, height + (measuredSize.getIntValue() < 0 ? 66.0F : measuredValue)) : PaddingModifiers.paddingStart(companion, height), $composer, leadingContent, $dirty >> 9);
            } else {
                $composer.startReplaceGroup(935760444);
            }
            ComposerImpl.endGroupOf(composerImpl, false);
            // With providedUp the content aligns to centre-end, otherwise to centre-start; its
            // start padding comes from floatOrZero with providedUp passed as 1 or 0.
            Modifier contentModifier = PaddingModifiers.paddingStart(ComposeUtils2.fillWidth(boxScope.align(providedUp ? AlignmentConstants.centerEnd : AlignmentConstants.centerStartAlign, companion)), ComposeModifiers.floatOrZero(height, providedUp ? 1 : 0));
            Modifier measureModifier;
            // Only vertical mode attaches the remembered lambda that captures measuredSize;
            // otherwise an empty group keeps the group structure without any extra modifier.
            if (isVertical) {
                Object rememberedLambda = ComposeUtils2.startGroupAndRemembered($composer, 936032097);
                measureModifier = ComposeUtils2.applyLambda(companion, rememberedLambda == empty ? RememberHelpers.rememberTagged($composer, measuredSize, 73) : rememberedLambda);
                ComposerImpl.endGroupOf(composerImpl, false);
            } else {
                measureModifier = GroupHelpers.emptyGroupModifier($composer, composerImpl, companion, 1415670926, false);
            }
            // $dirty >> 12 moves the content slot from 0x30000 to 0x30.
            ComposeCompare.renderSlot(contentModifier.then(measureModifier), $composer, content, $dirty >> 12);
            if (ComposerTracing.shouldTraceNode(composerImpl)) {
                ComposerTracing.traceEventEnd(-221191756);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the resolved modifier and height with the original $changed
            // and $default.
            scopeUpdate.block = new SliderRestartLambda(leadingContent, content, modifier2, height, $changed, $default, 1, isVertical, providedUp);
        }
    }
}
