/*
 * Logs every attached view under the attach event name with empty metadata, once per attach call
 * and with no deduplication, so a view attached twice logs twice.
 */
package app.ui;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Logs when views are attached to the hierarchy
 */
public final class ViewEventLogger implements ViewListener {

    public ViewHierarchyLogger logger;

    @Override
    public void onViewAttached(View view) {
        String eventName = EventNames.resolve(Constants.EVENT_ATTACH);
        Map<String, String> metadata = EmptyMetadata.INSTANCE;
        logger.logViewHierarchy(view, eventName, metadata);
    }

    @Override
    public void onViewDetached(View view) {
    }

    @Override
    public void onViewsUpdated(View view, List<TimedEvent> events) {
    }
}
