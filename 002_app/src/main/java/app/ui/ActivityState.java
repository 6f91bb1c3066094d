/*
 * Mutable holder tying a state holder, an activity data source, a tracker and an item together,
 * with no behavior.
 */
package app.ui;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

/** Activity indicator state. */
public final class ActivityState {
    public StateHolder31 state;
    public ActivityDataSource dataSource;
    public ActivityTracker second;
    public FieldItem item;
}
