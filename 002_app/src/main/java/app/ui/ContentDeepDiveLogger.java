/*
 * Tracks one reliability marker around an eligibility and prompts fetch: logStart opens the marker
 * and annotates it, and logFailure annotates the error, ends the marker and reports the failure.
 * The markerStarted flag is the shared state. logStart sets it even when it is already set and
 * only warns, and logFailure clears it, so a failure logged without a prior start only produces a
 * warning.
 */
package app.ui;

public final class ContentDeepDiveLogger {
    public boolean markerStarted = false;
    public final Environment2 marker = Environment2.get();


    public final void logFailure(Throwable th) {
        if (!markerStarted) {
            Logger9.warn("ContentDeepDiveReliabilityLogger", "Marker not started.");
            return;
        }
        MarkerLogger4 markerLogger4 = this.marker;
        markerLogger4.markerAnnotate(199560150, StringTable.lookup(1152), th.getClass().getSimpleName());
        String message = th.getMessage();
        // A throwable with no message is annotated with an empty string instead of null.
        if (message == null) {
            message = "";
        }
        markerLogger4.markerAnnotate(199560150, StringTable.lookup(535), message);
        markerLogger4.markerPoint(199560150, "meta_ai_eligibility_and_prompts_fetch_failed");
        markerLogger4.markerEnd(199560150, (short) 3);
        this.markerStarted = false;
        // The failure is also reported to ConfigManager with the throwable attached, after the
        // marker is closed.
        ConfigManager.INSTANCE.reportEventWithId(Constants2.TWO, "cdd_prompt_fetch_failed", th, new ItemClickAction(th, 45), 199567030);
    }

    public final void logStart(boolean z, String str, Integer num) {
        String str2;
        Preconditions.requireNonNull(num);
        if (this.markerStarted) {
            Logger9.warn("ContentDeepDiveReliabilityLogger", "Meta AI Eligibility and Prompts Fetch already started");
        }
        this.markerStarted = true;
        MarkerLogger4 markerLogger4 = this.marker;
        markerLogger4.markerStart(199560150);
        markerLogger4.markerPoint(199560150, "meta_ai_eligibility_and_prompts_fetch_started");
        markerLogger4.markerAnnotate(199560150, "is_batch_api", z);
        // Codes 0 and 1 select the two named flows; any other code adds no surface annotation.
        switch (num.intValue()) {
            case 0:
                str2 = "comments_sheet_flow";
                break;
            case 1:
                str2 = "reels_viewer_flow";
                break;
            default:
                str2 = null;
                break;
        }
        if (str2 != null) {
            markerLogger4.markerAnnotate(199560150, "surface", str2);
        }
        if (str != null) {
            markerLogger4.markerAnnotate(199560150, "container_module", str);
        }
    }
}
