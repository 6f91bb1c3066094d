/*
 * A NamedCounterSet fixed to the name "lt", adding no behavior.
 */
package app.ui;

public final class LtSettingsEntry extends NamedCounterSet {
    public LtSettingsEntry() {
        super("lt");
    }
}
