/*
 * Reacts only to report event code 5, where it adds a dispatch task and attaches a large-report
 * task, each behind its own config flag.
 */
package app.ui;

public final class FlagGatedReportListener implements ReportListener {
    public final LazyValue dispatcher = LazyFactory.of(new ArityFunction(108));

    @Override
    public final void handleEvent(ReportBuilder builder, Integer num) {
        Checks.checkParameterIsNotNull(num, 0);
        Checks.checkParameterIsNotNull(builder, 1);
        // Any other code is ignored. The two flags are read independently, so either step, both or
        // neither can run.
        if (num.intValue() == 5) {
            if (ConfigReader.isEnabled(ReportFlags.FLAG_A)) {
                builder.config.tasks.add(ReportDispatch.INSTANCE);
            }
            if (ConfigReader.isEnabled(ReportFlags.FLAG_B)) {
                builder.attach(ReadyScreen.LARGE_REPORT, new FlagTask(this, 1));
            }
        }
    }

    @Override
    public final void onBind(ReportHost reportHost, ReportMeta reportMeta) {
        Checks.requireNonNull(reportHost);
    }
}
