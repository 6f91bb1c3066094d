/*
 * Empty subclass of EmptyBase2; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultSettings extends EmptyBase2 {

    public DefaultSettings() {
        super();
    }

    public DefaultSettings(int i) {
    }
}
