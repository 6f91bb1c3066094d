/*
 * Prefetches live broadcast data for an author under config control. It chooses a session-based
 * task when the gating flags pass and a broadcast is found, and otherwise a broadcast task if its
 * own flag is on. The chosen task then runs through an idle registration, a background executor or
 * inline, and runPrefetchOnce keeps the idle path to a single post.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public abstract class LiveBroadcastPrefetcher
{
    public static final void prefetch(UserSession userSession, Author3 author, Integer position, String source) {
        // source is checked before author, so the check runs even when a null author means nothing
        // else happens.
        Preconditions.checkArgumentNotNull(source);
        if (author != null) {
            ConfigSource config = MobileConfigProvider.get(userSession);
            Preconditions.checkNotNull(config);
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
            TaskExecutor executor;
            TaskWrapper backgroundTask;
            runInBackground: {
                TaskWrapper idleTask;
                // The flags are tested first, and BroadcastLookup.find runs only once they pass:
                // the flag at 36317440323560189, plus either a positive value at 36598915310423891
                // or one of two further flags.
                if (context.As7(36317440323560189L) && (context.BqH(36598915310423891L) > 0L
                        || context.As7(36317440334177074L) || context.As7(36317440336667464L))
                        && BroadcastLookup.find(userSession, author) != null) {
                    SessionPrefetchTask sessionTask = new SessionPrefetchTask(position, userSession, author, source, 23);
                    // Both branches dispatch the same way: the flag at 36327580714687707 selects
                    // the idle path, otherwise 36327580714097881 selects the background executor,
                    // otherwise the task runs inline on the caller's thread.
                    if (!context.As7(36327580714687707L)) {
                        if (context.As7(36327580714097881L)) {
                            executor = BackgroundExecutors.get();
                            backgroundTask = new TaskWrapper(sessionTask, 1016);
                            break runInBackground;
                        }
                        sessionTask.invoke();
                        return;
                    }
                    idleTask = new TaskWrapper(sessionTask, 1015);
                } else {
                    // Without the session match, only this flag lets any prefetch happen.
                    if (!context.As7(36327580713901272L)) {
                        return;
                    }
                    BroadcastPrefetchTask broadcastTask = new BroadcastPrefetchTask(position, author, userSession, source, null, 3, false);
                    if (!context.As7(36327580714687707L)) {
                        if (context.As7(36327580714097881L)) {
                            executor = BackgroundExecutors.get();
                            backgroundTask = new TaskWrapper(broadcastTask, 1014);
                            break runInBackground;
                        }
                        broadcastTask.invoke();
                        return;
                    }
                    idleTask = new TaskWrapper(broadcastTask, 1013);
                }
                MainScheduler scheduler = MainThread.scheduler();
                Object token = new Object();
                // started is also handed to IdleFallbackRunnable, so the idle callback and the
                // direct call below share one claim; if the registry is unavailable, the task is
                // posted right away.
                AtomicBoolean started = new AtomicBoolean(false);
                IdleTaskRegistry.INSTANCE.register(token, new TaskTag(266), new IdleFallbackRunnable(10, started, scheduler, idleTask, token));
                if (!IdleTaskRegistry.isAvailable()) {
                    runPrefetchOnce(scheduler, token, started, idleTask);
                }
                return;
            }
            // Reached only through break runInBackground, with both executor and backgroundTask
            // set.
            executor.execute(new NamedTask("LiveBroadcastPrefetchHelper", backgroundTask, 586882412));
            return;
        }
    }

    // Posts the task at most once, whichever caller claims the flag first
    public static final void runPrefetchOnce(MainScheduler scheduler, Object token, AtomicBoolean started, Function0 task) {
        if (started.compareAndSet(false, true)) {
            IdleTaskRegistry.unregister(token);
            scheduler.post(new FunctionTask(task));
        }
    }
}
