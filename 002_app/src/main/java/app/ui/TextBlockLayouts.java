/*
 * Renders a text block made of a formatted value plus an optional collapsible trailing text.
 * renderLabeledText draws the formatted rtLogValue inside a padded node. It then either hands
 * string2 to renderStatefulText or, when string2 is blank, runs a remembered effect built from
 * function1. renderStatefulText limits the text to three lines and keeps expanded and overflowing
 * state. It adds an interaction modifier only while the text is collapsed and overflowing, and it
 * installs a layout callback that also receives function1. The bl flag changes spacing, padding
 * and text style across both functions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextBlockLayouts {
    /**
     * Mask groups: rtLogValue 1–3, string2 4–6, bl 7–9, modifier 10–12 (defaulted by n2 bit 8),
     * function0 13–15 and function1 16–18.
     */
    public static final void renderLabeledText(Composer composer, Modifier3 modifier3, TextValue3 rtLogValue, String string2, Function0 function0, Function1 function1, int n, int n2, boolean bl) {
        Modifier3 modifier2 = modifier3;
        Preconditions.requireNonNullValue(string2);
        Preconditions.checkIndex(function0, 4);
        Preconditions.requireNonNull(function1);
        composer.startRestartGroup(1514706728);
        int n3;
        if ((n & 6) == 0) {
            n3 = ComposerHelpers.boolToBits(ComposeChangeBits.readChangedObjectFlagged(composer, rtLogValue, n) ? 1 : 0) | n;
        } else {
            n3 = n;
        }
        if ((n & 48) == 0) {
            n3 |= HashUtils3.changedRef(composer, string2);
        }
        if ((n & 384) == 0) {
            n3 |= ComposerFlags.boolChangeFlag128(composer, bl);
        }
        int n4 = n2 & 8;
        if (n4 != 0) {
            n3 |= 3072;
        } else if ((n & 3072) == 0) {
            n3 |= ComposeChangeBits.changedModifierBits(composer, modifier3);
        }
        if ((n & 24576) == 0) {
            n3 |= HashUtils3.changedFunction2(composer, function0);
        }
        if ((196608 & n) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectC(composer, function1);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, ComposeChangeBits.isChangedBitsDifferentA(n3))) {
            if (n4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2108200094);
            }
            float f;
            ComposerImpl composer2;
            // With bl, the drawn text gets a vertical spacing f from currentSpacing and the node
            // uses a forked composer. Without bl, f is 0 and the composer comes from
            // rememberBooleanFlag.
            if (bl) {
                composer.startReplaceGroup(-360739158);
                f = DimensionProvider.currentSpacing(composer);
                composer2 = ImageUrlFactory.forkComposer(composer, false);
            } else {
                composer2 = ComposerHelpers.rememberBooleanFlag(composer, -360736854, false);
                f = 0.0f;
            }
            LayoutSizeModifier sizeModifier = SizeModifiers.scaleLarge;
            // The final padding argument is 0 with bl and 12 without it, so only the layout
            // without bl adds those 12 units.
            Modifier3 modifier5 = PaddingModifiers.paddingAround(PaddingModifiers.paddingVertical(modifier2.combinedWith(sizeModifier), DimensionProvider.currentPadding(composer), 0.0f), 0.0f, 0.0f, 0.0f, bl ? 0.0f : 12.0f);
            LayoutMeasureUtils v4_3 = ComposeUtils.currentMeasurePolicy(composer, 0);
            int v6_1 = ComposeNodeHelper.compositeKeyHash(composer);
            PersistentFeedMap v8_1 = ComposerImpl.localMapOf(composer2);
            Modifier3 v5_1 = ModifierChain.chainModifier(composer, modifier5);
            Function0 v7 = EmptyLambda.noOp;
            if (composer2.applier == null) {
                ComposeNodeHelper.throwMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composer2, v7);
            NodeUpdater3.updateNode(composer, v4_3, v8_1, v5_1, v6_1);
            String v14 = TextFormatter.formatText(composer, rtLogValue).toString();
            TextStyle5 v15_2 = ImageUrlFactory.currentTextStyle(composer);
            long v2_1 = ImageUrlFactory.currentTextSize(composer);
            TextComposable.drawText(composer, PaddingModifiers.paddingVertical(sizeModifier, 0.0f, f), v15_2, v14, v2_1);
            // A non-blank string2 goes to renderStatefulText. n3 >> 3 & 0xFC7E moves string2
            // (4–6), bl (7–9), function0 (13–15) and function1 (16–18) to bits 1–3, 4–6, 10–12 and
            // 13–15. Those match that function's text, bl, function0 and function1 slots. Bits 7–9
            // are cleared because its modifier is passed as null with default flag 4.
            if (!TextUtils.isBlank(string2)) {
                composer.startReplaceGroup(299498145);
                TextBlockLayouts.renderStatefulText(composer, null, string2, function0, function1, n3 >> 3 & 0xFC7E, 4, bl);
            } else {
                Unit composition2 = IteratorUtils.dispatchUnit(composer, 299704729);
                // The effect object is rebuilt when function1's bits under mask 458752 equal
                // 131072, or when the slot is empty. It is then run through runEffect with the
                // Unit key obtained from dispatchUnit.
                boolean changedFlag = ComposerFlags.maskedEquals(458752, n3, 131072);
                Object v3 = composer.rememberedValue();
                if (changedFlag || v3 == EmptyMarker19.empty) {
                    v3 = new FeedSuspendLambda(function1, null, 56);
                    composer.updateRememberedValue(v3);
                }
                ImageUrlFactory.runEffect(composer, v3, composition2);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composer2, false)) {
                ComposerTracing.traceEnd(-990457644);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl v0_1 = composer.endRestartGroup();
        if (v0_1 != null) {
            // The restart block stores the resolved modifier2 together with the original n and n2.
            v0_1.block = new TextBlockUpdater(rtLogValue, modifier2, function0, function1, string2, n, n2, 27, bl);
        }
    }

    /**
     * Mask groups: text 1–3, bl 4–6, modifier 7–9 (defaulted by n2 bit 4), function0 10–12 and
     * function1 13–15. 9363 and 9362 test bit 0 and the lowest bit of each group, the same way
     * layoutSections does with its masks.
     */
    public static final void renderStatefulText(Composer composer, Modifier3 modifier3, String text, Function0 function0, Function1 function1, int n, int n2, boolean bl) {
        Modifier3 modifier2 = modifier3;
        composer.startRestartGroup(-78131150);
        int n3;
        if ((n & 6) == 0) {
            n3 = HashUtils3.changedObject(composer, text) | n;
        } else {
            n3 = n;
        }
        if ((n & 48) == 0) {
            n3 |= ComposerFlags.boolChangeFlag32(composer, bl);
        }
        int n4 = n2 & 4;
        if (n4 != 0) {
            n3 |= 384;
        } else if ((n & 384) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if ((n & 3072) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        if ((n & 24576) == 0) {
            n3 |= HashUtils3.changedFunction2(composer, function1);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, CollectionUtils4.maskMatches(n3 & 9363, 9362))) {
            if (n4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(310093183);
            }
            // When textChanged equals 4, all three boolean states are recreated as false instead
            // of reused. A new text value therefore starts collapsed and not overflowing.
            int textChanged = n3 & 0xE;
            boolean textChanged1 = CollectionUtils4.intEquals(textChanged, 4);
            Object remembered = composer.rememberedValue();
            MutableState expanded = (MutableState) (textChanged1 || remembered == EmptyMarker19.empty ? StateFactory.newBooleanState(composer, false) : remembered);
            boolean textChanged2 = CollectionUtils4.intEquals(textChanged, 4);
            Object remembered1 = composer.rememberedValue();
            MutableState overflowing = (MutableState) (textChanged2 || remembered1 == EmptyMarker19.empty ? StateFactory.newBooleanState(composer, false) : remembered1);
            boolean textChanged3 = CollectionUtils4.intEquals(textChanged, 4);
            Object layoutState = composer.rememberedValue();
            if (textChanged3 || layoutState == EmptyMarker19.empty) {
                layoutState = StateFactory.newBooleanState(composer, false);
            }
            Object remembered3 = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // The interaction holder is remembered only through rememberIfEmpty, without the text
            // check, so it survives a change of text.
            InteractionHolder interaction = (InteractionHolder) ComposerFlags.rememberIfEmpty(composer, remembered3, empty);
            TextStyle5 style;
            if (bl) {
                style = ComposerHelpers.textStyleForGroup(composer, -2069574313);
            } else {
                style = ChampionStringHelper.textStyleForGroup(composer, -2069573353);
            }
            ComposerImpl composer2 = ImageUrlFactory.forkComposer(composer, false);
            long color = ImageUrlFactory.currentContentColor(composer);
            long fontSize = style.spanAttributes.fontSize;
            FontSizeUnits.checkUnitSpecified(fontSize);
            // Line height is 1.1 times the font size, in the font size's unit.
            long lineHeight = FontSizeUnits.pack(FontSizeValues.valueOf(fontSize) * 1.1F, fontSize & 0xff00000000L);
            boolean isExpanded = HashUtils3.getBooleanValue(expanded);
            // The text shows three lines while collapsed, and expanding raises the limit to
            // Integer.MAX_VALUE.
            int maxLines = 3;
            if (isExpanded) {
                maxLines = Integer.MAX_VALUE;
            }
            Modifier3 modifier4 = ImageUrlFactory.resolveModifier(modifier2);
            Modifier3 modifier5;
            // The interaction modifier applies only while the text is collapsed and overflowing;
            // after expanding, or when the text fits, the empty branch is taken. Its callback,
            // built from expanded and function0, is rebuilt when expanded changes or
            // isParamChanged reports n3.
            if (!HashUtils3.getBooleanValue(expanded) && HashUtils3.getBooleanValue(overflowing)) {
                EmptyModifier emptyModifier = ImageUrlFactory.startGroupWithEmptyModifier(composer, 268420816);
                boolean changedFlag = composer.changed(expanded) | ComposeChangeBits.isParamChanged(n3);
                Object remembered5 = composer.rememberedValue();
                modifier5 = BitHelpers.withInteraction(interaction, emptyModifier, changedFlag || remembered5 == empty ? LambdaFactory.newStateLambda(composer, expanded, function0, 180) : remembered5);
                ComposerImpl.endGroupFlag(composer2, false);
            } else {
                composer.startReplaceGroup(268643582);
                modifier5 = BitHelpers.endGroupReturningEmpty(composer2, false);
            }
            Modifier3 modifier6 = modifier4.combinedWith(modifier5);
            // onLayout is rebuilt when overflowing or layoutState changes, or when maskedFlag
            // reports function1's group under 57344. TextLayoutCallback receives layoutState,
            // function1 and overflowing, and overflowing is the state that decides the interaction
            // branch above.
            boolean changedFlag2 = CollectionUtils4.changedEither(composer, overflowing, layoutState) | ComposeFlagMasks.maskedFlag(57344, n3);
            Object onLayout = composer.rememberedValue();
            if (changedFlag2 || onLayout == empty) {
                onLayout = new TextLayoutCallback(14, layoutState, function1, overflowing);
                composer.updateRememberedValue(onLayout);
            }
            // Passes the computed maxLines, the text's change bits as textChanged, the current
            // content color and the derived line height.
            TextComposable.drawTextFull(null, composer, modifier6, style, null, null, null, text, (Function1) onLayout, 3, 0, maxLines, 2, textChanged, 384, 33656, color, 0L, lineHeight, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(800947924);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block stores the resolved modifier2 with the original n and n2, so a
            // rerun repeats the default and change checks.
            recomposeScope.block = new StatefulTextUpdater(modifier2, text, function0, function1, n, n2, 30, bl);
        }
    }
}
