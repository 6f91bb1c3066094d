/*
 * Answers onStart, onStop and onDestroy with empty bodies, so it reacts to none of them; both
 * constructors ignore their input.
 */
package app.ui;

public final class NoOpLifecycleListener2 implements LifecycleListener {

    public NoOpLifecycleListener2() {
    }

    public NoOpLifecycleListener2(int i) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
