/*
 * Messaging search logger that hands the listener, marker definition and map to SearchFlowLogger
 * and reports the fixed tag BcnFOAMessagingSearchLoggerImpl.
 */
package app.ui;

import com.meta.foa.barcelona.performancelogging.search.BcnFOAMessagingSearchLogger;

import java.util.Map;

public final class MessagingSearchLogger extends SearchFlowLogger implements BcnFOAMessagingSearchLogger {
    public MessagingSearchLogger(DeltaLoggerListener deltaLoggerListener, MarkerDefinition markerDefinition, Map map) {
        super(deltaLoggerListener, markerDefinition, map);
    }

    @Override
    public final String getTAG() {
        return "BcnFOAMessagingSearchLoggerImpl";
    }
}
