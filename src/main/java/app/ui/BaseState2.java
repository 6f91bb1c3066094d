/*
 * Empty class with a no-argument constructor and one that ignores its int.
 */
package app.ui;

public final class BaseState2 {
    public BaseState2() {
    }

    public BaseState2(int flags) {
    }
}
