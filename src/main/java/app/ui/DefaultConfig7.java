/*
 * Empty class with a no-argument constructor and one that ignores its int.
 */
package app.ui;

public final class DefaultConfig7 {
    public DefaultConfig7() {
    }

    public DefaultConfig7(int flags) {
    }
}
