/*
 * Draws a place's opening hours as Compose UI. ExpandablePlaceHours and
 * placeHoursSectionIfNotEmpty resolve defaulted arguments, return early when the schedule has no
 * days, and hand a schedule to PlaceHoursSection. PlaceHoursSection draws a header and then one
 * PlaceHoursRow per day, flagging the first and last entries. Each row picks its padding from
 * those flags, draws the hours icon only when first, and builds a day title from locale weekday
 * names through dayIndex and a detail line from the day's open hours. Every function follows the
 * composer's restart-group protocol: it folds each argument's change flags into a dirty mask,
 * skips the body when nothing changed, and registers an update block when the group ends.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holding only static members, so it is used through its static functions
 * rather than through instances.
 */
public abstract class PlaceHours {
    /**
     * Static key built once, at class load, from a fixed name through ChampionFlowHelper.keyOf.
     */
    public static final PropertyKey placeHoursIsTodayTag = ChampionFlowHelper.keyOf("PlaceHoursIsToday");

    /**
     * Maps a day to the index used directly into DateFormatSymbols weekday arrays, where ordinal k
     * picks element k. Those arrays leave element 0 empty and put the Calendar SUNDAY..SATURDAY
     * names at 1..7, so ordinal 0 yields an empty name.
     */
    public static final int dayIndex(PlaceDay placeDay) {
        switch (placeDay.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                // Only ordinals 0 to 7 have a case; any other ordinal ends in the exception from
                // invalidOrdinal.
                throw CollectionUtils4.invalidOrdinal();
        }
    }

