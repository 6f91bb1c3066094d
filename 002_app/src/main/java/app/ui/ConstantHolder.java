/*
 * Holds one shared local key, created once at class load by a helper call.
 */
package app.ui;

public abstract class ConstantHolder {
    public static final LocalKey code = ComposeHelpers2.makeIndexState(57);
}
