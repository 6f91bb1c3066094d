/*
 * Keeps HatchConnectorViewModel instances in a shared map. clearModels takes a snapshot of the
 * values and empties the map under the map's lock, then closes each removed model.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HatchConnectorPresenter extends BaseViewModel {

    public final Map models = CollectionUtils4.newMap();

    @Override
    public final void clearModels() {
        Map map = this.models;
        List<HatchConnectorViewModel> removed;

        synchronized (map) {
            removed = ListUtils4.valuesOf(map);
            map.clear();
        }

        // Closing happens after the lock is released, so a slow close never holds the map.
        Iterator<HatchConnectorViewModel> iterator = removed.iterator();
        while (iterator.hasNext()) {
            HatchConnectorViewModel next = iterator.next();
            next.close();
        }
    }
}
