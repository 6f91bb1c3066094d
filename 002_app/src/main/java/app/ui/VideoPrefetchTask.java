/*
 * Runs a single prefetch of the stored request through the image loader obtained for the stored
 * session. When tracing is enabled, it is wrapped in a VideoPrefetchExecutor.run trace section,
 * which is closed whether the prefetch returns or throws; a throwable is rethrown unchanged.
 */
package app.ui;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

public final class VideoPrefetchTask extends BaseTask {
    public final UserSession session;
    public final ImageRequest5 prefetchRequest;

    public VideoPrefetchTask(UserSession session, ImageRequest5 prefetchRequest) {
        super(582, 3, false);
        this.session = session;
        this.prefetchRequest = prefetchRequest;
    }

    @Override
    public void run() {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("VideoPrefetchExecutor.run", -2091257584);
        }
        try {
            ImageLoader3.getInstance(this.session).prefetch(this.prefetchRequest);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(-2112905784);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(-1549661177);
        }
    }
}
