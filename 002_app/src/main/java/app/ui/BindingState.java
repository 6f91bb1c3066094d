/*
 * Holds a binding's enabled flag, token and config, with equality and hashing over all three. The
 * create factory fills an instance made by the int constructor.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class BindingState {
    public boolean enabled;
    public TokenHolder token;
    public BindingConfig config;

    /**
     * Starts disabled with no token, and with a config built from INT_0 and the DEFAULT empty
     * state.
     */
    public BindingState() {
        ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.DEFAULT;
        Integer integer = Constants2.INT_0;
        BindingConfig defaultConfig = new BindingConfig(integer, chartDataEmptyState);
        enabled = false;
        token = null;
        config = defaultConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Checks the config through requireNonNullConfig before building. The token is not checked and
     * may be null. It writes each field over the blank instance from the int constructor.
     */
    @NeverInline
    public static final BindingState create(TokenHolder tokenHolder, BindingConfig bindingConfig, boolean z) {
        Preconditions.requireNonNullConfig(bindingConfig);
        BindingState state = new BindingState(0);
        state.enabled = z;
        state.token = tokenHolder;
        state.config = bindingConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BindingState) {
                BindingState other = (BindingState) o;
                // All three fields must match. Token and config go through areEqual, so two null
                // tokens count as equal.
                if (enabled == other.enabled && Preconditions.areEqual(token, other.token) && Preconditions.areEqual(config, other.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the enabled hash to the token hash, multiplies by 31, then folds in the config
        // hash.
        int i = (MapUtils.hashBoolean(enabled) + ContextFieldsHelper.hashOf(token)) * 31;
        return CollectionUtils4.hashCombine(config, i);
    }

    // Leaves every field at its default value; used by create.
    public BindingState(int i) {}
}
