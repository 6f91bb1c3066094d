/*
 * Session-end listener that does nothing; both constructors ignore their arguments.
 */
package app.ui;

public final class NoOpSessionListener2 implements AppLifecycleListener3 {
    public NoOpSessionListener2() {
    }

    @Override
    public final void onSessionWillEnd() {
    }

    public NoOpSessionListener2(int i) {
    }
}
