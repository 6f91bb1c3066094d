/*
 * Shows a panel of sync attempts. SyncAttemptsPanel keeps the events returned by
 * EventSources.getFailedEvents() in composer state and groups them into one list per attempt. It
 * then draws a row holding a summary with per-status counts, a trigger selector and a sync-now
 * action, followed by an optional message, an empty-state text and a lazy list whose content is
 * built from the grouped rows. SyncAttemptRows takes one such list of events and renders a styled
 * header line and then one styled line per event. Derived values and callbacks are cached in the
 * composer and rebuilt only when their keys change.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SyncAttemptsPanel {
    /**
     * Holds two SyncTrigger values, APP_START and LOGOUT, built once at class initialization
     * through _224.A1P.
     */
    public static final List syncTriggers = _224.A1P(SyncTrigger.APP_START, SyncTrigger.LOGOUT);

    /**
     * The work is bracketed between composer.EtO and composer.AYy, on both the emit path and the
     * skip path.
     */
    public static final void SyncAttemptsPanel(_0VN composer, int changed) {
        composer.EtO(-320457676);
        if (_00B.A1M(composer, changed, _01Q.A0n(changed))) {
            if (_0WT.A02()) {
                _0WT.A01(1913213979);
            }
            Object attemptsValue = composer.EUR();
            Object empty = _0WH.A00;
            // The attempts state is created once, seeded with the events from
            // EventSources.getFailedEvents() at first composition, and reused afterwards. The load
            // effect below is handed this same state object.
            MutableState attempts$delegate = (MutableState) (attemptsValue == empty ? _00p.A0W(composer, EventSources.getFailedEvents()) : attemptsValue);
            Unit unit = Unit.INSTANCE;
            Object loadEffect = composer.EUR();
            // The load effect object is built only when its slot holds the marker, and it is
            // passed with Unit.INSTANCE as its key, so that key never changes between invocations.
            _033.A1M(composer, loadEffect == empty ? _20r.A00(composer, attempts$delegate, 12) : loadEffect, unit);
            boolean attemptsChanged = _13O.A1V(composer, attempts$delegate);
            Object groupedValue = composer.EUR();
            // Grouping reruns whenever the check on the attempts state reports a change. Events
            // are keyed by their trigger field in the map from _00B.A0z; each key's list is
            // fetched or created by _152.A0c, and the map's values become syncAttemptRows. For
            // example, events whose triggers are a, a, b yield two rows of sizes 2 and 1.
            if (attemptsChanged || groupedValue == empty) {
                // One list of events per attempt, in first-seen order.
                List events = _138.A18(attempts$delegate);
                AbstractMap byAttempt = _00B.A0z();
                for (Object event : events) {
                    ((List) _152.A0c(((SyncEvent) event).trigger, byAttempt)).add(event);
                }
                groupedValue = _224.A1I(byAttempt.values());
                composer.EzV(groupedValue);
            }
            List syncAttemptRows = (List) groupedValue;
            Object selectedValue = composer.EUR();
            // The selected trigger starts as SyncTrigger.PERIODIC and persists across invocations.
            // Both the selector callback and the sync-now action receive this state object.
            MutableState selectedTrigger$delegate = (MutableState) (selectedValue == empty ? _00p.A0W(composer, SyncTrigger.PERIODIC) : selectedValue);
            MutableState message$delegate = (MutableState) _0C5.A0i(composer, empty, null);
            LazyListState listState = _2pV.A00(composer);
            Integer rowCount = _07E.A0d(syncAttemptRows);
            boolean scrollKeysChanged = _0C3.A1Y(composer, syncAttemptRows, listState);
            Object scrollEffect = composer.EUR();
            // The scroll effect receives syncAttemptRows and listState and is passed rowCount, the
            // value _07E.A0d computes from the rows. It is rebuilt when either the rows or the
            // list state changes.
            _033.A1M(composer, scrollKeysChanged || scrollEffect == empty ? ScrollEffectFactory.create(composer, syncAttemptRows, listState, 12) : scrollEffect, rowCount);
            _0OS modifierCompanion = _0JM.A00;
            _0kJ outerModifier = _0kI.A01;
            _0LP columnPolicy = _039.A0O(composer, 0);
            int columnKeyHash = _033.A08(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV columnLocals = _6lZ.A04(composerImpl);
            _0JM columnModifier = _0gQ.A01(composer, outerModifier);
            Function0 nodeFactory = _0gT.A00;
            // Creating the column node needs composerImpl.A09 to be non-null; otherwise an
            // exception is thrown before BAI.A0S runs.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = _033.A1F(composer, columnPolicy, setMeasurePolicy);
            kpk setKeyHash = _0C5.A0p(composer, columnLocals, setLocals, columnKeyHash);
            Function1 nodeUpdate = _0gT.A02;
            kpk setModifier = _0B7.A0h(composer, columnModifier, nodeUpdate);
            _1uU columnScope = _1uU.A00;
            _0kJ rowModifier = _0kI.A02;
            _0LP rowPolicy = _039.A0L(composer);
            int rowKeyHash = _0B7.A06(composer);
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
            // The row node is created inside the column and reuses the node factory and setter
            // objects obtained for the column, so the column setup above must run first.
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, rowPolicy, setMeasurePolicy);
            _0gU.A02(composer, rowLocals, setLocals);
            _0B7.A18(composer, nodeUpdate, setKeyHash, rowKeyHash);
            _1nW rowScope = _033.A0Q(composer, rowMaterialized, setModifier);
            // statuses gets one entry per row, taken from that row by _224.A0w; the three counting
            // loops below read only this list.
            ArrayList statuses = _6kZ.A0C(syncAttemptRows);
            for (Object row : syncAttemptRows) {
                statuses.add(((SyncEvent) _224.A0w((List) row)).status);
            }
            List latest = (List) _224.A0x(syncAttemptRows);
            SyncEvent latestEvent;
            String last;
            // latest may be null, and so may the event taken from it; in either case last stays
            // null and the summary gets an empty suffix. Otherwise the status ordinal picks one of
            // four glyphs, and any ordinal above 3 throws.
            if (latest != null && (latestEvent = (SyncEvent) _224.A0w(latest)) != null) {
                String glyph;
                switch (latestEvent.status.ordinal()) {
                    case 0:
                        glyph = "\u2013";
                        break;
                    case 1:
                        glyph = "\u2026";
                        break;
                    case 2:
                        glyph = "\u2713";
                        break;
                    case 3:
                        glyph = "\u2717";
                        break;
                    default:
                        throw _00B.A13();
                }
                last = _002.A0n(" \u00b7 last ", glyph, " ", SyncText.formatTime(latestEvent.timestamp));
            } else {
                last = null;
            }
            int attemptCount = syncAttemptRows.size();
            int succeeded = 0;
            for (Object status : statuses) {
                // Each count throws if incrementing wraps below zero, which would take more than
                // Integer.MAX_VALUE matches. Example: statuses SUCCEEDED, FAILED, SUCCEEDED give
                // succeeded 2, failed 1 and skipped 0, with attemptCount 3.
                if (status == SyncStatus.SUCCEEDED && ++succeeded < 0) {
                    _6kH.A09();
                    throw _003.createAndThrow();
                }
            }
            int failed = 0;
            for (Object status : statuses) {
                if (status == SyncStatus.FAILED && ++failed < 0) {
                    _6kH.A09();
                    throw _003.createAndThrow();
                }
            }
            int skipped = 0;
            for (Object status : statuses) {
                if (status == SyncStatus.SKIPPED && ++skipped < 0) {
                    _6kH.A09();
                    throw _003.createAndThrow();
                }
            }
            // The summary joins the count text started by _00B.A0r, the " skipped" label and the
            // last-attempt suffix (or an empty string) through _0K4.A0h.
            String summary = _0K4.A0h(" skipped", last == null ? "" : last,
                    _00B.A0r(attemptCount, "# ").append(" attempts \u00b7 ").append(succeeded).append(" succeeded \u00b7 ").append(failed)
                    .append(" failed \u00b7 ").append(skipped));
            // The summary text gets its modifier from rowScope.F1P(modifierCompanion, 1.0F, true),
            // and the selector and sync-now text follow it in the same row.
            SyncText.syncText(composer, rowScope.F1P(modifierCompanion, 1.0F, true), summary, 0, 2, 0L);
            String triggerLabel = _002.A0Q("as ", ((SyncTrigger) selectedTrigger$delegate.getValue()).label);
            long titleColor = ComposeColors.TITLE;
            Object onCycleTrigger = composer.EUR();
            SyncText.selectorText(composer, triggerLabel, (Function0) (onCycleTrigger == empty ? _039.A1A(composer, selectedTrigger$delegate, 20) : onCycleTrigger), 24576, 12, titleColor, false, false);
            Object onSyncNow = composer.EUR();
            if (onSyncNow == empty) {
                // The sync-now action is created once, with no keys, and holds the message state
                // and the selected-trigger state objects.
                onSyncNow = new StateActionRunnable(5, message$delegate, selectedTrigger$delegate);
                composer.EzV(onSyncNow);
            }
            SyncText.clickableText(composer, "sync now", (Function0) onSyncNow, 438, true);
            // The row is closed here, before the message line. The message is drawn in
            // ComposeColors.FAILED only when it is non-null, and each branch calls EtM once with
            // its own key.
            _6lZ.A0O(composerImpl, true);
            String message = _138.A13(message$delegate);
            if (message == null) {
                composer.EtM(877154118);
            } else {
                composer.EtM(877154119);
                SyncText.syncText(composer, null, message, 0, 4, ComposeColors.FAILED);
            }
            _6lZ.A0O(composerImpl, false);
            SyncText.spacer(composer, 0);
            // The empty-state text appears only when grouping produced no rows; the list below is
            // composed in both cases.
            if (syncAttemptRows.isEmpty()) {
                composer.EtM(877224799);
                SyncText.emptyText(composer, "No sync attempts yet. V3 syncs at start, on app state changes and periodically.");
            } else {
                composer.EtM(877321860);
            }
            _6lZ.A0O(composerImpl, false);
            // The list modifier is built from listState and the column scope's F1P modifier. The
            // list content is rebuilt when syncAttemptRows changes.
            _0JM listModifier = SyncText.applyLazyModifier(listState, columnScope.F1P(modifierCompanion, 1.0F, true));
            boolean rowsChanged = composer.ALk(syncAttemptRows);
            Object listContent = composer.EUR();
            _3JA.A06(listState, composer, listModifier, (Function1) (rowsChanged || listContent == empty ? _141.A0h(composer, syncAttemptRows, 5) : listContent));
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(861436758);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        // AYy may return null; only a non-null result is passed to _138.A1P together with changed.
        if (endRestartGroup != null) {
            _138.A1P(endRestartGroup, changed, 9);
        }
    }

    /**
     * list must hold SyncEvent items; the header line is derived from the element that _224.A0u
     * returns for it.
     */
    public static final void SyncAttemptRows(_0VN composer, _0JM modifier, List list, int changed) {
        composer.EtO(709147374);
        int dirty;
        // Bits 0x6 of changed cover list and bits 0x30 cover modifier. Each is computed from the
        // current argument only when the caller left those bits zero; otherwise the caller's bits
        // are kept.
        if ((changed & 6) == 0) {
            dirty = _0B7.A04(_0C5.A1P(composer, list, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
            if (_0WT.A02()) {
                _0WT.A01(1788707561);
            }
            SyncEvent firstAttempt = (SyncEvent) _224.A0u(list);
            boolean firstChanged = composer.ALi(firstAttempt);
            Object headerValue = composer.EUR();
            // The header is rebuilt only when the ALi check reports that firstAttempt changed.
            // Trigger and origin label use fontWeight _0ZX.A02 and the title color. " manual"
            // (ACCENT) and " gated-off ask" (MUTED) are appended when their flags are set, and
            // both can appear, in that order.
            if (firstChanged || headerValue == _0WH.A00) {
                _5nR builder = _039.A0S();
                long titleColor = ComposeColors.TITLE;
                _0ZX fontWeight = _0ZX.A02;
                long textUnit = _0ZN.A01;
                long colorValue = _0MQ.A08;
                int style = builder.A02(new _0ZS(null, null, null, null, fontWeight, null, null, null, null, null, titleColor, textUnit, textUnit, colorValue));
                // Each A02 call returns an index that the finally passes to A06, so the pair is
                // kept even if appending throws; every styled span in this file follows this
                // pattern.
                try {
                    builder.A0I(_002.A04(firstAttempt.trigger, "#", " ", firstAttempt.origin.label));
                } finally {
                    builder.A06(style);
                }
                if (firstAttempt.manual) {
                    long accentColor = ComposeColors.ACCENT;
                    style = builder.A02(new _0ZS(null, null, null, null, null, null, null, null, null, null, accentColor, textUnit, textUnit,
                            colorValue));
                    try {
                        builder.A0I(" manual");
                    } finally {
                        builder.A06(style);
                    }
                }
                if (firstAttempt.gatedOff) {
                    long mutedColor = ComposeColors.MUTED;
                    style = builder.A02(new _0ZS(null, null, null, null, null, null, null, null, null, null, mutedColor, textUnit, textUnit,
                            colorValue));
                    try {
                        builder.A0I(" gated-off ask");
                    } finally {
                        builder.A06(style);
                    }
                }
                headerValue = _039.A0T(composer, builder);
            }
            _0RQ header = (_0RQ) headerValue;
            _0LP policy = _039.A0O(composer, 0);
            int keyHash = _033.A08(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, modifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, policy, locals, materialized, keyHash);
            _0kJ rowModifier = _0kI.A02;
            SyncText.styledText(composer, rowModifier, header, 48, 0);
            // Each event gets its own cached line, rebuilt when the ALi check reports that event
            // changed. The loop iterator comes from _039.A0m rather than directly from list.
            Iterator iterator = _039.A0m(composer, list, 2084988899);
            while (iterator.hasNext()) {
                SyncEvent attempt = (SyncEvent) iterator.next();
                boolean attemptChanged = composer.ALi(attempt);
                Object textValue = composer.EUR();
                if (attemptChanged || textValue == _0WH.A00) {
                    _5nR builder = _039.A0S();
                    builder.A0I("  ");
                    long mutedColor = ComposeColors.MUTED;
                    long textUnit = _0ZN.A01;
                    long colorValue = _0MQ.A08;
                    int style = builder.A02(new _0ZS(null, null, null, null, null, null, null, null, null, null, mutedColor, textUnit,
                            textUnit, colorValue));
                    try {
                        builder.A0I(SyncText.formatTime(attempt.timestamp));
                    } finally {
                        builder.A06(style);
                    }
                    // Spaces appended straight to builder.A00 are added outside any A02/A06 pair.
                    StringBuilder plainText = builder.A00;
                    plainText.append(' ');
                    SyncStatus status = attempt.status;
                    long statusColor;
                    // The color is chosen by ordinal, not by enum constant, so reordering the
                    // SyncStatus constants changes which color each status gets. The glyph switch
                    // in SyncAttemptsPanel depends on the ordinal in the same way.
                    switch (status.ordinal()) {
                        case 0:
                            statusColor = ComposeColors.FAILED;
                            break;
                        case 1:
                            statusColor = ComposeColors.PENDING;
                            break;
                        case 2:
                            statusColor = ComposeColors.SUCCESS;
                            break;
                        case 3:
                            statusColor = ComposeColors.ERROR;
                            break;
                        default:
                            throw _00B.A13();
                    }
                    _0ZX fontWeight = _0ZX.A02;
                    style = builder.A02(new _0ZS(null, null, null, null, fontWeight, null, null, null, null, null, statusColor, textUnit,
                            textUnit, colorValue));
                    try {
                        // The status name is passed with ' ' and 9 to _1H9.A0Z, then appended with
                        // fontWeight _0ZX.A02 and the status color.
                        builder.A0I(_1H9.A0Z(status.name(), ' ', 9));
                    } finally {
                        builder.A06(style);
                    }
                    // Every detail string gets a leading plain space and is added through
                    // SyncText.appendText; an event with no details ends after its status.
                    Iterator details = attempt.details.iterator();
                    while (details.hasNext()) {
                        String detail = _00B.A0q(details);
                        plainText.append(' ');
                        SyncText.appendText(builder, detail);
                    }
                    textValue = _039.A0T(composer, builder);
                }
                SyncText.styledText(composer, rowModifier, (_0RQ) textValue, 48, 0);
            }
            // Closes the column and adds a spacer after all event lines.
            _0B7.A19(composerImpl, false);
            SyncText.spacer(composer, 0);
            if (_0WT.A02()) {
                _0WT.A00(957571314);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // When non-null, the object from AYy receives list, modifier and changed along with 5.
            _033.A1P(endRestartGroup, list, modifier, changed, 5);
        }
    }
}
