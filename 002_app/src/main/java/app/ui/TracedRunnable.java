/*
 * Runs a delegate Runnable inside a named Systrace section that is opened and closed only when
 * Systrace reports tracing active.
 */
package app.ui;

import com.facebook.systrace.Systrace;

public final class TracedRunnable implements Runnable {
    public final String name;
    public final Runnable delegate;

    public TracedRunnable(String name, Runnable delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public final void run() {
        String name = this.name;
        Runnable delegate = this.delegate;
        boolean enabled = FeatureFlags9.ENABLED;
        if (Systrace.A0G(1L)) {
            SystraceTracer.beginSection(name, -1637471324);
        }

        try {
            delegate.run();
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1208660732);
            }
            // The original throwable is rethrown after the section is ended, so callers still see
            // the failure.
            throw e;
        }
        if (Systrace.A0G(1L)) {
            SystraceTracer.endSection(519077811);
        }
    }
}
