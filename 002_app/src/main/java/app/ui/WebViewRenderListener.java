/*
 * Maps player callbacks onto a render log and a performance marker. The current RenderLog may be
 * null; when none is set every logging step is skipped, while onStart still fires
 * renderEndCallback. onComplete ends the marker and then replaces logger from loggerFactory, so
 * each completion starts a fresh log for the next render.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class WebViewRenderListener implements PlayerCallbacks {
    public RenderLog logger;
    public Function0 renderEndCallback;
    public Function0 loggerFactory;

    @Override
    public void onStart() {
        RenderLog renderLog = this.logger;
        if (renderLog != null) {
            // onStart and onComplete share this check on renderLog.active; passing it here records
            // a render_end point and then drops the marker for markerId rather than ending it.
            if (CommonUtils.compareAndSetTrue(renderLog.active)) {
                MarkerLogger4 markerLogger = Environment2.getMarkerLogger();
                int markerId = renderLog.markerId;
                markerLogger.markerPoint(480575489, markerId, "render_end");
                Environment2.getMarkerLogger().markerDrop(480575489, markerId);
            }
        }
        // Runs even with no logger, so renderEndCallback must be set before onStart is called.
        this.renderEndCallback.invoke();
    }

    @Override
    public void onProgress(String str, int i) {
        RenderLog renderLog = this.logger;
        if (renderLog != null) {
            // A status of 404 is logged as content_unavailable with "status=404"; the string
            // argument is not used.
            renderLog.logEvent("content_unavailable", StringUtils.concatWithInt("status=", i));
        }
    }

    @Override
    public void onTitle(String str) {
        RenderLog renderLog = this.logger;
        if (renderLog != null) {
            renderLog.logOptionalEvent("navigation_blocked", null);
        }
    }

    @Override
    public void onError(LoadFailure loadFailure) {
        RenderLog renderLog = this.logger;
        if (renderLog != null) {
            StringBuilder builder;
            // StatusError and TimeoutError get a status or elapsed-time detail; any other failure
            // is described by describeError and returns early.
            if (loadFailure instanceof StatusError) {
                builder = CollectionUtils4.startBuilder(((StatusError) loadFailure).status, "status=");
            } else if (loadFailure instanceof TimeoutError) {
                builder = InteropHelpers.appendLong(StringTable.getString(2596), ((TimeoutError) loadFailure).elapsedMs);
            } else {
                renderLog.logEvent("load_failed", CollectionUtils4.describeError(loadFailure));
                return;
            }
            renderLog.logEvent("load_failed", builder.toString());
        }
    }

    @Override
    public void onMuteChanged(boolean z) {
        RenderLog renderLog = this.logger;
        // A recovered process is logged as an optional event, an unrecovered one as a regular
        // event.
        if (z) {
            if (renderLog != null) {
                renderLog.logOptionalEvent("render_process_gone", "recovered=true");
            }
        } else {
            if (renderLog != null) {
                renderLog.logEvent("render_process_gone", "recovered=false");
            }
        }
    }

    @Override
    public void onComplete() {
        RenderLog renderLog = this.logger;
        if (renderLog != null) {
            if (CommonUtils.compareAndSetTrue(renderLog.active)) {
                // Here a passing check ends the marker with the value 4 instead of dropping it.
                Environment2.getMarkerLogger().markerEnd(480575489, renderLog.markerId, (short) 4);
            }
        }
        // Replaced even when no marker ended, so later events go to the new log from the factory.
        this.logger = (RenderLog) this.loggerFactory.invoke();
    }
}
