/*
 * Starts an active-token fetch for one app family and blocks until it finishes. A feature flag
 * chooses between two fetchers, and both get the same caller tag. The future's value is discarded,
 * so only completion or failure matters, and any throwable leaves run as it was raised.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.Future;

/**
 * Warms up the active Facebook token fetch.
 */
public final class FacebookActiveWarmupTask extends PrioritizedTask {
    public final Context context;

    public FacebookActiveWarmupTask(Context context) {
        super(120269986, 3, false);
        this.context = context;
    }

    @Override public void run() {
        try {
            Future future;
            if (FeatureGate6.isEnabled()) {
                future = BrireNexTokenFetcher.instance.fetch(context, "MaaLoginHelper_fbActiveWarmup", Collections.singleton(AppFamily.FACEBOOK), ResolverOptions.create());
            } else {
                // The local copy lets the same context go to the session resolver and to the fetch
                // call.
                Context context = this.context;
                future = ContainerFactory.fetchToken(context, SessionResolver.resolve(context), "ig_android_access_library_caa_aymh_fetch_fb_active_token", "MaaLoginHelper_fbActiveWarmup", TokenTargets.of(AppKind.FACEBOOK));
            }
            // get blocks this worker thread, and an ExecutionException or InterruptedException
            // reaches sneakyThrow unwrapped.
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
