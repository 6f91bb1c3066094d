/*
 * Holds a final key set created through ObjectHelpers.newHashSet at construction.
 */
package app.ui;

import java.util.Set;

public final class KeySetHolder2 {
    public final Set keys;
    public KeySetHolder2() {
        this.keys = ObjectHelpers.newHashSet();
    }
}
