/*
 * A LayerAnimation over an empty list, tied to a KeyPath and carrying a value that create leaves
 * null.
 */
package app.ui;

import java.util.Collections;

public final class ListedTreeWrapper extends LayerAnimation {
    public final Object value;

    public ListedTreeWrapper(final KeyPath keyPath, final Object obj) {
        super(Collections.EMPTY_LIST);
        setKeyPath(keyPath);
        this.value = obj;
    }

    public static ListedTreeWrapper create(final KeyPath keyPath) {
        return new ListedTreeWrapper(keyPath, null);
    }

    @Override
    public final void release() {
        // With no key path set, the base release is not run.
        if (this.keyPath != null) {
            super.release();
        }
    }
}
