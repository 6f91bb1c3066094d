/*
 * ResultResolver that ignores its arguments: resolveFromContext returns the mutable resultCode
 * field, and resolveCode always returns 0.
 */
package app.ui;

import android.content.Context;

public final class IntResultResolver implements ResultResolver {
    public int resultCode;

    @Override
    public final int resolveFromContext(Context context, String str) {
        return this.resultCode;
    }

    @Override
    public final int resolveCode(Context context, String str) {
        return 0;
    }
}
