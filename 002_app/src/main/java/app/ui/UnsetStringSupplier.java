/*
 * Returns the stored string, or the literal "unset" when it is null or empty.
 */
package app.ui;

import android.text.TextUtils;

public final class UnsetStringSupplier implements OkHttpInterceptor {
    public final String value;


    public UnsetStringSupplier(String str) {
        this.value = str;
    }

    @Override
    public final Object get() {
        return TextUtils.isEmpty(value) ? "unset" : value;
    }
}
