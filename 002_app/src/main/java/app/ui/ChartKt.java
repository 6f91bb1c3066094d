/*
 * Draws a chart of scored measurements, scaled to the largest score in the list. Change bits for
 * the list, modifier and series color decide whether to render or skip. Bits in i2 mark the
 * modifier and color as omitted, and then Modifier3.Companion and a composer-supplied value are
 * used instead. When rendering, it caches the maximum score keyed on the list and a holder for the
 * current Resources keyed on that object, and picks the grid color from dark mode. It passes all
 * of this to ChartRenderer.drawChart, and a restart block replays the call with the resolved
 * modifier and color.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.compose.core.theme.BasePrismColorsV2;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ChartKt {
    public static final void renderChart(Composer composer, Modifier3 modifier3, SubListableList subListableList, int i, int i2, long j) {
        Modifier3 modifier = modifier3;
        long seriesColor = j;
        Preconditions.requireNonNull(subListableList);
        composer.startGroup(-2055471540);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedList(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the modifier was omitted, so its change field is forced to 48 without
        // asking the composer.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedModifier(composer, modifier3);
        }
        if ((i & 384) == 0) {
            int colorBits;
            // An omitted color (bit 4 of i2) always gets 128; a given one gets 256 if the composer
            // reports it changed and 128 if not.
            if ((i2 & 4) == 0) {
                colorBits = composer.changedLong(seriesColor) ? 256 : 128;
            } else {
                colorBits = 128;
            }
            i3 |= colorBits;
        }
        // i3 & 0x93 keeps bits 0, 1, 4 and 7, and 146 is those same bits without bit 0.
        if (CollectionUtils4.shouldSkipChanged(composer, i3, CollectionUtils4.compareMaskedTo(i3 & 0x93, 146))) {
            composer.skipCurrentGroup();
            // With bit 0 of i set while the composer is not skipping, defaults come from
            // resolveDefaultFlags rather than being filled here.
            if ((i & 1) != 0 && !composer.isSkipping()) {
                i3 = ChampionStringHelper.resolveDefaultFlags(composer, i2, i3);
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier3.Companion;
                }
                if ((i2 & 4) != 0) {
                    seriesColor = DefaultDurations.defaultDuration(composer);
                    // -897 is ~896 and clears bits 7 to 9, the color's change field, because the
                    // color is now computed here.
                    i3 &= -897;
                }
            }
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.startTracing(306498803);
            }
            Resources resources = (Resources) ComposerHelpers.consume(AndroidCompositionLocals_androidKt.A04, composer);
            // The max score is recomputed when the list's change field reads 4 or the slot is new.
            boolean data = (i3 & 14) == 4;
            Object nextSlot = composer.nextSlot();
            if (data || nextSlot == EmptyMarker19.EMPTY) {
                // Largest score in the list, never below 1.0
                double score;
                // Null scores count as 0, so [0.4, null, 0.7] gives 0.7, which is then raised to
                // 1.0, while [3, 5] gives 5.
                Iterator iterator = subListableList.iterator();
                if (iterator.hasNext()) {
                    Number first = ((Measurement2) iterator.next()).score;
                    double maxScore;
                    if (first != null) {
                        maxScore = first.doubleValue();
                    } else {
                        maxScore = 0.0d;
                    }
                    while (iterator.hasNext()) {
                        Number next = ((Measurement2) iterator.next()).score;
                        maxScore = Math.max(maxScore, next != null ? next.doubleValue() : 0.0d);
                    }
                    score = maxScore;
                    // The floor keeps the scale at 1.0 or more, even for an all-zero or empty
                    // list.
                    if (score < 1.0d) {
                        score = 1.0d;
                    }
                } else {
                    score = 1.0d;
                }
                nextSlot = Double.valueOf(score);
                composer.updateSlot(nextSlot);
            }
            // The value is read back from the slot, so the cached maximum is reused while the list
            // is unchanged.
            double maxValue = ViewMathUtils.toDouble(nextSlot);
            boolean resourcesChanged = composer.changed(resources);
            Object nextSlot2 = composer.nextSlot();
            // A new holder is made whenever the Resources object changes, and recordHolder stores
            // it in the slot.
            if (resourcesChanged || nextSlot2 == EmptyMarker19.EMPTY) {
                Preconditions.requireNonNull(resources);
                ResourcesHolder resourcesHolder = new ResourcesHolder();
                nextSlot2 = resourcesHolder;
                resourcesHolder.resources = resources;
                // The volatile write comes after the field store, so that store is not reordered
                // past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordHolder(nextSlot2);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-922767719);
            }
            // The grid line uses a darker gray in dark mode and a lighter gray otherwise.
            long gridLineColor = ComposerStateUtil.isDarkMode(composer) ? BasePrismColorsV2.GRAY_1100 : BasePrismColorsV2.GRAY_0500;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1258031496);
            }
            long secondaryColor = ImageUrlFactory.mutedColor(composer);
            SubLocators subLocators = new SubLocators();
            // The series color goes into the field named size.
            subLocators.size = seriesColor;
            subLocators.color = gridLineColor;
            subLocators.secondaryColor = secondaryColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The callback built from the holder is recreated when the holder instance changes.
            boolean changedResources = composer.changedInstance(nextSlot2);
            Object nextSlot3 = composer.nextSlot();
            // i3 << 6 & 0x1c00 moves the modifier's field from bits 4–6 to bits 10–12, next to the
            // list bits and the fixed 0x36000.
            ChartRenderer.drawChart(composer, modifier, subLocators, null, null, (Function1) (changedResources || nextSlot3 == EmptyMarker19.EMPTY ? ChoiceClickLambda.createCallback(composer, nextSlot2, 78) : nextSlot3), null, subListableList, maxValue,
                    240.0f, 16.0f, (i3 & 14) | 0x36000 | i3 << 6 & 0x1c00, 896);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1664032587);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endGroupMarker();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier and color, together with the original i
            // and i2.
            endRestartGroup.block = new ChartUpdater(modifier, subListableList, i, i2, 24, seriesColor);
        }
    }
}
