/*
 * Every get() returns a result from CollectionUtils4.createDefaultInstance().
 */
package app.ui;

public final class DefaultSupplier implements ImageCache {
    public static final DefaultSupplier instance = new DefaultSupplier();

    @Override
    public final Object get() {
        return CollectionUtils4.createDefaultInstance();
    }
}
