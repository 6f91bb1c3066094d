/*
 * A mutable section whose fields callers set directly.
 */
package app.ui;

import java.util.List;

public final class SectionModel3 implements ConfigProvider3 {
    public SettingKind primary;
    public List items;
    public SuspendFlowCaller header;
    public SuspendFlowCaller footer;
    public SettingOption secondary;
    public SectionState state;

    /**
     * Always returns null, so callers must handle a missing config. getState returns null until
     * state is assigned.
     */
    @Override
    public final SuspendFlowCaller getConfig() {
        return null;
    }

    @Override
    public final SectionState getState() {
        return state;
    }
}
