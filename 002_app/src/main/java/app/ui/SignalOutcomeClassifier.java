/*
 * Sorts counter names into two outcome labels, ig_qs_journal_error and ig_qs_journal_annotation,
 * and turns counts into bucket labels. classifyOutcome first strips one trailing count bucket
 * through stripCountSuffix. It then checks exact-name sets, family prefixes and error suffixes in
 * that order; the first rule that matches decides, and any name left unclaimed is an annotation.
 * countBucket produces the labels that stripCountSuffix later removes.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SignalOutcomeClassifier {
    public static final SignalOutcomeClassifier INSTANCE = new SignalOutcomeClassifier();
    /**
     * These are countBucket's labels with a leading underscore. stripCountSuffix removes at most
     * one of them, testing them in this order.
     */
    public static final List COUNT_SUFFIXES = Arrays.asList("_1000_plus", "_100", "_10", "_1");
    public static final RegexMatcher COUNT_PATTERN = ObjectHelpers.newNamedHolder(".*_count_\\d+");
    /**
     * A stripped name that starts with any of these is classed as an error.
     */
    public static final List PREFIX_FAMILIES = Arrays.asList(
            "parse_", "encode_", "compaction_encode", "journal_", "monitor_w1.", "qs_build_",
            "background_task", "response_task", "signal_task", "signal_queue", "process_signal",
            "collect_seen_state", "seen_state_viewport", "peek_seen_state", "story_prefetch_peek",
            "sponsored_ledger_file", "leftover_journal", "stale_leftover_journal",
            "v2off_stale_leftover_journal", "v1_signals_move", "v1_bridge_missing",
            "qs_typed_logger", "event_build_threw", "unavailable_item_id",
            "cleanup_compaction", "main_thread_stall", "key185_", "replay_", "skip_",
            "qsc_compact_encode_fallback", "compaction_", "append_after_close", "write_held",
            "write_skipped", "entry_cap_reached", "ledger_cap_reached", "cleanup_watchdog",
            "qs_unwired_response_type", "writer_reopen_throttled", "close_drain_incomplete",
            "drain_busy_on_main_thread", "flush_releases_outside_locks", "post_replay_compaction",
            "non_finite_float_clamped", "xline_", "request_skipped_", "request_signals_unserialized"
    );
    /**
     * A stripped name that ends with any of these is classed as an error, unless an earlier rule
     * already decided.
     */
    public static final List ERROR_SUFFIXES = Arrays.asList(
            "_error", "_failed", "_failure", "_threw", "_dropped", "_evicted", "_rejected",
            "_refused", "_timeout", "_corrupt", "_unavailable", "_missing", "dropped_on_failure"
    );
    /**
     * Exact names that are always errors. Some, such as payload_cap_dropped_type, match no prefix
     * or suffix rule.
     */
    public static final java.util.Set DROPPED_NAMES = CollectionUtils.toSet(new String[]{
            "maybe_delivered_dropped_on_failure", "max_retries_exceeded_on_failure",
            "max_unparsed_rides_exceeded_on_failure", "replay_maybe_delivered_dropped",
            "store_cap_evicted", "payload_cap_dropped_type", "compaction_main_thread_call",
            "qs_build_raised_wait_fell_through"
    });
    /**
     * Exact names that are always annotations. They are checked before the prefixes, so
     * leftover_journal_deleted is not caught by the leftover_journal prefix.
     */
    public static final java.util.Set DELETED_NAMES = CollectionUtils.toSet(new String[]{
            "leftover_journal_deleted", "stale_leftover_journal_deleted",
            "v2off_stale_leftover_journal_deleted", "journal_handle_reopened"
    });

    public SignalOutcomeClassifier() {
    }

    public SignalOutcomeClassifier(int i) {
    }

    /**
     * Maps a count to a bucket label, for example 250 to "100" and 1500 to "1000_plus". Zero or
     * negative counts give null, so callers must skip the suffix for them.
     */
    public static final String countBucket(long value) {
        if (value <= 0L) {
            return null;
        }
        if (value >= 1000L) {
            return "1000_plus";
        }
        if (value >= 100L) {
            return "100";
        }
        if (value >= 10L) {
            return "10";
        }
        return "1";
    }

    /**
     * When isError is false, the input comes back unchanged and without the "exact." prefix.
     * Otherwise the result always starts with "exact.". Names matching the _count_ digits pattern
     * keep their suffix; any other name loses the first listed suffix it ends with, so
     * "parse_failed_100" becomes "exact.parse_failed".
     */
    public static final String stripCountSuffix(String input, boolean isError) {
        if (!isError) {
            return input;
        }
        String candidate = StringUtils2.concat("exact.", input);
        if (COUNT_PATTERN.matches(candidate)) {
            return candidate;
        }
        Iterator iterator = COUNT_SUFFIXES.iterator();
        while (iterator.hasNext()) {
            String suffix = CollectionUtils4.nextString(iterator);
            Preconditions.requireNonNullValue(suffix);
            if (candidate.endsWith(suffix)) {
                return candidate.substring(0, candidate.length() - suffix.length());
            }
        }
        return candidate;
    }

    public final String classifyOutcome(String pipeCounterKey, boolean disabledByFlag) {
        Preconditions.checkIndex(pipeCounterKey, 0);
        // When disabledByFlag is false, every key is classed as an error without any name checks.
        if (!disabledByFlag) {
            return "ig_qs_journal_error";
        }
        // Cutting the "exact." prefix is valid because the call above always returns a string
        // starting with it. For example, "journal_write_failed_10" becomes "journal_write_failed".
        String stripped = stripCountSuffix(pipeCounterKey, true).substring("exact.".length());
        if (DELETED_NAMES.contains(stripped)) {
            return "ig_qs_journal_annotation";
        }
        if (DROPPED_NAMES.contains(stripped)) {
            return "ig_qs_journal_error";
        }
        // The first family prefix that matches makes the name an error; for example,
        // "replay_started" matches "replay_".
        List list = PREFIX_FAMILIES;
        boolean prefixHit = false;
        if (list instanceof Collection && list.isEmpty()) {
            prefixHit = false;
        } else {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String prefix = CollectionUtils4.nextString(iterator);
                Preconditions.checkIndex(stripped, 0);
                Preconditions.checkIndex(prefix, 1);
                if (stripped.startsWith(prefix)) {
                    prefixHit = true;
                    break;
                }
            }
        }
        if (prefixHit) {
            return "ig_qs_journal_error";
        }
        // The suffix rules run only after every prefix has missed, so a name such as
        // "writer_open_timeout" is caught here by "_timeout".
        List list2 = ERROR_SUFFIXES;
        boolean suffixHit = false;
        if (list2 instanceof Collection && list2.isEmpty()) {
            suffixHit = false;
        } else {
            Iterator iterator = list2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String suffix = CollectionUtils4.nextString(iterator);
                boolean regionMatches = StringUtils2.endsWith(stripped, suffix, false);
                if (regionMatches) {
                    suffixHit = true;
                    break;
                }
            }
        }
        if (suffixHit) {
            return "ig_qs_journal_error";
        }
        // Names still unmatched at this point end as annotations, for example "feed_count_3".
        if (COUNT_PATTERN.matches(stripped)) {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String prefix = CollectionUtils4.nextString(iterator);
                    Preconditions.checkIndex(prefix, 1);
                    if (stripped.startsWith(prefix)) {
                        prefixHit = true;
                        break;
                    }
                }
                if (prefixHit) {
                    return "ig_qs_journal_error";
                }
            }
            return "ig_qs_journal_annotation";
        }
        return "ig_qs_journal_annotation";
    }
}
