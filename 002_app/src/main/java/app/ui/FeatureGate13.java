/*
 * A contract that pairs an enabled check with a factory for an AdSlotQueue handler.
 */
package app.ui;

public interface FeatureGate13 {
    AdSlotQueue createHandler();

    boolean isEnabled();
}
