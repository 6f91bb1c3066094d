/*
 * Wraps a Function0 that FollowButtonTouchHandler passes on to its TouchDispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderHolder16 {
    public final Function0 provider;

    public ProviderHolder16(Function0 provider) {
        this.provider = provider;
    }
}
