/*
 * Builds a calendar for choosing a date range with Jetpack Compose. DateRangeSelector works out
 * today in a fixed Los Angeles zone, the window of selectable days, the locale's first weekday,
 * the list of months in that window, and a start-end pair derived from the chosen option. It keeps
 * the selection in two remembered mutable states and hands them, with the other values, to a menu
 * content lambda. MonthGrid lays out one month as a header and rows of seven cells, calling
 * DayCell for real days and empty boxes for blanks. WeekdayHeader draws seven weekday initials.
 * Each composable keeps a per-parameter changed bit mask, skips its body when nothing changed, and
 * registers a restart block that reruns it with the same arguments.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CalendarKt {
    /**
     * Calendar zone for the whole file: "today" and custom range dates are resolved in it, so the
     * selectable window follows the Los Angeles calendar day and not the device zone.
     */
    public static final ZoneId losAngelesZone;

    static {
        ZoneId id = ZoneId.of("America/Los_Angeles");
        Preconditions.checkNotNull(id);
        losAngelesZone = id;
    }

    /**
     * Draws one day inside a row: an outer box weighted 1.0 with filling and 44 dp of padding, and
     * an inner clipped box holding the day number. item serves as the row scope for the weight.
     * The range background, edge highlight, click handler and text colour each depend on day,
     * selectedStart, selectedEnd and enabled.
     */
    public static final void DayCell(FeedItemModel2 item, Composer composer, LocalDate day, LocalDate selectedStart,
            LocalDate selectedEnd, Function1 onDaySelected, int changedFlags, boolean enabled) {
        composer.startRestartGroup(495157282);
        int dirty;
        // Each parameter has its own three-bit field in changedFlags (6, 0x30, 0x180 and so on).
        // When the caller leaves a field at zero, the composer is asked whether that value
        // changed. Otherwise the caller's bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = ChangedBits.slot0Instance(composer, item) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeHelpers.slot1(composer, day);
        }

        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangedBits.slot2(composer, selectedStart);
        }

        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeHelpers.slot3(composer, selectedEnd);
        }

        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeBits.slot4Boolean(composer, enabled);
        }

        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposeHelpers.slot5(composer, onDaySelected);
        }

        // The masked dirty bits are compared with 74898 (0x12492), and shouldRecompose uses that
        // result to choose between running the body and skipping to the group end with the
        // previous output.
        if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(0x12493 & dirty, 74898))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(276958620);
            }

            // areEqual copes with a null start or end. With start on the 3rd and end on the 7th,
            // the 3rd and the 7th are edges.
            boolean isEdge = Preconditions.areEqual(day, selectedStart) || Preconditions.areEqual(day, selectedEnd);
            boolean isInRange = false;
            // The comparison is strict and needs both ends to be set. In the example above only
            // the 4th to the 6th are in range. A one-day range, or a start that is later than the
            // end, marks no day as in range.
            if (selectedStart != null && selectedEnd != null && day.isAfter(selectedStart) && day.isBefore(selectedEnd)) {
                isInRange = true;
            }

            ModifierCompanion companion = Modifier.Companion;
            Modifier cellModifier = SheetModifiers.padAll(item.weight(companion, 1.0F, true), 44.0F);
            Modifier rangeBackground;
            ComposerImplementation composerImpl;
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // when a day moves into or out of the range between recompositions.
            if (isInRange) {
                composer.startReplaceGroup(-895207792);
                rangeBackground = ComposeUtils3.applyDefaultSize(composer, companion);
                composerImpl = ImageUrlFactory.endGroup(composer, false);
            } else {
                composerImpl = ComposerHelpers.emptyReplaceGroup(composer, -895205590, false);
                rangeBackground = companion;
            }

            // Order matters: weight and padding come first, and the optional range background is
            // chained after them on the outer box.
            Modifier outerModifier = cellModifier.then(rangeBackground);
            Alignment center = AlignmentConstants.center;
            MeasurePolicy outerPolicy = RoundedCornerShapeKt.rememberBoxMeasurePolicy(center, false);
            int outerKeyHash = ImageUrlFactory.toHashInt(ComposablesKt.compoundKeyHashValue(composer));
            CompositionLocalMap outerLocals = ComposerImplementation.currentCompositionLocalMap(composerImpl);
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0 constructor = NodeSetters.constructor;
            // With no applier, a layout node cannot be emitted, so composition stops with an
            // exception.
            if (composerImpl.applier == null) {
                ComposablesKt.invalidApplier();
                throw KotlinExceptions.createAndThrow();
            }
            // Starts the outer box node. The setter chain returned here (measure policy, locals,
            // key hash, modifier) is reused for the inner box at the Updater calls below.
            NodeHelpers.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeHelpers.applyLocals(composer, outerLocals, setLocals, outerKeyHash);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            SuspendFunction2 setModifier = ComposerHelpers.applyKeyHash(composer, outerMaterialized, keyHashUpdate);

            Modifier innerBase = UiHelpers.clipToBounds(SheetModifiers.padHorizontal36(companion));
            Modifier edgeBackground;
            // Only a start or end day gets the edge background. Other days get a plain modifier
            // inside an empty replace group.
            if (isEdge) {
                edgeBackground = ImageUrlFactory.withCheckedState(companion, ComposerHelpers.rememberKey(composer, 1970465717));
                ComposerImplementation.end(composerImpl, false);
            } else {
                edgeBackground = ModifierChain2.applyFlagAndReturn(composer, composerImpl, companion, 1970467952, false);
            }

            Modifier withBackground = innerBase.then(edgeBackground);
            Modifier clickModifier;
            // The click lambda is built from day and onDaySelected and kept in a remembered slot.
            // It is rebuilt only when day reports a change or the slot is still empty. A disabled
            // day gets no click modifier.
            if (enabled) {
                composer.startReplaceGroup(1970470371);
                boolean invalid = CollectionUtils.changedOr(composer, day, VacationDateText.isSlot1Changed(dirty));
                Object remembered = composer.rememberedValue();
                clickModifier = ImageUrlFactory.withContent(companion, invalid || remembered == ComposerEmpty.EMPTY
                        ? ComposeLambdaFactory.createDayLambda(composer, day, onDaySelected, 48) : remembered);
                ComposerImplementation.end(composerImpl, false);
            } else {
                clickModifier = ModifierChain2.applyFlagAndReturn(composer, composerImpl, companion, 1970471408, false);
            }

            Modifier innerModifier = withBackground.then(clickModifier);
            MeasurePolicy innerPolicy = RoundedCornerShapeKt.rememberBoxMeasurePolicy(center, false);
            int innerKeyHash = ComposerHelpers.compoundKeyHash(composer);
            CompositionLocalMap innerLocals = ComposerImplementation.currentCompositionLocalMap(composerImpl);
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            Updater.set(composer, innerPolicy, setMeasurePolicy);
            Updater.set(composer, innerLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdate, setKeyHash, innerKeyHash);
            Updater.set(composer, innerMaterialized, setModifier);
            // The label is the bare day of the month, for example "5" and not "05".
            String valueOf = String.valueOf(day.getDayOfMonth());
            MaterialTextStyles dayTextStyle = ImageUrlFactory.textStyleOf(composer);
            // The edge colour takes priority. An edge day keeps its highlight colour even when it
            // is not enabled. Non-edge days get the disabled colour or the normal colour.
            long colorFor = isEdge ? ImageUrlFactory.stateAt(composer, 28002783).packedLong
                    : !enabled ? ColorValue3.toColorLong(ComposerHelpers.rememberColorKey(composer, 28005504))
                    : ComposerHelpers.rememberKey(composer, 28007360);
            ComposerImplementation.end(composerImpl, false);
            TextComposable.dayNumberText(composer, dayTextStyle, valueOf, colorFor);
            if (ComposeHelpers.endNodeTracing(composerImpl)) {
                ComposerKt.traceEventEnd(-1144899449);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the body read nothing that can trigger recomposition.
        // Otherwise the stored lambda calls DayCell again with the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DayCellRestartLambda(item, day, selectedStart, selectedEnd, onDaySelected,
                    changedFlags, 8, enabled);
        }
    }

    /**
     * Judging by use, customStartDate is the selected range option, customEndDate is a callback
     * passed to showMenu, earliest is the changed-flags mask, defaultMenuMarginBottom is the mask
     * of omitted arguments, and twoYears is how many days back the selectable window reaches (90
     * when omitted). The remembered values below are read in a fixed order, and that order must
     * not change.
     */
    public static final void DateRangeSelector(Composer composer, Modifier modifier, AnnotatedText selectedRequestedOption,
            DateRangeOption customStartDate, Function0 customEndDate, SuspendFunction2 yesterday, int earliest,
            int defaultMenuMarginBottom, long twoYears) {
        Modifier modifier2 = modifier;
        AnnotatedText annotatedText = selectedRequestedOption;
        // The result of checkArguments is stored as 0 or 1. It feeds rememberDensity and both of
        // the first two MenuOptions flags.
        int checked = ComposeUtils3.checkArguments(customStartDate, customEndDate, yesterday) ? 1 : 0;
        composer.startRestartGroup(-1308736423);
        int dirty;
        if ((earliest & 6) == 0) {
            dirty = ChangedBits.slot0(composer, customStartDate) | earliest;
        } else {
            dirty = earliest;
        }
        if ((earliest & 0x30) == 0) {
            dirty |= ComposeHelpers.slot1(composer, customEndDate);
        }
        if ((earliest & 0x180) == 0) {
            dirty |= ChangedBits.slot2(composer, yesterday);
        }
        // Bits 8, 0x10 and 0x20 of the defaults mask mark the modifier, the day count and the
        // option as omitted. Their dirty fields are then forced to a fixed value so they never
        // trigger recomposition, and the default values are substituted once the body runs.
        int modifierDefault = defaultMenuMarginBottom & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((earliest & 0xc00) == 0) {
            dirty |= ComposeHelpers.modifierSlot3(composer, modifier);
        }
        int daysDefault = defaultMenuMarginBottom & 0x10;
        if (daysDefault != 0) {
            dirty |= 0x6000;
        } else if ((earliest & 0x6000) == 0) {
            dirty |= ComposeBits.slot4Long(composer, twoYears);
        }
        int optionDefault = defaultMenuMarginBottom & 0x20;
        // 196608 is 0x30000, the full field for the option argument.
        int optionBits = 196608;
        if (optionDefault == 0) {
            if ((0x30000 & earliest) == 0) {
                optionBits = ComposeHelpers.slot5Of(composer, selectedRequestedOption);
                dirty |= optionBits;
            }
        } else {
            dirty |= optionBits;
        }
        if (CollectionUtils.shouldRecompose(composer, dirty, ComposeHelpers.skipMask(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (daysDefault != 0) {
                // When the day count is omitted, the window covers 90 days back from today.
                twoYears = 90L;
            }
            if (optionDefault != 0) {
                annotatedText = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1622510781);
            }

            ZoneId zone = losAngelesZone;
            // Today is computed once for this slot and kept until the slot is forgotten. Later
            // recompositions reuse it.
            Object rememberedToday = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedToday == empty) {
                rememberedToday = LocalDate.now(zone);
                composer.updateRememberedValue(rememberedToday);
            }
            LocalDate today = (LocalDate) rememberedToday;
            boolean todayChanged = composer.changed(today);
            Object rememberedLast = composer.rememberedValue();
            // The window ends the day before today. If today is the 10th, the 9th is the last
            // selectable day.
            if (todayChanged || rememberedLast == empty) {
                rememberedLast = today.minusDays(1L);
                composer.updateRememberedValue(rememberedLast);
            }
            LocalDate lastSelectable = (LocalDate) rememberedLast;
            boolean todayChangedForFirst = composer.changed(today);
            // The start of the window is recomputed when the day count (field 4) or today changes.
            // With the default of 90 and today on the 10th, it falls 90 days before the 10th.
            boolean firstInvalid = ComposeHelpers.slot4Changed(dirty) | todayChangedForFirst;
            Object rememberedFirst = composer.rememberedValue();
            if (firstInvalid || rememberedFirst == empty) {
                rememberedFirst = today.minusDays(twoYears);
                composer.updateRememberedValue(rememberedFirst);
            }
            LocalDate firstSelectable = (LocalDate) rememberedFirst;
            Configuration configuration = SessionProvider5.currentConfiguration(composer);
            boolean configurationChanged = composer.changed(configuration);
            Object rememberedLocale = composer.rememberedValue();
            if (configurationChanged || rememberedLocale == empty) {
                // The first locale of the current configuration is taken, and it is refreshed
                // whenever the configuration object changes.
                rememberedLocale = configuration.getLocales().get(0);
                composer.updateRememberedValue(rememberedLocale);
            }
            Locale locale = (Locale) rememberedLocale;
            boolean localeChanged = composer.changed(locale);
            Object firstDayOfWeek = composer.rememberedValue();
            if (localeChanged || firstDayOfWeek == empty) {
                // The first weekday depends on the locale. WeekFields gives Sunday for Locale.US
                // and Monday for many European locales.
                firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
                composer.updateRememberedValue(firstDayOfWeek);
            }
            boolean monthsInvalid = CollectionUtils.changedEither(composer, firstSelectable, lastSelectable);
            Object selectedYearMonths = composer.rememberedValue();
            // The month list runs inclusively from the month of the first selectable day to the
            // month of the last. A window from the 15th of one month to the 2nd of the month two
            // later yields three months. It is rebuilt only when either bound changes.
            if (monthsInvalid || selectedYearMonths == empty) {
                CappedList monthList = ComposeUtils.newCappedList();
                YearMonth month = YearMonth.from(firstSelectable);
                YearMonth end = YearMonth.from(lastSelectable);
                for (; !month.isAfter(end); month = month.plusMonths(1L)) {
                    monthList.add(month);
                }
                selectedYearMonths = ListFactory2.toList(monthList);
                composer.updateRememberedValue(selectedYearMonths);
            }
            Density density = BackgroundModifiers.rememberDensity(composer, 0, checked);
            // The initial range is recomputed when the option, either bound, or the zone reports a
            // change.
            boolean rangeInvalid = UiHelpers.changedAny(composer, customStartDate, lastSelectable, firstSelectable, zone);
            Object rememberedRange = composer.rememberedValue();
            if (rangeInvalid || rememberedRange == empty) {
                Preconditions.checkValueNotNull(lastSelectable);
                Preconditions.checkValueNotNull(firstSelectable);
                Pair startDate;
                // A custom range resolves its stored start and end through the zone, and the
                // results are clamped below like any other range.
                if (customStartDate instanceof DateRangeCustom) {
                    DateRangeCustom custom = (DateRangeCustom) customStartDate;
                    startDate = CollectionUtils.pairOf(VacationDateText.resolveDate(zone, custom.startDate),
                            VacationDateText.resolveDate(zone, custom.endDate));
                } else {
                    long days;
                    // Each preset counts a number of days back from lastSelectable. The
                    // previous-month option keeps the 30 set above. Any other option reaches
                    // unknownOption and throws.
                    if (customStartDate.equals(DateRangeLast7Days.INSTANCE)) {
                        days = 7L;
                    } else if (customStartDate.equals(Last14DaysFilter.INSTANCE)) {
                        days = 14L;
                    } else {
                        boolean isLast30Days = customStartDate.equals(DateRangeLast30Days.INSTANCE);
                        days = 30L;
                        if (!isLast30Days) {
                            if (customStartDate.equals(DateRangeLast60Days.INSTANCE)) {
                                days = 60L;
                            } else if (customStartDate.equals(DateRangeLast90Days.INSTANCE)) {
                                days = 90L;
                            } else if (customStartDate.equals(Last180DaysFilter.INSTANCE)) {
                                days = 180L;
                            } else if (customStartDate.equals(DateRangeLast365Days.INSTANCE)) {
                                days = 365L;
                            } else if (customStartDate.equals(DateRangeLast2Years.INSTANCE)) {
                                days = 730L;
                            } else if (!customStartDate.equals(DateRangePreviousMonth.INSTANCE)) {
                                throw CollectionUtils.unknownOption();
                            }
                        }
                    }
                    // With Last 7 Days and lastSelectable on the 9th, the range is the 2nd to the
                    // 9th, eight days inclusive.
                    startDate = CollectionUtils.pairOf(lastSelectable.minusDays(days), lastSelectable);
                }
                LocalDate start2 = (LocalDate) startDate.first;
                LocalDate end2 = (LocalDate) startDate.second;
                // Clamp both ends into the selectable window
                Preconditions.checkValueNotNull(start2);
                // Each end is clamped into [firstSelectable, lastSelectable]. With the 90-day
                // default window, Last 365 Days starts at firstSelectable, and a custom end after
                // yesterday is pulled back to lastSelectable.
                if (start2.isBefore(firstSelectable)) {
                    start2 = firstSelectable;
                } else if (start2.isAfter(lastSelectable)) {
                    start2 = lastSelectable;
                }
                Preconditions.checkValueNotNull(end2);
                if (end2.isBefore(firstSelectable)) {
                    end2 = firstSelectable;
                } else if (end2.isAfter(lastSelectable)) {
                    end2 = lastSelectable;
                }
                rememberedRange = CollectionUtils.pairOf(start2, end2);
                composer.updateRememberedValue(rememberedRange);
            }
            Pair pair = (Pair) rememberedRange;
            Object initialStart = pair.first;
            Object initialEnd = pair.second;
            // These two states hold the live selection, seeded from the computed start and end.
            MutableState startState = (MutableState) ComposeHelpers.rememberState(composer, empty, initialStart);
            MutableState endState = (MutableState) ComposeHelpers.rememberState(composer, empty, initialEnd);
            Object rangeUpdater = composer.rememberedValue();
            if (rangeUpdater == empty) {
                // The updater captures both states and is created only once, because its
                // remembered slot is filled on the first pass.
                rangeUpdater = new SwitchLambda19(startState, endState, 92);
                composer.updateRememberedValue(rangeUpdater);
            }
            Unit stiffness = Unit.INSTANCE;
            boolean densityChanged = composer.changed(density);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when density changes. runEffect receives Unit as its
            // key.
            if (densityChanged || effect == empty) {
                effect = new BugReportSuspendLambda(density, null, 66);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.runEffect(composer, effect, stiffness);
            // showMenu receives the two flags from checkArguments, the callback, and a content
            // lambda that captures every value computed above. dirty >> 3 & 0xe moves the
            // callback's changed field into the first field of showMenu, and 0x1b0 fills the next
            // two fields.
            MenuComposable.showMenu(composer, new MenuOptions(checked != 0, checked != 0, false), customEndDate,
                    ComposableLambdaFactory.composableLambda(composer,
                    new DateRangeMenuLambda(2, firstDayOfWeek, lastSelectable, density, locale, customEndDate,
                            annotatedText, yesterday, zone, endState, firstSelectable, startState, rangeUpdater,
                            selectedYearMonths, modifier2),
                    1187303394), dirty >> 3 & 0xe | 0x1b0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1269094072);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the original defaults mask, so omitted arguments are
            // substituted again on each rerun.
            endRestartGroup.block = new RecomposeHighlightLambda(earliest, defaultMenuMarginBottom, 0, twoYears, modifier2,
                    annotatedText, customStartDate, customEndDate, yesterday);
        }
    }

    /**
     * Judging by use, standardWeekArrangement is the first weekday, firstDayOfWeek and side are
     * the selected start and end, pages and currentPageDate are the earliest and latest selectable
     * days, containerColor is the locale, and page is the day-click callback.
     */
    public static final void MonthGrid(Composer composer, DayOfWeek standardWeekArrangement, LocalDate firstDayOfWeek,
            LocalDate side, LocalDate pages, LocalDate currentPageDate, YearMonth month, Locale containerColor,
            Function1 page, int changedFlags) {
        composer.startRestartGroup(-1814369379);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangedBits.slot0(composer, month) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeHelpers.slot1(composer, firstDayOfWeek);
        }

        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangedBits.slot2(composer, side);
        }

        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeHelpers.slot3(composer, pages);
        }

        if ((changedFlags & 0x6000) == 0) {
            dirty |= ChangedBits.slot4(composer, currentPageDate);
        }

        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposeBits.slot5Int(composer, standardWeekArrangement.ordinal());
        }

        if ((0x180000 & changedFlags) == 0) {
            dirty |= ComposeHelpers.slot6(composer, containerColor);
        }

        if ((0xc00000 & changedFlags) == 0) {
            dirty |= ComposeHelpers.slot7(composer, page);
        }

        if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(0x492493 & dirty, 4793490))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-654153918);
            }

            int daysInMonth = month.lengthOfMonth();
            // Empty cells before the first day of the month in the first row
            int leadingBlanks = (month.atDay(1).getDayOfWeek().getValue() - standardWeekArrangement.getValue() + 7) % 7;
            // The row count rounds up. Three blanks plus 31 days gives (3 + 31 + 6) / 7 = 5 rows.
            int rowConstraints = (leadingBlanks + daysInMonth + 6) / 7;
            ModifierCompanion companion = Modifier.Companion;
            FillModifier fillWidth = SheetModifiers.scaleLarge;
            MeasurePolicy columnPolicy = AnimationState6.rowPolicy(AlignmentHelper.startArrangement, composer,
                    AlignmentConstants.verticalCenter, 0);
            int columnKeyHash = ImageUrlFactory.toHashInt(ComposablesKt.compoundKeyHashValue(composer));
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            CompositionLocalMap columnLocals = ComposerImplementation.currentCompositionLocalMap(composerImpl);
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposablesKt.invalidApplier();
                throw KotlinExceptions.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeHelpers.applyLocals(composer, columnLocals, setLocals, columnKeyHash);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            SuspendFunction2 setModifier = ComposerHelpers.applyKeyHash(composer, columnModifier, keyHashUpdate);
            // The header is the full month name in the given locale, a space, and the year.
            String string = StringUtils.concat(month.getMonth().getDisplayName(TextStyle.FULL, containerColor), " ",
                    month.getYear());
            MaterialTextStyles headerStyle = ComposeUtils2.getPrimaryInset(composer);
            long headerColor = ImageUrlFactory.rememberLongSpec(composer);
            TextComposable.monthHeader(composer, PaddingModifiers.paddingEdges(companion, 8.0F, 16.0F, 0.0F, 8.0F),
                    headerStyle, string, headerColor);
            composer.startReplaceGroup(-53465048);
            // Each row is its own Row node of exactly seven cells. The replace group opened for
            // the cell loop and the node itself are both closed after the seventh cell.
            for (int row = 0; row < rowConstraints; row++) {
                MeasurePolicy rowPolicy = ComposeUtils.rowPolicy(composer, 0);
                int rowKeyHash = ComposerHelpers.compoundKeyHash(composer);
                CompositionLocalMap rowLocals = ComposerImplementation.currentCompositionLocalMap(composerImpl);
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                NodeHelpers.startNode(composer, composerImpl, constructor);
                Updater.set(composer, rowPolicy, setMeasurePolicy);
                Updater.set(composer, rowLocals, setLocals);
                ComposerHelpers.updateKeyHash(composer, keyHashUpdate, setKeyHash, rowKeyHash);
                RowScopeInstance rowScope = ImageUrlFactory.setModifierScope(composer, rowModifier, setModifier);
                composer.startReplaceGroup(2132041226);
                int column = 0;
                do {
                    // Maps a grid position to a day number. With three blanks, row 0 column 0
                    // gives -2, which is a blank cell, and column 3 gives 1.
                    int dayOfMonth = row * 7 + column - leadingBlanks + 1;
                    if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                        composer.startReplaceGroup(1668924126);
                        LocalDate day = month.atDay(dayOfMonth);
                        Preconditions.checkValueNotNull(day);
                        boolean selectable;
                        // A day can be selected only inside the inclusive window [pages,
                        // currentPageDate]. Days outside it are still drawn, but with enabled
                        // false.
                        if (!day.isBefore(pages)) {
                            boolean after = day.isAfter(currentPageDate);
                            selectable = true;
                            if (after) {
                                selectable = false;
                            }
                        } else {
                            selectable = false;
                        }
                        // Moves this grid's changed fields into DayCell's layout. The start field
                        // (0x70) and the end field (0x380) move up three bits into DayCell fields
                        // 2 and 3. The callback field moves down six bits into field 5. The value
                        // 6 marks the row scope as static, and the day and enabled fields are left
                        // for DayCell to check.
                        int shifted = dirty << 3;
                        DayCell(rowScope, composer, day, firstDayOfWeek, side, page,
                                shifted & 0x380 | 6 | shifted & 0x1c00 | dirty >> 6 & 0x70000, selectable);
                    } else {
                        composer.startReplaceGroup(1669219928);
                        // Blank cells use the same weight and 44 dp padding as day cells, so the
                        // columns line up.
                        RoundedCornerShapeKt.emptyBox(composer, SheetModifiers.padAll(rowScope.fillWeight(companion), 44.0F), 0);
                    }
                    // Closes whichever replace group this cell opened, the day branch or the blank
                    // branch.
                    ComposerImplementation.end(composerImpl, false);
                } while (++column < 7);
                ComposerImplementation.end(composerImpl, false);
                ComposerImplementation.end(composerImpl, true);
            }
            if (ComposeHelpers.endGroupsTracing(composerImpl, false)) {
                ComposerKt.traceEventEnd(-1975745714);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns MonthGrid with the same arguments and the original
            // changedFlags.
            endRestartGroup.block = new PickerContentLambda(pages, standardWeekArrangement, side, containerColor,
                    currentPageDate, page, firstDayOfWeek, month, changedFlags, 3);
        }
    }

    /**
     * Draws one padded row of seven weekday labels, each with equal weight. It starts at
     * standardWeekArrangement and uses trailingStartPadding as the locale.
     */
    public static final void WeekdayHeader(Composer composer, DayOfWeek standardWeekArrangement, Locale trailingStartPadding,
            int changedFlags) {
        composer.startRestartGroup(-1347248294);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeHelpers.enumSlot0(composer, standardWeekArrangement) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangedBits.slot1(composer, trailingStartPadding);
        }

        // There are only two fields here, so the mask is 0x13 and it is compared against 18
        // (0x12).
        if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(dirty & 0x13, 18))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1318292913);
            }

            ModifierCompanion companion = Modifier.Companion;
            Modifier paddedRow = PaddingModifiers.paddingAll(SheetModifiers.scaleLarge, 8.0F);
            MeasurePolicy rowMeasurePolicy = ComposeUtils.rowPolicy(composer, 0);
            int compositeKeyHash = ComposablesKt.compoundKeyHash(composer);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            CompositionLocalMap localMap = ComposerImplementation.currentCompositionLocalMap(composerImpl);
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedRow);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposablesKt.invalidApplier();
                throw KotlinExceptions.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            Updater.setAll(composer, rowMeasurePolicy, localMap, rowModifier, compositeKeyHash);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(1472601624);
            int offset = 0;
            do {
                // DayOfWeek.plus wraps around the week, so starting at Sunday the offsets give
                // Sunday through Saturday. The NARROW style usually yields one letter per day.
                String displayName = standardWeekArrangement.plus(offset).getDisplayName(TextStyle.NARROW, trailingStartPadding);
                Preconditions.checkNotNull(displayName);
                MaterialTextStyles labelStyle = ImageUrlFactory.textStyleAt(composer);
                long labelColor = ImageUrlFactory.longAt(composer);
                TextComposable.dayLabel(composer, rowScope.fillWeight(companion), labelStyle, displayName, labelColor);
            } while (++offset < 7);
            if (ComposeHelpers.endGroupsTracing(composerImpl, false)) {
                ComposerKt.traceEventEnd(962838419);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is stored through setHikState together with both arguments and
            // changedFlags, so WeekdayHeader can be rerun with them.
            UiHelpers.setHikState(endRestartGroup, standardWeekArrangement, trailingStartPadding, changedFlags, 24);
        }
    }
}