    /**
     * Emits an outer layout node holding a header, then a second node holding one PlaceHoursRow
     * per entry of placeHours.days, in list order. The contentModifier is applied only to that
     * second node, which is how ExpandablePlaceHours makes the day list clickable.
     */
    public static final void PlaceHoursSection(UiComposer composer, Modifier3 surfaceModifier, Modifier3 contentModifier, PlaceHoursSchedule placeHours, ThemeStyle style, int changed) {
        composer.startRestartGroup(1174800065);
        int dirty;
        // Each parameter owns a three-bit slot of changed: mask 6 for placeHours, 48 for
        // surfaceModifier, 384 for style and 3072 for contentModifier. A slot the caller left at
        // zero is filled in by the composer helper for that slot.
        if ((changed & 6) == 0) {
            dirty = ComposeBits.dirtyBitsSlot0(composer, placeHours) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeBits.dirtyBitsSlot1(composer, surfaceModifier);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.dirtyBitsSlot2(composer, style);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.dirtyBitsSlot3(composer, contentModifier);
        }
        // 1171 keeps bit 0 plus one bit from each of the four slots (1 + 2 + 16 + 128 + 1024), and
        // 1170 is the same mask with bit 0 cleared. The body is skipped only when the composer
        // agrees and all four of those slot bits are set.
        if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.bitsEqual(dirty & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1440221165);
            }
            // The outer node takes the caller's surfaceModifier followed by scaleLarge, tagged
            // "place_hours_section" so the section can be located by that tag.
            Modifier3 modifierWithTag = StringResources2.withTag(surfaceModifier.then(SheetModifiers.scaleLarge), "place_hours_section");
            SpacingArrangement horizontalOrVertical = AlignmentHelper.spaceStart;
            CompositionKeyType compositionKeyType = AlignmentConstants.centerVertical;
            LayoutPolicy measurePolicyRowLayout = AnimationState6.rowLayout(horizontalOrVertical, composer, compositionKeyType, 0);
            int compositeKeyHash = ImageUrlFactory.contextIdOf(ComposeNodeHelper.currentLocal(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap$default = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 modifierComposed = ModifierChain.composed(composer, modifierWithTag);
            Function0 function0 = EmptyLambda.nodeFactory;
            // A node can only be initialised when the composer has an applier; without one, the
            // function fails at once instead of emitting a node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failFast();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, function0);
            SuspendFunction2 suspendFunction2 = EmptyLambda.measureBlock;
            SuspendFunction2 suspendFunction2MeasureBlockOf = ImageUrlFactory.measureBlockOf(composer, measurePolicyRowLayout, suspendFunction2);
            SuspendFunction2 suspendFunction2RememberNullableMapping = ComposeHelpers.rememberNullableMapping(composer, localMap$default, suspendFunction2MeasureBlockOf, compositeKeyHash);
            Function1 function1 = EmptyLambda.setBlock;
            SuspendFunction2 suspendFunction2RememberBlock = ComposerHelpers.rememberBlock(composer, modifierComposed, function1);
            // The header text comes from a string resource and is drawn with the style's shadow,
            // alpha and scale, tagged "place_hours_header".
            HeaderText.draw(composer, style.shadow, StringResources3.stringResource(composer, 2131967608), "place_hours_header", 8.0f, style.alpha, style.scale, 3072, 0);
            // Here scaleLarge comes before contentModifier, the reverse of the outer node, where
            // scaleLarge follows the caller's modifier.
            Modifier3 modifierThen = SheetModifiers.scaleLarge.then(contentModifier);
            LayoutPolicy measurePolicyRowLayout2 = AnimationState6.rowLayout(horizontalOrVertical, composer, compositionKeyType, 0);
            int iCompositeKeyHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap localMap$default2 = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 modifierComposed2 = ModifierChain.composed(composer, modifierThen);
            ComposerSetter.initNode(composer, composerImpl, function0);
            NodeUpdater3.setValue(composer, measurePolicyRowLayout2, suspendFunction2);
            NodeUpdater3.setValue(composer, localMap$default2, suspendFunction2MeasureBlockOf);
            ComposerHelpers.setupNodeUpdate(composer, function1, suspendFunction2RememberNullableMapping, iCompositeKeyHash);
            NodeUpdater3.setValue(composer, modifierComposed2, suspendFunction2RememberBlock);
            composer.startReplaceableGroup(-51091229);
            // Rows are numbered while iterating. For example, with three days the row at index 0
            // is first, the row at index 2 is last, and a single-day list gives one row that is
            // both.
            List list = placeHours.days;
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The index only goes negative after the int counter wraps around, which the
                // helper reports as an overflow.
                if (index < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                // The style's dirty bits move from slot 2 to slot 3 of the row's flags
                PlaceHoursRow(composer, (PlaceHoursDay) next, style, (dirty << 3) & 7168, CollectionUtils4.isFirstIndex(index), CollectionUtils4.isLastIndex(index, ImageUrlFactory.sizeOf(list)));
                index = nextIndex;
            }
            if (SharedHelpers.setFlagAndCheck(composerImpl, false)) {
                ComposerTracing.traceEnd(-1840518589);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores this call's arguments in the restart scope's update block so that the group
            // can be re-run on its own. It is set only when endRestartGroup returns a scope.
            scopeUpdateEndRestartGroup.updateBlock = new ComposeLambda8(changed, 4, contentModifier, placeHours, surfaceModifier, style);
        }
    }

    /**
     * Draws PlaceHoursSection only when the schedule has at least one day. Bit 2 of defaults
     * stands for an omitted modifier and bit 4 for an omitted style.
     */
    public static final void placeHoursSectionIfNotEmpty(UiComposer composer, Modifier3 surfaceModifier, PlaceHoursSchedule placeHours, ThemeStyle style, int changed, int defaults) {
        ThemeStyle themeStyle = style;
        Modifier3 modifier = surfaceModifier;
        composer.startRestartGroup(-546034981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.dirtyBitsSlot0(composer, placeHours) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        // For a defaulted argument, both flag bits of its slot are set instead of asking the
        // composer to compare the argument. For example, defaults = 6 sets 48 and 384.
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeBits.dirtyBitsSlot1(composer, surfaceModifier);
        }
        int styleDefaulted = defaults & 4;
        if (styleDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.dirtyBitsSlot2(composer, style);
        }
        ScopeUpdate scopeUpdate;
        // The defaulted values below are substituted only when the body actually runs; on a skip,
        // the caller's values are what the update block captures.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeHelpers.skipBits(dirty))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier3.Companion;
            }
            if (styleDefaulted != 0) {
                // The fallback style is built with null colours, zero sizes and fixed flag values,
                // so its Float fields that are read with isNaN checks fall back to the 24 and 16
                // defaults only if they are NaN. Zero values are used as they are.
                themeStyle = new ThemeStyle(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 131071, 0L);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-209068666);
            }
            // An empty schedule draws nothing, but the restart group is still ended and an update
            // block registered, so the start and end calls stay balanced.
            if (placeHours.days.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(662964542);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ScheduleComposeLambda(changed, defaults, 10, themeStyle, modifier, placeHours);
                }
                return;
            }
            // Passes on the placeHours bits of dirty (mask 14) and sets 3072 for the
            // content-modifier slot, because Modifier3.Companion is passed there as a constant.
            PlaceHoursSection(composer, modifier, Modifier3.Companion, placeHours, themeStyle, ComposeUtils.mergeChangedFlags(dirty, (dirty & 14) | 3072));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2109578828);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ScheduleComposeLambda(changed, defaults, 11, themeStyle, modifier, placeHours);
    }

    /**
     * Shows only the first day until the user clicks the content, then shows every day. The click
     * handler is attached only when there is more than one day.
     */
    public static final void ExpandablePlaceHours(UiComposer composer, Modifier3 surfaceModifier, PlaceHoursSchedule placeHours, ThemeStyle style, int changed, int defaults) {
        Modifier3 modifier = surfaceModifier;
        ThemeStyle themeStyle = style;
        composer.startRestartGroup(-266312675);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.dirtyBitsSlot0(composer, placeHours) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeBits.dirtyBitsSlot1(composer, surfaceModifier);
        }
        int styleDefaulted = defaults & 4;
        if (styleDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.dirtyBitsSlot2(composer, style);
        }
        ScopeUpdate scopeUpdate;
        // 147 covers bit 0 and one bit from each of the three parameter slots (1 + 2 + 16 + 128).
        // The comparison value 146 requires bit 0 to be clear.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.bitsEqual(dirty & 147, 146))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier3.Companion;
            }
            if (styleDefaulted != 0) {
                themeStyle = new ThemeStyle(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 131071, 0L);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-649474979);
            }
            List days = placeHours.days;
            // Returning here also guarantees that days.get(0) below is never reached with an empty
            // list.
            if (days.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(571700445);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ScheduleComposeLambda(changed, defaults, 12, themeStyle, modifier, placeHours);
                }
                return;
            }
            Object[] inputs = {days};
            Object remembered = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            // The expanded flag is a remembered MutableState created through rememberInitializer
            // on the first composition. The days list is passed as its input key.
            MutableState expanded = ComposeUtils.rememberSaveable(composer, remembered == empty ? ComposeUtils.rememberInitializer(composer, 1) : remembered, inputs);
            // With one day there is nothing to reveal, so no click handling is attached. With two
            // or more days, the first click expands the list.
            boolean expandable = days.size() > 1;
            // Until expanded, only the first day is shown
            List visibleDays = !ComposeBits.booleanValue(expanded) ? Collections.singletonList(days.get(0)) : days;
            // A new schedule object wraps the visible days on every run of the body. As a result,
            // the slot-0 bits of dirty are not passed on to PlaceHoursSection.
            PlaceHoursSchedule visibleSchedule = new PlaceHoursSchedule(visibleDays);
            Modifier3 contentModifier;
            // The toggle lambda is remembered and rebuilt only when the expanded state object
            // changes or nothing is stored yet. The clickable modifier is built inside its own
            // group.
            if (expandable) {
                ModifierRoot companion = ImageUrlFactory.startGroupForModifier(composer, 1771573203);
                ClickRole role = ImageUrlFactory.roleOf(0);
                boolean stateChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                contentModifier = ClickModifiers.clickable(companion, role, stateChanged || toggle == empty ? ComposerHelpers.rememberToggle(composer, expanded, 6) : toggle);
                ImageUrlFactory.endGroup(composer, false);
            } else {
                // The single-day branch skips a group with its own key, so the group structure
                // differs between the two branches only in a way the composer can match by key.
                ComposerHelpers.skipGroup(composer, 1771575077, false);
                contentModifier = Modifier3.Companion;
            }
            // 1008 keeps bits 4 to 9, the modifier and style slots, unchanged. Slot 0 and the
            // content-modifier slot are left at zero, so PlaceHoursSection checks those arguments
            // itself.
            PlaceHoursSection(composer, modifier, contentModifier, visibleSchedule, themeStyle, dirty & 1008);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(666033415);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ScheduleComposeLambda(changed, defaults, 13, themeStyle, modifier, placeHours);
    }

    /**
     * Draws one schedule entry as a padded row: an optional icon, then a column with the title and
     * the detail. The slots of changed are day (6), isFirst (48), isLast (384) and style (3072).
     */
    public static final void PlaceHoursRow(UiComposer composer, PlaceHoursDay day, ThemeStyle style, int changed, boolean isFirst, boolean isLast) {
        composer.startRestartGroup(-736185734);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.dirtyBitsSlot0(composer, day) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= DirtyFlags.booleanBitsSlot1(composer, isFirst);
        }
        if ((changed & 384) == 0) {
            dirty |= DirtyFlags.booleanBitsSlot2(composer, isLast);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.dirtyBitsSlot3(composer, style);
        }
        // Uses the same 1171/1170 test as PlaceHoursSection, now over day, isFirst, isLast and
        // style.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.bitsEqual(dirty & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-224854065);
            }
            float rowSpacing = style.rowSpacing;
            // Half the row spacing is used between rows. A NaN spacing counts as 16, giving 8; a
            // spacing of 12 gives 6.
            float halfSpacing = (Float.isNaN(rowSpacing) ? 8.0f * 2.0f : rowSpacing) / 2.0f;
            ModifierRoot companion = Modifier3.Companion;
            Modifier3 taggedRow = StringResources2.withTag(SheetModifiers.scaleLarge, "place_hours_row");
            boolean dayChanged = DirtyFlags.lowBitsEqual(dirty, 4);
            Object remembered = composer.rememberedValue();
            // The semantics block is rebuilt for this day whenever lowBitsEqual(dirty, 4) holds or
            // nothing is remembered yet; otherwise the stored block is reused.
            Modifier3 semanticsModifier = ImageUrlFactory.semantics(taggedRow, dayChanged || remembered == RememberMarkers.EMPTY ? RememberedLambdas.rememberFor(composer, day, 13) : remembered, false);
            // The first row holds the icon; later rows are indented past it
            float startPadding;
            float topPadding;
            if (isFirst) {
                startPadding = 0.0f;
                topPadding = 8.0f;
            } else {
                float iconSize = style.iconSize;
                // The icon width is clamped to at least 24, then the spacing is added. For
                // example, iconSize 20 and spacing 8 give 24 + 8 = 32; iconSize 30 and spacing 8
                // give 38.
                startPadding = (Float.isNaN(iconSize) || iconSize < 24.0f ? 24.0f : iconSize) + style.spacing;
                topPadding = halfSpacing;
            }
            // The padding arguments are start, top, end and bottom. The end padding is fixed at
            // 16, and the last row closes with 8 instead of half the spacing.
            Modifier3 paddedRow = PaddingModifiers.padding(semanticsModifier, startPadding, topPadding, 16.0f, isLast ? 8.0f : halfSpacing);
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(AlignmentHelper.spacedBy(style.spacing), composer, AlignmentConstants.rowAlignment, 48);
            int compositeKeyHash = ImageUrlFactory.contextIdOf(ComposeNodeHelper.currentLocal(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 modifierComposed = ModifierChain.composed(composer, paddedRow);
            Function0 function0 = EmptyLambda.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failFast();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, function0);
            SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
            SuspendFunction2 measureBlockOf = ImageUrlFactory.measureBlockOf(composer, rowPolicy, measureBlock);
            SuspendFunction2 localMapping = ComposeHelpers.rememberNullableMapping(composer, localMap, measureBlockOf, compositeKeyHash);
            Function1 function1 = EmptyLambda.setBlock;
            SuspendFunction2 modifierBlock = ComposerHelpers.rememberBlock(composer, modifierComposed, function1);
            // Both branches open a replaceable group with a distinct key, and the shared endGroup
            // after them closes whichever one was opened.
            if (isFirst) {
                composer.startReplaceableGroup(-1151620807);
                IconName iconName = IconName.HOURS;
                long iconTint = style.iconTint;
                Modifier3 iconModifier = StringResources2.withTag(companion, "place_hours_icon");
                float iconSize = style.iconSize;
                // The drawn icon uses the same at-least-24 size rule as the indent of the later
                // rows, so their text lines up with the first row's text.
                IconView.draw(composer, iconModifier, iconName, 24.0f, 1.5f, 6.0f, Float.isNaN(iconSize) || iconSize < 24.0f ? 24.0f : iconSize, 196614, 0, iconTint);
            } else {
                composer.startReplaceableGroup(-1151333468);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap columnLocalMap = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.composed(composer, companion);
            ComposerSetter.initNode(composer, composerImpl, function0);
            NodeUpdater3.setValue(composer, columnPolicy, measureBlock);
            NodeUpdater3.setValue(composer, columnLocalMap, measureBlockOf);
            ComposerHelpers.setupNodeUpdate(composer, function1, localMapping, columnKeyHash);
            NodeUpdater3.setValue(composer, columnModifier, modifierBlock);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1369584246);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1427669262);
            }
            // Weekday names follow the composition's current locale. New DateFormatSymbols are
            // created each time the body runs.
            Locale locale = LocaleHelper.currentLocale(composer, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1025230762);
            }
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            PlaceDay firstDay = day.startDay;
            PlaceDay lastDay = day.endDay;
            String title = "";
            // A single-day entry uses the full weekday name. For example, an entry whose start and
            // end day have ordinal 2 shows weekdays[2].
            if (firstDay == lastDay) {
                String[] weekdays = symbols.getWeekdays();
                int index = dayIndex(firstDay);
                // An index past the end of the array leaves the title empty instead of throwing.
                if (index < weekdays.length) {
                    title = weekdays[index];
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(113979867);
                }
            } else if (firstDay == PlaceDay.MONDAY && lastDay == PlaceDay.FRIDAY) {
                composer.startReplaceableGroup(491522183);
                // The Monday-to-Friday range takes its whole title from one string resource rather
                // than from day names.
                title = StringResources3.stringResource(composer, 2131967610);
                if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                    ComposerTracing.traceEnd(-11835032);
                }
            } else {
                composer.startReplaceableGroup(491585609);
                UiComposerImpl.endGroup(composerImpl, false);
                // Other ranges combine the short names of the first and last day through a format
                // string resource. An out-of-range index contributes an empty name.
                String[] shortWeekdays = symbols.getShortWeekdays();
                int firstIndex = dayIndex(firstDay);
                int length = shortWeekdays.length;
                String firstName;
                if (firstIndex < length) {
                    firstName = shortWeekdays[firstIndex];
                } else {
                    firstName = "";
                }
                int lastIndex = dayIndex(lastDay);
                if (lastIndex < length) {
                    title = shortWeekdays[lastIndex];
                }
                title = FormattedStrings.format(composer, firstName, title, 2131967607);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2136606505);
                }
            }
            Modifier3 titleModifier = StringResources2.withTag(companion, "place_hours_title");
            boolean isToday = day.isToday;
            // The isToday flag switches both the title and the detail to their today styles.
            BodyText.draw(composer, titleModifier, isToday ? style.todayTitleStyle : style.titleStyle, title);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1678778597);
            }
            List openHours = day.openHours;
            String detail;
            // A day without open hours shows a fixed string resource as its detail.
            if (openHours.isEmpty()) {
                composer.startReplaceableGroup(-82857830);
                detail = StringResources3.stringResource(composer, 2131967606);
                if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1105987146);
                }
            } else {
                composer.startReplaceableGroup(-82796326);
                UiComposerImpl.endGroup(composerImpl, false);
                LocalReads.consume(AndroidCompositionLocals_androidKt.A01, composerImpl);
                ArrayList ranges = CollectionUtils4.newArrayListFor(openHours);
                Iterator iterator = ComposeUtils.iterateInGroup(composer, openHours, 1382805850);
                if (iterator.hasNext()) {
                    iterator.next();
                    throw ErrorFactory.missingMember("getOpenMinutes");
                }
                UiComposerImpl.endGroup(composerImpl, false);
                detail = TextJoin.join(StringResources3.stringResource(composer, 2131967609), "", "", ranges);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-715937569);
                }
            }
            BodyText.draw(composer, StringResources2.withTag(companion, "place_hours_detail"), isToday ? style.todayDetailStyle : style.detailStyle, detail);
            if (ComposeHelpers.endGroupsAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-318848882);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the row's arguments in the restart scope's update block, as PlaceHoursSection
            // does, so the row can be recomposed on its own.
            scopeUpdate.updateBlock = new RowComposeLambda(style, day, changed, 0, isFirst, isLast);
        }
    }
}
