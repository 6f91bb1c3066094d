/*
 * Adapts a result callback into an install launch: dispatch releases the stored onResult callback
 * through HashUtils3, then calls launchInstall with the target, host, cancel callback and flag
 * captured at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionCallback2 implements ResultCallback19 {
    public final Function1 onResult;
    public final BarcelonaInstallScreen host;
    public final ProviderSource2 target;
    public final boolean flag;
    public final Function0 onCancel;

    public DeferredActionCallback2(ProviderSource2 target, BarcelonaInstallScreen host, Function0 onCancel,
                                   Function1 onResult, boolean flag) {
        this.onResult = onResult;
        this.host = host;
        this.target = target;
        this.flag = flag;
        this.onCancel = onCancel;
    }

    @Override
    public final void dispatch(BindingResult result) {
        // The release runs before the launch, so onResult is released even if launchInstall
        // throws.
        HashUtils3.releaseCallback(onResult);
        BarcelonaInstallScreen host = this.host;
        ProviderSource2 target = this.target;
        boolean flag = this.flag;
        BarcelonaInstallScreen.launchInstall(target, host, onCancel, flag);
    }
}
