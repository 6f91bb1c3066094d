/*
 * Holds a shared instance and a DefaultElevationSpec used as the default ElevationSpec
 * implementation.
 */
package app.ui;

public final class ElevationDefaults {

	public static final ElevationDefaults INSTANCE = new ElevationDefaults(0);

	public static final ElevationSpec DEFAULT_IMPL = new DefaultElevationSpec();

	public ElevationDefaults() {
	}

	public ElevationDefaults(int i) {
	}
}
