/*
 * SessionConfig whose onRegistered ignores its handle; neither constructor sets any state.
 */
package app.ui;

public final class NoOpObserver implements SessionConfig {
    public static NoOpObserver instance;

    public NoOpObserver() {
    }

    @Override
    public void onRegistered(RegistrationHandle registrationHandle) {
    }

    public NoOpObserver(int i) {
    }
}
