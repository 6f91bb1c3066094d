/*
 * Accumulates playback latency for one session and turns it into a PlaybackSnapshot. reset starts
 * a session from a Sample and clears the per-session counters. recordSample adds each interval as
 * a millisecond value and buckets it into one of four levels. snapshot drains the sample window,
 * grades the session, adds to running totals that reset leaves alone, and sets the state back to
 * idle.
 */
package app.ui;

import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class LatencyTracker {
   public int sampleCount;
   public int rebufferCount;
   public int seekCount;
   public int bitrate;
   public int trackIndex;
   public int updateCount;
   public long totalLatency;
   public long lastLatency;
   public long maxLatency;
   public long startTimestamp;
   public long endTimestamp;
   public long frameTime;
   public long playTime;
   public long totalTime;
   public long totalBytes;
   public long totalSize;
   public long sumLatency;
   /**
    * Ordinals.ZERO means idle, and in that state snapshot returns null.
    */
   public Integer state = Ordinals.ZERO;
   /**
    * Holds at most 16 recent samples, which snapshot drains.
    */
   public final BoundedQueue window = new BoundedQueue<>(16);
   public final HashSet activeKeys = ObjectHelpers.newHashSet();
   /**
    * Long.MIN_VALUE means nothing recorded yet, so the first interval is never clipped.
    */
   public long lastTime = Long.MIN_VALUE;
   public long firstTime = -1L;
   public long startOffset = -1L;
   public long lastOffset = -1L;
   public String label = "";
   public final Histogram currentHistogram = new Histogram(0);
   public long lastUpdate = -1L;
   public final Histogram bucketHistogram = new Histogram(0);

   /**
    * Returns null while idle. Otherwise it builds a snapshot and sets state to idle, so a second
    * call returns null until state changes elsewhere.
    */
   public static final PlaybackSnapshot snapshot(LatencyTracker tracker) {
      Integer current = tracker.state;
      Integer idle = Ordinals.ZERO;
      if (current == idle) {
         return null;
      }
      BoundedQueue samples;
      while (true) {
         samples = tracker.window;
         if (samples.size() <= 1) {
            break;
         }
         // Each pass records from the oldest remaining sample to the newest one. Example with
         // times 10, 20, 30: the first pass records 10..30 and moves lastTime to 30; the next pass
         // starts at 30 and ends at 30, so recordSample skips it.
         recordSample(tracker, ((Sample)samples.removeFirst()).time, ((Sample)samples.peekLast()).time, false);
      }
      samples.clear();
      tracker.activeKeys.clear();
      long updateTime = tracker.lastUpdate;
      long zero = 0L;
      // An unset update time (-1) is reported as 0.
      if (updateTime == -1L) {
         updateTime = 0L;
      }
      long latencySum = tracker.sumLatency;
      long rateEstimate;
      Integer grade;
      if (latencySum > 0L) {
         // Example: a converted bitrate of 120 and a latency sum of 10 give 12, which is above 10
         // but not above 15, so the grade is ONE. Higher ratios give lower grades.
         rateEstimate = MediaHelpers.toMillis(tracker.bitrate) / latencySum;
         if (rateEstimate > 15L) {
            grade = idle;
         } else if (rateEstimate > 10L) {
            grade = Ordinals.ONE;
         } else if (rateEstimate > 5L) {
            grade = Ordinals.TWO;
         } else {
            grade = Ordinals.THREE;
         }
      } else {
         rateEstimate = 0L;
         // With no latency recorded, the ratio is reported as 0 and the grade is the worst, THREE.
         grade = Ordinals.THREE;
      }

      tracker.totalTime += tracker.frameTime;
      tracker.updateCount++;
      tracker.totalBytes += (long)tracker.bitrate;
      // These running totals and bucketHistogram survive reset, so they build up across sessions.
      tracker.totalSize += latencySum;
      tracker.bucketHistogram.record(grade);
      String label = tracker.label;
      int trackIndex = tracker.trackIndex;
      long sumLatency = tracker.sumLatency;
      int count = tracker.sampleCount;
      // Integer division, and 0 when no samples were taken, which avoids dividing by zero.
      long averageLatency = count > 0 ? sumLatency / count : zero;
      Histogram histogram = tracker.currentHistogram;
      int bucket2 = histogram.bucket2;
      int bucket0 = histogram.bucket0;
      int bucket1 = histogram.bucket1;
      int bucket3 = histogram.bucket3;
      HistogramCounts counts = new HistogramCounts(0);
      counts.bucket2 = bucket2;
      counts.bucket0 = bucket0;
      counts.bucket1 = bucket1;
      counts.bucket3 = bucket3;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      long totalLatency = tracker.totalLatency;
      long frameTime = tracker.frameTime;
      int seekCount = tracker.seekCount;
      long maxLatency = tracker.maxLatency;
      int rebufferCount = tracker.rebufferCount;
      long lastLatency = tracker.lastLatency;
      int bitrate = tracker.bitrate;
      long playTimeMs = ObjectHelpers2.nanosToMillis(tracker.playTime);
      PlaybackSnapshot snapshot = new PlaybackSnapshot();
      snapshot.label = label;
      snapshot.trackIndex = trackIndex;
      snapshot.sumLatency = sumLatency;
      snapshot.averageLatency = averageLatency;
      snapshot.latencyCounts = counts;
      snapshot.totalLatency = totalLatency;
      snapshot.updateStart = updateTime;
      // Start and end both carry the same update time.
      snapshot.updateEnd = updateTime;
      snapshot.frameTime = frameTime;
      snapshot.seekCount = seekCount;
      snapshot.maxLatency = maxLatency;
      snapshot.rebufferCount = rebufferCount;
      snapshot.lastLatency = lastLatency;
      snapshot.bitrate = bitrate;
      snapshot.rateEstimate = rateEstimate;
      snapshot.grade = grade;
      snapshot.playTimeMs = playTimeMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      tracker.state = idle;
      return snapshot;
   }

   /**
    * Clips the interval to start no earlier than the last recorded end, so overlapping intervals
    * are not counted twice. Without force, an interval that ends at or before that point is
    * ignored; with force, it is recorded as 0 ms.
    */
   public static final void recordSample(LatencyTracker tracker, long from, long to, boolean force) {
      long begin = Math.max(from, tracker.lastTime);
      if (to <= begin && !force) {
         return;
      }
      long latency = ObjectHelpers2.nanosToMillis(Math.max(0L, to - begin));
      Integer level;
      // Levels: under 100 ms is ZERO, under 200 ms is ONE, under 500 ms is TWO, otherwise THREE.
      // For example, 350 ms is TWO.
      if (latency < 100L) {
         level = Ordinals.ZERO;
      } else if (latency < 200L) {
         level = Ordinals.ONE;
      } else if (latency < 500L) {
         level = Ordinals.TWO;
      } else {
         level = Ordinals.THREE;
      }

      tracker.sumLatency += latency;
      tracker.currentHistogram.record(level);
      tracker.sampleCount++;
      if (level == Ordinals.TWO || level == Ordinals.THREE) {
         // Only intervals of 200 ms or more add to totalLatency, while every interval adds to
         // sumLatency.
         tracker.totalLatency += latency;
      }

      tracker.lastTime = Math.max(tracker.lastTime, to);
   }

   /**
    * Clears only the per-session fields. The window, activeKeys, state and cumulative totals keep
    * their values, and both offsets start at the sample's time.
    */
   public static final void reset(LatencyTracker tracker, Sample sample) {
      tracker.label = sample.label;
      tracker.trackIndex = 0;
      tracker.sampleCount = 0;
      tracker.sumLatency = 0L;
      tracker.lastTime = Long.MIN_VALUE;
      Histogram histogram = tracker.currentHistogram;
      histogram.bucket2 = 0;
      histogram.bucket0 = 0;
      histogram.bucket1 = 0;
      histogram.bucket3 = 0;
      tracker.totalLatency = 0L;
      tracker.lastUpdate = -1L;
      tracker.frameTime = 0L;
      tracker.seekCount = 0;
      tracker.maxLatency = 0L;
      tracker.rebufferCount = 0;
      tracker.lastLatency = 0L;
      tracker.bitrate = 0;
      tracker.playTime = 0L;
      tracker.lastOffset = tracker.startOffset = sample.time;
   }
}
