/*
 * Holds one insertion-ordered set, created once with the holder.
 */
package app.ui;

public final class KeySetHolder {

    public final java.util.Set keys = ObjectHelpers.newLinkedHashSet();
}
