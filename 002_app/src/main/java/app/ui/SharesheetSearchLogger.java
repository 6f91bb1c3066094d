/*
 * Sharesheet search logger that hands the listener, marker definition and map to SearchFlowLogger
 * and reports the fixed tag BcnFOASharesheetSearchLoggerImpl.
 */
package app.ui;

import com.meta.foa.barcelona.performancelogging.search.BcnFOASharesheetSearchLogger;

import java.util.Map;

public final class SharesheetSearchLogger extends SearchFlowLogger implements BcnFOASharesheetSearchLogger {
    public SharesheetSearchLogger(DeltaLoggerListener deltaLoggerListener, MarkerDefinition markerDefinition, Map map) {
        super(deltaLoggerListener, markerDefinition, map);
    }

    @Override
    public final String getTAG() {
        return "BcnFOASharesheetSearchLoggerImpl";
    }
}
