/*
 * Defines seven named thresholds, each with a kind, a key and a double value. At class load it
 * indexes them by key in a map that keeps the list order.
 */
package app.ui;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LatencyThresholds {
    /**
     * Absolute entries hold plain amounts: 1000.0 and 500.0 for the two budget keys, and 100.0 for
     * the short-edge minimum. Ratio entries hold factors around 1, from 0.75 to 1.75.
     * Arrays.asList makes the list fixed-size.
     */
    public static final List thresholds = Arrays.asList(new LatencyThreshold[]{new LatencyThreshold(Constants2.THRESHOLD_ABSOLUTE, "fb_latency_budget_ms", Double.valueOf(1000.0d)), new LatencyThreshold(Constants2.THRESHOLD_ABSOLUTE, "ig_latency_budget_ms", Double.valueOf(500.0d)), new LatencyThreshold(Constants2.THRESHOLD_RATIO, "under", Double.valueOf(0.95d)), new LatencyThreshold(Constants2.THRESHOLD_RATIO, "over", Double.valueOf(1.2d)), new LatencyThreshold(Constants2.THRESHOLD_RATIO, "severe_under", Double.valueOf(0.75d)), new LatencyThreshold(Constants2.THRESHOLD_RATIO, "severe_over", Double.valueOf(1.75d)), new LatencyThreshold(Constants2.THRESHOLD_ABSOLUTE, "mf_min_short_edge_px", Double.valueOf(100.0d))});
    public static final Map thresholdsByKey;

    static {
        List<LatencyThreshold> list = thresholds;
        // Capacity is sized from the list up front. With seven distinct keys, the map ends with
        // seven entries. A repeated key would keep the later value but the earlier position, as
        // LinkedHashMap does on re-insert.
        int capacity = MapFactory2.mapCapacity(list);
        LinkedHashMap byKey = new LinkedHashMap(capacity);
        for (LatencyThreshold latencyThreshold : list) {
            byKey.put(latencyThreshold.key, latencyThreshold);
        }
        thresholdsByKey = byKey;
    }
}
