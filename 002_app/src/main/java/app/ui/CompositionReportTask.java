/*
 * The constructor captures the holder, composition and map, so the report can run later as a
 * Runnable.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

/**
 * Reports a composition and its extras to the holder's analytics listener.
 */
public final class CompositionReportTask implements Runnable {

    public final MediaCompositionHolder reporter;
    public final MediaComposition composition;
    public final java.util.Map extras;

    public CompositionReportTask(MediaCompositionHolder reporter,
                                 MediaComposition composition,
                                 java.util.Map extras) {
        this.reporter = reporter;
        this.composition = composition;
        this.extras = extras;
    }

    @Override
    public final void run() {
        MediaCompositionHolder reporter = this.reporter;
        // Calls reportComposition, not reportCompositionMap. analytics is looked up only when run
        // executes, and any exception it throws leaves run.
        reporter.analytics.reportComposition(this.composition, this.extras);
    }
}
