/*
 * Creates a tracker model and builds dispatch entries from a dispatcher, object and map.
 */
package app.ui;

import java.util.Map;

public interface ModelFactory3 {
    TrackerModel createModel(Tracker2 tracker2);

    DispatchEntry buildEntry(Dispatcher3 dispatcher3, Object obj, Map map);
}
