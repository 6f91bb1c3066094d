/*
 * Fixed list of trace category names, kept in declared order. Arrays.asList makes it fixed-size,
 * so adding or removing entries throws.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class SystemTraceCategories {
    public static final List categories = Arrays.asList("async", "atrace", "class_load", "fbsystrace", "lifecycle", "liger", "other", "qpl", "stack_trace", "system_counters", "transient_network_data", "user_counters", "libc_io", "class_load");
}
