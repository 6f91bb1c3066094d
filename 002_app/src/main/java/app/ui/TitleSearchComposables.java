/*
 * Renders a title search picker and a selectable results header, both driven by a ResultCounts
 * row. renderTitleSearch passes the row, its query, a fixed tag and a string resource to a list
 * picker. renderResultsHeader formats the count and range labels and passes them with the query to
 * a selectable row. Each function records change bits per parameter, skips when nothing changed,
 * and registers a restart block.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TitleSearchComposables {

    /**
     * Only the modifier can be omitted, through defaults bit 8. argsChecked, the boolean result of
     * checking header and onSelect, is passed through as the picker's last argument.
     */
    public static final void renderTitleSearch(Composer composer, Modifier3 modifier, ResultCounts rows,
            Function1 onSelect, SuspendFunction2 header, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        int argsChecked = ComposeCalls.checkArgs(header, onSelect) ? 1 : 0;
        composer.startRestartGroup(-246234699);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, rows) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // header is compared with the help of the caller's changed bits and folded into slot 1
            // as a single flag.
            dirty |= ComposeSupport.flagAt1(DirtyFlags.isChangedAt1(composer, header, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedAt2(composer, onSelect);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedAt3(composer, modifier);
        }
        if (ComposeSupport.shouldExecute(composer, dirty, DirtyFlags.anyChanged4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1487377525);
            }
            String query = rows.query;
            TitleSearchSource source = TitleSearchSource.INSTANCE;
            // dirty << 12 moves each three-bit slot up four positions before it is merged with the
            // picker's own flags.
            ListPickerKt.listPicker(composer, currentModifier, rows, query,
                    "magic_word_recs_entertainment_title_search", StringRes.get(composer, 2131954910), source,
                    onSelect, header, TitleSearchOptions.INSTANCE,
                    ShiftOps.combine(dirty << 12, ComposeExtras.mergeFlags(dirty, dirty & 0xe | 0x6006000)),
                    argsChecked);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-350695470);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleSearchRestart(rows, currentModifier, header, onSelect, changed, defaults,
                    70);
        }
    }

    public static final void renderResultsHeader(Composer composer, ResultCounts rows, Function0 onClick, int changed,
            boolean highlighted) {
        composer.startRestartGroup(219230009);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, rows) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerValues.booleanChangedAt1(composer, highlighted);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedAt2(composer, onClick);
        }
        if (ComposeSupport.shouldExecute(composer, dirty, DirtyFlags.anyChanged3(dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1578169415);
            }
            // formatCount may return null, and formatRangeLabel then returns null too, so the row
            // can receive two null labels.
            String countLabel = CountLabelFormatter.formatCount(composer, rows);
            String rangeLabel = CountLabelFormatter.formatRangeLabel(composer, rows, countLabel);
            String query = rows.query;
            ComposableLambda content = ComposableLambdas.rememberLambda(composer, new ResultsHeaderContent(rows, 19),
                    -1259840552);
            // Shifting dirty by 3 moves every three-bit slot up one position before the masking
            // and combining below.
            int shifted = dirty << 3;
            ListPickerKt.selectableRow(composer, query, countLabel, rangeLabel, onClick, content,
                    FlagOps.combine3(shifted & 0x380, 196608, shifted), 0, highlighted);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1627431464);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures rows, onClick and highlighted with the caller's changed
            // bits so the header can be redrawn with the same inputs.
            endRestartGroup.block = new ResultsHeaderRestart(changed, 16, rows, onClick, highlighted);
        }
    }
}
