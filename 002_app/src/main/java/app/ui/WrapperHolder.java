/*
 * Value holder compared and hashed by its single wrapper field.
 */
package app.ui;

public final class WrapperHolder extends ValueBase {
    public Wrapper2 wrapper;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WrapperHolder) && Preconditions.areEqual(this.wrapper, ((WrapperHolder) obj).wrapper);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences wrapper directly, so it needs a non-null wrapper.
        return this.wrapper.hashCode();
    }
}
