/*
 * Returns a fixed two-entry list that pairs diagnostics config names with task callables over the
 * given source.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class BackgroundDiagnosticsConfigs {
    public static final List getDiagnosticsConfigs(DiagnosticsSource source) {
        ConfigEntry[] entries = {
                new ConfigEntry("background_diagnostics_high_memory_threshold_kb",
                        new TaskCallable(source, 20)),
                new ConfigEntry("background_diagnostics_detail_cooldown_ms",
                        new TaskCallable(source, 21))
        };

        // Arrays.asList gives a fixed-size list backed by the entries array.
        return Arrays.asList(entries);
    }
}
