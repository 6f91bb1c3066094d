/*
 * Supplier whose get calls ComposeUtils.defaultValue on every call and caches nothing.
 */
package app.ui;

public final class DefaultValueSupplier implements OkHttpInterceptor {

    @Override
    public final Object get() {
        return ComposeUtils.defaultValue();
    }
}
