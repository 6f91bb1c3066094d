/*
 * Per-thread LocaleState, built on a thread's first get as a new LocaleState(0) whose first and
 * second are copied from the shared LocaleConfig.defaultState.
 */
package app.ui;

public final class LocaleStateLocal extends ThreadLocal {
    public final LocaleConfig config;

    public LocaleStateLocal(final LocaleConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final Object initialValue() {
        LocaleState state = new LocaleState(0);
        LocaleState defaults = LocaleConfig.defaultState;
        state.second = defaults.second;
        state.first = defaults.first;
        return state;
    }
}
