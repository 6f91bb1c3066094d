/*
 * Starts an active-token fetch for one app family and waits for it on the worker thread. A feature
 * flag chooses between two fetchers, and both receive the same caller tag. The fetched value is
 * thrown away, and any throwable, checked or not, leaves run unwrapped.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.Future;

public final class MessengerActiveWarmupTask extends PrioritizedTask {

    public final Context context;

    public MessengerActiveWarmupTask(Context context) {
        super(120269986, 3, false);
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Future future;
            if (FeatureGate6.isEnabled()) {
                future = BrireNexTokenFetcher.instance.fetch(this.context, "MaaLoginHelper_msgrActiveWarmup", Collections.singleton(AppFamily.MESSENGER), ResolverOptions.create());
            } else {
                future = ContainerFactory.fetchToken(this.context, SessionResolver.resolve(this.context), "ig_android_access_library_caa_aymh_fetch_msgr_active_token", "MaaLoginHelper_msgrActiveWarmup", TokenTargets.of(AppKind.MESSENGER));
            }
            // Blocks until the fetch completes, so this task holds its thread for the whole
            // network wait.
            future.get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
