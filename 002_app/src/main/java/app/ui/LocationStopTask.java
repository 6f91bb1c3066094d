/*
 * Stops every active location in LocationPluginImpl and empties its map, all while holding the
 * plugin's lock.
 */
package app.ui;

import com.dalnera.location.impl.LocationPluginImpl;

import java.util.Collection;

public final class LocationStopTask extends BaseTask {
    public LocationStopTask() {
        super(148, 4, false);
    }

    @Override
    public final void run() {
        synchronized (LocationPluginImpl.LOCK) {
            try {
                java.util.Map map = LocationPluginImpl.ACTIVE_LOCATIONS;
                for (LocationBase location : (Collection<LocationBase>) map.values()) {
                    location.stop();
                }
                map.clear();
            } catch (Exception e) {
                // A failure is only logged, so the task itself never throws.
                Logger9.error("LocationPluginImpl", "Failed to stop locations on app background", e);
            } finally {
                // Runs even when stopping fails partway, so the plugin state is reset however far
                // the loop got.
                LocationPluginImpl.resetState();
            }
        }
    }
}
