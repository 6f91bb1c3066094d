/*
 * Flattens a frame-check result into a map of string log values. The map holds the verdict, the
 * hit count, up to eight formatted hits, candidate counts, a per-reason skip breakdown, wall time
 * and decoded frames. The void and skip reasons are added only when they are present.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public abstract class LogMapBuilder {
    /**
     * Seven of the keys that buildLogMap writes; the hit list, skip breakdown and several counters
     * are written but not listed here.
     */
    public static final Set KNOWN_KEYS = SetHelpers.setOf(new String[]{"verdict", "hit_count", "candidates_planned", "candidates_checked", "wall_ms", "void_reason", "skip_reason"});

    public static final AnalyticsParams buildLogMap(FrameCheckResult frameCheckResult) {
        FrameCheckOutcome frameCheckOutcome = frameCheckResult.outcome;
        AnalyticsParams newCollector = ComposeUtils2.newCollector();
        newCollector.put("verdict", frameCheckOutcome.verdict.name());
        List hits = frameCheckOutcome.hits;
        newCollector.put("hit_count", String.valueOf(hits.size()));
        // Only the first eight hits are joined with ";". With ten hits, hit_count reads "10" while
        // this value holds eight entries.
        newCollector.put("hits", ListUtils5.join(";", "", "", ListUtils5.take(hits, 8), new FieldFormatter(7)));
        newCollector.put("candidates_planned", String.valueOf(frameCheckOutcome.plannedCount));
        newCollector.put("candidates_checked", String.valueOf(frameCheckOutcome.checkedCount));
        newCollector.put("candidates_skipped", String.valueOf(ListUtils5.sizeOf(frameCheckOutcome.skipped.values())));
        newCollector.put("skip_breakdown", ListUtils5.join(",", "", "", frameCheckOutcome.skipped.entrySet(), new FieldFormatter(8)));
        newCollector.put("candidates_voided", String.valueOf(frameCheckOutcome.voidedCount));
        newCollector.put("candidates_flat_source", String.valueOf(frameCheckOutcome.flatSourceCount));
        newCollector.put("wall_ms", String.valueOf(frameCheckResult.wallMs));
        newCollector.put("decoded_frames", String.valueOf(frameCheckResult.decodedFrames));
        // The two reason keys are added only when non-null, so a missing key means no reason was
        // recorded.
        String voidReason = frameCheckOutcome.voidReason;
        if (voidReason != null) {
            newCollector.put("void_reason", voidReason);
        }
        String skipReason = frameCheckOutcome.skipReason;
        if (skipReason != null) {
            newCollector.put("skip_reason", skipReason);
        }
        return newCollector.build();
    }
}
