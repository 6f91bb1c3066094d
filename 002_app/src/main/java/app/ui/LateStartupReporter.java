/*
 * Startup task for the late-startup phase. It works like the after-startup reporter but first
 * attaches the report settings to the shared StartupState. It then files a critical report and a
 * large report, registering with the registry only around each schedule call.
 */
package app.ui;

public final class LateStartupReporter implements StartupTask {
    public final ReportSettings settings;
    public final ReportRegistry reportRegistry;

    @Override
    public void start() {
        StartupState startupState = new StartupState(null);

        // The settings are attached before either report is scheduled. Both the critical and the
        // large report therefore see them under SETTINGS_KEY.
        startupState.registerExtraInfo(ReportKeys.SETTINGS_KEY, this.settings.reportSettings);

        // The register, schedule, unregister order is the same for both report types. Each
        // schedule runs while this task is registered.
        this.reportRegistry.register(ScreenResponse.CRITICAL_REPORT, this);
        this.reportRegistry.schedule(startupState, ScreenResponse.CRITICAL_REPORT, this);
        this.reportRegistry.unregister(ScreenResponse.CRITICAL_REPORT, this);

        this.reportRegistry.register(ScreenResponse.LARGE_REPORT, this);
        this.reportRegistry.schedule(startupState, ScreenResponse.LARGE_REPORT, this);
        this.reportRegistry.unregister(ScreenResponse.LARGE_REPORT, this);
    }

    @Override
    public StartupPhase getPhase() {
        return StartupPhase.LATE_STARTUP;
    }

    @Override
    public StartupDependencies getDependencies() {
        return null;
    }

    public LateStartupReporter(ReportRegistry reportRegistry, ReportSettings settings) {
        this.settings = settings;
        this.reportRegistry = reportRegistry;
    }
}
