/*
 * Passes through its delegate's value but throws instead of returning null.
 */
package app.ui;

public final class NonNullProvider implements ValueProvider2 {
    public ValueProvider2 delegate;

    @Override
    public Object provide() {
        Object provide = this.delegate.provide();
        if (provide != null) {
            return provide;
        }
        throw CollectionUtils2.newException("Cannot return null from a non-@Nullable @Provides method");
    }
}
