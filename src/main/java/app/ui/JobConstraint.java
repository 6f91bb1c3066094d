/*
 * Three job conditions; declaration order fixes ordinal(), so reordering changes ordinal and
 * compareTo results.
 */
package app.ui;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
