/*
 * Flattens one seek session's statistics into string-valued metric maps, writing into the two maps
 * the caller supplies and returning nothing. Counts, ceilings and a lowercase seek reason are
 * always written, while optional figures appear only when positive or when their source object is
 * non-null. Several values pass through nested ClassUtils.formatMetric calls whose result is
 * stored under yet another key. A per-step timing breakdown is copied out when SeekPerformanceData
 * is given.
 */
package app.ui;

import java.util.Map;

public abstract class SeekMetricsBuilder
{
   /**
    * Both maps are changed in place and must be non-null, as must seekCounts, which is read
    * without a check. fpsSeekCounts, seekPerformanceData and renderedFramesPerSeekSecondBucket may
    * be null, which only switches off their entries. Several int parameters are written only when
    * positive, so zero acts as absent.
    */
   public static void addMetrics(
      SeekReason seekReason,
      final SeekCounts fpsSeekCounts,
      SeekCounts seekCounts,
      SeekPerformanceData seekPerformanceData,
      Integer renderedFramesPerSeekSecondBucket,
      final Map metrics,
      final Map doubleMetrics,
      int acceptableSeekCeilingMs,
      int avgRenderedFramesPerSeekSecond,
      int avgMaxTimeToRenderFrameDuringSeek,
      int avgTimeToRenderFirstFrameDuringSeek,
      int avgTimeToSeekMs,
      int badSeekCeilingMs,
      int badTimeToSeekTotalMs,
      int extraLargeSeekFrameGapCount,
      int extraLargeSeekFrameGapTimeMs,
      int renderedFramesPerSeekSecond,
      int goodSeekCeilingMs,
      int largeSeekFrameGapCount,
      int largeSeekFrameGapTimeMs,
      int maxTimeToRenderFirstFrameDuringSeek,
      int minTimeToRenderFirstFrameDuringSeek,
      int proxyVideoSeekTimeMs,
      int totalSeekDuration,
      int totalRenderedFramesDuringSeek,
      int frameWidth,
      int frameHeight,
      long seekTimeUs,
      long seekTimeMs,
      long seekCount,
      boolean proxyVideoUsed
   )
   {
      // The calls nest: the innermost formatMetric gets avg_time_to_seek_ms with avgTimeToSeekMs
      // as text, its result is the value for the avg_time_to_render_first_frame_during_seek call,
      // and that result is stored under max_time_to_render_first_frame_during_seek. The int in
      // each call belongs to the next key out.
      metrics.put("max_time_to_render_first_frame_during_seek",
            ClassUtils.formatMetric("avg_time_to_render_first_frame_during_seek", ClassUtils.formatMetric("avg_time_to_seek_ms", String.valueOf(avgTimeToSeekMs), metrics, avgTimeToRenderFirstFrameDuringSeek), metrics, maxTimeToRenderFirstFrameDuringSeek));

      metrics.put("good_seeks", String.valueOf(seekCounts.good));
      metrics.put("acceptable_seeks", String.valueOf(seekCounts.acceptable));
      metrics.put("bad_seeks", String.valueOf(seekCounts.bad));
      // Same nesting four deep, innermost first: very_bad_seeks, then the good, acceptable and bad
      // ceilings, with the final result stored under bad_time_to_seek_total_ms. Here too, each
      // call's int is the value paired with the next key out.
      metrics.put("bad_time_to_seek_total_ms",
         ClassUtils.formatMetric("bad_seek_ceiling_ms", ClassUtils.formatMetric("acceptable_seek_ceiling_ms", ClassUtils.formatMetric("good_seek_ceiling_ms", ClassUtils.formatMetric("very_bad_seeks", String.valueOf(seekCounts.veryBad), metrics, goodSeekCeilingMs), metrics, acceptableSeekCeilingMs), metrics, badSeekCeilingMs), metrics, badTimeToSeekTotalMs));

      // proxyVideoUsed becomes "true" or "false" before formatting, with proxyVideoSeekTimeMs as
      // the paired int.
      metrics.put("proxy_video_seek_time_ms", ClassUtils.formatMetric("proxy_video_used", String.valueOf(proxyVideoUsed), metrics, proxyVideoSeekTimeMs));
      // A non-positive seekTimeUs leaves this key out rather than writing zero.
      if(seekTimeUs > 0L)
         metrics.put(StringConstants.lookupString(330), String.valueOf(seekTimeUs));

      // The cast makes width times height multiply as long. For 1920 by 1080 and seekTimeMs 100,
      // the product is 207,360,000, handed on with 256. Skipped unless all three factors are
      // positive.
      if(seekTimeMs > 0L && frameWidth > 0 && frameHeight > 0)
         metrics.put(StringConstants.lookupString(329), ObjectHelpers2.divideToString((long)frameWidth * frameHeight * seekTimeMs, 256L));

      if(minTimeToRenderFirstFrameDuringSeek > 0)
         metrics.put("min_time_to_render_first_frame_during_seek", String.valueOf(minTimeToRenderFirstFrameDuringSeek));

      if(renderedFramesPerSeekSecond > 0)
         metrics.put("rendered_frames_per_seek_second", String.valueOf(renderedFramesPerSeekSecond));

      // Bucket codes: 1 gives ACCEPTABLE, 2 BAD, 3 VERY_BAD, 4 UNKNOWN, and any other value,
      // including 0, gives GOOD. The null check guards the unboxing in these comparisons.
      if(renderedFramesPerSeekSecondBucket != null)
         metrics.put("rendered_frames_per_seek_second_bucket",
         renderedFramesPerSeekSecondBucket != 1 ? (renderedFramesPerSeekSecondBucket != 2 ? (renderedFramesPerSeekSecondBucket != 3 ? (renderedFramesPerSeekSecondBucket != 4 ? "GOOD" : "UNKNOWN") : "VERY_BAD") : "BAD") : "ACCEPTABLE");

      // String.valueOf turns a null seekReason into the text null, so the key is still written.
      metrics.put("seek_reason", ObjectHelpers.toLowerCaseLocale(String.valueOf(seekReason)));

      // Copies each timing and count field of the breakdown under keys from the string table;
      // sourceLabel is stored as is, the rest through String.valueOf.
      if(seekPerformanceData != null)
      {
         metrics.put(StringConstants.lookupString(354), String.valueOf(seekPerformanceData.timeToSeekMs));
         metrics.put(StringConstants.lookupString(355), String.valueOf(seekPerformanceData.timeToStepAClearAndRefreshMs));
         metrics.put(StringConstants.lookupString(356), String.valueOf(seekPerformanceData.timeToStepBRenderBackFrameStepMs));
         metrics.put(StringConstants.lookupString(357), String.valueOf(seekPerformanceData.timeToStepCSeekMediaExtractorStepMs));
         metrics.put(StringConstants.lookupString(358), String.valueOf(seekPerformanceData.timeToStepCARefreshTracksMs));
         metrics.put(StringConstants.lookupString(359), String.valueOf(seekPerformanceData.timeToStepCBCalculateSeekToTimeMs));
         metrics.put(StringConstants.lookupString(360), String.valueOf(seekPerformanceData.timeToStepCCDemuxDecodeSeekKeyframeTimeMs));
         metrics.put(StringConstants.lookupString(361), String.valueOf(seekPerformanceData.timeToStepCDSeekAudioTrackMs));
         metrics.put(StringConstants.lookupString(362), String.valueOf(seekPerformanceData.timeToStepDLinearDecodeStepMs));
         metrics.put(StringConstants.lookupString(353), String.valueOf(seekPerformanceData.timeToRenderTotalMs));
         metrics.put(StringConstants.lookupString(364), String.valueOf(seekPerformanceData.totalFramesRendered));
         metrics.put(StringConstants.lookupString(352), String.valueOf(seekPerformanceData.timeToDemuxDecodeMs));
         metrics.put(StringConstants.lookupString(338), String.valueOf(seekPerformanceData.demuxDecodeInvocations));
         metrics.put(StringConstants.lookupString(363), String.valueOf(seekPerformanceData.timeToSynchronizeTracksMs));
         metrics.put(StringConstants.lookupString(351), String.valueOf(seekPerformanceData.synchronizeTracksInvocations));
         metrics.put(StringConstants.lookupString(333), String.valueOf(seekPerformanceData.customFps));
         metrics.put(StringConstants.lookupString(339), String.valueOf(seekPerformanceData.isBackwardSeek));
         metrics.put(StringConstants.lookupString(346), String.valueOf(seekPerformanceData.playerStartPositionUs));
         metrics.put(StringConstants.lookupString(345), String.valueOf(seekPerformanceData.playerEndPositionUs));
         metrics.put(StringConstants.lookupString(331), seekPerformanceData.sourceLabel);
         metrics.put(StringConstants.lookupString(332), String.valueOf(seekPerformanceData.currentOperationCount));
         metrics.put(StringConstants.lookupString(348), String.valueOf(seekPerformanceData.stepDAKeyframeJumpTimeMs));
         metrics.put(StringConstants.lookupString(335), String.valueOf(seekPerformanceData.decodeLoopCount));
         metrics.put(StringConstants.lookupString(347), String.valueOf(seekPerformanceData.decodeLoopTimeMs));
         metrics.put(StringConstants.lookupString(349), String.valueOf(seekPerformanceData.stepDDecodeTimeMs));
         metrics.put(StringConstants.lookupString(341), String.valueOf(seekPerformanceData.clipStartCount));
         metrics.put(StringConstants.lookupString(343), String.valueOf(seekPerformanceData.clipEndCount));
         metrics.put(StringConstants.lookupString(342), String.valueOf(seekPerformanceData.clipStartTimeMs));
         metrics.put(StringConstants.lookupString(337), String.valueOf(seekPerformanceData.stepDEDecodeTimeMs));
         metrics.put(StringConstants.lookupString(350), String.valueOf(seekPerformanceData.stepDCDecoderDecodeTimeMs));
         metrics.put(StringConstants.lookupString(334), String.valueOf(seekPerformanceData.decodeAndAdvanceAllTracksTimeMs));
         metrics.put(StringConstants.lookupString(340), String.valueOf(seekPerformanceData.isTrimmedClip));
         metrics.put(StringConstants.lookupString(344), String.valueOf(seekPerformanceData.perFrameDecodeCostMs));

         // Keeps the division below away from a zero or negative timeToSeekMs. The quotient is
         // integral, so a result under 1 becomes 0 and the per-pixel entry is skipped.
         if(seekPerformanceData.timeToSeekMs > 0)
         {
            long avgPerFrameDecodeCostMs = MediaHelpers.toMillis(seekPerformanceData.totalFramesRendered) / seekPerformanceData.timeToSeekMs;

            // Same width times height scaling as the seek-time entry above, applied to the
            // per-frame average.
            if(frameWidth > 0 && frameHeight > 0 && avgPerFrameDecodeCostMs > 0L)
               metrics.put(StringConstants.lookupString(336), ObjectHelpers2.divideToString((long)frameWidth * frameHeight * avgPerFrameDecodeCostMs, 256L));
         }
      }

      // The four fps-graded counts are written only when that object is supplied.
      if(fpsSeekCounts != null)
      {
         metrics.put("good_seek_fps", String.valueOf(fpsSeekCounts.good));
         metrics.put("acceptable_seek_fps", String.valueOf(fpsSeekCounts.acceptable));
         metrics.put("bad_seek_fps", String.valueOf(fpsSeekCounts.bad));
         metrics.put("very_bad_seek_fps", String.valueOf(fpsSeekCounts.veryBad));
      }

      // These two averages go to doubleMetrics, not metrics, and only when positive.
      if(avgMaxTimeToRenderFrameDuringSeek > 0)
         doubleMetrics.put("avg_max_time_to_render_frame_during_seek", String.valueOf(avgMaxTimeToRenderFrameDuringSeek));

      if(avgRenderedFramesPerSeekSecond > 0)
         doubleMetrics.put("avg_rendered_frames_per_seek_second", String.valueOf(avgRenderedFramesPerSeekSecond));

      // Written only when at least one gap was counted; the count is formatted with the gap time
      // as the paired int, and the result is stored under the time key.
      if(largeSeekFrameGapCount > 0)
         metrics.put("large_seek_frame_gap_time_ms", ClassUtils.formatMetric("large_seek_frame_gap_count", String.valueOf(largeSeekFrameGapCount), metrics, largeSeekFrameGapTimeMs));

      if(extraLargeSeekFrameGapCount > 0)
         metrics.put("extra_large_seek_frame_gap_time_ms", ClassUtils.formatMetric("extra_large_seek_frame_gap_count", String.valueOf(extraLargeSeekFrameGapCount), metrics, extraLargeSeekFrameGapTimeMs));

      // Written unconditionally, like total_seek_calls, so both keys appear even when seekCount is
      // zero.
      metrics.put("total_rendered_frames_during_seek", ClassUtils.formatMetric("total_seek_duration", String.valueOf(totalSeekDuration), metrics, totalRenderedFramesDuringSeek));
      metrics.put("total_seek_calls", String.valueOf(seekCount));
   }
}
