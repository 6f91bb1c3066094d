/*
 * Turns module navigation into performance markers. Each callback ends the previous visit's
 * marker, except on the very first callback. When a current module is given, it then starts a new
 * marker on the shared ModuleVisitTracker under the tracker's lock, annotates it with sampling,
 * uptime and foreground timing, and notifies the tracker's listeners. visitedModules marks first
 * visits, and lastModule supplies the previous module name.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class ModuleVisitListener implements ModuleNavigationListener {

    /**
     * True only until the first callback, so that callback does not end a marker that was never
     * started.
     */
    public boolean firstModule;

    public final ModuleVisitTracker tracker;
    public final Set visitedModules;
    /**
     * Current module from the previous callback. It is null before any callback and is reported as
     * previous_module.
     */
    public String lastModule;

    public ModuleVisitListener(ModuleVisitTracker tracker) {
        this.visitedModules = new HashSet();
        this.lastModule = null;
        this.firstModule = true;
        this.tracker = tracker;
    }

    @Override
    public final void onModuleVisit(String currentModule, String nextModule, WeakReference keyref, long lastVisitedTime) {
        // Set.add returns true only the first time a module name is seen, null included, so repeat
        // visits annotate first_visit as false.
        boolean isFirstVisitOfModule = visitedModules.add(nextModule);

        // Closes the previous visit's marker with the destination module, using an empty string
        // when that module is null.
        if (!firstModule) {
            tracker.annotate("next_module", nextModule != null ? nextModule : "");
            tracker.endMarker();
        }
        // Cleared even when currentModule is null, so later callbacks always end the prior marker.
        firstModule = false;

        if (currentModule != null) {
            ModuleVisitTracker visitTracker = tracker;

            String parentKey = nextModule;
            Object surfaceRef = keyref;
            boolean isFirstModuleClicked = isFirstVisitOfModule;

            // Holding the tracker lock keeps marker id, instance key, endpoint and surface
            // reference consistent with each other while a new marker starts.
            synchronized(visitTracker) {
                // Reads the previous visit's surface state before surfaceRef is replaced further
                // down.
                long mergedSurfaceId = ModuleVisitTracker.surfaceStateOf(visitTracker.surfaceRef);
                SizeConfig s = visitTracker.sampler;
                // A roll of 0 marks the visit as sampled. The bound is the endpoint's size, which
                // is also annotated below as endpoint_sampling_rate.
                int roll = s.random.nextInt(s.getSizeFor(parentKey));
                // Trace collection is allowed only for visits picked by the sampling roll.
                boolean sampled = roll == 0;
                // Sampled and unsampled visits are logged under two distinct marker ids.
                int marker = sampled ? 21371299 : 21367723;
                // Records whether the sampled marker was already traced before this start. This
                // lets tracedInstanceKey be set only when tracing begins with this visit.
                int alreadyTraced = 0;
                if (marker == 21371299) {
                    boolean traced = MarkerTraceState.isTraced(21371299);
                    if (traced) {
                        alreadyTraced = 1;
                    }
                }

                visitTracker.markerId = marker;
                // Pre-increment gives each started marker a fresh instance key, and every later
                // annotation and listener call uses that key.
                int instanceKey = ++visitTracker.instanceKey;
                QuickPerformanceLogger perfLogger = visitTracker.logger;
                perfLogger.markerStart(marker, instanceKey, false);
                visitTracker.endpoint = parentKey;
                visitTracker.surfaceRef = (WeakReference)surfaceRef;
                int restrictiveness = s.getSizeFor(parentKey);
                perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "endpoint_sampling_rate", restrictiveness);
                perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "track_visits_through_global_app_state", true);
                perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "previous_surface_state", mergedSurfaceId);
                // Read before the trace-collection annotations and passed to the listeners as
                // markerOn.
                boolean markerOn = perfLogger.isMarkerOn(visitTracker.markerId, visitTracker.instanceKey);
                if (sampled) {
                    perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "allow_trace_collection", true);
                } else {
                    perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "forbid_trace_collection", true);
                }
                perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "first_visit", isFirstModuleClicked);
                long elapsed = SystemClock.uptimeMillis();
                long timeSinceAppStart = visitTracker.processStartUptimeMs;
                // Only a positive start time is used. For example, a start of 1000 with a current
                // uptime of 5000 annotates 4000 ms.
                if (timeSinceAppStart > 0L) {
                    perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "start_process_uptime_ms", elapsed - timeSinceAppStart);
                }

                AppStateSnapshot appState = SessionIdFactory.sessionState;
                // Foreground annotations are skipped when no session state snapshot exists.
                if (appState != null) {
                    ForegroundStats stats = appState.foregroundStats;
                    int start = visitTracker.instanceKey;
                    long fg;
                    // Summing accumulated and current foreground time under the stats lock gives
                    // total foreground time up to this moment.
                    synchronized(stats) {
                        fg = stats.accumulatedForegroundMs + stats.currentForegroundMs();
                    }
                    perfLogger.markerAnnotate(marker, start, "start_total_fg_time_ms", fg);

                    long uptimeSinceFirstFg;
                    synchronized(stats) {
                        uptimeSinceFirstFg = stats.firstForegroundUptimeMs;
                    }
                    long firstVisit = uptimeSinceFirstFg;
                    // Annotated only when a first foreground time has been recorded as positive,
                    // and measured against the same uptime reading as above.
                    if (uptimeSinceFirstFg > 0L) {
                        perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "start_uptime_since_first_fg_ms", elapsed - firstVisit);
                    }

                    long uptimeSinceLastFg = stats.lastForegroundUptimeMs();
                    long currentVisit = uptimeSinceLastFg;
                    if (uptimeSinceLastFg > 0L) {
                        perfLogger.markerAnnotate(marker, visitTracker.instanceKey, "start_uptime_since_last_fg_ms", elapsed - currentVisit);
                    }
                }

                // Checked again after the marker starts, so it reflects the tracing state for the
                // sampled marker id right now.
                boolean isIabModuleSwitchingInProgress = MarkerTraceState.isTraced(21371299);
                if (marker == 21371299 && visitTracker.traceEnabled && isIabModuleSwitchingInProgress && alreadyTraced == 0) {
                    visitTracker.tracedInstanceKey = visitTracker.instanceKey;
                }

                // Listeners run while the tracker lock is still held.
                for(VisitMarkerListener listener : (Set<VisitMarkerListener>) visitTracker.listeners) {
                    listener.onVisitMarkerStarted(visitTracker.instanceKey, sampled, markerOn, isIabModuleSwitchingInProgress);
                }
            }

            // Runs after the lock is released. On the first visit, lastModule is null and is
            // reported as an empty string.
            tracker.annotate("previous_module", lastModule != null ? lastModule : "");

            tracker.annotate("current_module", currentModule);
        }

        // Updated even when currentModule is null, so a null visit resets the previous module.
        lastModule = currentModule;
    }
}
