package app.ui;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory whose threads all carry the name "RtcDgwExecutor"; since INSTANCE holds no state,
 * one factory can serve every caller.
 */
public final class RtcExecutorThreadFactory implements ThreadFactory {
    public static final RtcExecutorThreadFactory INSTANCE = new RtcExecutorThreadFactory();

    public RtcExecutorThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "RtcDgwExecutor");
    }
}
