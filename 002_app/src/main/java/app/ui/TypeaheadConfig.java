/*
 * Holds one static LocalKey, created once through ComposeHelpers2.makeCounterState.
 */
package app.ui;

public abstract class TypeaheadConfig {
    public static final LocalKey typeaheadSetting = ComposeHelpers2.makeCounterState(196);
}
