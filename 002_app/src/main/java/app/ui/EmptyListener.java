/*
 * A shared listener that ignores every service response it receives.
 */
package app.ui;

public final class EmptyListener implements ResponseListener {
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override
    public final void onResponse(ServiceResponse response) {}
}
