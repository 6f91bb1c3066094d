/*
 * Holds a mutable HashMap reference that starts null; the int constructor ignores its argument.
 */
package app.ui;

import java.util.HashMap;

public final class HashMapHolder {
    public HashMap map;

    public HashMapHolder() {
    }

    public HashMapHolder(int i) {
    }
}
