/*
 * A Measurer that returns 0 whatever reference or resolver it is given.
 */
package app.ui;

public final class ZeroOffsetProvider implements Measurer {
    @Override
    public final float measure(PropertyRef ref, PropertyResolver resolver) {
        return 0.0f;
    }
}
