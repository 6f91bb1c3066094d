/*
 * Callback told, for a request id, whether something is available, with accompanying info.
 */
package app.ui;

public interface RemoteAvailabilityListener {
    void onRemoteAvailability(int requestId, boolean available, RemoteAvailabilityInfo info);
}
