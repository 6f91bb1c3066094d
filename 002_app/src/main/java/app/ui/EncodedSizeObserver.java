/*
 * Watches the sizes of drained MediaCodec output buffers for about the first second of
 * presentation time. It looks for a repeating cycle in which some positions carry far fewer bytes
 * than the rest. onBufferInfo joins partial-frame buffers into access units and keeps the byte
 * totals of the last ten non-key samples in a ring inside stats. It tests each full window for a
 * tiny-phase cycle of period 2, 3 or 4. Bad sizes, broken partial runs and non-increasing times
 * are recorded as failures, and no window is filled after a failure. flushSummary turns the
 * counters into the diagnostics map at the one-second limit or at end of stream, and from then on
 * every call returns at once.
 */
package app.ui;

import android.media.MediaCodec;

import java.util.Arrays;

public final class EncodedSizeObserver {

    /**
     * Counters, ring buffers and pending-run state shared by onBufferInfo and flushSummary; the
     * constructor sizes its arrays to match windowSamples.
     */
    public final EncodedSizeStats stats;

    /**
     * Presentation time of the first non-config buffer with a positive size; the one-second
     * observation limit is measured from it.
     */
    public long firstPresentationTimeUs;

    /**
     * Set together with firstPresentationTimeUs; after that, zero-size buffers also take part in
     * the limit check.
     */
    public boolean hasFirstPresentationTime;

    /**
     * Null while observing; set once by flushSummary or by the failure handler, after which
     * onBufferInfo ignores every buffer.
     */
    public volatile java.util.Map diagnostics;

    public EncodedSizeObserver() {
        ClockSource clockSource = ClockSource.DEFAULT;
        EncodedSizeStats stats = new EncodedSizeStats();
        // windowSamples must equal the length of windowTotals and sampleIndices, because the ring
        // index wraps by windowSamples while the window scans walk the array lengths.
        stats.windowSamples = 10;
        // With ratio 16, a window whose largest sample is 16000 bytes treats values up to (16000 -
        // 1) / 16 = 999 bytes as tiny.
        stats.tinySizeRatio = 16;
        // 100 means every sample in the window must agree with its phase's majority, since
        // matchedBytes * 100 is compared with windowSamples * 100.
        stats.minimumMatchPercentage = 100;
        stats.clockSource = clockSource;
        // Evaluates to 2: each phase must hold at least two window samples for a period to be
        // tried.
        stats.minimumPhaseCount = Math.min(5, 2);
        stats.windowTotals = new long[10];
        stats.sampleIndices = new long[10];
        // Length 4 covers phases 0 to 3 of the largest period tried.
        stats.phaseCounts = new int[4];
        stats.phaseMatchCounts = new int[4];
        // Holds one phase's values for sorting; ten slots suffice because a phase holds at most
        // the whole window.
        stats.scratch = new long[10];
        this.stats = stats;
    }

