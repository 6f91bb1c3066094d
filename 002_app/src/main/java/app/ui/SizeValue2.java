/*
 * Holds a nullable Float scale and a nullable Integer count, compared by value.
 */
package app.ui;

public final class SizeValue2 {
    public final Float scale;
    public final Integer count;

    public SizeValue2(Float f, Integer num) {
        this.scale = f;
        this.count = num;
    }

    public SizeValue2() {
        this(null, null);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SizeValue2) && Preconditions.areEqual(this.scale, ((SizeValue2) obj).scale) && Preconditions.areEqual(this.count, ((SizeValue2) obj).count);
        }
        return true;
    }

    /**
     * Two-field hash: hashOfFloat(scale) * 31 + hashOfInteger(count). The default instance passes
     * null to both helpers.
     */
    public final int hashCode() {
        return (HashUtils3.hashOfFloat(this.scale) * 31) + HashUtils3.hashOfInteger(this.count);
    }
}
