/*
 * Two shared keys, each made once by makeIndexState: 80 for KEY_A and 81 for KEY_B.
 */
package app.ui;

public abstract class SessionKeys {
    public static final LocalKey KEY_B = ComposeHelpers2.makeIndexState(81);
    public static final LocalKey KEY_A = ComposeHelpers2.makeIndexState(80);
}
