/*
 * A Binder subclass with no behaviour of its own; both constructors do nothing beyond Binder's
 * default setup.
 */
package app.ui;

import android.os.Binder;

public final class BinderStub extends Binder {
    public BinderStub() {}
    public BinderStub(int x) {}
}
