/*
 * Two composables for number read-outs, in compiled Compose form. renderFormattedNumber lays out a
 * column with a caption, then a row holding a bar and the formatted number, and attaches a spoken
 * description to the column. The bar's filled part takes the number as its fraction of the full
 * width. renderPercentLabel remembers a locale-specific percent NumberFormat and passes it, with
 * the label, click handler and entries, to PercentLabelRow through a remembered content lambda.
 * Both compute dirty bits from i and i2, then render or skip, then register a restart block that
 * reruns them with the same arguments.
 */
package app.ui;

import android.icu.text.ListFormatter;
import android.icu.text.NumberFormat;

import com.dalnera.barcelona.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NumberLabels {
    /**
     * The low bits of i hold one group per parameter: 6 for countHolder, 0x30 for the format,
     * 0x180 for color j and 0xc00 for the modifier. A zero group means the caller did not know, so
     * the composer is asked whether that argument changed. Bit 8 of i2 selects the default
     * modifier.
     */
    public static final void renderFormattedNumber(NumberFormat numberFormat, Composer composer, Modifier3 modifier3, CountHolder countHolder, int i, int i2, long j) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1752437597);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeOps.changedBits(ComposeChanges.changedParam(composer, countHolder, i) ? 1 : 0) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeChanges.changedFormatBits(composer, numberFormat);
        }
        if ((i & 0x180) == 0) {
            dirty |= LongChanges.changedLongBits(composer, j);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its whole group, so it is not compared with the previous
            // call.
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeChanges.changedModifierBits(composer, modifier3);
        }
        if (Checks.shouldRender(composer, dirty, ComposeChanges.isNotSkippable4(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-978351055);
            }
            Number number = countHolder.number;
            String percentLabel;
            // A null number, or a format that returns null, is shown as --.
            if (number == null || (percentLabel = numberFormat.format(number)) == null) {
                percentLabel = "--";
            }
            Integer resId = countHolder.resId;
            String label = ComposeDefaults.stringResourceWithArg(composer, resId, 2131968981);
            Locale localeAt = MapUtils.getLocaleAt(composer, 0);
            String description = ComposeDefaults.stringResourceWithArg(composer, resId, 2131968974);
            boolean textChanged = ComposeChanges.changedAll(composer, localeAt, label, percentLabel);
            boolean anyChanged = ComposeDefaults.changedOr(composer, description, composer.changed(number), textChanged);
            Object rememberedValue = composer.rememberedValue();
            // The description is rebuilt on first composition, or when the locale, label, text,
            // fallback description or number changes. With a number, the locale's list pattern
            // joins label and text; in English, Views and 42% become "Views and 42%". Without a
            // number, the fallback description is kept.
            if (anyChanged || rememberedValue == RememberSentinel.EMPTY) {
                if (number != null) {
                    description = ListFormatter.getInstance(localeAt).format(ListHelpers.listOf(label, percentLabel));
                }
                composer.updateRememberedValue(description);
                rememberedValue = description;
            }
            String contentDescription = (String) rememberedValue;
            Modifier3 baseModifier = ComposeSupport.wrapModifier(modifier);
            boolean descriptionChanged = composer.changed(contentDescription);
            Object rememberedValue2 = composer.rememberedValue();
            // The semantics lambda is remembered against the description, so the modifier chain
            // stays the same while the description is unchanged.
            Modifier3 columnModifier = PaddingModifiers.fillMaxWidth(ComposeSupport.semantics(baseModifier,
                    descriptionChanged || rememberedValue2 == RememberSentinel.EMPTY ? ComposeOps.rememberSemanticsLambda(composer, contentDescription, 112) : rememberedValue2));
            MeasurePolicy columnPolicy = ComposeDefaults.columnMeasurePolicy(composer, 0);
            int keyHash = ComposeSupport.toKeyHash(CompositeKeys.rawKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = ComposeUiNodeSetters.NODE_CONSTRUCTOR;
            // Emitting layout nodes needs a UI applier; without one this throws.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeOps.startReusableNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            NodeSetter localMapSetter = ComposeSupport.setMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChanges.setLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashFunction = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter modifierSetter = ComposeOps.setMaterializedModifier(composer, columnMaterialized, keyHashFunction);
            TextComposable.drawLabel(composer, ComposeSupport.labelTextStyle(composer), label, ComposeSupport.secondaryTextColor(composer));
            EmptyModifier emptyModifier = Modifier3.Companion;
            RowHelpers.startRow(composer, emptyModifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = AlignmentHelper.START_ARRANGEMENT;
            MeasurePolicy rowPolicy = BoxLayout2.boxMeasurePolicy(startArrangement, composer, centerVertically);
            int rowKeyHash = ComposeOps.compositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeOps.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
            NodeUpdater.set(composer, rowLocalMap, localMapSetter);
            ComposeOps.setCompositeKeyHash(composer, keyHashFunction, keyHashSetter, rowKeyHash);
            // The track is 8 high with corners rounded by 2.5, and its background uses the theme's
            // track color.
            Modifier3 barModifier = ComposeLocals.roundedClip(SizeModifiers.height(ModifierNodes.applyModifier(composer, emptyModifier, rowMaterialized, modifierSetter), 8.0F), 2.5F);
            long trackColor = ComposeSupport.trackColor(composer);
            BarShape shape = BarShapes.RECTANGLE;
            Modifier3 trackModifier = BackgroundModifiers.background(barModifier, shape, trackColor);
            MeasurePolicy trackPolicy = RowHelpers.rowPolicy(startArrangement, composer, 0);
            int trackKeyHash = ComposeOps.compositeKeyHash(composer);
            CompositionLocalMap trackLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 trackMaterialized = ModifierMaterializer.materialize(composer, trackModifier);
            NodeOps.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, trackPolicy, measurePolicySetter);
            NodeUpdater.set(composer, trackLocalMap, localMapSetter);
            ComposeOps.setCompositeKeyHash(composer, keyHashFunction, keyHashSetter, trackKeyHash);
            NodeUpdater.set(composer, trackMaterialized, modifierSetter);
            // The filled part of the bar takes the number as its width fraction.
            SpacerRenderer2.renderSpacer(composer, BackgroundModifiers.background(
                    ComposeBuilders.fillMaxHeight(SizeModifiers.fillMaxWidthFraction(emptyModifier, number != null ? number.floatValue() : 0.0F)), shape, j));
            ComposerImpl.endNode(composerImpl, true);
            TextAppearance valueStyle = ComposeSupport.valueTextStyle(composer);
            long valueColor = ComposeSupport.secondaryTextColor(composer);
            // The number's slot is at least 56 wide with no maximum, so short numbers of different
            // lengths take the same width.
            TextComposable.drawTextWithSize(composer, SizeModifiers.widthIn(emptyModifier, 56.0F, Float.NaN), valueStyle, percentLabel, 6, 48, valueColor);
            if (ComposeOps.endNodeIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(882839304);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets Compose rerun just this call later with the same arguments.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CountHolderBlock(numberFormat, modifier, countHolder, i, i2, 12, j);
        }
    }

    /**
     * The groups in i are 6 for label, 0x30 for entries, 0x180 for onClick and 0xc00 for the
     * modifier. Bit 8 of i2 defaults the modifier.
     */
    public static final void renderPercentLabel(Composer composer, Modifier3 modifier3, String label, Function0 onClick, PercentEntries entries, int i, int i2) {
        Modifier3 modifier = modifier3;
        int fractionDigits = ParamChecks.checkParams(label, entries, onClick) ? 1 : 0;
        composer.startRestartGroup(1340287076);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeFlags.instanceBits(composer, label) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= Checks.changedParamBits(ComposeChanges.changedListParam(composer, entries, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.lambdaBits(composer, onClick);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeChanges.changedModifierBits(composer, modifier3);
        }
        // 0x493 masks bit 0 and the low bit of each of the four groups. The test is false only
        // when every low bit is set and bit 0 is clear (0x492), meaning every argument is known to
        // be unchanged. shouldRender receives this as its hint.
        if (Checks.shouldRender(composer, dirty, Checks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-205257610);
            }
            Locale localeAt = MapUtils.getLocaleAt(composer, 0);
            // A missing locale falls back to Locale.ROOT, so the format can always be built.
            if (localeAt == null) {
                localeAt = Locale.ROOT;
            }
            boolean localeChanged = composer.changed(localeAt);
            Object rememberedValue = composer.rememberedValue();
            // The format is rebuilt only when the locale changes. Minimum and maximum fraction
            // digits are equal, so every value shows exactly fractionDigits decimals: in English,
            // 0.42 gives 42% with 0 digits and 42.0% with 1.
            if (localeChanged || rememberedValue == RememberSentinel.EMPTY) {
                NumberFormat percentInstance = NumberFormat.getPercentInstance(localeAt);
                rememberedValue = percentInstance;
                percentInstance.setMinimumFractionDigits(fractionDigits);
                percentInstance.setMaximumFractionDigits(fractionDigits);
                composer.updateRememberedValue(rememberedValue);
            }
            NumberFormat percentFormat = (NumberFormat) rememberedValue;
            long l = DataVisualizationColorResolver.resolveColor(composer, R.attr.igds_color_data_visualization_primary);
            // A group value of 32 means the caller reported entries changed. Bit 0x40 means the
            // caller was unsure, so the composer compares entries itself.
            boolean entriesChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(entries);
            Object rememberedValue2 = composer.rememberedValue();
            if (entriesChanged || rememberedValue2 == RememberSentinel.EMPTY) {
                // The summary string depends only on entries and stays cached until they change.
                rememberedValue2 = ListKeyFactory.create(entries);
                composer.updateRememberedValue(rememberedValue2);
            }
            String summary = (String) rememberedValue2;
            MenuEnum menuEnum = MenuEnum.PERCENT;
            boolean empty = entries.isEmpty();
            // dirty >> 6 & 0x70 moves the modifier's 0xc00 group down to 0x30 before it is merged
            // with the fixed flags. Whether entries is empty is passed to the row as a separate
            // argument.
            PercentLabelRow.render(composer, modifier, menuEnum, summary,
                    ComposableLambdas.remember(composer, new PercentLabelContent(percentFormat, label, onClick, entries, l), 1240434827), null,
                    dirty >> 6 & 0x70 | 0x180006, 40, empty, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-678732774);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, so a rerun keeps using the default
            // chosen here.
            endRestartGroup.updateBlock = new ThreadsSectionUpdater(modifier, label, onClick, entries, i, i2, 65);
        }
    }
}
