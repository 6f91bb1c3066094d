/*
 * Defers an analytics call. The constructor stores a holder, a MediaComposition and an extras map
 * by reference, and run passes the composition and map to the holder's reportCompositionMap.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class CompositionMapTask implements Runnable {

    public final MediaCompositionHolder reporter;
    public final MediaComposition composition;
    public final java.util.Map extras;

    public CompositionMapTask(MediaCompositionHolder reporter,
                              MediaComposition composition,
                              java.util.Map extras) {
        this.reporter = reporter;
        this.composition = composition;
        this.extras = extras;
    }

    @Override
    public final void run() {
        MediaCompositionHolder reporter = this.reporter;
        // analytics is read when run executes, so whatever the holder holds at that moment
        // receives the call.
        reporter.analytics.reportCompositionMap(this.composition, this.extras);
    }
}
