/*
 * Holds one static key, built by ComposeHelpers2 when the class initializes.
 */
package app.ui;

public abstract class Constants3 {
    public static final LocalKey defaultKey = ComposeHelpers2.makeAnimState(1384);
}
