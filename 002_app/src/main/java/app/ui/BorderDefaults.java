/*
 * Holds a shared instance and a DefaultBorderSpec that serves as the default BorderSpec.
 */
package app.ui;

public final class BorderDefaults {

	public static final BorderDefaults INSTANCE = new BorderDefaults(0);

	public static final BorderSpec DEFAULT_IMPL = new DefaultBorderSpec();

	public BorderDefaults() {
	}

	public BorderDefaults(int i) {
	}
}
