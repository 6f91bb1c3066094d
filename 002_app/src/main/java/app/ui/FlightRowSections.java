/*
 * Composables for one flight slice row and its related detail blocks. renderFlightRow emits a
 * clickable full-width row: a segment summary first, then a weighted column of up to three text
 * lines, then a chevron. Each of those lines goes through renderTextLine, which draws nothing for
 * a null or empty string. renderFareConditions emits a column with an optional caption and a card
 * whose content captures the row, the slice and the callback. renderDetailLines emits a padded row
 * with optional leading content, a column of one or two lines and an optional trailing caption.
 * Every function collects per-argument change flags into dirty, runs or skips its body, then
 * registers a recomposer with its arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSlice;
import com.meta.hatch.model.FlightTimestamp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FlightRowSections {
    /**
     * Draws str in the given style and color j, or nothing when str is null or empty, so callers
     * can pass optional values without checking them first. Bit 8 of i2 means m was defaulted, and
     * it is replaced by Modifier3.Companion. Every caller in this file passes 8 together with a
     * null m.
     */
    public static final void renderTextLine(ComposerHandle composer, Modifier3 m, TextStyle5 style, String str, int i, int i2, long j) {
        int dirty;
        int i3;
        Modifier3 m2 = m;
        composer.startGroup(2441554);
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, style);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeHelpers.longChangeFlag128(composer, j);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, m2);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferent(dirty))) {
            if (i4 != 0) {
                m2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-39772556);
            }
            // For a null or empty string the body only closes tracing. The restart scope is still
            // registered below, so a later run with a non-empty str can draw it.
            if (str == null || str.length() == 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(378092514);
                }
                i3 = 7;
            } else {
                i3 = 8;
                // dirty & 8190 keeps bits 1 to 12 and drops bit 0 (8190 is 2^13 minus 2), which
                // passes the four argument slots' flags on to renderText.
                TextComposables.renderText(composer, m2, style, str, 0, 0, dirty & 8190, 48, j);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1170800772);
                }
            }
        } else {
            composer.skipCurrentGroup();
            i3 = 8;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new HypeCardRecomposer(m2, style, str, i, i2, i3, j);
        }
    }

    /**
     * Renders one flight slice as a clickable row, and a tap invokes function0. The full-width
     * clickable area is wrapped in padding of 12, 16 and 12. Inside, the segment summary built
     * from the slice's labels, title and segments comes first. A weighted column of label,
     * timestamp and detail line follows, and then a chevron tinted with the theme's icon tint.
     */
    public static final void renderFlightRow(ComposerHandle composer, Modifier3 m, FlightRowData flightRowData, FlightRowSlice flightRowSlice, Function0 function0, int i, int i2) {
        int dirty;
        Modifier3 m2 = m;
        composer.startGroup(-680659830);
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, flightRowData) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, flightRowSlice);
        }
        if ((i & 384) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, function0);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, m2);
        }
        // 1171 is 1170 plus the low bit, so the compare fails whenever bit 0 is set or any masked
        // slot bit differs from 1170.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskedEquals(dirty & 1171, 1170))) {
            if (i3 != 0) {
                m2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-406974405);
            }
            // This string is resolved before the layout is built and is later handed to
            // FlightStrings.formatSlice to build the detail line.
            String stringResource = StringResources3.stringResource(composer, 2131962503);
            Modifier3 paddingThreeValues = PaddingModifiers.paddingThreeValues(ClickableModifier2.clickable(ImageUrlFactory.fillWidth(m2), ImageUrlFactory.spacerOf(0), null, function0, true), 12.0f, 16.0f, 12.0f);
            MeasureRules measurePolicyOf = ImageUrlFactory.measurePolicyOf(AlignmentHelper.defaultAlignment(), composer);
            int densityOf = ImageUrlFactory.densityOf(ComposeNodeHelper.getLocalDensity(composer));
            ComposerCore composerCore = (ComposerCore) composer;
            LocalsMap compositionLocalMapOf = ComposerCore.compositionLocalMapOf(composerCore);
            Modifier3 applyChain = ModifierChain.applyChain(composer, paddingThreeValues);
            Function0 function02 = EmptyLambda.emptyFunction0;
            // Without an applier the row node cannot be created, so composition stops with the
            // thrown exception.
            if (composerCore.applier == null) {
                ComposeNodeHelper.invalidComposerState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeUpdater(composer, composerCore, function02);
            SuspendFunction2 suspendFunction2 = EmptyLambda.emptySuspend2;
            // These three setters are produced once for the row node and reused when the inner
            // column node is set up further down.
            SuspendFunction2 rememberSuspendBinding = ImageUrlFactory.rememberSuspendBinding(composer, measurePolicyOf, suspendFunction2);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, compositionLocalMapOf, rememberSuspendBinding, densityOf);
            Function1 function1 = EmptyLambda.emptyFunction1;
            SuspendFunction2 rememberKeyed = ComposerHelpers.rememberKeyed(composer, applyChain, function1);
            Alpha alpha = Alpha.INSTANCE;
            List collectSegmentLabels = FlightRowComposables.collectSegmentLabels(flightRowSlice);
            String buildTitle = FlightRowText.buildTitle(composer, flightRowData, flightRowSlice);
            long j = ThemeLocals.currentTheme(composer).surfaceColor;
            List buildSegmentList = FlightRowText.buildSegmentList(flightRowSlice.segments);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Modifier3 paddedModifier = SheetModifiers.padAllRounded(modifierCompanion, 24.0f);
            Modifier3 alignModifier = alpha.alignModifier(AlignmentConstants.centerStart, paddedModifier);
            ColorScheme4 colorScheme4 = ColorHelper2.defaultScheme;
            // The summary is built with a 0.5 factor and the theme's large spacing, aligned
            // center-start inside padding of 24, and given the theme's surface color j.
            FlightRowText.renderSegments(ColumnBuilder.create(0.5f, ThemeLocals.currentTheme(composer).spacingLarge), composer, alignModifier, colorScheme4, buildTitle, collectSegmentLabels, buildSegmentList, 0.0f, 24.0f, 12582912, 32, j);
            Modifier3 columnWeight = alpha.columnWeight(modifierCompanion);
            MeasureRules columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int currentChangeKey = ComposerHelpers.currentChangeKey(composer);
            LocalsMap compositionLocalMapOf2 = ComposerCore.compositionLocalMapOf(composerCore);
            Modifier3 applyChain2 = ModifierChain.applyChain(composer, columnWeight);
            ComposeNodeSetter.setNodeUpdater(composer, composerCore, function02);
            // The inner column node gets its own measure policy, composition locals, change key
            // and modifier chain, applied through the setters created for the row.
            NodeUpdater3.setNode(composer, columnMeasurePolicy, suspendFunction2);
            NodeUpdater3.setNode(composer, compositionLocalMapOf2, rememberSuspendBinding);
            ComposerHelpers.recordSetup(composer, function1, rememberNullableMapping, currentChangeKey);
            NodeUpdater3.setNode(composer, applyChain2, rememberKeyed);
            // The tracing start here depends on whether flightRowSlice is reported as changed,
            // unlike the other tracing calls, which check isTracingActive.
            if (ModifierChain2.checkChangedObject(flightRowSlice)) {
                ComposerTracing.traceStart(-870927784);
            }
            String resolveLabel = FlightLabels.resolveLabel(composer, flightRowSlice, 2131962504);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(379635025);
            }
            // Each line passes a null m with default flag 8, so renderTextLine substitutes
            // Modifier3.Companion. The label uses the title style and the secondary color.
            renderTextLine(composer, null, ThemeLocals.currentTypography(composer).titleStyle, resolveLabel, 0, 8, ThemeLocals.currentTheme(composer).secondaryColor);
            FlightTimestamp flightTimestamp = flightRowSlice.timestamp;
            // A slice without a timestamp yields null text, and renderTextLine skips it, which
            // leaves that line out of the column.
            String timestampText = flightTimestamp != null ? flightTimestamp.displayText : null;
            renderTextLine(composer, null, ThemeLocals.currentTypography(composer).bodyStyle, timestampText, 0, 8, ThemeLocals.currentTheme(composer).secondaryColor);
            // The detail line is built in two joins: the formatted slice is joined with
            // detailText, and that result is joined with the resolved status. It is drawn in the
            // hint color.
            String sliceDetails = FlightStrings.joinStrings(composer, FlightStrings.formatSlice(flightRowSlice, stringResource), flightRowSlice.detailText);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(924989276);
            }
            String resolveStatus = FlightLabels.resolveStatus(composer, flightRowSlice);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-838430102);
            }
            String detailLine = FlightStrings.joinStrings(composer, sliceDetails, resolveStatus);
            renderTextLine(composer, null, ThemeLocals.currentTypography(composer).bodyStyle, detailLine, 0, 8, ThemeLocals.currentTheme(composer).hintColor);
            // Closes the inner column's group before the chevron, so the icon is emitted after the
            // column rather than inside it.
            ComposerCore.endGroup(composerCore, true);
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.hatch_card_chevron_right_wght400_outline_24, 0, false);
            TintFilter tint = ComposeUtils.textStyleFromLong(ThemeLocals.currentTheme(composer).iconTint);
            // The chevron gets a start-side padding of 4 and a horizontal padding of 20 from
            // padHorizontal20.
            ImageBinder2.bindImage(composer, SheetModifiers.padHorizontal20(PaddingModifiers.paddingFourValues(modifierCompanion, 4.0f, 0.0f, 0.0f, 0.0f)), tint, painterResource);
            if (ComposerTracing.shouldTrace(composerCore, true)) {
                ComposerTracing.traceEnd(-1948426522);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps the slice, m2, the row, the callback and both flag words.
            // renderFareConditions builds the same ComposeWrapperParams type but passes 7 in the
            // final argument instead of 6.
            endRestartGroup.updateBlock = new ComposeWrapperParams(flightRowSlice, m2, flightRowData, function0, i2, i, 6);
        }
    }

    /**
     * Emits a full-width column for one slice. It shows an optional caption from
     * FlightStrings.resolveSubtitle, then a card whose composable content captures the row, the
     * slice and function0. matchesSliceFunction is computed before the group opens and is passed
     * both to showCard and to the tracing close.
     */
    public static final void renderFareConditions(ComposerHandle composer, Modifier3 m, FlightRowData flightRowData, FlightRowSlice flightRowSlice, Function0 function0, int i, int i2) {
        int dirty;
        Modifier3 m2 = m;
        int matchesSliceFunction = StringResolver2.matchesSliceFunction(flightRowSlice, function0) ? 1 : 0;
        composer.startGroup(-1504275499);
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, flightRowData) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, flightRowSlice);
        }
        if ((i & 384) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, function0);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, m2);
        }
        // Whether the body runs depends on shouldExecute, fed with dirty and the result of
        // isChangedBitsDifferent. When it returns false, the group is skipped in the else branch.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferent(dirty))) {
            if (i3 != 0) {
                m2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(475093449);
            }
            Modifier3 fillWidth = ImageUrlFactory.fillWidth(m2);
            MeasureRules columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerCore composerCore = (ComposerCore) composer;
            LocalsMap compositionLocalMapOf = ComposerCore.compositionLocalMapOf(composerCore);
            Modifier3 applyChain = ModifierChain.applyChain(composer, fillWidth);
            Function0 function02 = EmptyLambda.emptyFunction0;
            // A composer without an applier throws here, before the column node is initialized.
            if (composerCore.applier == null) {
                ComposeNodeHelper.invalidComposerState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeUpdater(composer, composerCore, function02);
            NodeUpdater3.initNode(composer, columnMeasurePolicy, compositionLocalMapOf, applyChain, compositionKey);
            String resolveSubtitle = FlightStrings.resolveSubtitle(composer, flightRowSlice);
            // A null subtitle still opens a replaceable group, with a key one lower than the
            // caption branch, so the endGroup below always has a group to close.
            if (resolveSubtitle == null) {
                composer.startReplaceableGroup(-2083241935);
            } else {
                composer.startReplaceableGroup(-2083241934);
                FlightRowComposables.renderCaption(composer, null, resolveSubtitle, 0.0f, 0, 6);
            }
            ComposerCore.endGroup(composerCore, false);
            CardComposables.showCard(composer, null, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda6(13, flightRowData, flightRowSlice, function0), -1744876758), 48, matchesSliceFunction);
            if (ComposerTracing.shouldTrace(composerCore, matchesSliceFunction != 0)) {
                ComposerTracing.traceEnd(-961325891);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeWrapperParams(flightRowSlice, m2, flightRowData, function0, i2, i, 7);
        }
    }

    /**
     * Emits a padded full-width row containing three parts. First comes optional leading content
     * from suspendFunction2. Next is a weighted column with str in caption style and secondary
     * color, plus str2 in body style and hint color when str2 is non-null. Last, str3 is drawn as
     * a caption in color j when it is non-null. str is checked before the group opens. Bits 16 and
     * 32 of i2 default m to Modifier3.Companion and the leading content to null.
     */
    public static final void renderDetailLines(ComposerHandle composer, Modifier3 m, String str, String str2, String str3, SuspendFunction2 suspendFunction2, int i, int i2, long j) {
        int dirty;
        Modifier3 m2 = m;
        SuspendFunction2 suspendFunction22 = suspendFunction2;
        ArgChecks.checkIndex(str, 0);
        composer.startGroup(1252721443);
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, str2);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, str3);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeHelpers.longChangeFlag1024(composer, j);
        }
        // Slot four holds m and slot five holds the leading content. A defaulted argument sets its
        // slot bits directly: 24576 for m, 196608 for the content.
        int i3 = i2 & 16;
        if (i3 != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, m2);
        }
        int i4 = i2 & 32;
        int i5 = 196608;
        if (i4 == 0) {
            if ((i & 196608) == 0) {
                i5 = ComposeChangeBits.changedLambdaSlot5(composer, suspendFunction2);
                dirty |= i5;
            }
        } else {
            dirty |= i5;
        }
        // 74899 is 74898 plus the low bit and spans all six slots; the compare fails whenever bit
        // 0 is set or a masked slot bit differs.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskedEquals(dirty & 74899, 74898))) {
            if (i3 != 0) {
                m2 = Modifier3.Companion;
            }
            if (i4 != 0) {
                suspendFunction22 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(996242553);
            }
            Modifier3 paddingDefault = PaddingModifiers.paddingDefault(ImageUrlFactory.fillWidth(m2));
            Object nextSlot = composer.nextSlot();
            // The padded full-width modifier is combined with a value kept in the next slot. That
            // value is created only while the slot still holds the EMPTY marker.
            Modifier3 rowModifier = ImageUrlFactory.modifierWithValueFlag(paddingDefault, nextSlot == EmptyMarker19.EMPTY ? SessionProvider5.createRemembered(composer, 26) : nextSlot, true);
            MeasureRules createEndPadding = ComposeHelpers2.createEndPadding(composer, 12.0f);
            int densityOf = ImageUrlFactory.densityOf(ComposeNodeHelper.getLocalDensity(composer));
            ComposerCore composerCore = (ComposerCore) composer;
            LocalsMap compositionLocalMapOf = ComposerCore.compositionLocalMapOf(composerCore);
            Modifier3 applyChain = ModifierChain.applyChain(composer, rowModifier);
            Function0 function0 = EmptyLambda.emptyFunction0;
            if (composerCore.applier == null) {
                ComposeNodeHelper.invalidComposerState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeUpdater(composer, composerCore, function0);
            SuspendFunction2 suspendFunction23 = EmptyLambda.emptySuspend2;
            // The row's measure policy comes from createEndPadding with 12. Its setters are reused
            // for the inner column node below.
            SuspendFunction2 rememberSuspendBinding = ImageUrlFactory.rememberSuspendBinding(composer, createEndPadding, suspendFunction23);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, compositionLocalMapOf, rememberSuspendBinding, densityOf);
            Function1 function1 = EmptyLambda.emptyFunction1;
            SuspendFunction2 rememberKeyed = ComposerHelpers.rememberKeyed(composer, applyChain, function1);
            Alpha alpha = Alpha.INSTANCE;
            // Leading content is recorded only when non-null. dirty >> 15 moves slot five's flags
            // down to slot zero's position for that call. Each branch opens its own group key.
            if (suspendFunction22 == null) {
                composer.startReplaceableGroup(589710458);
            } else {
                composer.startReplaceableGroup(1127401575);
                ComposerHelpers.recordSlot(composer, suspendFunction22, dirty >> 15);
            }
            Modifier3 columnWeight = alpha.columnWeight(ComposeModifiers.applyFlagAndReturnNoop(composerCore, false));
            MeasureRules columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int currentChangeKey = ComposerHelpers.currentChangeKey(composer);
            LocalsMap compositionLocalMapOf2 = ComposerCore.compositionLocalMapOf(composerCore);
            Modifier3 applyChain2 = ModifierChain.applyChain(composer, columnWeight);
            ComposeNodeSetter.setNodeUpdater(composer, composerCore, function0);
            NodeUpdater3.setNode(composer, columnMeasurePolicy, suspendFunction23);
            NodeUpdater3.setNode(composer, compositionLocalMapOf2, rememberSuspendBinding);
            ComposerHelpers.recordSetup(composer, function1, rememberNullableMapping, currentChangeKey);
            NodeUpdater3.setNode(composer, applyChain2, rememberKeyed);
            // dirty & 14 keeps bits 1 to 3, which are str's flags in slot zero, and forwards them
            // to renderText.
            TextComposables.renderText(composer, null, ThemeLocals.currentTypography(composer).captionStyle, str, 0, 0, dirty & 14, 56, ThemeLocals.currentTheme(composer).secondaryColor);
            // Both branches close their group straight away, keeping the one-line and two-line
            // forms of the column apart.
            if (str2 == null) {
                composer.startReplaceableGroup(-2015992540);
                ComposerCore.endGroup(composerCore, false);
            } else {
                composer.startReplaceableGroup(-2015992539);
                TextComposables.renderText(composer, null, ThemeLocals.currentTypography(composer).bodyStyle, str2, 0, 0, 0, 56, ThemeLocals.currentTheme(composer).hintColor);
                ComposerCore.endGroup(composerCore, false);
            }
            // Closes the weighted column, so str3 is emitted after it within the row.
            ComposerCore.endGroup(composerCore, true);
            if (str3 == null) {
                composer.startReplaceableGroup(590206396);
            } else {
                composer.startReplaceableGroup(590206397);
                // (dirty >> 3) & 896 moves j's flags from slot three (bits 10 to 12) to slot two
                // (bits 7 to 9). 24576 sets slot four's bits for this call.
                TextComposables.renderText(composer, null, ThemeLocals.currentTypography(composer).captionStyle, str3, 1, 0, ((dirty >> 3) & 896) | 24576, 40, j);
            }
            if (ComposerHelpers.checkGroupEnd(composerCore, false, true)) {
                ComposerTracing.traceEnd(2140780114);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer keeps m2 and suspendFunction22 after defaulting, along with the three
            // strings, both flag words and j, so the row can be run again with the same inputs.
            endRestartGroup.updateBlock = new DetailLinesRecomposer(m2, str, str2, str3, suspendFunction22, i, i2, j);
        }
    }
}
