/*
 * Builds a DeviceInfo from the current session's username. The id is null when there is no session
 * and "unknown" when the session has no username.
 */
package app.ui;

public final class DeviceInfoProvider implements ValueSupplier2 {
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    @Override
    public final Object get() {
        SessionRecord session = SessionProvider.currentSession;
        String deviceId = null;
        if (session != null) {
            String capturedId = session.username;
            deviceId = (capturedId != null) ? capturedId : "unknown";
        }
        return new DeviceInfo(deviceId);
    }
}
