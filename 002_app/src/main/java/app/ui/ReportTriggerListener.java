/*
 * Maps report event codes to actions. The start and end codes attach a large-report view helper,
 * the A and B codes queue a flag task, and any other code does nothing.
 */
package app.ui;

public final class ReportTriggerListener implements ReportListener {
    public final ReportSource dispatcher = ReportSources.INSTANCE;

    @Override
    public final void handleEvent(ReportBuilder builder, Integer num) {
        Checks.checkParameterIsNotNull(num, 0);
        Checks.checkParameterIsNotNull(builder, 1);
        if (num == IntConstants.REPORT_START || num == IntConstants.REPORT_END) {
            builder.attach(ReadyScreen.LARGE_REPORT, ViewHelpers.INSTANCE);
        } else if (num == IntConstants.REPORT_A || num == IntConstants.REPORT_B) {
            // The FlagTask is bound to this listener, so the task can reach its dispatcher.
            builder.config.tasks.add(new FlagTask(this, 0));
        }
    }

    @Override
    public final void onBind(ReportHost reportHost, ReportMeta reportMeta) {
        Checks.requireNonNull(reportHost);
    }
}
