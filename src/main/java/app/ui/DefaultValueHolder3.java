/*
 * Exposes one shared INSTANCE; both constructors have empty bodies and keep no state.
 */
package app.ui;

public final class DefaultValueHolder3 {
    public static final DefaultValueHolder3 INSTANCE = new DefaultValueHolder3(0);

    public DefaultValueHolder3() {
    }

    public DefaultValueHolder3(int i) {
    }
}
