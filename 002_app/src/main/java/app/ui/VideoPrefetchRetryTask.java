/*
 * Runs one prefetch for the given request on the session's image loader instance. When tracing is
 * enabled, the prefetch is wrapped in a trace section named VideoPrefetchExecutor.run. The section
 * is ended on both the success and the thrown path, and any throwable from the prefetch is
 * rethrown after that.
 */
package app.ui;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

public final class VideoPrefetchRetryTask extends BaseTask {
    public final UserSession session;
    public final ImageRequest5 prefetchRequest;

    public VideoPrefetchRetryTask(UserSession session, ImageRequest5 prefetchRequest) {
        super(582, 3, false);
        this.session = session;
        this.prefetchRequest = prefetchRequest;
    }

    @Override
    public void run() {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("VideoPrefetchExecutor.run", -1129086413);
        }
        try {
            ImageLoader3.getInstance(this.session).prefetch(this.prefetchRequest);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1465628796);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(-283675978);
        }
    }
}
