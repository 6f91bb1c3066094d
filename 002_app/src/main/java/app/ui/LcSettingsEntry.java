/*
 * A NamedCounterSet fixed to the name "lc", adding no behavior.
 */
package app.ui;

public final class LcSettingsEntry extends NamedCounterSet {
    public LcSettingsEntry() {
        super("lc");
    }
}
