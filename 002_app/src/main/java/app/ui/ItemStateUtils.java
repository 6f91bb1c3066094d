/*
 * Static helpers that derive a delay from a RetryConfig and a connection state's phase, and that
 * test whether such a state is active or busy.
 */
package app.ui;

public abstract class ItemStateUtils {

    public static final int computeOffset(RetryConfig config, ConnectionState3 state) {
        Preconditions.checkIndex(state, 0);
        // Phases 0 and 4 add an attempt count to baseDelay; e.g. baseDelay 100 with attempt 3
        // gives 103. A paused, offline or blocked state uses config.defaultAttempt instead of its
        // own attempt. Other ordinals throw.
        switch (state.phase.ordinal()) {
            case 0:
            case 4:
                int attempt = (state.paused || state.offline || state.blocked)
                    ? config.defaultAttempt
                    : state.attempt;
                return config.baseDelay + attempt;
            case 1:
                return config.primaryDelay;
            case 2:
            case 3:
                return config.secondaryDelay;
            default:
                throw CollectionUtils4.unexpectedState();
        }
    }

    public static final boolean isActiveState(ConnectionState3 state) {
        ScopeCause cause = state.cause;
        return cause.equals(ActiveState.INSTANCE)
            || (cause instanceof ScopeKey2 && ((ScopeKey2) cause).owner == ActivityKind.ACTIVE);
    }

    public static final boolean isBusy(ConnectionState3 state, boolean extraCondition) {
        boolean loading = state.loading;
        boolean refreshing = state.refreshing;
        boolean syncing = state.syncing;
        boolean paused = state.paused;
        boolean blocked = state.blocked;
        return loading || refreshing || syncing || paused || extraCondition || blocked;
    }
}
