/*
 * Immutable pair of an Android Context and a name, both stored as given with no checks.
 */
package app.ui;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ContextNamePair {
    public final Context context;
    public final String name;

    @NeverInline
    public ContextNamePair(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
