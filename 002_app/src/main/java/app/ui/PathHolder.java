/*
 * Bundles a default scheduler, three Path objects made at construction, and a mutable path state.
 */
package app.ui;

import android.graphics.Path;

public final class PathHolder {
    public final Scheduler scheduler = SchedulerProvider.DEFAULT;
    public final Path path = PaintFactory.newPath();
    public final Path fillPath = PaintFactory.newPath();
    public final Path strokePath = PaintFactory.newPath();
    public PathState state;
}
