/*
 * Builds a ConfigBuilder whose values map lists the supported compression names NONE and
 * TAR_BROTLI under supported_compressions.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class CompressionConfigFactory {
    public CompressionConfigFactory() {}

    public final ConfigBuilder create() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        // Each call makes its own fixed-size list.
        List asList = Arrays.asList(new String[]{"NONE", "TAR_BROTLI"});
        configBuilder.values.put("supported_compressions", asList);
        return configBuilder;
    }

    public CompressionConfigFactory(int i) {}
}
