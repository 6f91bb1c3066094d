/*
 * Builds the count and range strings shown in a results header from a ResultCounts row, each
 * inside its own composer group with optional tracing. formatCount picks a string resource from
 * the count, second count and mode. formatRangeLabel takes that result and the row's query, runs
 * both through a remembered lookup, and formats them into another resource. Either one returns
 * null when it has nothing to show.
 */
package app.ui;

public abstract class CountLabelFormatter {

    /**
     * Returns null when count or mode is null or when mode is -1. Mode 0 uses a single-count
     * resource, mode 1 chooses among three resources by secondCount, and any other mode throws.
     */
    public static final String formatCount(Composer composer, ResultCounts selectRow) {
        if (ComposeGroups.startGroupAndCheckTrace(composer, -245764768)) {
            ComposerKt.traceEventStart(2080765470);
        }
        Number count = selectRow.count;
        if (count != null) {
            int countValue = count.intValue();
            Number secondCount = selectRow.secondCount;
            Number mode = selectRow.mode;
            if (mode != null) {
                int modeValue = mode.intValue();
                // A mode of -1 means no label is shown.
                if (modeValue != -1) {
                    int resId;
                    if (modeValue != 0) {
                        if (modeValue != 1) {
                            throw ComposeSupport.noWhenBranchMatched();
                        }
                        // With mode 1, a missing secondCount, one no larger than count, and one
                        // larger than count each select a different resource; for example, count 5
                        // with secondCount 8 takes the two-argument form, while 5 with 3 does not.
                        if (secondCount == null) {
                            resId = 2131954917;
                        } else {
                            int secondValue = secondCount.intValue();
                            resId = 2131954919;
                            if (secondValue <= countValue) {
                                resId = 2131954918;
                            }
                        }
                    } else {
                        resId = 2131954893;
                    }
                    int mappedId = ResourceIds.map(resId);
                    String countText = String.valueOf(count);
                    Object[] args;
                    // Only the two-argument resource receives secondCount as a second argument,
                    // and each branch opens its own replaceable group, which is closed before
                    // returning.
                    if (mappedId == 2131954919) {
                        composer.startReplaceableGroup(1341353975);
                        args = new Object[]{countText, String.valueOf(selectRow.secondCount)};
                    } else {
                        composer.startReplaceableGroup(1341433521);
                        args = new Object[]{countText};
                    }
                    String label = StringRes.format(composer, args, mappedId);
                    ComposerCore core = (ComposerCore) composer;
                    if (ComposerKt.checkTrace(core, false)) {
                        ComposerKt.traceEventEnd(1080622187);
                    }
                    ComposerCore.endGroup(core, false);
                    return label;
                }
            }
        }
        // The null path still closes the group opened at entry, so groups stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(-1465985828);
        }
        ComposeGroups.endGroup(composer, false);
        return null;
    }

    /**
     * Returns null for a null label. Otherwise both the row's query and the label pass through the
     * remembered lookup, must resolve to non-null text, and are formatted into one resource.
     */
    public static final String formatRangeLabel(Composer composer, ResultCounts row, String label) {
        if (ComposeGroups.startGroupAndCheckTrace(composer, -1142155971)) {
            ComposerKt.traceEventStart(-1007763188);
        }
        if (label == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1650382889);
            }
            ComposeGroups.endGroup(composer, false);
            return null;
        }
        StringLookup5 stringLookup5 = (StringLookup5) RememberSupport.orCreate(composer, composer.rememberedValue(),
                ComposerCompanion.EMPTY);
        String queryText = stringLookup5.lookup(row.query);
        Checks.checkNotNull(queryText);
        String labelText = stringLookup5.lookup(label);
        Checks.checkNotNull(labelText);
        String formatWithResource = ResourceFormatter.formatWithResource(composer, queryText, labelText, 2131954916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(1769235498);
        }
        ComposeGroups.endGroup(composer, false);
        return formatWithResource;
    }
}