    /**
     * Observes the metadata of one drained MediaCodec output buffer.
     */
    public final void onBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        if (diagnostics != null) {
            return;
        }
        try {
            int flags = bufferInfo.flags;
            boolean codecConfig = (flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
            // Until a first time is taken, only a buffer with a positive size can set it, so
            // leading empty buffers do not start the one-second clock.
            if (!codecConfig && (hasFirstPresentationTime || bufferInfo.size > 0)) {
                if (!hasFirstPresentationTime) {
                    firstPresentationTimeUs = bufferInfo.presentationTimeUs;
                    hasFirstPresentationTime = true;
                }
                // The first test keeps firstPresentationTimeUs + 1000000 from overflowing; a
                // buffer at or past that time ends observation, e.g. first 500000 stops at
                // 1500000.
                if (firstPresentationTimeUs <= Long.MAX_VALUE - 1000000L
                        && bufferInfo.presentationTimeUs >= firstPresentationTimeUs + 1000000L) {
                    if (!stats.stopped) {
                        stats.stopped = true;
                        // A partial run still open at the limit is flushed and counted as an
                        // incomplete access unit before the summary is built.
                        if (stats.pendingRun) {
                            EncodedSizeStats.flushRun(stats);
                            EncodedSizeStats.recordFailure(stats, FailureCode.INCOMPLETE_ACCESS_UNIT);
                        }
                    }
                    flushSummary(true);
                    return;
                }
            }

            EncodedSizeStats stats = this.stats;
            int size = bufferInfo.size;
            long presentationTimeUs = bufferInfo.presentationTimeUs;
            // Once stopped, only the end-of-stream summary is left to do.
            if (!stats.stopped) {
                // The finally block adds the elapsed time to the per-call totals even when the
                // work below throws.
                long startNanos = System.nanoTime();
                boolean endOfStream = MapFactory.isNonZero(flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                try {
                    if (codecConfig) {
                        // Codec config buffers are not access units.
                    } else if (size < 0) {
                        // A negative size ends any pending run and records INVALID_SIZE; the
                        // buffer adds no bytes.
                        EncodedSizeStats.flushRun(stats);
                        EncodedSizeStats.recordFailure(stats, FailureCode.INVALID_SIZE);
                    } else if (endOfStream && size == 0) {
                        // A zero-size final marker carries no access-unit byte count.
                    } else {
                        // A new presentation time while a partial run is open means the earlier
                        // access unit never finished.
                        if (stats.pendingRun && stats.pendingPresentationTimeUs != presentationTimeUs) {
                            EncodedSizeStats.flushRun(stats);
                            EncodedSizeStats.recordFailure(stats, FailureCode.INCOMPLETE_ACCESS_UNIT);
                        }
                        long pendingBytes = stats.pendingBytes;
                        // Guards the long sum; a total that would pass Long.MAX_VALUE is treated
                        // as INVALID_SIZE.
                        if (pendingBytes > Long.MAX_VALUE - (long) size) {
                            EncodedSizeStats.flushRun(stats);
                            EncodedSizeStats.recordFailure(stats, FailureCode.INVALID_SIZE);
                        } else {
                            pendingBytes += size;
                            // Flags are ORed across all parts of an access unit, so a key-frame
                            // flag on any part marks the whole unit.
                            int pendingFlags = stats.pendingFlags | flags;
                            // A partial-frame buffer only extends the pending run; the next buffer
                            // with the same time and without that flag completes the unit.
                            if ((flags & MediaCodec.BUFFER_FLAG_PARTIAL_FRAME) != 0) {
                                stats.pendingRun = true;
                                stats.pendingBytes = pendingBytes;
                                stats.pendingPresentationTimeUs = presentationTimeUs;
                                stats.pendingFlags = pendingFlags;
                            } else {
                                stats.pendingRun = false;
                                stats.pendingBytes = 0L;
                                stats.pendingFlags = 0;
                                if (pendingBytes <= 0) {
                                    // An empty access unit is not counted as a sample.
                                } else {
                                    // sampleIndex counts every non-empty unit, key frames
                                    // included, so phases follow the real sample order even though
                                    // key frames never enter the window.
                                    long sampleIndex = stats.sampleCount;
                                    stats.sampleCount++;
                                    boolean keyFrame = (pendingFlags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
                                    if (keyFrame) {
                                        stats.keyFrameCount++;
                                    }
                                    // An equal or earlier time is recorded as a failure, yet the
                                    // sample is still counted and becomes the new last time.
                                    if (stats.hasLastPresentationTime
                                            && presentationTimeUs <= stats.lastPresentationTimeUs) {
                                        EncodedSizeStats.recordFailure(stats,
                                                FailureCode.NON_INCREASING_PRESENTATION_TIME);
                                    }
                                    stats.lastPresentationTimeUs = presentationTimeUs;
                                    stats.hasLastPresentationTime = true;
                                    if (stats.failureCode != null || keyFrame) {
                                        // Key frames and samples after a failure stay out of the window.
                                    } else {
                                        // Overwrites the oldest ring slot; sampleIndices keeps
                                        // each value's global index for the phase calculations.
                                        stats.windowTotals[stats.ringIndex] = pendingBytes;
                                        stats.sampleIndices[stats.ringIndex] = sampleIndex;
                                        stats.ringIndex = (stats.ringIndex + 1) % stats.windowSamples;
                                        // filledCount stops at windowSamples, so from the tenth
                                        // non-key sample on, every new sample triggers a check of
                                        // the latest ten.
                                        stats.filledCount = Math.min(stats.filledCount + 1,
                                                stats.windowSamples);
                                        if (stats.filledCount == stats.windowSamples) {
                                            stats.checkedWindowCount++;
                                            // referenceBytes is the window maximum and always lies
                                            // above tinyThresholdBytes, so otherMinBytes always
                                            // gets a real value.
                                            long referenceBytes = 0;
                                            for (long value : stats.windowTotals) {
                                                referenceBytes = Math.max(referenceBytes, value);
                                            }
                                            // A reference below 17 bytes gives threshold 0, and
                                            // since window values are positive, none of them
                                            // counts as tiny.
                                            long tinyThresholdBytes = (referenceBytes - 1L) / stats.tinySizeRatio;
                                            long tinyMaxBytes = 0L;
                                            long otherMinBytes = Long.MAX_VALUE;
                                            for (long value : stats.windowTotals) {
                                                if (value <= tinyThresholdBytes) {
                                                    tinyMaxBytes = Math.max(tinyMaxBytes, value);
                                                } else {
                                                    otherMinBytes = Math.min(otherMinBytes, value);
                                                }
                                            }
                                            // Needs one tiny value and a smallest non-tiny value
                                            // at least three times the largest tiny one, e.g.
                                            // 12000 / 3 = 4000 >= 900 passes.
                                            boolean windowMatches = tinyMaxBytes != 0
                                                    && otherMinBytes / 3L >= tinyMaxBytes;
                                            boolean patternFound = false;
                                            lengthLoop:
                                            for (int period = 2; windowMatches && period <= 4; period++) {
                                                Arrays.fill(stats.phaseCounts, 0);
                                                Arrays.fill(stats.phaseMatchCounts, 0);
                                                for (int i = 0; i < stats.windowTotals.length; i++) {
                                                    // Phases come from the global sample index, not the
                                                    // ring slot, so where the ring has wrapped does not
                                                    // matter.
                                                    int phase = (int) (stats.sampleIndices[i] % period);
                                                    stats.phaseCounts[phase]++;
                                                    if (stats.windowTotals[i] <= tinyThresholdBytes) {
                                                        stats.phaseMatchCounts[phase]++;
                                                    }
                                                }
                                                boolean allPhasesSampled = true;
                                                int tinyPhaseMask = 0;
                                                int matchedBytes = 0;
                                                for (int phase = 0; phase < period; phase++) {
                                                    if (stats.phaseCounts[phase] < stats.minimumPhaseCount) {
                                                        allPhasesSampled = false;
                                                    }
                                                    int tinyMatches = stats.phaseMatchCounts[phase];
                                                    int otherMatches = stats.phaseCounts[phase] - tinyMatches;
                                                    // matchedBytes counts samples, not bytes: each phase
                                                    // adds the size of its majority side, tiny or not.
                                                    matchedBytes += Math.max(tinyMatches, otherMatches);
                                                    // A tie leaves the phase out of the mask and adds
                                                    // only half its samples, so that period cannot reach
                                                    // the 100 percent match.
                                                    if (tinyMatches > otherMatches) {
                                                        tinyPhaseMask |= 1 << phase;
                                                    }
                                                }
                                                // Example, period 2 with tiny values at each even
                                                // index: phase 0 has 5 of 5 tiny and phase 1 has 0
                                                // of 5, giving mask 0b01 and matchedBytes 10, so the
                                                // period is accepted.
                                                if (!allPhasesSampled || tinyPhaseMask == 0
                                                        || tinyPhaseMask == (1 << period) - 1
                                                        || matchedBytes * 100 < stats.windowSamples
                                                                * stats.minimumMatchPercentage) {
                                                    continue;
                                                }
                                                long tinyPhaseMaxBytes = 0L;
                                                long otherPhaseMinBytes = Long.MAX_VALUE;
                                                // Runs only when two or more phases are tiny. The
                                                // medians of those tiny phases are compared with
                                                // the medians of the other phases before the
                                                // window is accepted.
                                                if ((tinyPhaseMask & (tinyPhaseMask - 1)) != 0) {
                                                    for (int phase = 0; phase < period; phase++) {
                                                        boolean tinyPhase = (tinyPhaseMask & (1 << phase)) != 0;
                                                        int countMatchCheck = 0;
                                                        for (int i = 0; i < stats.windowTotals.length; i++) {
                                                            if ((int) (stats.sampleIndices[i] % period) == phase) {
                                                                stats.scratch[countMatchCheck++] = stats.windowTotals[i];
                                                            }
                                                        }
                                                        Arrays.sort(stats.scratch, 0, countMatchCheck);
                                                        // Lower median: five values give index 2, four
                                                        // values give index 1.
                                                        long medianBytes = stats.scratch[(countMatchCheck - 1) / 2];
                                                        if (tinyPhase) {
                                                            tinyPhaseMaxBytes = Math.max(tinyPhaseMaxBytes, medianBytes);
                                                        } else {
                                                            otherPhaseMinBytes = Math.min(otherPhaseMinBytes, medianBytes);
                                                        }
                                                    }
                                                    if (otherPhaseMinBytes / 3L < tinyPhaseMaxBytes) {
                                                        continue;
                                                    }
                                                }
                                                stats.suspectWindowCount++;
                                                // The run grows only while consecutive matching
                                                // windows keep the same period and tiny-phase mask;
                                                // any change restarts it at 1.
                                                stats.suspectWindowRun = stats.lastPeriod == period
                                                        && stats.lastPattern == tinyPhaseMask
                                                        ? stats.suspectWindowRun + 1 : 1;
                                                stats.longestSuspectWindowRun = Math.max(
                                                        stats.longestSuspectWindowRun,
                                                        stats.suspectWindowRun);
                                                stats.lastPeriod = period;
                                                stats.lastPattern = tinyPhaseMask;
                                                // Only the first suspect window sets
                                                // firstPatternWindowEndPtsUs; later ones move the
                                                // last-window fields.
                                                if (stats.suspectWindowCount == 1) {
                                                    stats.firstPatternWindowEndPtsUs = presentationTimeUs;
                                                }
                                                stats.lastPatternWindowEndPtsUs = presentationTimeUs;
                                                stats.lastReferenceBytes = referenceBytes;
                                                stats.lastTinyMaxBytes = tinyMaxBytes;
                                                stats.lastOtherMinBytes = otherMinBytes;
                                                patternFound = true;
                                                break lengthLoop;
                                            }
                                            if (!patternFound) {
                                                // A full window with no accepted period breaks the
                                                // run, but lastPeriod and lastPattern keep their
                                                // values for the summary.
                                                stats.suspectWindowRun = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // End of stream stops observation; a partial run still open at that point
                    // counts as incomplete.
                    if (endOfStream && !stats.stopped) {
                        stats.stopped = true;
                        if (stats.pendingRun) {
                            EncodedSizeStats.flushRun(stats);
                            EncodedSizeStats.recordFailure(stats, FailureCode.INCOMPLETE_ACCESS_UNIT);
                        }
                    }
                } finally {
                    long cpuTimeNs = System.nanoTime() - startNanos;
                    // Clamps a negative difference to zero before it is added to the totals.
                    if (cpuTimeNs < 0L) {
                        cpuTimeNs = 0L;
                    }
                    stats.observerCallCount++;
                    stats.cpuObserverTimeSumNs += cpuTimeNs;
                    stats.cpuObserverTimeMaxNs = Math.max(stats.cpuObserverTimeMaxNs, cpuTimeNs);
                }
            }
            // Checks the buffer's flags again, so end of stream produces the summary even when
            // stats was already stopped.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                flushSummary(false);
            }
        } catch (RuntimeException | LinkageError throwable) {
            // An error from any step, flushSummary included, replaces diagnostics with a failure
            // marker under the key flushSummary uses for failure codes, which also turns off later
            // observation.
            diagnostics = PairMaps.createMapOfTwo("encoded_size_observation_limit_us", "1000000",
                    ComposerUtils.pair(StringTable.getString(1142), "OBSERVER_FAILURE"), ComposerUtils.pair("encoded_size_output_index", "0"));
            Logger7.logError("FLOW_encoded_size_pattern", "Disabling encoded-size diagnostic", throwable);
        }
    }

    /**
     * Copies the stats values into locals, then writes each one as a string; period, pattern and
     * window details appear only once a period was recorded or a suspect window was seen.
     */
    private void flushSummary(boolean observationLimitReached) {
        EncodedSizeStats stats = this.stats;
        int windowSamples = stats.windowSamples;
        int tinySizeRatio = stats.tinySizeRatio;
        int minimumMatchPercentage = stats.minimumMatchPercentage;
        long sampleCount = stats.sampleCount;
        long keyFrameCount = stats.keyFrameCount;
        long checkedWindowCount = stats.checkedWindowCount;
        long suspectWindowCount = stats.suspectWindowCount;
        long longestSuspectWindowRun = stats.longestSuspectWindowRun;
        Integer period = stats.lastPeriod > 0 ? Integer.valueOf(stats.lastPeriod) : null;
        int pattern = stats.lastPattern;
        Long firstPatternWindowEndPtsUs =
                suspectWindowCount > 0 ? stats.firstPatternWindowEndPtsUs : null;
        Long lastPatternWindowEndPtsUs =
                suspectWindowCount > 0 ? stats.lastPatternWindowEndPtsUs : null;
        Long lastReferenceBytes =
                suspectWindowCount > 0 ? stats.lastReferenceBytes : null;
        Long lastTinyMaxBytes =
                suspectWindowCount > 0 ? stats.lastTinyMaxBytes : null;
        Long lastOtherMinBytes =
                suspectWindowCount > 0 ? stats.lastOtherMinBytes : null;
        long abandonedPartialCount = stats.abandonedPartialCount;
        Number failureCode = stats.failureCode;
        long observerCallCount = stats.observerCallCount;
        long cpuObserverTimeSumNs = stats.cpuObserverTimeSumNs;
        long cpuObserverTimeMaxNs = stats.cpuObserverTimeMaxNs;
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("encoded_size_window_samples", String.valueOf(windowSamples));
        analyticsParams.put("encoded_size_tiny_size_ratio", String.valueOf(tinySizeRatio));
        analyticsParams.put("encoded_size_minimum_match_percentage", String.valueOf(minimumMatchPercentage));
        // These two fixed values report the factor of three used in the window and median checks.
        analyticsParams.put("encoded_size_minimum_tiny_phase_median_ratio", "3");
        analyticsParams.put("encoded_size_minimum_tiny_other_size_ratio", "3");
        analyticsParams.put("encoded_size_sample_count", String.valueOf(sampleCount));
        analyticsParams.put("encoded_size_key_frame_count", String.valueOf(keyFrameCount));
        analyticsParams.put("encoded_size_checked_window_count", String.valueOf(checkedWindowCount));
        analyticsParams.put(StringTable.getString(2100), String.valueOf(suspectWindowCount));
        analyticsParams.put("encoded_size_longest_suspect_window_run", String.valueOf(longestSuspectWindowRun));
        if (period != null) {
            int periodValue = period.intValue();
            analyticsParams.put("encoded_size_last_period", String.valueOf(periodValue));
            // Phases are written from 0 upward, '1' for tiny: mask 0b010 with period 3 gives
            // "010", and mask 0b001 with period 2 gives "10".
            StringBuilder pattern_sb = ErrorFactory.newBuilder(periodValue);
            for (int i = 0; i < periodValue; i++) {
                pattern_sb.append((pattern & (1 << i)) != 0 ? '1' : '0');
            }
            analyticsParams.put("encoded_size_last_tiny_phase_pattern", pattern_sb.toString());
        }
        if (firstPatternWindowEndPtsUs != null) {
            CodepointJoiner.putLongString("encoded_size_first_pattern_window_end_pts_us", analyticsParams, firstPatternWindowEndPtsUs.longValue());
        }
        if (lastPatternWindowEndPtsUs != null) {
            CodepointJoiner.putLongString("encoded_size_last_pattern_window_end_pts_us", analyticsParams, lastPatternWindowEndPtsUs.longValue());
        }
        if (lastReferenceBytes != null) {
            CodepointJoiner.putLongString("encoded_size_last_reference_bytes", analyticsParams, lastReferenceBytes.longValue());
        }
        if (lastTinyMaxBytes != null) {
            CodepointJoiner.putLongString("encoded_size_last_tiny_max_bytes", analyticsParams, lastTinyMaxBytes.longValue());
        }
        if (lastOtherMinBytes != null) {
            CodepointJoiner.putLongString("encoded_size_last_other_min_bytes", analyticsParams, lastOtherMinBytes.longValue());
        }
        analyticsParams.put("encoded_size_abandoned_partial_sample_count", String.valueOf(abandonedPartialCount));
        if (failureCode != null) {
            String failureKey = StringTable.getString(1142);
            int failureValue = failureCode.intValue();
            // Code 1 maps to NON_INCREASING_PRESENTATION_TIME, code 2 to INCOMPLETE_ACCESS_UNIT
            // and any other value to INVALID_SIZE.
            analyticsParams.put(failureKey,
                    failureValue != 1 ? failureValue != 2 ? "INVALID_SIZE" : "INCOMPLETE_ACCESS_UNIT"
                            : "NON_INCREASING_PRESENTATION_TIME");
        }
        analyticsParams.put("encoded_size_observer_call_count", String.valueOf(observerCallCount));
        analyticsParams.put("encoded_size_cpu_observer_time_sum_ns", String.valueOf(cpuObserverTimeSumNs));
        analyticsParams.put("encoded_size_cpu_observer_time_max_ns", String.valueOf(cpuObserverTimeMaxNs));
        java.util.Map params = analyticsParams.build();
        java.util.Map summary = PairMaps.createMapOfTwo(
                "encoded_size_observation_limit_reached",
                String.valueOf(observationLimitReached),
                ComposerUtils.pair("encoded_size_output_index", "0"),
                ComposerUtils.pair("encoded_size_observation_limit_us", "1000000"));
        diagnostics = ImmutableMaps.copyOf(params, summary);
        // Logged only when a suspect window was found and no failure was recorded; a logging error
        // is swallowed so the handler in onBufferInfo does not replace the summary.
        if (suspectWindowCount > 0 && failureCode == null) {
            try {
                Logger7.logEvent(
                        "FLOW_encoded_size_pattern",
                        "encoded_size_pattern=green_flashing_frames");
            } catch (RuntimeException | LinkageError ignored) {
            }
        }
    }
}
