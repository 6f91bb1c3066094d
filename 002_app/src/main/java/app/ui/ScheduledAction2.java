/*
 * Bundles an executor, a target, a payload, a trigger and a label for one scheduled action.
 */
package app.ui;

public final class ScheduledAction2 {
    public SettingsIconHolder executor;

    public Object target;

    public Object payload;

    public Trigger trigger;

    public String label;
}
