/*
 * TouchHandler2 subclass that only adds a mutable WeakReference field, which does not keep its
 * referent alive.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends TouchHandler2 {
    public WeakReference ref;
}
