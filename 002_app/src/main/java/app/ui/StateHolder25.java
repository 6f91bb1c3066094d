/*
 * Keeps a per-instance loading flag, initially false, and exposes it as a state flow built from
 * that same flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StateHolder25 {
    public final MutableFlow loadingFlag = ComposeLambdaFactory.newMutableStateFlow(false);
    public final StateFlow2 loadingFlow = SharedHelpers.asStateFlow(loadingFlag);

    @NeverInline
    public StateHolder25() {}
}
