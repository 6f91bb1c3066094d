/*
 * Mutable config of two flags, a no-argument callback and a nullable value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Optional value config. */
public final class OptionalCallback {
    public boolean first;
    public boolean second;
    public Function0 callback;
    public Integer value;
}
