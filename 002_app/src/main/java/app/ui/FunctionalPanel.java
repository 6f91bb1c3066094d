/*
 * Panel that hands its view context and config to PanelBase and exposes public slots for panel
 * state, a pair, a sentinel and a three-argument handler.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class FunctionalPanel extends PanelBase {
    public static final GapConfig DEFAULT_CONFIG = new GapConfig(null, 0, 0, 0, 131071, false, false, false);
    public PanelState panelState;
    public Pair2 pair;
    public StateHolder9 stateHolder;
    public Sentinel sentinel;
    public Function3 handler;

    public FunctionalPanel(ViewContext viewContext, PanelConfig panelConfig) {
        super(viewContext, panelConfig);
    }
}
