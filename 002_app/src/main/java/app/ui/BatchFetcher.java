/*
 * For a non-empty list, starts a coroutine on a dispatcher taken from the registry, passing a
 * continuation that holds this fetcher, the list and the given callback. An empty list returns the
 * shared EmptyItems result without launching anything.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BatchFetcher {
    public Context context;
    public UserSession userSession;
    public java.util.Map cbGet;
    public int firstBatchSize;
    public int batchSize;
    public Function1 onItemImpression;
    public Function1 onMediaImpression;
    public boolean pivotAvailable;

    public final Object disposePivotAvailable(List list, ContinuationHandle continuation, Function1 function1) {
        if (list.isEmpty()) {
            return EmptyItems.INSTANCE;
        }
        return CoroutineLauncher.launch(continuation, DispatcherRegistry.INSTANCE.getDispatcher(134079770), new MusicHighlightContinuation(this, list, null, function1));
    }
}
