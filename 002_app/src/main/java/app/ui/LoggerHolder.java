/*
 * Mutable holder pairing an attribute map and enabled and disabled key sets with a
 * QuickPerformanceLogger.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;
import java.util.Set;

public final class LoggerHolder {
    public Map attributes;

    public Set enabledKeys;

    public Set disabledKeys;

    public QuickPerformanceLogger perfLogger;
}
