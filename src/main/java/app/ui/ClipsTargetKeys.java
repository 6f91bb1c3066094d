/*
 * Holds three target field-name strings in a fixed array order.
 */
package app.ui;

public abstract class ClipsTargetKeys {
    public static final String[] keys = {"target_key", "target_info", "last_picked_time_ms"};
}
