/*
 * Builds a numbered list section. renderFeatureSection resolves one shared format argument,
 * assembles localized title and detail pairs into an immutable list and passes it with a callback
 * to renderItemList. renderItemList emits a header that receives the callback, a divider and a
 * padded inner container, calls renderStatLabel once per pair with indices starting at 1, and
 * closes with a spacer. renderStatLabel draws the locale-formatted index beside a column holding
 * the value and detail texts. Each function merges caller change flags, then either skips or
 * executes, then registers a restart block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TdsTextSections {
    /**
     * Slot masks: index 6, value 0x30, detail 0x180, modifier 0xc00. There is no defaults
     * parameter, so modifier is always used as passed.
     */
    public static final void renderStatLabel(Composer composer, Modifier3 modifier, String value, String detail, int index, int changed) {
        composer.startRestartGroup(-1369150470);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = ComposeHelpers.intChangeFlag4(composer, index) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= HashUtils3.changedBit48(composer, value);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectH(composer, detail);
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, changed2, ComposeChangeBits.isChangedBitsDifferentD(changed2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1815475576);
            }
            Modifier3 paddedModifier = PaddingModifiers.padEach(modifier, 0.0F, TdsSpacing.space7, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = ComposeUtils.columnPolicy(composer, 0);
            int currentCompositeKeyHash = ImageUrlFactory.toIntKey(CompositionLocals2.getCompositeKeyB(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalsMap currentCompositionLocalMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 next = ModifierChain.chainWith(composer, paddedModifier);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (composerImpl.rootNode == null) {
                CompositionLocals2.checkComposerSet();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.setUpdateBlock(composer, composerImpl, factory);
            // These setters are chained from one another and reused below for the inner column.
            NodeSetter setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            // Each step takes the previous setter and returns the next, so the setters are derived
            // in a fixed order: measure policy, locals, key hash, modifier.
            NodeSetter setLocals = ImageUrlFactory.setMeasurePolicyStep(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.setLocalsStep(composer, currentCompositionLocalMap, setLocals, currentCompositeKeyHash);
            Function1 keyHashUpdater = ComposeLambdas.setCompositeKeyHash;
            NodeSetter setModifier = ComposerHelpers.modifierSetter(composer, next, keyHashUpdater);
            ColumnScope columnScope = ColumnScope.instance;
            // The index is formatted with the default locale's NumberFormat, so grouping and
            // digits follow the device; 1234 becomes "1,234" in an English locale.
            String number = NumberFormats.formatInt(NumberFormat.getInstance(Locale.getDefault()), index);
            ModifierCompanion companion = Modifier3.Companion;
            float f2 = TdsSpacing.space6;
            Modifier3 numberModifier = PaddingModifiers.padHorizontalAmount(companion, f2, 0.0F);
            long numberColor = ImageUrlFactory.readKeyLongC(composer);
            long numberSize = TextUnits.titleSize();
            TextWeight titleWeight = TextWeight.titleStyle;
            TextStyle4 numberStyle = ImageUrlFactory.resolveTextStyle(composer);
            long numberLineHeight = TextUnits.spOf(19);
            TextStyle4 defaultStyle = TextStyle4.DEFAULT;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
            // The merged style has every field null or UNSPECIFIED except the 19 sp line height,
            // so only line height overrides the resolved style; the value and detail texts repeat
            // this.
            TextComposable2.drawText(composer, numberModifier,
                    numberStyle.merge(new TextStyle4(null, null, null, null, null, null, 0, 0, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, numberLineHeight)),
                    titleWeight, number, 5, 199680, 48976, numberColor, numberSize);
            // The text column's third padding value is the same space6 used as the number's
            // horizontal padding.
            Modifier3 textColumnModifier = PaddingModifiers.padEach(columnScope.alignWithin(companion), 0.0F, 0.0F, f2, 0.0F);
            MeasurePolicy measurePolicy3 = ComposeUtils.columnPolicy(composer, 0);
            int currentCompositeKeyHash2 = ComposerHelpers.currentKeyHash(composer);
            CompositionLocalsMap currentCompositionLocalMap2 = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 next2 = ModifierChain.chainWith(composer, textColumnModifier);
            // The inner column's values go through the setters built for the outer node rather
            // than through a fresh chain.
            ComposerSetter.setUpdateBlock(composer, composerImpl, factory);
            Updater.setValue(composer, measurePolicy3, setMeasurePolicy);
            Updater.setValue(composer, currentCompositionLocalMap2, setLocals);
            ComposerHelpers.setKeyHash(composer, keyHashUpdater, setKeyHash, currentCompositeKeyHash2);
            Updater.setValue(composer, next2, setModifier);
            SizeModifier fillWidth = SizeModifiers.scaleLarge;
            Modifier3 valueModifier = PaddingModifiers.padEach(fillWidth, 0.0F, 0.0F, 0.0F, TdsSpacing.space1_5);
            long valueSize = TextUnits.bodySize();
            TextStyle4 valueStyle = ImageUrlFactory.resolveTextStyle(composer);
            long valueLineHeight = TextUnits.spOf(19);
            // changed2 >> 3 & 0xe moves value's change bits from 0x70 into the text call's first
            // slot; changed2 = 0x20 gives 0x20 >> 3 = 4, and 4 & 0xe = 4. The constant part is
            // ORed in as is.
            TextComposable2.drawMediumText(composer, valueModifier,
                    valueStyle.merge(new TextStyle4(null, null, null, null, null, null, 0, 0, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, valueLineHeight)),
                    titleWeight, value, changed2 >> 3 & 0xe | 0x30c00, 49108, 0L, valueSize);
            long detailColor = ImageUrlFactory.readKeyLongC(composer);
            long detailSize = TextUnits.bodySize();
            TextWeight detailWeight = TextWeight.subtitleStyle;
            TextStyle4 detailStyle = ImageUrlFactory.resolveTextStyle(composer);
            long detailLineHeight = TextUnits.spOf(19);
            // Detail uses the same move from its 0x380 bits with a shift of 6, plus subtitle
            // weight and the key color.
            TextComposable2.drawMediumText(composer, fillWidth,
                    detailStyle.merge(new TextStyle4(null, null, null, null, null, null, 0, 0, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, detailLineHeight)),
                    detailWeight, detail, changed2 >> 6 & 0xe | 0x30c30, 49104, detailColor, detailSize);
            if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                ComposerTracing.endTracing(501390932);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original changed flags, not changed2, so comparisons are
            // redone on restart.
            endRestartGroup.block = new LabelRestartBlock(modifier, value, detail, index, changed, 11);
        }
    }

    /**
     * function0 fills slot mask 6 and is compared by instance; modifier uses 0x30, with bit 1 of
     * i2 as its default marker.
     */
    public static final void renderFeatureSection(Composer composer, Modifier3 modifier, Function0 function0, int i, int i2) {
        Modifier3 composer3 = modifier;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(596503178);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedInstanceBits(composer, function0) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= HashUtils3.changedBit48(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, changed, HashUtils3.isChangedBitsDifferent(changed))) {
            if (defaultModifier != 0) {
                composer3 = Modifier3.Companion;
            }
            boolean traceComposerActive = ComposerTracing.isTracingActive();
            if (traceComposerActive) {
                ComposerTracing.startTracing(-1797461079);
            }
            // One localized string is read once and fed as the format argument into most of the
            // strings below.
            String formatArg = StringResources3.getString(composer, 2131951629);
            Pair second = ComposeChecks.pairOf(StringResources3.getString(composer, 2131955202), ComposeUtils.stringWithArg(composer, formatArg, 2131955198));
            Pair third = ComposeChecks.pairOf(ComposeUtils.stringWithArg(composer, formatArg, 2131955204), ComposeUtils.stringWithArg(composer, formatArg, 2131955200));
            Pair fourth = ComposeChecks.pairOf(StringResources3.getString(composer, 2131955203), ComposeUtils.stringWithArg(composer, formatArg, 2131955199));
            // listOfPairs receives two loose strings followed by three ready pairs, and the result
            // is made immutable before being handed on. changed << 3 & 0x3f0 shifts function0's
            // bits (6) and modifier's bits (0x30) into renderItemList's second and third slots and
            // leaves the list slot at zero so it is compared there; changed = 0x36 gives 0x1b0.
            // The trailing 0 for i2 makes the resolved modifier count as supplied.
            TdsTextSections.renderItemList(composer, composer3, function0,
                    ImmutableLists.toImmutableList(Lists.listOfPairs(ComposeUtils.stringWithArg(composer, formatArg, 2131955201), ComposeUtils.stringWithArg(composer, formatArg, 2131955197), second, third, fourth)),
                    changed << 3 & 0x3f0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(2119265016);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures composer3, the modifier after default resolution.
            endRestartGroup.block = FunctionRestartLambdas.create(composer3, function0, i, i2, 45);
        }
    }

    /**
     * Slot masks: list 6, function0 0x30, modifier 0x180; bit 2 (value 4) of i2 is the modifier
     * default marker.
     */
    public static final void renderItemList(Composer composer, Modifier3 modifier, Function0 function0, AnimatedMediaResults animatedMediaResults, int i, int i2) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-1678134908);
        int firstIterationRange2;
        if ((i & 6) == 0) {
            firstIterationRange2 = HashUtils3.changedBits(composer, animatedMediaResults) | i;
        } else {
            firstIterationRange2 = i;
        }
        if ((i & 0x30) == 0) {
            firstIterationRange2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            firstIterationRange2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            firstIterationRange2 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        content:
        {
            // The third argument is false only when the bits under 0x93 equal exactly 146 (0x92).
            if (ComposeChecks.shouldExecute(composer, firstIterationRange2, ComposeChecks.notEqual(firstIterationRange2 & 0x93, 146))) {
                if (defaultModifier != 0) {
                    modifier3 = Modifier3.Companion;
                }
                boolean traceComposerActive = ComposerTracing.isTracingActive();
                if (traceComposerActive) {
                    ComposerTracing.startTracing(-1640291318);
                }
                // Remembered state that later becomes the inner container's background through
                // backgroundWithState.
                AlignmentLineKey rememberBackgroundState = DefaultHolder.rememberBackgroundState(composer, 0, 1);
                Modifier3 modifier5 = ColorResolver.colorModifier(composer, modifier3);
                ArrangementSpec arrangement = PaddingFactory.rowArrangement;
                HorizontalAlignment key5 = AlignmentConstants.verticalCenter;
                MeasurePolicy measurePolicy = RowLayout.rowPolicy(arrangement, composer, key5, 0);
                int fqdns2 = ImageUrlFactory.toIntKey(CompositionLocals2.getCompositeKeyB(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalsMap currentCompositionLocalMap = ComposerImpl.getLocalMap(composerImpl);
                Modifier3 obj2 = ModifierChain.chainWith(composer, modifier5);
                Function0 obj3 = ComposeLambdas.emptyBlock;
                // The labeled block is left normally only through break content after the loop. A
                // null rootNode, or an index overflow, falls through to the throw after this
                // if/else.
                if (composerImpl.rootNode != null) {
                    ComposerSetter.setUpdateBlock(composer, composerImpl, obj3);
                    NodeSetter setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
                    NodeSetter setLocals = ImageUrlFactory.setMeasurePolicyStep(composer, measurePolicy, setMeasurePolicy);
                    NodeSetter setKeyHash = ComposeChangeBits.setLocalsStep(composer, currentCompositionLocalMap, setLocals, fqdns2);
                    Function1 keyHashUpdater = ComposeLambdas.setCompositeKeyHash;
                    NodeSetter setModifier = ComposerHelpers.modifierSetter(composer, obj2, keyHashUpdater);
                    Integer barStyle = IntEnums.THIRD;
                    ModifierCompanion companion = Modifier3.Companion;
                    SizeModifier fillWidth = SizeModifiers.scaleLarge;
                    // firstIterationRange2 << 3 & 0x380 lifts the callback's change bits from 0x70
                    // to 0x380, so 0x20 becomes 0x100; the rest of the flag word is constant.
                    TopBars.header(composer, fillWidth, barStyle, function0, TopBarLambdas.title, TopBarLambdas.actions, firstIterationRange2 << 3 & 0x380 | 0x186036);
                    Divider3.divider(composer, fillWidth);
                    Modifier3 listModifier = DefaultHolder.backgroundWithState(rememberBackgroundState, PaddingModifiers.padEach(Modifier3.Companion, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F), true);
                    MeasurePolicy listPolicy = RowLayout.rowPolicy(arrangement, composer, key5, 0);
                    int listKeyHash = ComposerHelpers.currentKeyHash(composer);
                    CompositionLocalsMap listLocalMap = ComposerImpl.getLocalMap(composerImpl);
                    Modifier3 listComposedModifier = ModifierChain.chainWith(composer, listModifier);
                    ComposerSetter.setUpdateBlock(composer, composerImpl, obj3);
                    Updater.setValue(composer, listPolicy, setMeasurePolicy);
                    Updater.setValue(composer, listLocalMap, setLocals);
                    ComposerHelpers.setKeyHash(composer, keyHashUpdater, setKeyHash, listKeyHash);
                    Updater.setValue(composer, listComposedModifier, setModifier);
                    // The iterator is opened inside its own group, which endGroup closes once the
                    // iterator is exhausted and before the spacer ends the layout.
                    Iterator iterator = ComposeUtils.iteratorInGroup(composer, animatedMediaResults, 1855966219);
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposerImpl.endGroup(composerImpl, false);
                            LayoutEnds.endWithSpacer(composer, composerImpl, companion, TdsSpacing.space4, true);
                            if (ComposerTracing.shouldTraceComposerFlag(composerImpl, true)) {
                                ComposerTracing.endTracing(-141326447);
                            }
                            break content;
                        }
                        Object next3 = iterator.next();
                        // Indices passed on are 1-based, so three pairs yield 1, 2 and 3. A
                        // negative position means the counter wrapped past Integer.MAX_VALUE and
                        // raises the overflow error.
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionErrors.throwIndexOverflow();
                            break;
                        }
                        // Each element must be a Pair of strings whose first becomes the value and
                        // second the detail; any other type fails the cast with
                        // ClassCastException.
                        Pair pair = (Pair) next3;
                        // 3072 is 0xc00, renderStatLabel's modifier slot, so that call treats
                        // fillWidth as known and compares only index, value and detail.
                        TdsTextSections.renderStatLabel(composer, fillWidth, (String) pair.first, (String) pair.second, nextPosition, 3072);
                        position = nextPosition;
                    }
                } else {
                    CompositionLocals2.checkComposerSet();
                }
                throw ComposeErrors.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both the original flags and the resolved modifier.
            scope.block = new ListRestartBlock(i, i2, 128, animatedMediaResults, function0, modifier3);
        }
    }
}
