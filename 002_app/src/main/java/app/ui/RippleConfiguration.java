/*
 * Holds a color stored as a long. equals requires the same color value and a true
 * Preconditions.isFlagSet(). hashCode hashes the long with HashHelpers.hashLong, and toString
 * formats the color through ColorValue3.
 */
package app.ui;

public final class RippleConfiguration {

    public long color;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        long color = this.color;
        long otherColor = ((RippleConfiguration) other).color;
        ColorDefaults3 defaults = ColorValue3.defaults;
        if (color != otherColor || !Preconditions.isFlagSet()) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        long j = this.color;
        ColorDefaults3 defaults = ColorValue3.defaults;
        return HashHelpers.hashLong(j);
    }
    @Override
    public final String toString() {
        // The output has the form RippleConfiguration(color=<formatted color>, rippleAlpha=null),
        // because a null is appended for rippleAlpha.
        StringBuilder sb = ImageUrlFactory.newBuilderWithPrefix("RippleConfiguration(color=");
        sb.append((Object) ColorValue3.formatColor(this.color));
        sb.append(", rippleAlpha=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
