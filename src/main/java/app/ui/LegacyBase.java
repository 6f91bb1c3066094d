/*
 * Empty class whose int constructor ignores its argument, like the no-argument one.
 */
package app.ui;

public class LegacyBase {
    public LegacyBase() {
    }

    public LegacyBase(int i) {
    }
}
