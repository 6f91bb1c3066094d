/*
 * Draws a price chart row for one instrument from PriceChartData and the current time j (epoch
 * millis). For every time range with enough data it builds one series, picks the series for the
 * requested range, and derives three values from it: the change stats, a summary of the price
 * after close, and a market status. Each of these lives in its own remembered composer slot and is
 * rebuilt only when that slot's change test passes or the slot is still empty. The row then shows
 * a labelled value, a currency row, the chart, a range selector when more than one range exists,
 * and a status label.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members: one padding constant and two composable functions. renderPriceChart
 * calls createChartState.
 */
public abstract class PriceChartComponents {
    /**
     * Row inset that is passed as the first padding value, with 0 for the second, to build the
     * base modifier that every child of the row shares.
     */
    public static final float rowPadding = TdsSpacing.space4;

    /**
     * Builds the colour state for one render from three theme values read through the composer.
     * When tracing is active, the trace start and end calls wrap the construction.
     * renderPriceChart calls this once each time its body runs.
     */
    public static final ChartState createChartState(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1614015415);
        }
        ChartState ChartState = new ChartState(ImageUrlFactory.getColorLong(composer), ThemeColors5.getThemeColors(composer).surface, ThemeProvider.getBannerConfig(composer).accent);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1302403949);
        }
        return ChartState;
    }

    /**
     * The argument i carries the caller's change bits, one three-bit slot per parameter, and i2
     * marks defaulted arguments: bit 256 defaults modifier2 and bit 512 defaults modifier22, each
     * to Modifier2.Companion. j is the current time in epoch millis, and z is passed straight on
     * to CurrencyBars. function2 and function0 must not be null.
     */
    public static final void renderPriceChart(Composer composer, Modifier2 modifier2, Modifier2 modifier22, PriceChartData chartData, TimeRange range, String str, Function0 function0, Function1 function1, RangeCallback function2, int i, int i2, long j, boolean z) {
        Modifier2 modifier24 = modifier22;
        Modifier2 modifier23 = modifier2;
        Preconditions.checkNotNull(function2);
        Preconditions.requireNotNull(function0);
        // Opens the restart group. The endRestartGroup call at the end must close it on both the
        // executing path and the skipping path.
        composer.startRestartGroup(-1882069584);
        int i5;
        // For each parameter, a slot that the caller left at zero in i is filled by asking the
        // composer whether the value changed. The slot masks are 6 for str, 48 for chartData, 384
        // for j, 3072 for range, 24576 for function2, 196608 for z, 1572864 for function0,
        // 12582912 for function1, then 100663296 and 805306368 for the two modifiers.
        if ((i & 6) == 0) {
            i5 = ChangedFlags.changed4(composer, str) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= ChangedFlags.changed32(composer, chartData);
        }
        if ((i & 384) == 0) {
            i5 |= ComposerFlags.longChangeFlag128(composer, j);
        }
        if ((i & 3072) == 0) {
            // range is compared through rangeHash, not by its own equality.
            i5 |= ComposerFlags.intChangeFlag1024(composer, ChangeTracker2.rangeHash(range));
        }
        if ((i & 24576) == 0) {
            i5 |= ChangedFlags.changedInstance16384(composer, function2);
        }
        if ((196608 & i) == 0) {
            i5 |= ComposerFlags.boolChangeFlag65536(composer, z);
        }
        if ((1572864 & i) == 0) {
            i5 |= ComposerHelpers.changedInstance1048576(composer, function0);
        }
        if ((12582912 & i) == 0) {
            i5 |= ComposerHelpers.changedInstance8388608(composer, function1);
        }
        // A defaulted modifier gets its whole slot forced on (100663296 is both slot bits), so no
        // comparison takes place.
        if ((i2 & 256) != 0) {
            i5 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i5 |= ComposerHelpers.changed67108864(composer, modifier2);
        }
        if ((i2 & 512) != 0) {
            i5 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i5 |= ComposerHelpers.changed536870912(composer, modifier22);
        }
        // When this test fails, the body is skipped and the composer keeps its earlier output (see
        // skipToGroupEnd below).
        if (ComposerUtils.shouldExecute(composer, i5, ComposerHelpers.hasChangedBits(i5))) {
            // The defaults are put in only on the executing path. The restart block at the end
            // captures these substituted values together with the unchanged i2.
            if ((i2 & 256) != 0) {
                modifier23 = Modifier2.Companion;
            }
            if ((i2 & 512) != 0) {
                modifier24 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(180034104);
            }
            ChartState state = createChartState(composer);
            CurrencyInfo currencyInfo = chartData.currencyInfo;
            Currency currency2 = currencyInfo != null ? currencyInfo.currency : null;
            // 112 masks the chartData slot and 896 masks the j slot. The first three remembered
            // values and the status value all depend on these two slots.
            int chartDataFlags = i5 & 112;
            boolean chartDataChanged = ComposerFlags.isFlag32(chartDataFlags);
            int timeFlags = i5 & 896;
            boolean zChangedInstance = chartDataChanged | FlagChecks.isChangedBitSet(timeFlags);
            // First slot: a map from TimeRange to series. It is rebuilt when chartData or j
            // changed, or when nothing has been stored yet.
            Object value = composer.rememberedValue();
            if (zChangedInstance || value == ComposerEmpty.EMPTY) {
                // Builds one series per range that has enough data to cover it.
                java.util.Set set = PriceChartLogic.emptySet;
                Instant instant = Instant.ofEpochMilli(j);
                ZoneId zone = PriceChartLogic.zone;
                // today is the date of j in PriceChartLogic.zone. All the range start dates below
                // count back from it.
                LocalDate today = SharedHelpers.toLocalDateIn(instant, zone);
                List ranges = TimeRange.ALL_RANGES;
                ArrayList entries = ComposerUtils.newArrayList();
                // Ranges that fail a coverage test, or that have no points, reach continue and get
                // no entry in the map.
                for (TimeRange timeRange : (List<TimeRange>) ranges) {
                    int ordinal = timeRange.ordinal();
                    long months = 1L;
                    ItemList2 points;
                    selectPoints: {
                        LocalDate startDate;
                        switch (ordinal) {
                            case 0:
                                // Ordinal 0 takes the points from pricePoints through pointsOf,
                                // with no coverage test.
                                points = PriceChartLogic.instance.pointsOf(chartData.pricePoints);
                                break selectPoints;
                            case 1: {
                                // The week range uses weekPoints only if the first point falls no
                                // later than two days after one week back. With today T, a first
                                // point dated T−5 passes and one dated T−4 is skipped. Empty
                                // weekPoints also skip the range.
                                points = chartData.weekPoints;
                                PricePoint first = (PricePoint) ListUtils5.firstOrNull(points);
                                if (first != null) {
                                    LocalDate firstDate = DateHelpers.dateOfEpochSecond(zone, first.timestamp);
                                    Preconditions.checkNotNullExpressionValue(firstDate);
                                    LocalDate weekAgo = today.minusWeeks(1L);
                                    Preconditions.checkNotNullExpressionValue(weekAgo);
                                    if (!firstDate.isAfter(weekAgo.plusDays(2L))) {
                                        break selectPoints;
                                    }
                                }
                                continue;
                            }
                            case 2:
                                // Ordinals 2 to 6 count back 1, 3 or 6 months, to January 1 of
                                // today's year, or 1 year. Months starts at 1 for the one-month
                                // case.
                                startDate = today.minusMonths(months);
                                break;
                            case 3:
                                months = 3L;
                                startDate = today.minusMonths(months);
                                break;
                            case 4:
                                months = 6L;
                                startDate = today.minusMonths(months);
                                break;
                            case 5:
                                startDate = today.withDayOfYear(1);
                                break;
                            case 6:
                                startDate = today.minusYears(1L);
                                break;
                            default:
                                throw ComposerUtils.noWhenBranchMatched();
                        }
                        Preconditions.checkNotNullExpressionValue(startDate);
                        List history = chartData.historyPoints;
                        AbstractCollection inRange = ComposerUtils.newArrayList();
                        // Keeps history points whose UTC date is on or after startDate, in their
                        // existing order.
                        for (Object element : history) {
                            LocalDate pointDate = SharedHelpers.toLocalDateIn(Instant.ofEpochSecond(((PricePoint) element).timestamp), ZoneOffset.UTC);
                            Preconditions.checkNotNullExpressionValue(pointDate);
                            if (!pointDate.isBefore(startDate)) {
                                inRange.add(element);
                            }
                        }
                        points = Immutables.toList(inRange);
                        PricePoint first = (PricePoint) ListUtils5.firstOrNull(points);
                        if (first == null) {
                            continue;
                        }
                        Instant firstInstant = Instant.ofEpochSecond(first.timestamp);
                        ZoneOffset offset = ZoneOffset.UTC;
                        LocalDate firstDate = SharedHelpers.toLocalDateIn(firstInstant, offset);
                        Preconditions.checkNotNullExpressionValue(firstDate);
                        // Coverage test: the first kept point may start at most 7 days after
                        // startDate. With start S, a first point on S+7 is kept and one on S+8
                        // drops the range.
                        if (firstDate.isAfter(startDate.plusDays(7L))) {
                            continue;
                        }
                        // When currencyInfo and quoteTime are both present, a point at the latest
                        // rate is added if the quote's session date is later than the last point's
                        // UTC date. Its time is capped at closeTime of that session, so a quote 30
                        // minutes after close is stamped with the close time.
                        CurrencyInfo latest = chartData.currencyInfo;
                        if (latest != null) {
                            double price = latest.rate;
                            Number quoteTime = chartData.quoteTime;
                            if (quoteTime != null) {
                                long quoteSeconds = quoteTime.intValue();
                                LocalDate sessionDate = DateHelpers.dateOfEpochSecond(zone, PriceChartLogic.sessionStart(quoteSeconds));
                                long clamped = Math.min(quoteSeconds, sessionDate.atTime(PriceChartLogic.closeTime).atZone(zone).toEpochSecond());
                                PricePoint last = (PricePoint) ListUtils5.lastOrNull(points);
                                if (last != null) {
                                    LocalDate lastDate = DateHelpers.dateOfEpochSecond(offset, last.timestamp);
                                    Preconditions.checkNotNullExpressionValue(lastDate);
                                    if (sessionDate.isAfter(lastDate)) {
                                        points = Immutables.toList(ListUtils5.withAppended(new PricePoint((int) clamped, price), points));
                                    }
                                }
                            }
                        }
                    }
                    if (points != null) {
                        // seriesFor may return null. That range is then left out of the map.
                        PriceChartSeries series = PriceChartLogic.seriesFor(timeRange, points);
                        if (series != null) {
                            ComposeUtils.addPair(timeRange, series, entries);
                        }
                    }
                }
                // The map is built from the collected pairs and stored in the slot, so the next
                // recompositions reuse it until its inputs change.
                value = Immutables.toMap(PairMaps.toMap(entries));
                composer.updateValue(value);
            }
            java.util.Map seriesByRange = (java.util.Map) value;
            PriceChartSeries seriesB;
            pickSeries: {
                Object key;
                // Picks the requested range if it has a series, otherwise the first key of the
                // map. An empty map gives no series. A missing currency also gives no series, even
                // when the map has entries.
                if (range != null && seriesByRange.containsKey(range)) {
                    key = range;
                } else {
                    key = ListUtils5.firstElementOrNull(seriesByRange.keySet());
                    if (key == null) {
                        seriesB = null;
                        break pickSeries;
                    }
                }
                seriesB = (PriceChartSeries) seriesByRange.get(key);
                if (seriesB == null || currency2 == null) {
                    seriesB = null;
                }
            }
            // Second slot: the change stats for the chosen series. They are recomputed when
            // seriesB differs from the stored one or when chartData changed.
            boolean zChangedWithFlag = ComposerUtils.changedWithFlag(composer, seriesB, ComposerFlags.isFlag32(chartDataFlags));
            Object value2 = composer.rememberedValue();
            if (zChangedWithFlag || value2 == ComposerEmpty.EMPTY) {
                java.util.Set set = PriceChartLogic.emptySet;
                if (seriesB != null) {
                    TimeRange seriesRange = seriesB.range;
                    if (seriesRange != null) {
                        switch (seriesRange.ordinal()) {
                            case -1:
                            case 0:
                                // Ordinal 0, a series with no range, and the case with no series
                                // all use defaultStats(chartData).
                                value2 = PriceChartLogic.defaultStats(chartData);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6: {
                                ItemList2 points = seriesB.points;
                                PricePoint first = (PricePoint) ListUtils5.firstOrNull(points);
                                value2 = null;
                                if (first != null) {
                                    // Other ranges compare the first point with the last. Start 50
                                    // and end 55 give change 5 and percent (55/50−1)×100 = 10. A
                                    // start price of 0, or an end of 0 (percent −100), leaves the
                                    // stats null.
                                    double startPrice = first.price;
                                    if (startPrice != 0.0) {
                                        PricePoint last = (PricePoint) ListUtils5.lastOrNull(points);
                                        if (last != null) {
                                            double endPrice = last.price;
                                            double percent = (endPrice / startPrice - 1.0) * 100.0;
                                            if (percent != -100.0) {
                                                PriceStats stats = new PriceStats();
                                                value2 = stats;
                                                stats.change = endPrice - startPrice;
                                                stats.percent = percent;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                throw ComposerUtils.noWhenBranchMatched();
                        }
                    } else {
                        value2 = PriceChartLogic.defaultStats(chartData);
                    }
                } else {
                    value2 = PriceChartLogic.defaultStats(chartData);
                }
                composer.updateValue(value2);
            }
            PriceStats priceStats = (PriceStats) value2;
            boolean summaryChanged = ComposerFlags.isFlag32(chartDataFlags) | FlagChecks.isChangedBitSet(timeFlags);
            Object value3 = composer.rememberedValue();
            // Third slot: the summary after close, computed from pricePoints and the reference
            // rate, not from the chosen series.
            if (summaryChanged || value3 == ComposerEmpty.EMPTY) {
                // After market close, compares the last point from 16:00 on with the reference price.
                PriceChartLogic priceChartLogicInstance = PriceChartLogic.instance;
                ItemList2 pricePoints = chartData.pricePoints;
                Number referenceValue = currencyInfo != null ? currencyInfo.rate : null;
                Preconditions.checkNotNullParameter(pricePoints, 0);
                long seconds = CollectionUtils.millisToSeconds(j);
                value3 = null;
                // A null or zero reference rate gives no summary, and so does a missing last point
                // or an open market at j.
                if (referenceValue != null) {
                    double dDoubleValue = referenceValue.doubleValue();
                    if (dDoubleValue != 0.0) {
                        PricePoint pricePoint = (PricePoint) ListUtils5.lastOrNull(priceChartLogicInstance.pointsOf(pricePoints));
                        if (pricePoint != null && PriceChartLogic.isClosedAt(seconds)) {
                            ZonedDateTime time = Instant.ofEpochSecond(pricePoint.timestamp).atZone(PriceChartLogic.zone);
                            // 960 minutes is 16:00 in PriceChartLogic.zone. A last point at 16:15
                            // (975 minutes) qualifies. With price 102 and reference 100, the
                            // change is 2 and the percent is 2.
                            if (time.getHour() * 60 + time.getMinute() >= 960) {
                                double d = pricePoint.price;
                                double d2 = d - dDoubleValue;
                                PriceStats afterHoursStats = new PriceStats();
                                afterHoursStats.change = d2;
                                afterHoursStats.percent = d2 / dDoubleValue * 100.0;
                                PriceSummary summary = new PriceSummary();
                                value3 = summary;
                                summary.price = d;
                                summary.stats = afterHoursStats;
                            }
                        }
                    }
                }
                composer.updateValue(value3);
            }
            PriceSummary priceSummary = (PriceSummary) value3;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(269135100);
            }
            // strB is the label for the chosen range. Each branch opens a replaceable group with
            // its own key, so the slot contents of different branches are not mixed.
            String strB;
            if (seriesB != null) {
                TimeRange seriesRange = seriesB.range;
                if (seriesRange != null) {
                    switch (seriesRange.ordinal()) {
                        case -1:
                            composer.startReplaceableGroup(961153458);
                            strB = StringResources.getString(composer, 2131953403);
                            break;
                        case 0: {
                            composer.startReplaceableGroup(-268912564);
                            // For ordinal 0, if the first point lies on a different date than j in
                            // PriceChartLogic.zone, the label is that point's time, formatted in
                            // the NEW_YORK zone. The seconds are multiplied by 1000 to get millis.
                            // Otherwise, or with no points, the default label is used.
                            PricePoint pricePoint2 = (PricePoint) ListUtils5.firstOrNull(seriesB.points);
                            if (pricePoint2 != null) {
                                int timestamp = pricePoint2.timestamp;
                                java.util.Set set = PriceChartLogic.emptySet;
                                long seconds = timestamp;
                                Instant instant = Instant.ofEpochSecond(seconds);
                                ZoneId zone = PriceChartLogic.zone;
                                if (!Preconditions.areEqual(SharedHelpers.toLocalDateIn(instant, zone), SharedHelpers.toLocalDateIn(Instant.ofEpochMilli(j), zone))) {
                                    composer.startReplaceableGroup(-268699470);
                                    TimeZone timeZone = CashtagUtils.NEW_YORK;
                                    // Reads the Android Context from the composition local to
                                    // format the time.
                                    Context context = (Context) ChangeTracker2.readLocal(AndroidCompositionLocals_androidKt.A01, composer);
                                    Preconditions.checkNotNullParameter(context, 0);
                                    strB = CashtagUtils.formatDateTime(context, CashtagUtils.NEW_YORK, 65560, seconds * 1000L);
                                } else {
                                    composer.startReplaceableGroup(-268785030);
                                    strB = StringResources.getString(composer, 2131953403);
                                }
                            } else {
                                composer.startReplaceableGroup(-268785030);
                                strB = StringResources.getString(composer, 2131953403);
                            }
                            ImageUrlFactory.setBooleanFlag(composer, false);
                            break;
                        }
                        case 1:
                            composer.startReplaceableGroup(961167825);
                            strB = StringResources.getString(composer, 2131953404);
                            break;
                        case 2:
                            composer.startReplaceableGroup(961170866);
                            strB = StringResources.getString(composer, 2131953400);
                            break;
                        case 3:
                            composer.startReplaceableGroup(961174361);
                            strB = StringResources.getString(composer, 2131953402);
                            break;
                        case 4:
                            composer.startReplaceableGroup(961178007);
                            strB = StringResources.getString(composer, 2131953401);
                            break;
                        case 5:
                            composer.startReplaceableGroup(961181657);
                            strB = StringResources.getString(composer, 2131953406);
                            break;
                        case 6:
                            composer.startReplaceableGroup(961184913);
                            strB = StringResources.getString(composer, 2131953405);
                            break;
                        default:
                            throw ErrorThrower.createError(composer, 961153299, false);
                    }
                } else {
                    composer.startReplaceableGroup(961153458);
                    strB = StringResources.getString(composer, 2131953403);
                }
            } else {
                composer.startReplaceableGroup(961153458);
                strB = StringResources.getString(composer, 2131953403);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (ComposerTracing.shouldTraceGroup(composerImpl, false)) {
                ComposerTracing.traceEnd(1484094978);
            }
            // Base modifier for the label, the currency row, the chart and the status label.
            Modifier2 modifier2PaddingPair = PaddingModifiers.paddingPair(Modifier2.Companion, rowPadding, 0.0f);
            // The click lambda over function1 and seriesB is remembered. It is rebuilt when
            // seriesB changes or when function1's slot flags call for it.
            boolean clickChanged = ComposerUtils.changedWithFlag(composer, seriesB, ComposerHelpers.isFlag8388608(i5));
            Object value4 = composer.rememberedValue();
            Modifier2 modifierAppendModifier = ImageUrlFactory.appendModifier(modifier23, clickChanged || value4 == ComposerEmpty.EMPTY ? ClickLambdas.create(composer, function1, seriesB, 16) : value4);
            MeasurePolicy measurePolicyRowMeasurePolicy = ChangeTracker2.rowMeasurePolicy(composer, TdsSpacing.space2, 0);
            int i6 = ImageUrlFactory.toInt(CompositionLocals2.currentValue(composer));
            CompositionLocalMap compositionLocalMapM = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2Materialize = ModifierChain.materialize(composer, modifierAppendModifier);
            Function0 function03 = ComposeLambdas.EMPTY;
            // A missing current node is reported and then thrown, before any node is created.
            if (composerImpl.currentNode == null) {
                CompositionLocals2.reportMissingNode();
                throw ExceptionFactory2.createAndThrow();
            }
            // Creates the row node, then sets its measure policy, its locals, the materialized
            // modifier and the hash from currentValue.
            ComposeNodeSetter.initNode(composer, composerImpl, function03);
            NodeUpdater.updateNode(composer, measurePolicyRowMeasurePolicy, compositionLocalMapM, modifier2Materialize, i6);
            // i5 & 126 passes on only the str and chartData slots.
            ReceiptComposables.LabeledValue(composer, PaddingModifiers.paddingInsets(modifier2PaddingPair, 0.0f, 0.0f, 0.0f, TdsSpacing.space1), chartData, str, i5 & 126, 0);
            // With no series, modifier24 is applied to the currency row. Otherwise the chart below
            // gets it.
            Modifier2 currencyRowModifier = seriesB == null ? modifier2PaddingPair.then(modifier24) : modifier2PaddingPair;
            // (i5 >> 3) & 14 moves the chartData slot, 112 >> 3 = 14, into this call's own change
            // slot.
            ReceiptComposables.CurrencyRow(composer, currencyRowModifier, state, chartData, priceSummary, priceStats, strB, (i5 >> 3) & 14, 0);
            drawChart: {
                // The chart is drawn only when there is a series and a currency. Its colour comes
                // from the stats percent, or the neutral colour when there are no stats. (i5 >> 3)
                // & 516096 forwards the change slots of z and function0.
                if (seriesB != null && currency2 != null) {
                    composer.startReplaceableGroup(-1175893203);
                    long chartColor = priceStats != null ? LinkTextStyles.styles.colorFor(state, priceStats.percent).derivedColor : state.neutralColor;
                    CurrencyBars.render(composer, SizeModifiers.padAll(ImageUrlFactory.fillMaxWidth(modifier2PaddingPair), 200.0f).then(modifier24), seriesB, strB, currency2, function0, (i5 >> 3) & 516096, 0, chartColor, z);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    // Every path leaves exactly one group open for the endGroup after this block.
                    // With no series, the path opens that group and jumps straight to it.
                    composer.startReplaceableGroup(-1175498232);
                    ComposerImpl.endGroup(composerImpl, false);
                    if (seriesB == null) {
                        composer.startReplaceableGroup(-1175115320);
                        break drawChart;
                    }
                }
                // The range selector appears only when the map has more than one range. Its key
                // list is remembered per map.
                if (seriesByRange.size() > 1) {
                    composer.startReplaceableGroup(-1175437255);
                    TimeRange timeRange = seriesB.range;
                    boolean zChanged = composer.changed(seriesByRange);
                    Object value5 = composer.rememberedValue();
                    ItemList2 itemList2 = (ItemList2) (zChanged || value5 == ComposerEmpty.EMPTY ? ComposeUtils.rememberKeyList(composer, seriesByRange.keySet()) : value5);
                    // The range callback wraps function2 with the current range. It is rebuilt
                    // when the range changes or when function2's full slot (57344) is set.
                    boolean zChangedInstance2 = SessionProvider2.changedRange(composer, timeRange) | ChatViewModelProvider.isMaskedEqual(i5, 57344);
                    Object value6 = composer.rememberedValue();
                    Function1 function3 = (Function1) (zChangedInstance2 || value6 == ComposerEmpty.EMPTY ? RangeLambdas.create(composer, function2, timeRange, 24) : value6);
                    RangeSelectors.render(composer, SizeModifiers.scaleLarge, timeRange, function3, itemList2, 3072, 0);
                } else {
                    composer.startReplaceableGroup(-1175115320);
                }
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Unlike the earlier slots, this test compares the exact slot values, 32 for chartData
            // and 256 for j.
            boolean statusChanged = (chartDataFlags == 32) | (timeFlags == 256);
            Object value7 = composer.rememberedValue();
            if (statusChanged || value7 == ComposerEmpty.EMPTY) {
                // A quote time from the current open session is shown as is; otherwise a plain status.
                java.util.Set set = PriceChartLogic.emptySet;
                Number quoteTime = chartData.quoteTime;
                // A null quoteTime gives a null status. A closed market, a quote before the
                // session start, or a quote on another date in PriceChartLogic.zone each give
                // UntimedStatus.
                if (quoteTime != null) {
                    long seconds = CollectionUtils.millisToSeconds(j);
                    if (!PriceChartLogic.isClosedAt(seconds)) {
                        long quoteSeconds = quoteTime.intValue();
                        if (quoteSeconds >= PriceChartLogic.sessionStart(seconds)) {
                            Instant instant = Instant.ofEpochSecond(quoteSeconds);
                            ZoneId zone = PriceChartLogic.zone;
                            if (Preconditions.areEqual(SharedHelpers.toLocalDateIn(instant, zone), SharedHelpers.toLocalDateIn(Instant.ofEpochMilli(j), zone))) {
                                TimedStatus status = new TimedStatus();
                                value7 = status;
                                status.timestamp = quoteSeconds;
                            } else {
                                value7 = UntimedStatus.INSTANCE;
                            }
                        } else {
                            value7 = UntimedStatus.INSTANCE;
                        }
                    } else {
                        value7 = UntimedStatus.INSTANCE;
                    }
                } else {
                    value7 = null;
                }
                composer.updateValue(value7);
            }
            // The status may be null, and it is passed through as is.
            ReceiptComposables.StatusLabel(composer, modifier2PaddingPair, (MarketStatus) value7, 48, 0);
            if (ComposerTracing.shouldTraceGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(-1756794343);
            }
        } else {
            // Skipping leaves the earlier output in place. The restart block below is still
            // refreshed.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns the scope to re-run, if there is one. Its block receives the
        // same arguments, including the original i and i2, so the composer can call this function
        // again by itself.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RenderPriceChartBlock(modifier23, modifier24, chartData, range, str, function0, function1, function2, i, i2, j, z);
        }
    }
}
