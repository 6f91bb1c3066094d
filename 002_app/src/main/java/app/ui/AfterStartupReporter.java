/*
 * Startup task for the after-startup phase that files two reports, critical then large. Both share
 * one empty StartupState. For each report it registers itself with the registry, schedules the
 * report and then unregisters, so it stays registered only for the span of that schedule call.
 */
package app.ui;

public final class AfterStartupReporter implements StartupTask {
    public final ReportRegistry reportRegistry;

    @Override
    public void start() {
        StartupState startupState = new StartupState(null);

        // The order register, schedule, unregister is repeated for each report type. Scheduling
        // happens while this task is registered for that report.
        this.reportRegistry.register(ScreenResponse.CRITICAL_REPORT, this);
        this.reportRegistry.schedule(startupState, ScreenResponse.CRITICAL_REPORT, this);
        this.reportRegistry.unregister(ScreenResponse.CRITICAL_REPORT, this);

        this.reportRegistry.register(ScreenResponse.LARGE_REPORT, this);
        this.reportRegistry.schedule(startupState, ScreenResponse.LARGE_REPORT, this);
        this.reportRegistry.unregister(ScreenResponse.LARGE_REPORT, this);
    }

    @Override
    public StartupPhase getPhase() {
        return StartupPhase.AFTER_STARTUP;
    }

    @Override
    public StartupDependencies getDependencies() {
        return null;
    }

    public AfterStartupReporter(ReportRegistry reportRegistry) {
        this.reportRegistry = reportRegistry;
    }
}
