/*
 * Mutable holder for a descriptor schema, a config schema and extras.
 */
package app.ui;

import java.util.Map;

public final class ConfigBundle {
    public DescriptorSchema descriptor;
    public Map extras;
    public ConfigSchema schema;
}
