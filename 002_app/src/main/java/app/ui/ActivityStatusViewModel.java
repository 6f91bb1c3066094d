/*
 * Holds the state of an activity status screen and offers two static helpers: one syncs the
 * repository, if there is one, and then launches a load coroutine in the view model's scope; the
 * other rebuilds an activity state with its derived empty flag recomputed.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import kotlin.jvm.functions.Function1;

public final class ActivityStatusViewModel extends BaseViewModel {

    public Context context;
    public java.util.Set selectedIds;
    public StateSyncController repository;
    public StateCell stateFlow;
    public java.util.Set pendingIds;
    public ActivityDataSource dataSource;
    public StateFlow2 scope;
    public boolean loading;

    /**
     * The repository is synced before the launch so that the load starts from its current value;
     * when the repository is null the sync is skipped but the load still launches.
     */
    public static final void restartLoad(ActivityStatusViewModel activityScannerViewModel, Function1 function1) {
        StateSyncController stateSyncController = activityScannerViewModel.repository;
        if (stateSyncController != null) {
            stateSyncController.syncValue();
        }
        CoroutineScope4.launch(function1, activityScannerViewModel, ViewModelScopes.of(activityScannerViewModel), 46);
    }

    /**
     * Copies every field unchanged except the last flag, which is true only when a filter is
     * active and the item list is empty. For example, hasFilter true with zero items gives true,
     * and hasFilter false with zero items gives false.
     */
    public static final ActivityState withComputedFlags(ActivityState activityState) {
        boolean zIsEmpty = activityState.hasFilter && activityState.items.isEmpty();
        SubListableList items = activityState.items;
        boolean z = activityState.selected;
        String str = activityState.label;
        boolean z2 = activityState.enabled;
        ActivityTask label = activityState.header;
        Integer headerString = activityState.count;
        boolean z3 = activityState.hasFilter;
        return new ActivityState(label, headerString, str, items, z, z2, z3, zIsEmpty);
    }
}
