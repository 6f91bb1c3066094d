/*
 * Logs a view once when an attach event in its update list comes more than 500 ms after the first
 * attach event in that list. Every gap is measured from the first attach, not from the one before
 * it. Views go into loggedViews after logging, so later updates skip them.
 */
package app.ui;

import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logs a view once when one of its attach events comes more than 500 ms after the first one
 */
public final class DelayedEventLogger implements ViewListener {

    public ViewHierarchyLogger logger;
    public Set<View> loggedViews;

    @Override
    public void onViewsUpdated(View view, List<TimedEvent> events) {
        if (!loggedViews.contains(view)) {
            // Example: attaches at 100, 400 and 700 ms give gaps of 300 and 600 from the first, so
            // the third logs; a gap of exactly 500 does not.
            TimedEvent first = null;
            for (TimedEvent event : events) {
                if (event.type == Constants.EVENT_ATTACH) {
                    if (first != null) {
                        long delay = event.timestamp - first.timestamp;
                        if (delay > 500) {
                            String eventName = EventNames.resolve(Constants.EVENT_DELAYED);
                            Map<String, String> metadata = EmptyMetadata.INSTANCE;
                            logger.logViewHierarchy(view, eventName, metadata);
                            loggedViews.add(view);
                            break;
                        }
                    } else {
                        first = event;
                    }
                }
            }
        }
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewDetached(View view) {
    }
}
