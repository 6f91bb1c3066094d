package app.ui;

import com.meta.foa.barcelona.performancelogging.search.BcnFOASharesheetSearchLogger;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASharesheetSearchLoggingController;

/**
 * Marker and logger access for the sharesheet search TTRC measurement.
 */
public final class SlideSharesheetSearchPerf {
    public static final SlideSharesheetSearchPerf instance = new SlideSharesheetSearchPerf(0);

    /**
     * The id and name together identify the search TTRC marker, so change them together.
     */
    public static final MarkerDefinition SEARCH_TTRC_MARKER =
            new MarkerDefinition(236456202, "SLIDE_SHARESHEET_SEARCH_TTRC");

    public SlideSharesheetSearchPerf() {
    }

    /**
     * @return the logger of the shared {@link BcnFOASharesheetSearchLoggingController}
     */
    public static final BcnFOASharesheetSearchLogger getSearchLogger() {
        // The controller is looked up again on every call; this class caches nothing.
        return BcnFOASharesheetSearchLoggingController.Companion.A00().getLogger();
    }

    public SlideSharesheetSearchPerf(int unused) {
    }
}
