/*
 * Holds a long time, a Trigger and an untyped List of actions.
 */
package app.ui;

import com.meta.casper.model.Trigger;

import java.util.List;

public final class TriggerRecord {
    public long time;
    public Trigger trigger;
    public List actions;
}
