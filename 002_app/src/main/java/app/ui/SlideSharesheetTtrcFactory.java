/*
 * Creates a new sharesheet TTRC logger on each call. It seeds an APP marker in the NOT_STARTED
 * state with a fresh random instance key, then derives the linked FOA marker from that APP
 * marker's fields. The logger gets the shared messaging sharesheet controller and the
 * QuickPerformanceLogger from their providers.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLoggingController;

import java.util.HashMap;

import redex.$StoreFenceHelper;

/**
 * Builds the TTRC logger for the sharesheet, with an APP marker and a linked FOA marker.
 */
public final class SlideSharesheetTtrcFactory {
    public static final SlideSharesheetTtrcFactory INSTANCE = new SlideSharesheetTtrcFactory(0);

    public static final MarkerDefinition SLIDE_TTRC_MARKER =
            new MarkerDefinition(236465134, "SLIDE_SHARESHEET_TTRC");

    public SlideSharesheetTtrcFactory() {
    }

    /**
     * @return logger bound to the messaging sharesheet controller, holding the APP marker and
     *     an FOA marker that reuses the APP marker's values
     */
    public static final SlideTtrcLogger createLogger() {
        HashMap markers = ModelHelpers.newHashMap();
        BcnFOAMessagingSharesheetLoggingController controller = BcnFOAMessagingSharesheetLoggingController.Companion.A00();
        MarkerDefinition marker = SLIDE_TTRC_MARKER;
        MarkerType2 appType = MarkerType2.APP;
        Integer id = Constants2.DEFAULT_ID;
        // A new random key is drawn on every call, so two loggers created one after the other hold
        // different APP markers.
        int instanceKey = RandomSource.instance.nextInt();
        TouchMode touchMode = TouchMode.TOUCH_UP;
        Marker9 appMarker = new Marker9(null, touchMode,
                marker, MarkerStatus.NOT_STARTED, appType, id, null,
                IteratorUtils.newConcurrentMap(), instanceKey, 0L, false, false, false, false);
        QuickPerformanceLogger quickPerformanceLogger = QuickPerformanceLoggerProvider.A00();
        SlideTtrcLogger result = new SlideTtrcLogger(null, quickPerformanceLogger, markers, false, null, false, null, 120, null);

        // The APP marker and the controller are set on the logger after it is constructed and
        // before its extras are built.
        result.marker = appMarker;
        result.controller = controller;

        Pair pair = CollectionUtils4.createPair(appType, appMarker);
        MarkerType2 foaType = MarkerType2.FOA;

        MarkerDefinition foaMarker = FoaSharesheetMarkers.TTRC_MARKER;
        // The FOA marker takes the APP marker's id as its instance key, its groupId as its group
        // and its sampled flag, so both markers are sampled alike; the FOA marker's other flags
        // start false.
        int appMarkerId = appMarker.id;
        Integer markerGroupId = appMarker.groupId;
        boolean sampled = appMarker.sampled;
        boolean dataCollectConsented = false;
        boolean includeTrace = false;
        boolean matched = false;

        // The extras map is built from the FOA type and marker together with the APP pair made
        // above.
        result.extras = CommonUtils.createMapOfOne(foaType,
                new Marker9(null, touchMode,
                        foaMarker, MarkerStatus.NOT_STARTED, foaType, markerGroupId, null,
                        IteratorUtils.newConcurrentMap(), appMarkerId, 0L, sampled, dataCollectConsented, includeTrace, matched),
                pair);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public SlideSharesheetTtrcFactory(int unused) {
    }
}
