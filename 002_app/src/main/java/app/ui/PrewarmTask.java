/*
 * Binds a target, a string key and an int kind into a no-argument function whose invoke() switches
 * on kind. Kinds 0 to 2 return a value: registering the key with the next counter value, filtering
 * a list source's values by key, or looking the key up. Any other kind treats the target as a
 * Reference to a UserSession. For a live session it marks the key released in SessionPrewarmer's
 * shared static collections and schedules release on the cold-start executor, prewarming inline if
 * that throws. Otherwise it only drops the key's mapping.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrewarmTask extends LambdaBase implements Function0 {
    public final int kind;       // selects the action run by invoke()
    public final Object target;  // captured receiver of the action
    public final String key;     // captured key handed to the action

    @NeverInline
    public PrewarmTask(String key, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    /**
     * Shortcut for kind 0, binding a PrewarmRegistry and the key to register.
     */
    public PrewarmTask(PrewarmRegistry sink, String argument) {
        super(0);
        this.kind = 0;
        this.target = sink;
        this.key = argument;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                PrewarmRegistry registry = (PrewarmRegistry)this.target;
                // Each call draws the next counter value, so invoking the same task twice passes
                // different numbers, such as 1 then 2 on a fresh counter.
                return registry.store.register(this.key, "", registry.counter.incrementAndGet());
            }
            case 1: {
                ListSource listSource = (ListSource)this.target;
                return IterableHelpers.filterByKey((Iterable)listSource.values.getValue(), this.key);
            }
            case 2: {
                return ((StateHolder4)((Object)this.target)).lookup.source.lookup(this.key);
            }
        }
        // Kinds other than 0 to 2 fall out of the switch into session release.
        Reference reference = (Reference)this.target;
        UserSession userSession = (UserSession)reference.get();
        // A cleared reference or an ended session only removes the key's mapping, and the
        // two-argument remove does so only if it still maps to this same reference.
        if (userSession != null) {
            SessionPrewarmer prewarmer = SessionPrewarmer.INSTANCE;
            if (!userSession.hasEnded()) {
                ConcurrentHashMap.KeySetView releasedKeys = SessionPrewarmer.releasedKeys;
                String key = this.key;
                // The key is recorded as released and removed from pending before the release is
                // handed to the executor.
                releasedKeys.add(key);
                SessionPrewarmer.pendingKeys.remove(key);
                SessionPrewarmer.refByUser.remove(key, reference);
                // If the executor throws while accepting the task, the error is logged and
                // startSession runs on the current thread with true.
                try {
                    SessionPrewarmer.coldStartExecutor.execute(new ReleaseRunnable(userSession));
                }
                catch (Throwable th) {
                    SignalLogger.logError("cold-start release hop refused; prewarming inline", th);
                    prewarmer.startSession(userSession, true);
                }
            } else {
                SessionPrewarmer.refByUser.remove(this.key, reference);
            }
        } else {
            SessionPrewarmer.refByUser.remove(this.key, reference);
        }
        return Unit.INSTANCE;
    }
}
