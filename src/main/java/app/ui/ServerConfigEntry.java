/*
 * Immutable entry of a key, a label, a description, an index and an enabled flag.
 */
package app.ui;

public final class ServerConfigEntry {
    public final int index;

    public final String key;

    public final boolean enabled;

    public final String label;

    public final String description;

    /**
     * Parameters run key, label, enabled, index, description, an order that differs from the
     * fields, so callers must follow this order.
     */
    public ServerConfigEntry(String key, String label, boolean enabled, int index, String description) {
        this.index = index;
        this.key = key;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
    }
}
