/*
 * A color value backed by a gradient item. Two values are equal only when they hold the very same
 * item instance.
 */
package app.ui;

public final class GradientColor extends ValueBase {
    public GradientItem gradientItem;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GradientColor) {
            GradientColor that = (GradientColor) obj;
            if (this.gradientItem == that.gradientItem) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws when gradientItem is null, while equals still treats two null items as equal.
        return this.gradientItem.hashCode();
    }

    @Override
    public final String toString() {
        return ChangeTracker.concat("Gradient(gradientItem=", this.gradientItem);
    }
}
