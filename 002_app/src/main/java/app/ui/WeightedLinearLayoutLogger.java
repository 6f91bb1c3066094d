/*
 * Logs each LinearLayout that sits inside a parent giving it a positive weight, at most once per
 * view as recorded in loggedViews. The event list passed to updates is not read, and attach and
 * detach are ignored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logs, once per view, LinearLayouts whose layout params have a positive weight
 */
public final class WeightedLinearLayoutLogger implements ViewListener {

    public ViewHierarchyLogger logger;
    public Set<View> loggedViews;

    @Override
    public void onViewsUpdated(View view, List<TimedEvent> events) {
        if (view instanceof LinearLayout) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The weight comes from the view's own layout params, so it is the share this
            // LinearLayout gets in its parent, not the weights of its children.
            if (params instanceof LinearLayout.LayoutParams) {
                float weight = ((LinearLayout.LayoutParams) params).weight;
                // A weight of 0, the default, or a negative weight is never logged.
                if (weight > 0) {
                    if (!loggedViews.contains(view)) {
                        loggedViews.add(view);
                        String eventName = EventNames.resolve(Constants.EVENT_WEIGHTED);
                        Map<String, String> metadata = EmptyMetadata.INSTANCE;
                        logger.logViewHierarchy(view, eventName, metadata);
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
