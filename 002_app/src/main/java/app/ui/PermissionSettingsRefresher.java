/*
 * Flips the empty flag of the list state held in stateHolder and then launches a refresh
 * coroutine, doing nothing while the previous job is still active.
 */
package app.ui;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.util.List;

public final class PermissionSettingsRefresher extends BaseViewModel {
    public HatchPermissionsSettingsRepository settingsRepository;
    public StateCell stateHolder;
    public StateFlow2 coroutineScope;
    public Cancellable7 refreshJob;

    public final void flipState() {
        Cancellable7 job = refreshJob;
        if (job != null && job.isActive()) {
            return;
        }
        StateCell state = stateHolder;
        Object o;
        boolean wasEmpty;
        List list;
        // Retries until stateHolder.accept takes the new state against the value just read. Items
        // are kept as they are; for example, empty false yields ListState2(items, true, false,
        // false).
        do {
            Object value;
            o = value = state.getValue();
            ListState2 current = (ListState2) value;
            wasEmpty = current.empty;
            list = current.items;
        } while (!state.accept(o, new ListState2(list, !wasEmpty, false, wasEmpty)));
        CoroutineScope3 scope = ScopeProvider2.scopeFor(this);
        // Storing the job lets the early return skip calls made while that job runs.
        refreshJob = ObjectHelpers.launchCoroutine(HatchSuspendLambda.createLambda(this, null, 64), scope);
    }
}
