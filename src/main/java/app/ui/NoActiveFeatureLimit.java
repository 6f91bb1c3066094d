/*
 * Stateless marker model. Any two instances compare equal, share a fixed hash code and print the
 * same name, so INSTANCE can stand in for every other instance.
 */
package app.ui;

public final class NoActiveFeatureLimit extends BaseBadgeModel {
    public static final NoActiveFeatureLimit INSTANCE = new NoActiveFeatureLimit(0);

    public NoActiveFeatureLimit() {}

    @Override
    public final boolean equals(Object object) {
        // Instance type alone decides equality because the class has no fields to compare.
        return this == object || (object instanceof NoActiveFeatureLimit);
    }

    @Override
    public final int hashCode() {
        return -1326333404;
    }

    @Override
    public final String toString() {
        return "NoActiveFeatureLimit";
    }

    public NoActiveFeatureLimit(int i) {}
}
