/*
 * HolderBase subclass whose equals also requires the other object to be an EqualityHolder; the
 * constructors do nothing.
 */
package app.ui;

public final class EqualityHolder extends HolderBase {
    public EqualityHolder() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EqualityHolder && super.equals(other);
    }

    public EqualityHolder(int i) {
    }
}
