/*
 * Starts debug and developer tooling during app init, each tool behind its own AppConfig gate. run
 * re-reads the config from AppConfig.flagsHolder before every gate and reads each gate with its
 * own AppConfig.PROPERTIES entry. The gates are independent, so any mix of tools may start. One
 * network tracker is shared by the HTTP and resource inspectors; it observes them and they observe
 * it.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.facebook.endtoend.EndToEnd;

public final class DevToolInitializer extends AppInitializer0 {
    public DevToolInitializer() {
    }

    @Override
    public String getName() {
        return "DevToolInitializer";
    }

    @Override
    public void run() {
        AppConfig config = AppConfig.flagsHolder.get();
        if (((Boolean) config.overlayEnabledGate.read(config, AppConfig.PROPERTIES[129])).booleanValue()) {
            OverlayPermissionManager.INSTANCE.start(AppContext2.holder.getContext());
        }

        config = AppConfig.flagsHolder.get();
        if (((Boolean) config.sandboxSelectorGate.read(config, AppConfig.PROPERTIES[25])).booleanValue()) {
            try {
                // Class.forName initializes the sandbox selector class and the INSTANCE field is
                // read; any exception, such as the class being absent, is ignored.
                Class<?> sv = Class.forName("com.dalnera.debug.devoptions.sandboxselector.SandboxOverlayView");
                sv.getField("INSTANCE").get(null);
            } catch (Exception ignored) {
            }
        }

        config = AppConfig.flagsHolder.get();
        if (((Boolean) config.overlayViewGate.read(config, AppConfig.PROPERTIES[26])).booleanValue()) {
            // Reading the field initializes the overlay host.
            ComposeView overlayView = OverlayHost2.overlayView;
        }

        config = AppConfig.flagsHolder.get();
        boolean tracerEnabled = ((Boolean) config.tracerEnabledGate.read(config, AppConfig.PROPERTIES[130])).booleanValue();
        config = AppConfig.flagsHolder.get();
        boolean inspectorEnabled = ((Boolean) config.inspectorEnabledGate.read(config, AppConfig.PROPERTIES[131])).booleanValue();
        if (tracerEnabled || inspectorEnabled) {
            NetworkDebugTracker tracker = NetworkDebugTrackerHolder.tracker;
            // The tracker is initialized once, even when both tools are on.
            tracker.init(AppContext2.holder.getContext());
            if (tracerEnabled) {
                HttpInspector hi = new HttpInspector();
                HttpInspector.instance = hi;
                // Each inspector is linked both ways: the tracker holds it as an observer, and it
                // registers the tracker as its own observer.
                tracker.observer = hi;
                hi.addObserver(tracker);
            }
            if (inspectorEnabled) {
                ResourceInspector ri = new ResourceInspector();
                ResourceInspector.instance = ri;
                tracker.secondaryObserver = ri;
                ri.addObserver(tracker);
                ResourceInspector current = ResourceInspector.instance;
                if (current == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                config = AppConfig.flagsHolder.get();
                // The resource inspector's enabled flag comes from a separate gate, so the
                // inspector can exist but be disabled.
                current.enabled = ((Boolean) config.inspectorFlagGate.read(config, AppConfig.PROPERTIES[132])).booleanValue();
            }
        }

        config = AppConfig.flagsHolder.get();
        // The aware overlay starts from its gate, or during an end-to-end test run that sets
        // ig.e2e.enable_aware_overlay.
        if (((Boolean) config.awareOverlayGate.read(config, AppConfig.PROPERTIES[128])).booleanValue()
                || (EndToEnd.A0A("ig.e2e.enable_aware_overlay") && EndToEnd.isRunningEndToEndTest())) {
            AwareOverlayLauncher.launch();
        }

        config = AppConfig.flagsHolder.get();
        if (((Boolean) config.memoryMonitorGate.read(config, AppConfig.PROPERTIES[134])).booleanValue()) {
            MemoryLeakObserver.INSTANCE.start();
        }

        // The empty synchronized block waits until no other thread holds AppBootstrapMarkers.LOCK
        // before the lifecycle trackers register.
        synchronized (AppBootstrapMarkers.LOCK) {
        }

        config = AppConfig.flagsHolder.get();
        if (((Boolean) config.activityCallbacksGate.read(config, AppConfig.PROPERTIES[6])).booleanValue()) {
            Context ctx = AppContext2.holder.getContext();
            ActivityTracker.context = ctx;
            // Callbacks are registered only when the context is an Application, but the context is
            // stored in either case.
            if (ctx instanceof Application) {
                ((Application) ctx).registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
            }
        }

        config = AppConfig.flagsHolder.get();
        if (((Boolean) config.lifecycleCallbacksGate.read(config, AppConfig.PROPERTIES[160])).booleanValue()) {
            LifecycleTracker tracker2 = LifecycleTracker.INSTANCE;
            Context trackerContext = AppContext2.holder.getContext();
            tracker2.context = trackerContext;
            if (trackerContext instanceof Application) {
                ((Application) trackerContext).registerActivityLifecycleCallbacks(tracker2.callbacks);
            }
        }
    }

    /**
     * The int argument is ignored.
     */
    public DevToolInitializer(int i) {
    }
}
