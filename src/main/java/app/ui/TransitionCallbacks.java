package app.ui;

import java.util.Map;
import java.util.Set;

/**
 * Callbacks for a transition: start, end with an int result, and cancel, plus hooks that receive
 * maps of shared-element names, views and snapshots.
 */
public interface TransitionCallbacks {
    void onMapSharedElementsWithViews(Map names, Map sharedElements, Map sharedElementSnapshots, Set elements);

    void onSharedElements(Map names, Map sharedElements);

    void onTransitionEnd(int result);

    void onTransitionStart();

    void onTransitionCancel();

    void onMapSharedElements(Map names, Map sharedElements, Map sharedElementSnapshots);
}
