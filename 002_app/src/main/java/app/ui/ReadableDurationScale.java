/*
 * Read-only view of a duration scale held as state.
 */
package app.ui;

public interface ReadableDurationScale extends StateHolder31 {
    float getDurationScale();
}
