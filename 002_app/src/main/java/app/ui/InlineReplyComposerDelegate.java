/*
 * Holds a context, coroutine, job, flow and emitter handles, and an enabled flag as public mutable
 * fields, with no behaviour.
 */
package app.ui;

import android.content.Context;

public final class InlineReplyComposerDelegate extends ViewModelBase {
    public Context context;
    public CoroutineContextElement session;
    public ActiveJob secondaryAdapter;
    public ActiveJob primaryAdapter;
    public ExecutorRef tracker;
    public StateFlowRef loader;
    public ProductEmitter listener;
    public FlowSource presenter;
    public boolean enabled;
}
