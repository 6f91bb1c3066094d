/*
 * Plain holder pairing a ModuleInfo field named session with a DeviceConfig.
 */
package app.ui;

public final class SessionInfo2 {
	public ModuleInfo session;
	public DeviceConfig config;
}
