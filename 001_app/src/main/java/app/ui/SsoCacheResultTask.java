/*
 * Adds a finished DebugSection to the SSO cache debug fragment when run.
 */
package app.ui;

import com.dalnera.fx.devoptions.fxpf.IgWaffleSsoRegCacheAccuracyDebugFragment;

public final class SsoCacheResultTask implements Runnable {
    public final IgWaffleSsoRegCacheAccuracyDebugFragment fragment;
    public final DebugSection result;

    public SsoCacheResultTask(IgWaffleSsoRegCacheAccuracyDebugFragment igWaffleSsoRegCacheAccuracyDebugFragment, DebugSection debugSection) {
        this.fragment = igWaffleSsoRegCacheAccuracyDebugFragment;
        this.result = debugSection;
    }

    @Override
    public final void run() {
        this.fragment.addSection(this.result);
    }
}
