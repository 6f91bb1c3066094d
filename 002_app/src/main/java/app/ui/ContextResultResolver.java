/*
 * Implements ResultResolver by handing both lookups to ResultLookup with the same context and
 * string; resolveCode differs only in passing true as the extra flag.
 */
package app.ui;

import android.content.Context;

public final class ContextResultResolver implements ResultResolver {
    public ContextResultResolver() {
    }

    @Override
    public final int resolveFromContext(Context context, String str) {
        return ResultLookup.lookup(context, str);
    }

    @Override
    public final int resolveCode(Context context, String str) {
        return ResultLookup.lookupWithFlag(context, str, true);
    }

    public ContextResultResolver(int unused) {
    }
}
