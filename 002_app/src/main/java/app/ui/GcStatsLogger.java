/*
 * Copies garbage-collection statistics from a shared MemoryStats into each frame snapshot and,
 * with recording enabled, keeps a ring buffer of 15 samples of ten numbers: timestamp, bytes
 * allocated and freed, GC count, GC time, pause time, blocking GC count and the runtime's total,
 * free and max memory. collect and onInterval refresh the stats and record a sample; appendData
 * later writes the recent samples into a JSON report as comma-separated strings under gc_history.
 */
package app.ui;

import java.lang.reflect.Array;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GcStatsLogger extends StatsCollector implements SampleListener {
    public int sampleIndex;
    public final MemoryStats memoryStats;
    public final boolean recordingEnabled;
    public long[][] samples;

    public GcStatsLogger() {
        this(false);
    }

    public GcStatsLogger(boolean recordingEnabled) {
        this.sampleIndex = 0;

        // MemoryStats is created lazily and then shared through its static instance.
        MemoryStats memoryStats = MemoryStats.instance;
        if (memoryStats == null) {
            memoryStats = new MemoryStats();
            MemoryStats.instance = memoryStats;
        }
        this.memoryStats = memoryStats;
        this.recordingEnabled = recordingEnabled;
        // Dimensions {15, 10} give 15 rows of 10 longs; with recording off the array is 0 by 0, so
        // recordSample and appendData do nothing.
        int[] iArr = new int[2];
        if (recordingEnabled) {
            iArr[1] = 10;
            iArr[0] = 15;
        } else {
            iArr[1] = 0;
            iArr[0] = 0;
        }
        this.samples = (long[][]) Array.newInstance(long.class, iArr);
    }

    // Stores the current stats in the ring buffer of samples.
    private void recordSample() {
        MemoryStats memoryStats = this.memoryStats;
        if (memoryStats != null) {
            long[][] jArr = this.samples;
            int length = jArr.length;
            if (length != 0) {
                // sampleIndex marks the oldest slot, which is overwritten; it then wraps, so 14 +
                // 1 becomes 0 with 15 rows.
                long[] jArr2 = jArr[this.sampleIndex];
                jArr2[0] = memoryStats.timestamp;
                jArr2[1] = memoryStats.bytesAllocated;
                jArr2[2] = memoryStats.bytesFreed;
                jArr2[3] = memoryStats.gcCount;
                jArr2[4] = memoryStats.gcTime;
                jArr2[5] = memoryStats.pauseTime;
                jArr2[6] = memoryStats.blockingGcCount;
                jArr2[7] = Runtime.getRuntime().totalMemory();
                jArr2[8] = Runtime.getRuntime().freeMemory();
                jArr2[9] = Runtime.getRuntime().maxMemory();
                this.sampleIndex = (this.sampleIndex + 1) % length;
            }
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void appendData(JSONObject jSONObject, long j) {
        long[][] jArr = this.samples;
        int length = jArr.length;
        if (length != 0) {
            // Any failure, JSON errors included, is swallowed; rows already added stay in
            // gc_history.
            try {
                JSONArray newJsonArray = ObjectHelpers2.newJsonArray();
                jSONObject.put("gc_history", newJsonArray);
                // Starting at sampleIndex visits every row once from oldest to newest; with index
                // 3 the order is 3 to 14, then 0 to 2.
                int i = this.sampleIndex;
                StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
                // Rows stamped more than 60000 before j are skipped, as are rows with timestamp 0,
                // which were never written.
                long j2 = j - 60000;
                int i2 = i;
                do {
                    int i3 = i2 + 1;
                    long[] jArr2 = jArr[i2];
                    long j3 = jArr2[0];
                    if (!(j3 == 0 || j3 < j2)) {
                        newStringBuilder.append(j3);
                        newStringBuilder.append(',');
                        appendValue(newStringBuilder, jArr2, 1);
                        appendValue(newStringBuilder, jArr2, 2);
                        appendValue(newStringBuilder, jArr2, 3);
                        appendValue(newStringBuilder, jArr2, 4);
                        appendValue(newStringBuilder, jArr2, 5);
                        appendValue(newStringBuilder, jArr2, 6);
                        appendValue(newStringBuilder, jArr2, 7);
                        appendValue(newStringBuilder, jArr2, 8);
                        newStringBuilder.append(jArr2[9]);
                        newJsonArray.put(newStringBuilder.toString());
                        // The builder is cleared so each kept row becomes its own string.
                        newStringBuilder.setLength(0);
                    }
                    i2 = i3 % length;
                } while (i2 != i);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void collect(GcSnapshot frameMetrics, StackTraceElement[] stackTraceElementArr) {
        MemoryStats memoryStats = this.memoryStats;
        if (memoryStats != null) {
            // Stats are refreshed before copying, so the snapshot reflects this call.
            memoryStats.refresh();
            if (this.recordingEnabled) {
                recordSample();
            }
            frameMetrics.bytesAllocated = memoryStats.bytesAllocated;
            frameMetrics.bytesFreed = memoryStats.bytesFreed;
            frameMetrics.gcCount = memoryStats.gcCount;
            frameMetrics.gcTime = memoryStats.gcTime;
            frameMetrics.objectsAllocated = memoryStats.objectsAllocated;
        }
    }

    @Override
    public final void onInterval() {
        MemoryStats memoryStats = this.memoryStats;
        // With recording off there is nothing to store, so interval ticks skip even the refresh.
        if (memoryStats != null && this.recordingEnabled) {
            memoryStats.refresh();
            recordSample();
        }
    }

    @Override
    public final String getName() {
        return "gc";
    }

    /**
     * Each value gets a trailing comma; appendData appends the tenth value directly so a row does
     * not end in a comma.
     */
    public static void appendValue(StringBuilder sb, long[] jArr, int i) {
        sb.append(jArr[i]);
        sb.append(',');
    }
}
