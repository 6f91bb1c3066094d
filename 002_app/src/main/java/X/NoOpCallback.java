/*
 * Implements CallbackInterface with bodies that ignore every message and ready event.
 */
package X;

public final class NoOpCallback implements CallbackInterface {
    @Override
    public final void onMessage(MotionEventInfo a,int i) {
    }

    @Override
    public final void onReady() {
    }
}
