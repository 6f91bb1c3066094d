/*
 * Supplier whose get calls LayoutInflaterUtils.nullValue on every call and caches nothing.
 */
package app.ui;

public final class NullValueSupplier implements OkHttpInterceptor {

    @Override
    public final Object get() {
        return LayoutInflaterUtils.nullValue();
    }
}
