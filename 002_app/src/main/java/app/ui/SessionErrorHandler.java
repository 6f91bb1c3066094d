/*
 * Coroutine exception handler that turns an uncaught error into new work: it launches a
 * HatchSuspendLambda2 carrying the context, Glance session, throwable and offset source, and
 * passes that same offset source to the launch.
 */
package app.ui;

import android.content.Context;

import androidx.glance.session.Session;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SessionErrorHandler extends CoroutineContextElementBase implements CoroutineExceptionHandler {
    /**
     * All three fields are fixed at construction and captured again for every handled error.
     */
    public final OffsetSource offsetSource;
    public final Session session;
    public final Context context;

    public SessionErrorHandler(Context context, Session session, OffsetSource offsetSource, CoroutineErrorKey coroutineErrorKey) {
        super(coroutineErrorKey);
        this.offsetSource = offsetSource;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void D6p(Throwable th, CoroutineScope5 coroutineScope5) {
        OffsetSource offsetSource = this.offsetSource;
        Session session = this.session;
        Context context = this.context;
        CollectionUtils4.launch(new HatchSuspendLambda2(context, session, th, offsetSource, null, 1), offsetSource);
    }
}
