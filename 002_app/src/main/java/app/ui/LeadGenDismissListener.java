/*
 * Each trigger builds an event from the host context and source and sends it with the
 * disqualifying-sheet name through the host's logger and tag; revert does nothing.
 */
package app.ui;

/**
 * Action listener that fires a dismiss analytics event when triggered.
 */
public final class LeadGenDismissListener implements ActionListener4 {
    public final LeadGenContext host;
    public final String source;

    public LeadGenDismissListener(LeadGenContext host, String source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public final void onTrigger() {
        LeadGenContext ctx = host;
        String src = source;
        // Logger and tag are read from the host on every trigger, so later changes to the context
        // take effect.
        AnalyticsLogger12 analytics = ctx.logger;
        String tag = ctx.analyticsTag;
        AnalyticsLogger12.log(LeadGenContext.createEvent(ctx, src), analytics, tag,
                "lead_gen_disqualifying_bottom_sheet", "bottom_sheet_dismiss");
    }

    @Override
    public final void onRevert() {}
}
