/*
 * Maps enum values and small integers to string resource ids, and turns a date range selection,
 * either a named preset or an absolute start and end pair, into display text, a stable key, or a
 * remembered list of picker rows. The composable helpers open and close composer groups around
 * their branching work and bracket it with tracing calls. The picker builder reads the current
 * user session, consults experiment gates chosen by an integer context to decide which presets and
 * whether a trailing month section appear, and caches the built list in the composer until one of
 * its inputs changes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/** Label and picker-state helpers for date range presets. */
public abstract class PresetLabels {
    /**
     * Unlisted ordinals, such as 5 to 8 or anything above 9, fall to the default id instead of
     * throwing, unlike the other lookups in this class.
     */
    public static final int getStatusLabelResId(ReplyKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return 2131954444;
            case 1:
                return 2131954428;
            case 2:
                return 2131954426;
            case 3:
                return 2131954424;
            case 4:
                return 2131954429;
            case 9:
                return 2131954427;
            default:
                return 2131954423;
        }
    }
    /**
     * Only ordinals 0 to 4 are mapped and anything else throws; the result serves both the preset
     * range label and every picker row label.
     */
    public static final int getDayLabelResId(ConnectorRecord day) {
        switch (InlineHelpers.ordinalOf(day)) {
            case 0: {
                return 2131954458;
            }
            case 1: {
                return 2131954455;
            }
            case 2: {
                return 2131954456;
            }
            case 3: {
                return 2131954457;
            }
            case 4: {
                return 2131954459;
            }
        }
        throw CollectionUtils4.noWhenBranchMatched();
    }
    /**
     * Four ordinals are mapped; any other value throws.
     */
    public static final int getTypeLabelResId(ChatScope type) {
        switch (InlineHelpers.ordinalOf(type)) {
            case 0: {
                return 2131954498;
            }
            case 1: {
                return 2131954502;
            }
            case 2: {
                return 2131954501;
            }
            case 3: {
                return 2131954500;
            }
        }
        throw CollectionUtils4.noWhenBranchMatched();
    }
    /**
     * Three ordinals are mapped; any other reaches the default branch and throws.
     */
    public static final int getSectionLabelResId(SectionEnum section) {
        int result;
        switch (InlineHelpers.ordinalOf(section)) {
            case 0: {
                result = 2131954503;
                break;
            }
            case 1: {
                result = 2131954544;
                break;
            }
            case 2: {
                result = 2131954545;
                break;
            }
            default: {
                throw CollectionUtils4.noWhenBranchMatched();
            }
        }
        return result;
    }
    /**
     * Switching on the Integer unboxes it, so null throws NullPointerException, and values outside
     * 0 to 2 throw as well.
     */
    public static final int getCountLabelResId(Integer number) {
        int result;
        switch (number) {
            case 0:
                result = 2131954539;
                break;
            case 1:
                result = 2131954541;
                break;
            case 2:
                result = 2131954540;
                break;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
        return result;
    }
    public static final String composeRangeLabel(UiComposer composer, CaptureListenerK selection) {
        if (InlineHelpers.isTraceEnabled(0, selection)) {
            ComposerTracing.traceStart(-1841939699);
        }
        String text;
        // Each branch opens its own group with a distinct key so the composer can tell which
        // layout ran; both are closed by the single end call below.
        if (selection instanceof PresetRange) {
            composer.startGroup(-1536396764);
            text = StringResources3.resolveString(composer, getDayLabelResId(((PresetRange) selection).preset));
        } else if (selection instanceof AbsoluteDateRange) {
            composer.startGroup(-1536393541);
            AbsoluteDateRange absRange = (AbsoluteDateRange) selection;
            String startDate = DateFormatter.format(absRange.start);
            String endDate = DateFormatter.format(absRange.end);
            // Both dates are formatted first and then substituted into one format resource, so a
            // range yields a single string containing start and end.
            text = SessionProvider5.resolveFormattedString(composer, startDate, endDate, 2131954384);
        } else {
            throw IllegalStateError.unexpectedSelection(composer, -1536398216, false);
        }
        if (ComposerHelpers.endGroupAndCheckTracing(composer, false)) {
            ComposerTracing.traceEnd(-1375618068);
        }
        return text;
    }
    public static final String buildRangeKey(CaptureListenerK selection) {
        ArgumentChecks.requireNonNull(selection);
        // which is 1 for a preset and 0 otherwise; the 0 path still checks for an absolute range
        // and throws for any third subtype.
        int which = selection instanceof PresetRange ? 1 : 0;
        String result;
        if (which != 0) {
            result = "preset_" + ((PresetRange) selection).preset.name();
        } else {
            if (selection instanceof AbsoluteDateRange) {
                AbsoluteDateRange absRange = (AbsoluteDateRange) selection;
                long startDay = absRange.start.toEpochDay();
                long endDay = absRange.end.toEpochDay();
                // Epoch day numbers keep the key independent of locale formatting; for example,
                // start day 19000 and end day 19006 give custom_19000_19006, while a preset gives
                // preset_ followed by its enum name.
                result = "custom_" + startDay + "_" + endDay;
            } else {
                throw CollectionUtils4.noWhenBranchMatched();
            }
        }
        return result;
    }
    public static final SubListableList buildPickerState(UiComposer composer, CaptureListenerK selection,
                                                         Integer context, int changed) {
        if (InlineHelpers.isTraceEnabled(1, selection)) {
            ComposerTracing.traceStart(608729379);
        }
        LocalKey sessionKey = SessionLocal.KEY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        UserSession userSession = ComposerSupport.currentUserSession(sessionKey, composerImpl);
        ArgumentChecks.checkIndex(userSession, 0);
        // Unboxing means a null context throws here; count 0, 1 and 2 each select a different gate
        // for this flag and for the item cap below, and any other count leaves both false.
        int count = context.intValue();
        boolean yesterday;
        if (count != 0) {
            if (count != 1) {
                yesterday = count == 2
                        && CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190299000L);
            } else {
                yesterday = CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190626685L);
            }
        } else {
            yesterday = CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190364537L);
        }
        // Unlike the other two flags, this one is decided by a separate helper that receives the
        // session and the raw context.
        boolean quarterSection = OverviewDefaults.isEnabled(userSession, context);
        boolean itemCap;
        if (count != 0) {
            if (count != 1) {
                itemCap = count == 2
                        && CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190561148L);
            } else {
                itemCap = CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190430074L);
            }
        } else {
            itemCap = CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36329393190692222L);
        }
        composer.startGroup(24550774);
        // Labels are resolved for every preset in list order, and the row loop later fetches them
        // by ordinal, so it relies on this list being in ordinal order.
        List<ConnectorRecord> values = ConnectorRecord.VALUES;
        ArrayList<String> labels = ListFactory2.newSizedList(values);
        for (ConnectorRecord d : values) {
            labels.add(StringResources3.resolveString(composer, getDayLabelResId(d)));
        }
        UiComposerImpl.endGroup(composerImpl, false);
        String monthSectionLabel = StringResources3.resolveString(composer, 2131954460);
        Painter3 chevronIcon = PainterResources.loadIcon(composer);
        // The selection counts as changed when the caller's flags say so, or when it is uncertain and differs.
        boolean selectionChanged = ((changed & 112 ^ 48) > 32 && composer.hasChanged(selection)) || (changed & 48) == 32;
        // A change in the month label, the icon, any of the three flags, the labels list or the
        // selection invalidates the cached rows; the bit flags passed by the caller are combined
        // with per-value checks.
        boolean invalid = ComposerChanges.changedAny(composer, monthSectionLabel, chevronIcon,
                ComposerSupport.changedFlags(composer, yesterday,
                        CollectionUtils4.changedOr(composer, labels, selectionChanged), quarterSection),
                composer.hasChangedFlag(itemCap));
        Object it = composer.rememberedValue();
        // Rows are rebuilt when an input changed or on first composition, when nothing has been
        // remembered yet.
        if (invalid || it == EmptyMarker19.EMPTY) {
            // An absolute range has no preset, so no row ends up marked as selected.
            ConnectorRecord presetDay = selection instanceof PresetRange ? ((PresetRange) selection).preset : null;
            ItemListBuilder connectorsCopy = ComposeUtils.newListBuilder();
            // Presets are sorted before filtering, so rows appear in the comparator's order rather
            // than ordinal order.
            Iterable sorted = ListUtils4.sortedWith(values, new SortComparator(13));
            ArrayList filtered = CollectionUtils4.newArrayList();
            for (Object element : sorted) {
                ConnectorRecord d3 = (ConnectorRecord) element;
                int which = d3.ordinal();
                boolean include = true;
                // Ordinal 3 is kept only when the yesterday flag is on and ordinal 4 only when the
                // quarter flag is on; every other preset is always kept.
                if (which == 3) {
                    include = yesterday;
                } else if (which == 4) {
                    include = quarterSection;
                }
                if (include) {
                    filtered.add(d3);
                }
            }
            for (Object element : filtered) {
                ConnectorRecord d3 = (ConnectorRecord) element;
                String label = (String) labels.get(d3.ordinal());
                boolean isSelected = CollectionUtils4.areEqual(d3, presetDay);
                // Each row carries its preset ordinal as an id and is selected when it equals the
                // current preset.
                connectorsCopy.add(new PickerItem(null, null, null, label,
                        null, d3.ordinal(), isSelected, false, false));
            }
            // When the item cap flag is on, one month section with the chevron icon is appended
            // after all preset rows.
            if (itemCap) {
                connectorsCopy.add(new PickerSection(Modifier3.Companion, null, chevronIcon, null,
                        monthSectionLabel, null, null, null, null, Integer.MAX_VALUE, true, true, false, false, false, false));
            }
            // The built list is stored in the composer slot, so later calls with unchanged inputs
            // return that same stored list.
            it = ComposeUtils.rememberValue(composer, ListFactory2.buildList(connectorsCopy));
        }
        SubListableList kept = (SubListableList) it;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(589299350);
        }
        return kept;
    }
}
