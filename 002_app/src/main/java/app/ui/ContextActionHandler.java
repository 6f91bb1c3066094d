/*
 * Starts a thread session when the action executes. It reads a child node and a field from the
 * holder's reader, and wraps the field in a ParamFlag. It then hands the context, child node and
 * binder to ThreadSession.start, along with a ShareGate for the stored session carrying that flag.
 */
package app.ui;

import android.content.Context;

public final class ContextActionHandler implements ContextAction {
    public final Context context;
    public final TagIndicatorBinder loader;
    public final ThreadSession fetcher;
    public final ReaderHolder config;

    public ContextActionHandler(Context context, TagIndicatorBinder binder, ThreadSession session, ReaderHolder holder) {
        this.fetcher = session;
        this.context = context;
        this.loader = binder;
        this.config = holder;
    }

    /**
     * Empty: nothing runs on success.
     */
    @Override
    public void onSuccess() {}

    @Override
    public void execute(ExecutionCallback callback) {
        // The callback argument plays no part here; the only output is the call to
        // ThreadSession.start.
        ThreadSession session = this.fetcher;
        Context context = this.context;
        TagIndicatorBinder binder = this.loader;
        TreeNode4 reader = this.config.reader;
        TreeNode4 child = TreeNodeHelper.childAt(reader, -912719757);
        ShareGate shareGate = ShareGate.getInstance(session.session);
        ParamFlag flag = new ParamFlag(reader.withFieldAt(-2089488048));
        ThreadSession.start(context, child, binder, shareGate.withParam(flag));
    }
}
