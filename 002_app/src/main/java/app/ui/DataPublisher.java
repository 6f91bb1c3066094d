/*
 * Keeps a map of observer lists by key and pushes values to them. The publish method looks up the
 * list for a key and hands the value and key to each observer through trackEvent. buildEntry gives
 * a new ListenerRegistry10 the same map instance, so the registry and publish work on shared
 * state. createModel supplies no model.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DataPublisher implements ModelFactory3 {
    public final LockHolder lock;
    public final LazyValue3 observerHolder;
    public final Map observers;

    public DataPublisher() {
        LockHolder holder = new LockHolder();
        ObserverHolderInitializer initializer = ObserverHolderInitializer.instance;
        this.lock = holder;
        // observerHolder is built lazily by ObserverHolderInitializer in SYNCHRONIZED mode and is
        // not read anywhere in this class.
        this.observerHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED, initializer);
        this.observers = CollectionUtils4.newLinkedHashMap();
    }

    public static final void publish(DataPublisher publisher, Object value, String key) {
        Map observers = publisher.observers;
        List list = PaintFactory.listObservers(key, observers);
        // A missing or empty list is reported with the key in the message, and publish returns
        // without delivering anything or throwing.
        if (list == null || list.isEmpty()) {
            GarvoriaErrorReporter.reportError(
                    "MediaStoreDataModule",
                    StringUtils.concat("Failed to publish update: no observers bound to ", key));
            return;
        }
        // Observers that are no longer available are dropped while publishing.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Tracker2 tracker = (Tracker2) ParcelBooleanReader.nextObserver(iterator);
            if (tracker == null) {
                iterator.remove();
            } else {
                tracker.trackEvent(key, value);
            }
        }
    }

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        return null;
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        Map map = observers;
        ListenerRegistry10 registry = new ListenerRegistry10();
        registry.listenersByKey = map;
        return ModelEntry.of(registry, args);
    }
}
