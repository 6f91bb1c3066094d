/*
 * Builds a ViewStateResult from the given input state. It combines the dataSource modifier, a
 * StateSource that wraps the state, and a ViewStateItem made of a fixed text color token, a style
 * from ActionFactory and the state's timestamp.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SettingsViewState extends BaseViewState {
    public Function1 onChange;
    public boolean enabled;
    public Modifier2 dataSource;

    @Override
    public final ViewStateResult createViewState(InputState state) {
        RuntimeChecks.checkIndex(state, 0);
        StateSource source = new StateSource(state);
        TextColorToken title = new TextColorToken(ColorDefaults.DEFAULT, DefaultAction.DEFAULT, 3, false);
        ActionFactory style = ActionFactory.create(this, 61);
        long timestamp = state.getTimestamp();
        ViewStateItem value = new ViewStateItem(title, style, timestamp);
        Modifier2 data = dataSource;
        return new ViewStateResult(data, source, value);
    }
}
