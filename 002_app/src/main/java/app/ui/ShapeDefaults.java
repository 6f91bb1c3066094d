/*
 * Holds a shared instance plus a DefaultShapeSpec exposed as the default ShapeSpec.
 */
package app.ui;

public final class ShapeDefaults {

	public static final ShapeDefaults INSTANCE = new ShapeDefaults(0);

	public static final ShapeSpec DEFAULT_IMPL = new DefaultShapeSpec();

	public ShapeDefaults() {
	}

	public ShapeDefaults(int i) {
	}
}
