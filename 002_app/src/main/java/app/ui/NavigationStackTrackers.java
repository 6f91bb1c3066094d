/*
 * Gives a FragmentActivity a NavigationStackTracker tied to its SavedStateRegistry under the key
 * "NavigationStackTracker". The registry is queried with that key, and a result that is already a
 * NavigationStackTracker is returned as is. Otherwise a new tracker takes its modal roots from the
 * bundle read with the same key, is handed back to the registry under that key and is then
 * returned.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public abstract class NavigationStackTrackers {
    public static final NavigationStackTracker getNavigationStackTracker(FragmentActivity fragmentActivity) {
        Preconditions.requireNonNull(fragmentActivity);
        SavedStateRegistry savedStateRegistry = fragmentActivity.A06.A00;
        StateProvider stateProvider = savedStateRegistry.A01("NavigationStackTracker");
        NavigationStackTracker navigationStackTracker;
        if (stateProvider instanceof NavigationStackTracker) {
            navigationStackTracker = (NavigationStackTracker) stateProvider;
            if (navigationStackTracker != null) {
                return navigationStackTracker;
            }
        }
        Bundle bundle = savedStateRegistry.A00("NavigationStackTracker");
        ArrayList arrayList;
        // With no bundle, or no "key_modal_roots" list in it, the tracker starts with a new empty
        // list; otherwise it keeps the restored list of strings.
        if (bundle == null || (arrayList = bundle.getStringArrayList("key_modal_roots")) == null) {
            arrayList = CollectionUtils4.newArrayList();
        }
        navigationStackTracker = new NavigationStackTracker();
        navigationStackTracker.modalRoots = arrayList;
        // store fence before the tracker is published to the registry
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        savedStateRegistry.A03(navigationStackTracker, "NavigationStackTracker");
        return navigationStackTracker;
    }
}
