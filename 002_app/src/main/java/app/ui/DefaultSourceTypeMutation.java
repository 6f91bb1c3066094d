/*
 * CropState mutation holding an int source type code; equality compares the ints, the hash is the
 * code itself, and toString wraps it as DefaultSourceTypeMutation(sourceType=N).
 */
package app.ui;

public final class DefaultSourceTypeMutation implements CropState {
    public int sourceType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultSourceTypeMutation && this.sourceType == ((DefaultSourceTypeMutation) other).sourceType;
    }

    @Override
    public final int hashCode() {
        return this.sourceType;
    }

    @Override
    public final String toString() {
        return StringUtils.wrapInt("DefaultSourceTypeMutation(sourceType=", ")", this.sourceType);
    }
}
